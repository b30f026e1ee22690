package com;

import java.util.Collections;

/**
 * Operation wrapper for the LoginBackgroundImage query. It takes no variables, so every instance
 * built here sends the same request.
 */
public final class LoginBackgroundImageQuery implements t0.q_2<LoginBackgroundImageQuery.LoginBackgroundImageQueryData, LoginBackgroundImageQuery.LoginBackgroundImageQueryData, t0.o_2.c_2> {
  /**
   * The GraphQL query document, minified
   */
  public static final String QUERY_DOCUMENT = v0.l_2.a("query LoginBackgroundImage {\n" +
      "  getLoginBackgroundImage {\n" +
      "    __typename\n" +
      "    backGroundImage\n" +
      "  }\n" +
      "}");

  /**
   * The query's operation name.
   */
  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      // Must match the operation name written in QUERY_DOCUMENT.
      return "LoginBackgroundImage";
    }
  };
  /**
   * This query declares no variables, and f() returns this value on every call.
   */
  private final t0.o_2.c_2 variables = t0.o_2.b;
  public static LoginBackgroundImageQueryBuilder builder() {
    return new LoginBackgroundImageQueryBuilder();
  }

  /**
   * Operation id of this query.
   */
  @Override
  public String a() {
    // Fixed string that is not computed from QUERY_DOCUMENT here, so editing the document leaves
    // this id unchanged.
    return "b5d7105e2277835ee503d110e3c619517989b18b5e9463c81acd7790b6bcda14";
  }

  /**
   * Mapper that reads the response data.
   */
  @Override
  public v0.n_2<LoginBackgroundImageQueryData> b() {
    return new LoginBackgroundImageQueryData.DataMapper();
  }

  /**
   * The query document.
   */
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * Request body of this query.
   */
  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument,
      t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Variables of this query (none).
   */
  @Override
  public t0.o_2.c_2 f() {
    return variables;
  }

  /**
   * Returns the data unchanged.
   */
  @Override
  public LoginBackgroundImageQueryData e(LoginBackgroundImageQueryData data) {
    return data;
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Data class of LoginBackgroundImageQuery
   */
  public static class LoginBackgroundImageQueryData implements t0.o_2.b_2 {

    /**
     * The data fields corresponding to the GraphQL query
     */
    static final t0.s_2[] FIELDS = {
        t0.s_2.e("getLoginBackgroundImage", "getLoginBackgroundImage", null, true, Collections.emptyList())};

    /**
     * Application object of GraphQL type object
     */
    final LoginBackgroundImage data;

    /**
     * data may be null, and equals, hashCode, marshaller and toString all handle a null value.
     */
    public LoginBackgroundImageQueryData(LoginBackgroundImage data) {
      this.data = data;
    }

    /**
     * @return a LoginBackgroundImage object, or <code>null</code>
     */
    public LoginBackgroundImage getData() {
      return data;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginBackgroundImageQueryData) {
        LoginBackgroundImageQueryData that = (LoginBackgroundImageQueryData) o;
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are final, so the hash never changes, and a race only makes two threads compute
      // the same value. hashCode is written before the volatile flag, so a thread that sees the
      // flag as true also sees the stored hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With null data the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (this.data == null) ? 0 : this.data.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.e(FIELDS[0], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. The fields are final, so the text cannot go stale.
      if (toString == null) {
        toString = "Data{"
                    + "getLoginBackgroundImage=" + data
                    + "}";
      }
      return toString;
    }

    public static final class DataMapper implements v0.n_2<LoginBackgroundImageQueryData> {
      /**
       * One nested mapper is created per DataMapper and reused on every map call.
       */
      final LoginBackgroundImage.LoginBackgroundImageMapper loginBackgroundImageMapper = new LoginBackgroundImage.LoginBackgroundImageMapper();

      @Override
      public LoginBackgroundImageQueryData map(v0.p_2 reader) {
        final LoginBackgroundImage data = reader.a(FIELDS[0], new v0.p_2.c_2<LoginBackgroundImage>() {
          @Override
          public LoginBackgroundImage read(v0.p_2 reader) {
            return loginBackgroundImageMapper.map(reader);
          }
        });
        return new LoginBackgroundImageQueryData(data);
      }
    }
  }

  /**
   * Props class of LoginBackgroundImage
   */
  public static class LoginBackgroundImage {
    /**
   * The data fields corresponding to the GraphQL query
   */
  static final t0.s_2[] FIELDS = {
        t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        t0.s_2.f("backGroundImage", "backGroundImage", null, true, Collections.emptyList())
    };

    final String typename;

    final String backGroundImage;

    public LoginBackgroundImage(String typename, String backGroundImage) {
      // typename is required because equals and hashCode call methods on it without a null check.
      // backGroundImage may be null.
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.backGroundImage = backGroundImage;
    }

    /**
     * 로그인 화면 배경 이미지 값
     */
    public String getBackGroundImage() {
      return backGroundImage;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // Writes in FIELDS order. These indices must stay aligned with the ones the mapper
          // reads.
          writer.f(FIELDS[0], LoginBackgroundImage.this.typename);
          writer.f(FIELDS[1], LoginBackgroundImage.this.backGroundImage);
        }
      };
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginBackgroundImage) {
        LoginBackgroundImage that = (LoginBackgroundImage) o;
        return this.typename.equals(that.typename)
         && ((this.backGroundImage == null) ? (that.backGroundImage == null) : this.backGroundImage.equals(that.backGroundImage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow
        // simply wraps. For a typename of "A" (hash 65), 1000003 ^ 65 gives 999938 before the next
        // multiply.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.backGroundImage == null) ? 0 : this.backGroundImage.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "GetLoginBackgroundImage{"
                    + "__typename=" + typename + ", "
                    + "backGroundImage=" + backGroundImage
                    + "}";
      }
      return toString;
    }

    public static final class LoginBackgroundImageMapper implements v0.n_2<LoginBackgroundImage> {
      @Override
      public LoginBackgroundImage map(v0.p_2 reader) {
        // Values are read by FIELDS index, so reordering FIELDS without updating these lines swaps
        // the values.
        final String __typename = reader.f(FIELDS[0]);
        final String backGroundImage = reader.f(FIELDS[1]);
        return new LoginBackgroundImage(__typename, backGroundImage);
      }
    }
  }

  /**
   * Builder class of LoginBackgroundImageQuery
   */
  public static final class LoginBackgroundImageQueryBuilder {

    /**
     * Package-private, so outside code gets a builder through builder().
     */
    LoginBackgroundImageQueryBuilder() {
    }

    public LoginBackgroundImageQuery build() {
      return new LoginBackgroundImageQuery();
    }
  }
}
