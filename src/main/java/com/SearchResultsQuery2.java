/*
 * Describes one GraphQL query, getSearchResultsStaticDataV2, for an Apollo client: the query text,
 * its four optional variables, and the response types it decodes into. A caller builds an instance
 * through Builder, which starts every variable as absent, and Variables keeps only the inputs that
 * were set, both in valueMap and in the marshaller that writes the request variables.
 * composeRequestBody passes the query to OperationRequestBodyComposer. The response is decoded
 * through responseFieldMapper: DataMapper calls SearchResultsMapper, which calls PagerMapper and
 * then ItemMapper once per list element. Each response type has a FIELDS array whose index order
 * its mapper and marshaller share, and each caches its toString and hashCode after the first call.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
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
import okio.ByteString;

/**
 * The data type and the wrapped result type are both Data, which is why wrapData can return its
 * argument unchanged.
 */
public final class SearchResultsQuery2 implements Query<SearchResultsQuery2.Data, SearchResultsQuery2.Data, SearchResultsQuery2.Variables>, OperationDefaults<SearchResultsQuery2.Data, SearchResultsQuery2.Data, SearchResultsQuery2.Variables> {
  /**
   * The selection set here must match the FIELDS arrays below field for field. Adding a field
   * means changing the document, the matching FIELDS entry, the constructor, mapper, marshaller,
   * equals, hashCode and toString of that type, or the reader will not find the value. The text is
   * minified once, when the class loads, and every instance shares the result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query getSearchResultsStaticDataV2($pageNumber: Int, $categoryId: Int, $type: String, $searchTerm: String) {\n"
          + "  getSearchResultsStaticDataV2(pageNumber: $pageNumber, categoryId: $categoryId, type: $type, searchTerm: $searchTerm) {\n"
          + "    __typename\n"
          + "    pager {\n"
          + "      __typename\n"
          + "      count\n"
          + "      pages\n"
          + "      itemsPerPage\n"
          + "      currentPage\n"
          + "      nextPage\n"
          + "    }\n"
          + "    pageNumber\n"
          + "    data {\n"
          + "      __typename\n"
          + "      type\n"
          + "      burstType\n"
          + "      id\n"
          + "      title\n"
          + "      titleEng\n"
          + "      categoryEng\n"
          + "      levelNameEng\n"
          + "      subtitle\n"
          + "      points\n"
          + "      thumbnailUrl\n"
          + "      videoId\n"
          + "      videoUrl\n"
          + "      pdfUrl\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * One shared instance for all queries of this class; name() returns it, so the operation name is
   * the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "getSearchResultsStaticDataV2";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() hands every caller the same
   * object.
   */
  private final Variables variables;

  public SearchResultsQuery2(Input<Integer> pageNumber,
      Input<Integer> categoryId, Input<String> type,
      Input<String> searchTerm) {
    // Each argument must be an Input object, even for a variable that is left out. Absence is
    // expressed with Input.absent(), never with a Java null, and a null here fails before
    // Variables is built.
    Utils.checkNotNull(pageNumber, "pageNumber == null");
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(searchTerm, "searchTerm == null");
    // Variables copies the four Input references as they are, so whether each one is defined is
    // fixed from here on.
    variables = new Variables(pageNumber, categoryId, type, searchTerm);
  }

