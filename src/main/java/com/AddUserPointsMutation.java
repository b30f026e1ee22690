/*
 * Describes the AddUserPoints GraphQL mutation for the Apollo client runtime. It holds the
 * minified operation text, the single list-of-Int variable nid, and the types that turn a response
 * into Java objects and back. A caller builds an instance through the constructor or the Builder.
 * The runtime then takes queryDocument, variables and composeRequestBody to send the request, and
 * uses responseFieldMapper to read the reply: DataMapper walks a two-level list and hands each
 * object to AddUserPointMapper. Data and AddUserPoint are immutable value holders that cache their
 * toString and hashCode on first use, and their marshallers write fields in the same order as
 * their FIELDS arrays.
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
import java.util.List;
import java.util.Map;

/**
 * Carries one Variables instance fixed at construction, and every Operation method returns either
 * a constant or that instance, so the object holds no other changing state.
 */
public final class AddUserPointsMutation implements Mutation<AddUserPointsMutation.Data, AddUserPointsMutation.Data, AddUserPointsMutation.Variables>, OperationDefaults<AddUserPointsMutation.Data, AddUserPointsMutation.Data, AddUserPointsMutation.Variables> {
  /**
   * Minified once at class load. The $nid variable is typed [Int!]!, so the schema requires the
   * list itself, which matches the null check in the constructor.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation AddUserPoints($nid:[Int!]!) {\n"
      + "  addUserPoints(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous singleton returned by name(); its string matches the name after "mutation" in
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddUserPoints";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null list up front through Utils.checkNotNull, so Variables and its marshaller can
   * iterate nid without their own null check. An empty list passes the check.
   */
  public AddUserPointsMutation(List<Integer> nid) {
    Utils.checkNotNull(nid, "nid == null");
    variables = new Variables(nid);
  }

