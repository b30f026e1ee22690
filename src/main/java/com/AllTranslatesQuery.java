/*
 * Describes the GraphQL query AllTranslates, which asks for the single top-level field
 * allTranslates, and turns the reply into an immutable AllTranslatesData value. The query takes no
 * variables, so every instance made by the constructor or the builder behaves the same way. It
 * gives the Apollo runtime the minified document, the operation id and name, and a mapper. On a
 * response, AllTranslatesDataMapper reads the field described in AllTranslatesData.FIELDS and
 * builds the data object. The data object's marshaller writes that same field back through the
 * same descriptor, so both directions depend on FIELDS staying in step with the document.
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
import okio.ByteString;
import java.util.Collections;

import type.CustomScalarType;

public final class AllTranslatesQuery implements Query<AllTranslatesQuery.AllTranslatesData, AllTranslatesQuery.AllTranslatesData, Operation.Variables>, OperationDefaults<AllTranslatesQuery.AllTranslatesData, AllTranslatesQuery.AllTranslatesData, Operation.Variables> {
    /**
     * Minified once when the class loads and returned as is by queryDocument; the field it selects
     * must match the descriptor in AllTranslatesData.FIELDS, because the mapper reads by that
     * descriptor.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query AllTranslates {\n"
                    + "  allTranslates\n"
                    + "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AllTranslates";
        }
    };
    private final Operation.Variables variables;

    public AllTranslatesQuery() {
        // The query declares no arguments, so it shares the library's empty variables object
        // instead of building its own.
        variables = Operation.EMPTY_VARIABLES;
    }

    public static AllTranslatesQueryBuilder builder() {
        return new AllTranslatesQueryBuilder();
    }

    // Identifier of this operation
    @Override
    public String operationId() {
        return "9df02a036bb724e1396fdda1838e060466ab000ca091d2953f228c88914200e1";
    }

    @Override
    public ResponseFieldMapper<AllTranslatesData> responseFieldMapper() {
        return new AllTranslatesData.AllTranslatesDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Composes the request body for this operation
    @Override
    public ByteString composeRequestBody(boolean cacheable, boolean readFromCache, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this operation to the Apollo composer together with the caching flags, so the
        // composer can use the document, name and variables this class supplies.
        return OperationRequestBodyComposer.compose(this, cacheable, readFromCache, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public AllTranslatesData wrapData(AllTranslatesData responseData) {
        // The data type and the wrapped type are the same class, so the parsed data is returned
        // unchanged.
        return responseData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class AllTranslatesQueryBuilder {
        /**
         * Package-private, so callers outside com get a builder through builder(); it holds no
         * state because the query has no inputs.
         */
        AllTranslatesQueryBuilder() {
        }

        public AllTranslatesQuery build() {
            return new AllTranslatesQuery();
        }
    }

    public static class AllTranslatesData implements Operation.Data {
        /**
         * The one descriptor that both the mapper and the marshaller use: response key and field
         * name allTranslates, no arguments, nullable (the true flag), typed as the custom scalar
         * CustomScalarType.MAP_STRING_STRINGSCALAR.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forCustomType("allTranslates", "allTranslates", null, true, CustomScalarType.MAP_STRING_STRINGSCALAR, Collections.emptyList())
        };
        final String allTranslates;
        /**
         * Lazily filled caches; transient keeps them out of serialized form, and because
         * allTranslates is final they never go stale.
         */
        private transient volatile String toString;
        private transient volatile int hashCode;
        /**
         * A separate flag, so a hash that works out to 0 is still cached rather than recomputed on
         * every call.
         */
        private transient volatile boolean hashCodeMemoized;

        public AllTranslatesData(String allTranslates) {
            this.allTranslates = allTranslates;
        }

        public String getAllTranslates() {
            return allTranslates;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AllTranslatesData) {
                AllTranslatesData that = (AllTranslatesData) obj;
                // The comparison checks for null because the field is nullable; two instances that
                // both hold null are equal.
                return (this.allTranslates == null ? that.allTranslates == null : this.allTranslates.equals(that.allTranslates));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003, then XORs in the field hash; a null value
                // adds 0, so the result is then exactly 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (allTranslates == null) ? 0 : allTranslates.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes through the same descriptor the mapper reads, so the key and scalar
                    // type are identical in both directions.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[0], allTranslates);
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Data{"
                        + "allTranslates=" + allTranslates
                        + "}";
            }
            return toString;
        }


        public static final class AllTranslatesDataMapper implements ResponseFieldMapper<AllTranslatesData> {
            @Override
            public AllTranslatesData map(ResponseReader reader) {
                // The custom scalar is read as Object and cast to String, so the constructor
                // receives whatever value the registered adapter produced for that type.
                final String allTranslates = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[0]);
                return new AllTranslatesData(allTranslates);
            }
        }
    }
}
