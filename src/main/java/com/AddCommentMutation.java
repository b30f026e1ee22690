/*
 * Sends one GraphQL mutation with a single required comment input and reads back an addComment
 * object with __typename, cid, status and message. A caller creates the operation through the
 * builder or the public constructor, and either way the input is wrapped in an AddCommentVariables
 * object. The Apollo request composer then reads the document, name and variables from this
 * operation. On the way back, AddCommentDataMapper passes the nested object to
 * Comment.CommentMapper, which builds immutable value objects whose marshallers can write the same
 * shape out again.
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
import type.CommentInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class AddCommentMutation implements Mutation<AddCommentMutation.AddCommentData, AddCommentMutation.AddCommentData, AddCommentMutation.AddCommentVariables>, OperationDefaults<AddCommentMutation.AddCommentData, AddCommentMutation.AddCommentData, AddCommentMutation.AddCommentVariables> {
    /**
     * Minified once at class load. The variable name "comment" appears here, as the key in
     * AddCommentVariables, and in the argument map of AddCommentData.FIELDS, so all three
     * spellings must stay in step.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddComment($comment:PostCommentInput!) {\n  addComment(comment:$comment) {\n    __typename\n    cid\n    status\n    message\n  }\n}");
    /**
     * Must match the name after the keyword mutation in the document, not the class name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddComment";
        }
    };
    private final AddCommentVariables variables;

    /**
     * Holds the input until build. build rejects a missing or null comment with the message
     * "comment == null", the same check the public constructor makes.
     */
    public static final class AddCommentBuilder {
        private CommentInput comment;

        AddCommentBuilder() {
        }

        public AddCommentBuilder comment(CommentInput commentInput) {
            this.comment = commentInput;
            return this;
        }

        public AddCommentMutation build() {
            Utils.checkNotNull(this.comment, "comment == null");
            return new AddCommentMutation(this.comment);
        }
    }

    /**
     * Holds the single variable in two forms: the raw field that the marshaller writes, and an
     * insertion-ordered map that valueMap exposes.
     */
    public static final class AddCommentVariables extends Operation.Variables {
        private final CommentInput comment;
        /**
         * Transient keeps the map out of Java serialization. The constructor fills it once and
         * nothing changes it afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        AddCommentVariables(CommentInput commentInput) {
            this.comment = commentInput;
            this.valueMap.put("comment", commentInput);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the input as a nested object by delegating to the input's own
                    // marshaller. The operation's constructor rejects a null comment before it
                    // creates this object.
                    inputFieldWriter.writeObject("comment", AddCommentVariables.this.comment.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static AddCommentBuilder builder() {
        return new AddCommentBuilder();
    }

    public AddCommentMutation(CommentInput commentInput) {
        // Checks before the variables are built, so a null input fails here with a clear message
        // rather than later during marshalling.
        Utils.checkNotNull(commentInput, "comment == null");
        this.variables = new AddCommentVariables(commentInput);
    }

    @Override
    public String operationId() {
        // Fixed identifier returned as-is; nothing in this class derives it from the document.
        return "d6aa40efbb0047e8cf17a9199ff3c7e408505b87347232391806bfa60ece59e7";
    }

    @Override
    public ResponseFieldMapper<AddCommentData> responseFieldMapper() {
        return new AddCommentData.AddCommentDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this whole operation to the library composer, so the body is built from its name,
        // document and variables. The two flags are handed through unchanged.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public AddCommentData wrapData(AddCommentData data) {
        // The data needs no wrapping, so the parsed object is itself the result.
        return data;
    }

    @Override
    public AddCommentVariables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class AddCommentData implements Operation.Data {
        /**
         * Describes the one response field: an optional object named addComment whose argument
         * comment is bound to the variable of the same name. The mapper and the marshaller both
         * use FIELDS[0], so reading and writing use the same key.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("addComment", "addComment", new UnmodifiableMapBuilder<String, Object>(1).put("comment", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "comment").build()).build(), true, Collections.emptyList())};
        /**
         * Null when the response carries no addComment object. The marshaller, equals and hashCode
         * each handle that case.
         */
        final Comment addComment;
        private volatile transient boolean $hashCode;
        private volatile transient int $hashCodeValue;
        private volatile transient String $toString;

        public static final class AddCommentDataMapper implements ResponseFieldMapper<AddCommentData> {
            final Comment.CommentMapper addCommentMapper = new Comment.CommentMapper();

            @Override
            public AddCommentData map(ResponseReader responseReader) {
                // readObject reads the addComment entry and hands its nested reader to the one
                // CommentMapper this mapper creates and reuses.
                return new AddCommentData(responseReader.readObject(AddCommentData.FIELDS[0], new ResponseReader.ObjectReader<Comment>() {
                    @Override
                    public Comment read(ResponseReader responseReader) {
                        return AddCommentDataMapper.this.addCommentMapper.map(responseReader);
                    }
                }));
            }
        }

        public AddCommentData(Comment comment) {
            this.addComment = comment;
        }

        public Comment getAddComment() {
            return this.addComment;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseFieldMarshaller commentMarshaller;
                    ResponseField responseField = AddCommentData.FIELDS[0];
                    // A null addComment is written as a null object instead of calling marshaller
                    // on null.
                    if (AddCommentData.this.addComment != null) {
                        commentMarshaller = AddCommentData.this.addComment.marshaller();
                    } else {
                        commentMarshaller = null;
                    }
                    responseWriter.writeObject(responseField, commentMarshaller);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and then reused. This stays accurate because addComment is final and
            // Comment's own fields are final.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{addComment=");
                sb.append(this.addComment);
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
            if (!(obj instanceof AddCommentData)) {
                return false;
            }
            // Two null addComment values count as equal; otherwise Comment.equals decides.
            Comment comment = this.addComment;
            Comment comment2 = ((AddCommentData) obj).addComment;
            if (comment == null) {
                if (comment2 != null) {
                    return false;
                }
            } else if (!comment.equals(comment2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                Comment comment = this.addComment;
                // Example: a null addComment gives 0 ^ 1000003 = 1000003. The value is stored
                // before the volatile flag is set, so a thread that sees the flag true also sees
                // the value. Two racing threads compute the same number.
                this.$hashCodeValue = (comment == null ? 0 : comment.hashCode()) ^ 1000003;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    /**
     * Immutable result of the mutation. Only __typename is checked for null; status and message
     * may be null.
     */
    public static class Comment {
        /**
         * The mapper reads and the marshaller writes by these indexes: 0 __typename, 1 cid, 2
         * status, 3 message. __typename and cid are marked non-optional, and status and message
         * optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("cid", "cid", null, false, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList())};
        final int cid;
        final String message;
        final String status;
        final String typename;
        private volatile transient boolean $hashCode;
        private volatile transient int $hashCodeValue;
        private volatile transient String $toString;

        public static final class CommentMapper implements ResponseFieldMapper<Comment> {
            @Override
            public Comment map(ResponseReader responseReader) {
                // Reads the fields in FIELDS order, which matches the constructor's parameter
                // order. The boxed result of readInt is unboxed into an int, so each response must
                // carry a cid.
                return new Comment(responseReader.readString(Comment.FIELDS[0]), responseReader.readInt(Comment.FIELDS[1]), responseReader.readString(Comment.FIELDS[2]), responseReader.readString(Comment.FIELDS[3]));
            }
        }

        public Comment(String str, int i, String str2, String str3) {
            // A missing __typename throws with the message "__typename == null"; no other field is
            // checked.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.cid = i;
            this.status = str2;
            this.message = str3;
        }

        public int getCid() {
            return this.cid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes in the same index order the mapper reads.
                    responseWriter.writeString(Comment.FIELDS[0], Comment.this.typename);
                    responseWriter.writeInt(Comment.FIELDS[1], Comment.this.cid);
                    responseWriter.writeString(Comment.FIELDS[2], Comment.this.status);
                    responseWriter.writeString(Comment.FIELDS[3], Comment.this.message);
                }
            };
        }

        public String getMessage() {
            return this.message;
        }

        public String getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                // The label is a fixed prefix and does not come from typename.
                sb.append("AddComment1{__typename=");
                sb.append(this.typename);
                sb.append(", ");
                sb.append("cid=");
                sb.append(this.cid);
                sb.append(", ");
                sb.append("status=");
                sb.append(this.status);
                sb.append(", ");
                sb.append("message=");
                sb.append(this.message);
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
            if (!(obj instanceof Comment)) {
                return false;
            }
            Comment comment = (Comment) obj;
            // typename is compared without a null guard because the constructor forbids null. cid
            // is compared as a primitive.
            if (!this.typename.equals(comment.typename) || this.cid != comment.cid) {
                return false;
            }
            String str = this.status;
            if (str == null) {
                if (comment.status != null) {
                    return false;
                }
            } else if (!str.equals(comment.status)) {
                return false;
            }
            String str2 = this.message;
            if (str2 == null) {
                if (comment.message != null) {
                    return false;
                }
            } else if (!str2.equals(comment.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Example: typename hash h, cid 7, status and message null gives (((h ^ 1000003) *
                // 1000003 ^ 7) * 1000003) * 1000003. The hash is computed in a local, written
                // once, and the flag is set only after that write.
                int hashValue = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.cid) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode());
                hashValue = (hashValue * 1000003) ^ (this.message == null ? 0 : this.message.hashCode());
                this.$hashCodeValue = hashValue;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }
}
