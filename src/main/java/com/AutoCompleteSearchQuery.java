/*
 * Defines a GraphQL query for the Apollo client that sends two optional string variables, text and
 * filters, and turns the reply's getAutoCompleteSearch list into typed objects. Callers create an
 * instance through builder() or the constructor. Apollo then reads variables() and
 * composeRequestBody() to send it, and responseFieldMapper() to decode the reply. Decoding runs
 * AutoCompleteSearchDataMapper, which hands each list element to GetAutoCompleteSearchMapper,
 * while the marshallers write the same shape back out. Each FIELDS array is shared by a mapper and
 * a marshaller, so its index order must match the order in which they read and write.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/**
 * The data type and the wrapped type are the same class, so wrapData returns its argument
 * unchanged.
 */
public final class AutoCompleteSearchQuery implements Query<AutoCompleteSearchQuery.AutoCompleteSearchData, AutoCompleteSearchQuery.AutoCompleteSearchData, AutoCompleteSearchQuery.AutoCompleteSearchVariables>, OperationDefaults<AutoCompleteSearchQuery.AutoCompleteSearchData, AutoCompleteSearchQuery.AutoCompleteSearchData, AutoCompleteSearchQuery.AutoCompleteSearchVariables> {
    /**
     * Minified once when the class loads. The response names selected here, getAutoCompleteSearch,
     * __typename and value, must match the names in the FIELDS arrays, or the readers will not
     * find them.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query AutoCompleteSearch($text: String, $filters: String) {\n"
                    + "  getAutoCompleteSearch(text: $text, filters: $filters) {\n"
                    + "    __typename\n"
                    + "    value\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * One shared instance; the name it returns matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "AutoCompleteSearch";
        }
    };

    private final AutoCompleteSearchVariables variables;

    /**
     * Only the Input wrappers must be non-null. An absent Input leaves the variable out of the
     * request, while a present one may still carry a null value.
     */
    public AutoCompleteSearchQuery(Input<String> text, Input<String> filters) {
        Utils.checkNotNull(text, "text == null");
        Utils.checkNotNull(filters, "filters == null");
        variables = new AutoCompleteSearchVariables(text, filters);
    }

    public static AutoCompleteSearchBuilder builder() {
        return new AutoCompleteSearchBuilder();
    }

    /**
     * A fixed identifier that identifies QUERY_DOCUMENT to OperationRequestBodyComposer. If the
     * document text changes, this value and the document no longer describe the same query.
     */
    @Override public String operationId() {
        return "b872c3c9c8f34c5f7eaeff6f2a8d1ecf62f409f94bfd9ada14aea0d027da49ec";
    }

    /**
     * Each call builds a fresh mapper, which in turn holds its own element mapper.
     */
    @Override public ResponseFieldMapper<AutoCompleteSearchData> responseFieldMapper() {
        return new AutoCompleteSearchData.AutoCompleteSearchDataMapper();
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the adapters through unchanged, so this class does not decide the
        // layout of the request body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override public AutoCompleteSearchVariables variables() {
        return variables;
    }

