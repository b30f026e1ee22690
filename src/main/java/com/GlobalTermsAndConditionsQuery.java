/*
 * Describes one GraphQL query that fetches a terms-and-conditions record for a language and a
 * numeric country code, and turns the response into immutable value objects. A caller creates the
 * query through builder() or the constructor, which wraps the two inputs in a variables object.
 * The Apollo runtime then asks the query for its text, variables and request body, and hands the
 * response reader to the mapper from responseFieldMapper(). That mapper reads the single top-level
 * object and delegates its six string fields to the nested item mapper. Each value object can also
 * write itself back out through its marshaller, using the same static field descriptors the
 * mappers read with.
 */
package com;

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

/**
 * Both the data type and the wrapped result type are GlobalTermsAndConditionsData, which is why
 * wrapData further down can return its argument unchanged.
 */
public final class GlobalTermsAndConditionsQuery implements Query<GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsData, GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsData, GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsVariables>, OperationDefaults<GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsData, GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsData, GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsVariables> {
    /**
     * Minified once at class load. The selected names __typename, title, body, market,
     * effectiveDate and mobBody must stay in step with GetGlobalTermsAndConditions1.fields,
     * because the item mapper reads the response through those descriptors by index.
     */
    public static final String query = QueryDocumentMinifier.minify("query getGlobalTermsAndConditions($lang: String!, $countryCode: Int!) {\n  getGlobalTermsAndConditions(lang: $lang, countryCode: $countryCode) {\n    __typename\n    title\n    body\n    market\n    effectiveDate\n    mobBody\n  }\n}");
    /**
     * A single shared instance that name() returns for every query object.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "getGlobalTermsAndConditions";
        }
    };
    /**
     * Created once in the constructor and never replaced, so each call to variables() hands back
     * the same object.
     */
    private final GlobalTermsAndConditionsVariables variables;

    /**
     * Holds the two inputs in two places: as typed fields, which the marshaller writes, and in a
     * name-keyed map, which valueMap() exposes. The constructor fills both from the same
     * arguments, so they cannot disagree.
     */
    public static final class GlobalTermsAndConditionsVariables extends Operation.Variables {
        /**
         * Transient and insertion-ordered, so lang comes before countryCode when the map is
         * iterated.
         */
        private final transient Map<String, Object> valueMap;
        private final int countryCode;
        private final String lang;

        /**
         * Package-private, so only the enclosing query creates it, after it has checked that lang
         * is not null. countryCode is boxed to an Integer when it is put into the map.
         */
        GlobalTermsAndConditionsVariables(String lang, int countryCode) {
            this.valueMap = new LinkedHashMap();
            this.lang = lang;
            this.countryCode = countryCode;
            this.valueMap.put("lang", lang);
            this.valueMap.put("countryCode", countryCode);
        }

