/*
 * Defines a GraphQL query with no variables that selects one nullable string field, logout, for
 * use with the Apollo client runtime. The runtime reads the minified document, name and fixed
 * identifier from this object and builds the request body through composeRequestBody. It then
 * turns the response into LogoutData through the mapper returned by responseFieldMapper.
 * LogoutData can be written back out through its marshaller, which uses the same FIELDS entry the
 * mapper reads, so reading and writing stay symmetric. Query objects are immutable and carry only
 * the library's shared empty variables.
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
import java.util.Collections;
import okio.ByteString;

public final class LogoutQuery implements Query<LogoutQuery.LogoutData, LogoutQuery.LogoutData, Operation.Variables>, OperationDefaults<LogoutQuery.LogoutData, LogoutQuery.LogoutData, Operation.Variables> {
    /**
     * Minified once at class load, so each call to queryDocument and each request reuses the same
     * compact string instead of stripping whitespace again.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query Logout {\n"
                    + "  logout\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Logout";
        }
    };

    private final Operation.Variables variables;

    /**
     * Fixed identifier returned as-is; it cannot depend on variables because the query declares
     * none.
     */
    @Override
    public String operationId() {
        return "8615534278a0e3ceb096746d129360c2af7ea3356b86d7d83712c4708ef6f4e6";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes this operation to the library composer, which reads the name, document, identifier
     * and variables through the methods of this class; the flags choose whether persisted-query
     * data and the full document text go into the body.
     */
    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }


    /**
     * Returns a new stateless mapper on each call.
     */
    @Override
    public ResponseFieldMapper<LogoutData> responseFieldMapper() {
        return new LogoutData.LogoutDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * The data type and the wrapped result type are the same here, so the response data passes
     * through unchanged.
     */
    @Override
    public LogoutData wrapData(LogoutData data) {
        return data;
    }

    /**
     * Uses the library's empty variables because the document takes no arguments.
     */
    public LogoutQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    public static LogoutBuilder builder() {
        return new LogoutBuilder();
    }

    /**
     * Has no setters because there is nothing to configure; build gives the same result as the
     * public constructor.
     */
    public static final class LogoutBuilder  {
        LogoutBuilder() {
        }

        public LogoutQuery build() {
            return new LogoutQuery();
        }
    }

    public static class LogoutData implements Operation.Data {
        /**
         * The single entry both the mapper and the marshaller index at position 0; the true flag
         * marks logout as optional, so null is accepted on read and on write.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("logout", "logout", null, true,
                        Collections.<ResponseField.Condition>emptyList())
        };

        final String logout;

        /**
         * Caches for toString and hashCode that stay valid for the object's life because logout is
         * final; transient keeps them out of serialized form.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public LogoutData(String logout) {
            this.logout = logout;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LogoutData) {
                LogoutData that = (LogoutData) o;
                return (this.logout == null) ? (that.logout == null) : this.logout.equals(that.logout);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Racing threads may each compute the hash, but they get the same value. The hash is
            // stored before the volatile flag is set, so a thread that sees the flag also sees the
            // stored hash. Example: with logout null, h = 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (logout == null) ? 0 : logout.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], logout);
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call; a null logout prints as "null".
            if ($toString == null) {
                $toString = "Data{"
                        + "logout=" + logout + "}";
            }
            return $toString;
        }

        public static final class LogoutDataMapper implements ResponseFieldMapper<LogoutData> {
            @Override
            public LogoutData map(ResponseReader reader) {
                // Yields null when the response holds null for logout, which the optional field
                // allows.
                final String logout = reader.readString(FIELDS[0]);
                return new LogoutData(logout);
            }
        }
    }
}
