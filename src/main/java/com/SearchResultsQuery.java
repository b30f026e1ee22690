/*
 * Defines a GraphQL query operation for the Apollo client that sends up to four optional variables
 * and maps the response into immutable value objects. A caller fills a Builder, and build() passes
 * the four Input values through the constructor into a Variables object. Variables exposes the
 * defined values both as a map and through a marshaller, and composeRequestBody hands the whole
 * operation to Apollo's request body composer. On the way back, DataMapper reads the top-level
 * object and delegates to SearchResultsDynamicDataMapper, which in turn uses PagerMapper and
 * MetadatumMapper. Each mapper reads its fields in the order of its class's $FIELDS array, and
 * each class has a marshaller that writes the same fields back.
 */
package com;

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
import java.io.IOException;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchResultsQuery implements Query<SearchResultsQuery.Data, SearchResultsQuery.Data, SearchResultsQuery.Variables>, OperationDefaults<SearchResultsQuery.Data, SearchResultsQuery.Data, SearchResultsQuery.Variables> {
  /**
   * Minified once, when the class loads. The fields selected here must match the $FIELDS arrays
   * and mappers of the nested classes, because the mappers read only the fields listed there. A
   * field added to this document but not to $FIELDS and its mapper is fetched and then never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getSearchResultsDynamicDataV2($pageNumber: Int, $categoryId: Int, $type: String, $searchTerm: String) {\n  getSearchResultsDynamicDataV2(pageNumber: $pageNumber, categoryId: $categoryId, type: $type, searchTerm: $searchTerm) {\n    __typename\n    pager {\n      __typename\n      count\n      pages\n      itemsPerPage\n      currentPage\n      nextPage\n    }\n    metadata {\n      __typename\n      id\n      favouritesCount\n      favouritesStatus\n      bookmarksCount\n      bookmarksStatus\n      downloadsCount\n      commentsCount\n    }\n  }\n}");

  /**
   * Returns the same operation name as the one declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getSearchResultsDynamicDataV2";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * variables.
   */
  private final Variables variables;

  /**
   * Each argument must be a non-null Input wrapper, but it may be absent. An absent Input means
   * the variable is left out of the request, not sent as null.
   */
  public SearchResultsQuery(Input<Integer> pageNumber, Input<Integer> categoryId,
      Input<String> type, Input<String> searchTerm) {
    // Utils.checkNotNull throws with the given message, so a null wrapper fails here before any
    // Variables object exists.
    Utils.checkNotNull(pageNumber, "pageNumber == null");
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(searchTerm, "searchTerm == null");
    variables = new Variables(pageNumber, categoryId, type, searchTerm);
  }

  /**
   * operationId
   */
  @Override
  public String operationId() {
    return "d672d66b0f5c522cde830fc6bf023dba7252795e56f4ff5c5994b4d242559eb6";
  }

  /**
   * The raw GraphQL document
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Operation name
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mapper that reads the response data
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * This operation's variables
   */
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns the result data unchanged
   */
  @Override
  public Data wrapData(Data data) {
    // Data is used both as the raw response type and as the wrapped type, so no conversion is
    // needed.
    return data;
  }

  /**
   * Serializes the request body
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // Passes this operation itself to the composer, so the body draws on the document, operation
    // id and variables defined in this class. The two flags are forwarded unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Every input starts as Input.absent(), so a setter that is never called keeps its variable out
   * of both the variable map and the marshalled output. For example,
   * builder().setPageNumber(2).build() produces variables holding only pageNumber=2.
   */
  public static final class Builder {
    private Input<Integer> pageNumber = Input.absent();

    private Input<Integer> categoryId = Input.absent();

    private Input<String> type = Input.absent();

    private Input<String> searchTerm = Input.absent();

    Builder() {
    }

    /**
     * Sets the value for  pageNumber
     */
    public Builder setPageNumber(final Integer pageNumber) {
      // Input.fromNullable marks the input as defined even when the argument is null. Calling this
      // setter with null therefore sends an explicit null, unlike never calling it.
      this.pageNumber = Input.fromNullable(pageNumber);
      return this;
    }

    /**
     * Sets the value for  categoryId
     */
    public Builder setCategoryId(final Integer categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    /**
     * Sets the value for  type
     */
    public Builder setType(final String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Sets the value for  searchTerm
     */
    public Builder setSearchTerm(final String searchTerm) {
      this.searchTerm = Input.fromNullable(searchTerm);
      return this;
    }

    /**
     * Builds a new query from the current inputs. The builder can be reused, and later setter
     * calls do not affect queries already built.
     */
    public SearchResultsQuery build() {
      return new SearchResultsQuery(pageNumber, categoryId, type, searchTerm);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs and a map of the defined ones. The map and the marshaller must stay in
   * step: a new variable has to be added in the constructor, in marshal and in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> pageNumber;

    private final Input<Integer> categoryId;

    private final Input<String> type;

    private final Input<String> searchTerm;

    /**
     * Transient and filled only by the constructor. LinkedHashMap keeps the insertion order
     * pageNumber, categoryId, type, searchTerm.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final Input<Integer> pageNumber, final Input<Integer> categoryId,
        final Input<String> type, final Input<String> searchTerm) {
      this.pageNumber = pageNumber;
      this.categoryId = categoryId;
      this.type = type;
      this.searchTerm = searchTerm;
      // Only defined inputs become keys. A defined input holding null still gets a key, mapped to
      // null.
      if (pageNumber.defined) {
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
      // Returned as a read-only view, so callers cannot change what the request sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs, in the same order as valueMap, using typed writers: ints
      // for the two numbers and strings for the two text values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (pageNumber.defined) {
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
   * Root of the response. It holds the single getSearchResultsDynamicDataV2 object, which may be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map points each argument at the query variable of the same
     * name ("kind": "Variable"). The true flag makes the field nullable, which is why
     * searchResults may be null.
     */
    static final ResponseField[] $FIELDS = {ResponseField.forObject("getSearchResultsDynamicDataV2", "getSearchResultsDynamicDataV2",
        new UnmodifiableMapBuilder<String, Object>(4)
        .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "pageNumber").build())
        .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "type").build())
        .put("searchTerm", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "searchTerm").build()).build(), true,
        Collections.emptyList())};

    final SearchResultsDynamicData searchResults;

    /**
     * Cache for toString, filled on the first call. All data fields are final, so the cached text
     * never goes stale.
     */
    private transient volatile String $toString;

    /**
     * Cached hash; $hashCodeMemoized tells whether it has been computed. A separate flag is needed
     * because a computed hash may legitimately be 0.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchResultsDynamicData searchResults) {
      this.searchResults = searchResults;
    }

    public SearchResultsDynamicData getSearchResults() {
      return this.searchResults;
    }

    /**
     * Writes null for the object field when searchResults is null, rather than calling a
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($FIELDS[0], searchResults != null ? searchResults.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getSearchResultsDynamicDataV2=" + searchResults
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
        // Two Data objects are equal when both hold null or when their results are equal.
        return this.searchResults == null ? that.searchResults == null : this.searchResults.equals(that.searchResults);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field's hash. With searchResults null
      // the result is 1*1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (searchResults == null) ? 0 : searchResults.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final SearchResultsDynamicData.SearchResultsDynamicDataMapper searchResultsFieldMapper = new SearchResultsDynamicData.SearchResultsDynamicDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader turns the nested reader into a SearchResultsDynamicData by
        // delegating to the shared nested mapper.
        final SearchResultsDynamicData searchResults = reader.readObject($FIELDS[0], new ResponseReader.ObjectReader<SearchResultsDynamicData>() {
          @Override
          public SearchResultsDynamicData read(ResponseReader reader) {
            return searchResultsFieldMapper.map(reader);
          }
        });
        return new Data(searchResults);
      }
    }
  }

  /**
   * Payload of the search call: the required __typename, an optional pager and an optional list of
   * per-item metadata.
   */
  public static class SearchResultsDynamicData {
    /**
     * Index order matters. Index 0 is __typename (non-null), 1 is pager and 2 is metadata (both
     * nullable). The marshaller and the mapper address the fields by these indices.
     */
    static final ResponseField[] $FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
        ResponseField.forList("metadata", "metadata", null, true, Collections.emptyList())};

    final String typename;

    final Pager pager;

    final List<Metadatum> metadata;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchResultsDynamicData(String typename, Pager pager,
        List<Metadatum> metadata) {
      // __typename is required, so mapping throws here if the response lacks it. pager and
      // metadata are stored as given, and may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      this.metadata = metadata;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($FIELDS[0], typename);
          writer.writeObject($FIELDS[1], pager != null ? pager.marshaller() : null);
          // Each element is written through its own marshaller, in list order.
          writer.writeList($FIELDS[2], metadata, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked because ListWriter receives a raw List.
              for (Metadatum $item : (List<Metadatum>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Metadatum> getMetadata() {
      return metadata;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSearchResultsDynamicDataV21{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "metadata=" + metadata
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchResultsDynamicData) {
        SearchResultsDynamicData that = (SearchResultsDynamicData) o;
        // typename is compared directly because the constructor guarantees it is not null. pager
        // and metadata are compared null-safely.
        return this.typename.equals(that.typename)
         && (this.pager == null ? that.pager == null : this.pager.equals(that.pager))
         && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields into the hash in declaration order, multiplying by 1000003 before
      // each XOR. A null pager or metadata contributes 0.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= (pager == null) ? 0 : pager.hashCode();
        h$ *= 1000003;
        h$ ^= (metadata == null) ? 0 : metadata.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SearchResultsDynamicDataMapper implements ResponseFieldMapper<SearchResultsDynamicData> {
      /**
       * The nested mappers are created once per SearchResultsDynamicDataMapper and shared by every
       * map call.
       */
      final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

      final Metadatum.MetadatumMapper metadatumFieldMapper = new Metadatum.MetadatumMapper();

      @Override
      public SearchResultsDynamicData map(ResponseReader reader) {
        // Reads the fields in $FIELDS order and then passes them to the constructor, which
        // enforces the non-null __typename.
        final String typename = reader.readString($FIELDS[0]);
        final Pager pager = reader.readObject($FIELDS[1], new ResponseReader.ObjectReader<Pager>() {
          @Override
          public Pager read(ResponseReader reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // Each list element is read through a list item reader into an object reader, and then
        // mapped by the shared MetadatumMapper.
        final List<Metadatum> metadata = reader.readList($FIELDS[2], new ResponseReader.ListReader<Metadatum>() {
          @Override
          public Metadatum read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Metadatum>() {
              @Override
              public Metadatum read(ResponseReader reader) {
                return metadatumFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchResultsDynamicData(typename, pager, metadata);
      }
    }
  }

  /**
   * Paging information for the result set. All six fields are declared non-null in $FIELDS and are
   * stored as primitive ints.
   */
  public static class Pager {
    static final ResponseField[] $FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("count", "count", null, false, Collections.emptyList()),
        ResponseField.forInt("pages", "pages", null, false, Collections.emptyList()),
        ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.emptyList()),
        ResponseField.forInt("currentPage", "currentPage", null, false, Collections.emptyList()),
        ResponseField.forInt("nextPage", "nextPage", null, false, Collections.emptyList())};

    final String typename;

    final int count;

    final int pages;

    final int itemsPerPage;

    final int currentPage;

    final int nextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor requires typename to be non-null. The integer values are stored without any
     * range checks.
     */
    public Pager(String typename, int count, int pages,
        int itemsPerPage, int currentPage, int nextPage) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
      this.pages = pages;
      this.itemsPerPage = itemsPerPage;
      this.currentPage = currentPage;
      this.nextPage = nextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($FIELDS[0], typename);
          writer.writeInt($FIELDS[1], count);
          writer.writeInt($FIELDS[2], pages);
          writer.writeInt($FIELDS[3], itemsPerPage);
          writer.writeInt($FIELDS[4], currentPage);
          writer.writeInt($FIELDS[5], nextPage);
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
        return this.typename.equals(that.typename)
         && this.count == that.count
         && this.pages == that.pages
         && this.itemsPerPage == that.itemsPerPage
         && this.currentPage == that.currentPage
         && this.nextPage == that.nextPage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six fields are folded into the hash in declaration order, each after a multiplication by
      // 1000003. The ints are XORed in directly, with no separate hashing.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= count;
        h$ *= 1000003;
        h$ ^= pages;
        h$ *= 1000003;
        h$ ^= itemsPerPage;
        h$ *= 1000003;
        h$ ^= currentPage;
        h$ *= 1000003;
        h$ ^= nextPage;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PagerMapper implements ResponseFieldMapper<Pager> {
      @Override
      public Pager map(ResponseReader reader) {
        // readInt returns a boxed Integer, and assigning it to int unboxes it. The response must
        // therefore carry every one of these fields, or mapping throws while unboxing.
        final String typename = reader.readString($FIELDS[0]);
        final int count = reader.readInt($FIELDS[1]);
        final int pages = reader.readInt($FIELDS[2]);
        final int itemsPerPage = reader.readInt($FIELDS[3]);
        final int currentPage = reader.readInt($FIELDS[4]);
        final int nextPage = reader.readInt($FIELDS[5]);
        return new Pager(typename, count, pages, itemsPerPage, currentPage, nextPage);
      }
    }
  }

  /**
   * Counters and two boolean flags for one result item. Getters exist for id, the bookmark fields,
   * downloads and comments. The favourites fields are read through the package-private fields or
   * through toString, equals and the marshaller.
   */
  public static class Metadatum {
    static final ResponseField[] $FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
        ResponseField.forInt("favouritesCount", "favouritesCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("favouritesStatus", "favouritesStatus", null, false, Collections.emptyList()),
        ResponseField.forInt("bookmarksCount", "bookmarksCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("bookmarksStatus", "bookmarksStatus", null, false, Collections.emptyList()),
        ResponseField.forInt("downloadsCount", "downloadsCount", null, false, Collections.emptyList()),
        ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList())};

    final String typename;

    final int id;

    final int favouritesCount;

    final boolean favouritesStatus;

    final int bookmarksCount;

    final boolean bookmarksStatus;

    final int downloadsCount;

    final int commentsCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metadatum(String typename, int id,
        int favouritesCount, boolean favouritesStatus,
        int bookmarksCount, boolean bookmarksStatus,
        int downloadsCount, int commentsCount) {
      // typename is the only checked argument. The counts and flags are primitives and are stored
      // as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.favouritesCount = favouritesCount;
      this.favouritesStatus = favouritesStatus;
      this.bookmarksCount = bookmarksCount;
      this.bookmarksStatus = bookmarksStatus;
      this.downloadsCount = downloadsCount;
      this.commentsCount = commentsCount;
    }

    public int getId() {
      return this.id;
    }

    public int getBookmarksCount() {
      return this.bookmarksCount;
    }

    public boolean getBookmarksStatus() {
      return this.bookmarksStatus;
    }

    public int getDownloadsCount() {
      return this.downloadsCount;
    }

    public int getCommentsCount() {
      return this.commentsCount;
    }

    /**
     * Writes all eight fields in $FIELDS order, using the boolean writer for the two status flags.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($FIELDS[0], typename);
          writer.writeInt($FIELDS[1], id);
          writer.writeInt($FIELDS[2], favouritesCount);
          writer.writeBoolean($FIELDS[3], favouritesStatus);
          writer.writeInt($FIELDS[4], bookmarksCount);
          writer.writeBoolean($FIELDS[5], bookmarksStatus);
          writer.writeInt($FIELDS[6], downloadsCount);
          writer.writeInt($FIELDS[7], commentsCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metadatum{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "favouritesCount=" + favouritesCount + ", "
          + "favouritesStatus=" + favouritesStatus + ", "
          + "bookmarksCount=" + bookmarksCount + ", "
          + "bookmarksStatus=" + bookmarksStatus + ", "
          + "downloadsCount=" + downloadsCount + ", "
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
      if (o instanceof Metadatum) {
        Metadatum that = (Metadatum) o;
        // Compares typename by value and every primitive field with ==.
        return this.typename.equals(that.typename)
         && this.id == that.id
         && this.favouritesCount == that.favouritesCount
         && this.favouritesStatus == that.favouritesStatus
         && this.bookmarksCount == that.bookmarksCount
         && this.bookmarksStatus == that.bookmarksStatus
         && this.downloadsCount == that.downloadsCount
         && this.commentsCount == that.commentsCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= favouritesCount;
        h$ *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two status flags still
        // change the hash distinctly.
        h$ ^= Boolean.valueOf(favouritesStatus).hashCode();
        h$ *= 1000003;
        h$ ^= bookmarksCount;
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(bookmarksStatus).hashCode();
        h$ *= 1000003;
        h$ ^= downloadsCount;
        h$ *= 1000003;
        h$ ^= commentsCount;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MetadatumMapper implements ResponseFieldMapper<Metadatum> {
      @Override
      public Metadatum map(ResponseReader reader) {
        // Reads the eight fields in $FIELDS order. readInt and readBoolean return boxed values, so
        // a missing value throws while unboxing into the local primitives.
        final String typename = reader.readString($FIELDS[0]);
        final int id = reader.readInt($FIELDS[1]);
        final int favouritesCount = reader.readInt($FIELDS[2]);
        final boolean favouritesStatus = reader.readBoolean($FIELDS[3]);
        final int bookmarksCount = reader.readInt($FIELDS[4]);
        final boolean bookmarksStatus = reader.readBoolean($FIELDS[5]);
        final int downloadsCount = reader.readInt($FIELDS[6]);
        final int commentsCount = reader.readInt($FIELDS[7]);
        // The constructor's argument order must match this call. Swapping two ints of the same
        // type would compile but mix up the counts.
        return new Metadatum(typename, id, favouritesCount, favouritesStatus, bookmarksCount, bookmarksStatus, downloadsCount, commentsCount);
      }
    }
  }
}
