/*
 * Defines the GraphQL query that fetches the privacy policy, which takes no arguments, and the
 * immutable types that hold its response. A caller creates it through builder() or new
 * PrivacyPolicyQuery(), and it always sends the same document with empty variables. On response,
 * PrivacyPolicyDataMapper reads the optional getPrivacyPolicy object and hands it to
 * GetPrivacyPolicyMapper, which reads six string fields by position. The marshallers write those
 * fields back in that same order, and equals, hashCode and toString cache or compare every field.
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

public final class PrivacyPolicyQuery implements Query<PrivacyPolicyQuery.PrivacyPolicyData, PrivacyPolicyQuery.PrivacyPolicyData, Operation.Variables>, OperationDefaults<PrivacyPolicyQuery.PrivacyPolicyData, PrivacyPolicyQuery.PrivacyPolicyData, Operation.Variables> {
    /**
     * Every field selected here has an entry at the matching position in
     * GetPrivacyPolicy.responseFields; changing one without the other breaks the mapping.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query PrivacyPolicy {\n  getPrivacyPolicy {\n    __typename\n    title\n    body\n    market\n    effectiveDate\n    mobBody\n  }\n}");
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "PrivacyPolicy";
        }
    };
    /**
     * The query declares no variables, so the shared empty variables object is used for every
     * instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static final class PrivacyPolicyQueryBuilder {
        PrivacyPolicyQueryBuilder() {
        }

        /**
         * Takes no settings, so every built query is interchangeable with any other.
         */
        public PrivacyPolicyQuery build() {
            return new PrivacyPolicyQuery();
        }
    }

    public static class PrivacyPolicyData implements Operation.Data {
        /**
         * The true flag marks the root object optional, so a response without a policy maps to a
         * PrivacyPolicyData whose getPrivacyPolicy() returns null.
         */
        static final ResponseField[] responseFields = {ResponseField.forObject("getPrivacyPolicy", "getPrivacyPolicy", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final GetPrivacyPolicy getPrivacyPolicy;

        public PrivacyPolicyData(GetPrivacyPolicy getPrivacyPolicy2) {
            this.getPrivacyPolicy = getPrivacyPolicy2;
        }

        public GetPrivacyPolicy getPrivacyPolicy() {
            return this.getPrivacyPolicy;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A null policy is written as a null field rather than calling marshaller() on
                    // it.
                    responseWriter.writeObject(PrivacyPolicyData.responseFields[0], PrivacyPolicyData.this.getPrivacyPolicy != null ? PrivacyPolicyData.this.getPrivacyPolicy.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Cached on first call; the field is final, so the cached text stays accurate.
                this.$toString = "Data{getPrivacyPolicy=" + this.getPrivacyPolicy + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PrivacyPolicyData)) {
                return false;
            }
            PrivacyPolicyData privacyPolicyData = (PrivacyPolicyData) obj;
            GetPrivacyPolicy getPrivacyPolicy2 = this.getPrivacyPolicy;
            GetPrivacyPolicy getPrivacyPolicy3 = privacyPolicyData.getPrivacyPolicy;
            // Null-safe comparison: both null counts as equal, one null does not.
            if (getPrivacyPolicy2 != null) {
                if (!getPrivacyPolicy2.equals(getPrivacyPolicy3)) {
                    return false;
                }
            } else if (getPrivacyPolicy3 != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed once and cached
            if (!this.$hashCodeMemoized) {
                GetPrivacyPolicy getPrivacyPolicy2 = this.getPrivacyPolicy;
                // A missing policy hashes to 0 ^ 1000003, which is 1000003.
                this.$hashCode = (getPrivacyPolicy2 == null ? 0 : getPrivacyPolicy2.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class PrivacyPolicyDataMapper implements ResponseFieldMapper<PrivacyPolicyData> {
            /**
             * Built once per data mapper and reused for each read.
             */
            final GetPrivacyPolicy.GetPrivacyPolicyMapper privacyPolicyMapper = new GetPrivacyPolicy.GetPrivacyPolicyMapper();

            @Override
            public PrivacyPolicyData map(ResponseReader responseReader) {
                return new PrivacyPolicyData(responseReader.readObject(PrivacyPolicyData.responseFields[0], new ResponseReader.ObjectReader<GetPrivacyPolicy>() {
                    @Override
                    public GetPrivacyPolicy read(ResponseReader responseReader) {
                        return PrivacyPolicyDataMapper.this.privacyPolicyMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    public static class GetPrivacyPolicy {
        /**
         * Index 0, __typename, is required; the other five strings are optional and may be null.
         * Mapper and marshaller both rely on this array order.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forString("market", "market", null, true, Collections.emptyList()), ResponseField.forString("effectiveDate", "effectiveDate", null, true, Collections.emptyList()), ResponseField.forString("mobBody", "mobBody", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String body;
        final String effectiveDate;
        final String market;
        final String mobBody;
        final String title;
        final String typename;

        public GetPrivacyPolicy(String str, String str2, String str3, String str4, String str5, String str6) {
            // Only the typename is checked; a null here throws NullPointerException with this
            // message, while the other five may be null.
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
                    // Writes in the same order the mapper reads, so marshalling then mapping gives
                    // back an equal object.
                    responseWriter.writeString(GetPrivacyPolicy.responseFields[0], GetPrivacyPolicy.this.typename);
                    responseWriter.writeString(GetPrivacyPolicy.responseFields[1], GetPrivacyPolicy.this.title);
                    responseWriter.writeString(GetPrivacyPolicy.responseFields[2], GetPrivacyPolicy.this.body);
                    responseWriter.writeString(GetPrivacyPolicy.responseFields[3], GetPrivacyPolicy.this.market);
                    responseWriter.writeString(GetPrivacyPolicy.responseFields[4], GetPrivacyPolicy.this.effectiveDate);
                    responseWriter.writeString(GetPrivacyPolicy.responseFields[5], GetPrivacyPolicy.this.mobBody);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetPrivacyPolicy{__typename=" + this.typename + ", title=" + this.title + ", body=" + this.body + ", market=" + this.market + ", effectiveDate=" + this.effectiveDate + ", mobBody=" + this.mobBody + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetPrivacyPolicy)) {
                return false;
            }
            GetPrivacyPolicy getPrivacyPolicy = (GetPrivacyPolicy) obj;
            // typename is compared directly because it is never null; each optional string is
            // compared null-safely, and the first mismatch makes the result false.
            if (!this.typename.equals(getPrivacyPolicy.typename) || ((this.title != null ? !this.title.equals(getPrivacyPolicy.title) : getPrivacyPolicy.title != null) || ((this.body != null ? !this.body.equals(getPrivacyPolicy.body) : getPrivacyPolicy.body != null) || ((this.market != null ? !this.market.equals(getPrivacyPolicy.market) : getPrivacyPolicy.market != null) || ((this.effectiveDate != null ? !this.effectiveDate.equals(getPrivacyPolicy.effectiveDate) : getPrivacyPolicy.effectiveDate != null) || (this.mobBody != null ? !this.mobBody.equals(getPrivacyPolicy.mobBody) : getPrivacyPolicy.mobBody != null)))))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from typename.hashCode() ^ 1000003, then for each of the five optional
                // strings multiplies by 1000003 and XORs in its hash, or 0 when it is null.
                this.$hashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.body == null ? 0 : this.body.hashCode())) * 1000003) ^ (this.market == null ? 0 : this.market.hashCode())) * 1000003) ^ (this.effectiveDate == null ? 0 : this.effectiveDate.hashCode())) * 1000003) ^ (this.mobBody == null ? 0 : this.mobBody.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * The only content field with a public getter; title, body, market and effectiveDate are
         * package-visible fields.
         */
        public String getMobBody() {
            return this.mobBody;
        }

        public static final class GetPrivacyPolicyMapper implements ResponseFieldMapper<GetPrivacyPolicy> {
            @Override
            public GetPrivacyPolicy map(ResponseReader responseReader) {
                // Arguments follow the constructor's order: typename, title, body, market,
                // effectiveDate, mobBody.
                return new GetPrivacyPolicy(responseReader.readString(GetPrivacyPolicy.responseFields[0]), responseReader.readString(GetPrivacyPolicy.responseFields[1]), responseReader.readString(GetPrivacyPolicy.responseFields[2]), responseReader.readString(GetPrivacyPolicy.responseFields[3]), responseReader.readString(GetPrivacyPolicy.responseFields[4]), responseReader.readString(GetPrivacyPolicy.responseFields[5]));
            }
        }
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string; with no variables, every instance reports the same
        // one.
        return "c204a7ee784f0f58acb7af10373f37fe423fa459d2321eb61b042978a42ea0c1";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Operation.Variables variables() {
        // Always the shared empty variables object, so requests carry no arguments.
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<PrivacyPolicyData> responseFieldMapper() {
        // A fresh mapper on each call, with its own child mapper.
        return new PrivacyPolicyData.PrivacyPolicyDataMapper();
    }

    @Override
    public PrivacyPolicyData wrapData(PrivacyPolicyData privacyPolicyData) {
        // Data and wrapped type coincide, so the parsed data passes through unchanged.
        return privacyPolicyData;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    public static PrivacyPolicyQueryBuilder builder() {
        return new PrivacyPolicyQueryBuilder();
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the adapters straight to OperationRequestBodyComposer together
        // with this operation.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }
}
