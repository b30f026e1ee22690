/*
 * Describes one GraphQL query that fetches a single page of bookmark data, selected by a required
 * pageNumber variable, and turns the JSON response into immutable Java objects. A caller builds
 * the query either with the constructor or with the builder. The query then supplies the request
 * document, its variables and a response mapper to the Apollo runtime. The top-level mapper hands
 * each nested object to a child mapper, building the tree Data → GetBookmarkedProductsDynamicData
 * → Pager and a list of UserActivity. Each level has a matching marshaller that writes the tree
 * back out, using the same FIELDS order.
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class BookmarkedProductsDynamicDataQuery implements Query<BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData, BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData, BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataVariables>, OperationDefaults<BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData, BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData, BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataVariables> {
  /**
   * The document is minified once, when the class loads. It declares a single non-null Int
   * variable and asks for __typename at every object level, because each response constructor
   * below rejects a null type name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BookmarkedProductsDynamicData($pageNumber:Int!) {\n" +
      "  getBookmarkedProductsDynamicData(pageNumber:$pageNumber) {\n" +
      "    __typename\n" +
      "    pager {\n" +
      "      __typename\n" +
      "      count\n" +
      "    }\n" +
      "    userActivities {\n" +
      "      __typename\n" +
      "      nid\n" +
      "      bookmarks\n" +
      "      bookmarkStatus\n" +
      "      commentsCount\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * One shared OperationName instance is used for every query object, and name() returns it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BookmarkedProductsDynamicData";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so each query object stands for exactly
   * one page.
   */
  private final BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataVariables variables;

  /**
   * An int cannot be null, so unlike operations with object variables this constructor has nothing
   * to check.
   */
  public BookmarkedProductsDynamicDataQuery(int pageNumber) {
    variables = new BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataVariables(pageNumber);
  }

  /**
   * The builder is an alternative to the constructor; a page that is never set on it becomes 0.
   */
  public static BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataBuilder builder() {
    return new BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataBuilder();
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string, the same for every instance whatever its pageNumber.
    return "3473fc9e40a08c3a1df2812738772931179a80d6ea85e25a4a9739d22546b00a";
  }

  @Override
  public ResponseFieldMapper<BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData> responseFieldMapper() {
    // A fresh mapper is created on each call, and that mapper creates its own child mappers for
    // the nested objects.
    return new BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData.BookmarkedProductsDynamicDataDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean shouldAppendCacheControlHeader,
      boolean streamResponseBody, ScalarTypeAdapters scalarTypeAdapters) {
    // Serialization is delegated entirely to the library composer, which reads the document, name
    // and variables back from this object.
    return OperationRequestBodyComposer.compose(this, shouldAppendCacheControlHeader, streamResponseBody, scalarTypeAdapters);
  }

  @Override
  public BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataVariables variables() {
    return variables;
  }

  @Override
  public BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData wrapData(
      BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData d
  ) {
    // The parsed data type and the wrapped data type are the same class here, so the parsed value
    // is passed through unchanged.
    return d;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

   /**
    * Holds the single pageNumber value in two forms: a typed field that the marshaller uses, and a
    * name-keyed map exposed through valueMap().
    */
   public static final class BookmarkedProductsDynamicDataVariables extends Operation.Variables {
     /**
      * Keyed by the GraphQL variable name. LinkedHashMap keeps entries in insertion order, and the
      * map is transient, so it is not serialized with the object.
      */
     private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

     private final int pageNumber;

     BookmarkedProductsDynamicDataVariables(int pageNumber) {
       this.pageNumber = pageNumber;
       // The int is autoboxed to an Integer in the map. The key must match the $pageNumber name in
       // QUERY_DOCUMENT.
       valueMap.put("pageNumber", pageNumber);

     }

     @Override public InputFieldMarshaller marshaller() {
       return new InputFieldMarshaller() {
         @Override public void marshal(InputFieldWriter writer) throws IOException {
           // Writes from the typed field rather than from valueMap. The two stay in step only
           // because both are set once in the constructor.
           writer.writeInt("pageNumber", BookmarkedProductsDynamicDataVariables.this.pageNumber);
         }
       };
     }

     @Override
     public Map<String, Object> valueMap() {
       // Callers get a read-only view, so the map cannot be altered through this accessor.
       return Collections.unmodifiableMap(valueMap);
     }
   }

  public static final class BookmarkedProductsDynamicDataBuilder {
    /**
     * Java's default of 0 applies if pageNumber(int) is never called before build().
     */
    private int pageNumber;

    BookmarkedProductsDynamicDataBuilder() {
    }

    public BookmarkedProductsDynamicDataQuery build() {
      // Performs no validation: any int, including 0 or a negative one, is passed straight to the
      // query.
      return new BookmarkedProductsDynamicDataQuery(pageNumber);
    }

    /**
     * Returns this so that calls can be chained, for example builder().pageNumber(2).build().
     */
    public BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataBuilder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

  }

  public static class BookmarkedProductsDynamicDataData implements Operation.Data {
    /**
     * The single root field is marked optional (true), so a null object is accepted. Its argument
     * map binds the pageNumber argument to the operation variable of the same name instead of to a
     * literal value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getBookmarkedProductsDynamicData", "getBookmarkedProductsDynamicData", new UnmodifiableMapBuilder<String, Object>(1).put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "pageNumber").build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response carries no object for the root field.
     */
    final BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData getBookmarkedProductsDynamicData;

    /**
     * Lazily filled by toString(). Because the fields it depends on are final, the cached text
     * never goes stale.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    public BookmarkedProductsDynamicDataData(
        BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData bookmarkedProductsDynamicData) {
      this.getBookmarkedProductsDynamicData = bookmarkedProductsDynamicData;
    }

    /**
     * Plain accessor for the root object; it may return null.
     */
    public BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData getBookmarkedProductsDynamicData2() {
      return this.getBookmarkedProductsDynamicData;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData) {
        BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData that = (BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData) o;
        // Null-safe comparison: two Data objects that both lack the root object are equal.
        return this.getBookmarkedProductsDynamicData == null ? that.getBookmarkedProductsDynamicData == null : this.getBookmarkedProductsDynamicData.equals(that.getBookmarkedProductsDynamicData);
      }
      return false;
    }

    /**
     * Set only after hashCodeCache holds its final value, so the cached hash is returned from then
     * on.
     */
    private transient volatile boolean hashCodeComputed;

    // Computed once, then served from the cache.
    @Override
    public synchronized int hashCode() {
      if (!hashCodeComputed) {
        // Example: when the root object is null, the XOR adds 0 and the hash stays 1000003.
        hashCodeCache = 1000003;
        hashCodeCache ^= (getBookmarkedProductsDynamicData == null) ? 0 : getBookmarkedProductsDynamicData.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of a nested marshaller, which mirrors the
          // optional flag in FIELDS.
          writer.writeObject(FIELDS[0], getBookmarkedProductsDynamicData != null ? getBookmarkedProductsDynamicData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused afterwards.
      if (stringCache == null) {
        stringCache = "Data{"
            + "getBookmarkedProductsDynamicData=" + getBookmarkedProductsDynamicData
            + "}";
      }
      return stringCache;
    }

    public static final class BookmarkedProductsDynamicDataDataMapper implements ResponseFieldMapper<BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData> {
      /**
       * Created once per data mapper and reused for every map() call on it.
       */
      final GetBookmarkedProductsDynamicData.GetBookmarkedProductsDynamicDataMapper getBookmarkedProductsDynamicDataMapper = new GetBookmarkedProductsDynamicData.GetBookmarkedProductsDynamicDataMapper();

      @Override
      public BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData map(ResponseReader reader) {
        // Reads the root field through FIELDS[0]. The callback hands the nested reader to the
        // child mapper, which builds GetBookmarkedProductsDynamicData.
        final GetBookmarkedProductsDynamicData bookmarkedProductsDynamicData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData>() {
          @Override
          public BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData read(ResponseReader reader) {
            return getBookmarkedProductsDynamicDataMapper.map(reader);
          }
        });
        return new BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData(bookmarkedProductsDynamicData);
      }
    }
  }

  public static class GetBookmarkedProductsDynamicData {
    /**
     * The mapper reads and the marshaller writes by index into this array, so reordering the
     * entries changes which value goes to which field. __typename is required, while pager and
     * userActivities are optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
      ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())
    };

    final String typename;

    final BookmarkedProductsDynamicDataQuery.Pager pager;

    final List<UserActivity> userActivities;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    public GetBookmarkedProductsDynamicData(String typename, Pager pager,
        List<UserActivity> userActivities) {
      // A response without __typename fails here, so typename is never null; equals and hashCode
      // depend on that.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      this.userActivities = userActivities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null pager is written as null, which mirrors its optional flag.
          writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
          // The ListWriter callback writes each UserActivity as a nested object through that
          // item's own marshaller.
          writer.writeList(FIELDS[2], userActivities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to UserActivity elements, since the writer interface
              // passes an untyped list.
              for (BookmarkedProductsDynamicDataQuery.UserActivity userActivity : (List<BookmarkedProductsDynamicDataQuery.UserActivity>) list) {
                listItemWriter.writeObject(userActivity.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * May return null; pager is optional in FIELDS.
     */
    public BookmarkedProductsDynamicDataQuery.Pager getPager() {
      return this.pager;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<BookmarkedProductsDynamicDataQuery.UserActivity> getUserActivities() {
      return this.userActivities;
    }

    /**
     * The mapper reads the whole payload when the response arrives, so it is already loaded and
     * nothing is left to fetch.
     */
    public void ensureLoaded() {
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData) {
        BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData that = (BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData) o;
        // typename is compared without a null check because the constructor guarantees it is
        // non-null. The other two fields use null-safe comparison.
        return this.typename.equals(that.typename)
         && (this.pager == null ? that.pager == null : this.pager.equals(that.pager))
         && (this.userActivities == null ? that.userActivities == null : this.userActivities.equals(that.userActivities));
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    @Override
    public synchronized int hashCode() {
      if (!hashCodeComputed) {
        // Each step XORs in one field's hash and multiplies by 1000003, letting int overflow wrap.
        // A null pager or list contributes 0.
        cachedHashCode = 1000003;
        cachedHashCode ^= typename.hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= (pager == null) ? 0 : pager.hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= (userActivities == null) ? 0 : userActivities.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetBookmarkedProductsDynamicData{"
            + "__typename=" + typename + ", "
            + "pager=" + pager + ", "
            + "userActivities=" + userActivities
            + "}";
      }
      return cachedToString;
    }

    public static final class GetBookmarkedProductsDynamicDataMapper implements ResponseFieldMapper<BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData> {
      /**
       * Both child mappers are reused across every map() call. The UserActivity mapper serves
       * every element of the list.
       */
      final Pager.PagerMapper pagerMapper = new Pager.PagerMapper();

      final UserActivity.UserActivityMapper userActivityMapper = new UserActivity.UserActivityMapper();

      @Override
      public BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData map(
          ResponseReader reader) {
        // Fields are read in FIELDS order: __typename, then pager, then userActivities.
        final String typename = reader.readString(FIELDS[0]);
        // The nested reader for the pager object is passed on to PagerMapper.
        final BookmarkedProductsDynamicDataQuery.Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BookmarkedProductsDynamicDataQuery.Pager>() {
          @Override
          public BookmarkedProductsDynamicDataQuery.Pager read(
              ResponseReader reader) {
            return pagerMapper.map(reader);
          }
        });
        // Each list item is read as a nested object, and each one is mapped independently by the
        // same UserActivityMapper.
        final List<BookmarkedProductsDynamicDataQuery.UserActivity> userActivities = reader.readList(FIELDS[2], new ResponseReader.ListReader<BookmarkedProductsDynamicDataQuery.UserActivity>() {
          @Override
          public BookmarkedProductsDynamicDataQuery.UserActivity read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BookmarkedProductsDynamicDataQuery.UserActivity>() {
              @Override
              public BookmarkedProductsDynamicDataQuery.UserActivity read(
                  ResponseReader reader) {
                return userActivityMapper.map(reader);
              }
            });
          }
        });
        // The constructor re-checks typename, so a response missing __typename fails at this
        // point.
        return new BookmarkedProductsDynamicDataQuery.GetBookmarkedProductsDynamicData(typename, pager, userActivities);
      }
    }
  }

  /**
   * Page metadata: the type name and a count, both marked non-optional in FIELDS.
   */
  public static class Pager {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * A primitive int, so it has no null state; it is read with readInt from a required field.
     */
    final int count;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    public Pager(String typename, int count) {
      // Requires a non-null type name, just like the other response objects.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Written in the same order as FIELDS: type name first, then count.
          writer.writeInt(FIELDS[1], count);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof BookmarkedProductsDynamicDataQuery.Pager) {
        BookmarkedProductsDynamicDataQuery.Pager that = (BookmarkedProductsDynamicDataQuery.Pager) o;
        // Two pagers are equal only when both the type name and the count match.
        return this.typename.equals(that.typename)
         && this.count == that.count;
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    @Override
    public synchronized int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = 1000003;
        cachedHashCode ^= typename.hashCode();
        cachedHashCode *= 1000003;
        // The count is XORed in directly, without a hashCode call. For example, count 3 flips the
        // low two bits of the running value.
        cachedHashCode ^= count;
        hashCodeComputed = true;
      }
      return cachedHashCode;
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

    public static final class PagerMapper implements ResponseFieldMapper<BookmarkedProductsDynamicDataQuery.Pager> {
      @Override
      public BookmarkedProductsDynamicDataQuery.Pager map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Because count is declared non-optional, the reader is expected to supply a value for the
        // primitive int.
        final int count = reader.readInt(FIELDS[1]);
        return new BookmarkedProductsDynamicDataQuery.Pager(typename, count);
      }
    }
  }

  /**
   * One user-activity entry: an nid, a bookmark count, a bookmark flag and a comment count. Every
   * field in FIELDS is non-optional.
   */
  public static class UserActivity {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.emptyList()),
      ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * A primitive int read from the nid field; it is also part of equality and the hash.
     */
    final int nid;

    final int bookmarks;

    final boolean bookmarkStatus;

    final int commentsCount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus, int commentsCount) {
      // Only typename is null-checked; the other fields are primitives.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.bookmarks = bookmarks;
      this.bookmarkStatus = bookmarkStatus;
      this.commentsCount = commentsCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS order, index 0 through 4, matching the mapper's read order.
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeInt(FIELDS[2], bookmarks);
          writer.writeBoolean(FIELDS[3], bookmarkStatus);
          writer.writeInt(FIELDS[4], commentsCount);
        }
      };
    }

    public int getNid() {
      return this.nid;
    }

    public int getBookmarks() {
      return this.bookmarks;
    }

    /**
     * Boolean accessor for the bookmarkStatus field.
     */
    public boolean isBookmarkStatus() {
      return this.bookmarkStatus;
    }

    public int getCommentsCount() {
      return this.commentsCount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof BookmarkedProductsDynamicDataQuery.UserActivity) {
        BookmarkedProductsDynamicDataQuery.UserActivity that = (BookmarkedProductsDynamicDataQuery.UserActivity) o;
        // Equality requires every field to match; the type name is compared directly because it is
        // never null.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && this.bookmarks == that.bookmarks
         && this.bookmarkStatus == that.bookmarkStatus
         && this.commentsCount == that.commentsCount;
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    @Override
    public synchronized int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = 1000003;
        cachedHashCode ^= typename.hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= nid;
        cachedHashCode *= 1000003;
        cachedHashCode ^= bookmarks;
        cachedHashCode *= 1000003;
        // The boolean is hashed through Boolean.hashCode, which gives 1231 for true and 1237 for
        // false.
        cachedHashCode ^= Boolean.valueOf(bookmarkStatus).hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= commentsCount;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserActivity{"
            + "__typename=" + typename + ", "
            + "nid=" + nid + ", "
            + "bookmarks=" + bookmarks + ", "
            + "bookmarkStatus=" + bookmarkStatus + ", "
            + "commentsCount=" + commentsCount
            + "}";
      }
      return cachedToString;
    }

    public static final class UserActivityMapper implements ResponseFieldMapper<BookmarkedProductsDynamicDataQuery.UserActivity> {
      @Override
      public BookmarkedProductsDynamicDataQuery.UserActivity map(ResponseReader reader) {
        // Reads all five fields in FIELDS order before building the object; a missing __typename
        // fails in the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final int bookmarks = reader.readInt(FIELDS[2]);
        final boolean bookmarkStatus = reader.readBoolean(FIELDS[3]);
        final int commentsCount = reader.readInt(FIELDS[4]);
        return new BookmarkedProductsDynamicDataQuery.UserActivity(typename, nid, bookmarks, bookmarkStatus, commentsCount);
      }
    }
  }
}
