/*
 * Defines a GraphQL query with no variables that fetches one spotlight object holding a list of
 * content entries, and maps the JSON response into immutable Java objects. The query text is
 * minified once into a constant, and composeRequestBody hands the whole operation to the Apollo
 * request composer. Parsing runs top-down: Data.Mapper reads the top object through
 * GetDashboardSpotlights.Mapper, which reads each list element through Content.Mapper. Each
 * marshaller walks the same tree to write the values back out. Each level keeps a static FIELDS
 * array whose indices are shared by its mapper and marshaller, so those arrays must stay in step
 * with the query text and with each other.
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
import java.util.Collections;
import java.util.List;
import okio.ByteString;

/**
 * Dashboard Spotlights Query
 */
public final class DashboardSpotlightsQuery implements Query<DashboardSpotlightsQuery.Data, DashboardSpotlightsQuery.Data, Operation.Variables>, OperationDefaults<DashboardSpotlightsQuery.Data, DashboardSpotlightsQuery.Data, Operation.Variables> {
  /**
   * The query is written with line breaks and indentation for readability and minified once when
   * the class loads, so every call to queryDocument returns the same compact string. Each field
   * selected here needs a matching ResponseField entry in the FIELDS array of the class that reads
   * it, or that value is never mapped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query DashboardSpotlights {\n"
      + "  getDashboardSpotlights {\n"
      + "    __typename\n"
      + "    content {\n"
      + "      __typename\n"
      + "      nid\n"
      + "      title\n"
      + "      titleEng\n"
      + "      categoryEng\n"
      + "      image\n"
      + "      videoURL\n"
      + "      videoId\n"
      + "      pdfUrl\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The returned name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DashboardSpotlights";
    }
  };

  /**
   * The query declares no variables, so the shared empty variables object is used for every
   * instance and never changes.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "3287881d8a0e5d421f45e839aece444d3f4d928ee8669aab53ea843a5090c0ec";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper chain is built on each call: Data.Mapper creates its child mapper, which
    // creates the mapper for content items.
    return new Data.Mapper();
  }

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags and the scalar adapters through untouched, so this class adds nothing of
    // its own to the request body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static DashboardSpotlightsQuery.Builder builder() {
    return new DashboardSpotlightsQuery.Builder();
  }

  /**
   * There is nothing to configure because the query takes no variables. The package-private
   * constructor means outside callers get a builder only through builder().
   */
  public static final class Builder  {
    Builder() {
    }

    public DashboardSpotlightsQuery build() {
      return new DashboardSpotlightsQuery();
    }
  }

  /**
   * Wraps the single top-level response field. That field may be null because FIELDS marks it
   * nullable.
   */
  public static class Data implements Operation.Data {

    /**
     * Holds one entry, and both the mapper and the marshaller use index 0. The true argument marks
     * the field as nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getDashboardSpotlights", "getDashboardSpotlights", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The Java field name drops the "get" prefix, while the getter and the response key keep the
     * full name getDashboardSpotlights.
     */
    final DashboardSpotlightsQuery.GetDashboardSpotlights dashboardSpotlights;

    /**
     * These cache fields are transient, so they are left out of serialization. They are volatile,
     * so a value stored by one thread is visible to the others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(final GetDashboardSpotlights dashboardSpotlights) {
      this.dashboardSpotlights = dashboardSpotlights;
    }

    public GetDashboardSpotlights getDashboardSpotlights() {
      return dashboardSpotlights;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller, which keeps the
          // nullable field from causing a NullPointerException.
          writer.writeObject(FIELDS[0], dashboardSpotlights != null ? dashboardSpotlights.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused after that. Because the wrapped field is
      // final, the cache cannot go stale, and threads that race here only build equal strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getDashboardSpotlights=" + dashboardSpotlights
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        DashboardSpotlightsQuery.Data that = (DashboardSpotlightsQuery.Data) o;
        return ((this.dashboardSpotlights == null) ? (that.dashboardSpotlights == null) : this.dashboardSpotlights.equals(that.dashboardSpotlights));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1000003 and is XORed with the child's hash, with null counting as 0;
      // for example, a null child gives exactly 1000003. The flag is set after the value is
      // stored, so a thread that sees the flag as true also sees the stored value.
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= (dashboardSpotlights == null) ? 0 : dashboardSpotlights.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DashboardSpotlightsQuery.Data> {
      /**
       * The child mapper is created once per Data.Mapper and reused across map calls.
       */
      final DashboardSpotlightsQuery.GetDashboardSpotlights.Mapper getDashboardSpotlightsMapper = new DashboardSpotlightsQuery.GetDashboardSpotlights.Mapper();