    @Override public AutoCompleteSearchData wrapData(AutoCompleteSearchData data) {
        return data;
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class AutoCompleteSearchBuilder {
        /**
         * Both inputs start absent, so a variable whose setter is never called is left out of
         * valueMap and of the marshalled output.
         */
        private Input<String> text = Input.absent();

        private Input<String> filters = Input.absent();

        AutoCompleteSearchBuilder() {
        }

        public AutoCompleteSearchQuery build() {
            return new AutoCompleteSearchQuery(text, filters);
        }

        /**
         * Input.fromNullable marks the input as defined even for null, so setFilters(null) sends
         * an explicit null instead of leaving the variable out.
         */
        public AutoCompleteSearchBuilder setFilters(String filters) {
            this.filters = Input.fromNullable(filters);
            return this;
        }

        public AutoCompleteSearchBuilder setText(String text) {
            this.text = Input.fromNullable(text);
            return this;
        }
    }

    public static final class AutoCompleteSearchVariables extends Operation.Variables {
        private final Input<String> text;

        private final Input<String> filters;

        /**
         * Filled once in the constructor and never changed afterwards. The LinkedHashMap keeps
         * text ahead of filters in iteration order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        AutoCompleteSearchVariables(Input<String> text, Input<String> filters) {
            this.text = text;
            this.filters = filters;
            // Only defined inputs get a key. For example, builder().setText("ab").build() gives
            // {text=ab} with no filters entry.
            if (text.defined) {
                valueMap.put("text", text.value);
            }
            if (filters.defined) {
                valueMap.put("filters", filters.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same defined checks as valueMap, so the written fields and the
                    // map keys always agree. A defined input whose value is null is written as
                    // null under its key.
                    if (text.defined) {
                        writer.writeString("text", text.value != null ? text.value : null);
                    }
                    if (filters.defined) {
                        writer.writeString("filters", filters.value != null ? filters.value : null);
                    }
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Returns a read-only view of the map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class AutoCompleteSearchData implements Operation.Data {
        /**
         * One nullable list field. Its argument map binds the text and filters arguments to the
         * variables of the same names. The mapper and the marshaller both use index 0.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forList("getAutoCompleteSearch", "getAutoCompleteSearch",
                        new UnmodifiableMapBuilder<String, Object>(2)
                                .put("text", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "text")
                                        .build())
                                .put("filters", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "filters")
                                        .build())
                                .build(), true, Collections.emptyList())
        };

        /**
         * May be null, because FIELDS marks the field as nullable.
         */
        final List<GetAutoCompleteSearch> autoCompleteSearch;

        /**
         * The three cache fields are volatile. A race between threads can only recompute the same
         * value, because every field they are derived from is final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AutoCompleteSearchData(List<GetAutoCompleteSearch> autoCompleteSearch) {
            this.autoCompleteSearch = autoCompleteSearch;
        }

        public List<GetAutoCompleteSearch> getAutoCompleteSearch() {
            return this.autoCompleteSearch;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AutoCompleteSearchData) {
                AutoCompleteSearchData that = (AutoCompleteSearchData) o;
                // Compares null-safely, and List.equals compares element by element through
                // GetAutoCompleteSearch.equals.
                return ((this.autoCompleteSearch == null) ? (that.autoCompleteSearch == null) : this.autoCompleteSearch.equals(that.autoCompleteSearch));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then reused. With a null list, h = 1 × 1000003 = 1000003, and XOR
            // with 0 leaves it at 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.autoCompleteSearch == null) ? 0 : this.autoCompleteSearch.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each element is written as a nested object through its own marshaller. The
                    // cast is needed because ListWriter hands over a raw List.
                    writer.writeList(FIELDS[0], AutoCompleteSearchData.this.autoCompleteSearch, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetAutoCompleteSearch item : (List<GetAutoCompleteSearch>) items) {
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
                // Built once on first use; the prefix here is Data, not the class name.
                cachedToString = "Data{"
                        + "getAutoCompleteSearch=" + autoCompleteSearch
                        + "}";
            }
            return cachedToString;
        }

        public static final class AutoCompleteSearchDataMapper implements ResponseFieldMapper<AutoCompleteSearchData> {
            /**
             * One element mapper is reused for every item in the list.
             */
            final GetAutoCompleteSearch.GetAutoCompleteSearchMapper autoCompleteSearchMapper = new GetAutoCompleteSearch.GetAutoCompleteSearchMapper();

            @Override
            public AutoCompleteSearchData map(ResponseReader reader) {
                // readList calls read once per element, and readObject gives the nested mapper a
                // reader scoped to that element.
                final List<GetAutoCompleteSearch> autoCompleteSearch = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetAutoCompleteSearch>() {
                    @Override
                    public GetAutoCompleteSearch read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetAutoCompleteSearch>() {
                            @Override
                            public GetAutoCompleteSearch read(ResponseReader reader) {
                                return autoCompleteSearchMapper.map(reader);
                            }
                        });
                    }
                });
                return new AutoCompleteSearchData(autoCompleteSearch);
            }
        }
    }

    public static class GetAutoCompleteSearch {
        /**
         * __typename is required and value is nullable. Index 0 and index 1 match the order used
         * by the mapper and the marshaller.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.emptyList())
        };

        final String typename;

        final String value;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetAutoCompleteSearch(String typename, String value) {
            // Throws with the given message when __typename is missing, so every instance has a
            // non-null typename.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], GetAutoCompleteSearch.this.typename);
                    writer.writeString(FIELDS[1], GetAutoCompleteSearch.this.value);
                }
            };
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAutoCompleteSearch) {
                GetAutoCompleteSearch that = (GetAutoCompleteSearch) o;
                // typename can be compared directly because the constructor never lets it be null.
                return this.typename.equals(that.typename)
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Mixes typename and then value, multiplying by 1000003 before each XOR. The int
                // arithmetic wraps on overflow, and the result only needs to stay consistent with
                // equals.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.value == null) ? 0 : this.value.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetAutoCompleteSearch{"
                        + "__typename=" + typename + ", "
                        + "value=" + value
                        + "}";
            }
            return cachedToString;
        }

        public static final class GetAutoCompleteSearchMapper implements ResponseFieldMapper<GetAutoCompleteSearch> {
            @Override
            public GetAutoCompleteSearch map(ResponseReader reader) {
                // Reads in FIELDS order. A missing __typename makes the constructor throw rather
                // than produce a partial object.
                final String typename = reader.readString(FIELDS[0]);
                final String value = reader.readString(FIELDS[1]);
                return new GetAutoCompleteSearch(typename, value);
            }
        }
    }
}
