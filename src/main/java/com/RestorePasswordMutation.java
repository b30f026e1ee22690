/*
 * Defines a GraphQL mutation that sends one required email variable and reads back a single
 * restorePassword object holding a type name, two booleans and an optional message. A caller
 * creates it directly or through Builder, and either way the email is wrapped in Variables, which
 * serializes it through an InputFieldMarshaller and also exposes it as a read-only map. For a
 * response, responseFieldMapper supplies a DataMapper that reads the restorePassword object and
 * passes its fields to RestorePasswordMapper, producing Data. Data and RestorePassword are
 * immutable and compute their toString and hashCode lazily, once.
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

public final class RestorePasswordMutation implements Mutation<RestorePasswordMutation.Data, RestorePasswordMutation.Data, RestorePasswordMutation.Variables>, OperationDefaults<RestorePasswordMutation.Data, RestorePasswordMutation.Data, RestorePasswordMutation.Variables> {
    /**
     * Minified once at class load so every request sends the same compact text; the selection
     * lists the same four fields, in the same order, that RestorePassword.FIELDS reads and writes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation restorePassword($email: String!) {\n"
                    + "  restorePassword(email: $email) {\n"
                    + "    __typename\n"
                    + "    status\n"
                    + "    selfRegistered\n"
                    + "    message\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * One shared instance returned by name(); the string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "restorePassword";
        }
    };

    /**
     * Set once in the constructor and never replaced; holds the only input of the operation.
     */
    private final RestorePasswordMutation.Variables variables;

    // Operation id
    @Override
    public String operationId() {
        // Constant identifier for this operation, returned unchanged on every call and handed to
        // the request composer with the other operation details.
        return "ae72b6f06d0b21dad78b839db40a0ebb92211a6384b4f8fa940edece156736e9";
    }

    // Mapper for the response data
    @Override
    public ResponseFieldMapper<RestorePasswordMutation.Data> responseFieldMapper() {
        // Returns a new DataMapper on each call; Apollo drives it with a ResponseReader positioned
        // on the response data.
        return new RestorePasswordMutation.Data.DataMapper();
    }

    // Query document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Composes the request body
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates entirely to Apollo's composer, passing this operation so it can pull the name,
        // id, document and variables from the methods of this class; the two flags control whether
        // the id and the document text go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public RestorePasswordMutation.Variables variables() {
        return variables;
    }

    @Override
    public RestorePasswordMutation.Data wrapData(RestorePasswordMutation.Data data) {
        // Data is already the type callers receive, so the same instance is returned without
        // wrapping.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public RestorePasswordMutation(String email) {
        // Rejects a null email before Variables is built, so Variables never holds null; an empty
        // string is accepted.
        Utils.checkNotNull(email, "email == null");
        this.variables = new RestorePasswordMutation.Variables(email);
    }

    public static RestorePasswordMutation.Builder builder() {
        return new RestorePasswordMutation.Builder();
    }

    public static final class Builder  {
        /**
         * Stays null until email() is called, and build() fails if it never was.
         */
        private String email;

        Builder() {
        }

        public RestorePasswordMutation.Builder email(String email) {
            // Returns this so calls can be chained; a later call overwrites the earlier value.
            this.email = email;
            return this;
        }

        public RestorePasswordMutation build() {
            // Same check and message as the constructor, so a builder without an email fails
            // before any object is made.
            Utils.checkNotNull(email, "email == null");
            return new RestorePasswordMutation(email);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String email;

        /**
         * Insertion-ordered map filled once in the constructor; transient, so default Java
         * serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(String email) {
            this.email = email;
            this.valueMap.put("email", email);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The key must match the $email variable declared in QUERY_DOCUMENT for the
                    // server to bind the value.
                    writer.writeString("email", email);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers can inspect but not change the variables sent with the
            // request.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data  {
        /**
         * The single top-level field; its argument map binds the email argument to the $email
         * variable instead of a literal, and the true flag marks the object as optional, so null
         * is allowed.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forObject("restorePassword", "restorePassword", new UnmodifiableMapBuilder<String, Object>(1)
              .put("email", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "email")
              .build())
            .build(), true, Collections.emptyList())
        };

        final RestorePasswordMutation.RestorePassword restorePassword;

        /**
         * Lazy caches shared by toString and hashCode; volatile makes a value written by one
         * thread visible to others, and hashCodeComputed is kept apart so a hash that happens to
         * be 0 still counts as cached.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Data(RestorePasswordMutation.RestorePassword restorePassword) {
            this.restorePassword = restorePassword;
        }

        public RestorePasswordMutation.RestorePassword getRestorePassword() {
            return restorePassword;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null restorePassword is written as an explicit null, which the optional
                    // field permits.
                    writer.writeObject(RESPONSE_FIELDS[0], restorePassword != null ? restorePassword.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; restorePassword is final, so the
            // cached text never goes stale.
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "restorePassword=" + restorePassword
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RestorePasswordMutation.Data) {
                RestorePasswordMutation.Data that = (RestorePasswordMutation.Data) o;
                // Two Data objects with null restorePassword are equal; otherwise equality defers
                // to RestorePassword.equals.
                return (this.restorePassword == null) ? (that.restorePassword == null) : this.restorePassword.equals(that.restorePassword);
            }
            return false;
        }

        @Override
        public synchronized int hashCode() {
            if (!hashCodeComputed) {
                hashCodeCache = 1;
                hashCodeCache *= 1000003;
                hashCodeCache ^= (restorePassword == null) ? 0 : restorePassword.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<RestorePasswordMutation.Data> {
            /**
             * Created once per DataMapper and reused for every response that mapper reads.
             */
            final RestorePasswordMutation.RestorePassword.RestorePasswordMapper restorePasswordFieldMapper = new RestorePasswordMutation.RestorePassword.RestorePasswordMapper();

            @Override
            public RestorePasswordMutation.Data map(ResponseReader reader) {
                // The nested reader is positioned on the restorePassword object, and its fields
                // are parsed by the shared restorePasswordFieldMapper.
                final RestorePasswordMutation.RestorePassword restorePassword = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RestorePasswordMutation.RestorePassword>() {
                    @Override
                    public RestorePasswordMutation.RestorePassword read(ResponseReader reader) {
                        return restorePasswordFieldMapper.map(reader);
                    }
                });
                return new RestorePasswordMutation.Data(restorePassword);
            }
        }
    }

    public static class RestorePassword  {
        /**
         * Position matters: the mapper and the marshaller both index these entries 0 to 3, and
         * only message is marked optional.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
            ResponseField.forBoolean("selfRegistered", "selfRegistered", null, false, Collections.emptyList()),
            ResponseField.forString("message", "message", null, true, Collections.emptyList())
        };

        final String typename;

        final boolean status;

        final boolean selfRegistered;

        final String message;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public RestorePassword(String typename, boolean status, boolean selfRegistered, String message) {
            // Only __typename is required non-null here; the booleans are primitives, and message
            // may be null to match its optional field.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status;
            this.selfRegistered = selfRegistered;
            this.message = message;
        }

        public boolean isStatus() {
            return this.status;
        }

        public boolean isSelfRegistered() {
            return this.selfRegistered;
        }

        public String getMessage() {
            return this.message;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the fields in the same order as FIELDS and the query selection.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], status);
                    writer.writeBoolean(FIELDS[2], selfRegistered);
                    writer.writeString(FIELDS[3], message);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The label in this text is fixed and is not produced from the class name.
                toStringCache = "RestorePassword1{"
                        + "__typename=" + typename + ", "
                        + "status=" + status + ", "
                        + "selfRegistered=" + selfRegistered + ", "
                        + "message=" + message
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RestorePasswordMutation.RestorePassword) {
                RestorePasswordMutation.RestorePassword that = (RestorePasswordMutation.RestorePassword) o;
                // typename needs no null check because the constructor rejects null; message is
                // compared null-aware.
                return this.typename.equals(that.typename)
                        && this.status == that.status
                        && this.selfRegistered == that.selfRegistered
                        && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
            }
            return false;
        }

        @Override
        public synchronized int hashCode() {
            if (!hashCodeComputed) {
                // Each step multiplies by 1000003 and XORs in the next field's hash; Boolean
                // hashes are 1231 for true and 1237 for false, so status and selfRegistered change
                // the result even though they are primitives.
                hashCodeCache = 1;
                hashCodeCache *= 1000003;
                hashCodeCache ^= typename.hashCode();
                hashCodeCache *= 1000003;
                hashCodeCache ^= Boolean.valueOf(status).hashCode();
                hashCodeCache *= 1000003;
                hashCodeCache ^= Boolean.valueOf(selfRegistered).hashCode();
                hashCodeCache *= 1000003;
                hashCodeCache ^= (message == null) ? 0 : message.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class RestorePasswordMapper implements ResponseFieldMapper<RestorePasswordMutation.RestorePassword> {

            @Override
            public RestorePasswordMutation.RestorePassword map(ResponseReader reader) {
                // Reads the four fields in FIELDS order and passes them to the constructor, which
                // throws if __typename came back null.
                final String restoreFieldTypename = reader.readString(FIELDS[0]);
                final boolean status = reader.readBoolean(FIELDS[1]);
                final boolean selfRegistered = reader.readBoolean(FIELDS[2]);
                final String messageFieldString = reader.readString(FIELDS[3]);

                return new RestorePasswordMutation.RestorePassword(restoreFieldTypename, status, selfRegistered, messageFieldString);
            }
        }

    }
}
