/*
 * Sends the unlikeComment GraphQL mutation with a single string variable, cid, and decodes the
 * result for the Apollo runtime. A caller creates it with the constructor or the builder, and both
 * reject a null cid; composeRequestBody then reads the document, id and variable from this
 * instance. UnlikeCommentDataMapper reads the single top-level field and hands it to
 * UnlikeCommentResultMapper, which yields the returned cid, a required status flag and an optional
 * message. Mapper and marshaller index the same $responseFields table, so both must keep one field
 * order.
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
 * Data and wrapped data are the same class, because wrapData returns its argument unchanged.
 */
public final class UnlikeCommentMutation implements Mutation<UnlikeCommentMutation.UnlikeCommentData, UnlikeCommentMutation.UnlikeCommentData, UnlikeCommentMutation.UnlikeCommentVariables>, OperationDefaults<UnlikeCommentMutation.UnlikeCommentData, UnlikeCommentMutation.UnlikeCommentData, UnlikeCommentMutation.UnlikeCommentVariables> {
    /**
     * Minified once at class load; the only variable, cid, is a non-null String passed straight to
     * the unlikeComment field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation unlikeComment($cid : String!) {\n"
            + "  unlikeComment(cid : $cid) {\n"
            + "    __typename\n"
            + "    cid\n"
            + "    status\n"
            + "    message\n"
            + "  }\n"
            + "}");
    /**
     * Stateless name shared by every instance; it matches the name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "unlikeComment";
        }
    };
    /**
     * Fixed at construction, so every request body composed from this instance carries the same
     * cid.
     */
    private final UnlikeCommentVariables variables;

    /**
     * A null cid fails here with the given message before the variables object is built.
     */
    public UnlikeCommentMutation(String cid) {
        Utils.checkNotNull(cid, "cid == null");
        this.variables = new UnlikeCommentVariables(cid);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Operation id.
    @Override
    public String operationId() {
        // Fixed identifier that composeRequestBody can place in the body when withOperationId is
        // true.
        return "ef90831b5d55c19e529fc6a3b3ae2271ecca6024dd4d6b099629c1f4e4a1b955";
    }

    // Query document.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Wraps the parsed data.
    @Override
    public UnlikeCommentData wrapData(UnlikeCommentData data) {
        return data;
    }

    // Mapper for the response data.
    @Override
    public ResponseFieldMapper<UnlikeCommentData> responseFieldMapper() {
        // A fresh mapper on each call; it holds only its nested result mapper.
        return new UnlikeCommentData.UnlikeCommentDataMapper();
    }

    // Operation variables.
    @Override
    public UnlikeCommentVariables variables() {
        return this.variables;
    }

    // Builds the request body.
    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags choose whether the document text and the id go into the body composed by the
        // library.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters);
    }

    public static UnlikeCommentMutationBuilder builder() {
        return new UnlikeCommentMutationBuilder();
    }

    /**
     * Single-field builder; cid has no default, so build fails unless it has been set.
     */
    public static final class UnlikeCommentMutationBuilder {
        private String cid;

        /**
         * Package-private, so callers outside com reach it only through
         * UnlikeCommentMutation.builder().
         */
        UnlikeCommentMutationBuilder() {
        }

        public UnlikeCommentMutationBuilder cid(String cid) {
            this.cid = cid;
            return this;
        }

        /**
         * Checks cid here as well, so a missing value fails with the same message the constructor
         * uses.
         */
        public UnlikeCommentMutation build() {
            Utils.checkNotNull(this.cid, "cid == null");
            return new UnlikeCommentMutation(this.cid);
        }
    }

