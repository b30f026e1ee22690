/*
 * Defines a GraphQL mutation that sends an optional languageCode to updateProfileInfo and reads
 * back a status and a message. Callers set the code on the builder, whose Input starts absent;
 * build() passes it to the constructor, which wraps it in UpdateProfileInfoVariables. The
 * variables expose the value in two ways, as valueMap and through an InputFieldMarshaller, and
 * both leave it out unless the Input is defined. The response passes through DataMapper to
 * UpdateProfileInfoMapper, which reads __typename, status and message in FIELDS order, and the
 * marshaller() methods write them back in that same order.
 */
package com;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProfileInfoMutation implements Mutation<UpdateProfileInfoMutation.UpdateProfileInfoMutationData, UpdateProfileInfoMutation.UpdateProfileInfoMutationData, UpdateProfileInfoMutation.UpdateProfileInfoVariables>, OperationDefaults<UpdateProfileInfoMutation.UpdateProfileInfoMutationData, UpdateProfileInfoMutation.UpdateProfileInfoMutationData, UpdateProfileInfoMutation.UpdateProfileInfoVariables> {
  /**
   * The GraphQL query document, minified
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateProfileInfo($languageCode: String) {\n" +
      "  updateProfileInfo(languageCode : $languageCode) {\n" +
      "    __typename\n" +
      "    status\n" +
      "    message\n" +
      "  }\n" +
      "}");

  /**
   * The mutation's operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateProfileInfo";
    }
  };

  /**
   * UpdateProfileInfoMutation query variables
   */
  private final UpdateProfileInfoVariables variables;

  /**
   * Rejects a null Input wrapper. An absent Input is how languageCode is left out; a defined Input
   * may still carry a null value.
   */
  public UpdateProfileInfoMutation(Input<String> languageCode) {
    Utils.checkNotNull(languageCode, "languageCode == null");
    this.variables = new UpdateProfileInfoVariables(languageCode);
  }

  public static UpdateProfileInfoMutationBuilder builder() {
    return new UpdateProfileInfoMutationBuilder();
  }

  /**
   * Operation id of this mutation.
   */
  @Override
  public String operationId() {
    // The composer uses this constant identifier together with QUERY_DOCUMENT; editing the
    // document text does not change it unless it is updated by hand.
    return "c8c7642f580d17ae9364405aedc0b8bafd25eda8f474ee379481bda2ddd5182e";
  }

  /**
   * Mapper that reads the response data.
   */
  @Override
  public ResponseFieldMapper<UpdateProfileInfoMutationData> responseFieldMapper() {
    // Returns a new DataMapper on each call; its only state is a nested mapper that keeps nothing
    // between reads.
    return new UpdateProfileInfoMutationData.DataMapper();
  }

  /**
   * The query document.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Request body of this mutation.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this mutation and both flags straight to Apollo's composer, which reads the name, id,
    // document and variables() back through the methods of this class.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Variables of this mutation.
   */
  @Override
  public UpdateProfileInfoVariables variables() {
    // The same instance on every call, built once in the constructor; its contents do not change
    // afterwards.
    return variables;
  }

  /**
   * Returns the data unchanged.
   */
  @Override
  public UpdateProfileInfoMutationData wrapData(UpdateProfileInfoMutationData data) {
    // The data type and the wrapped type are the same class in the type parameters, so no
    // conversion is needed.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data class of UpdateProfileInfoMutation
   */
  public static class UpdateProfileInfoMutationData implements Operation.Data {

    /**
     * The data fields corresponding to the GraphQL query
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("updateProfileInfo", "updateProfileInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("languageCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "languageCode")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Application object of GraphQL type object
     */
    final UpdateProfileInfo data;

    /**
     * Accepts null, because FIELDS declares updateProfileInfo as optional and the server may
     * return no object.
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

    /**
     * Caches the result of toString(). Like the two hash fields below, it is transient and
     * volatile, so it stays out of serialisation and is visible across threads.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Set only after hashCode has been stored; threads that race here compute the same number
     * because data is final.
     */
    private transient volatile boolean hashCodeMemoized;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProfileInfoMutationData) {
        UpdateProfileInfoMutationData that = (UpdateProfileInfoMutationData) o;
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
          // Writes under the same FIELDS[0] entry that DataMapper reads, or an explicit null when
          // the result is absent.
          writer.writeObject(FIELDS[0], data != null ? data.marshaller() : null);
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

    public static final class DataMapper implements ResponseFieldMapper<UpdateProfileInfoMutationData> {
      /**
       * One nested mapper per DataMapper, reused for every response it reads.
       */
      final UpdateProfileInfo.UpdateProfileInfoMapper updateProfileInfoMapper = new UpdateProfileInfo.UpdateProfileInfoMapper();

      @Override
      public UpdateProfileInfoMutationData map(ResponseReader reader) {
        // FIELDS[0] carries an argument map that takes the field's languageCode argument from the
        // operation variable of that name, not from a literal. readObject calls the reader only
        // when the object is present.
        final UpdateProfileInfo data = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateProfileInfo>() {
          @Override
          public UpdateProfileInfo read(ResponseReader reader) {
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
  public static final class UpdateProfileInfoVariables extends Operation.Variables {
    /**
     * Insertion-ordered map holding only the variables that are defined. It is transient, so Java
     * serialisation leaves it out while keeping languageCode.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * 출력 언어 설정 코드
     */
    private final Input<String> languageCode;

    /**
     * Called from the mutation's constructor, which has already rejected a null wrapper; without
     * that check the read of languageCode.defined would throw here.
     */
    UpdateProfileInfoVariables(Input<String> languageCode) {
      this.languageCode = languageCode;
      if (languageCode.defined) {
        // A defined Input whose value is null still adds the key, mapped to null; an absent Input
        // leaves the map empty.
        this.valueMap.put("languageCode", languageCode.value);
      }
    }

    /**
     * Writes languageCode when it is defined.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Checks defined again instead of reading valueMap, so both views agree: an absent Input
          // writes nothing, and a defined one passes its value on, null included.
          if (languageCode.defined) {
            writer.writeString("languageCode", languageCode.value);
          }
        }
      };
    }

    /**
     * The defined variables by name.
     */
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map; callers cannot add keys, and the map is filled only in
      // the constructor.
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
    private Input<String> languageCode = Input.absent();

    /**
     * Package-private; reached through UpdateProfileInfoMutation.builder(). languageCode starts
     * absent, so build() without a setter call sends no variable.
     */
    UpdateProfileInfoMutationBuilder() {
    }

    /**
     * 출력 언어 설정 코드
     *
     * @return this builder
     */
    public UpdateProfileInfoMutationBuilder languageCode(String languageCode) {
      // fromNullable marks the input as defined even for null, so languageCode(null) sends an
      // explicit null, which differs from never calling this method.
      this.languageCode = Input.fromNullable(languageCode);
      return this;
    }

    public UpdateProfileInfoMutation build() {
      // Hands the Input over unchanged. The field starts as absent and the setter always assigns a
      // new Input, so the constructor's null check does not trip here.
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
  static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final String status;

    final String message;

    public UpdateProfileInfo(String typename, String status, String message) {
      // __typename is declared non-optional in FIELDS, so a missing value fails here with
      // "__typename == null"; status and message may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS order, the same order UpdateProfileInfoMapper reads them in.
          writer.writeString(FIELDS[0], UpdateProfileInfo.this.typename);
          writer.writeString(FIELDS[1], UpdateProfileInfo.this.status);
          writer.writeString(FIELDS[2], UpdateProfileInfo.this.message);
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
        // Calls typename.equals directly because the constructor has ruled out null; the two
        // optional strings use null-tolerant comparison.
        return this.typename.equals(that.typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Three rounds of multiply-then-xor. With status and message both null, h = ((1000003 xor
        // t) × 1000003) × 1000003, where t is the hash of typename, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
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

    public static final class UpdateProfileInfoMapper implements ResponseFieldMapper<UpdateProfileInfo> {
      @Override
      public UpdateProfileInfo map(ResponseReader reader) {
        // Reads in FIELDS order; a missing __typename arrives as null and the constructor rejects
        // it.
        final String __typename = reader.readString(FIELDS[0]);
        final String status = reader.readString(FIELDS[1]);
        final String message = reader.readString(FIELDS[2]);
        return new UpdateProfileInfo(__typename, status, message);
      }
    }
  }
}
