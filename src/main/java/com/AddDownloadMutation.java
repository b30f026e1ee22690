/*
 * Defines a GraphQL mutation that sends one integer nid and reads back an object holding a type
 * name, the nid, a boolean status and an optional message. The mutation owns its Variables, which
 * supply the nid both as a map and through an input marshaller when the Apollo runtime builds the
 * request body. Responses pass through DataMapper, which reads the top-level field and hands the
 * nested reader to AddDownloadMapper. The marshallers write the same fields back in the same index
 * order. Data and AddDownload are immutable values that lazily cache their string and hash.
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
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddDownloadMutation implements Mutation<AddDownloadMutation.Data, AddDownloadMutation.Data, AddDownloadMutation.Variables>, OperationDefaults<AddDownloadMutation.Data, AddDownloadMutation.Data, AddDownloadMutation.Variables> {
  /**
   * Minified once at class load; $nid is declared Int!, so a non-null primitive int is the only
   * input the operation takes.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "mutation AddDownload($nid:Int!) {\n"
      + "  addDownload(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  /**
   * The returned name matches the mutation name written in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddDownload";
    }
  };

  /**
   * Fixed at construction with no setter, so each nid needs its own mutation instance.
   */
  private final Variables variables;

  public AddDownloadMutation(int nid) {
    this.variables = new Variables(nid);
  }

  @Override
  public String operationId() {
    // Constant identifier paired with the document text; composeRequestBody's flags decide whether
    // the runtime sends it with or instead of queryDocument.
    return "a135b6b0a57681e3ac67eb6b25ec98b43a8bce0e8fd30a871cd3c1a9bd02c294";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  /**
   * Data serves as both the raw and the wrapped type, so wrapping returns its argument unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper on each call; its only state is a nested mapper with no fields of its own.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer, which takes the name, variables, document and id from this
    // instance.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * nid is a primitive, so calling build() without setNid yields a mutation for nid 0.
   */
  public static final class Builder {
    private int nid;

    Builder() {
    }

    public Builder setNid(int param) {
      this.nid = param ;
      return this;
    }

    public AddDownloadMutation build() {
      return new AddDownloadMutation(nid);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is the addDownload object; its nid argument is a variable reference
     * resolved from Variables when the request is sent, and the true flag marks the object as
     * nullable.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forObject("addDownload", "addDownload", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nid")
          .build()
        )
        .build(), true, Collections.emptyList())
    };

    final AddDownload addDownload;

    public Data(AddDownload addDownload) {
      this.addDownload = addDownload;
    }


    @Override
    public String toString() {
      // A race here does no harm: two threads may each build the same string, and either write
      // gives the same result.
      if (this.cachedString == null) {
        this.cachedString = "Data{"
          + "addDownload=" + addDownload
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison, so two Data with null payloads are equal.
        return ((this.addDownload == null) ? (that.addDownload == null) : this.addDownload.equals(that.addDownload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Example: with a null payload, h becomes 1 * 1000003 = 1000003, and the xor with 0 leaves
        // 1000003.
        h *= 1000003;
        h ^= (addDownload == null) ? 0 : addDownload.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored hash.
        this.cachedHash = h;
        hashCodeMemoized = true;
      }
      return this.cachedHash;
    }


    private transient volatile String cachedString;

    /** Cache hash code since class is immutable. */
    private transient volatile int cachedHash;

    /** Track already computed hashcode. */
    private transient volatile boolean hashCodeMemoized;

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written out as null rather than skipped, so the field stays present
          // in the output.
          writer.writeObject(responseFields[0], addDownload != null ? addDownload.marshaller18() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AddDownload.AddDownloadMapper addDownloadMapper = new AddDownload.AddDownloadMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader goes to the addDownloadMapper field, so one AddDownloadMapper serves
        // every Data this mapper produces.
        final AddDownload addDownload = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<AddDownload>() {
          @Override
          public AddDownload read(ResponseReader reader) {
            return addDownloadMapper.map(reader);
          }
        });
        return new Data(addDownload);
      }
    }
  }

  public static class AddDownload {
    /**
     * These indices bind marshaller18 to AddDownloadMapper; both walk fields 0 to 3 in this order,
     * and only message is flagged optional.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final boolean status;

    final String message;

    public AddDownload(String typename, int nid, boolean status, String message) {
      // Rejects a null __typename; message is left nullable to match its optional field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.status = status;
      this.message = message;
    }


    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AddDownload1{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddDownload) {
        AddDownload that = (AddDownload) o;
        return (this.typename.equals(that.typename))
          && (this.nid == that.nid)
          && (this.status == that.status)
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // nid is mixed in as its raw int value, and Boolean.hashCode gives 1231 for true and 1237
        // for false.
        h ^= nid;
        h *= 1000003;
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        this.cachedHash = h;
        hashCodeMemoized = true;
      }
      return this.cachedHash;
    }


    private transient volatile String cachedString;

    /** Cache hash code since class is immutable. */
    private transient volatile int cachedHash;

    /** Track already computed hashcode. */
    private transient volatile boolean hashCodeMemoized;

    public ResponseFieldMarshaller marshaller18() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order mirrors responseFields, so each value lands under its matching field
          // definition.
          writer.writeString(responseFields[0], typename);
          writer.writeInt(responseFields[1], nid);
          writer.writeBoolean(responseFields[2], status);
          writer.writeString(responseFields[3], message);
        }
      };
    }

    public static final class AddDownloadMapper implements ResponseFieldMapper<AddDownload> {
      @Override
      public AddDownload map(ResponseReader reader) {
        // Reads follow the responseFields index order; message may come back null because its
        // field is optional.
        final String typename = reader.readString(responseFields[0]);
        final int nid = reader.readInt(responseFields[1]);
        final boolean status = reader.readBoolean(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        return new AddDownload(typename, nid, status, message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int nid;

    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization
     * while nid itself stays.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int nid) {
      this.nid = nid;
      // Filled once here, so valueMap and marshaller expose the same nid.
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and any attempt to modify it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {

          // The key must match the $nid name in the document and the variableName in
          // Data.responseFields.
          writer.writeInt("nid", nid);
        }
      };
    }
  }
}
