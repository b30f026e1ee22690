/*
 * Runs a GraphQL query with no variables that fetches one terms-and-conditions record holding
 * title, body, market, effectiveDate and mobBody strings. The operation object supplies the
 * minified document, the name, a fixed id and the library's empty variables to the request
 * composer. TermsAndConditionsDataMapper parses a response and delegates the nested object to
 * TermsAndConditionsMapper, producing immutable value objects that can be marshalled back into the
 * same field layout. Both value classes cache toString and hashCode in volatile fields on first
 * use.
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
import okio.ByteString;

public final class TermsAndConditionsQuery implements Query<TermsAndConditionsQuery.TermsAndConditionsData, TermsAndConditionsQuery.TermsAndConditionsData, Operation.Variables>, OperationDefaults<TermsAndConditionsQuery.TermsAndConditionsData, TermsAndConditionsQuery.TermsAndConditionsData, Operation.Variables> {
    /**
     * Selects the same fields, in the same order, as TermsAndConditions.FIELDS. Adding a field
     * means changing the document, FIELDS, the mapper, the constructor and the marshaller
     * together.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TnC {\n  getTermsAndConditions {\n    __typename\n    title\n    body\n    market\n    effectiveDate\n    mobBody\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must match the name after the keyword query in the document, not the class name.
            return "TnC";
        }
    };
    /**
     * The library's shared empty variables. There is nothing to marshal, so this file has no
     * variables class.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Holds no state, so every build returns a fresh query with the same content as any other.
     */
    public static final class TermsAndConditionsBuilder {
        TermsAndConditionsBuilder() {
        }

        public TermsAndConditionsQuery build() {
            return new TermsAndConditionsQuery();
        }
    }

    public static TermsAndConditionsBuilder builder() {
        return new TermsAndConditionsBuilder();
    }

    @Override
    public String operationId() {
        return "e2787996e4e739ef1251d1d121e1dcd3a0139af39c7df6aece0d20d6c72c1432";
    }

    @Override
    public ResponseFieldMapper<TermsAndConditionsData> responseFieldMapper() {
        return new TermsAndConditionsData.TermsAndConditionsDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation to the library composer, which reads the empty variables, the
        // document and the name from it. The two flags pass through unchanged.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public TermsAndConditionsData wrapData(TermsAndConditionsData data) {
        // No wrapping is needed, so the parsed data is itself the result.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class TermsAndConditionsData implements Operation.Data {
        /**
         * A single optional object field that takes no arguments (the null map). FIELDS[0] is
         * shared by reading and writing.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("getTermsAndConditions", "getTermsAndConditions", null, true, Collections.emptyList())};
        private volatile transient boolean $hashCode;
        private volatile transient int $hashCodeValue;
        private volatile transient String $toString;
        /**
         * Null when the response has no record. The marshaller, equals and hashCode each handle
         * null.
         */
        final TermsAndConditions termsAndConditions;

        public static final class TermsAndConditionsDataMapper implements ResponseFieldMapper<TermsAndConditionsData> {
            final TermsAndConditions.TermsAndConditionsMapper termsAndConditionsMapper = new TermsAndConditions.TermsAndConditionsMapper();

            @Override
            public TermsAndConditionsData map(ResponseReader responseReader) {
                // Reads the getTermsAndConditions entry and hands its fields to the nested mapper,
                // which this mapper creates once and reuses for each map call.
                return new TermsAndConditionsData(responseReader.readObject(TermsAndConditionsData.FIELDS[0], new ResponseReader.ObjectReader<TermsAndConditions>() {
                    @Override
                    public TermsAndConditions read(ResponseReader responseReader) {
                        return TermsAndConditionsDataMapper.this.termsAndConditionsMapper.map(responseReader);
                    }
                }));
            }
        }

        public TermsAndConditionsData(TermsAndConditions termsAndConditions2) {
            this.termsAndConditions = termsAndConditions2;
        }

        public TermsAndConditions getTermsAndConditions() {
            return this.termsAndConditions;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseFieldMarshaller termsAndConditionsMarshaller;
                    ResponseField responseField = TermsAndConditionsData.FIELDS[0];
                    // A null record is written as a null object instead of calling marshaller on
                    // null.
                    if (TermsAndConditionsData.this.termsAndConditions != null) {
                        termsAndConditionsMarshaller = TermsAndConditionsData.this.termsAndConditions.marshaller();
                    } else {
                        termsAndConditionsMarshaller = null;
                    }
                    responseWriter.writeObject(responseField, termsAndConditionsMarshaller);
                }
            };
        }

        @Override
        public String toString() {
            // Computed once. Later calls return the cached string, which stays accurate because
            // the held object's fields are all final.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{getTermsAndConditions=");
                sb.append(this.termsAndConditions);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TermsAndConditionsData)) {
                return false;
            }
            TermsAndConditions termsAndConditions2 = this.termsAndConditions;
            TermsAndConditions termsAndConditions3 = ((TermsAndConditionsData) obj).termsAndConditions;
            // Null on both sides counts as equal; null on only one side is unequal.
            if (termsAndConditions2 == null) {
                if (termsAndConditions3 != null) {
                    return false;
                }
            } else if (!termsAndConditions2.equals(termsAndConditions3)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int i = 0;
                TermsAndConditions termsAndConditions2 = this.termsAndConditions;
                if (termsAndConditions2 != null) {
                    i = termsAndConditions2.hashCode();
                }
                // Example: no record gives 0 ^ 1000003 = 1000003. The value is written before the
                // volatile flag, so a reader that sees the flag also sees the finished value.
                this.$hashCodeValue = i ^ 1000003;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    /**
     * One terms record. Only __typename is required; every other field may be null.
     */
    public static class TermsAndConditions {
        /**
         * The mapper, the constructor and the marshaller all rely on this index order: 0
         * __typename, 1 title, 2 body, 3 market, 4 effectiveDate, 5 mobBody. effectiveDate is kept
         * as a plain string and never parsed.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forString("market", "market", null, true, Collections.emptyList()), ResponseField.forString("effectiveDate", "effectiveDate", null, true, Collections.emptyList()), ResponseField.forString("mobBody", "mobBody", null, true, Collections.emptyList())};
        private volatile transient boolean $hashCode;
        private volatile transient int $hashCodeValue;
        private volatile transient String $toString;
        final String body;
        final String effectiveDate;
        final String market;
        final String mobBody;
        final String title;
        final String typename;

        public static final class TermsAndConditionsMapper implements ResponseFieldMapper<TermsAndConditions> {
            @Override
            public TermsAndConditions map(ResponseReader responseReader) {
                // Six string reads in FIELDS order, passed by position. Because all six are
                // strings, swapping two reads would compile and put one text into another field.
                return new TermsAndConditions(responseReader.readString(TermsAndConditions.FIELDS[0]), responseReader.readString(TermsAndConditions.FIELDS[1]), responseReader.readString(TermsAndConditions.FIELDS[2]), responseReader.readString(TermsAndConditions.FIELDS[3]), responseReader.readString(TermsAndConditions.FIELDS[4]), responseReader.readString(TermsAndConditions.FIELDS[5]));
            }
        }

        public TermsAndConditions(String str, String str2, String str3, String str4, String str5, String str6) {
            // Throws with "__typename == null" when the response has no type name. The other
            // fields stay null if they are absent.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.title = str2;
            this.body = str3;
            this.market = str4;
            this.effectiveDate = str5;
            this.mobBody = str6;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(TermsAndConditions.FIELDS[0], TermsAndConditions.this.typename);
                    responseWriter.writeString(TermsAndConditions.FIELDS[1], TermsAndConditions.this.title);
                    responseWriter.writeString(TermsAndConditions.FIELDS[2], TermsAndConditions.this.body);
                    responseWriter.writeString(TermsAndConditions.FIELDS[3], TermsAndConditions.this.market);
                    responseWriter.writeString(TermsAndConditions.FIELDS[4], TermsAndConditions.this.effectiveDate);
                    responseWriter.writeString(TermsAndConditions.FIELDS[5], TermsAndConditions.this.mobBody);
                }
            };
        }

        /**
         * mobBody is the only field with a getter. The other fields are package-private and have
         * no getter.
         */
        public String mobBody() {
            return this.mobBody;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                // The label text is fixed and independent of typename.
                sb.append("GetTermsAndConditions{__typename=");
                sb.append(this.typename);
                sb.append(", ");
                sb.append("title=");
                sb.append(this.title);
                sb.append(", ");
                sb.append("body=");
                sb.append(this.body);
                sb.append(", ");
                sb.append("market=");
                sb.append(this.market);
                sb.append(", ");
                sb.append("effectiveDate=");
                sb.append(this.effectiveDate);
                sb.append(", ");
                sb.append("mobBody=");
                sb.append(this.mobBody);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TermsAndConditions)) {
                return false;
            }
            TermsAndConditions termsAndConditions = (TermsAndConditions) obj;
            // typename is non-null by construction, so it is compared first without a guard. A
            // mismatch skips the block and reaches the final return false.
            if (this.typename.equals(termsAndConditions.typename)) {
                String str = this.title;
                if (str == null) {
                    if (termsAndConditions.title != null) {
                        return false;
                    }
                } else if (!str.equals(termsAndConditions.title)) {
                    return false;
                }
                String str2 = this.body;
                if (str2 == null) {
                    if (termsAndConditions.body != null) {
                        return false;
                    }
                } else if (!str2.equals(termsAndConditions.body)) {
                    return false;
                }
                String str3 = this.market;
                if (str3 == null) {
                    if (termsAndConditions.market != null) {
                        return false;
                    }
                } else if (!str3.equals(termsAndConditions.market)) {
                    return false;
                }
                String str4 = this.effectiveDate;
                if (str4 == null) {
                    if (termsAndConditions.effectiveDate != null) {
                        return false;
                    }
                } else if (!str4.equals(termsAndConditions.effectiveDate)) {
                    return false;
                }
                String str5 = this.mobBody;
                if (str5 == null) {
                    if (termsAndConditions.mobBody != null) {
                        return false;
                    }
                } else if (!str5.equals(termsAndConditions.mobBody)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Chains each field as hash = hash * 1000003 ^ fieldHash, with a null field adding
                // 0. Example: typename hash h with every other field null gives (h ^ 1000003)
                // multiplied by 1000003 five times, with int overflow wrapping.
                int hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.body == null ? 0 : this.body.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.market == null ? 0 : this.market.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.effectiveDate == null ? 0 : this.effectiveDate.hashCode());
                this.$hashCodeValue = (hashCode * 1000003) ^ (this.mobBody == null ? 0 : this.mobBody.hashCode());
                // Set only after the value is stored, so a reader that sees true gets the finished
                // value.
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }
}
