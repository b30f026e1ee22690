/*
 * Describes a paged GraphQL query for bookmarked levels and turns its JSON response into immutable
 * Java values. The outer class gives the Apollo runtime the query text, its id, its name and a
 * variables object holding the one page number, and composeRequestBody hands all of these to
 * OperationRequestBodyComposer. On the response path, responseFieldMapper returns a mapper that
 * walks the tree from the top down. BookmarkedLevelsDynamicData reads one object field and
 * delegates to GetBookmarkedLevelsDynamicData, which in turn delegates to the Pager and
 * UserActivity mappers. Each value class pairs a FIELDS table with a marshaller that writes the
 * same fields back in the same order, and caches its toString and hashCode after the first call.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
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

/**
 * The only state is the variables object fixed in the constructor. wrapData returns the parsed
 * data unchanged, so the data type and the result type are the same class.
 */
@SuppressWarnings("all")
public final class BookmarkedLevelsDynamicDataQuery implements Query<BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData, BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData, BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicDataVariables>, OperationDefaults<BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData, BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData, BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicDataVariables> {
  /**
   * Fixed identifier returned by operationId(). composeRequestBody passes its two flags through,
   * and the composer decides whether the id, the document or both go into the body.
   */
  public static final String OPERATION_ID = "e6a2caa93cfbbcc4744ba0af5125ad505aa8cd6237eeb3fe6a6c2ad19a6145cc";

