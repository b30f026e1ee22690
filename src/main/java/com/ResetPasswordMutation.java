/*
 * Describes a GraphQL mutation that sends an email, a new password and an integer reset code, and
 * reads back a result with a required boolean status and an optional message. The constructor or
 * builder checks both strings for null and wraps all three inputs in a variables object, from
 * which the runtime takes the values it writes into the request. On response, the data mapper
 * reads the single resetPassword object and delegates to the result mapper, which reads typename,
 * status and message by index. The data and result types reverse that path through their
 * marshallers.
 */
package com;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * Implements Mutation rather than Query. The data type and the wrapped type are both
 * ResetPasswordData, so wrapData returns its argument.
 */
public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.ResetPasswordData, ResetPasswordMutation.ResetPasswordData, ResetPasswordMutation.ResetPasswordVariables>, OperationDefaults<ResetPasswordMutation.ResetPasswordData, ResetPasswordMutation.ResetPasswordData, ResetPasswordMutation.ResetPasswordVariables> {
    /**
     * The three variable names must match ResetPasswordVariables, and the three selected fields
     * must match ResetPasswordResult.fields. resetCode is declared Int!, so it is sent as a plain
     * int.
     */
    public static final String query = QueryDocumentMinifier.minify("mutation resetPassword($email: String!, $password: String!, $resetCode: Int!) {\n  resetPassword(email: $email, password: $password, resetCode:  $resetCode) {\n    __typename\n    status\n    message\n  }\n}");
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "resetPassword";
        }
    };
    private final ResetPasswordVariables variables;

    /**
     * Holds email, password and resetCode as typed fields for the marshaller and in an
     * insertion-ordered map for valueMap(). Both are filled from the same constructor arguments.
     */
    public static final class ResetPasswordVariables extends Operation.Variables {
        private final String email;
        private final String password;
        private final int resetCode;
        private final transient Map<String, Object> valueMap;

        /**
         * Package-private; the mutation's constructor has already rejected a null email or
         * password. resetCode is boxed into the map as an Integer.
         */
        ResetPasswordVariables(String email, String password, int resetCode) {
            this.valueMap = new LinkedHashMap();
            this.email = email;
            this.password = password;
            this.resetCode = resetCode;
            this.valueMap.put("email", email);
            this.valueMap.put("password", password);
            this.valueMap.put("resetCode", resetCode);
        }

        // Writes the variables
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the three values under the names declared in the mutation text: two strings,
            // then resetCode as an int.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("email", ResetPasswordVariables.this.email);
                    inputFieldWriter.writeString("password", ResetPasswordVariables.this.password);
                    inputFieldWriter.writeInt("resetCode", ResetPasswordVariables.this.resetCode);
                }
            };
        }

        // Variable values by name
        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the stored map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable collector for the inputs. email and password are checked in build(), but resetCode
     * is a primitive and stays 0 if never set, so a builder without a resetCode still produces a
     * mutation.
     */
    public static final class ResetPasswordBuilder {
        private String email;
        private String password;
        private int resetCode;

        ResetPasswordBuilder() {
        }

        public ResetPasswordBuilder email(String email) {
            this.email = email;
            return this;
        }

        public ResetPasswordBuilder password(String password) {
            this.password = password;
            return this;
        }

        public ResetPasswordBuilder resetCode(int resetCode) {
            this.resetCode = resetCode;
            return this;
        }

        public ResetPasswordMutation build() {
            // The checks run in this order, so when both strings are missing the reported failure
            // names email.
            Utils.checkNotNull(this.email, "email == null");
            Utils.checkNotNull(this.password, "password == null");
            return new ResetPasswordMutation(this.email, this.password, this.resetCode);
        }
    }

    public static class ResetPasswordData implements Operation.Data {
        /**
         * An optional object field whose three arguments each refer, by variableName, to the
         * operation variable of the same name.
         */
        static final ResponseField[] fields = {ResponseField.forObject("resetPassword", "resetPassword", new UnmodifiableMapBuilder<String, Object>(3).put("email", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "email").build()).put("password", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "password").build()).put("resetCode", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "resetCode").build()).build(), true, Collections.emptyList())};
        /**
         * Lazy caches. The single data field is final, so a value computed once stays correct.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final ResetPasswordResult resetPassword;

        public static final class ResetPasswordDataMapper implements ResponseFieldMapper<ResetPasswordData> {
            final ResetPasswordResult.ResetPasswordResultMapper resetPasswordFieldMapper = new ResetPasswordResult.ResetPasswordResultMapper();

            @Override
            public ResetPasswordData map(ResponseReader responseReader) {
                // Reads the resetPassword object through fields[0] and builds the nested result
                // with the shared result mapper.
                return new ResetPasswordData(responseReader.readObject(ResetPasswordData.fields[0], new ResponseReader.ObjectReader<ResetPasswordResult>() {
                    @Override
                    public ResetPasswordResult read(ResponseReader responseReader) {
                        return ResetPasswordDataMapper.this.resetPasswordFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * Accepts null, matching the optional field; the marshaller, equals and hashCode all
         * handle that case.
         */
        public ResetPasswordData(ResetPasswordResult resetPasswordResult) {
            this.resetPassword = resetPasswordResult;
        }

        public ResetPasswordResult getResetPassword() {
            return this.resetPassword;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes a null object instead of calling marshaller() on a missing result.
                    responseWriter.writeObject(ResetPasswordData.fields[0], ResetPasswordData.this.resetPassword != null ? ResetPasswordData.this.resetPassword.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{resetPassword=").append(this.resetPassword).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof ResetPasswordData) {
                ResetPasswordData resetPasswordData = (ResetPasswordData) obj;
                // Two null results are equal. Otherwise ResetPasswordResult.equals decides.
                if (this.resetPassword == null) {
                    if (resetPasswordData.resetPassword != null) {
                        z = false;
                    }
                } else {
                    z = this.resetPassword.equals(resetPasswordData.resetPassword);
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Cached after the first call; a null result hashes to 1000003 ^ 0 = 1000003.
                this.hashCode = 1000003 ^ (this.resetPassword == null ? 0 : this.resetPassword.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The result of the reset: a required __typename, a boolean status, and a message that may be
     * null.
     */
    public static class ResetPasswordResult {
        /**
         * Besides __typename, status is the only non-optional field, and it is read as a boolean.
         * Indices 0..2 line up with the constructor parameters.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String message;
        final boolean status;
        final String typename;

        public static final class ResetPasswordResultMapper implements ResponseFieldMapper<ResetPasswordResult> {
            @Override
            public ResetPasswordResult map(ResponseReader responseReader) {
                // Passes typename, status and message by position, in descriptor order.
                return new ResetPasswordResult(responseReader.readString(ResetPasswordResult.fields[0]), responseReader.readBoolean(ResetPasswordResult.fields[1]), responseReader.readString(ResetPasswordResult.fields[2]));
            }
        }

        public ResetPasswordResult(String typename, boolean status, String message) {
            // A missing __typename fails here. status is a primitive, so it needs no null check.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status;
            this.message = message;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ResetPasswordResult.fields[0], ResetPasswordResult.this.typename);
                    responseWriter.writeBoolean(ResetPasswordResult.fields[1], ResetPasswordResult.this.status);
                    responseWriter.writeString(ResetPasswordResult.fields[2], ResetPasswordResult.this.message);
                }
            };
        }

        public String getMessage() {
            return this.message;
        }

        /**
         * Returns the primitive status read from the response.
         */
        public boolean getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and cached. status prints as true or false, and a null message prints
                // as null.
                this.$toString = new StringBuilder("ResetPassword1{__typename=").append(this.typename).append(", status=").append(this.status).append(", message=").append(this.message).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            String ownMessage;
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ResetPasswordResult)) {
                return false;
            }
            ResetPasswordResult resetPasswordResult = (ResetPasswordResult) obj;
            // status is compared with != as a primitive. message uses a null-aware comparison in
            // which two nulls match.
            if (!this.typename.equals(resetPasswordResult.typename) || this.status != resetPasswordResult.status || ((ownMessage = this.message) == null ? resetPasswordResult.message != null : !ownMessage.equals(resetPasswordResult.message))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds typename, status and message with the same multiply-by-1000003 and XOR
                // steps as the other value types. Boolean.valueOf(status).hashCode() supplies the
                // status term, and a null message adds 0.
                this.hashCode = ((((1000003 ^ this.typename.hashCode()) * 1000003) ^ Boolean.valueOf(this.status).hashCode()) * 1000003) ^ (this.message == null ? 0 : this.message.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Performs the same null checks as the builder, in the same order; resetCode needs none.
     */
    public ResetPasswordMutation(String email, String password, int resetCode) {
        Utils.checkNotNull(email, "email == null");
        Utils.checkNotNull(password, "password == null");
        this.variables = new ResetPasswordVariables(email, password, resetCode);
    }

    // Operation id
    @Override
    public String operationId() {
        return "82043ec40dae69b546ac673bde779a22377047c3c7bca3c911e7c4a97a994eda";
    }

    // Query document
    @Override
    public String queryDocument() {
        return query;
    }

    public static ResetPasswordBuilder builder() {
        return new ResetPasswordBuilder();
    }

    // Variables
    @Override
    public ResetPasswordVariables variables() {
        return this.variables;
    }

    // Request body
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The library composer builds the body from this mutation and the caller's flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Response mapper
    @Override
    public ResponseFieldMapper<ResetPasswordData> responseFieldMapper() {
        // Returns a new mapper on each call.
        return new ResetPasswordData.ResetPasswordDataMapper();
    }

    // Wraps the response data
    @Override
    public ResetPasswordData wrapData(ResetPasswordData resetPasswordData) {
        return resetPasswordData;
    }

    @Override
    public OperationName name() {
        return operationName;
    }
}
