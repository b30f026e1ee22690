/*
 * Describes a GraphQL query that fetches one page of bookmarked video entries and turns the reply
 * into immutable Java objects through Apollo's runtime API. A caller creates the query with a page
 * number, either directly or through Builder, and Variables carries that number into the request
 * as the pageNumber argument. When a reply is read, Data.DataMapper reads the top-level object and
 * hands a nested reader to StaticData.Mapper, which uses Pager.Mapper for the pager and
 * Content.Mapper for each list item, so parsing follows the same nesting as the query text. Each
 * response class keeps a $responseFields array whose index order must match both its mapper and
 * its marshaller, and it caches its toString and hashCode after the first call.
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

/**
 * Holds a single Variables instance. Because wrapData returns its argument unchanged, the raw and
 * wrapped data types are the same Data class.
 */
public final class BookmarkedVideosQuery implements Query<BookmarkedVideosQuery.Data, BookmarkedVideosQuery.Data, BookmarkedVideosQuery.Variables>, OperationDefaults<BookmarkedVideosQuery.Data, BookmarkedVideosQuery.Data, BookmarkedVideosQuery.Variables> {
  /**
   * The query text is minified once, when the class loads, and queryDocument returns this same
   * string. The mappers read only the fields listed in the $responseFields arrays, so a field
   * added here is not parsed unless a matching entry and mapper step are also added.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BookmarkedVideosStaticData($pageNumber:Int!) {\n"
      + "  getBookmarkedVideosStaticData(pageNumber : $pageNumber) {\n"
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
      + "      points\n"
      + "      imageSmall\n"
      + "      type\n"
      + "      videoUrl\n"
      + "      videoId\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * This name matches the one in the query text, not the Java class name. name() returns this
   * single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BookmarkedVideosStaticData";
    }
  };

  private final Variables variables;

  /**
   * The page number is the only input and is accepted without any range check. It lives in
   * Variables, which is both what variables() returns and what gets serialized.
   */
  public BookmarkedVideosQuery(int pageNumber) {
    variables = new Variables(pageNumber);
  }