  /**
   * The readable query text is condensed once when the class loads, so every request sends the
   * same compact text. The field names selected here must stay in step with the FIELDS tables
   * below, because the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BookmarkedLevelsDynamicData($pageNumber:Int!) {\n"
        + "  getBookmarkedLevelsDynamicData(pageNumber:$pageNumber) {\n"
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
        + "      commentsCount\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance serves every query object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "BookmarkedLevelsDynamicData";
    }
  };

  private final BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicDataVariables variables;

  /**
   * No range check is done here: whatever int is passed, zero or negative included, is sent as the
   * non-null $pageNumber variable.
   */
  public BookmarkedLevelsDynamicDataQuery(int pageNumber) {
    variables = new BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicDataVariables(pageNumber);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response data is returned untouched, because the data and the wrapped result share one
   * type.
   */
  @Override
  public BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData wrapData(
      BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData data) {
    return data;
  }

  @Override
  public BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicDataVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData> responseFieldMapper() {
    // A fresh mapper is built on each call. It holds only its child mapper and no per-response
    // state.
    return new BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData.BookmarkedLevelsDynamicDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The query supplies its id, minified document and variables, and the two flags choose what
    // the composer puts in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor. A page number that is never set on the builder stays at the
   * int default of zero.
   */
  public static BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicDataBuilder builder() {
    return new BookmarkedLevelsDynamicDataBuilder();
  }

  public static final class BookmarkedLevelsDynamicDataBuilder {
    private int pageNumber;

    BookmarkedLevelsDynamicDataBuilder() {
    }

    public BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicDataBuilder pageNumber(
        int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    /**
     * Each call builds a new query from the current page number, so one builder can be used for
     * several pages, for example pageNumber(1).build() followed by pageNumber(2).build().
     */
    public BookmarkedLevelsDynamicDataQuery build() {
      return new BookmarkedLevelsDynamicDataQuery(pageNumber);
    }
  }

  /**
   * Keeps the page number in two forms: a map for code that looks up variables by name, and a
   * marshaller that writes the value into the request JSON.
   */
  public static final class BookmarkedLevelsDynamicDataVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order. The map is filled once in the constructor and never
     * changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int pageNumber;

    BookmarkedLevelsDynamicDataVariables(int pageNumber) {
      this.pageNumber = pageNumber;
      // The key has to match $pageNumber in QUERY_DOCUMENT for the value to reach the query.
      this.valueMap.put("pageNumber", pageNumber);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or change variables. The view is backed
      // by the same map the constructor filled.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a JSON number under the same name as the map key. The marshaller reads the
          // final field, not the map.
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It wraps the single getBookmarkedLevelsDynamicData object, which
   * FIELDS marks as nullable.
   */
  public static class BookmarkedLevelsDynamicData implements Operation.Data {
    // The field's pageNumber argument is bound to the operation variable of the same name.
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("getBookmarkedLevelsDynamicData", "getBookmarkedLevelsDynamicData", new UnmodifiableMapBuilder<String, Object>(1)
          .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "pageNumber")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response held null for the field.
     */
    final BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData data;

    /**
     * This field and the two below cache toString and hashCode. Being volatile, a value cached by
     * one thread is visible to others. The flag is kept apart from the hash because zero is a
     * valid hash value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BookmarkedLevelsDynamicData(
        BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData data) {
      this.data = data;
    }

    /**
     * Returns the root payload object despite the accessor name. It may be null.
     */
    public BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData getBookmarkStatusData() {
      return this.data;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling marshaller() on it, which would
          // throw.
          writer.writeObject(FIELDS[0], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The field is final, so the text is always
      // made from the same reference.
      if ($toString == null) {
        $toString = "Data{"
          + "getBookmarkedLevelsDynamicData=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData) {
        BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData that = (BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData) o;
        // Two nulls count as equal. Otherwise equality defers to
        // GetBookmarkedLevelsDynamicData.equals.
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1 * 1000003 XOR the child hash, so a null child hashes to
      // exactly 1000003. hashCode and equals both look only at data, so they agree.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BookmarkedLevelsDynamicDataMapper implements ResponseFieldMapper<BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData> {
      /**
       * One child mapper is created per root mapper and reused for each readObject callback.
       */
      final BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData.GetBookmarkedLevelsDynamicDataMapper
          dataFieldMapper = new BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData.GetBookmarkedLevelsDynamicDataMapper();

      @Override
      public BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData map(
          ResponseReader reader) {
        // FIELDS[0] supplies both the response key and the pageNumber argument binding. The
        // anonymous reader hands the nested object to the child mapper, and whatever readObject
        // returns, null included, becomes the root's data.
        BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData data = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData>() {
          @Override
          public BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData read(
              ResponseReader reader) {
            return dataFieldMapper.map(reader);
          }
        });
        return new BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData(data);
      }
    }
  }

  /**
   * Payload for one page: a non-null type name, an optional pager and an optional list of activity
   * entries.
   */
  public static class GetBookmarkedLevelsDynamicData {
    /**
     * The marshaller and the mapper index this table by position: 0 for __typename, 1 for pager, 2
     * for userActivities. Reordering it means updating both. The boolean argument marks pager and
     * the list as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pager", "pager", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("userActivities", "userActivities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final BookmarkedLevelsDynamicDataQuery.Pager pager;

    final List<BookmarkedLevelsDynamicDataQuery.UserActivity> userActivities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetBookmarkedLevelsDynamicData(String typename,
        BookmarkedLevelsDynamicDataQuery.Pager pager,
        List<BookmarkedLevelsDynamicDataQuery.UserActivity> userActivities) {
      // __typename is the only required field here. A null value throws during construction, so
      // equals and hashCode can call typename methods without a null check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      // The list reference is kept as given. Null means the field was null in the response.
      this.userActivities = userActivities;
    }

    public BookmarkedLevelsDynamicDataQuery.Pager getPager() {
      return this.pager;
    }

    public List<BookmarkedLevelsDynamicDataQuery.UserActivity> getUserActivities() {
      return this.userActivities;
    }

    /**
     * The mapper reads the whole payload when the response arrives, so it is already loaded and
     * nothing is left to fetch.
     */
    public void ensureLoaded() {
    }

    /**
     * Writes the three fields in FIELDS order. The list writer casts the raw items back to
     * UserActivity and writes each one through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
          writer.writeList(FIELDS[2], userActivities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BookmarkedLevelsDynamicDataQuery.UserActivity $item : (List<BookmarkedLevelsDynamicDataQuery.UserActivity>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBookmarkedLevelsDynamicData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "userActivities=" + userActivities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData) {
        BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData that = (BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData) o;
        // typename is compared directly because the constructor rejects null. The two nullable
        // fields treat null as equal only to null, and the list comparison goes element by
        // element, in order.
        return this.typename.equals(that.typename)
         && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
         && ((this.userActivities == null) ? (that.userActivities == null) : this.userActivities.equals(that.userActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as "multiply by 1000003, then XOR", in declaration order, and int
      // overflow simply wraps. For example, a null pager and a null list give ((1000003 ^ t) *
      // 1000003) * 1000003, where t is the type name's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= (userActivities == null) ? 0 : userActivities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per child type, created once and reused for every object this mapper reads.
     */
    public static final class GetBookmarkedLevelsDynamicDataMapper implements ResponseFieldMapper<BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData> {
      final BookmarkedLevelsDynamicDataQuery.Pager.PagerMapper pagerFieldMapper = new BookmarkedLevelsDynamicDataQuery.Pager.PagerMapper();

      final BookmarkedLevelsDynamicDataQuery.UserActivity.UserActivityMapper userActivityFieldMapper = new BookmarkedLevelsDynamicDataQuery.UserActivity.UserActivityMapper();

      @Override
      public BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData map(
          ResponseReader reader) {
        // Fields are read in FIELDS order from the current response object.
        final String typename = reader.readString(FIELDS[0]);
        final BookmarkedLevelsDynamicDataQuery.Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BookmarkedLevelsDynamicDataQuery.Pager>() {
          @Override
          public BookmarkedLevelsDynamicDataQuery.Pager read(ResponseReader reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // The list reader runs once per element. Each element is an object that the item reader
        // passes to the UserActivity mapper, so a list of n entries gives n UserActivity values in
        // response order.
        final List<BookmarkedLevelsDynamicDataQuery.UserActivity> userActivities = reader.readList(FIELDS[2], new ResponseReader.ListReader<BookmarkedLevelsDynamicDataQuery.UserActivity>() {
          @Override
          public BookmarkedLevelsDynamicDataQuery.UserActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BookmarkedLevelsDynamicDataQuery.UserActivity>() {
              @Override
              public BookmarkedLevelsDynamicDataQuery.UserActivity read(ResponseReader reader) {
                return userActivityFieldMapper.map(reader);
              }
            });
          }
        });
        return new BookmarkedLevelsDynamicDataQuery.GetBookmarkedLevelsDynamicData(typename, pager, userActivities);
      }
    }
  }

  /**
   * Paging data for the page: a required type name and a required count.
   */
  public static class Pager {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pager(String typename, int count) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
    }

    /**
     * Writes the two fields back under their FIELDS entries, in table order.
     */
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
      if ($toString == null) {
        $toString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedLevelsDynamicDataQuery.Pager) {
        BookmarkedLevelsDynamicDataQuery.Pager that = (BookmarkedLevelsDynamicDataQuery.Pager) o;
        return this.typename.equals(that.typename)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // count enters the hash as its raw int value. For a count of 5, the last step is h ^ 5.
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PagerMapper implements ResponseFieldMapper<BookmarkedLevelsDynamicDataQuery.Pager> {
      @Override
      public BookmarkedLevelsDynamicDataQuery.Pager map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The read value is assigned to a primitive int, so it is unboxed right here.
        final int count = reader.readInt(FIELDS[1]);
        return new BookmarkedLevelsDynamicDataQuery.Pager(typename, count);
      }
    }
  }

  /**
   * One element of the userActivities list: a type name, nid, two counters and a flag, all marked
   * non-null in FIELDS.
   */
  public static class UserActivity {
    /**
     * Positions 0 to 4 are shared by the marshaller and the mapper, so reordering this table means
     * updating both.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final int nid;

    final int bookmarks;

    final boolean bookmarkStatus;

    final int commentsCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus,
        int commentsCount) {
      // Only typename is checked. The four primitives cannot hold null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.bookmarks = bookmarks;
      this.bookmarkStatus = bookmarkStatus;
      this.commentsCount = commentsCount;
    }

    public int getNid() {
      return this.nid;
    }

    public int getBookmarks() {
      return this.bookmarks;
    }

    public boolean getBookmarkStatus() {
      return this.bookmarkStatus;
    }

    public int getCommentsCount() {
      return this.commentsCount;
    }

    /**
     * Writes the five fields in FIELDS order: the type name as a string, bookmarkStatus as a JSON
     * boolean and the rest as numbers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeInt(FIELDS[2], bookmarks);
          writer.writeBoolean(FIELDS[3], bookmarkStatus);
          writer.writeInt(FIELDS[4], commentsCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserActivity{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "bookmarks=" + bookmarks + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "commentsCount=" + commentsCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedLevelsDynamicDataQuery.UserActivity) {
        BookmarkedLevelsDynamicDataQuery.UserActivity that = (BookmarkedLevelsDynamicDataQuery.UserActivity) o;
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && this.bookmarks == that.bookmarks
         && this.bookmarkStatus == that.bookmarkStatus
         && this.commentsCount == that.commentsCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= bookmarks;
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so flipping bookmarkStatus alone
        // changes which of those two values is XORed in at this step.
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= commentsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each field in FIELDS order and builds one immutable entry. It keeps no state, so a
     * single instance serves every list element.
     */
    public static final class UserActivityMapper implements ResponseFieldMapper<BookmarkedLevelsDynamicDataQuery.UserActivity> {
      @Override
      public BookmarkedLevelsDynamicDataQuery.UserActivity map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final int bookmarks = reader.readInt(FIELDS[2]);
        // Read as a boolean and unboxed straight into the primitive.
        final boolean bookmarkStatus = reader.readBoolean(FIELDS[3]);
        final int commentsCount = reader.readInt(FIELDS[4]);
        return new BookmarkedLevelsDynamicDataQuery.UserActivity(typename, nid, bookmarks, bookmarkStatus, commentsCount);
      }
    }
  }
}
