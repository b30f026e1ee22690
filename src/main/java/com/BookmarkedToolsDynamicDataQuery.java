/*
 * Describes one paged GraphQL query for the Apollo client. The query holds a single int page
 * number and composes its request body from QUERY_DOCUMENT and Variables. It hands back a
 * DataMapper that turns the response into immutable value objects. Parsing runs top down:
 * DataMapper reads the root object, GetBookmarkedToolsDynamicDataMapper reads its pager and
 * userActivities list, and PagerMapper and UserActivityMapper read the leaves. Each value class
 * writes itself back through a marshaller that uses the same FIELDS array its mapper reads, so
 * field order and indexes must stay aligned across the query text, FIELDS, mapper and marshaller.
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

public final class BookmarkedToolsDynamicDataQuery implements Query<BookmarkedToolsDynamicDataQuery.Data, BookmarkedToolsDynamicDataQuery.Data, BookmarkedToolsDynamicDataQuery.Variables>, OperationDefaults<BookmarkedToolsDynamicDataQuery.Data, BookmarkedToolsDynamicDataQuery.Data, BookmarkedToolsDynamicDataQuery.Variables> {
  /**
   * Fixed id string returned by operationId(); it is kept as a separate constant next to
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged unless it is updated
   * too.
   */
  public static final String OPERATION_ID = "3fdb739354b83c556ddd21f81dc19c40a1f725e4c0ab8b0ed6a5230be08d675d";

  /**
   * Minified once at class load. The fields selected here are the ones the FIELDS arrays below
   * read and write, so adding a selection means adding a matching ResponseField, mapper read and
   * marshaller write.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BookmarkedToolsDynamicData($pageNumber:Int!) {\n"
      + "  getBookmarkedToolsDynamicData(pageNumber:$pageNumber) {\n"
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

  /**
   * Anonymous OperationName whose name() returns the same operation name written after the query
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BookmarkedToolsDynamicData";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same instance.
   */
  private final BookmarkedToolsDynamicDataQuery.Variables variables;

  /**
   * Any int is accepted, including zero and negatives; no range check is made before it is stored
   * in Variables.
   */
  public BookmarkedToolsDynamicDataQuery(int pageNumber) {
    variables = new BookmarkedToolsDynamicDataQuery.Variables(pageNumber);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id.
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data.
  @Override
  public BookmarkedToolsDynamicDataQuery.Data wrapData(BookmarkedToolsDynamicDataQuery.Data data) {
    // Identity, because this query uses Data both as its raw parsed type and as its wrapped result
    // type.
    return data;
  }

  // Query variables.
  @Override
  public BookmarkedToolsDynamicDataQuery.Variables variables() {
    return variables;
  }

  // Builds the request body.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer, passing the two flags and the scalar adapters through
    // untouched; the composer reads the operation's name, id, document and variables from this
    // instance.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper<BookmarkedToolsDynamicDataQuery.Data> responseFieldMapper() {
    // Creates a new DataMapper on each call, and that mapper creates its own nested mappers; none
    // of them keep state between map calls.
    return new BookmarkedToolsDynamicDataQuery.Data.DataMapper();
  }

  /**
   * Alternative to the constructor; see Builder for the value used when pageNumber is never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single query variable in two forms: the int field that marshaller() writes and the
   * name-to-value map that valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final int pageNumber;

    /**
     * Insertion-ordered map that is filled only in the constructor; it is transient, so it is
     * excluded from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int pageNumber) {
      this.pageNumber = pageNumber;
      // The key must equal the $pageNumber variable name in QUERY_DOCUMENT and the name written in
      // marshaller(); the int is boxed to Integer here.
      valueMap.put("pageNumber", pageNumber);
    }

    // Variable values by name.
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables; the map is
      // never modified after construction, so the view stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same name and value that valueMap() holds, so the JSON variables and the
          // map agree.
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * Value object for the pager selection; it holds the type name and an int count that cannot be
   * null.
   */
  public static class Pager {
    /**
     * Index 0 is __typename and index 1 is count. Both are marked non-optional, and the marshaller
     * and PagerMapper address them by these indexes.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String typename;

    final int count;

    public Pager(String typename, int count) {
      // Throws NullPointerException with the message "__typename == null" when typename is null;
      // count is a primitive, so it has no null state.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsDynamicDataQuery.Pager) {
        BookmarkedToolsDynamicDataQuery.Pager that = (BookmarkedToolsDynamicDataQuery.Pager) o;
        // Compares both fields; the instanceof test above also returns false for null.
        return this.typename.equals(that.typename)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. The separate flag is needed because a real hash of 0 could not
      // be told apart from the uncached default. Each field is mixed in by multiplying by 1000003
      // and XOR-ing; starting from 1, the value after the first multiply is 1000003, and
      // typename's hash is then XOR-ed into it.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count;
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      // Built lazily and cached; two threads racing here may each build the string, but both
      // produce equal text from the same final fields.
      if (toString == null) {
        toString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count
          + "}";
      }
      return toString;
    }

    /**
     * Lazy caches for toString and hashCode. They are volatile so a value written by one thread is
     * visible to others, and transient so they are not serialized.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Reads __typename and count by FIELDS index and builds a Pager; a null type name from the
     * reader fails in the Pager constructor.
     */
    public static final class PagerMapper implements ResponseFieldMapper<BookmarkedToolsDynamicDataQuery.Pager> {
      @Override
      public BookmarkedToolsDynamicDataQuery.Pager map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int count = reader.readInt(FIELDS[1]);
        return new BookmarkedToolsDynamicDataQuery.Pager(typename, count);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays at the int default of 0 if pageNumber(int) is never called, so build() then queries
     * page 0.
     */
    private int pageNumber;

    Builder() {
    }

    public Builder pageNumber(int pageNumber) {
      // Returns this so calls can be chained before build().
      this.pageNumber = pageNumber;
      return this;
    }

    public BookmarkedToolsDynamicDataQuery build() {
      return new BookmarkedToolsDynamicDataQuery(pageNumber);
    }
  }

  /**
   * Value object for one entry of userActivities: a type name plus five scalar values that cannot
   * be null, all final and set only by the constructor.
   */
  public static class UserActivity {
    /**
     * The order fixes the indexes used by the marshaller and UserActivityMapper: 0 __typename, 1
     * nid, 2 bookmarks, 3 bookmarkStatus, 4 downloadCount, 5 commentsCount. Every entry is
     * non-optional.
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

    public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus,
        int downloadCount, int commentsCount) {
      // Only typename is null-checked; the other five arguments are primitives.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.bookmarks = bookmarks;
      this.bookmarkStatus = bookmarkStatus;
      this.downloadCount = downloadCount;
      this.commentsCount = commentsCount;
    }

    public int nid() {
      return this.nid;
    }

    public int bookmarks() {
      return this.bookmarks;
    }

    public boolean bookmarkStatus() {
      return this.bookmarkStatus;
    }

    public int downloadCount() {
      return this.downloadCount;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    /**
     * Writes each field back under its FIELDS entry in index order, mirroring what
     * UserActivityMapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsDynamicDataQuery.UserActivity) {
        BookmarkedToolsDynamicDataQuery.UserActivity that = (BookmarkedToolsDynamicDataQuery.UserActivity) o;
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= bookmarks;
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so a flipped bookmarkStatus
        // changes the hash even when every count matches.
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= downloadCount;
        h *= 1000003;
        h ^= commentsCount;
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "UserActivity{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "bookmarks=" + bookmarks + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "downloadCount=" + downloadCount + ", "
          + "commentsCount=" + commentsCount
          + "}";
      }
      return toString;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class UserActivityMapper implements ResponseFieldMapper<BookmarkedToolsDynamicDataQuery.UserActivity> {
      @Override
      public BookmarkedToolsDynamicDataQuery.UserActivity map(ResponseReader reader) {
        // Every value is read by the same FIELDS index the marshaller writes; the five values
        // after typename land in primitives, matching their non-optional declarations.
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final int bookmarks = reader.readInt(FIELDS[2]);
        final boolean bookmarkStatus = reader.readBoolean(FIELDS[3]);
        final int downloadCount = reader.readInt(FIELDS[4]);
        final int commentsCount = reader.readInt(FIELDS[5]);
        return new BookmarkedToolsDynamicDataQuery.UserActivity(typename, nid, bookmarks, bookmarkStatus, downloadCount, commentsCount);
      }
    }
  }

  /**
   * Root of the parsed response; it holds the single top-level object, which may be null because
   * its field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the field's pageNumber argument is the variable named
     * pageNumber rather than a literal, so the value comes from Variables at request time.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getBookmarkedToolsDynamicData", "getBookmarkedToolsDynamicData", new UnmodifiableMapBuilder<String, Object>(1)
        .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNumber")
        .build())
      .build(), true, Collections.emptyList())
    };

    final BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData;

    public Data(BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData) {
      this.getBookmarkedToolsDynamicData = getBookmarkedToolsDynamicData;
    }

    /**
     * Returns the stored root object as is, which may be null.
     */
    public BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData2() {
      return this.getBookmarkedToolsDynamicData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the root object is absent, so a missing
          // object is written as null rather than throwing.
          writer.writeObject(FIELDS[0], getBookmarkedToolsDynamicData != null ? getBookmarkedToolsDynamicData.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsDynamicDataQuery.Data) {
        BookmarkedToolsDynamicDataQuery.Data that = (BookmarkedToolsDynamicDataQuery.Data) o;
        // Two Data objects are equal when both roots are null or the roots are equal.
        return (this.getBookmarkedToolsDynamicData == null) ? (that.getBookmarkedToolsDynamicData == null) : this.getBookmarkedToolsDynamicData.equals(that.getBookmarkedToolsDynamicData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a null root the result is 1 * 1000003 XOR 0 = 1000003; otherwise the root's hash is
        // XOR-ed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getBookmarkedToolsDynamicData == null) ? 0 : getBookmarkedToolsDynamicData.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "getBookmarkedToolsDynamicData=" + getBookmarkedToolsDynamicData
          + "}";
      }
      return toString;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DataMapper implements ResponseFieldMapper<BookmarkedToolsDynamicDataQuery.Data> {
      /**
       * Created once per DataMapper and reused for every root object it reads.
       */
      final BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData.GetBookmarkedToolsDynamicDataMapper getBookmarkedToolsDynamicDataFieldMapper = new BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData.GetBookmarkedToolsDynamicDataMapper();

      @Override
      public BookmarkedToolsDynamicDataQuery.Data map(ResponseReader reader) {
        // readObject calls the callback with a reader positioned on the nested object, and the
        // nested mapper builds GetBookmarkedToolsDynamicData from it.
        final BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData>() {
          @Override
          public BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData read(
              ResponseReader reader) {
            return getBookmarkedToolsDynamicDataFieldMapper.map(reader);
          }
        });
        return new BookmarkedToolsDynamicDataQuery.Data(getBookmarkedToolsDynamicData);
      }
    }
  }

  /**
   * Value object for the root selection: a type name that cannot be null, an optional Pager and an
   * optional list of UserActivity entries.
   */
  public static class GetBookmarkedToolsDynamicData {
    /**
     * Indexes 0 to 2 are __typename, pager and userActivities; only the type name is non-optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
      ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())
    };

    final String typename;

    final BookmarkedToolsDynamicDataQuery.Pager pager;

    final List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities;

    public GetBookmarkedToolsDynamicData(String typename, BookmarkedToolsDynamicDataQuery.Pager pager, List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      // The list reference is stored as passed, with no copy made here, so later changes to that
      // list show through getUserActivities().
      this.userActivities = userActivities;
    }

    public BookmarkedToolsDynamicDataQuery.Pager pager() {
      return this.pager;
    }

    public List<BookmarkedToolsDynamicDataQuery.UserActivity> getUserActivities() {
      // Returns the stored list itself, which may be null.
      return this.userActivities;
    }

    /**
     * The mapper reads the whole payload when the response arrives, so it is already loaded and
     * nothing is left to fetch.
     */
    public void ensureLoaded() {
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
          // Each list item is cast back to UserActivity and written through its own marshaller; a
          // null element would throw NullPointerException at $item.marshaller().
          writer.writeList(FIELDS[2], userActivities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listWriter) {
              for (BookmarkedToolsDynamicDataQuery.UserActivity $item : (List<BookmarkedToolsDynamicDataQuery.UserActivity>) items) {
                listWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData) {
        BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData that = (BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData) o;
        // Pager and list use null-aware equality; List.equals compares the activities element by
        // element in order, using UserActivity.equals.
        return this.typename.equals(that.typename)
         && (this.pager == null ? that.pager == null : this.pager.equals(that.pager))
         && (this.userActivities == null ? that.userActivities == null : this.userActivities.equals(that.userActivities));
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
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        // List.hashCode combines element hashes in sequence, so the order of the activities
        // affects the result.
        h ^= (userActivities == null) ? 0 : userActivities.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "GetBookmarkedToolsDynamicData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "userActivities=" + userActivities
          + "}";
      }
      return toString;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class GetBookmarkedToolsDynamicDataMapper implements ResponseFieldMapper<BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData> {
      /**
       * Both nested mappers are created once per GetBookmarkedToolsDynamicDataMapper and reused
       * for every object and list item.
       */
      final BookmarkedToolsDynamicDataQuery.Pager.PagerMapper pagerFieldMapper = new BookmarkedToolsDynamicDataQuery.Pager.PagerMapper();

      final BookmarkedToolsDynamicDataQuery.UserActivity.UserActivityMapper userActivityFieldMapper = new BookmarkedToolsDynamicDataQuery.UserActivity.UserActivityMapper();

      @Override
      public BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData map(
          ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final BookmarkedToolsDynamicDataQuery.Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BookmarkedToolsDynamicDataQuery.Pager>() {
          @Override
          public BookmarkedToolsDynamicDataQuery.Pager read(ResponseReader reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // The list reader is called once per element. Each element is itself an object, so
        // readObject hands a nested reader to UserActivityMapper.
        final List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities = reader.readList(FIELDS[2], new ResponseReader.ListReader<BookmarkedToolsDynamicDataQuery.UserActivity>() {
          @Override
          public BookmarkedToolsDynamicDataQuery.UserActivity read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<BookmarkedToolsDynamicDataQuery.UserActivity>() {
              @Override
              public BookmarkedToolsDynamicDataQuery.UserActivity read(ResponseReader reader) {
                return userActivityFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor enforces the non-null type name; pager and userActivities pass through
        // even when null.
        return new BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData(typename, pager, userActivities);
      }
    }
  }
}
