/*
 * Describes one GraphQL mutation that deletes a bookmark by an integer id and turns the reply into
 * immutable Java objects. A caller builds it through the constructor or Builder, and the id is
 * stored in Variables. The Apollo runtime then reads the document, operation id and request body
 * from it, and Variables.marshaller writes the id into that body. On the way back, Data.DataMapper
 * reads the single deleteBookmark object and passes it to DeleteBookmark.Mapper, which reads its
 * fields in RESPONSE_FIELDS order. Data and DeleteBookmark each cache their toString and hashCode
 * results after the first call.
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

public final class DeleteBookmarkMutation implements Mutation<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Variables>, OperationDefaults<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Variables> {
  /**
   * Minified once when the class loads and returned by queryDocument. The selection asks for
   * __typename because the DeleteBookmark constructor rejects a null type name.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteBookmark($nid:Int!) {\n"
      + "  deleteBookmark(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance for all operations. Its name must stay equal to the name declared inside
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteBookmark";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body built from this instance
   * carries the same id.
   */
  private final DeleteBookmarkMutation.Variables variables;

  /**
   * Any int is accepted, including zero or negative values, because no range check is made here.
   */
  public DeleteBookmarkMutation(int nid) {
    variables = new DeleteBookmarkMutation.Variables(nid);
  }

  /**
   * A new Builder starts with nid at 0, so calling build() without id(...) sends 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Fixed identifier of this operation
  @Override
  public String operationId() {
    // The same string comes back on every call, whatever the variables are.
    return "144ebe4a91ffede8dd34beb751ed6a30a813605ebef53517397ecc5b2e497a75";
  }

  @Override
  public ResponseFieldMapper<DeleteBookmarkMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds a nested DeleteBookmark.Mapper and no
    // per-response state.
    return new DeleteBookmarkMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer, passing this so it can pull the name, variables, document
    // and id through the methods here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public DeleteBookmarkMutation.Variables variables() {
    return this.variables;
  }

  @Override
  public DeleteBookmarkMutation.Data wrapData(DeleteBookmarkMutation.Data data) {
    // Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry: deleteBookmark, whose nid argument is bound to the variable named nid
     * rather than a literal value. The true flag marks the field optional, so a null value is
     * allowed.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject(
        "deleteBookmark",
        "deleteBookmark",
        new UnmodifiableMapBuilder(1).put(
          "nid",
          new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "nid").build()
        ).build(),
        true,
        Collections.emptyList()
      )
    };

    /**
     * May be null, which is why marshaller, equals and hashCode each check it first.
     */
    final DeleteBookmark deleteBookmark;

    /**
     * Filled on the first toString call. deleteBookmark is final, so any thread that races to fill
     * it builds the same text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode, and both are volatile, so a thread that sees true also sees
     * the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(DeleteBookmark deleteBookmark) {
      this.deleteBookmark = deleteBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes a null object when there is no deleteBookmark; otherwise it delegates to the
          // nested marshaller for its four fields.
          responseWriter.writeObject(
            DeleteBookmarkMutation.Data.RESPONSE_FIELDS[0],
            deleteBookmark != null ? deleteBookmark.marshaller() : null
          );
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{deleteBookmark=" + deleteBookmark + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof DeleteBookmarkMutation.Data) {
          DeleteBookmarkMutation.Data that = (DeleteBookmarkMutation.Data) o;

          // The comparison is null-aware, so two Data values that both hold a null deleteBookmark
          // are equal.
          if (
            deleteBookmark == null ?
              that.deleteBookmark == null :
                deleteBookmark.equals(that.deleteBookmark)
          ) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      }
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Example: with a null deleteBookmark, h becomes 1 * 1000003 = 1000003, then XOR 0, so the
        // cached hash is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteBookmark == null) ? 0 : deleteBookmark.hashCode();
        this.cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<DeleteBookmarkMutation.Data> {
      /**
       * Created once per DataMapper and reused for each nested read.
       */
      final DeleteBookmarkMutation.DeleteBookmark.Mapper deleteBookmarkMapper = new DeleteBookmarkMutation.DeleteBookmark.Mapper();

      @Override
      public DeleteBookmarkMutation.Data map(ResponseReader responseReader) {
        // The ObjectReader hands the nested reader for deleteBookmark to the shared mapper, and
        // the result may be null.
        final DeleteBookmarkMutation.DeleteBookmark deleteBookmark = responseReader.readObject(
          DeleteBookmarkMutation.Data.RESPONSE_FIELDS[0],
          new ResponseReader.ObjectReader<DeleteBookmarkMutation.DeleteBookmark>() {
            @Override
            public DeleteBookmarkMutation.DeleteBookmark read(ResponseReader responseReader) {
              return deleteBookmarkMapper.map(responseReader);
            }
          }
        );

        return new DeleteBookmarkMutation.Data(deleteBookmark);
      }
    }
  }

  public static class DeleteBookmark {
    /**
     * marshaller and Mapper address these entries by index 0 to 3, so the order matters.
     * __typename, nid and status are marked non-optional; only message may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * nid and status are primitives and so can never be null, which matches their non-optional
     * entries.
     */
    final int nid;

    final boolean status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeleteBookmark(String typename, int nid, boolean status, String message) {
      // Throws with "__typename == null" when the type name is missing, so equals and hashCode can
      // dereference typename without a check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.status = status;
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes the fields in RESPONSE_FIELDS order; message may be written as null.
          responseWriter.writeString(
            DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[0],
            typename
          );
          responseWriter.writeInt(
            DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[1],
            nid
          );
          responseWriter.writeBoolean(
            DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[2],
            status
          );
          responseWriter.writeString(
            DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[3],
            message
          );
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "DeleteBookmark1{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof DeleteBookmarkMutation.DeleteBookmark) {
          DeleteBookmarkMutation.DeleteBookmark that = (DeleteBookmarkMutation.DeleteBookmark) o;
          // typename is compared directly because the constructor rejects null; only message needs
          // a null-aware check.
          return typename.equals(that.typename)
            && nid == that.nid
            && status == that.status
            && (message == null ? that.message == null : message.equals(that.message));
        } else {
          return false;
        }
      }
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and then XORs one field. Boolean.hashCode adds 1231 for
        // true and 1237 for false, and int overflow wraps silently.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        this.cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteBookmarkMutation.DeleteBookmark> {
      @Override
      public DeleteBookmarkMutation.DeleteBookmark map(ResponseReader responseReader) {
        // Reads each field through its RESPONSE_FIELDS entry, in the same index order the
        // marshaller writes them.
        String typename = responseReader.readString(
          DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[0]
        );

        int nid = responseReader.readInt(
          DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[1]
        );

        boolean status = responseReader.readBoolean(
          DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[2]
        );

        String message = responseReader.readString(
          DeleteBookmarkMutation.DeleteBookmark.RESPONSE_FIELDS[3]
        );

        // The constructor re-checks typename, so a reply without __typename fails here.
        return new DeleteBookmarkMutation.DeleteBookmark(typename, nid, status, message);
      }
    }
  }

  /**
   * A mutable holder. build() copies the current value into a new operation, so one Builder can
   * produce several operations.
   */
  public static final class Builder {
    private int nid;

    Builder() {

    }

    /**
     * Stores the value that is sent as the nid variable and returns this for chaining; a later
     * call replaces the earlier value.
     */
    public DeleteBookmarkMutation.Builder id(int nid) {
      this.nid = nid;
      return this;
    }

    public DeleteBookmarkMutation build() {
      return new DeleteBookmarkMutation(nid);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map of variable name to value. It is transient, so Java serialization
     * skips it while the nid field is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();

    private final int nid;

    Variables(int nid) {
      this.nid = nid;

      // The key must match the $nid variable declared in OPERATION_DOCUMENT, the same name the
      // marshaller writes.
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
          // Writes the single non-null Int variable under the name nid into the request's
          // variables.
          inputFieldWriter.writeInt("nid", nid);
        }
      };
    }
  }
}
