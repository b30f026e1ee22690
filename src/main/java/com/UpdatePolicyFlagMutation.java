/*
 * Sends a GraphQL mutation that sets a single boolean policy flag and reads back a small result
 * object with an id, a status and an optional message. A caller passes the flag, directly or
 * through Builder; Variables keeps it as a read-only map and as a marshaller that writes it into
 * the request body. The client sends the document and variables, then uses responseFieldMapper,
 * whose DataMapper passes the nested object to UpdatePolicyFlagMapper. Reads and writes go by
 * index into each FIELDS array, so FIELDS, mapper and marshaller order must agree.
 */
package com;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class UpdatePolicyFlagMutation implements Mutation<UpdatePolicyFlagMutation.Data, UpdatePolicyFlagMutation.Data, UpdatePolicyFlagMutation.Variables>, OperationDefaults<UpdatePolicyFlagMutation.Data, UpdatePolicyFlagMutation.Data, UpdatePolicyFlagMutation.Variables> {
  /**
   * Minified once at class load; the $policyFlag variable declared here is the key the Variables
   * marshaller writes, so the two names must match.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdatePolicyFlag($policyFlag: Boolean!) {\n"
      + "  updatePolicyFlag(policyFlag: $policyFlag) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePolicyFlag";
    }
  };

  /**
   * Fixed at construction, so each flag value needs its own mutation object.
   */
  private final Variables variables;

  public UpdatePolicyFlagMutation(boolean policyFlag) {
    variables = new Variables(policyFlag);
  }

  @Override
  public String operationId() {
    // Constant for this document and independent of the flag, so every instance reports the same
    // id.
    return "abce02577d187858a7d9a6b7964c34fec0917ecf43717ec93d099b20312c1626";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Leaves body layout to the library; the two flags choose whether persisted-query data and the
   * document text are included.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data serves as both data and result type, so the value is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * policyFlag starts at Java's default false, so build() without a setter call sends false.
   */
  public static final class Builder {
    private boolean policyFlag;

    Builder() {
    }

    public Builder policyFlag(boolean policyFlag) {
      this.policyFlag = policyFlag;
      return this;
    }

    public UpdatePolicyFlagMutation build() {
      return new UpdatePolicyFlagMutation(policyFlag);
    }
  }

  /**
   * Stores the flag both in valueMap and in a field read by marshaller; the constructor sets both,
   * so they agree.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean policyFlag;

    Variables(boolean policyFlag) {
      this.policyFlag = policyFlag;
      // The boolean is autoboxed into the map, and LinkedHashMap keeps insertion order.
      this.valueMap.put("policyFlag", policyFlag);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key matches the $policyFlag variable; renaming either side alone would leave the
          // argument unbound.
          writer.writeBoolean("policyFlag", policyFlag);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single optional root field whose argument map records policyFlag as a reference to the
     * variable, not a literal.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("updatePolicyFlag", "updatePolicyFlag", new UnmodifiableMapBuilder<String, Object>(1)
                .put("policyFlag", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "policyFlag")
                .build())
              .build(), true, Collections.emptyList())
    };

    /**
     * May be null, since the field is optional and the constructor does not check it.
     */
    final UpdatePolicyFlag updatePolicyFlag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used because 0 is a valid hash and cannot mark not computed; volatile
     * makes cached values visible, and since all data fields are final a race just recomputes the
     * same result.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdatePolicyFlag updatePolicyFlag) {
      this.updatePolicyFlag = updatePolicyFlag;
    }

    public UpdatePolicyFlag updatePolicyFlag() {
      return this.updatePolicyFlag;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object gets a null marshaller rather than a call on null.
          writer.writeObject(FIELDS[0], updatePolicyFlag != null ? updatePolicyFlag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatePolicyFlag=" + updatePolicyFlag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updatePolicyFlag == null) ? (that.updatePolicyFlag == null) : this.updatePolicyFlag.equals(that.updatePolicyFlag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs the field hash; with updatePolicyFlag null, h
      // is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updatePolicyFlag == null) ? 0 : updatePolicyFlag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UpdatePolicyFlag.UpdatePolicyFlagMapper updatePolicyFlagFieldMapper = new UpdatePolicyFlag.UpdatePolicyFlagMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is handed to the child mapper, which is created once per DataMapper.
        final UpdatePolicyFlag updatePolicyFlag = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdatePolicyFlag>() {
          @Override
          public UpdatePolicyFlag read(ResponseReader reader) {
            return updatePolicyFlagFieldMapper.map(reader);
          }
        });
        return new Data(updatePolicyFlag);
      }
    }
  }

  /**
   * Result of the mutation; __typename, nid and status are required, and only message may be null.
   */
  public static class UpdatePolicyFlag {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String __typename;

    final int nid;

    final boolean status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdatePolicyFlag(String __typename, int nid, boolean status, String message) {
      // Rejects null __typename; equals and hashCode call methods on it without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nid = nid;
      this.status = status;
      this.message = message;
    }

    public boolean status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order, including a null message.
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeBoolean(FIELDS[2], status);
          writer.writeString(FIELDS[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdatePolicyFlag1{"
          + "__typename=" + __typename + ", "
          + "nid=" + nid + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePolicyFlag) {
        UpdatePolicyFlag that = (UpdatePolicyFlag) o;
        // Primitive nid and status compare with ==; only message needs a null-safe check.
        return this.__typename.equals(that.__typename)
          && this.nid == that.nid
          && this.status == that.status
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        // Boolean.valueOf(status).hashCode() gives 1231 for true and 1237 for false, so the flag
        // changes the hash.
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdatePolicyFlagMapper implements ResponseFieldMapper<UpdatePolicyFlag> {
      @Override
      public UpdatePolicyFlag map(ResponseReader reader) {
        // Reads the four values in FIELDS index order and builds the object; the constructor
        // rejects a null __typename.
        final String __typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final boolean status = reader.readBoolean(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        return new UpdatePolicyFlag(__typename, nid, status, message);
      }
    }
  }
}
