package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends an optional languageCode and reads back status and message.
 */
public final class UpdateProfileInfoMutation implements t0.n_2<UpdateProfileInfoMutation.UpdateProfileInfoMutationData, UpdateProfileInfoMutation.UpdateProfileInfoMutationData, UpdateProfileInfoMutation.UpdateProfileInfoVariables> {
  /**
   * The GraphQL query document, minified
   */
  public static final String QUERY_DOCUMENT = v0.l_2.a("mutation updateProfileInfo($languageCode: String) {\n" +
      "  updateProfileInfo(languageCode : $languageCode) {\n" +
      "    __typename\n" +
      "    status\n" +
      "    message\n" +
      "  }\n" +
      "}");

  /**
   * The mutation's operation name.
   */
  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      // Must match the operation name written in QUERY_DOCUMENT.
      return "updateProfileInfo";
    }
  };

  /**
   * UpdateProfileInfoMutation query variables
   */
  private final UpdateProfileInfoVariables variables;

  public UpdateProfileInfoMutation(t0.l_2<String> languageCode) {
    // The wrapper itself must be supplied, because UpdateProfileInfoVariables reads its fields
    // straight away and a null here would throw there.
    v0.s_2.b(languageCode, "languageCode == null");
    this.variables = new UpdateProfileInfoVariables(languageCode);
  }

  public static UpdateProfileInfoMutationBuilder builder() {
    return new UpdateProfileInfoMutationBuilder();
  }

  /**
   * Operation id of this mutation.
   */
  @Override
  public String a() {
    // Fixed string that is not computed from QUERY_DOCUMENT here, so editing the document leaves
    // this id unchanged.
    return "c8c7642f580d17ae9364405aedc0b8bafd25eda8f474ee379481bda2ddd5182e";
  }

  /**
   * Mapper that reads the response data.
   */
  @Override
  public v0.n_2<UpdateProfileInfoMutationData> b() {
    return new UpdateProfileInfoMutationData.DataMapper();
  }

  /**
   * The query document.
   */
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * Request body of this mutation.
   */
  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument,
      t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Variables of this mutation.
   */
  @Override
  public UpdateProfileInfoVariables f() {
    return variables;
  }

  /**
   * Returns the data unchanged.
   */
  @Override
  public UpdateProfileInfoMutationData e(UpdateProfileInfoMutationData data) {
    return data;
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Data class of UpdateProfileInfoMutation
   */
  public static class UpdateProfileInfoMutationData implements t0.o_2.b_2 {

    /**
     * The data fields corresponding to the GraphQL query
     */
    static final t0.s_2[] FIELDS = {
        t0.s_2.e("updateProfileInfo", "updateProfileInfo", new v0.r_2<String, Object>(1)
          .b("languageCode", new v0.r_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "languageCode")
          .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * Application object of GraphQL type object
     */
    final UpdateProfileInfo data;

    /**
     * data may be null, and equals, hashCode, marshaller and toString all handle a null value.
     */
    public UpdateProfileInfoMutationData(UpdateProfileInfo data) {
      this.data = data;
    }

    /**
     * @return a UpdateProfileInfo object, or <code>null</code>
     */
    public UpdateProfileInfo getUpdateProfileInfo() {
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
      if (o instanceof UpdateProfileInfoMutationData) {
        UpdateProfileInfoMutationData that = (UpdateProfileInfoMutationData) o;
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are final, so a race only recomputes the same value. The hash is stored before
      // the volatile flag is set, so a reader that sees the flag also sees the hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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
      if (toString == null) {
        toString = "Data{"
                    + "updateProfileInfo=" + data
                    + "}";
      }
      return toString;
    }

    public static final class DataMapper implements v0.n_2<UpdateProfileInfoMutationData> {
      /**
       * One nested mapper is created per DataMapper and reused on every map call.
       */
      final UpdateProfileInfo.UpdateProfileInfoMapper updateProfileInfoMapper = new UpdateProfileInfo.UpdateProfileInfoMapper();

      @Override
      public UpdateProfileInfoMutationData map(v0.p_2 reader) {
        final UpdateProfileInfo data = reader.a(FIELDS[0], new v0.p_2.c_2<UpdateProfileInfo>() {
          @Override
          public UpdateProfileInfo read(v0.p_2 reader) {
            return updateProfileInfoMapper.map(reader);
          }
        });
        return new UpdateProfileInfoMutationData(data);
      }
    }
  }

  /**
   * UpdateProfileInfoMutation query variables
   */
  public static final class UpdateProfileInfoVariables extends t0.o_2.c_2 {
    /**
     * Holds only defined variables, so an unset languageCode is absent rather than mapped to null.
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * 출력 언어 설정 코드
     */
    private final t0.l_2<String> languageCode;

    UpdateProfileInfoVariables(t0.l_2<String> languageCode) {
      this.languageCode = languageCode;
      // Uses the same condition as b(), so the map returned by c() and what the writer receives
      // always agree.
      if (languageCode.b) {
        this.valueMap.put("languageCode", languageCode.a);
      }
    }

    /**
     * Writes languageCode when it is defined.
     */
    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          // When languageCode is not defined, nothing is written and the request leaves the
          // variable out.
          if (languageCode.b) {
            writer.d("languageCode", languageCode.a);
          }
        }
      };
    }

    /**
     * The defined variables by name.
     */
    @Override
    public Map<String, Object> c() {
      // Read-only view, so callers cannot add variables. valueMap is filled only in the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Builder class of UpdateProfileInfoMutation
   */
  public static final class UpdateProfileInfoMutationBuilder {
    /**
     * 출력 언어 설정 코드
     */
    private t0.l_2<String> languageCode = t0.l_2.a();

    /**
     * Package-private, so outside code gets a builder through builder().
     */
    UpdateProfileInfoMutationBuilder() {
    }

    /**
     * 출력 언어 설정 코드
     *
     * @return this builder
     */
    public UpdateProfileInfoMutationBuilder languageCode(String languageCode) {
      // Each call replaces the previous value, so the last call wins.
      this.languageCode = t0.l_2.b(languageCode);
      return this;
    }

    /**
     * If languageCode(...) was never called, the initial t0.l_2.a() value is passed on.
     */
    public UpdateProfileInfoMutation build() {
      return new UpdateProfileInfoMutation(languageCode);
    }
  }

  /**
   * Props class of UpdateProfileInfo
   */
  public static class UpdateProfileInfo {
    /**
   * The data fields corresponding to the GraphQL query
   */
  static final t0.s_2[] FIELDS = {
        t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        t0.s_2.f("status", "status", null, true, Collections.emptyList()),
        t0.s_2.f("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final String status;

    final String message;

    public UpdateProfileInfo(String typename, String status, String message) {
      // typename is required because equals and hashCode dereference it without a check. status
      // and message may be null.
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.status = status;
      this.message = message;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // Writes in FIELDS order, and the indices must match the ones the mapper reads.
          writer.f(FIELDS[0], UpdateProfileInfo.this.typename);
          writer.f(FIELDS[1], UpdateProfileInfo.this.status);
          writer.f(FIELDS[2], UpdateProfileInfo.this.message);
        }
      };
    }

    /**
     * status
     */
    public String getStatus() {
      return status;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProfileInfo) {
        UpdateProfileInfo that = (UpdateProfileInfo) o;
        return this.typename.equals(that.typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The full result is ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m, where a null status or
        // message contributes 0 and overflow wraps.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "UpdateProfileInfo1{"
                    + "__typename=" + typename + ", "
                    + "status=" + status + ", "
                    + "message=" + message
                    + "}";
      }
      return toString;
    }

    public static final class UpdateProfileInfoMapper implements v0.n_2<UpdateProfileInfo> {
      @Override
      public UpdateProfileInfo map(v0.p_2 reader) {
        // Values are read by FIELDS index in the same order as the marshaller writes them.
        // Reordering FIELDS alone would swap status and message.
        final String __typename = reader.f(FIELDS[0]);
        final String status = reader.f(FIELDS[1]);
        final String message = reader.f(FIELDS[2]);
        return new UpdateProfileInfo(__typename, status, message);
      }
    }
  }
}
