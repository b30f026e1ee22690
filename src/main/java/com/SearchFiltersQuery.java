package com;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One request with no variables. The response is a list of filters, read by
 * SearchFiltersDataMapper and written back by the marshallers. Both sides address fields through
 * the FIELDS arrays.
 */
public final class SearchFiltersQuery implements t0.q_2<SearchFiltersQuery.SearchFiltersData, SearchFiltersQuery.SearchFiltersData, t0.o_2.c_2> {
    public static final String QUERY_DOCUMENT = v0.l_2.a("query SearchFilters {\n  getSearchFilters {\n    __typename\n    nid\n    name\n    selectedImageUrl\n    unSelectedImageUrl\n  }\n}");
    public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
        @Override
        public String name() {
            return "SearchFilters";
        }
    };
    /**
     * QUERY_DOCUMENT declares no variables, so every instance returns this same static value from
     * f().
     */
    private final t0.o_2.c_2 variables = t0.o_2.b;

    public static class SearchFiltersData implements t0.o_2.b_2 {
        /**
         * The single entry names getSearchFilters, matching the field in QUERY_DOCUMENT. map() and
         * marshaller() both reach it as FIELDS[0].
         */
        static final t0.s_2[] FIELDS = {t0.s_2.d("getSearchFilters", "getSearchFilters", null, true, Collections.emptyList())};
        final List<SearchFilter> searchFilters;

        public static final class SearchFiltersDataMapper implements v0.n_2<SearchFiltersData> {
            final SearchFilter.SearchFilterMapper searchFilterMapper = new SearchFilter.SearchFilterMapper();

            @Override
            public SearchFiltersData map(v0.p_2 responseReader) {
                // One searchFilterMapper instance serves every list item. SearchFilterMapper keeps
                // no state, so sharing it across items is harmless.
                return new SearchFiltersData(responseReader.d(SearchFiltersData.FIELDS[0], new v0.p_2.b_2<SearchFilter>() {
                    @Override
                    public SearchFilter read(v0.p_2.a_2 listItemReader) {
                        return listItemReader.a(new v0.p_2.c_2<SearchFilter>() {
                            @Override
                            public SearchFilter read(v0.p_2 itemReader) {
                                return SearchFiltersDataMapper.this.searchFilterMapper.map(itemReader);
                            }
                        });
                    }
                }));
            }
        }

        public SearchFiltersData(List<SearchFilter> searchFilters) {
            // The list is stored as given, not copied. The cached hash and toString capture its
            // contents at their first call, so later changes to the list are not reflected in
            // them.
            this.searchFilters = searchFilters;
        }

        public List<SearchFilter> getSearchFilters() {
            return this.searchFilters;
        }

        @Override
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 responseWriter) {
                    responseWriter.b(SearchFiltersData.FIELDS[0], SearchFiltersData.this.searchFilters, new v0.q_2.b_2() {
                        @Override
                        public void write(List list, v0.q_2.a_2 listItemWriter) {
                            // The list is raw here. An element of another type fails with
                            // ClassCastException, and a null element fails with
                            // NullPointerException on marshaller().
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                listItemWriter.a(((SearchFilter) iterator.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof SearchFiltersData) {
                SearchFiltersData searchFiltersData = (SearchFiltersData) obj;
                List<SearchFilter> searchFilters = this.searchFilters;
                List<SearchFilter> otherSearchFilters = searchFiltersData.searchFilters;
                // Two instances with null lists are equal because result starts true. A null list
                // never equals an empty one.
                if (searchFilters != null) {
                    result = searchFilters.equals(otherSearchFilters);
                } else if (otherSearchFilters != null) {
                    result = false;
                }
                return result;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                List<SearchFilter> searchFilters = this.searchFilters;
                // Under the List contract an empty list hashes to 1, giving 1 ^ 1000003 = 1000002.
                // A null list gives 0 ^ 1000003 = 1000003.
                this.cachedHashCode = (searchFilters == null ? 0 : searchFilters.hashCode()) ^ 1000003;
                // The flag is written after the value. Both are volatile, so a thread that sees
                // the flag set also sees the finished hash. Two threads may compute at once, which
                // is harmless because they get the same result.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Under a race this may be built more than once, always with the same text. The
                // "Data" label is a literal and does not follow class renames.
                this.cachedToString = "Data{getSearchFilters=" + this.searchFilters + "}";
            }
            return this.cachedToString;
        }
    }

    public static class SearchFilter {
        final String name;
        final int nid;
        final String selectedImageUrl;
        final String typename;
        final String unSelectedImageUrl;
        /**
         * Order matters. The mapper and the marshaller address entries by index 0 to 4, matching
         * the constructor order typename, nid, name, selectedImageUrl, unSelectedImageUrl.
         * Reordering this array without changing both of them misassigns fields.
         */
        static final t0.s_2[] FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.c("nid", "nid", null, false, Collections.emptyList()), t0.s_2.f("name", "name", null, true, Collections.emptyList()), t0.s_2.f("selectedImageUrl", "selectedImageUrl", null, true, Collections.emptyList()), t0.s_2.f("unSelectedImageUrl", "unSelectedImageUrl", null, true, Collections.emptyList())};

        public static final class SearchFilterMapper implements v0.n_2<SearchFilter> {
            @Override
            public SearchFilter map(v0.p_2 responseReader) {
                // intValue() on a null nid throws NullPointerException. A response without nid
                // therefore fails the whole map instead of yielding a default.
                return new SearchFilter(responseReader.f(SearchFilter.FIELDS[0]), responseReader.c(SearchFilter.FIELDS[1]).intValue(), responseReader.f(SearchFilter.FIELDS[2]), responseReader.f(SearchFilter.FIELDS[3]), responseReader.f(SearchFilter.FIELDS[4]));
            }
        }

        public SearchFilter(String typename, int nid, String name, String selectedImageUrl, String unSelectedImageUrl) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.nid = nid;
            this.name = name;
            this.selectedImageUrl = selectedImageUrl;
            this.unSelectedImageUrl = unSelectedImageUrl;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 responseWriter) {
                    t0.s_2[] fields = SearchFilter.FIELDS;
                    responseWriter.f(fields[0], SearchFilter.this.typename);
                    responseWriter.d(fields[1], Integer.valueOf(SearchFilter.this.nid));
                    responseWriter.f(fields[2], SearchFilter.this.name);
                    responseWriter.f(fields[3], SearchFilter.this.selectedImageUrl);
                    responseWriter.f(fields[4], SearchFilter.this.unSelectedImageUrl);
                }
            };
        }

        public String getName() {
            return this.name;
        }

        public int getNid() {
            return this.nid;
        }

        public String getSelectedImageUrl() {
            return this.selectedImageUrl;
        }

        public String getUnSelectedImageUrl() {
            return this.unSelectedImageUrl;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof SearchFilter) {
                SearchFilter searchFilter = (SearchFilter) obj;
                // typename is dereferenced without a null check here and in hashCode. The other
                // three strings are compared null-safely.
                if (this.typename.equals(searchFilter.typename) && this.nid == searchFilter.nid) {
                    String name = this.name;
                    if (name != null ? !name.equals(searchFilter.name) : searchFilter.name != null) {
                        return false;
                    }
                    String selectedImageUrl = this.selectedImageUrl;
                    if (selectedImageUrl != null ? !selectedImageUrl.equals(searchFilter.selectedImageUrl) : searchFilter.selectedImageUrl != null) {
                        return false;
                    }
                    String unSelectedImageUrl = this.unSelectedImageUrl;
                    String otherUnSelectedImageUrl = searchFilter.unSelectedImageUrl;
                    if (unSelectedImageUrl != null ? !unSelectedImageUrl.equals(otherUnSelectedImageUrl) : otherUnSelectedImageUrl != null) {
                        result = false;
                    }
                    return result;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each step xors in one field and multiplies by 1000003, in field order, and int
                // overflow wraps silently. nid enters as its own int value, and null strings
                // contribute 0.
                int hash = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003;
                String name = this.name;
                int hashWithName = (hash ^ (name == null ? 0 : name.hashCode())) * 1000003;
                String selectedImageUrl = this.selectedImageUrl;
                int hashWithSelectedImage = (hashWithName ^ (selectedImageUrl == null ? 0 : selectedImageUrl.hashCode())) * 1000003;
                String unSelectedImageUrl = this.unSelectedImageUrl;
                this.cachedHashCode = hashWithSelectedImage ^ (unSelectedImageUrl != null ? unSelectedImageUrl.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetSearchFilter{__typename=" + this.typename + ", nid=" + this.nid + ", name=" + this.name + ", selectedImageUrl=" + this.selectedImageUrl + ", unSelectedImageUrl=" + this.unSelectedImageUrl + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class Builder {
        Builder() {
        }

        public SearchFiltersQuery build() {
            return new SearchFiltersQuery();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String a() {
        return "89cf049dd916d22d393f532ff5402a92d0bb45d2ca2f35d53a18b7d8b0dcc4c1";
    }

    @Override
    public v0.n_2<SearchFiltersData> b() {
        return new SearchFiltersData.SearchFiltersDataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public kd.h_2 d(boolean firstFlag, boolean secondFlag, t0.u_2 scalarTypeAdapters) {
        return v0.i_2.a(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public t0.o_2.c_2 f() {
        return this.variables;
    }

    @Override
    public SearchFiltersData e(SearchFiltersData searchFiltersData) {
        // Returns its argument unchanged, since both data type arguments are SearchiltersData.
        return searchFiltersData;
    }

    @Override
    public t0.p_2 name() {
        return OPERATION_NAME;
    }
}
