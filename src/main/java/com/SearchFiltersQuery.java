/*
 * Defines a GraphQL query with no variables that fetches a list of search filters and turns the
 * response into immutable SearchFilter objects. A caller gets a query from builder(), and the
 * Apollo runtime builds the request through composeRequestBody and then calls responseFieldMapper.
 * SearchFiltersDataMapper reads the getSearchFilters list and hands each element to one shared
 * SearchFilterMapper. The marshaller methods walk the same path in reverse, writing each value
 * back out under the same FIELDS entries. Reading and writing stay in step only while the FIELDS
 * arrays and the query text name the same fields. The data objects cache their hash code and
 * string form after first use.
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
import okio.ByteString;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SearchFiltersQuery implements Query<SearchFiltersQuery.SearchFiltersData, SearchFiltersQuery.SearchFiltersData, Operation.Variables>, OperationDefaults<SearchFiltersQuery.SearchFiltersData, SearchFiltersQuery.SearchFiltersData, Operation.Variables> {
    /**
     * The query text is minified once, when the class loads. Its selection set must stay aligned
     * with SearchFilter.FIELDS, which the mapper and the marshaller use by position.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchFilters {\n  getSearchFilters {\n    __typename\n    nid\n    name\n    selectedImageUrl\n    unSelectedImageUrl\n  }\n}");
    /**
     * This anonymous constant returns the same name on every call, so one instance is shared by
     * all query objects.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SearchFilters";
        }
    };
    /**
     * The query declares no variables, so the shared empty Variables constant is used and
     * variables() returns it unchanged.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Root response object holding the single top-level field. That field may be null because its
     * FIELDS entry is marked optional.
     */
    public static class SearchFiltersData implements Operation.Data {
        /**
         * The response key and the field name are both getSearchFilters, and there are no
         * arguments. The true flag marks the list optional, so a null list is accepted.
         */
        static final ResponseField[] FIELDS = {ResponseField.forList("getSearchFilters", "getSearchFilters", null, true, Collections.emptyList())};
        final List<SearchFilter> searchFilters;

        /**
         * Each data mapper creates one SearchFilterMapper and reuses it for every list element.
         */
        public static final class SearchFiltersDataMapper implements ResponseFieldMapper<SearchFiltersData> {
            final SearchFilter.SearchFilterMapper searchFilterMapper = new SearchFilter.SearchFilterMapper();

            @Override
            public SearchFiltersData map(ResponseReader responseReader) {
                // Reads the list field, then reads each item as an object and delegates it to
                // searchFilterMapper. The resulting list keeps the elements in the order the
                // reader yields them.
                return new SearchFiltersData(responseReader.readList(SearchFiltersData.FIELDS[0], new ResponseReader.ListReader<SearchFilter>() {
                    @Override
                    public SearchFilter read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<SearchFilter>() {
                            @Override
                            public SearchFilter read(ResponseReader itemReader) {
                                return SearchFiltersDataMapper.this.searchFilterMapper.map(itemReader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Stores the list reference as given, with no copy and no null check.
         */
        public SearchFiltersData(List<SearchFilter> searchFilters) {
            this.searchFilters = searchFilters;
        }

        public List<SearchFilter> getSearchFilters() {
            return this.searchFilters;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes the list under the same FIELDS[0] entry the mapper reads. Each
                    // SearchFilter supplies its own marshaller, so the nested fields are written
                    // by that class.
                    responseWriter.writeList(SearchFiltersData.FIELDS[0], SearchFiltersData.this.searchFilters, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                listItemWriter.writeObject(((SearchFilter) iterator.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            // Starts as true so that when both lists are null neither branch changes it and the
            // two objects compare equal.
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof SearchFiltersData) {
                SearchFiltersData searchFiltersData = (SearchFiltersData) obj;
                List<SearchFilter> searchFilters = this.searchFilters;
                List<SearchFilter> otherSearchFilters = searchFiltersData.searchFilters;
                // A null list equals only another null list. Otherwise List.equals compares the
                // elements in order using SearchFilter.equals.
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
            // The hash is computed on the first call and then cached; the fields are final, so the
            // cached value never goes stale. cachedHashCode is written before the volatile flag,
            // so a thread that sees the flag set also sees the finished hash.
            if (!this.hashCodeComputed) {
                List<SearchFilter> searchFilters = this.searchFilters;
                // Example: a null list gives 0 ^ 1000003 = 1000003. A non-null list XORs its
                // List.hashCode with the same constant.
                this.cachedHashCode = (searchFilters == null ? 0 : searchFilters.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * These caches are transient, so Java serialization skips them and they are rebuilt on
         * demand. Because the inputs are final, two threads racing on a first call only repeat the
         * same computation.
         */
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        @Override
        public String toString() {
            // The string is built once and includes each element's own cached toString through the
            // list's string form.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{getSearchFilters=" + this.searchFilters + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * One filter entry. __typename and nid are required, while name and the two image URLs may be
     * null.
     */
    public static class SearchFilter {
        final String name;
        final int nid;
        final String selectedImageUrl;
        final String typename;
        final String unSelectedImageUrl;
        /**
         * The mapper and the marshaller use these entries by index, 0 to 4, in this order. The
         * false flags make __typename and nid non-optional, and the true flags make the other
         * three optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("selectedImageUrl", "selectedImageUrl", null, true, Collections.emptyList()), ResponseField.forString("unSelectedImageUrl", "unSelectedImageUrl", null, true, Collections.emptyList())};

        public static final class SearchFilterMapper implements ResponseFieldMapper<SearchFilter> {
            @Override
            public SearchFilter map(ResponseReader responseReader) {
                // Reads the five fields in FIELDS order. readInt returns a boxed Integer that is
                // unboxed here, so a response with no nid value throws NullPointerException before
                // any object is built.
                return new SearchFilter(responseReader.readString(SearchFilter.FIELDS[0]), responseReader.readInt(SearchFilter.FIELDS[1]).intValue(), responseReader.readString(SearchFilter.FIELDS[2]), responseReader.readString(SearchFilter.FIELDS[3]), responseReader.readString(SearchFilter.FIELDS[4]));
            }
        }

        public SearchFilter(String typename, int nid, String name, String selectedImageUrl, String unSelectedImageUrl) {
            // A null __typename is rejected with a NullPointerException carrying the given
            // message. The other strings are stored as received, including null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.name = name;
            this.selectedImageUrl = selectedImageUrl;
            this.unSelectedImageUrl = unSelectedImageUrl;
        }

        /**
         * Each call returns a new marshaller that writes the fields in FIELDS order. nid is boxed
         * because writeInt takes an Integer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = SearchFilter.FIELDS;
                    responseWriter.writeString(fields[0], SearchFilter.this.typename);
                    responseWriter.writeInt(fields[1], Integer.valueOf(SearchFilter.this.nid));
                    responseWriter.writeString(fields[2], SearchFilter.this.name);
                    responseWriter.writeString(fields[3], SearchFilter.this.selectedImageUrl);
                    responseWriter.writeString(fields[4], SearchFilter.this.unSelectedImageUrl);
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
            // Only the final comparison assigns this variable; earlier mismatches return false
            // directly.
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof SearchFilter) {
                SearchFilter searchFilter = (SearchFilter) obj;
                // The constructor guarantees typename is non-null, so it is dereferenced without a
                // guard. The three optional strings are compared null-safely below.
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
                // Folds the fields in the same order equals uses. Each step XORs in one field's
                // hash and multiplies by 1000003, with int overflow wrapping silently, and a null
                // string contributes 0. Because the same five fields feed both methods, filters
                // that are equal always get equal hashes.
                int hash = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003;
                String name = this.name;
                int hashWithName = (hash ^ (name == null ? 0 : name.hashCode())) * 1000003;
                String selectedImageUrl = this.selectedImageUrl;
                int hashWithSelectedImage = (hashWithName ^ (selectedImageUrl == null ? 0 : selectedImageUrl.hashCode())) * 1000003;
                String unSelectedImageUrl = this.unSelectedImageUrl;
                // The last field is XORed in without a final multiply.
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
                // The text uses the response key __typename and the fixed label GetSearchFilter
                // rather than the Java names.
                this.cachedToString = "GetSearchFilter{__typename=" + this.typename + ", nid=" + this.nid + ", name=" + this.name + ", selectedImageUrl=" + this.selectedImageUrl + ", unSelectedImageUrl=" + this.unSelectedImageUrl + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * The builder has nothing to set. build() returns a new query each time, and every instance
     * sends the same document with empty variables.
     */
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
    public String operationId() {
        // Constant identifier returned on every call; the runtime can send it along with, or in
        // place of, QUERY_DOCUMENT.
        return "89cf049dd916d22d393f532ff5402a92d0bb45d2ca2f35d53a18b7d8b0dcc4c1";
    }

    @Override
    public ResponseFieldMapper<SearchFiltersData> responseFieldMapper() {
        // A new mapper is returned per call, each with its own SearchFilterMapper, so no mapper is
        // shared between parses.
        return new SearchFiltersData.SearchFiltersDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer with this operation. Both flags and the scalar
        // adapters are passed through unchanged, so their meaning is the composer's.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public SearchFiltersData wrapData(SearchFiltersData searchFiltersData) {
        // The data type and the wrapped result type are the same class here, so the parsed data is
        // returned as is.
        return searchFiltersData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