  @Override
  public String operationId() {
    // A fixed id for this operation, passed on through the Query contract. It is not computed from
    // QUERY_DOCUMENT at run time, so editing the document does not change it.
    return "5781a3c55ab6b10dfd71e3f8d633b5dfc27ddda388197220e2bfe60847f0fbea";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // No conversion is needed because the raw data type and the wrapped type are the same.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and it builds its own nested SearchResults, Pager and
    // Item mappers in turn.
    return new Data.DataMapper();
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
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The composer decides from the two flags whether QUERY_DOCUMENT, operationId or both go into
    // the body, and it uses variables() for the variable payload.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Builder is the way to leave some variables out, since the public constructor needs all four
   * Input objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds each variable as an Input until build(); a builder can be reused, and each build() makes
   * a new query from the current values.
   */
  public static final class Builder {
    /**
     * Absent by default, so a built query with no setter calls sends no variables at all.
     */
    private Input<Integer> pageNumber = Input.absent();

    private Input<Integer> categoryId = Input.absent();

    private Input<String> type = Input.absent();

    private Input<String> searchTerm = Input.absent();

    Builder() {
    }

    public Builder pageNumber(Integer pageNumber) {
      // Calling a setter replaces the absent default with Input.fromNullable(value), so that
      // input is no longer absent.
      this.pageNumber = Input.fromNullable(pageNumber);
      return this;
    }

    /**
     * Passing null here still marks categoryId as defined, so the null itself is sent as the
     * variable's value rather than the key being left out; for example, categoryId(null) gives
     * valueMap an entry categoryId=null.
     */
    public Builder categoryId(Integer categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder searchTerm(String searchTerm) {
      this.searchTerm = Input.fromNullable(searchTerm);
      return this;
    }

    /**
     * Builds a new query; the constructor's null checks always pass here because every field
     * starts as Input.absent() and setters only ever store Input objects.
     */
    public SearchResultsQuery2 build() {
      return new SearchResultsQuery2(pageNumber, categoryId, type, searchTerm);
    }
  }

  /**
   * Holds the four inputs and exposes them in two ways that keep the same rule: valueMap() for
   * map-based callers and marshaller() for streaming the variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> pageNumber;

    private final Input<Integer> categoryId;

    private final Input<String> type;

    private final Input<String> searchTerm;

    /**
     * Insertion order follows the constructor's checks, so keys always come in the order
     * pageNumber, categoryId, type, searchTerm. The map is transient, so it is not part of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> pageNumber, Input<Integer> categoryId,
        Input<String> type, Input<String> searchTerm) {
      this.pageNumber = pageNumber;
      this.categoryId = categoryId;
      this.type = type;
      this.searchTerm = searchTerm;
      // Only inputs that were explicitly set are sent
      if (pageNumber.defined) {
        // For example, builder().pageNumber(2).searchTerm("x").build() leaves valueMap as
        // {pageNumber=2, searchTerm=x}; categoryId and type have no key at all.
        this.valueMap.put("pageNumber", pageNumber.value);
      }
      if (categoryId.defined) {
        this.valueMap.put("categoryId", categoryId.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (searchTerm.defined) {
        this.valueMap.put("searchTerm", searchTerm.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map; a put through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs as valueMap, in the same order, by checking the Input
      // fields again rather than reading the map.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          if (pageNumber.defined) {
            // A defined input whose value is null is still written here, as an explicit null for
            // that variable.
            writer.writeInt("pageNumber", pageNumber.value);
          }
          if (categoryId.defined) {
            writer.writeInt("categoryId", categoryId.value);
          }
          if (type.defined) {
            writer.writeString("type", type.value);
          }
          if (searchTerm.defined) {
            writer.writeString("searchTerm", searchTerm.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response; it holds the single top-level field, which may be null because FIELDS
   * marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The root field takes four arguments, each bound by name to the operation variable of the
     * same name rather than to a literal value. The true argument marks the field as optional, and
     * there are no conditions.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getSearchResultsStaticDataV2", "getSearchResultsStaticDataV2", new UnmodifiableMapBuilder<String, Object>(4)
        .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNumber")
        .build())
        .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "categoryId")
        .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
        .put("searchTerm", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "searchTerm")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns null for getSearchResultsStaticDataV2; every method below
     * checks for that.
     */
    final SearchResults searchResults;

    /**
     * The cache fields are transient and volatile. A thread that sees no cached value recomputes
     * it from the final fields, which gives the same result, so a repeated computation does no
     * harm.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchResults searchResults) {
      this.searchResults = searchResults;
    }

    public SearchResults searchResults() {
      return searchResults;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, with no marshaller, so round-tripping a
          // null root keeps it null.
          writer.writeObject(FIELDS[0], searchResults != null ? searchResults.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; this is valid only because the field it prints is final.
      if ($toString == null) {
        $toString = "Data{"
          + "getSearchResultsStaticDataV2=" + searchResults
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
        // Two Data objects are equal when both roots are null or the roots are equal by
        // SearchResults.equals.
        return (this.searchResults == null) ? (that.searchResults == null) : this.searchResults.equals(that.searchResults);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null searchResults, h starts at 1, becomes 1000003 after the
      // multiply, and the xor with 0 leaves 1000003, which is cached and returned from then on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchResults == null) ? 0 : searchResults.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for decoding the response into Data; the readers passed in supply the raw
     * values.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call on it.
       */
      final SearchResults.SearchResultsMapper searchResultsMapper = new SearchResults.SearchResultsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is only used when the root value is present; when the response holds
        // null, searchResults stays null and Data is still built.
        final SearchResults searchResults = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SearchResults>() {
          @Override
          public SearchResults read(ResponseReader reader) {
            return searchResultsMapper.map(reader);
          }
        });
        return new Data(searchResults);
      }
    }
  }

  /**
   * The payload of the root field: a type name, an optional pager, a required page number and an
   * optional list of items.
   */
  public static class SearchResults {
    /**
     * The index order here, 0 to 3, is the order in which SearchResultsMapper reads and the
     * marshaller writes. The boolean in each entry marks the field optional: pager and data may be
     * null, __typename and pageNumber may not.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
      ResponseField.forInt("pageNumber", "pageNumber", null, false, Collections.emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.emptyList())
    };

    final String typename;

    final Pager pager;

    /**
     * A primitive int because the field is declared non-optional, so it has no null state of its
     * own.
     */
    final int pageNumber;

    final List<Item> data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchResults(String typename, Pager pager, int pageNumber,
        List<Item> data) {
      // __typename is the only reference checked; a null value throws at once, which is why equals
      // and hashCode can call typename methods without a null test.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      this.pageNumber = pageNumber;
      this.data = data;
    }

    public Pager getPager() {
      return this.pager;
    }

    public List<Item> getData() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
          writer.writeInt(FIELDS[2], pageNumber);
          // Each element is written through its own Item marshaller, so every Item's fields are
          // written in Item.FIELDS order.
          writer.writeList(FIELDS[3], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter contract passes a raw List, so the cast restores the element type
              // before each Item is used.
              for (final Item data : (List<Item>)list) {
                listItemWriter.writeObject(data.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSearchResultsStaticDataV21{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "pageNumber=" + pageNumber + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchResults) {
        SearchResults that = (SearchResults) o;
        // typename is compared directly since it is never null; pager and data are compared
        // null-safely, and data equality is List.equals, which means same elements in the same
        // order.
        return (this.typename.equals(that.typename))
         && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
         && (this.pageNumber == that.pageNumber)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-xor scheme as Data, applied to the fields in declaration
      // order; changing that order changes the hash value but not its consistency with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= pageNumber;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one PagerMapper and one ItemMapper and reuses them for every element of every response
     * it maps.
     */
    public static final class SearchResultsMapper implements ResponseFieldMapper<SearchResults> {
      final Pager.PagerMapper pagerMapper = new Pager.PagerMapper();

      final Item.ItemMapper itemMapper = new Item.ItemMapper();

      @Override
      public SearchResults map(ResponseReader reader) {
        // Reads follow FIELDS index order, matching the marshaller's write order.
        final String typename = reader.readString(FIELDS[0]);
        final Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pager>() {
          @Override
          public Pager read(ResponseReader reader) {
            return pagerMapper.map(reader);
          }
        });
        // The value from the reader is unboxed into the int field, since the field is declared
        // non-optional.
        final int pageNumber = reader.readInt(FIELDS[2]);
        // Each list element is read as an object and passed to ItemMapper; a null list in the
        // response gives a null data field.
        final List<Item> data = reader.readList(FIELDS[3], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename, so mapping a response that lacks __typename
        // fails here.
        return new SearchResults(typename, pager, pageNumber, data);
      }
    }
  }

  /**
   * Paging information for the search: total count, number of pages, page size, current page and
   * next page, all required ints.
   */
  public static class Pager {
    /**
     * Every field is non-optional, which is why all five numbers are primitive ints and equals can
     * compare them with ==.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList()),
      ResponseField.forInt("pages", "pages", null, false, Collections.emptyList()),
      ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.emptyList()),
      ResponseField.forInt("nextPage", "nextPage", null, false, Collections.emptyList())
    };

    final String typename;

    final int count;

    final int pages;

    final int itemsPerPage;

    final int currentPage;

    final int nextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pager(String typename, int count, int pages, int itemsPerPage, int currentPage,
        int nextPage) {
      // Only __typename can be null among the parameters, so this check is the constructor's only
      // failure case.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
      this.pages = pages;
      this.itemsPerPage = itemsPerPage;
      this.currentPage = currentPage;
      this.nextPage = nextPage;
    }

    public int getCount() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS index order, the same order PagerMapper reads.
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], count);
          writer.writeInt(FIELDS[2], pages);
          writer.writeInt(FIELDS[3], itemsPerPage);
          writer.writeInt(FIELDS[4], currentPage);
          writer.writeInt(FIELDS[5], nextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count + ", "
          + "pages=" + pages + ", "
          + "itemsPerPage=" + itemsPerPage + ", "
          + "currentPage=" + currentPage + ", "
          + "nextPage=" + nextPage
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
        return (this.typename.equals(that.typename))
         && (this.count == that.count)
         && (this.pages == that.pages)
         && (this.itemsPerPage == that.itemsPerPage)
         && (this.currentPage == that.currentPage)
         && (this.nextPage == that.nextPage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines __typename and the five ints in declaration order; each ints's value is xored in
      // directly, so for example a nextPage of 0 adds nothing after the last multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count;
        h *= 1000003;
        h ^= pages;
        h *= 1000003;
        h ^= itemsPerPage;
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= nextPage;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PagerMapper implements ResponseFieldMapper<Pager> {
      @Override
      public Pager map(ResponseReader reader) {
        // Reads all six values in FIELDS order, then builds the Pager in one step so it never
        // exists half filled.
        final String typename = reader.readString(FIELDS[0]);
        final int count = reader.readInt(FIELDS[1]);
        final int pages = reader.readInt(FIELDS[2]);
        final int itemsPerPage = reader.readInt(FIELDS[3]);
        final int currentPage = reader.readInt(FIELDS[4]);
        final int nextPage = reader.readInt(FIELDS[5]);
        return new Pager(typename, count, pages, itemsPerPage, currentPage, nextPage);
      }
    }
  }

  /**
   * One entry of the data list; only __typename and id are required, and every other field is an
   * optional string that may be null.
   */
  public static class Item {
    /**
     * Indices 0 to 13 fix the order used by ItemMapper and by the marshaller; id is the only int,
     * and __typename and id are the only non-optional entries.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("burstType", "burstType", null, true, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
      ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.emptyList()),
      ResponseField.forString("levelNameEng", "levelNameEng", null, true, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
      ResponseField.forString("points", "points", null, true, Collections.emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.emptyList()),
      ResponseField.forString("videoId", "videoId", null, true, Collections.emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("pdfUrl", "pdfUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String type;

    final String burstType;

    /**
     * A primitive int because the id field is declared non-optional.
     */
    final int id;

    final String title;

    final String titleEng;

    final String categoryEng;

    final String levelNameEng;

    final String subtitle;

    final String points;

    final String thumbnailUrl;

    final String videoId;

    final String videoUrl;

    final String pdfUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String typename, String type, String burstType, int id,
        String title, String titleEng, String categoryEng,
        String levelNameEng, String subtitle, String points,
        String thumbnailUrl, String videoId, String videoUrl,
        String pdfUrl) {
      // As in the other response types, a missing __typename throws NullPointerException here, so
      // no Item exists without one.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
      this.burstType = burstType;
      this.id = id;
      this.title = title;
      this.titleEng = titleEng;
      this.categoryEng = categoryEng;
      this.levelNameEng = levelNameEng;
      this.subtitle = subtitle;
      this.points = points;
      this.thumbnailUrl = thumbnailUrl;
      this.videoId = videoId;
      this.videoUrl = videoUrl;
      this.pdfUrl = pdfUrl;
    }

    public String getCategoryEng() {
      return this.categoryEng;
    }

    public int getId() {
      return this.id;
    }

    public String getLevelNameEng() {
      return this.levelNameEng;
    }

    public String getPdfUrl() {
      return this.pdfUrl;
    }

    public String getPoints() {
      return this.points;
    }

    public String getSubtitle() {
      return this.subtitle;
    }

    public String getThumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String getTitle() {
      return this.title;
    }

    public String getTitleEng() {
      return this.titleEng;
    }

    public String getType() {
      return this.type;
    }

    public String getVideoId() {
      return this.videoId;
    }

    public String getVideoUrl() {
      return this.videoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], type);
          writer.writeString(FIELDS[2], burstType);
          writer.writeInt(FIELDS[3], id);
          writer.writeString(FIELDS[4], title);
          writer.writeString(FIELDS[5], titleEng);
          writer.writeString(FIELDS[6], categoryEng);
          writer.writeString(FIELDS[7], levelNameEng);
          writer.writeString(FIELDS[8], subtitle);
          writer.writeString(FIELDS[9], points);
          writer.writeString(FIELDS[10], thumbnailUrl);
          writer.writeString(FIELDS[11], videoId);
          writer.writeString(FIELDS[12], videoUrl);
          writer.writeString(FIELDS[13], pdfUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "burstType=" + burstType + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "titleEng=" + titleEng + ", "
          + "categoryEng=" + categoryEng + ", "
          + "levelNameEng=" + levelNameEng + ", "
          + "subtitle=" + subtitle + ", "
          + "points=" + points + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "videoId=" + videoId + ", "
          + "videoUrl=" + videoUrl + ", "
          + "pdfUrl=" + pdfUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Compares all fourteen fields: typename directly, id with ==, and each optional string
        // null-safely, so two items with null in the same fields still compare equal.
        return (this.typename.equals(that.typename))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.burstType == null) ? (that.burstType == null) : this.burstType.equals(that.burstType))
         && (this.id == that.id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
         && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
         && ((this.levelNameEng == null) ? (that.levelNameEng == null) : this.levelNameEng.equals(that.levelNameEng))
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.videoId == null) ? (that.videoId == null) : this.videoId.equals(that.videoId))
         && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl))
         && ((this.pdfUrl == null) ? (that.pdfUrl == null) : this.pdfUrl.equals(that.pdfUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the 1000003 multiply and xor to each field in declaration order, counting a null
      // string as 0, so the result stays consistent with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (burstType == null) ? 0 : burstType.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (titleEng == null) ? 0 : titleEng.hashCode();
        h *= 1000003;
        h ^= (categoryEng == null) ? 0 : categoryEng.hashCode();
        h *= 1000003;
        h ^= (levelNameEng == null) ? 0 : levelNameEng.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (videoId == null) ? 0 : videoId.hashCode();
        h *= 1000003;
        h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
        h *= 1000003;
        h ^= (pdfUrl == null) ? 0 : pdfUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so one instance inside SearchResultsMapper serves every element of the list.
     */
    public static final class ItemMapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String type = reader.readString(FIELDS[1]);
        final String burstType = reader.readString(FIELDS[2]);
        // id is read as an int and unboxed, matching its non-optional declaration; the strings
        // around it may come back null.
        final int id = reader.readInt(FIELDS[3]);
        final String title = reader.readString(FIELDS[4]);
        final String titleEng = reader.readString(FIELDS[5]);
        final String categoryEng = reader.readString(FIELDS[6]);
        final String levelNameEng = reader.readString(FIELDS[7]);
        final String subtitle = reader.readString(FIELDS[8]);
        final String points = reader.readString(FIELDS[9]);
        final String thumbnailUrl = reader.readString(FIELDS[10]);
        final String videoId = reader.readString(FIELDS[11]);
        final String videoUrl = reader.readString(FIELDS[12]);
        final String pdfUrl = reader.readString(FIELDS[13]);
        // Arguments go in the constructor's parameter order, which matches FIELDS order, so
        // swapping two reads here would silently swap two string fields.
        return new Item(typename, type, burstType, id, title, titleEng, categoryEng, levelNameEng, subtitle, points, thumbnailUrl, videoId, videoUrl, pdfUrl);
      }
    }
  }
}