  /**
   * Returns a fixed identifier string that does not depend on the variables, so every instance
   * reports the same value.
   */
  @Override
  public String operationId() {
    return "04fcebf7efb80ce4481488a1bf7298773a36be04407d2275444dad3479a186aa";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type here, so wrapping is the identity.
   */
  @Override
  public AddUserPointsMutation.Data wrapData(AddUserPointsMutation.Data data) {
    return data;
  }

  @Override
  public AddUserPointsMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh DataMapper on each call; it carries only an AddUserPointMapper that keeps no state, so
   * separate calls do not affect each other.
   */
  @Override
  public ResponseFieldMapper<AddUserPointsMutation.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Delegates the whole body to the Apollo composer, passing this instance so the body is built
   * from its document, name and variables. The two flags choose whether the document text and
   * persisted-query data are included.
   */
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean enableAutoPersistedQueries, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, enableAutoPersistedQueries, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Mutable builder in which nid starts null, so build() fails unless setNid was called with a
   * non-null list. Each setter returns the builder for chaining.
   */
  public static final class Builder {
    private List<Integer> nid;

    Builder() {
    }

    public Builder setNid(List<Integer> nid) {
      this.nid = nid;
      return this;
    }

    public AddUserPointsMutation build() {
      // Same check the constructor repeats; failing here reports the missing list before any
      // mutation object is made.
      Utils.checkNotNull(nid, "nid == null");
      return new AddUserPointsMutation(nid);
    }
  }

  /**
   * Holds nid in two places: the field read by the marshaller and valueMap read by valueMap().
   * Both are set once in the constructor and must stay in step.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they are
     * put. Being transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<Integer> nid;

    Variables(List<Integer> nid) {
      this.nid = nid;
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes nid as a list with one writeInt per element, in list order; for nid = [3, 7] the
      // item writer receives 3 and then 7.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("nid", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer nidItem : nid) {
                listItemWriter.writeInt(nidItem);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root of the response. addUserPoints is read as a list of lists of AddUserPoint, and it may be
   * null because FIELDS marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Single response field, at index 0 for both the mapper and the marshaller. The argument map
     * binds the server argument nid to the operation variable named nid rather than to a literal
     * value, and the true flag marks the field optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("addUserPoints", "addUserPoints", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "nid")
        .build())
        .build(), true, Collections.emptyList())
    };

    final List<List<AddUserPoint>> addUserPoints;

    /**
     * These three transient volatile fields cache toString and hashCode. Caching works because
     * every data field is final and set only in the constructor.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<List<AddUserPoint>> addUserPoints) {
      this.addUserPoints = addUserPoints;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Mirrors DataMapper: an outer writer for the top list, an inner writeList for each
          // sublist, and writeObject for each AddUserPoint through that item's own marshaller.
          writer.writeList(FIELDS[0], addUserPoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : (List<Object>)items) {
                listItemWriter.writeList((List) item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object item : (List<Object>)items) {
                      listItemWriter.writeObject(((AddUserPoint) item).marshaller());
                    }
                  }
                });
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. Concurrent first calls may each build the string before one
      // write is kept.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addUserPoints=" + addUserPoints
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddUserPointsMutation.Data) {
        AddUserPointsMutation.Data that = (AddUserPointsMutation.Data) o;
        // Two Data objects with null lists are equal; otherwise List.equals compares element by
        // element, using the equals of the inner lists and of AddUserPoint.
        return (this.addUserPoints == null) ? (that.addUserPoints == null) : this.addUserPoints.equals(that.addUserPoints);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With addUserPoints null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003, which is cached. cachedHashCode is written before the volatile flag, so a thread
      // that sees the flag set also sees the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addUserPoints == null) ? 0 : addUserPoints.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is reused for every element. AddUserPointMapper keeps no state, so
       * sharing it across items has no effect between them.
       */
      final AddUserPoint.AddUserPointMapper addUserPointMapper = new AddUserPoint.AddUserPointMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Nested readers follow the response shape: the outer list, then each item read as an
        // inner list, then each inner item read as an object and mapped by addUserPointMapper. A
        // response of [[{…},{…}],[{…}]] yields two sublists of sizes 2 and 1.
        final List<List<AddUserPoint>> addUserPoints = reader.readList(FIELDS[0], new ResponseReader.ListReader<List<AddUserPoint>>() {
          @Override
          public List<AddUserPoint> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<AddUserPoint>() {
              @Override
              public AddUserPoint read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<AddUserPoint>() {
                  @Override
                  public AddUserPoint read(ResponseReader reader) {
                    return addUserPointMapper.map(reader);
                  }
                });
              }
            });
          }
        });
        return new Data(addUserPoints);
      }
    }
  }

  /**
   * One entry of the mutation result, holding the fields requested in OPERATION_DOCUMENT.
   * __typename is required, and message is the only field allowed to be null.
   */
  public static class AddUserPoint {
    /**
     * Order matters because the mapper and the marshaller address these entries by index 0 to 3,
     * so inserting or reordering entries means updating both. The fourth argument marks only
     * message as optional.
     */
    static final ResponseField[] FIELDS = {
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

    public AddUserPoint(String typename, int nid, boolean status, String message) {
      // Rejects a null __typename, so equals and hashCode can call methods on typename without a
      // null check. message is stored as given and may be null.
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
        cachedToString = "AddUserPoint{"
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
      if (o instanceof AddUserPointsMutation.AddUserPoint) {
        AddUserPointsMutation.AddUserPoint that = (AddUserPointsMutation.AddUserPoint) o;
        // typename is known to be non-null from the constructor, while message is compared
        // null-safely because it is optional.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && this.status == that.status
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in with multiply-by-1000003 and then XOR, in declaration order. status
      // contributes Boolean.hashCode, which is 1231 for true and 1237 for false, and a null
      // message contributes 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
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

    public static final class AddUserPointMapper implements ResponseFieldMapper<AddUserPoint> {
      @Override
      public AddUserPoint map(ResponseReader reader) {
        // Reads the fields in FIELDS order and hands them to the constructor, which fails if
        // __typename came back null.
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final boolean status = reader.readBoolean(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        return new AddUserPoint(typename, nid, status, message);
      }
    }
  }
}
