/*
 * Describes the argument-free LeaderboardComparison GraphQL query for the Apollo client and turns
 * its response into a list of typed entries. The query object carries the library's empty
 * variables, a minified query text, a fixed operation id and an operation name. Parsing starts in
 * LeaderboardComparisonDataMapper, which reads the nullable getLeaderboardComparison list and has
 * LeaderboardComparisonItemMapper build each element from its __typename, nid and name fields. The
 * marshallers walk the same shape the other way, and each data class caches its toString and
 * hashCode after first use.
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
import java.util.List;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LeaderboardComparisonQuery implements Query<LeaderboardComparisonQuery.LeaderboardComparisonData, LeaderboardComparisonQuery.LeaderboardComparisonData, Operation.Variables>, OperationDefaults<LeaderboardComparisonQuery.LeaderboardComparisonData, LeaderboardComparisonQuery.LeaderboardComparisonData, Operation.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LeaderboardComparison {\n"
      + "  getLeaderboardComparison {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    name\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LeaderboardComparison";
    }
  };

  // The query takes no arguments, so it uses the library's shared empty variables.
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed identifier string returned as is, not computed from QUERY_DOCUMENT at run time.
    return "057f0b2198f2b4fe4e02b4314feab761c79a420966f02115e1c083b643473d58";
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
  public ResponseFieldMapper<LeaderboardComparisonData> responseFieldMapper() {
    // A new mapper on each call; its only state is the reusable item mapper.
    return new LeaderboardComparisonData.LeaderboardComparisonDataMapper();
  }

  @Override
  public LeaderboardComparisonData wrapData(LeaderboardComparisonData data) {
    // The data type and the wrapped type are the same class, so the parsed object is returned
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static LeaderboardComparisonBuilder builder() {
    return new LeaderboardComparisonBuilder();
  }

  public static final class LeaderboardComparisonBuilder {
    /**
     * Package-private, so builder() is the public way in; the builder holds no state, so build()
     * always returns a new query with no arguments.
     */
    LeaderboardComparisonBuilder() {
    }

    public LeaderboardComparisonQuery build() {
      return new LeaderboardComparisonQuery();
    }
  }

  public static class LeaderboardComparisonData implements Operation.Data {
    /**
     * Single list field with no arguments, nullable per the true flag.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("getLeaderboardComparison", "getLeaderboardComparison", null, true, Collections.emptyList())
    };

    /**
     * Stored as passed in, without a copy; null when the list is absent or null in the response.
     */
    final List<LeaderboardComparisonItem> leaderboardComparison;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public LeaderboardComparisonData(List<LeaderboardComparisonItem> leaderboardComparison) {
      this.leaderboardComparison = leaderboardComparison;
    }

    public List<LeaderboardComparisonItem> getLeaderboardComparison() {
      // Returns the stored list itself; if it is mutable and changed later, the cached hashCode
      // and toString still reflect the first computation.
      return this.leaderboardComparison;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], leaderboardComparison, new ResponseWriter.ListWriter() {
	          @Override
	          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
		          // The raw List is cast back to the element type and each element is written as
		          // an object through its own marshaller, in list order, so each element is
		          // expected to be non-null.
		          for (LeaderboardComparisonItem item : (List<LeaderboardComparisonItem>) list) {
			          listItemWriter.writeObject(item.marshaller());
		          }
	          }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getLeaderboardComparison=" + leaderboardComparison
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaderboardComparisonData) {
        LeaderboardComparisonData that = (LeaderboardComparisonData) o;
        return (this.leaderboardComparison == null) ? (that.leaderboardComparison == null) : this.leaderboardComparison.equals(that.leaderboardComparison);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // List.hashCode depends on element order, so the same entries in a different order give a
        // different hash; a null list adds 0, leaving 1000003.
        h ^= (leaderboardComparison == null) ? 0 : leaderboardComparison.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class LeaderboardComparisonDataMapper implements ResponseFieldMapper<LeaderboardComparisonData> {
      /**
       * One item mapper per data mapper, reused for every element since it keeps no state between
       * calls.
       */
      final LeaderboardComparisonItem.LeaderboardComparisonItemMapper itemMapper = new LeaderboardComparisonItem.LeaderboardComparisonItemMapper();

      @Override
      public LeaderboardComparisonData map(ResponseReader reader) {
        // The outer reader runs once per list element, and each element is read as a nested object
        // by the shared item mapper.
        final List<LeaderboardComparisonItem> leaderboardComparison = reader.readList(FIELDS[0], new ResponseReader.ListReader<LeaderboardComparisonItem>() {
	        @Override
	        public LeaderboardComparisonItem read(ResponseReader.ListItemReader listItemReader) {
		        return listItemReader.readObject(new ResponseReader.ObjectReader<LeaderboardComparisonItem>() {
	        		@Override
	        		public LeaderboardComparisonItem read(ResponseReader reader) {
				        return itemMapper.map(reader);
			        }
		        });
	        }
        });
        return new LeaderboardComparisonData(leaderboardComparison);
      }
    }
  }

  public static class LeaderboardComparisonItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public LeaderboardComparisonItem(String typename, int nid, String name) {
      // __typename is required; a null value makes the check throw with this message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.name = name;
    }

    /**
     * Exposes nid under the name id().
     */
    public int id() {
      return this.nid;
    }

    /**
     * May return null, since name is nullable in FIELDS.
     */
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetLeaderboardComparison{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaderboardComparisonItem) {
        LeaderboardComparisonItem that = (LeaderboardComparisonItem) o;
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // The fold goes h = 1000003 ^ hash(typename), then h = h * 1000003 ^ nid, then h = h *
        // 1000003 ^ hash(name), with 0 for a null name, all in wrapping int arithmetic.
        h ^= nid;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class LeaderboardComparisonItemMapper implements ResponseFieldMapper<LeaderboardComparisonItem> {
      @Override
      public LeaderboardComparisonItem map(ResponseReader reader) {
        // Read in FIELDS order; a null __typename fails in the constructor's check.
        final String __typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new LeaderboardComparisonItem(__typename, nid, name);
      }
    }
  }
}