        // Writes the variables
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes lang as a string and countryCode as an int, under the same names the query
            // text declares as $lang and $countryCode. A renamed key would no longer match the
            // declared variable.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("lang", GlobalTermsAndConditionsVariables.this.lang);
                    inputFieldWriter.writeInt("countryCode", GlobalTermsAndConditionsVariables.this.countryCode);
                }
            };
        }

        // Variable values by name
        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map, so callers cannot change the values after
            // construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable collector for the two inputs. countryCode is a primitive and stays 0 if its setter
     * is never called.
     */
    public static final class GlobalTermsAndConditionsBuilder {
        private int countryCode;
        private String lang;

        GlobalTermsAndConditionsBuilder() {
        }

        public GlobalTermsAndConditionsBuilder lang(String lang) {
            this.lang = lang;
            return this;
        }

        public GlobalTermsAndConditionsBuilder countryCode(int countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public GlobalTermsAndConditionsQuery build() {
            // Fails here if lang was never set. There is no matching check for countryCode,
            // because an unset int is simply 0.
            Utils.checkNotNull(this.lang, "lang == null");
            return new GlobalTermsAndConditionsQuery(this.lang, this.countryCode);
        }
    }

    public static class GlobalTermsAndConditionsData implements Operation.Data {
        /**
         * One descriptor for the top-level field, marked optional (true), so its value may be
         * null. Its two arguments are references rather than literal values: each map entry names
         * the operation variable that fills that argument, e.g. lang -> {kind: Variable,
         * variableName: lang}.
         */
        static final ResponseField[] fields = {ResponseField.forObject("getGlobalTermsAndConditions", "getGlobalTermsAndConditions", new UnmodifiableMapBuilder<String, Object>(2).put("lang", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "lang").build()).put("countryCode", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "countryCode").build()).build(), true, Collections.emptyList())};
        /**
         * Lazy caches for toString and hashCode. Filling them lazily works because the only data
         * field is final: two threads may both compute a value, but they store the same result.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final GetGlobalTermsAndConditions1 getGlobalTermsAndConditions;

        /**
         * Turns a response reader positioned at the data root into a GlobalTermsAndConditionsData.
         * It creates one item mapper and reuses it for the nested object.
         */
        public static final class GlobalTermsAndConditionsDataMapper implements ResponseFieldMapper<GlobalTermsAndConditionsData> {
            final GetGlobalTermsAndConditions1.GlobalTermsAndConditionsItemMapper getGlobalTermsAndConditionFieldMapper = new GetGlobalTermsAndConditions1.GlobalTermsAndConditionsItemMapper();

            @Override
            public GlobalTermsAndConditionsData map(ResponseReader responseReader) {
                // readObject resolves the field described by fields[0] and passes a reader scoped
                // to that nested object to the inner reader. The inner reader delegates to the
                // shared item mapper.
                return new GlobalTermsAndConditionsData(responseReader.readObject(GlobalTermsAndConditionsData.fields[0], new ResponseReader.ObjectReader<GetGlobalTermsAndConditions1>() {
                    @Override
                    public GetGlobalTermsAndConditions1 read(ResponseReader responseReader) {
                        return GlobalTermsAndConditionsDataMapper.this.getGlobalTermsAndConditionFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * Accepts null, matching the optional top-level field; equals, hashCode and the marshaller
         * all handle that case.
         */
        public GlobalTermsAndConditionsData(GetGlobalTermsAndConditions1 getGlobalTermsAndConditions) {
            this.getGlobalTermsAndConditions = getGlobalTermsAndConditions;
        }

        public GetGlobalTermsAndConditions1 getGlobalTermsAndConditions() {
            return this.getGlobalTermsAndConditions;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A null result is passed to the writer as a null marshaller, rather than
                    // being dereferenced here.
                    responseWriter.writeObject(GlobalTermsAndConditionsData.fields[0], GlobalTermsAndConditionsData.this.getGlobalTermsAndConditions != null ? GlobalTermsAndConditionsData.this.getGlobalTermsAndConditions.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; the nested object's own toString
            // supplies the inner text.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{getGlobalTermsAndConditions=").append(this.getGlobalTermsAndConditions).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof GlobalTermsAndConditionsData) {
                GlobalTermsAndConditionsData other = (GlobalTermsAndConditionsData) obj;
                // Two instances whose results are both null are equal. Otherwise the decision
                // falls to GetGlobalTermsAndConditions1.equals.
                if (this.getGlobalTermsAndConditions == null) {
                    if (other.getGlobalTermsAndConditions != null) {
                        z = false;
                    }
                } else {
                    z = this.getGlobalTermsAndConditions.equals(other.getGlobalTermsAndConditions);
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then memoized. With a null result the hash is 1000003 ^ 0 =
            // 1000003; otherwise it is 1000003 XOR the nested object's hash.
            if (!this.hashCodeMemoized) {
                this.hashCode = 1000003 ^ (this.getGlobalTermsAndConditions == null ? 0 : this.getGlobalTermsAndConditions.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Immutable view of the returned terms record. __typename is required and checked in the
     * constructor; the other five strings may be null.
     */
    public static class GetGlobalTermsAndConditions1 {
        /**
         * The index order here matches the constructor's parameter order, which the mapper relies
         * on: fields[0] is __typename, through to fields[5], which is mobBody. Only __typename is
         * marked non-optional.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forString("market", "market", null, true, Collections.emptyList()), ResponseField.forString("effectiveDate", "effectiveDate", null, true, Collections.emptyList()), ResponseField.forString("mobBody", "mobBody", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String body;
        final String effectiveDate;
        final String market;
        final String mobBody;
        final String title;
        final String typename;

        public static final class GlobalTermsAndConditionsItemMapper implements ResponseFieldMapper<GetGlobalTermsAndConditions1> {
            @Override
            public GetGlobalTermsAndConditions1 map(ResponseReader responseReader) {
                // Reads the six strings by descriptor index and passes them by position.
                // Reordering either the descriptor array or the constructor parameters would still
                // compile, but values would land in the wrong fields.
                return new GetGlobalTermsAndConditions1(responseReader.readString(GetGlobalTermsAndConditions1.fields[0]), responseReader.readString(GetGlobalTermsAndConditions1.fields[1]), responseReader.readString(GetGlobalTermsAndConditions1.fields[2]), responseReader.readString(GetGlobalTermsAndConditions1.fields[3]), responseReader.readString(GetGlobalTermsAndConditions1.fields[4]), responseReader.readString(GetGlobalTermsAndConditions1.fields[5]));
            }
        }

        public GetGlobalTermsAndConditions1(String typename, String title, String body, String market, String effectiveDate, String mobBody) {
            // A missing __typename fails here, so every instance holds a non-null typename. That
            // is why equals and hashCode call its methods directly, without a null check.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.body = body;
            this.market = market;
            this.effectiveDate = effectiveDate;
            this.mobBody = mobBody;
        }

        /**
         * The only getter on this class. The other fields are package-private and can be reached
         * directly only from code in the same package.
         */
        public String getMobBody() {
            return this.mobBody;
        }

        /**
         * Writes each field with the same descriptor the mapper read it with, so writing and
         * reading use the same names and the same order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(GetGlobalTermsAndConditions1.fields[0], GetGlobalTermsAndConditions1.this.typename);
                    responseWriter.writeString(GetGlobalTermsAndConditions1.fields[1], GetGlobalTermsAndConditions1.this.title);
                    responseWriter.writeString(GetGlobalTermsAndConditions1.fields[2], GetGlobalTermsAndConditions1.this.body);
                    responseWriter.writeString(GetGlobalTermsAndConditions1.fields[3], GetGlobalTermsAndConditions1.this.market);
                    responseWriter.writeString(GetGlobalTermsAndConditions1.fields[4], GetGlobalTermsAndConditions1.this.effectiveDate);
                    responseWriter.writeString(GetGlobalTermsAndConditions1.fields[5], GetGlobalTermsAndConditions1.this.mobBody);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Cached after the first call; null fields appear as the text null.
                this.$toString = new StringBuilder("GetGlobalTermsAndConditions1{__typename=").append(this.typename).append(", title=").append(this.title).append(", body=").append(this.body).append(", market=").append(this.market).append(", effectiveDate=").append(this.effectiveDate).append(", mobBody=").append(this.mobBody).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            String ownTitle;
            String ownBody;
            String ownMarket;
            String ownEffectiveDate;
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetGlobalTermsAndConditions1)) {
                return false;
            }
            GetGlobalTermsAndConditions1 other = (GetGlobalTermsAndConditions1) obj;
            // Compares typename first, since it cannot be null, and then each nullable field with
            // a null-aware check: two nulls count as equal, one null does not. The last field,
            // mobBody, is checked in the block below.
            if (this.typename.equals(other.typename) && ((ownTitle = this.title) == null ? other.title == null : ownTitle.equals(other.title)) && ((ownBody = this.body) == null ? other.body == null : ownBody.equals(other.body)) && ((ownMarket = this.market) == null ? other.market == null : ownMarket.equals(other.market)) && ((ownEffectiveDate = this.effectiveDate) == null ? other.effectiveDate == null : ownEffectiveDate.equals(other.effectiveDate))) {
                String ownMobBody = this.mobBody;
                if (ownMobBody == null) {
                    if (other.mobBody != null) {
                        z = false;
                    }
                } else if (!ownMobBody.equals(other.mobBody)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds the fields in declaration order, starting from 1000003. At each step it
                // XORs in the next field's hash, using 0 for a null field, and multiplies the
                // running value by 1000003. The int arithmetic wraps on overflow.
                int titleHash = (((1000003 ^ this.typename.hashCode()) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003;
                String ownBody = this.body;
                int marketHash = (((titleHash ^ (ownBody == null ? 0 : ownBody.hashCode())) * 1000003) ^ (this.market == null ? 0 : this.market.hashCode())) * 1000003;
                String ownEffectiveDate = this.effectiveDate;
                int effectiveDateHash = (marketHash ^ (ownEffectiveDate == null ? 0 : ownEffectiveDate.hashCode())) * 1000003;
                String ownMobBody = this.mobBody;
                this.hashCode = effectiveDateHash ^ (ownMobBody == null ? 0 : ownMobBody.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Rejects a null lang up front; the builder performs the same check before it calls this
     * constructor.
     */
    public GlobalTermsAndConditionsQuery(String lang, int countryCode) {
        Utils.checkNotNull(lang, "lang == null");
        this.variables = new GlobalTermsAndConditionsVariables(lang, countryCode);
    }

    // Operation id
    @Override
    public String operationId() {
        // A fixed identifier string for this operation, returned unchanged on every call.
        return "ed916834cbc39fd3b199eac8f2b87afcf48fd3d69ca4633495f4acef895015ce";
    }

    // Query document
    @Override
    public String queryDocument() {
        return query;
    }

    public static GlobalTermsAndConditionsBuilder builder() {
        return new GlobalTermsAndConditionsBuilder();
    }

    // Variables
    @Override
    public GlobalTermsAndConditionsVariables variables() {
        return this.variables;
    }

    // Request body
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates entirely to the library composer. It passes this operation, the two flags that
        // control what goes into the body, and the scalar adapters used to serialize values.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Response mapper
    @Override
    public ResponseFieldMapper<GlobalTermsAndConditionsData> responseFieldMapper() {
        // Returns a new mapper on each call; each mapper holds its own item mapper.
        return new GlobalTermsAndConditionsData.GlobalTermsAndConditionsDataMapper();
    }

    // Wraps the response data
    @Override
    public GlobalTermsAndConditionsData wrapData(GlobalTermsAndConditionsData data) {
        // Identity, because the data type and the wrapped type are the same.
        return data;
    }

    @Override
    public OperationName name() {
        return operationName;
    }
}
