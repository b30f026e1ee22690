/*
 * Describes the argument-free SupportEmail GraphQL query for the Apollo client and turns its
 * response into a nullable SupportEmailItem that carries one optional string. The query object
 * supplies empty variables, a minified query text, a fixed operation id and an operation name.
 * SupportEmailDataMapper reads the getSupportEmail object and passes its reader to
 * SupportEmailItemMapper, which reads __typename and supportEmail in FIELDS order. The marshallers
 * write the same two levels back, and both data classes cache their toString and hashCode once
 * computed.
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

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SupportEmailQuery implements Query<SupportEmailQuery.SupportEmailData, SupportEmailQuery.SupportEmailData, Operation.Variables>, OperationDefaults<SupportEmailQuery.SupportEmailData, SupportEmailQuery.SupportEmailData, Operation.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SupportEmail {\n"
      + "  getSupportEmail {\n"
      + "    __typename\n"
      + "    supportEmail\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SupportEmail";
    }
  };

  // No arguments, so the library's shared empty variables are used.
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed identifier string returned as is, not derived from QUERY_DOCUMENT at run time.
    return "867b885f96f7d72a10d229ade7c97bdc4d22a9bc029c4589d83631c8518da114";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SupportEmailData> responseFieldMapper() {
    // A new mapper on each call; its only state is the reusable item mapper.
    return new SupportEmailData.SupportEmailDataMapper();
  }

  @Override
  public SupportEmailData wrapData(SupportEmailData data) {
    // Data and wrapped types are the same class, so the object passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SupportEmailBuilder builder() {
    return new SupportEmailBuilder();
  }

  public static final class SupportEmailBuilder {
    /**
     * Package-private and stateless, so build() always returns a new query with no arguments.
     */
    SupportEmailBuilder() {
    }

    public SupportEmailQuery build() {
      return new SupportEmailQuery();
    }
  }

  public static class SupportEmailData implements Operation.Data {
    /**
     * Nullable object field with no arguments, hence the null argument map.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getSupportEmail", "getSupportEmail", null, true, Collections.emptyList())
    };

    /**
     * Null when the response has no getSupportEmail object.
     */
    final SupportEmailItem supportEmail;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SupportEmailData(SupportEmailItem supportEmail) {
      this.supportEmail = supportEmail;
    }

    /**
     * May return null, so callers must check before calling getEmail() on the result.
     */
    public SupportEmailItem getSupportEmail() {
      return this.supportEmail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null item is written as a null object rather than through a marshaller.
          writer.writeObject(FIELDS[0], supportEmail != null ? supportEmail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getSupportEmail=" + supportEmail
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupportEmailData) {
        SupportEmailData that = (SupportEmailData) o;
        return (this.supportEmail == null) ? (that.supportEmail == null) : this.supportEmail.equals(that.supportEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null item leaves h at 1000003, since h starts at 1 and is multiplied once before the
        // XOR with 0.
        h ^= (supportEmail == null) ? 0 : supportEmail.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SupportEmailDataMapper implements ResponseFieldMapper<SupportEmailData> {
      /**
       * Created once per data mapper and reused for each response it maps.
       */
      final SupportEmailItem.SupportEmailItemMapper itemMapper = new SupportEmailItem.SupportEmailItemMapper();

      @Override
      public SupportEmailData map(ResponseReader reader) {
        final SupportEmailItem supportEmail = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SupportEmailItem>() {
	        @Override
	        public SupportEmailItem read(ResponseReader reader) {
		        // Delegates the nested object's fields to the item mapper.
		        return itemMapper.map(reader);
	        }
        });
        return new SupportEmailData(supportEmail);
      }
    }
  }

  public static class SupportEmailItem {
    /**
     * Indexed by position in marshaller() and the mapper: 0 is the required __typename, 1 the
     * nullable address.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("supportEmail", "supportEmail", null, true, Collections.emptyList())
    };

    final String typename;

    final String supportEmail;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SupportEmailItem(String typename, String supportEmail) {
      // __typename is required; a null value makes the check throw with this message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.supportEmail = supportEmail;
    }

    /**
     * Returns the supportEmail string, which may be null.
     */
    public String getEmail() {
      return this.supportEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], supportEmail);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetSupportEmail{"
          + "__typename=" + typename + ", "
          + "supportEmail=" + supportEmail
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupportEmailItem) {
        SupportEmailItem that = (SupportEmailItem) o;
        return this.typename.equals(that.typename)
         && ((this.supportEmail == null) ? (that.supportEmail == null) : this.supportEmail.equals(that.supportEmail));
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
        // Second step of the fold: h = (1000003 ^ hash(typename)) * 1000003, then XOR with the
        // address hash, or with 0 when it is null.
        h ^= (supportEmail == null) ? 0 : supportEmail.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SupportEmailItemMapper implements ResponseFieldMapper<SupportEmailItem> {
      @Override
      public SupportEmailItem map(ResponseReader reader) {
        // Read in FIELDS order and passed straight to the constructor, which rejects a null
        // __typename.
        final String __typename = reader.readString(FIELDS[0]);
        final String supportEmail = reader.readString(FIELDS[1]);
        return new SupportEmailItem(__typename, supportEmail);
      }
    }
  }
}