    /**
     * Holds the one variable and exposes it both as a map and as a marshaller.
     */
    public static final class UnlikeCommentVariables extends Operation.Variables {
        private final String cid;
        /**
         * Transient, so it is left out of Java serialization; it is filled once in the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        UnlikeCommentVariables(String cid) {
            this.cid = cid;
            this.valueMap.put("cid", cid);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot change or add variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written under the name and String type that QUERY_DOCUMENT declares for
                    // $cid.
                    writer.writeString("cid", UnlikeCommentVariables.this.cid);
                }
            };
        }
    }

    /**
     * Root of the parsed response; the single field is optional, so unlikeComment may be null.
     */
    public static class UnlikeCommentData implements Operation.Data {
        /**
         * The argument map binds the field's cid argument to the operation variable cid, marked
         * with kind Variable.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("unlikeComment", "unlikeComment", new UnmodifiableMapBuilder<String, Object>(1).put("cid", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "cid").build()).build(), true, Collections.emptyList())};
        final UnlikeCommentResult unlikeComment;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public UnlikeCommentData(UnlikeCommentResult unlikeComment) {
            this.unlikeComment = unlikeComment;
        }

        public UnlikeCommentResult unlikeComment() {
            return this.unlikeComment;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object instead of calling its marshaller.
                    writer.writeObject(UnlikeCommentMutation.UnlikeCommentData.$responseFields[0], UnlikeCommentMutation.UnlikeCommentData.this.unlikeComment != null ? UnlikeCommentMutation.UnlikeCommentData.this.unlikeComment.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{unlikeComment=" + this.unlikeComment + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof UnlikeCommentData)) {
                return false;
            } else {
                UnlikeCommentData that = (UnlikeCommentData)o;
                // Equal when both results are null or both are equal.
                return this.unlikeComment == null ? that.unlikeComment == null : this.unlikeComment.equals(that.unlikeComment);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a null result: 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.unlikeComment == null ? 0 : this.unlikeComment.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class UnlikeCommentDataMapper implements ResponseFieldMapper<UnlikeCommentData> {
            /**
             * Built once per data mapper and reused for each read.
             */
            final UnlikeCommentResult.UnlikeCommentResultMapper unlikeCommentMapper = new UnlikeCommentResult.UnlikeCommentResultMapper();

            @Override
            public UnlikeCommentData map(ResponseReader reader) {
                // Reads the one top-level field and delegates its contents to the result mapper.
                return new UnlikeCommentData(reader.readObject(UnlikeCommentData.$responseFields[0], new ResponseReader.ObjectReader<UnlikeCommentResult>() {
                    @Override
                    public UnlikeCommentResult read(ResponseReader reader) {
                        return UnlikeCommentDataMapper.this.unlikeCommentMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Result of the mutation: the cid, a status flag and an optional message.
     */
    public static class UnlikeCommentResult {
        /**
         * Indices 0 to 3 match the constructor order; __typename, cid and status are required, and
         * message is optional. Unlike the String variable, cid is read here as an int.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("cid", "cid", null, false, Collections.emptyList()), ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
        final String typename;
        final int cid;
        final boolean status;
        final String message;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public UnlikeCommentResult(String typename, int cid, boolean status, String message) {
            // Only typename is checked; a null message is kept as null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.cid = cid;
            this.status = status;
            this.message = message;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the four fields in table order, cid as an int and status as a
                    // boolean.
                    writer.writeString(UnlikeCommentResult.$responseFields[0], UnlikeCommentResult.this.typename);
                    writer.writeInt(UnlikeCommentResult.$responseFields[1], UnlikeCommentResult.this.cid);
                    writer.writeBoolean(UnlikeCommentResult.$responseFields[2], UnlikeCommentResult.this.status);
                    writer.writeString(UnlikeCommentResult.$responseFields[3], UnlikeCommentResult.this.message);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UnlikeComment1{__typename=" + this.typename + ", cid=" + this.cid + ", status=" + this.status + ", message=" + this.message + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof UnlikeCommentResult)) {
                return false;
            } else {
                UnlikeCommentResult that = (UnlikeCommentResult)o;
                // Primitives are compared with ==; message is compared null-aware.
                return this.typename.equals(that.typename) && this.cid == that.cid && this.status == that.status && (this.message == null ? that.message == null : this.message.equals(that.message));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same multiply-then-XOR as in the other classes; status contributes
                // Boolean.hashCode, so true and false give different inputs.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.cid;
                h *= 1000003;
                h ^= Boolean.valueOf(this.status).hashCode();
                h *= 1000003;
                h ^= this.message == null ? 0 : this.message.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class UnlikeCommentResultMapper implements ResponseFieldMapper<UnlikeCommentResult> {
            @Override
            public UnlikeCommentResult map(ResponseReader reader) {
                // Reads the four fields by index and passes them straight to the constructor, so a
                // new field needs a table entry, a constructor parameter and a read in the same
                // position.
                return new UnlikeCommentResult(reader.readString(UnlikeCommentResult.$responseFields[0]), reader.readInt(UnlikeCommentResult.$responseFields[1]), reader.readBoolean(UnlikeCommentResult.$responseFields[2]), reader.readString(UnlikeCommentResult.$responseFields[3]));
            }
        }
    }
}