      @Override
      public DashboardSpotlightsQuery.Data map(ResponseReader reader) {
        // The anonymous reader hands the nested reader to the child mapper, so the nested object
        // is parsed against GetDashboardSpotlights's own FIELDS rather than these.
        final GetDashboardSpotlights getDashboardSpotlights = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetDashboardSpotlights>() {
          @Override
          public GetDashboardSpotlights read(ResponseReader reader) {
            return getDashboardSpotlightsMapper.map(reader);
          }
        });
        return new DashboardSpotlightsQuery.Data(getDashboardSpotlights);
      }
    }
  }

  /**
   * Holds the required __typename and an optional list of content entries.
   */
  public static class GetDashboardSpotlights {

    /**
     * Index 0 is the required __typename and index 1 is the nullable content list. The mapper and
     * the marshaller rely on this order.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<DashboardSpotlightsQuery.Content> content;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetDashboardSpotlights(final String typename, final List<DashboardSpotlightsQuery.Content> content) {
      // __typename is required, so a null value throws here at construction. The equals and
      // hashCode methods depend on it being non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The list is stored as given, and null stands for an absent list.
      this.content = content;
    }

    public List<DashboardSpotlightsQuery.Content> content() {
      return content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each item is written as an object through its own marshaller, so every element must be
          // a non-null Content. The raw list is cast to List<Content> inside the loop.
          writer.writeList(FIELDS[1], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Content item : (List<Content>) items) {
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
        cachedToString = "GetDashboardSpotlights{"
          + "__typename=" + typename + ", "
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
      if (o instanceof GetDashboardSpotlights) {
        DashboardSpotlightsQuery.GetDashboardSpotlights that = (DashboardSpotlightsQuery.GetDashboardSpotlights) o;
        // typename can be compared directly because the constructor rejects null. Content uses
        // List.equals, so element order matters as well as element equality.
        return this.typename.equals(that.typename)
          && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The value is mixed in steps: XOR in typename's hash, multiply by 1000003 with int
        // overflow wrapping, then XOR in the list hash. A null list adds 0, so the result is just
        // the product from the earlier step.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DashboardSpotlightsQuery.GetDashboardSpotlights> {
      /**
       * This mapper is built once and reused for every element of the list.
       */
      final DashboardSpotlightsQuery.Content.Mapper contentMapper = new DashboardSpotlightsQuery.Content.Mapper();

      @Override
      public DashboardSpotlightsQuery.GetDashboardSpotlights map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader is called for each element, and each element is read as an object by
        // Content.Mapper. The resulting list keeps the order of the response.
        final List<DashboardSpotlightsQuery.Content> content = reader.readList(FIELDS[1], new ResponseReader.ListReader<DashboardSpotlightsQuery.Content>() {
          @Override
          public DashboardSpotlightsQuery.Content read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<DashboardSpotlightsQuery.Content>() {
              @Override
              public DashboardSpotlightsQuery.Content read(ResponseReader reader) {
                return contentMapper.map(reader);
              }
            });
          }
        });
        return new DashboardSpotlightsQuery.GetDashboardSpotlights(typename, content);
      }
    }
  }

  /**
   * Holds one spotlight entry: the required __typename, a required int nid and seven nullable
   * strings.
   */
  public static class Content {

    /**
     * Indices 0 to 8 are used in this same order by Content.Mapper and by the marshaller. Only
     * __typename and nid are declared non-nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleEng", "titleEng", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoURL", "videoURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoId", "videoId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pdfUrl", "pdfUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Stored as a primitive int to match the non-nullable nid field, so nid has no null case in
     * equals or hashCode.
     */
    final int nid;

    final String title;

    final String titleEng;

    final String categoryEng;

    final String image;

    final String videoURL;

    final String videoId;

    final String pdfUrl;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Content(final String typename, final int nid, final String title, final String titleEng, final String categoryEng, final String image, final String videoURL, final String videoId, final String pdfUrl) {
      // Rejects a null __typename, which lets equals and hashCode use it without a null check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.title = title;
      this.titleEng = titleEng;
      this.categoryEng = categoryEng;
      this.image = image;
      this.videoURL = videoURL;
      this.videoId = videoId;
      this.pdfUrl = pdfUrl;
    }

    public int nid() {
      return nid;
    }

    public String title() {
      return title;
    }

    public String titleEng() {
      return titleEng;
    }

    public String categoryEng() {
      return categoryEng;
    }

    public String image() {
      return image;
    }

    public String videoURL() {
      return videoURL;
    }

    public String videoId() {
      return videoId;
    }

    public String pdfUrl() {
      return pdfUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written index by index in FIELDS order, with nid written as an int and the
          // rest as strings that may be null.
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], titleEng);
          writer.writeString(FIELDS[4], categoryEng);
          writer.writeString(FIELDS[5], image);
          writer.writeString(FIELDS[6], videoURL);
          writer.writeString(FIELDS[7], videoId);
          writer.writeString(FIELDS[8], pdfUrl);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached, like the other toString methods; every field is final, so the
      // cached text stays accurate.
      if (cachedToString == null) {
        cachedToString = "Content{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "titleEng=" + titleEng + ", "
          + "categoryEng=" + categoryEng + ", "
          + "image=" + image + ", "
          + "videoURL=" + videoURL + ", "
          + "videoId=" + videoId + ", "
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
      if (o instanceof Content) {
        DashboardSpotlightsQuery.Content that = (DashboardSpotlightsQuery.Content) o;
        // typename and nid are compared directly because neither can be null. Each optional string
        // counts as equal when both sides are null or when equals holds.
        return this.typename.equals(that.typename)
          && this.nid == that.nid
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
          && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.videoURL == null) ? (that.videoURL == null) : this.videoURL.equals(that.videoURL))
          && ((this.videoId == null) ? (that.videoId == null) : this.videoId.equals(that.videoId))
          && ((this.pdfUrl == null) ? (that.pdfUrl == null) : this.pdfUrl.equals(that.pdfUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Follows the same scheme as the other classes: each field is XORed in, and the running
        // value is multiplied by 1000003 before the next one. This makes equal values in different
        // fields hash differently. nid goes in as its raw int value, and null strings count as 0.
        int h = 1000003;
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
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (videoURL == null) ? 0 : videoURL.hashCode();
        h *= 1000003;
        h ^= (videoId == null) ? 0 : videoId.hashCode();
        h *= 1000003;
        h ^= (pdfUrl == null) ? 0 : pdfUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless mapper that reads the nine fields in FIELDS order and passes them to the
     * constructor by position. Because seven of the parameters are Strings, reordering them would
     * swap values without any compile error.
     */
    public static final class Mapper implements ResponseFieldMapper<DashboardSpotlightsQuery.Content> {
      @Override
      public DashboardSpotlightsQuery.Content map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String titleEng = reader.readString(FIELDS[3]);
        final String categoryEng = reader.readString(FIELDS[4]);
        final String image = reader.readString(FIELDS[5]);
        final String videoURL = reader.readString(FIELDS[6]);
        final String videoId = reader.readString(FIELDS[7]);
        final String pdfUrl = reader.readString(FIELDS[8]);
        return new DashboardSpotlightsQuery.Content(typename, nid, title, titleEng, categoryEng, image, videoURL, videoId, pdfUrl);
      }
    }
  }
}
