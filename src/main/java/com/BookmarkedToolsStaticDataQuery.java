/*
 * Describes one GraphQL query that asks the server for one page of bookmarked tools, using a
 * single integer page number, and turns the JSON answer back into immutable Java objects. A caller
 * builds the query with the constructor or the builder. The Apollo runtime then reads variables(),
 * queryDocument() or operationId() to compose the request, and runs responseFieldMapper() over the
 * response. That mapper walks the nesting top-down: the root data holds one result object, which
 * holds a pager with a count and a list of content items. Each level keeps a static fields array
 * that its mapper and marshaller index by position.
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

public final class BookmarkedToolsStaticDataQuery implements Query<BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData, BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData, BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataVariables>, OperationDefaults<BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData, BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData, BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataVariables> {
  /**
   * Minified once, when the class loads. The field names and nesting here must match the fields
   * arrays below, because the mappers read only what those arrays describe.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify(
      "query BookmarkedToolsStaticData($pageNumber:Int!) {\n"
        +"  getBookmarkedToolsStaticData(pageNumber:$pageNumber) {\n"
        +"    __typename\n"
        +"    pager {\n"
        +"      __typename\n"
        +"      count\n"
        +"    }\n"
        +"    content {\n"
        +"      __typename\n"
        +"      nid\n"
        +"      title\n"
        +"      titleEng\n"
        +"      categoryEng\n"
        +"      subTitle\n"
        +"      imageSmall\n"
        +"      type\n"
        +"      points\n"
        +"      pdfUrl\n"
        +"    }\n"
        +"  }\n"
        +"}"
  );

  /**
   * One shared instance, so name() returns the same object for every query of this kind.
   */
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "BookmarkedToolsStaticData";
    }
  };

  /**
   * Fixed for the life of the query; pageNumber cannot change after construction, so each page
   * needs a new query object.
   */
  private final BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataVariables variables;

  /**
   * An int cannot be null, so no null check is needed here, unlike operations that take object
   * arguments.
   */
  public BookmarkedToolsStaticDataQuery(int pageNumber) {
    variables = new BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataVariables(pageNumber);
  }

  @Override
  public String operationId() {
    // A fixed identifier string returned as-is. It identifies the operation alongside the document
    // above, so the two must stay paired.
    return "d6f9147bcf25b4660eefdc00f5dbc5d546b04a0fd79a372c4b4fdbc4348cb0c9";
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ResponseFieldMapper<BookmarkedToolsStaticDataData> responseFieldMapper() {
    // Returns a new mapper on each call. That mapper builds its child mapper once and reuses it
    // for the nested object it reads.
    return new BookmarkedToolsStaticDataData.BookmarkedToolsStaticDataDataMapper();
  }

  @Override
  public BookmarkedToolsStaticDataVariables variables() {
    return variables;
  }

  @Override
  public BookmarkedToolsStaticDataData wrapData(BookmarkedToolsStaticDataData data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withResponseFields,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates building the JSON request body to the library, passing this query so its name,
    // document or id, and variables are used. Both flags are forwarded unchanged.
    return OperationRequestBodyComposer.compose(BookmarkedToolsStaticDataQuery.this, autoPersistQueries, withResponseFields, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataBuilder builder() {
    return new BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataBuilder();
  }

  /**
   * Mutable builder whose pageNumber starts at 0, so build() without a pageNumber(...) call asks
   * for page 0 rather than failing.
   */
  public static final class BookmarkedToolsStaticDataBuilder {
    private int pageNumber;

    BookmarkedToolsStaticDataBuilder() {
    }

    /**
     * Returns the same builder so calls chain. For example, builder().pageNumber(2).build() yields
     * a query whose variables hold pageNumber 2.
     */
    public BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataBuilder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    public BookmarkedToolsStaticDataQuery build() {
      return new BookmarkedToolsStaticDataQuery(pageNumber);
    }
  }

  /**
   * Holds the one input variable in two forms: the typed field that marshaller() writes as JSON,
   * and a name-to-value map exposed by valueMap().
   */
  public static final class BookmarkedToolsStaticDataVariables extends Operation.Variables {
    private final int pageNumber;

    /**
     * Insertion-ordered so the map keeps the order in which variables are put. It is transient, so
     * Java serialization leaves it out.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    BookmarkedToolsStaticDataVariables(int pageNumber) {
      this.pageNumber = pageNumber;
      // The value is autoboxed to Integer. The key must equal the variable name declared in the
      // document, or the server will not bind it.
      this.variablesMap.put("pageNumber", pageNumber);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or replace variables through the returned map.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable as a JSON integer under the key the document declares, for example
          // pageNumber 3 becomes {"pageNumber": 3}.
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single top-level result, which may be null because
   * its field is marked optional.
   */
  public static class BookmarkedToolsStaticDataData implements Operation.Data {
    final  GetBookmarkedToolsStaticData bookmarkedToolsStaticData;

    /**
     * Describes the one root field. The true flag marks it optional, and the argument map says
     * pageNumber takes its value from the operation's pageNumber variable rather than from a
     * literal.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("getBookmarkedToolsStaticData", "getBookmarkedToolsStaticData"
          , new UnmodifiableMapBuilder<String, Object>(1)
           .put("pageNumber", new UnmodifiableMapBuilder<>(2)
           .put("kind", "Variable")
           .put("variableName", "pageNumber")
           .build()).build(), true, Collections.emptyList())
    };

    /**
     * The cache fields are transient and volatile. Two threads may compute the same value at once,
     * but every field it depends on is final, so they store equal results.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legal hash; testing cachedHashCode == 0 instead
     * would recompute such values on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public BookmarkedToolsStaticDataData(GetBookmarkedToolsStaticData bookmarkedToolsStaticData) {
      this.bookmarkedToolsStaticData = bookmarkedToolsStaticData;
    }

    public GetBookmarkedToolsStaticData getBookmarkedToolsStaticData() {
      return this.bookmarkedToolsStaticData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, so a response with no result round-trips as
          // null instead of calling a marshaller on null.
          writer.writeObject(fields[0], bookmarkedToolsStaticData != null ? bookmarkedToolsStaticData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused. The nested object's own toString is pulled in by
      // concatenation, and an absent child prints as null.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getBookmarkedToolsStaticData=" + bookmarkedToolsStaticData
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsStaticDataData) {
        BookmarkedToolsStaticDataData that = (BookmarkedToolsStaticDataData) o;
        // Two null results count as equal; otherwise equality defers to
        // GetBookmarkedToolsStaticData.equals.
        return ((this.bookmarkedToolsStaticData == null) ? (that.bookmarkedToolsStaticData == null) : this.bookmarkedToolsStaticData.equals(that.bookmarkedToolsStaticData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With a null child, h is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (bookmarkedToolsStaticData == null) ? 0 : this.bookmarkedToolsStaticData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BookmarkedToolsStaticDataDataMapper implements ResponseFieldMapper<BookmarkedToolsStaticDataData> {
      /**
       * Created once per root mapper and reused for the nested read.
       */
      final GetBookmarkedToolsStaticData.GetBookmarkedToolsStaticDataMapper getBookmarkedToolsStaticDataMapper = new GetBookmarkedToolsStaticData.GetBookmarkedToolsStaticDataMapper();

      @Override
      public BookmarkedToolsStaticDataData map(ResponseReader reader) {
        // The runtime finds the field described by fields[0] and passes a reader scoped to that
        // object into the callback, which builds the nested value.
        final GetBookmarkedToolsStaticData bookmarkedToolsStaticData = reader.readObject(fields[0], new ResponseReader.ObjectReader<GetBookmarkedToolsStaticData>() {
          @Override
          public GetBookmarkedToolsStaticData read(ResponseReader reader) {
            return getBookmarkedToolsStaticDataMapper.map(reader);
          }
        });
        return new BookmarkedToolsStaticDataData(bookmarkedToolsStaticData);
      }
    }
  }

  /**
   * Result object with a type name, an optional pager and an optional list of content items. The
   * indexes 0, 1 and 2 in fields are shared by the marshaller and the mapper, and follow the
   * constructor's argument order.
   */
  public static class GetBookmarkedToolsStaticData {
    final String typename;

    final  BookmarkedToolsPager pager;

    final  List<BookmarkedToolsContent> content;

    /**
     * __typename is required (false), while pager and content are optional (true). Reordering this
     * array breaks every fields[i] lookup below.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    ,ResponseField.forObject("pager", "pager", null, true, Collections.emptyList())
    ,ResponseField.forList("content", "content", null, true, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetBookmarkedToolsStaticData(String typename, BookmarkedToolsPager pager,
        List<BookmarkedToolsContent> content) {
      // Throws NullPointerException with this message when __typename is null. This lets equals
      // and hashCode call typename methods without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      // The list is kept by reference as given, so equals, hashCode and toString see the elements
      // that list holds when they first run.
      this.content = content;
    }

    public BookmarkedToolsPager getPager() {
      return this.pager;
    }

    public List<BookmarkedToolsContent> getContent() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], pager != null ? pager.marshaller() : null);
          // The list writer receives the items and writes each one as a nested object through its
          // own marshaller, casting each element of the raw List to BookmarkedToolsContent.
          writer.writeList(fields[2], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((BookmarkedToolsContent) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetBookmarkedToolsStaticData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "content=" + content
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBookmarkedToolsStaticData) {
        GetBookmarkedToolsStaticData that = (GetBookmarkedToolsStaticData) o;
        // typename is compared directly because the constructor forbids null. pager and content
        // use null-aware comparison, and content relies on List.equals, which compares elements in
        // order.
        return (this.typename.equals(that.typename))
         && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields by multiplying by 1000003 and XOR-ing in each field's hash, with null
      // counting as 0. Int overflow simply wraps. Element order in content changes the result,
      // since List.hashCode depends on order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : this.pager.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : this.content.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetBookmarkedToolsStaticDataMapper implements ResponseFieldMapper<GetBookmarkedToolsStaticData> {
      /**
       * Child mappers are created once here and reused for the pager and for every content item,
       * not rebuilt per element.
       */
      final BookmarkedToolsPager.BookmarkedToolsPagerMapper bookmarkedToolsPagerMapper = new BookmarkedToolsPager.BookmarkedToolsPagerMapper();

      final BookmarkedToolsContent.BookmarkedToolsContentMapper bookmarkedToolsContentMapper = new BookmarkedToolsContent.BookmarkedToolsContentMapper();

      @Override
      public GetBookmarkedToolsStaticData map(ResponseReader reader) {
        // Reads follow the same index order as the fields array. typename comes from a required
        // field, and the constructor rejects a null value.
        final String typename = reader.readString(fields[0]);
        final BookmarkedToolsPager pager = reader.readObject(fields[1], new ResponseReader.ObjectReader<BookmarkedToolsPager>() {
          @Override
          public BookmarkedToolsPager read(ResponseReader reader) {
            return bookmarkedToolsPagerMapper.map(reader);
          }
        });
        // The list callback runs once per element, each time reading that element as an object
        // through the shared content mapper. Elements keep the order of the response.
        final List<BookmarkedToolsContent> content = reader.readList(fields[2], new ResponseReader.ListReader<BookmarkedToolsContent>() {
          @Override
          public BookmarkedToolsContent read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BookmarkedToolsContent>() {
              @Override
              public BookmarkedToolsContent read(ResponseReader reader) {
                return bookmarkedToolsContentMapper.map(reader);
              }
            });
          }
        });
        return new GetBookmarkedToolsStaticData(typename, pager, content);
      }
    }
  }

  /**
   * Paging information for the result: only the item count, held as a primitive int.
   */
  public static class BookmarkedToolsPager {
    final String typename;

    final  int count;

    /**
     * count is marked required (false), matching its primitive type, which cannot represent a
     * missing value.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    ,ResponseField.forInt("count", "count", null, false, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BookmarkedToolsPager(String typename, int count) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
    }

    public int getCount() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], count);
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
      if (o instanceof BookmarkedToolsPager) {
        BookmarkedToolsPager that = (BookmarkedToolsPager) o;
        return (this.typename.equals(that.typename))
         && (this.count == that.count);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For a typename hash T and a count of 5, h becomes ((1000003 ^ T) * 1000003) ^ 5, with
        // the multiplication wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BookmarkedToolsPagerMapper implements ResponseFieldMapper<BookmarkedToolsPager> {
      @Override
      public BookmarkedToolsPager map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Stored straight into an int, which relies on the field being declared required.
        final int count = reader.readInt(fields[1]);
        return new BookmarkedToolsPager(typename, count);
      }
    }
  }

  /**
   * One bookmarked tool item: a required integer id plus eight optional strings. The fields
   * indexes 0 to 9 line up with the constructor arguments, the marshaller's writes and the
   * mapper's reads.
   */
  public static class BookmarkedToolsContent {
    final String typename;

    final  int nid;

    final  String title;

    final  String titleEng;

    final  String categoryEng;

    final  String subTitle;

    final  String imageSmall;

    final  String type;

    final  String points;

    final  String pdfUrl;

    /**
     * Only __typename and nid are marked required, and every string after them may be null. points
     * is read as a string, not a number.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    ,ResponseField.forInt("nid", "nid", null, false, Collections.emptyList())
    ,ResponseField.forString("title", "title", null, true, Collections.emptyList())
    ,ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList())
    ,ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.emptyList())
    ,ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList())
    ,ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.emptyList())
    ,ResponseField.forString("type", "type", null, true, Collections.emptyList())
    ,ResponseField.forString("points", "points", null, true, Collections.emptyList())
    ,ResponseField.forString("pdfUrl", "pdfUrl", null, true, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BookmarkedToolsContent(String typename, int nid, String title,
        String titleEng, String categoryEng, String subTitle,
        String imageSmall, String type, String points,
        String pdfUrl) {
      // Only typename is checked; the other strings are stored even when null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.title = title;
      this.titleEng = titleEng;
      this.categoryEng = categoryEng;
      this.subTitle = subTitle;
      this.imageSmall = imageSmall;
      this.type = type;
      this.points = points;
      this.pdfUrl = pdfUrl;
    }

    public int getNid() {
      return this.nid;
    }

    public String getTitle() {
      return this.title;
    }

    public String getTitleEng() {
      return this.titleEng;
    }


    public String getSubTitle() {
      return this.subTitle;
    }

    public String getImageSmall() {
      return this.imageSmall;
    }

    public String getType() {
      return this.type;
    }

    public String getPoints() {
      return this.points;
    }

    public String getPdfUrl() {
      return this.pdfUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all ten fields in index order and passes nulls through for the optional
          // strings.
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], nid);
          writer.writeString(fields[2], title);
          writer.writeString(fields[3], titleEng);
          writer.writeString(fields[4], categoryEng);
          writer.writeString(fields[5], subTitle);
          writer.writeString(fields[6], imageSmall);
          writer.writeString(fields[7], type);
          writer.writeString(fields[8], points);
          writer.writeString(fields[9], pdfUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Null strings print as the word null, so a missing title shows as title=null.
        cachedToString = "Content{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "titleEng=" + titleEng + ", "
          + "categoryEng=" + categoryEng + ", "
          + "subTitle=" + subTitle + ", "
          + "imageSmall=" + imageSmall + ", "
          + "type=" + type + ", "
          + "points=" + points + ", "
          + "pdfUrl=" + pdfUrl
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsContent) {
        BookmarkedToolsContent that = (BookmarkedToolsContent) o;
        // Compares typename, which is never null, and the int nid before the null-aware string
        // checks. The && chain stops at the first difference.
        return (this.typename.equals(that.typename))
         && (this.nid == that.nid)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
         && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && ((this.imageSmall == null) ? (that.imageSmall == null) : this.imageSmall.equals(that.imageSmall))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.pdfUrl == null) ? (that.pdfUrl == null) : this.pdfUrl.equals(that.pdfUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The same multiply-and-XOR chain over all ten fields in index order. Swapping two string
        // values between fields changes the result, because each step multiplies everything before
        // it.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (titleEng == null) ? 0 : this.titleEng.hashCode();
        h *= 1000003;
        h ^= (categoryEng == null) ? 0 : this.categoryEng.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : this.subTitle.hashCode();
        h *= 1000003;
        h ^= (imageSmall == null) ? 0 : this.imageSmall.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : this.points.hashCode();
        h *= 1000003;
        h ^= (pdfUrl == null) ? 0 : this.pdfUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BookmarkedToolsContentMapper implements ResponseFieldMapper<BookmarkedToolsContent> {
      @Override
      public BookmarkedToolsContent map(ResponseReader reader) {
        // Each read uses the descriptor at the same index the marshaller writes, so reads and
        // writes mirror each other. A null typename is rejected by the constructor.
        final String typename = reader.readString(fields[0]);
        final int nid = reader.readInt(fields[1]);
        final String title = reader.readString(fields[2]);
        final String titleEng = reader.readString(fields[3]);
        final String categoryEng = reader.readString(fields[4]);
        final String subTitle = reader.readString(fields[5]);
        final String imageSmall = reader.readString(fields[6]);
        final String type = reader.readString(fields[7]);
        final String points = reader.readString(fields[8]);
        final String pdfUrl = reader.readString(fields[9]);
        return new BookmarkedToolsContent(typename, nid, title, titleEng, categoryEng, subTitle, imageSmall, type, points, pdfUrl);
      }
    }
  }
}
