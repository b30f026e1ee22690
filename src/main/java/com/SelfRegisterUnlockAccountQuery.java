/*
 * Defines a GraphQL query that sends one required email variable and reads back a single result
 * object with a boolean status and an optional message. The caller supplies the email through the
 * builder or the constructor, and both reject null. The value is stored in a
 * SelfRegisterUnlockAccountVariables object, which writes it into the request and also exposes it
 * as a map. When the response arrives, SelfRegisterUnlockAccountDataMapper reads the top-level
 * object and passes it to SelfRegisterUnlockAccountResultMapper. The marshallers write the same
 * FIELDS back out, and the data objects cache their hash code and string form after first use.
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

public final class SelfRegisterUnlockAccountQuery implements Query<SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData, SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData, SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountVariables>, OperationDefaults<SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData, SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData, SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountVariables> {
    /**
     * $email is declared String!, which matches the null checks in both the builder and the
     * constructor.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query selfRegisterUnlockAccount($email: String!) {\n  selfRegisterUnlockAccount(email: $email) {\n    __typename\n    status\n    message\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "selfRegisterUnlockAccount";
        }
    };
    /**
     * Set once in the constructor. It carries the email both for request serialization and for the
     * variable map.
     */
    private final SelfRegisterUnlockAccountVariables variables;

    public static class SelfRegisterUnlockAccountData implements Operation.Data {
        /**
         * The nested maps form {email: {kind: Variable, variableName: email}}, recording that the
         * field's email argument comes from the operation variable named email rather than from a
         * literal. The true flag marks the result object optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("selfRegisterUnlockAccount", "selfRegisterUnlockAccount", new UnmodifiableMapBuilder<String, Object>(1).put("email", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "email").build()).build(), true, Collections.emptyList())};
        final SelfRegisterUnlockAccountResult selfRegisterUnlockAccount;

        /**
         * Each data mapper creates one result mapper and reuses it.
         */
        public static final class SelfRegisterUnlockAccountDataMapper implements ResponseFieldMapper<SelfRegisterUnlockAccountData> {
            final SelfRegisterUnlockAccountResult.SelfRegisterUnlockAccountResultMapper resultMapper = new SelfRegisterUnlockAccountResult.SelfRegisterUnlockAccountResultMapper();

            @Override
            public SelfRegisterUnlockAccountData map(ResponseReader responseReader) {
                // readObject calls the nested reader with a reader scoped to the result object,
                // and its return value goes straight into the constructor.
                return new SelfRegisterUnlockAccountData(responseReader.readObject(SelfRegisterUnlockAccountData.FIELDS[0], new ResponseReader.ObjectReader<SelfRegisterUnlockAccountResult>() {
                    @Override
                    public SelfRegisterUnlockAccountResult read(ResponseReader itemReader) {
                        return SelfRegisterUnlockAccountDataMapper.this.resultMapper.map(itemReader);
                    }
                }));
            }
        }

        /**
         * Stores the result as given, with no null check.
         */
        public SelfRegisterUnlockAccountData(SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult) {
            this.selfRegisterUnlockAccount = selfRegisterUnlockAccountResult;
        }

        public SelfRegisterUnlockAccountResult getSelfRegisterUnlockAccount() {
            return this.selfRegisterUnlockAccount;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A null result is guarded here, so writeObject receives a null marshaller
                    // instead of a marshaller() call failing on null.
                    responseWriter.writeObject(SelfRegisterUnlockAccountData.FIELDS[0], SelfRegisterUnlockAccountData.this.selfRegisterUnlockAccount != null ? SelfRegisterUnlockAccountData.this.selfRegisterUnlockAccount.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SelfRegisterUnlockAccountData) {
                SelfRegisterUnlockAccountData selfRegisterUnlockAccountData = (SelfRegisterUnlockAccountData) obj;
                SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult = this.selfRegisterUnlockAccount;
                SelfRegisterUnlockAccountResult otherResult = selfRegisterUnlockAccountData.selfRegisterUnlockAccount;
                // A null result equals only another null result. Otherwise
                // SelfRegisterUnlockAccountResult.equals decides.
                return selfRegisterUnlockAccountResult == null ? otherResult == null : selfRegisterUnlockAccountResult.equals(otherResult);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed lazily and cached. cachedHashCode is stored before the volatile
            // flag, so any thread that sees the flag also reads the finished value.
            if (!this.hashCodeComputed) {
                SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult = this.selfRegisterUnlockAccount;
                // Example: with no result object the hash is 0 ^ 1000003 = 1000003.
                this.cachedHashCode = (selfRegisterUnlockAccountResult == null ? 0 : selfRegisterUnlockAccountResult.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * These are transient volatile caches for hashCode and toString. A concurrent first call
         * can only recompute the same value from the final fields.
         */
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{selfRegisterUnlockAccount=" + this.selfRegisterUnlockAccount + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Result of the request. FIELDS makes __typename and status required, while message may be
     * null.
     */
    public static class SelfRegisterUnlockAccountResult {
        final boolean status;
        final String typename;
        final String message;
        /**
         * The mapper and the marshaller use these entries by index, 0 to 2. The false flags make
         * __typename and status non-optional, and the true flag makes message optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};

        public static final class SelfRegisterUnlockAccountResultMapper implements ResponseFieldMapper<SelfRegisterUnlockAccountResult> {
            @Override
            public SelfRegisterUnlockAccountResult map(ResponseReader responseReader) {
                // Reads the fields in FIELDS order. readBoolean returns a Boolean that is unboxed
                // here, so a response without a status value throws NullPointerException.
                return new SelfRegisterUnlockAccountResult(responseReader.readString(SelfRegisterUnlockAccountResult.FIELDS[0]), responseReader.readBoolean(SelfRegisterUnlockAccountResult.FIELDS[1]).booleanValue(), responseReader.readString(SelfRegisterUnlockAccountResult.FIELDS[2]));
            }
        }

        public SelfRegisterUnlockAccountResult(String typename, boolean status, String message) {
            // A null __typename is rejected. status is a primitive, and message is stored even
            // when null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status;
            this.message = message;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = SelfRegisterUnlockAccountResult.FIELDS;
                    responseWriter.writeString(fields[0], SelfRegisterUnlockAccountResult.this.typename);
                    // status is boxed because writeBoolean takes a Boolean.
                    responseWriter.writeBoolean(fields[1], Boolean.valueOf(SelfRegisterUnlockAccountResult.this.status));
                    responseWriter.writeString(fields[2], SelfRegisterUnlockAccountResult.this.message);
                }
            };
        }

        public boolean getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SelfRegisterUnlockAccountResult) {
                SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult = (SelfRegisterUnlockAccountResult) obj;
                // typename is non-null by construction, so it is compared directly; only message
                // needs the null-safe test.
                if (this.typename.equals(selfRegisterUnlockAccountResult.typename) && this.status == selfRegisterUnlockAccountResult.status) {
                    String message = this.message;
                    String otherMessage = selfRegisterUnlockAccountResult.message;
                    return message == null ? otherMessage == null : message.equals(otherMessage);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so status changes the
                // middle term before the multiply. Two results that differ only in status differ
                // in that term by an XOR of 26 (1231 ^ 1237).
                int hash = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.status).hashCode()) * 1000003;
                String message = this.message;
                // message is XORed in without a final multiply, and a null message contributes 0.
                this.cachedHashCode = hash ^ (message == null ? 0 : message.hashCode());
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
                // The label SelfRegisterUnlockAccount1 is fixed text, and the keys follow the
                // response field names.
                this.cachedToString = "SelfRegisterUnlockAccount1{__typename=" + this.typename + ", status=" + this.status + ", message=" + this.message + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Holds the email in two forms: the field that marshaller() writes into the request, and an
     * ordered map returned by valueMap().
     */
    public static final class SelfRegisterUnlockAccountVariables extends Operation.Variables {
        private final String email;
        /**
         * Transient, so Java serialization skips it. It holds the single email entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and performs no null check. The null test is done by the query
         * constructor, which is what creates this object.
         */
        SelfRegisterUnlockAccountVariables(String email) {
            this.email = email;
            this.valueMap.put("email", email);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the email under the name email, the same name declared as $email in
                    // QUERY_DOCUMENT, so the value binds to that variable.
                    inputFieldWriter.writeString("email", SelfRegisterUnlockAccountVariables.this.email);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot alter the variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Collects the email before build(). Calling email() again replaces the earlier value.
     */
    public static final class SelfRegisterUnlockAccountBuilder {
        private String email;

        SelfRegisterUnlockAccountBuilder() {
        }

        public SelfRegisterUnlockAccountBuilder email(String email) {
            this.email = email;
            return this;
        }

        public SelfRegisterUnlockAccountQuery build() {
            // Throws NullPointerException when email() was never called or was given null, before
            // any query is created.
            Utils.checkNotNull(this.email, "email == null");
            return new SelfRegisterUnlockAccountQuery(this.email);
        }
    }

    public SelfRegisterUnlockAccountQuery(String email) {
        // Repeats the builder's check so that direct construction with a null email fails the same
        // way.
        Utils.checkNotNull(email, "email == null");
        this.variables = new SelfRegisterUnlockAccountVariables(email);
    }

    public static SelfRegisterUnlockAccountBuilder builder() {
        return new SelfRegisterUnlockAccountBuilder();
    }

    @Override
    public String operationId() {
        // Constant identifier returned on every call; the runtime can send it along with, or in
        // place of, QUERY_DOCUMENT.
        return "3fd729316c5feb2657241fe4998f635531f1b5d130ac13d4180cbf3afb58d397";
    }

    @Override
    public ResponseFieldMapper<SelfRegisterUnlockAccountData> responseFieldMapper() {
        // A new mapper is returned per call, so mapper instances are not shared between parses.
        return new SelfRegisterUnlockAccountData.SelfRegisterUnlockAccountDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer. The two flags and the scalar adapters pass through
        // unchanged, so their meaning is the composer's.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public SelfRegisterUnlockAccountVariables variables() {
        return this.variables;
    }

    @Override
    public SelfRegisterUnlockAccountData wrapData(SelfRegisterUnlockAccountData selfRegisterUnlockAccountData) {
        // The data and wrapped result types are the same class here, so the parsed data is
        // returned unchanged.
        return selfRegisterUnlockAccountData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
