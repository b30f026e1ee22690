/*
 * Defines a GraphQL query that takes no input and fetches the login screen's background image,
 * together with the types that carry its result. A caller gets an instance from builder() and
 * hands it to composeRequestBody, which sends QUERY_DOCUMENT or operationId. The reply is read
 * through responseFieldMapper(): DataMapper reads the single top-level object field and passes it
 * to LoginBackgroundImageMapper, which reads __typename and backGroundImage. The marshaller()
 * methods walk the same FIELDS arrays in the opposite direction, so reading and writing stay
 * matched by array index.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;

/**
 * Holds no input of its own, because variables is always the shared empty set, so each instance
 * produces the same request.
 */
public final class LoginBackgroundImageQuery implements Query<LoginBackgroundImageQuery.LoginBackgroundImageQueryData, LoginBackgroundImageQuery.LoginBackgroundImageQueryData, Operation.Variables>, OperationDefaults<LoginBackgroundImageQuery.LoginBackgroundImageQueryData, LoginBackgroundImageQuery.LoginBackgroundImageQueryData, Operation.Variables> {
  /**
   * The GraphQL query document, minified
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LoginBackgroundImage {\n" +
      "  getLoginBackgroundImage {\n" +
      "    __typename\n" +
      "    backGroundImage\n" +
      "  }\n" +
      "}");

  /**
   * The query's operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoginBackgroundImage";
    }
  };
  /**
   * Shared empty variable set: the query document declares no $ parameters, so there is nothing to
   * marshal.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;
  public static LoginBackgroundImageQueryBuilder builder() {
    return new LoginBackgroundImageQueryBuilder();
  }

  /**
   * Operation id of this query.
   */
  @Override
  public String operationId() {
    // The composer uses this constant identifier together with the document text; editing
    // QUERY_DOCUMENT does not change it unless it is updated by hand.
    return "b5d7105e2277835ee503d110e3c619517989b18b5e9463c81acd7790b6bcda14";
  }

  /**
   * Mapper that reads the response data.
   */
  @Override
  public ResponseFieldMapper<LoginBackgroundImageQueryData> responseFieldMapper() {
    // Returns a new DataMapper on each call; its only state is a nested mapper that keeps nothing
    // between reads.
    return new LoginBackgroundImageQueryData.DataMapper();
  }

  /**
   * The query document.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Request body of this query.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and both flags straight to Apollo's composer, which reads the name,
    // id, document and variables back through the methods of this class.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Variables of this query (none).
   */
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns the data unchanged.
   */
  @Override
  public LoginBackgroundImageQueryData wrapData(LoginBackgroundImageQueryData data) {
    // The data type and the wrapped type are the same class in the type parameters, so no
    // conversion is needed.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data class of LoginBackgroundImageQuery
   */
  public static class LoginBackgroundImageQueryData implements Operation.Data {

    /**
     * The data fields corresponding to the GraphQL query
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("getLoginBackgroundImage", "getLoginBackgroundImage", null, true, Collections.emptyList())};

    /**
     * Application object of GraphQL type object
     */
    final LoginBackgroundImage data;

    /**
     * Accepts null, because FIELDS declares the top-level field as optional (the true argument)
     * and the server may return no object.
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

    /**
     * Caches the result of toString(): transient keeps it out of Java serialisation, and volatile
     * lets other threads see a value once one thread has built it.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Set only after hashCode has been stored, so a reader that sees true also sees the stored
     * number. Two threads that race here both compute the same value, since data is final.
     */
    private transient volatile boolean hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginBackgroundImageQueryData) {
        LoginBackgroundImageQueryData that = (LoginBackgroundImageQueryData) o;
        // Compares the one wrapped object and tolerates null, so two results that both hold null
        // are equal.
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // With data null, h is 1 × 1000003 = 1000003, xor 0 leaves 1000003, so every empty result
        // hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (this.data == null) ? 0 : this.data.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same FIELDS[0] entry that DataMapper reads. It writes an explicit
          // null when there is no object, which keeps the optional field present in the output.
          writer.writeObject(FIELDS[0], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once per instance; data is final and immutable, so the cached text cannot go stale.
      if (toString == null) {
        toString = "Data{"
                    + "getLoginBackgroundImage=" + data
                    + "}";
      }
      return toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<LoginBackgroundImageQueryData> {
      /**
       * One nested mapper per DataMapper, reused for every response this mapper reads.
       */
      final LoginBackgroundImage.LoginBackgroundImageMapper loginBackgroundImageMapper = new LoginBackgroundImage.LoginBackgroundImageMapper();

      @Override
      public LoginBackgroundImageQueryData map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the object is present, so data stays null
        // when the response holds null for the field.
        final LoginBackgroundImage data = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LoginBackgroundImage>() {
          @Override
          public LoginBackgroundImage read(ResponseReader reader) {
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
  static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("backGroundImage", "backGroundImage", null, true, Collections.emptyList())
    };

    final String typename;

    final String backGroundImage;

    public LoginBackgroundImage(String typename, String backGroundImage) {
      // __typename is declared non-optional in FIELDS, so a missing value fails here with the
      // message "__typename == null" and is never stored. equals and hashCode depend on this.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.backGroundImage = backGroundImage;
    }

    /**
     * 로그인 화면 배경 이미지 값
     */
    public String getBackGroundImage() {
      return backGroundImage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS order, the same order LoginBackgroundImageMapper reads them in.
          writer.writeString(FIELDS[0], LoginBackgroundImage.this.typename);
          writer.writeString(FIELDS[1], LoginBackgroundImage.this.backGroundImage);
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
        // Calls typename.equals directly because the constructor has already ruled out null;
        // backGroundImage may be null and needs the guarded comparison.
        return this.typename.equals(that.typename)
         && ((this.backGroundImage == null) ? (that.backGroundImage == null) : this.backGroundImage.equals(that.backGroundImage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // h = ((1 × 1000003) xor typenameHash) × 1000003 xor imageHash, wrapping silently on int
        // overflow; a null image contributes 0 to the final xor.
        int h = 1;
        h *= 1000003;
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

    public static final class LoginBackgroundImageMapper implements ResponseFieldMapper<LoginBackgroundImage> {
      @Override
      public LoginBackgroundImage map(ResponseReader reader) {
        // Reads in FIELDS order; a missing __typename arrives as null and the constructor rejects
        // it.
        final String __typename = reader.readString(FIELDS[0]);
        final String backGroundImage = reader.readString(FIELDS[1]);
        return new LoginBackgroundImage(__typename, backGroundImage);
      }
    }
  }

  /**
   * Builder class of LoginBackgroundImageQuery
   */
  public static final class LoginBackgroundImageQueryBuilder {

    /**
     * Package-private, so outside code gets a builder through LoginBackgroundImageQuery.builder().
     */
    LoginBackgroundImageQueryBuilder() {
    }

    public LoginBackgroundImageQuery build() {
      // There are no settings to apply, so each call returns a fresh query that sends the same
      // request.
      return new LoginBackgroundImageQuery();
    }
  }
}
