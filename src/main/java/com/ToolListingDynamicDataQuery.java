/*
 * Describes the ToolListingDynamicData GraphQL query for the Apollo client runtime. Four required
 * Int variables (offset, limit, pageNumber, nid) are passed to getToolListingDynamicData, and the
 * reply is read into a tree of immutable value objects. The runtime takes the document, variables
 * and request body from this class and then calls responseFieldMapper. Its DataMapper reads the
 * root object through GetToolListingDynamicDataMapper, which uses PagerMapper for the pager and
 * UserActivityMapper for each userActivities entry. Each value class keeps a FIELDS array whose
 * index order is shared by its mapper and its marshaller, and caches toString and hashCode on
 * first use.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
 * Holds a single Variables instance built in the constructor and no other state; every Operation
 * method returns a constant, that instance, or something derived from them.
 */
public final class ToolListingDynamicDataQuery implements Query<ToolListingDynamicDataQuery.Data, ToolListingDynamicDataQuery.Data, ToolListingDynamicDataQuery.Variables>, OperationDefaults<ToolListingDynamicDataQuery.Data, ToolListingDynamicDataQuery.Data, ToolListingDynamicDataQuery.Variables> {
  /**
   * All four variables are declared Int!, so the schema requires each one. The Java side uses
   * primitive ints, which can never be null, so no null checks are needed.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query ToolListingDynamicData($offset:Int!, $limit:Int!, $pageNumber:Int!, $nid:Int!) {\n"
      + "  getToolListingDynamicData(offset:$offset, limit:$limit, pageNumber:$pageNumber, nid:$nid) {\n"
      + "    __typename\n"
      + "    pager {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    userActivities {\n"
      + "      __typename\n"
      + "      nid\n"
      + "      bookmarks\n"
      + "      bookmarkStatus\n"
      + "      downloadCount\n"
      + "      commentsCount\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ToolListingDynamicData";
    }
  };

  private final Variables variables;

  /**
   * Performs no validation: any int values, including zero or negatives, are passed to Variables
   * unchanged.
   */
  public ToolListingDynamicDataQuery(int offset, int limit, int pageNumber, int nid) {
    variables = new Variables(offset, limit, pageNumber, nid);
  }

