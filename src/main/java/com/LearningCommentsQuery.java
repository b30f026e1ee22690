/*
 * Defines a GraphQL query that fetches one page of learning comments for a node, together with
 * user info and a pager count, and maps the JSON response into immutable Java objects. Callers
 * create it through the constructor or through Builder, which fixes four int variables. Apollo
 * calls composeRequestBody, variables and queryDocument to send the query, then
 * responseFieldMapper to parse the reply. Parsing runs top down: Data.Mapper hands the
 * getLearningComments object to Comment.Factory, which delegates list items to
 * LearningComment.Factory and UserInfo.Mapper and the pager to Pager.Mapper, and
 * LearningComment.Factory maps each reply with Reply.Factory. Each marshaller walks the same tree
 * in the same order to write objects back out, using the same static ResponseField arrays as the
 * readers.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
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

/**
 * GraphQL query fetching a page of learning comments with their replies, user info and pager.
 */
public final class LearningCommentsQuery implements Query<LearningCommentsQuery.Data, LearningCommentsQuery.Data, LearningCommentsQuery.Variables>, OperationDefaults<LearningCommentsQuery.Data, LearningCommentsQuery.Data, LearningCommentsQuery.Variables> {
    /**
     * The query text is minified once when the class loads and is returned unchanged by
     * queryDocument. Its selection sets must stay in step with the ResponseField arrays below,
     * because the mappers read fields through those arrays and not through this text. Replies
     * select the same scalar fields as comments but have no nested replies, so the comment tree is
     * at most two levels deep.
     */
    public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
      "query LearningComments($offset: Int!, $limit: Int!, $nid: Int!, $pageNumber: Int!) {\n"
        + "  getLearningComments(offset: $offset, limit: $limit, nid: $nid, pageNumber: $pageNumber) {\n"
        + "    __typename\n"
        + "    comments {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      userPicture\n"
        + "      lastName\n"
        + "      firstName\n"
        + "      created\n"
        + "      cid\n"
        + "      pid\n"
        + "      fieldComment\n"
        + "      count\n"
        + "      replies {\n"
        + "        __typename\n"
        + "        uid\n"
        + "        userPicture\n"
        + "        lastName\n"
        + "        firstName\n"
        + "        created\n"
        + "        cid\n"
        + "        pid\n"
        + "        fieldComment\n"
        + "        count\n"
        + "      }\n"
        + "    }\n"
        + "    userInfo {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      status\n"
        + "      name\n"
        + "    }\n"
        + "    pager {\n"
        + "      __typename\n"
        + "      count\n"
        + "    }\n"
        + "  }\n"
        + "}");
    /**
     * Anonymous constant naming the operation; name() returns this same instance on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LearningComments";
        }
    };
    /**
     * Built once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final Variables variables;

    /**
     * Wraps the four arguments in a Variables instance. All four are declared Int! in the query,
     * and as Java primitives none of them can be null.
     */
    public LearningCommentsQuery(int offset, int limit, int nid, int pageNumber) {
        variables = new Variables(offset, limit, nid, pageNumber);
    }

    /**
     * Returns a fresh Builder whose four values start at 0 until they are set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a fixed identifier string for the operation. It is not derived from
     * OPERATION_DEFINITION in this class, so editing the query text leaves it unchanged.
     */
    @Override
    public String operationId() {
        return "0460f80c8891c934ee101298f29057fa9c1354c73082b23c9f2404573f923a04";
    }

    /**
     * Each call creates a new Data.Mapper, which builds its own chain of nested factories, so no
     * mapper state is shared between separate parses.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public String queryDocument() {
        return (OPERATION_DEFINITION);
    }

    /**
     * Hands the whole request body to the library composer. It passes this operation so the
     * composer can pull the document, variables and name from the methods here, and it forwards
     * the two flags and the adapters untouched.
     */
    @Override
    public ByteString composeRequestBody(boolean enablePersistedQueries, boolean enableOldQueries, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, enablePersistedQueries, enableOldQueries, scalarTypeAdapters);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Data is both the raw response type and the wrapped type in the Query generics, so wrapping
     * returns its argument as is.
     */
    @Override
    public Data wrapData(Data data) {
        return (data);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the query's variables in two forms. The fields feed marshaller(), which writes them
     * into the request, and valueMap feeds valueMap(), which exposes the same values by name.
     */
    public static final class Variables extends Operation.Variables {
        private final int offset;
        private final int limit;
        private final int nid;
        private final int pageNumber;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists offset, limit, nid and
         * pageNumber in that order, the same order the marshaller writes them in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so outside code goes through LearningCommentsQuery's constructor or
         * Builder. Each int is autoboxed into the map under the exact variable name used in the
         * query; for example, offset 20 becomes the entry offset -> 20.
         */
        Variables(int offset, int limit, int nid, int pageNumber) {
            this.offset = offset;
            this.limit = limit;
            this.nid = nid;
            this.pageNumber = pageNumber;
            this.valueMap.put("offset", offset);
            this.valueMap.put("limit", limit);
            this.valueMap.put("nid", nid);
            this.valueMap.put("pageNumber", pageNumber);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the four values under the variable names of the query, and these names must
            // match the $offset, $limit, $nid and $pageNumber declarations in OPERATION_DEFINITION
            // for the values to bind. A new marshaller is created on each call and reads the final
            // fields, so it always writes the values given at construction.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("offset", offset);
                    writer.writeInt("limit", limit);
                    writer.writeInt("nid", nid);
                    writer.writeInt("pageNumber", pageNumber);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the map, so callers cannot add or change entries. The
            // map is filled only in the constructor, so the view does not change afterward.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * One top-level comment from the response, along with its replies. The object is immutable
     * once built, except that the replies list is held exactly as it was passed in.
     */
    public static class LearningComment {
        /**
         * Response field descriptors, in the order the marshaller writes them and the Factory
         * reads them. Positions are used directly by index, so reordering this array requires the
         * same change at every fields[i] and NORMALCOMMENT_FIELDS[i] use. The fourth argument
         * marks nullability: __typename, cid, pid and count are non-null, and the rest may be
         * absent.
         */
        static final ResponseField[] NORMALCOMMENT_FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("userPicture", "userPicture", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("created", "created", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("cid", "cid", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("pid", "pid", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("fieldComment", "fieldComment", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("replies", "replies", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Lazily filled caches for toString and hashCode. Volatile makes a value written by one
         * thread visible to other threads, and if two threads race, the result is only computed
         * twice.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final String uid;
        final String userPicture;
        final String lastName;
        final String firstName;
        final String created;
        final int cid;
        final int pid;
        final String fieldComment;
        final int count;
        final List<Reply> replies;

        /**
         * Only __typename is checked for null, and a null value fails with the message __typename
         * == null. Every other reference may be null, and replies is stored as given without
         * copying.
         */
        public LearningComment(String __typename, String uid, String userPicture,
                               String lastName, String firstName, String created, int cid,
                               int pid, String fieldComment, int count, List<Reply> replies) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = uid;
            this.userPicture = userPicture;
            this.lastName = lastName;
            this.firstName = firstName;
            this.created = created;
            this.cid = cid;
            this.pid = pid;
            this.fieldComment = fieldComment;
            this.count = count;
            this.replies = replies;
        }

        public int cid() {
            return cid;
        }

        public int count() {
            return count;
        }

        public String created() {
            return created;
        }

        /**
         * Exposes the fieldComment value under the name text.
         */
        public String text() {
            return fieldComment;
        }

        public String firstName() {
            return firstName;
        }

        /**
         * Compares every field, using null-aware checks for the nullable references and == for the
         * ints. __typename needs no null check because the constructor forbids null. Replies are
         * compared through List.equals, which calls Reply.equals on each pair of elements.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LearningComment) {
                LearningComment that = (LearningComment) o;
                return this.__typename.equals(that.__typename)
                  && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
                  && (this.userPicture == null ? that.userPicture == null : this.userPicture.equals(that.userPicture))
                  && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
                  && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
                  && (this.created == null ? that.created == null : this.created.equals(that.created))
                  && this.cid == that.cid
                  && this.pid == that.pid
                  && (this.fieldComment == null ? that.fieldComment == null : this.fieldComment.equals(that.fieldComment))
                  && this.count == that.count
                  && (this.replies == null ? that.replies == null : this.replies.equals(that.replies));
            }
            return false;
        }

        public String lastName() {
            return lastName;
        }

        /**
         * Writes the fields in NORMALCOMMENT_FIELDS order. Each reply is written as a nested
         * object through its own marshaller, so the output mirrors the replies selection in the
         * query.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = LearningComment.NORMALCOMMENT_FIELDS;
                    writer.writeString(fields[0], __typename);
                    writer.writeString(fields[1], uid);
                    writer.writeString(fields[2], userPicture);
                    writer.writeString(fields[3], lastName);
                    writer.writeString(fields[4], firstName);
                    writer.writeString(fields[5], created);
                    writer.writeInt(fields[6], cid);
                    writer.writeInt(fields[7], pid);
                    writer.writeString(fields[8], fieldComment);
                    writer.writeInt(fields[9], count);
                    // The ListWriter receives the list as a raw List and casts it back to
                    // List<Reply>. The cast holds because the only list passed to this writer is
                    // the replies field.
                    writer.writeList(fields[10], replies, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Reply item : (List<Reply>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public int pid() {
            return pid;
        }

        /**
         * Uses a multiply-then-xor scheme over the same fields that equals compares, so equal
         * objects get equal hashes. Starting from 1, each step multiplies by 1000003 and xors in
         * the next field, treating null as 0 and letting int overflow wrap. For two fields with
         * hashes a and b, the value is ((1 * 1000003) ^ a) * 1000003 ^ b. The result is cached
         * after the first call, so it reflects the replies list as it was at that moment.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (uid == null) ? 0 : uid.hashCode();
                h *= 1000003;
                h ^= (userPicture == null) ? 0 : userPicture.hashCode();
                h *= 1000003;
                h ^= (lastName == null) ? 0 : lastName.hashCode();
                h *= 1000003;
                h ^= (firstName == null) ? 0 : firstName.hashCode();
                h *= 1000003;
                h ^= (created == null) ? 0 : created.hashCode();
                h *= 1000003;
                h ^= cid;
                h *= 1000003;
                h ^= pid;
                h *= 1000003;
                h ^= (fieldComment == null) ? 0 : fieldComment.hashCode();
                h *= 1000003;
                h ^= count;
                h *= 1000003;
                h ^= (replies == null) ? 0 : replies.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public List<Reply> replies() {
            return replies;
        }

        /**
         * Returns the String uid field under the name userName.
         */
        public String userName() {
            return uid;
        }

        /**
         * Returns userPicture under the name profileImage.
         */
        public String profileImage() {
            return userPicture;
        }

        /**
         * Built and cached on the first call; the nested replies appear through each Reply's own
         * toString.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Comment{__typename=" + __typename + ", uid=" + uid + ", userPicture=" + userPicture
                  + ", lastName=" + lastName + ", firstName=" + firstName + ", created=" + created + ", cid=" + cid
                  + ", pid=" + pid + ", fieldComment=" + fieldComment + ", count=" + count + ", replies=" + replies
                  + "}";
            }
            return $toString;
        }

        /**
         * Builds a LearningComment from one comment object of the response. It holds one
         * Reply.Factory, which it reuses for every reply of every comment it maps.
         */
        public static final class Factory implements ResponseFieldMapper<LearningComment> {
            final Reply.Factory replyFactory = new Reply.Factory();

            @Override
            public LearningComment map(ResponseReader responseReader) {
                String __typename = responseReader.readString(NORMALCOMMENT_FIELDS[0]);
                String uid = responseReader.readString(NORMALCOMMENT_FIELDS[1]);
                String userPicture = responseReader.readString(NORMALCOMMENT_FIELDS[2]);
                String lastName = responseReader.readString(NORMALCOMMENT_FIELDS[3]);
                String firstName = responseReader.readString(NORMALCOMMENT_FIELDS[4]);
                String created = responseReader.readString(NORMALCOMMENT_FIELDS[5]);
                int cid = responseReader.readInt(NORMALCOMMENT_FIELDS[6]);
                int pid = responseReader.readInt(NORMALCOMMENT_FIELDS[7]);
                String fieldComment = responseReader.readString(NORMALCOMMENT_FIELDS[8]);
                int count = responseReader.readInt(NORMALCOMMENT_FIELDS[9]);
                // Each list element is read as an object and mapped by replyFactory. The list
                // itself is kept exactly as the reader returns it for this nullable field.
                List<Reply> replies = responseReader.readList(NORMALCOMMENT_FIELDS[10], new ResponseReader.ListReader<Reply>() {
                    @Override
                    public Reply read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Reply>() {
                            @Override
                            public Reply read(ResponseReader reader) {
                                return replyFactory.map(reader);
                            }
                        });
                    }
                });

                return new LearningComment(__typename, uid, userPicture, lastName, firstName, created, cid, pid, fieldComment, count, replies);
            }
        }

    }

    /**
     * One reply to a comment. It carries the same scalar fields as LearningComment but no nested
     * list, so the reply tree ends here.
     */
    public static class Reply {
        /**
         * Same layout as NORMALCOMMENT_FIELDS minus the replies entry; Factory and the marshaller
         * index into it by position, from 0 to 9.
         */
        static final ResponseField[] REPLIES_FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("userPicture", "userPicture", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("created", "created", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("cid", "cid", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("pid", "pid", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("fieldComment", "fieldComment", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Caches for toString and hashCode, filled on first use in the same way as in
         * LearningComment.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Fields are declared in a different order from the constructor parameters. equals,
         * hashCode, toString and the marshaller all use the order uid, userPicture, lastName,
         * firstName, created, cid, pid, fieldComment, count instead.
         */
        final String __typename;
        final String firstName;
        final String lastName;
        final String created;
        final String uid;
        final int cid;
        final int pid;
        final String userPicture;
        final String fieldComment;
        final int count;

        /**
         * As with LearningComment, only __typename must be non-null; the other references may be
         * null.
         */
        public Reply(String __typename, String uid, String userPicture, String lastName,
                     String firstName, String created, int cid, int pid, String fieldComment,
                     int count) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.firstName = firstName;
            this.lastName = lastName;
            this.uid = uid;
            this.cid = cid;
            this.created = created;
            this.pid = pid;
            this.userPicture = userPicture;
            this.fieldComment = fieldComment;
            this.count = count;
        }

        public int cid() {
            return cid;
        }

        public int count() {
            return count;
        }

        public String created() {
            return created;
        }

        public String fieldComment() {
            return fieldComment;
        }

        public String firstName() {
            return firstName;
        }

        /**
         * Field-by-field comparison matching LearningComment.equals without the replies check;
         * __typename is compared directly because it cannot be null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reply) {
                Reply that = (Reply) o;
                return this.__typename.equals(that.__typename)
                  && (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
                  && (this.userPicture == null ? that.userPicture == null : this.userPicture.equals(that.userPicture))
                  && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
                  && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
                  && (this.created == null ? that.created == null : this.created.equals(that.created))
                  && this.cid == that.cid
                  && this.pid == that.pid
                  && (this.fieldComment == null ? that.fieldComment == null : this.fieldComment.equals(that.fieldComment))
                  && this.count == that.count;
            }
            return false;
        }

        public String lastName() {
            return lastName;
        }

        /**
         * Writes the ten fields in REPLIES_FIELDS order, which is the same sequence Factory reads
         * them in.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = Reply.REPLIES_FIELDS;
                    writer.writeString(fields[0], __typename);
                    writer.writeString(fields[1], uid);
                    writer.writeString(fields[2], userPicture);
                    writer.writeString(fields[3], lastName);
                    writer.writeString(fields[4], firstName);
                    writer.writeString(fields[5], created);
                    writer.writeInt(fields[6], cid);
                    writer.writeInt(fields[7], pid);
                    writer.writeString(fields[8], fieldComment);
                    writer.writeInt(fields[9], count);
                }
            };
        }

        public int pid() {
            return pid;
        }

        /**
         * Follows the same hashing steps as LearningComment.hashCode over the ten scalar fields
         * and caches the result after the first call. For an int field x after a running value h,
         * the step is h * 1000003 ^ x; with h equal to 2 and cid equal to 5, this gives 2000006 ^
         * 5 = 2000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (uid == null) ? 0 : uid.hashCode();
                h *= 1000003;
                h ^= (userPicture == null) ? 0 : userPicture.hashCode();
                h *= 1000003;
                h ^= (lastName == null) ? 0 : lastName.hashCode();
                h *= 1000003;
                h ^= (firstName == null) ? 0 : firstName.hashCode();
                h *= 1000003;
                h ^= (created == null) ? 0 : created.hashCode();
                h *= 1000003;
                h ^= cid;
                h *= 1000003;
                h ^= pid;
                h *= 1000003;
                h ^= (fieldComment == null) ? 0 : fieldComment.hashCode();
                h *= 1000003;
                h ^= count;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String userPicture() {
            return userPicture;
        }

        /**
         * Cached on the first call, like the other toString methods here.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Reply{__typename=" + __typename + ", uid=" + uid + ", userPicture=" + userPicture
                  + ", lastName=" + lastName + ", firstName=" + firstName + ", created=" + created + ", cid=" + cid
                  + ", pid=" + pid + ", fieldComment=" + fieldComment + ", count=" + count + "}";
            }
            return $toString;
        }

        /**
         * Stateless mapper from one reply object to a Reply; LearningComment.Factory keeps a
         * single instance and reuses it for every reply.
         */
        public static final class Factory implements ResponseFieldMapper<Reply> {
            @Override
            public Reply map(ResponseReader responseReader) {
                String __typename = responseReader.readString(REPLIES_FIELDS[0]);
                String uid = responseReader.readString(REPLIES_FIELDS[1]);
                String userPicture = responseReader.readString(REPLIES_FIELDS[2]);
                String lastName = responseReader.readString(REPLIES_FIELDS[3]);
                String firstName = responseReader.readString(REPLIES_FIELDS[4]);
                String created = responseReader.readString(REPLIES_FIELDS[5]);
                int cid = responseReader.readInt(REPLIES_FIELDS[6]);
                int pid = responseReader.readInt(REPLIES_FIELDS[7]);
                String fieldComment = responseReader.readString(REPLIES_FIELDS[8]);
                int count = responseReader.readInt(REPLIES_FIELDS[9]);
                return new Reply(__typename, uid, userPicture, lastName, firstName, created, cid, pid, fieldComment, count);
            }
        }
    }

    /**
     * The getLearningComments payload, made up of the comment list, the user info list and the
     * pager. COMMENT_FIELDS ties each member to a field name and kind, and both Factory and the
     * marshaller rely on its index positions.
     */
    public static class Comment {
        /**
         * userInfo is declared with forList here, so it is read and written as a list of UserInfo
         * objects, while pager is a single object. Every entry except __typename is nullable.
         */
        static final ResponseField[] COMMENT_FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("comments", "comments", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("pager", "pager", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final List<LearningComment> comments;
        final List<UserInfo> userInfo;
        final Pager pager;

        /**
         * Only __typename is required. Any of the three members may be null, and both lists are
         * kept exactly as passed.
         */
        public Comment(String __typename, List<LearningComment> comments, List<UserInfo> userInfo, Pager pager) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.comments = comments;
            this.userInfo = userInfo;
            this.pager = pager;
        }

        public List<LearningComment> comments() {
            return comments;
        }

        /**
         * Writes __typename, then each comment and each user info as nested objects through their
         * own marshallers, then the pager. A null pager is passed to writeObject as a null
         * marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = Comment.COMMENT_FIELDS;
                    writer.writeString(fields[0], __typename);
                    writer.writeList(fields[1], comments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LearningComment item : (List<LearningComment>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeList(fields[2], userInfo, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (UserInfo item : (List<UserInfo>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeObject(fields[3], pager != null ? pager.marshaller() : null);
                }
            };
        }

        public Pager pager() {
            return pager;
        }

        public List<UserInfo> userInfo() {
            return userInfo;
        }

        /**
         * Compares all four members with null-aware checks. The lists compare element by element,
         * so this recurses into LearningComment.equals and, through it, into Reply.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Comment) {
                Comment that = (Comment) o;
                return this.__typename.equals(that.__typename)
                  && (this.comments == null ? that.comments == null : this.comments.equals(that.comments))
                  && (this.userInfo == null ? that.userInfo == null : this.userInfo.equals(that.userInfo))
                  && (this.pager == null ? that.pager == null : this.pager.equals(that.pager));
            }
            return false;
        }

        /**
         * Combines the four members with the same multiply-and-xor steps. The list hashes pull in
         * each element's own cached hash, so the whole tree is memoized level by level.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (comments == null) ? 0 : comments.hashCode();
                h *= 1000003;
                h ^= (userInfo == null) ? 0 : userInfo.hashCode();
                h *= 1000003;
                h ^= (pager == null) ? 0 : pager.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The text starts with GetLearningComments and nests the toString output of the lists and
         * the pager.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetLearningComments{__typename=" + __typename + ", comments=" + comments + ", userInfo="
                  + userInfo + ", pager=" + pager + "}";
            }
            return $toString;
        }

        /**
         * Holds one mapper per child type and reuses them across all list items of a response, so
         * each call to map creates only the result objects.
         */
        public static final class Factory implements ResponseFieldMapper<Comment> {
            final LearningComment.Factory learningCommentFactory = new LearningComment.Factory();
            final UserInfo.Mapper userInfoMapper = new UserInfo.Mapper();
            final Pager.Mapper pagerMapper = new Pager.Mapper();

            @Override
            public Comment map(ResponseReader responseReader) {
                String __typename = responseReader.readString(COMMENT_FIELDS[0]);
                List<LearningComment> comments = responseReader.readList(COMMENT_FIELDS[1], new ResponseReader.ListReader<LearningComment>() {
                    @Override
                    public LearningComment read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LearningComment>() {
                            @Override
                            public LearningComment read(ResponseReader reader) {
                                return learningCommentFactory.map(reader);
                            }
                        });
                    }
                });

                List<UserInfo> userInfo = responseReader.readList(COMMENT_FIELDS[2], new ResponseReader.ListReader<UserInfo>() {
                    @Override
                    public UserInfo read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UserInfo>() {
                            @Override
                            public UserInfo read(ResponseReader reader) {
                                return userInfoMapper.map(reader);
                            }
                        });
                    }
                });
                // Delegates the nested pager object to pagerMapper through an ObjectReader, after
                // both lists have been read.
                Pager pager = responseReader.readObject(COMMENT_FIELDS[3], new ResponseReader.ObjectReader<Pager>() {
                    @Override
                    public Pager read(ResponseReader reader) {
                        return pagerMapper.map(reader);
                    }
                });
                return new Comment(__typename, comments, userInfo, pager);
            }
        }
    }

    /**
     * Root of the response tree, holding the single getLearningComments member; Data.Mapper parses
     * it and marshaller() writes it back.
     */
    public static class Data implements Operation.Data {

        /**
         * The one root field, marked nullable. Each of its arguments is given as a map of kind
         * Variable plus a variableName, so offset, limit, nid and pageNumber refer by name to the
         * operation's Variables rather than holding literal values. The builder sizes are 4 for
         * the argument map and 2 for each argument entry.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forObject("getLearningComments", "getLearningComments", new UnmodifiableMapBuilder<String, Object>(4)
            .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "offset")
              .build())
            .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "limit")
              .build())
            .put("nid", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "nid")
              .build())
            .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "pageNumber")
              .build())
            .build(), true, java.util.Collections.<ResponseField.Condition>emptyList())
        };

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final Comment getLearningComments;

        /**
         * No null check here, unlike the nested types, because getLearningComments is a nullable
         * field.
         */
        public Data(Comment getLearningComments) {
            this.getLearningComments = getLearningComments;
        }

        public Comment getLearningComments() {
            return getLearningComments;
        }

        /**
         * Two Data objects are equal when both roots are null or their Comment payloads are equal,
         * which compares the whole tree.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.getLearningComments == null
                  ? that.getLearningComments == null
                  : this.getLearningComments.equals(that.getLearningComments);
            }
            return false;
        }

        /**
         * Applies one step of the shared scheme: 1 * 1000003 xor the payload's hash, which gives
         * exactly 1000003 when the payload is null. The result is then cached.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getLearningComments == null) ? 0 : getLearningComments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Writes the root field with the payload's marshaller, or with null when there is no
         * payload.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], getLearningComments != null ? getLearningComments.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{getLearningComments=" + getLearningComments + "}";
            }
            return $toString;
        }

        /**
         * Entry point of response parsing, returned by responseFieldMapper(). Its Comment.Factory
         * is created together with the Mapper and serves every parse done through it.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Comment.Factory comment = new Comment.Factory();

            @Override
            public Data map(ResponseReader responseReader) {
                return new Data(responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<Comment>() {
                    @Override
                    public Comment read(ResponseReader reader) {
                        return comment.map(reader);
                    }
                }));
            }
        }

    }

    /**
     * Fluent alternative to the four-argument constructor. Each setter returns this so calls can
     * chain, and a later call to the same setter overwrites the earlier value.
     */
    public static final class Builder {
        /**
         * Nothing checks that each value was set, so any unset value stays at the int default of 0
         * when build() runs. For example, builder().offset(20).limit(10).build() sends nid 0 and
         * pageNumber 0.
         */
        private int offset;
        private int limit;
        private int nid;
        private int pageNumber;

        Builder() {
        }

        /**
         * Each call creates a new query from the current values, so one Builder can produce
         * several queries.
         */
        public LearningCommentsQuery build() {
            return new LearningCommentsQuery(offset, limit, nid, pageNumber);
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder nid(int nid) {
            this.nid = nid;
            return this;
        }

        public Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder pageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }
    }

    /**
     * Holds the count selected under pager in the query, read and written through PAGER_FIELDS.
     */
    public static class Pager {
        static final ResponseField[] PAGER_FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final int count;

        /**
         * __typename must be non-null, while count is a primitive and so always has a value.
         */
        public Pager(String __typename, int count) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.count = count;
        }

        public int count() {
            return count;
        }

        /**
         * Writes __typename at index 0 and count at index 1, matching the order Mapper reads them
         * in.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = Pager.PAGER_FIELDS;
                    writer.writeString(fields[0], __typename);
                    writer.writeInt(fields[1], count);
                }
            };
        }

        /**
         * Two Pagers are equal when both __typename and count match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pager) {
                Pager that = (Pager) o;
                return this.__typename.equals(that.__typename) && this.count == that.count;
            }
            return false;
        }

        /**
         * With a __typename hash of t and a count of c, the value is ((1 * 1000003) ^ t) * 1000003
         * ^ c, with int overflow wrapping; it is cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= count;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Pager{__typename=" + __typename + ", count=" + count + "}";
            }
            return $toString;
        }

        /**
         * Reads the two fields by PAGER_FIELDS index and builds the Pager. The mapper is
         * stateless, and Comment.Factory keeps one instance for all the pagers it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Pager> {
            @Override
            public Pager map(ResponseReader responseReader) {
                String __typename = responseReader.readString(PAGER_FIELDS[0]);
                int count = responseReader.readInt(PAGER_FIELDS[1]);
                return new Pager(__typename, count);
            }
        }
    }

    /**
     * One entry of the userInfo list. Its uid is an int, unlike the String uid on comments and
     * replies.
     */
    public static class UserInfo {
        /**
         * uid is declared non-null and read as an int, while status and name may be absent.
         */
        static final ResponseField[] USERINFO_FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final int uid;
        final String status;
        final String name;

        /**
         * Only __typename is null-checked; status and name may be null.
         */
        public UserInfo(String __typename, int uid, String status, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = uid;
            this.status = status;
            this.name = name;
        }

        /**
         * Writes the four fields in USERINFO_FIELDS order, which is the order Mapper reads them
         * in.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = UserInfo.USERINFO_FIELDS;
                    writer.writeString(fields[0], __typename);
                    writer.writeInt(fields[1], uid);
                    writer.writeString(fields[2], status);
                    writer.writeString(fields[3], name);
                }
            };
        }

        public String name() {
            return name;
        }

        public String status() {
            return status;
        }

        public int uid() {
            return uid;
        }

        /**
         * Compares __typename and uid directly, and status and name with null-aware checks.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserInfo) {
                UserInfo that = (UserInfo) o;
                return this.__typename.equals(that.__typename)
                  && this.uid == that.uid
                  && (this.status == null ? that.status == null : this.status.equals(that.status))
                  && (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Computes the same cached multiply-and-xor hash over __typename, uid, status and name, in
         * that order.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uid;
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserInfo{__typename=" + __typename + ", uid=" + uid + ", status=" + status + ", name=" + name + "}";
            }
            return $toString;
        }

        /**
         * Reads the fields by USERINFO_FIELDS index, from 0 to 3, and passes them to the
         * constructor in the same order.
         */
        public static final class Mapper implements ResponseFieldMapper<UserInfo> {
            @Override
            public UserInfo map(ResponseReader responseReader) {
                String __typename = responseReader.readString(USERINFO_FIELDS[0]);
                int uid = responseReader.readInt(USERINFO_FIELDS[1]);
                String status = responseReader.readString(USERINFO_FIELDS[2]);
                String name = responseReader.readString(USERINFO_FIELDS[3]);
                return new UserInfo(__typename, uid, status, name);
            }
        }
    }
}
