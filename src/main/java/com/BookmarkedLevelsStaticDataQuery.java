/*
 * Sends a GraphQL query for one page of bookmarked level data and turns the response into
 * immutable value objects. A caller supplies a page number, directly or through Builder, and
 * Variables carries it both as a read-only map and as a marshaller that writes it into the request
 * body. After the response arrives, responseFieldMapper hands back a DataMapper that reads
 * top-down through GetBookmarkedLevelsStaticDataMapper, then PagerMapper and ContentMapper for
 * each nested object. Every value class reads and writes by index into its own FIELDS array, so
 * the array order, the mapper order and the marshaller order must stay aligned.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class BookmarkedLevelsStaticDataQuery implements Query<BookmarkedLevelsStaticDataQuery.Data, BookmarkedLevelsStaticDataQuery.Data, BookmarkedLevelsStaticDataQuery.Variables>, OperationDefaults<BookmarkedLevelsStaticDataQuery.Data, BookmarkedLevelsStaticDataQuery.Data, BookmarkedLevelsStaticDataQuery.Variables> {
  /**
   * Minified once when the class loads; each selection here has a matching FIELDS entry below, and
   * a field added only to this text would be fetched but never read into any value class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BookmarkedLevelsStaticData($pageNumber:Int!) {\n"
      + "  getBookmarkedLevelsStaticData(pageNumber:$pageNumber) {\n"
      + "    __typename\n"
      + "    pager {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    content {\n"
      + "      __typename\n"
      + "      nid\n"
      + "      title\n"
      + "      titleEng\n"
      + "      categoryEng\n"
      + "      subTitle\n"
      + "      imageSmall\n"
      + "      type\n"
      + "      points\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Stateless and shared by every instance; name() returns it, and its string matches the
   * operation name in the document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BookmarkedLevelsStaticData";
    }
  };

  /**
   * Set once in the constructor with no setter, so moving to another page means building a new
   * query object.
   */
  private final Variables variables;

  /**
   * Accepts any int, including zero and negatives; no range check is made before the value reaches
   * the request.
   */
  public BookmarkedLevelsStaticDataQuery(int pageNumber) {
    variables = new Variables(pageNumber);
  }

  /**
   * Constant for this document text and independent of the page number, so every instance reports
   * the same id.
   */
  @Override
  public String operationId() {
    return "2fe6d13f2ed49a8d9502ac339b0247c2861e71127cb32c65acf0c91e8245549d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Leaves the body layout to the library; autoPersistQueries and withQueryDocument choose whether
   * persisted-query data and the full document text go into the body, and scalarTypeAdapters
   * covers scalar encoding.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The data type and the result type are both Data, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * A new mapper per call; it creates its nested mapper once and reuses it for the whole response.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If pageNumber() is never called the int field keeps Java's default, so build() then asks for
   * page 0.
   */
  public static final class Builder {
    private int pageNumber;

    Builder() {
    }

    public Builder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    public BookmarkedLevelsStaticDataQuery build() {
      return new BookmarkedLevelsStaticDataQuery(pageNumber);
    }
  }

  /**
   * Holds the page number twice, in valueMap for map-based consumers and in a field read by
   * marshaller; the constructor sets both together, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order of keys; transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int pageNumber;

    Variables(int pageNumber) {
      this.pageNumber = pageNumber;
      this.valueMap.put("pageNumber", pageNumber);
    }

    /**
     * Returns a read-only view, so callers cannot alter the variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $pageNumber variable declared in the document; renaming one
          // side alone would leave the argument unbound.
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * Root of the response, holding the single top-level field; equality and hashing go down through
   * the nested value classes.
   */
  public static class Data implements Operation.Data {
    /**
     * The only entry, marked optional, with an argument map that records pageNumber as a reference
     * to the pageNumber variable rather than a literal value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getBookmarkedLevelsStaticData", "getBookmarkedLevelsStaticData", new UnmodifiableMapBuilder<String, Object>(1)
                .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "pageNumber")
                .build())
              .build(), true, Collections.emptyList())
    };

    /**
     * Can be null, since the field is optional and the constructor does not check it.
     */
    final GetBookmarkedLevelsStaticData bookmarkedLevels;

    /**
     * Lazy caches for toString and hashCode; every data field is final, so a race between threads
     * only means computing the same value twice, and volatile makes the stored result visible.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash code and cannot mean not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetBookmarkedLevelsStaticData bookmarkedLevels) {
      this.bookmarkedLevels = bookmarkedLevels;
    }

    public GetBookmarkedLevelsStaticData getBookmarkedLevels() {
      return this.bookmarkedLevels;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing object gets a null marshaller instead of a call on null, so a response with
          // no data can still be written back.
          writer.writeObject(FIELDS[0], bookmarkedLevels != null ? bookmarkedLevels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getBookmarkedLevelsStaticData=" + bookmarkedLevels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data objects that both hold null are equal.
        return ((this.bookmarkedLevels == null) ? (that.bookmarkedLevels == null) : this.bookmarkedLevels.equals(that.bookmarkedLevels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs the field's hash, wrapping on int overflow;
      // with bookmarkedLevels null the result is 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (bookmarkedLevels == null) ? 0 : bookmarkedLevels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per DataMapper and reused for every read it performs.
       */
      final GetBookmarkedLevelsStaticData.GetBookmarkedLevelsStaticDataMapper bookmarkedLevelsFieldMapper = new GetBookmarkedLevelsStaticData.GetBookmarkedLevelsStaticDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object's reader to the child mapper, then wraps the result in Data.
        final GetBookmarkedLevelsStaticData bookmarkedLevels = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetBookmarkedLevelsStaticData>() {
          @Override
          public GetBookmarkedLevelsStaticData read(ResponseReader reader) {
            return bookmarkedLevelsFieldMapper.map(reader);
          }
        });
        return new Data(bookmarkedLevels);
      }
    }
  }

  /**
   * One page of results: the pager with its count and the list of content items; only __typename
   * is required.
   */
  public static class GetBookmarkedLevelsStaticData {
    /**
     * Indexes 0 __typename, 1 pager and 2 content are used by both marshaller and mapper;
     * reordering here without changing them would swap fields.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
      ResponseField.forList("content", "content", null, true, Collections.emptyList())
    };

    final String __typename;

    final Pager pager;

    final List<Content> content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetBookmarkedLevelsStaticData(String __typename, Pager pager, List<Content> content) {
      // Enforces the non-optional __typename from FIELDS; equals and hashCode call methods on it
      // without a null check, relying on this.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pager = pager;
      this.content = content;
    }

    public Pager getPager() {
      return this.pager;
    }

    public List<Content> getContent() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
          // Writes each content item through its own marshaller, in list order.
          writer.writeList(FIELDS[2], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content $item : (List<Content>) items) {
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
        $toString = "GetBookmarkedLevelsStaticData{"
          + "__typename=" + __typename + ", "
          + "pager=" + pager + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBookmarkedLevelsStaticData) {
        GetBookmarkedLevelsStaticData that = (GetBookmarkedLevelsStaticData) o;
        // __typename is compared directly since it is never null; pager and content use null-safe
        // checks, and List.equals compares the items in order.
        return this.__typename.equals(that.__typename)
          && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
          && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data over three fields in declaration order: h = ((1*1000003 ^ typename) *
      // 1000003 ^ pager) * 1000003 ^ content, with 0 for a null pager or content.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetBookmarkedLevelsStaticDataMapper implements ResponseFieldMapper<GetBookmarkedLevelsStaticData> {
      /**
       * Child mappers are created once, so every item of a long content list reuses one
       * ContentMapper.
       */
      final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

      final Content.ContentMapper contentFieldMapper = new Content.ContentMapper();

      @Override
      public GetBookmarkedLevelsStaticData map(ResponseReader reader) {
        // Reads in FIELDS index order before building the object.
        final String __typename = reader.readString(FIELDS[0]);
        final Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pager>() {
          @Override
          public Pager read(ResponseReader reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // Each element is read as an object and handed to contentFieldMapper; the response's order
        // is kept in the list.
        final List<Content> content = reader.readList(FIELDS[2], new ResponseReader.ListReader<Content>() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
              @Override
              public Content read(ResponseReader reader) {
                return contentFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetBookmarkedLevelsStaticData(__typename, pager, content);
      }
    }
  }

  /**
   * Paging info for the page; both of its fields are required in FIELDS.
   */
  public static class Pager {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required in FIELDS, hence a primitive int with no null case.
     */
    final int count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pager(String __typename, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public int getCount() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pager{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Pager) {
        Pager that = (Pager) o;
        return this.__typename.equals(that.__typename)
          && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // count is XORed in directly with no null branch; for example h ^= 5 flips bits 0 and 2 of
      // the running hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PagerMapper implements ResponseFieldMapper<Pager> {
      @Override
      public Pager map(ResponseReader reader) {
        // Both values are read in FIELDS order and passed straight to the constructor, which
        // rejects a null __typename.
        final String __typename = reader.readString(FIELDS[0]);
        final int count = reader.readInt(FIELDS[1]);
        return new Pager(__typename, count);
      }
    }
  }

  /**
   * One bookmarked level entry; nid and __typename are required, and the seven other strings may
   * each be null.
   */
  public static class Content {
    /**
     * points is declared with forString, so it arrives and is stored as text, not as a number.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
      ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()),
      ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("points", "points", null, true, Collections.emptyList())
    };

    final String __typename;

    final int nid;

    final String title;

    final String titleEng;

    final String categoryEng;

    final String subTitle;

    final String imageSmall;

    final String type;

    final String points;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content(String __typename, int nid, String title, String titleEng, String categoryEng,
        String subTitle, String imageSmall, String type, String points) {
      // Only __typename is checked; the optional strings are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nid = nid;
      this.title = title;
      this.titleEng = titleEng;
      this.categoryEng = categoryEng;
      this.subTitle = subTitle;
      this.imageSmall = imageSmall;
      this.type = type;
      this.points = points;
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

    public String getCategoryEng() {
      return this.categoryEng;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all nine fields in FIELDS order; writeString is called for null optional values
          // too.
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], titleEng);
          writer.writeString(FIELDS[4], categoryEng);
          writer.writeString(FIELDS[5], subTitle);
          writer.writeString(FIELDS[6], imageSmall);
          writer.writeString(FIELDS[7], type);
          writer.writeString(FIELDS[8], points);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "titleEng=" + titleEng + ", "
          + "categoryEng=" + categoryEng + ", "
          + "subTitle=" + subTitle + ", "
          + "imageSmall=" + imageSmall + ", "
          + "type=" + type + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        // nid is compared with ==, and each optional string is compared null-safely, so two nulls
        // match.
        return this.__typename.equals(that.__typename)
          && this.nid == that.nid
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
          && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
          && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
          && ((this.imageSmall == null) ? (that.imageSmall == null) : this.imageSmall.equals(that.imageSmall))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiply by 1000003 then XOR, one per field in declaration order; a null
      // string contributes 0 and nid is XORed in as is.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (titleEng == null) ? 0 : titleEng.hashCode();
        h *= 1000003;
        h ^= (categoryEng == null) ? 0 : categoryEng.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : subTitle.hashCode();
        h *= 1000003;
        h ^= (imageSmall == null) ? 0 : imageSmall.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ContentMapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        // Reads the nine values in FIELDS index order; the constructor call must list them in the
        // same order, since seven share the String type and a swap would still compile.
        final String __typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String titleEng = reader.readString(FIELDS[3]);
        final String categoryEng = reader.readString(FIELDS[4]);
        final String subTitle = reader.readString(FIELDS[5]);
        final String imageSmall = reader.readString(FIELDS[6]);
        final String type = reader.readString(FIELDS[7]);
        final String points = reader.readString(FIELDS[8]);
        return new Content(__typename, nid, title, titleEng, categoryEng, subTitle, imageSmall, type, points);
      }
    }
  }
}