  /**
   * Fixed identifier string, the same for every instance whatever the variable values.
   */
  @Override
  public String operationId() {
    return "009134c26269591a2b8d1f87dfcba9679de55a89cc2f277d7f8c8e1b8ac901ca";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped type, so this returns its argument unchanged.
   */
  @Override
  public ToolListingDynamicDataQuery.Data wrapData(ToolListingDynamicDataQuery.Data data) {
    return data;
  }

  @Override
  public ToolListingDynamicDataQuery.Variables variables() {
    return variables;
  }

  /**
   * A new DataMapper on each call. It holds only child mappers that keep no state, so separate
   * calls do not interact.
   */
  @Override
  public ResponseFieldMapper<ToolListingDynamicDataQuery.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Hands this instance to the Apollo composer, which builds the body from its document, name and
   * variables. The flags decide whether the document text and persisted-query data are included.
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
   * The fields are primitive ints, so any setter left uncalled sends 0 for that variable rather
   * than failing. For example, newBuilder().setNid(5).build() sends offset 0, limit 0, pageNumber
   * 0 and nid 5.
   */
  public static final class Builder {
    private int offset;

    private int limit;

    private int pageNumber;

    private int nid;

    Builder() {
    }

    public Builder setOffset(int offset) {
      this.offset = offset;
      return this;
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder setPageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    public Builder setNid(int nid) {
      this.nid = nid;
      return this;
    }

    public ToolListingDynamicDataQuery build() {
      return new ToolListingDynamicDataQuery(offset, limit, pageNumber, nid);
    }
  }

  /**
   * Keeps each variable both as a field, read by the marshaller, and in valueMap, read by
   * valueMap(). Both are filled once in the constructor and are never changed afterward.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int offset;

    private final int limit;

    private final int pageNumber;

    private final int nid;

    Variables(int offset, int limit, int pageNumber, int nid) {
      this.offset = offset;
      this.limit = limit;
      this.pageNumber = pageNumber;
      this.nid = nid;
      // Insertion order here fixes the order in which valueMap() iterates: offset, limit,
      // pageNumber, nid. Each int is autoboxed to an Integer for the map.
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
      this.valueMap.put("pageNumber", pageNumber);
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, remove or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same four variables as plain ints, in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
          writer.writeInt("pageNumber", pageNumber);
          writer.writeInt("nid", nid);
        }
      };
    }
  }

  /**
   * Root of the response. Its only field may be null because FIELDS marks it optional, and the
   * marshaller, equals and hashCode all allow for that.
   */
  public static class Data implements Operation.Data {
    /**
     * One root field whose four arguments each bind to the operation variable of the same name,
     * matching the argument list in OPERATION_DOCUMENT. The outer map has capacity 4 for the four
     * arguments, and each inner map has two entries, kind and variableName.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getToolListingDynamicData", "getToolListingDynamicData", new UnmodifiableMapBuilder<String, Object>(4)
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "offset")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
        .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "pageNumber")
        .build())
        .put("nid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "nid")
        .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Holds the object read from the getToolListingDynamicData response key; it is null when the
     * response has null there.
     */
    final GetToolListingDynamicData toolListingDynamicData;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(GetToolListingDynamicData toolListingDynamicData) {
      this.toolListingDynamicData = toolListingDynamicData;
    }

    /**
     * Accessor for the root object; callers must handle a null return because the field is
     * optional.
     */
    public GetToolListingDynamicData getToolListingDynamicData2() {
      return this.toolListingDynamicData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the root object is absent rather than asking a missing object for its
          // marshaller.
          writer.writeObject(FIELDS[0], toolListingDynamicData != null ? toolListingDynamicData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getToolListingDynamicData=" + toolListingDynamicData
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.Data) {
        ToolListingDynamicDataQuery.Data that = (ToolListingDynamicDataQuery.Data) o;
        // Two roots that are both null are equal; otherwise the comparison defers to
        // GetToolListingDynamicData.equals.
        return (this.toolListingDynamicData == null) ? (that.toolListingDynamicData == null) : this.toolListingDynamicData.equals(that.toolListingDynamicData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With a null root: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003. The cached value is stored before the volatile flag is set.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (toolListingDynamicData == null) ? 0 : toolListingDynamicData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for the root object.
       */
      final GetToolListingDynamicData.GetToolListingDynamicDataMapper toolListingDynamicDataFieldMapper = new GetToolListingDynamicData.GetToolListingDynamicDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader for the root object to the callback, which leaves the
        // field reading to the child mapper.
        final GetToolListingDynamicData toolListingDynamicData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetToolListingDynamicData>() {
          @Override
          public GetToolListingDynamicData read(ResponseReader reader) {
            return toolListingDynamicDataFieldMapper.map(reader);
          }
        });
        return new Data(toolListingDynamicData);
      }
    }
  }

  /**
   * Result object with a required __typename, an optional pager and an optional list of
   * UserActivity.
   */
  public static class GetToolListingDynamicData {
    /**
     * Index order 0 to 2 is shared by the mapper and the marshaller. pager and userActivities are
     * marked optional and __typename is not.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
      ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pager pager;

    final List<UserActivity> userActivities;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetToolListingDynamicData(String typename, Pager pager, List<UserActivity> userActivities) {
      // Rejects a null __typename, which lets equals and hashCode use typename directly. pager and
      // userActivities are kept as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      this.userActivities = userActivities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // When pager is null, null is written instead of calling a marshaller on it.
          writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
          // Writes the activity list, and each element goes through its own UserActivity
          // marshaller in list order.
          writer.writeList(FIELDS[2], userActivities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : (List<Object>)items) {
                listItemWriter.writeObject(((UserActivity) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetToolListingDynamicData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "userActivities=" + userActivities
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.GetToolListingDynamicData) {
        ToolListingDynamicDataQuery.GetToolListingDynamicData that = (ToolListingDynamicDataQuery.GetToolListingDynamicData) o;
        // typename is non-null by construction. pager and userActivities are compared null-safely,
        // and list equality depends on element order and on UserActivity.equals.
        return this.typename.equals(that.typename)
         && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
         && ((this.userActivities == null) ? (that.userActivities == null) : this.userActivities.equals(that.userActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR fold over typename, pager and userActivities,
      // with 0 for each null part, and runs only on the first call.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= (userActivities == null) ? 0 : userActivities.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Returns the list as held, which may be null when the field was absent from the response.
     */
    public List<UserActivity> getUserActivities() {
      return userActivities;
    }

    /**
     * Both child mappers are created once per GetToolListingDynamicDataMapper and reused for the
     * pager and for every list element.
     */
    public static final class GetToolListingDynamicDataMapper implements ResponseFieldMapper<GetToolListingDynamicData> {
      final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

      final UserActivity.UserActivityMapper userActivityFieldMapper = new UserActivity.UserActivityMapper();

      @Override
      public GetToolListingDynamicData map(ResponseReader reader) {
        // Reads in FIELDS order, and the nested readObject and readList calls step into the pager
        // object and into each list element.
        final String typename = reader.readString(FIELDS[0]);
        final Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pager>() {
          @Override
          public Pager read(ResponseReader reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped by the shared UserActivityMapper. For
        // three activities in the response, the returned list has three UserActivity entries in
        // the same order.
        final List<UserActivity> userActivities = reader.readList(FIELDS[2], new ResponseReader.ListReader<UserActivity>() {
          @Override
          public UserActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserActivity>() {
              @Override
              public UserActivity read(ResponseReader reader) {
                return userActivityFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetToolListingDynamicData(typename, pager, userActivities);
      }
    }
  }

  /**
   * Paging summary holding only a count, which is a required Int.
   */
  public static class Pager {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String typename;

    final int count;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Pager(String typename, int count) {
      // Rejects a null __typename, so equals and hashCode can use it without checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.Pager) {
        ToolListingDynamicDataQuery.Pager that = (ToolListingDynamicDataQuery.Pager) o;
        // Equal only when typename and count both match.
        return this.typename.equals(that.typename)
         && this.count == that.count;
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
        // For example, with typename hash t and count 10, h = ((1 * 1000003) ^ t) * 1000003 ^ 10.
        h ^= count;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PagerMapper implements ResponseFieldMapper<Pager> {
      @Override
      public Pager map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads __typename and then count in FIELDS order and builds the Pager, which rejects a
        // null __typename.
        final int count = reader.readInt(FIELDS[1]);
        return new Pager(typename, count);
      }
    }
  }

  /**
   * Per-item counters for one nid: bookmarks, downloadCount and commentsCount, plus the boolean
   * bookmarkStatus. FIELDS marks all six fields as required.
   */
  public static class UserActivity {
    /**
     * Six entries at indexes 0 to 5, used by position in UserActivityMapper and in the marshaller.
     * Adding a field means adding it here, in the mapper, the marshaller, equals, hashCode and
     * toString.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.emptyList()),
      ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList()),
      ResponseField.forInt("downloadCount", "downloadCount", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final int bookmarks;

    final boolean bookmarkStatus;

    final int downloadCount;

    final int commentsCount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus,
        int downloadCount, int commentsCount) {
      // The only constructor check is on __typename; the int and boolean fields cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.bookmarks = bookmarks;
      this.bookmarkStatus = bookmarkStatus;
      this.downloadCount = downloadCount;
      this.commentsCount = commentsCount;
    }

    /**
     * Getters cover the five values callers read; typename has none.
     */
    public boolean getBookmarkStatus() {
      return bookmarkStatus;
    }

    public int getBookmarks() {
      return bookmarks;
    }

    public int getCommentsCount() {
      return commentsCount;
    }

    public int getDownloadCount() {
      return downloadCount;
    }

    public int getNid() {
      return nid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the six fields in FIELDS index order, matching the order in which the mapper
          // reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeInt(FIELDS[2], bookmarks);
          writer.writeBoolean(FIELDS[3], bookmarkStatus);
          writer.writeInt(FIELDS[4], downloadCount);
          writer.writeInt(FIELDS[5], commentsCount);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserActivity{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "bookmarks=" + bookmarks + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "downloadCount=" + downloadCount + ", "
          + "commentsCount=" + commentsCount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.UserActivity) {
        ToolListingDynamicDataQuery.UserActivity that = (ToolListingDynamicDataQuery.UserActivity) o;
        // Compares every field. typename is non-null by construction, so it needs no null check.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && this.bookmarks == that.bookmarks
         && this.bookmarkStatus == that.bookmarkStatus
         && this.downloadCount == that.downloadCount
         && this.commentsCount == that.commentsCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all six fields in declaration order. bookmarkStatus contributes 1231 or 1237 through
      // Boolean.hashCode, and each int field contributes its own value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= bookmarks;
        h *= 1000003;
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= downloadCount;
        h *= 1000003;
        h ^= commentsCount;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserActivityMapper implements ResponseFieldMapper<UserActivity> {
      @Override
      public UserActivity map(ResponseReader reader) {
        // Reads the six fields strictly in FIELDS index order and then builds the UserActivity,
        // which rejects a null __typename.
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final int bookmarks = reader.readInt(FIELDS[2]);
        final boolean bookmarkStatus = reader.readBoolean(FIELDS[3]);
        final int downloadCount = reader.readInt(FIELDS[4]);
        final int commentsCount = reader.readInt(FIELDS[5]);
        return new UserActivity(typename, nid, bookmarks, bookmarkStatus, downloadCount, commentsCount);
      }
    }
  }
}
