/*
 * Defines a GraphQL query that takes an optional languageCode and reads back one aliased object
 * holding a single optional translation string. The builder wraps the code in an Apollo Input,
 * which lets the variables object tell a code that was never set from one that was set. Only a
 * defined Input is written into the request and placed in the variable map. The response object
 * arrives under the alias list; StringTranslationDataMapper reads it and hands it to
 * StringTranslationMapper. The marshallers write the same FIELDS back out, and the data objects
 * cache their hash code and string form after first use.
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
import java.util.Map;

public final class StringTranslationQuery implements Query<StringTranslationQuery.StringTranslationData, StringTranslationQuery.StringTranslationData, StringTranslationQuery.StringTranslationVariables>, OperationDefaults<StringTranslationQuery.StringTranslationData, StringTranslationQuery.StringTranslationData, StringTranslationQuery.StringTranslationVariables> {
    /**
     * $languageCode is nullable, so the document stays valid when the variable is left out. The
     * result is aliased to list, and FIELDS uses list as the response key.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getStringTranslation($languageCode: String) {\n  list: getStringTranslation(languageCode: $languageCode) {\n    __typename\n    translateRespone\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getStringTranslation";
        }
    };
    /**
     * Set once by the constructor from the builder's Input.
     */
    private final StringTranslationVariables variables;

    public static class StringTranslationData implements Operation.Data {
        /**
         * The response key list and the field name getStringTranslation match the alias in the
         * query text. The argument map binds languageCode to the variable of the same name, and
         * the true flag marks the object optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("list", "getStringTranslation", new UnmodifiableMapBuilder<String, Object>(1).put("languageCode", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "languageCode").build()).build(), true, Collections.emptyList())};
        final StringTranslation list;

        public static final class StringTranslationDataMapper implements ResponseFieldMapper<StringTranslationData> {
            /**
             * Each data mapper creates this once and reuses it for the nested object.
             */
            final StringTranslation.StringTranslationMapper translationMapper = new StringTranslation.StringTranslationMapper();

            @Override
            public StringTranslationData map(ResponseReader responseReader) {
                // Reads the object under the list key, lets translationMapper build it, and passes
                // the result to the constructor.
                return new StringTranslationData(responseReader.readObject(StringTranslationData.FIELDS[0], new ResponseReader.ObjectReader<StringTranslation>() {
                    @Override
                    public StringTranslation read(ResponseReader itemReader) {
                        return StringTranslationDataMapper.this.translationMapper.map(itemReader);
                    }
                }));
            }
        }

        public StringTranslationData(StringTranslation stringTranslation) {
            // Stores the object as given, with no null check.
            this.list = stringTranslation;
        }

        public StringTranslation getList() {
            return this.list;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // When there is no object, null is written in place of a marshaller, which
                    // avoids calling marshaller() on null.
                    responseWriter.writeObject(StringTranslationData.FIELDS[0], StringTranslationData.this.list != null ? StringTranslationData.this.list.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof StringTranslationData) {
                StringTranslationData stringTranslationData = (StringTranslationData) obj;
                StringTranslation stringTranslation = this.list;
                StringTranslation otherTranslation = stringTranslationData.list;
                // A null object equals only null. Otherwise StringTranslation.equals decides.
                return stringTranslation == null ? otherTranslation == null : stringTranslation.equals(otherTranslation);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached. The value is written before the volatile flag,
            // so a reader that sees the flag sees the hash.
            if (!this.hashCodeComputed) {
                StringTranslation stringTranslation = this.list;
                // Example: a null object hashes to 0 ^ 1000003 = 1000003.
                this.cachedHashCode = (stringTranslation == null ? 0 : stringTranslation.hashCode()) ^ 1000003;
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
                this.cachedToString = "Data{list=" + this.list + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * A single translation entry. __typename is required, and the translation text may be null.
     */
    public static class StringTranslation {
        final String translateResponse;
        final String typename;
        /**
         * The key translateRespone must match the selection in QUERY_DOCUMENT exactly, because the
         * reader looks values up by this name. The Java field translateResponse carries a
         * different spelling.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("translateRespone", "translateRespone", null, true, Collections.emptyList())};

        public static final class StringTranslationMapper implements ResponseFieldMapper<StringTranslation> {
            @Override
            public StringTranslation map(ResponseReader responseReader) {
                // Reads both strings in FIELDS order, passing a null translation through as null.
                return new StringTranslation(responseReader.readString(StringTranslation.FIELDS[0]), responseReader.readString(StringTranslation.FIELDS[1]));
            }
        }

        public StringTranslation(String typename, String translateResponse) {
            // A null __typename is rejected with a NullPointerException, while the translation is
            // stored even when null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.translateResponse = translateResponse;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = StringTranslation.FIELDS;
                    responseWriter.writeString(fields[0], StringTranslation.this.typename);
                    // Writes the values back under the same keys, so the marshalled output uses
                    // translateRespone as the key.
                    responseWriter.writeString(fields[1], StringTranslation.this.translateResponse);
                }
            };
        }

        public String getTranslateResponse() {
            return this.translateResponse;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof StringTranslation) {
                StringTranslation stringTranslation = (StringTranslation) obj;
                // typename is non-null by construction, so it is dereferenced without a guard.
                if (this.typename.equals(stringTranslation.typename)) {
                    String translateResponse = this.translateResponse;
                    String otherTranslateResponse = stringTranslation.translateResponse;
                    return translateResponse == null ? otherTranslateResponse == null : translateResponse.equals(otherTranslateResponse);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field form of the hashing scheme: XOR the typename hash with 1000003 and
                // multiply by 1000003 (wrapping on overflow), then XOR in the translation's hash,
                // or 0 when the translation is null.
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                String translateResponse = this.translateResponse;
                this.cachedHashCode = hash ^ (translateResponse == null ? 0 : translateResponse.hashCode());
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
                // The label List and the key translateRespone are fixed text taken from the
                // response names rather than the Java names.
                this.cachedToString = "List{__typename=" + this.typename + ", translateRespone=" + this.translateResponse + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class StringTranslationBuilder {
        /**
         * Starts out absent, so a query built without calling languageCode() leaves the variable
         * out entirely.
         */
        private Input<String> languageCode = Input.absent();

        StringTranslationBuilder() {
        }

        public StringTranslationBuilder languageCode(String languageCode) {
            // Input.fromNullable marks the input as defined even for null. A null code is
            // therefore still put in the variable map and passed to writeString, unlike never
            // calling this method.
            this.languageCode = Input.fromNullable(languageCode);
            return this;
        }

        public StringTranslationQuery build() {
            return new StringTranslationQuery(this.languageCode);
        }
    }

    public static final class StringTranslationVariables extends Operation.Variables {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * Kept as an Input so that marshaller() can test defined again when the request is
         * written.
         */
        private final Input<String> languageCode;

        StringTranslationVariables(Input<String> input) {
            this.languageCode = input;
            // the variable is only sent when a value was given
            if (input.defined) {
                this.valueMap.put("languageCode", input.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Uses the same defined test as the constructor, so the request body and
                    // valueMap() always agree on whether the variable is present.
                    if (StringTranslationVariables.this.languageCode.defined) {
                        inputFieldWriter.writeString("languageCode", (String) StringTranslationVariables.this.languageCode.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view; it is empty when the variable was never set.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public StringTranslationQuery(Input<String> input) {
        // Only the Input wrapper has to be non-null; its value may be absent or null.
        Utils.checkNotNull(input, "languageCode == null");
        this.variables = new StringTranslationVariables(input);
    }

    public static StringTranslationBuilder builder() {
        return new StringTranslationBuilder();
    }

    @Override
    public String operationId() {
        // Constant identifier returned on every call; the runtime can send it along with, or in
        // place of, QUERY_DOCUMENT.
        return "4d30124331f52fb1a232edca9b2db19ca112e2f0a74ffd74844ef1334147ba2b";
    }

    @Override
    public ResponseFieldMapper<StringTranslationData> responseFieldMapper() {
        // A new mapper is returned per call, each with its own nested mapper.
        return new StringTranslationData.StringTranslationDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, passing the flags and scalar adapters through
        // unchanged.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public StringTranslationVariables variables() {
        return this.variables;
    }

    @Override
    public StringTranslationData wrapData(StringTranslationData stringTranslationData) {
        // The data and wrapped result types coincide here, so the parsed data is returned as is.
        return stringTranslationData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
