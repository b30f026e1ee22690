/*
 * Describes the AddBookmark GraphQL mutation for the Apollo client: it holds the one integer
 * argument nid, supplies the minified query text, the operation name and a fixed operation id, and
 * turns a response into typed objects. A caller makes an instance through the builder or the
 * constructor. Apollo then asks variables() for the argument map and marshaller, and
 * responseFieldMapper() for an AddBookmarkDataMapper. That mapper reads the nullable addBookmark
 * object and hands it to AddBookmarkItemMapper, which reads four scalar fields in FIELDS order;
 * the marshallers walk the same path in reverse.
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

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class AddBookmarkMutation implements Mutation<AddBookmarkMutation.AddBookmarkData, AddBookmarkMutation.AddBookmarkData, AddBookmarkMutation.AddBookmarkVariables>, OperationDefaults<AddBookmarkMutation.AddBookmarkData, AddBookmarkMutation.AddBookmarkData, AddBookmarkMutation.AddBookmarkVariables> {
  // Minified once at class load; the $nid variable declared as Int! here must match the key that
  // AddBookmarkVariables writes.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddBookmark($nid:Int!) {\n"
      + "  addBookmark(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddBookmark";
    }
  };

  // Created in the constructor and never replaced, so every call to variables() returns the same
  // object.
  private final AddBookmarkVariables variables;

  public AddBookmarkMutation(int nid) {
    variables = new AddBookmarkVariables(nid);
  }

  @Override
  public String operationId() {
    // Fixed identifier string returned as is; it is not computed from QUERY_DOCUMENT at run time,
    // so editing the query text leaves it unchanged.
    return "608aef3209a850ee6bed565b2a1c9932aa2a2860e14154ca4af4e23e66124f80";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and both flags unchanged to the library composer, which builds the
    // request body from this operation.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public AddBookmarkVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddBookmarkData> responseFieldMapper() {
    // A new mapper on each call; it keeps no state between responses apart from its nested item
    // mapper.
    return new AddBookmarkData.AddBookmarkDataMapper();
  }

  @Override
  public AddBookmarkData wrapData(AddBookmarkData data) {
    // The data type and the wrapped type are the same class, so the parsed object is passed
    // through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static AddBookmarkBuilder builder() {
    return new AddBookmarkBuilder();
  }

  public static final class AddBookmarkBuilder {
    /**
     * Defaults to 0 when id() is never called, so build() then yields a mutation for nid 0.
     */
    private int nid;

    AddBookmarkBuilder() {
    }

    /**
     * Sets nid and returns this so calls can be chained, e.g. builder().id(42).build() gives a
     * mutation whose variables hold nid 42.
     */
    public AddBookmarkBuilder id(int nid) {
      this.nid = nid;
      return this;
    }

    public AddBookmarkMutation build() {
      return new AddBookmarkMutation(nid);
    }
  }

  public static final class AddBookmarkVariables extends Operation.Variables {
    private final int nid;

    /**
     * Insertion-ordered map of arguments keyed by their GraphQL names; transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    AddBookmarkVariables(int nid) {
      this.nid = nid;
      // Autoboxes to Integer; valueMap() and marshaller() must both use the key "nid" that
      // QUERY_DOCUMENT declares.
      this.variableValues.put("nid", nid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers can't add or change arguments.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
          // Writes the primitive field directly rather than reading the map, so a nid of 42 goes
          // out as "nid":42.
          inputFieldWriter.writeInt("nid", nid);
        }
      };
    }
  }

  public static class AddBookmarkData implements Operation.Data {
    /**
     * One object field whose argument map binds the server's nid argument to the $nid variable;
     * the true flag marks the result as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("addBookmark", "addBookmark", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nid", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "nid").build()).build(), true, Collections.emptyList())
    };

    final AddBookmarkItem addBookmark;

    /**
     * Lazy caches for toString and hashCode; the fields they depend on are final, so racing
     * threads at worst compute the same value twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AddBookmarkData(AddBookmarkItem addBookmark) {
      this.addBookmark = addBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null addBookmark is written as a null object instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], addBookmark != null ? addBookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addBookmark=" + addBookmark
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddBookmarkData) {
        AddBookmarkData that = (AddBookmarkData) o;
        return (this.addBookmark == null) ? (that.addBookmark == null) : this.addBookmark.equals(that.addBookmark);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With addBookmark null, h = 1 * 1000003 ^ 0 = 1000003; otherwise the item's hash is XORed
        // in.
        h *= 1000003;
        h ^= (addBookmark == null) ? 0 : addBookmark.hashCode();
        cachedHashCode = h;
        // Written after cachedHashCode, so a thread that reads this volatile flag as true also
        // sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddBookmarkDataMapper implements ResponseFieldMapper<AddBookmarkData> {
      final AddBookmarkItem.AddBookmarkItemMapper itemMapper = new AddBookmarkItem.AddBookmarkItemMapper();

      @Override
      public AddBookmarkData map(ResponseReader reader) {
        // The nested reader is handed to the shared item mapper; the result is stored as read,
        // null included, since the field is nullable.
        final AddBookmarkItem addBookmark = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddBookmarkItem>() {
	        @Override
	        public AddBookmarkItem read(ResponseReader reader) {
		        return itemMapper.map(reader);
	        }
        });
        return new AddBookmarkData(addBookmark);
      }
    }
  }

  public static class AddBookmarkItem {
    /**
     * Order matters: marshaller() and AddBookmarkItemMapper index this array by position, 0 to 3,
     * and only message is nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final boolean status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AddBookmarkItem(String typename, int nid, boolean status, String message) {
      // __typename is required; a null value makes the check throw with this message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.status = status;
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeBoolean(FIELDS[2], status);
          writer.writeString(FIELDS[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AddBookmark1{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddBookmarkItem) {
        AddBookmarkItem that = (AddBookmarkItem) o;
        // typename can't be null after the constructor check, so it is compared without a null
        // guard, while message is compared null-safely.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && this.status == that.status
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // nid is XORed in as its own hash, and status contributes Boolean's hash for its value.
        h ^= nid;
        h *= 1000003;
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddBookmarkItemMapper implements ResponseFieldMapper<AddBookmarkItem> {
      @Override
      public AddBookmarkItem map(ResponseReader reader) {
        // Fields are read in FIELDS order and passed straight to the constructor, so a null
        // __typename fails there.
        final String __typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final boolean status = reader.readBoolean(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        return new AddBookmarkItem(__typename, nid, status, message);
      }
    }
  }
}