  @Override
  public String operationId() {
    // The identifier is a literal constant and is not derived from QUERY_DOCUMENT at runtime.
    return "09f31d3ca604b800ede85d4e2a9c40758ddcf9d791262ea7aa5f65f6b0a73dbb";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean vary, boolean addTimeStamp, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, vary, addTimeStamp, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If setPageNumber is never called, pageNumber stays at the int default of 0. build can be
   * called repeatedly, and each call returns a new query.
   */
  public static final class Builder {
    private int pageNumber;

    /**
     * Package-private, so outside code reaches Builder only through builder().
     */
    Builder() {
    }

    /**
     * Returns the same builder so setter and build calls can be chained.
     */
    public Builder setPageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    public BookmarkedVideosQuery build() {
      return new BookmarkedVideosQuery(pageNumber);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor. transient keeps the map out of Java serialization, and
     * LinkedHashMap keeps entries in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    private final int pageNumber;

    Variables(int pageNumber) {
      this.pageNumber = pageNumber;
      // The value is boxed to Integer and stored under the same key that the query text declares
      // as $pageNumber.
      this.valueMap.put("pageNumber", pageNumber);
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot alter the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      // The marshaller writes from the pageNumber field, not from valueMap. Both hold the same
      // value because each is set only once, in the constructor.
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for getBookmarkedVideosStaticData. Its argument map {pageNumber: {kind:
     * Variable, variableName: pageNumber}} tells Apollo to fill the argument from the query
     * variable, and the true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getBookmarkedVideosStaticData", "getBookmarkedVideosStaticData", new UnmodifiableMapBuilder<String, Object>(1)
        .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNumber")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the object read from the getBookmarkedVideosStaticData key. It may be null because
     * that field is declared optional.
     */
    final StaticData staticData;

    public Data(StaticData staticData) {
      this.staticData = staticData;
    }

    public StaticData getStaticData() {
      return this.staticData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null staticData is written as a null object, so its marshaller is never called.
          writer.writeObject($responseFields[0], staticData != null ? staticData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused, which is valid because every field is final. Two
      // threads may both build the string, but they produce equal text, and volatile makes the
      // stored value visible to other threads.
      if ($toString == null) {
        $toString = "Data{"
          + "getBookmarkedVideosStaticData=" + staticData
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
        // Null-safe comparison: two Data objects with null staticData are equal.
        return ((this.staticData == null) ? (that.staticData == null) : this.staticData.equals(that.staticData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at h = 1, multiplies by 1000003 and XORs in the field hash. For example, a null
      // staticData gives 1 * 1000003 ^ 0 = 1000003. A separate flag marks the cache as filled, so
      // a computed hash of 0 is cached as well.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (staticData == null) ? 0 : staticData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lazily filled caches. They are transient so they are not serialized, and volatile so writes
     * from one thread are seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final StaticData.Mapper staticDataFieldMapper = new StaticData.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader for the
        // getBookmarkedVideosStaticData object on to StaticData.Mapper.
        final StaticData staticData = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StaticData>() {
          @Override
          public StaticData read(ResponseReader reader) {
            return staticDataFieldMapper.map(reader);
          }
        });
        return new Data(staticData);
      }
    }
  }

  public static class StaticData {
    /**
     * Index 0 is __typename, 1 is pager and 2 is content. Only __typename is non-optional (false);
     * pager and content are marked optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Pager pager;

    final List<Content> content;

    public StaticData(String typename, Pager pager, List<Content> content) {
      // A null typename is rejected at construction with the message "__typename == null". equals
      // and hashCode depend on this and call typename methods without a null check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      // The list reference is stored exactly as given, with no copy made here.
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
          writer.writeString($responseFields[0], typename);
          // A null pager is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[1], pager != null ? pager.marshaller() : null);
          // The ListWriter receives a raw List, so it is cast back to List<Content>. Each item's
          // marshaller is written in list order.
          writer.writeList($responseFields[2], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content content_Item : (List<Content>) items) {
                listItemWriter.writeObject(content_Item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the response key name, GetBookmarkedVideosStaticData, rather than the
        // class name.
        $toString = "GetBookmarkedVideosStaticData{"
          + "__typename=" + typename + ", "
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
      if (o instanceof StaticData) {
        StaticData that = (StaticData) o;
        // typename is compared directly because the constructor guarantees it is non-null. pager
        // and content are compared in a null-safe way.
        return this.typename.equals(that.typename)
         && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-by-1000003 and XOR, one per field in declaration order. A null
      // pager or content contributes 0 to its round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<StaticData> {
      /**
       * Both nested mappers are built once per Mapper. contentFieldMapper is reused for every
       * element of the content list.
       */
      final Pager.Mapper pagerFieldMapper = new Pager.Mapper();

      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public StaticData map(ResponseReader reader) {
        // Reads in array index order: typename, then the pager object, then the content list.
        final String typename = reader.readString($responseFields[0]);
        final Pager pager = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Pager>() {
          @Override
          public Pager read(ResponseReader reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once per element. Each element is read as an object and
        // converted by Content.Mapper.
        final List<Content> content = reader.readList($responseFields[2], new ResponseReader.ListReader<Content>() {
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
        return new StaticData(typename, pager, content);
      }
    }
  }

  public static class Pager {
    /**
     * Both fields are non-optional (false): the type name and the count.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
  };

    final String typename;

    /**
     * Primitive int, so count can never be null once a Pager exists.
     */
    final int count;

    public Pager(String typename, int count) {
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
          writer.writeString($responseFields[0], typename);
          // Writes fields in the same index order the Mapper reads them.
          writer.writeInt($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached like the other toString implementations; all fields are final, so the string
        // cannot go stale.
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
      if (o instanceof Pager) {
        Pager that = (Pager) o;
        // Equal only when both typename and count match.
        return this.typename.equals(that.typename)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with typename hash t and count 5, h = ((1 * 1000003) ^ t) * 1000003 ^ 5.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Pager> {
      @Override
      public Pager map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // count is read with the int reader at index 1 and passed straight to the constructor.
        final int count = reader.readInt($responseFields[1]);
        return new Pager(typename, count);
      }
    }
  }

  public static class Content {
    /**
     * Eleven entries. Only __typename and nid are non-optional; the rest are optional strings, and
     * points is read as a string, not a number.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleEng", "titleEng", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("points", "points", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoId", "videoId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Primitive int, matching the non-optional nid entry.
     */
    final int nid;

    final String title;

    final String titleEng;

    final String categoryEng;

    final String subTitle;

    final String points;

    final String imageSmall;

    final String type;

    final String videoUrl;

    final String videoId;

    /**
     * Ten of the eleven parameters are Strings, so swapping two of them still compiles. Their
     * order must stay aligned with $responseFields and with the call in Mapper.
     */
    public Content(String typename,
                   int nid,
                   String title,
                   String titleEng,
                   String categoryEng,
                   String subTitle,
                   String points,
                   String imageSmall,
                   String type,
                   String videoUrl,
                   String videoId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.title = title;
      this.titleEng = titleEng;
      this.categoryEng = categoryEng;
      this.subTitle = subTitle;
      this.points = points;
      this.imageSmall = imageSmall;
      this.type = type;
      this.videoUrl = videoUrl;
      this.videoId = videoId;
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

    public String getPoints() {
      return this.points;
    }

    public String getImageSmall() {
      return this.imageSmall;
    }

    public String getType() {
      return this.type;
    }

    public String getVideoUrl() {
      return this.videoUrl;
    }

    public String getVideoId() {
      return this.videoId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all eleven fields in array index order, the same order Mapper reads them.
          writer.writeString($responseFields[0], typename);
          writer.writeInt($responseFields[1], nid);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], titleEng);
          writer.writeString($responseFields[4], categoryEng);
          writer.writeString($responseFields[5], subTitle);
          writer.writeString($responseFields[6], points);
          writer.writeString($responseFields[7], imageSmall);
          writer.writeString($responseFields[8], type);
          writer.writeString($responseFields[9], videoUrl);
          writer.writeString($responseFields[10], videoId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes every field, so two Content objects with equal fields print identically.
        $toString = "Content{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "titleEng=" + titleEng + ", "
          + "categoryEng=" + categoryEng + ", "
          + "subTitle=" + subTitle + ", "
          + "points=" + points + ", "
          + "imageSmall=" + imageSmall + ", "
          + "type=" + type + ", "
          + "videoUrl=" + videoUrl + ", "
          + "videoId=" + videoId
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
        // typename and nid are compared directly. Each of the nine optional strings is compared
        // null-safely, so two nulls count as equal.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
         && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.imageSmall == null) ? (that.imageSmall == null) : this.imageSmall.equals(that.imageSmall))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl))
         && ((this.videoId == null) ? (that.videoId == null) : this.videoId.equals(that.videoId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eleven rounds of multiply-by-1000003 and XOR in field order. nid is XORed in as is, and
      // each null string contributes 0 to its round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= (imageSmall == null) ? 0 : imageSmall.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
        h *= 1000003;
        h ^= (videoId == null) ? 0 : videoId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        // Each read uses the array index that matches the constructor position of that value.
        final String typename = reader.readString($responseFields[0]);
        final int nid = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String titleEng = reader.readString($responseFields[3]);
        final String categoryEng = reader.readString($responseFields[4]);
        final String subTitle = reader.readString($responseFields[5]);
        final String points = reader.readString($responseFields[6]);
        final String imageSmall = reader.readString($responseFields[7]);
        final String type = reader.readString($responseFields[8]);
        final String videoUrl = reader.readString($responseFields[9]);
        final String videoId = reader.readString($responseFields[10]);
        // Arguments are passed positionally in the same order as the $responseFields entries they
        // were read from.
        return new Content(typename, nid, title, titleEng, categoryEng, subTitle, points, imageSmall, type, videoUrl, videoId);
      }
    }
  }
}
