package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query for dynamic search-result data. All four variables are optional, and the response
 * is a single root field holding a pager and a list of per-item metadata.
 */
public final class SearchResultsQuery implements t0.q_2<SearchResultsQuery.Data, SearchResultsQuery.Data, SearchResultsQuery.Variables> {
  /**
   * The response field names in this document must equal the names in each class's $FIELDS. The
   * mappers read the response by those names, in that order.
   */
  public static final String QUERY_DOCUMENT = v0.l_2.a("query getSearchResultsDynamicDataV2($pageNumber: Int, $categoryId: Int, $type: String, $searchTerm: String) {\n  getSearchResultsDynamicDataV2(pageNumber: $pageNumber, categoryId: $categoryId, type: $type, searchTerm: $searchTerm) {\n    __typename\n    pager {\n      __typename\n      count\n      pages\n      itemsPerPage\n      currentPage\n      nextPage\n    }\n    metadata {\n      __typename\n      id\n      favouritesCount\n      favouritesStatus\n      bookmarksCount\n      bookmarksStatus\n      downloadsCount\n      commentsCount\n    }\n  }\n}");

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "getSearchResultsDynamicDataV2";
    }
  };

  private final Variables variables;

  public SearchResultsQuery(t0.l_2<Integer> pageNumber, t0.l_2<Integer> categoryId,
      t0.l_2<String> type, t0.l_2<String> searchTerm) {
    // These checks reject a null wrapper only. Whether a value is present is carried inside each
    // t0.l_2.
    v0.s_2.b(pageNumber, "pageNumber == null");
    v0.s_2.b(categoryId, "categoryId == null");
    v0.s_2.b(type, "type == null");
    v0.s_2.b(searchTerm, "searchTerm == null");
    variables = new Variables(pageNumber, categoryId, type, searchTerm);
  }

  /**
   * operationId
   */
  @Override
  public String a() {
    return "d672d66b0f5c522cde830fc6bf023dba7252795e56f4ff5c5994b4d242559eb6";
  }

  /**
   * The raw GraphQL document
   */
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * Operation name
   */
  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Mapper that reads the response data
   */
  @Override
  public v0.n_2<Data> b() {
    return new Data.DataMapper();
  }

  /**
   * This operation's variables
   */
  @Override
  public Variables f() {
    return variables;
  }

  /**
   * Returns the result data unchanged
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * Serializes the request body
   */
  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, t0.u_2 adapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static final class Builder {
    /**
     * A variable never set on the builder keeps the t0.l_2.a() value, so the constructor's null
     * checks always pass through the builder.
     */
    private t0.l_2<Integer> pageNumber = t0.l_2.a();

    private t0.l_2<Integer> categoryId = t0.l_2.a();

    private t0.l_2<String> type = t0.l_2.a();

    private t0.l_2<String> searchTerm = t0.l_2.a();

    /**
     * Package-private; outside code gets an instance through builder().
     */
    Builder() {
    }

    /**
     * Sets the value for  pageNumber
     */
    public Builder setPageNumber(final Integer pageNumber) {
      this.pageNumber = t0.l_2.b(pageNumber);
      return this;
    }

    /**
     * Sets the value for  categoryId
     */
    public Builder setCategoryId(final Integer categoryId) {
      this.categoryId = t0.l_2.b(categoryId);
      return this;
    }

    /**
     * Sets the value for  type
     */
    public Builder setType(final String type) {
      this.type = t0.l_2.b(type);
      return this;
    }

    /**
     * Sets the value for  searchTerm
     */
    public Builder setSearchTerm(final String searchTerm) {
      this.searchTerm = t0.l_2.b(searchTerm);
      return this;
    }

    public SearchResultsQuery build() {
      return new SearchResultsQuery(pageNumber, categoryId, type, searchTerm);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Request variables. Only the set ones appear in the value map and the written JSON.
   */
  public static final class Variables extends t0.o_2.c_2 {
    private final t0.l_2<Integer> pageNumber;

    private final t0.l_2<Integer> categoryId;

    private final t0.l_2<String> type;

    private final t0.l_2<String> searchTerm;

    /**
     * The LinkedHashMap keeps the insertion order pageNumber, categoryId, type, searchTerm. Being
     * transient, it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final t0.l_2<Integer> pageNumber, final t0.l_2<Integer> categoryId,
        final t0.l_2<String> type, final t0.l_2<String> searchTerm) {
      this.pageNumber = pageNumber;
      this.categoryId = categoryId;
      this.type = type;
      this.searchTerm = searchTerm;
      // A variable goes into the map only when its .b flag is set. Unflagged variables are left
      // out of both this map and the writer below, not sent as null.
      if (pageNumber.b) {
        this.valueMap.put("pageNumber", pageNumber.a);
      }
      if (categoryId.b) {
        this.valueMap.put("categoryId", categoryId.a);
      }
      if (type.b) {
        this.valueMap.put("type", type.a);
      }
      if (searchTerm.b) {
        this.valueMap.put("searchTerm", searchTerm.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so the variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          // Integer variables go through writer.a and String variables through writer.d. A new
          // variable needs the call that matches its type.
          if (pageNumber.b) {
            writer.a("pageNumber", pageNumber.a);
          }
          if (categoryId.b) {
            writer.a("categoryId", categoryId.a);
          }
          if (type.b) {
            writer.d("type", type.a);
          }
          if (searchTerm.b) {
            writer.d("searchTerm", searchTerm.a);
          }
        }
      };
    }
  }

  /**
   * Root response data. It holds the one root field, which may be null.
   */
  public static class Data implements t0.o_2.b_2 {
    /**
     * Each argument of the root field points to a request variable by name. These names must match
     * the Variables keys and the $-variables in QUERY_DOCUMENT, or the argument is bound to
     * nothing.
     */
    static final t0.s_2[] $FIELDS = {t0.s_2.e("getSearchResultsDynamicDataV2", "getSearchResultsDynamicDataV2",
        new v0.r_2<String, Object>(4)
        .b("pageNumber", new v0.r_2<String, Object>(2).b("kind", "Variable").b("variableName", "pageNumber").a())
        .b("categoryId", new v0.r_2<String, Object>(2).b("kind", "Variable").b("variableName", "categoryId").a())
        .b("type", new v0.r_2<String, Object>(2).b("kind", "Variable").b("variableName", "type").a())
        .b("searchTerm", new v0.r_2<String, Object>(2).b("kind", "Variable").b("variableName", "searchTerm").a()).a(), true,
        Collections.emptyList())};

    final SearchResultsDynamicData searchResults;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchResultsDynamicData searchResults) {
      this.searchResults = searchResults;
    }

    public SearchResultsDynamicData getSearchResults() {
      return this.searchResults;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // A null searchResults is written as a null object rather than skipped.
          writer.e($FIELDS[0], searchResults != null ? searchResults.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. Two threads may both build it, but the fields are final, so both
      // get the same text.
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
        // Two Data objects are equal when both have no result or their results are equal.
        return this.searchResults == null ? that.searchResults == null : this.searchResults.equals(that.searchResults);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, then multiply by 1000003 and XOR in each field. With a null searchResults
        // the result is 1 * 1000003 ^ 0 = 1000003. Overflow in later steps simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (searchResults == null) ? 0 : searchResults.hashCode();
        // Written before the flag, and both fields are volatile, so a thread that sees
        // $hashCodeMemoized true also sees the finished hash. Swapping these two lines could let
        // such a thread return 0.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements v0.n_2<Data> {
      /**
       * One field mapper per DataMapper, reused for every response this mapper reads.
       */
      final SearchResultsDynamicData.SearchResultsDynamicDataMapper searchResultsFieldMapper = new SearchResultsDynamicData.SearchResultsDynamicDataMapper();

      @Override
      public Data map(v0.p_2 reader) {
        final SearchResultsDynamicData searchResults = reader.a($FIELDS[0], new v0.p_2.c_2<SearchResultsDynamicData>() {
          @Override
          public SearchResultsDynamicData read(v0.p_2 reader) {
            return searchResultsFieldMapper.map(reader);
          }
        });
        return new Data(searchResults);
      }
    }
  }

  /**
   * Paging info plus per-item counts and statuses for one search result page. Only __typename is
   * guaranteed non-null.
   */
  public static class SearchResultsDynamicData {
    static final t0.s_2[] $FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        t0.s_2.e("pager", "pager", null, true, Collections.emptyList()),
        t0.s_2.d("metadata", "metadata", null, true, Collections.emptyList())};

    final String typename;

    final Pager pager;

    final List<Metadatum> metadata;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchResultsDynamicData(String typename, Pager pager,
        List<Metadatum> metadata) {
      // __typename is the only field required non-null. equals and hashCode call typename.equals
      // and typename.hashCode without a null check and rely on this.
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.pager = pager;
      // The list is kept as given, not copied. Changing it after construction leaves the cached
      // toString and hashCode stale and alters equals.
      this.metadata = metadata;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f($FIELDS[0], typename);
          writer.e($FIELDS[1], pager != null ? pager.marshaller() : null);
          // Each item writes itself through its own marshaller, in list order.
          writer.b($FIELDS[2], metadata, new v0.q_2.b_2() {
            @Override
            public void write(List value, v0.q_2.a_2 listItemWriter) {
              for (Metadatum $item : (List<Metadatum>) value) {
                listItemWriter.a($item.marshaller());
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
        // typename is compared directly because the constructor keeps it non-null. pager and
        // metadata may be null and are compared null-safely.
        return this.typename.equals(that.typename)
         && (this.pager == null ? that.pager == null : this.pager.equals(that.pager))
         && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata));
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
        h$ ^= (pager == null) ? 0 : pager.hashCode();
        h$ *= 1000003;
        h$ ^= (metadata == null) ? 0 : metadata.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SearchResultsDynamicDataMapper implements v0.n_2<SearchResultsDynamicData> {
      /**
       * Child mappers are created once and reused for every pager and metadata item.
       */
      final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

      final Metadatum.MetadatumMapper metadatumFieldMapper = new Metadatum.MetadatumMapper();

      @Override
      public SearchResultsDynamicData map(v0.p_2 reader) {
        // Fields are read in $FIELDS order, and each read must match the field kind: f for
        // strings, c for ints, e for booleans.
        final String typename = reader.f($FIELDS[0]);
        final Pager pager = reader.a($FIELDS[1], new v0.p_2.c_2<Pager>() {
          @Override
          public Pager read(v0.p_2 reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // The metadata list is read item by item. Each element is a nested object handed to the
        // shared Metadatum mapper.
        final List<Metadatum> metadata = reader.d($FIELDS[2], new v0.p_2.b_2<Metadatum>() {
          @Override
          public Metadatum read(v0.p_2.a_2 listItemReader) {
            return listItemReader.a(new v0.p_2.c_2<Metadatum>() {
              @Override
              public Metadatum read(v0.p_2 reader) {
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
   * Paging state of the result. Every numeric field is a primitive int, so none can be null here.
   */
  public static class Pager {
    static final t0.s_2[] $FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        t0.s_2.c("count", "count", null, false, Collections.emptyList()),
        t0.s_2.c("pages", "pages", null, false, Collections.emptyList()),
        t0.s_2.c("itemsPerPage", "itemsPerPage", null, false, Collections.emptyList()),
        t0.s_2.c("currentPage", "currentPage", null, false, Collections.emptyList()),
        t0.s_2.c("nextPage", "nextPage", null, false, Collections.emptyList())};

    final String typename;

    final int count;

    final int pages;

    final int itemsPerPage;

    final int currentPage;

    final int nextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pager(String typename, int count, int pages,
        int itemsPerPage, int currentPage, int nextPage) {
      // Same rule as above: a null __typename fails here, so equals and hashCode need no null
      // check for it.
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.count = count;
      this.pages = pages;
      this.itemsPerPage = itemsPerPage;
      this.currentPage = currentPage;
      this.nextPage = nextPage;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f($FIELDS[0], typename);
          writer.d($FIELDS[1], count);
          writer.d($FIELDS[2], pages);
          writer.d($FIELDS[3], itemsPerPage);
          writer.d($FIELDS[4], currentPage);
          writer.d($FIELDS[5], nextPage);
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

    /**
     * Reads the six fields in the same order as $FIELDS and the query document.
     */
    public static final class PagerMapper implements v0.n_2<Pager> {
      @Override
      public Pager map(v0.p_2 reader) {
        final String typename = reader.f($FIELDS[0]);
        final int count = reader.c($FIELDS[1]);
        final int pages = reader.c($FIELDS[2]);
        final int itemsPerPage = reader.c($FIELDS[3]);
        final int currentPage = reader.c($FIELDS[4]);
        final int nextPage = reader.c($FIELDS[5]);
        return new Pager(typename, count, pages, itemsPerPage, currentPage, nextPage);
      }
    }
  }

  /**
   * Counts and flag states for one result item. The two status fields are primitive booleans.
   */
  public static class Metadatum {
    static final t0.s_2[] $FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        t0.s_2.c("id", "id", null, false, Collections.emptyList()),
        t0.s_2.c("favouritesCount", "favouritesCount", null, false, Collections.emptyList()),
        t0.s_2.a("favouritesStatus", "favouritesStatus", null, false, Collections.emptyList()),
        t0.s_2.c("bookmarksCount", "bookmarksCount", null, false, Collections.emptyList()),
        t0.s_2.a("bookmarksStatus", "bookmarksStatus", null, false, Collections.emptyList()),
        t0.s_2.c("downloadsCount", "downloadsCount", null, false, Collections.emptyList()),
        t0.s_2.c("commentsCount", "commentsCount", null, false, Collections.emptyList())};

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
      this.typename = v0.s_2.b(typename, "__typename == null");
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

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f($FIELDS[0], typename);
          writer.d($FIELDS[1], id);
          writer.d($FIELDS[2], favouritesCount);
          writer.a($FIELDS[3], favouritesStatus);
          writer.d($FIELDS[4], bookmarksCount);
          writer.a($FIELDS[5], bookmarksStatus);
          writer.d($FIELDS[6], downloadsCount);
          writer.d($FIELDS[7], commentsCount);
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states still hash
        // differently.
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

    /**
     * Reads the eight fields in $FIELDS order. The two status fields use the boolean read e.
     */
    public static final class MetadatumMapper implements v0.n_2<Metadatum> {
      @Override
      public Metadatum map(v0.p_2 reader) {
        final String typename = reader.f($FIELDS[0]);
        final int id = reader.c($FIELDS[1]);
        final int favouritesCount = reader.c($FIELDS[2]);
        final boolean favouritesStatus = reader.e($FIELDS[3]);
        final int bookmarksCount = reader.c($FIELDS[4]);
        final boolean bookmarksStatus = reader.e($FIELDS[5]);
        final int downloadsCount = reader.c($FIELDS[6]);
        final int commentsCount = reader.c($FIELDS[7]);
        return new Metadatum(typename, id, favouritesCount, favouritesStatus, bookmarksCount, bookmarksStatus, downloadsCount, commentsCount);
      }
    }
  }
}
