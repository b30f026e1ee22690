/*
 * Defines a GraphQL query that fetches one learning level's dynamic details page for four integer
 * inputs: a paging count, the level summary and a list of per-user activity entries. It turns the
 * JSON response into immutable value objects. A caller builds the query through the constructor or
 * Builder, which pack the inputs into Variables. The client library reads the document, operation
 * id and variables, then hands the response to Data.DataMapper, which delegates to
 * LearningLevelDetailsMapper and from there to PagerMapper, LearningLevelMapper and
 * UserActivityMapper. Each mapper reads its type's static fields array by index, the marshaller
 * methods walk the same tree back out, and every value type caches its toString and hashCode after
 * first use.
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
import java.util.List;
import java.util.Map;

public final class LearningLevelsDetailsDynamicDataQuery implements Query<LearningLevelsDetailsDynamicDataQuery.Data, LearningLevelsDetailsDynamicDataQuery.Data, LearningLevelsDetailsDynamicDataQuery.Variables>, OperationDefaults<LearningLevelsDetailsDynamicDataQuery.Data, LearningLevelsDetailsDynamicDataQuery.Data, LearningLevelsDetailsDynamicDataQuery.Variables> {

    /**
     * The document is minified once at class load and declares all four variables as non-null Int,
     * so every request must carry all four values; each selection set asks for __typename because
     * each mapper reads it as its first field and each constructor rejects it when null.
     */
    public static final String query = QueryDocumentMinifier.minify("query LearningLevelsDetailsDynamicData($offset:Int!, $limit:Int!, $levelId:Int!, $pageNumber:Int!) {\n  getLearninglevelDetailsDynamicData(offset:$offset, limit:$limit, levelId:$levelId, pageNumber:$pageNumber) {\n    __typename\n    pager {\n      __typename\n      count\n    }\n    learningLevel {\n      __typename\n      title\n      titleEng\n      badgeUrl\n      badgeTitle\n      percentageCompleted\n      points\n    }\n    userActivities {\n      __typename\n      nid\n      status\n      bookmarks\n      commentsCount\n      bookmarkStatus\n    }\n  }\n}");
    
    /**
     * One shared instance is returned by name() for every query object; the string matches the
     * operation name written inside the query document above.
     */
    public static final OperationName operation = new OperationName() {
        @Override
        public String name() {
            return "LearningLevelsDetailsDynamicData";
        }

    };

    /**
     * Built once in the constructor and never replaced, so a query instance always sends the same
     * inputs.
     */
    private final Variables variables;

    /**
     * Constructs a new query
     * @param offset constructor argument
     * @param limit constructor argument
     * @param levelId constructor argument
     * @param pageNumber constructor argument
     */
    public LearningLevelsDetailsDynamicDataQuery(int offset, int limit, int levelId, int pageNumber) {
        // All four arguments are stored as given with no range check, so a negative offset or a
        // zero limit reaches the request unchanged.
        variables = new Variables(offset, limit, levelId, pageNumber);
    }

    @Override
    public String operationId() {
        // Constant for every instance, whatever variables were passed in.
        return "535be5e27ab1050e827d749f06b84920d62de99c9cfaba83179e850b4315fcda";
    }

    @Override
    public OperationName name() {
        return operation;
    }

    @Override
    public String queryDocument() {
        return query;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is made on each call; DataMapper holds only a nested mapper and no
        // per-response state, so the reader passed to it drives the whole parse from the root
        // field down.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped type in the Query type parameters, so the parsed
        // value passes through unchanged.
        return data;
    }

    public static Builder newBuilder() {
        // The returned builder starts with all four inputs at zero; see Builder for what that
        // means for the request.
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(boolean toServer, boolean flag, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this query, the two flags and the adapters unchanged to
        // OperationRequestBodyComposer.compose and returns its bytes; this class adds nothing of
        // its own to the body.
        return OperationRequestBodyComposer.compose(this, toServer, flag, scalarTypeAdapters);
    }

    /**
     * Root of the response: holds the single object returned under
     * getLearninglevelDetailsDynamicData, which may be null because that field is declared
     * nullable.
     */
    public static class Data implements Operation.Data {

        final LearningLevelDetails details;

        public Data(LearningLevelDetails details) {
            this.details = details;
        }

        public LearningLevelDetails getDetails() {
            return details;
        }

        /**
         * Single root field; the arguments map records each of the four arguments as a reference
         * to the variable of the same name rather than as a literal, and the true flag marks the
         * result as nullable, so an absent object maps to a null details.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("getLearninglevelDetailsDynamicData", "getLearninglevelDetailsDynamicData", new UnmodifiableMapBuilder<String, Object>(4)
                        .put("offset", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "offset")
                                .build())
                        .put("limit", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "limit")
                                .build())
                        .put("levelId", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "levelId")
                                .build())
                        .put("pageNumber", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "pageNumber")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * Filled on the first toString call; transient keeps it out of Java serialization, and
         * volatile lets other threads see the stored string.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is written; as both are volatile, a thread that reads true
         * also sees the finished hash. A race can compute the hash twice, but both runs give the
         * same number from the final fields.
         */
        private transient volatile boolean hashCodeComputed;

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null details is written as a null object rather than skipped, so the
                    // output still carries the key.
                    writer.writeObject(fields[0], details != null ? details.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built from the details' own toString once; later calls return the stored string.
                cachedToString = "Data{"
                        + "getLearninglevelDetailsDynamicData=" + details
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both hold null or their details are equal; the
                // deep comparison is left to LearningLevelDetails.equals.
                return (this.details == null) ? (that.details == null) : this.details.equals(that.details);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Worked case: with details null, h becomes 1 × 1000003 = 1000003 and the XOR with
                // 0 leaves it at 1000003, so every empty Data hashes to 1000003.
                h *= 1000003;
                h ^= (details == null) ? 0 : details.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per DataMapper and reused for each readObject call that mapper makes.
             */
            final LearningLevelDetails.LearningLevelDetailsMapper detailsMapper = new LearningLevelDetails.LearningLevelDetailsMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject hands the nested object's reader to this ObjectReader, which
                // delegates to the shared detailsMapper; whatever comes back becomes the Data's
                // details.
                final LearningLevelDetails details = responseReader.readObject(fields[0], new ResponseReader.ObjectReader<LearningLevelDetails>() {

                    @Override
                    public LearningLevelDetails read(ResponseReader responseReader) {
                        return detailsMapper.map(responseReader);
                    }
                });
                return new Data(details);
            }
        }
    }

    /**
     * One entry of the userActivities list; every field is declared non-nullable in fields, so the
     * primitives hold values taken straight from the response.
     */
    public static class UserActivity {

        final String typename;

        final int nid;

        final int status;

        final int bookmarks;

        final int commentsCount;

        final boolean bookmarkStatus;

        /**
         * @param typename constructor argument
         * @param nid constructor argument
         * @param status constructor argument
         * @param bookmarks constructor argument
         * @param commentsCount constructor argument
         * @param bookmarkStatus constructor argument
         */
        public UserActivity(String typename, int nid, int status, int bookmarks, int commentsCount, boolean bookmarkStatus) {
            // __typename is the only reference field; a null here fails construction with the
            // message "__typename == null", so no entry is built without it.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.status = status;
            this.bookmarks = bookmarks;
            this.commentsCount = commentsCount;
            this.bookmarkStatus = bookmarkStatus;
        }

        public int getNid() {
            return this.nid;
        }

        public int getStatus() {
            return this.status;
        }

        public int getBookmarks() {
            return this.bookmarks;
        }

        public int getCommentsCount() {
            return this.commentsCount;
        }

        public boolean getBookmarkStatus() {
            return this.bookmarkStatus;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same order and at the same indexes as the fields array and the
                    // mapper read them; adding a field means changing all three together.
                    writer.writeString(fields[0], typename);
                    writer.writeInt(fields[1], nid);
                    writer.writeInt(fields[2], status);
                    writer.writeInt(fields[3], bookmarks);
                    writer.writeInt(fields[4], commentsCount);
                    writer.writeBoolean(fields[5], bookmarkStatus);
                }
            };
        }

        /**
         * Index order is the contract between marshaller and mapper: 0 is __typename, 1 nid, 2
         * status, 3 bookmarks, 4 commentsCount, 5 bookmarkStatus. The false flag marks each as
         * non-nullable.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
                ResponseField.forInt("status", "status", null, false, Collections.emptyList()),
                ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.emptyList()),
                ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
                ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "UserActivity{"
                        + "__typename=" + typename + ", "
                        + "nid=" + nid + ", "
                        + "status=" + status + ", "
                        + "bookmarks=" + bookmarks + ", "
                        + "commentsCount=" + commentsCount + ", "
                        + "bookmarkStatus=" + bookmarkStatus
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserActivity) {
                UserActivity that = (UserActivity) o;
                // typename is never null after the constructor, so equals calls it directly; the
                // remaining fields are primitives compared with ==.
                return (this.typename.equals(that.typename))
                        && (this.nid == that.nid)
                        && (this.status == that.status)
                        && (this.bookmarks == that.bookmarks)
                        && (this.commentsCount == that.commentsCount)
                        && (this.bookmarkStatus == that.bookmarkStatus);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each step multiplies the running value and XORs in the next field, so field
                // order affects the result; reordering these lines changes every hash but not
                // which objects are equal.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nid;
                h *= 1000003;
                h ^= status;
                h *= 1000003;
                h ^= bookmarks;
                h *= 1000003;
                h ^= commentsCount;
                h *= 1000003;
                // Boolean.hashCode maps true and false to two fixed, distinct ints, so the flag
                // can be XORed in like the int fields.
                h ^= Boolean.valueOf(bookmarkStatus).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class UserActivityMapper implements ResponseFieldMapper<UserActivity> {

            @Override
            public UserActivity map(ResponseReader responseReader) {
                // Each read uses the descriptor at the matching index; reordering the fields array
                // without updating these indexes would put values into the wrong properties.
                final String typename = responseReader.readString(fields[0]);
                final int nid = responseReader.readInt(fields[1]);
                final int status = responseReader.readInt(fields[2]);
                final int bookmarks = responseReader.readInt(fields[3]);
                final int commentsCount = responseReader.readInt(fields[4]);
                final boolean bookmarkStatus = responseReader.readBoolean(fields[5]);
                return new UserActivity(typename, nid, status, bookmarks, commentsCount, bookmarkStatus);
            }
        }
    }

    /**
     * Summary of a level; apart from __typename every field is nullable and kept as a String,
     * including percentageCompleted and points, so callers must parse those themselves and check
     * for null.
     */
    public static class LearningLevel {

        final String typename;

        final String title;

        final String titleEng;

        final String badgeUrl;

        final String badgeTitle;

        final String percentageCompleted;

        final String points;

        /**
         * @param typename constructor argument
         * @param title constructor argument
         * @param titleEng constructor argument
         * @param badgeUrl constructor argument
         * @param badgeTitle constructor argument
         * @param percentageCompleted constructor argument
         * @param points constructor argument
         */
        public LearningLevel(String typename, String title, String titleEng,
                String badgeUrl, String badgeTitle, String percentageCompleted, String points) {
            // Only __typename is checked; the six other strings may be null, matching the true
            // nullable flags in fields.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.titleEng = titleEng;
            this.badgeUrl = badgeUrl;
            this.badgeTitle = badgeTitle;
            this.percentageCompleted = percentageCompleted;
            this.points = points;
        }

        public String title() {
            return title;
        }

        public String getTitleEng() {
            return titleEng;
        }

        public String getBadgeUrl() {
            return badgeUrl;
        }

        public String getPercentageCompleted() {
            return percentageCompleted;
        }

        public String points() {
            return points;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // For the nullable fields, null strings are passed to the writer as they are.
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], title);
                    writer.writeString(fields[2], titleEng);
                    writer.writeString(fields[3], badgeUrl);
                    writer.writeString(fields[4], badgeTitle);
                    writer.writeString(fields[5], percentageCompleted);
                    writer.writeString(fields[6], points);
                }
            };
        }

        /**
         * Index 0 is __typename; indexes 1 to 6 follow the constructor's argument order, and both
         * the marshaller and the mapper rely on that same order.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
                ResponseField.forString("badgeUrl", "badgeUrl", null, true, Collections.emptyList()),
                ResponseField.forString("badgeTitle", "badgeTitle", null, true, Collections.emptyList()),
                ResponseField.forString("percentageCompleted", "percentageCompleted", null, true, Collections.emptyList()),
                ResponseField.forString("points", "points", null, true, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "LearningLevel{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "titleEng=" + titleEng + ", "
                        + "badgeUrl=" + badgeUrl + ", "
                        + "badgeTitle=" + badgeTitle + ", "
                        + "percentageCompleted=" + percentageCompleted + ", "
                        + "points=" + points
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LearningLevel) {
                LearningLevel that = (LearningLevel) o;
                // Each nullable field counts null against null as equal and otherwise uses
                // String.equals, so two levels whose optional fields are all null are equal when
                // their typenames match.
                return (this.typename.equals(that.typename))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
                        && ((this.badgeUrl == null) ? (that.badgeUrl == null) : this.badgeUrl.equals(that.badgeUrl))
                        && ((this.badgeTitle == null) ? (that.badgeTitle == null) : this.badgeTitle.equals(that.badgeTitle))
                        && ((this.percentageCompleted == null) ? (that.percentageCompleted == null) : this.percentageCompleted.equals(that.percentageCompleted))
                        && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null field contributes 0 to the XOR in place of a string hash.
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (titleEng == null) ? 0 : titleEng.hashCode();
                h *= 1000003;
                h ^= (badgeUrl == null) ? 0 : badgeUrl.hashCode();
                h *= 1000003;
                h ^= (badgeTitle == null) ? 0 : badgeTitle.hashCode();
                h *= 1000003;
                h ^= (percentageCompleted == null) ? 0 : percentageCompleted.hashCode();
                h *= 1000003;
                h ^= (points == null) ? 0 : points.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class LearningLevelMapper implements ResponseFieldMapper<LearningLevel> {

            @Override
            public LearningLevel map(ResponseReader responseReader) {
                // Whatever the reader yields for each field goes straight to the constructor,
                // which rejects only a null __typename.
                final String typename = responseReader.readString(fields[0]);
                final String title = responseReader.readString(fields[1]);
                final String titleEng = responseReader.readString(fields[2]);
                final String badgeUrl = responseReader.readString(fields[3]);
                final String badgeTitle = responseReader.readString(fields[4]);
                final String percentageCompleted = responseReader.readString(fields[5]);
                final String points = responseReader.readString(fields[6]);
                return new LearningLevel(typename, title, titleEng, badgeUrl, badgeTitle, percentageCompleted, points);
            }
        }
    }

    /**
     * The object under getLearninglevelDetailsDynamicData: a pager, the level summary and a list
     * of activity entries, each of which may be null.
     */
    public static class LearningLevelDetails {

        final String typename;

        final Pager pager;

        final LearningLevel learningLevel;

        final List<UserActivity> userActivities;

        /**
         * @param typename constructor argument
         * @param pager constructor argument
         * @param learningLevel constructor argument
         * @param userActivities constructor argument
         */
        public LearningLevelDetails(String typename, Pager pager,
                LearningLevel learningLevel, List<UserActivity> userActivities) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pager = pager;
            this.learningLevel = learningLevel;
            // The list is stored as given, not copied, so a caller who changes it afterwards also
            // changes this object's content, while the cached toString and hashCode keep the
            // values from their first call.
            this.userActivities = userActivities;
        }

        public LearningLevel getLearningLevel() {
            return this.learningLevel;
        }

        public java.util.List<UserActivity> getUserActivities() {
            return this.userActivities;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Nested objects delegate to their own marshallers; a null pager or level is
                    // written as a null object.
                    writer.writeObject(fields[1], pager != null ? pager.marshaller() : null);
                    writer.writeObject(fields[2], learningLevel != null ? learningLevel.marshaller() : null);
                    // The list writer receives the stored list as a raw List and casts it back to
                    // UserActivity, writing each entry through its own marshaller in list order.
                    writer.writeList(fields[3], userActivities, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List userActivities, ResponseWriter.ListItemWriter listItemWriter) {
                            for (UserActivity userActivitiesItem : (List<UserActivity>) userActivities) {
                                listItemWriter.writeObject(userActivitiesItem.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Index 0 is __typename, 1 pager, 2 learningLevel, 3 userActivities; only __typename is
         * non-nullable.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
                ResponseField.forObject("learningLevel", "learningLevel", null, true, Collections.emptyList()),
                ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label uses the GraphQL field name rather than this class's name, so log
                // output matches the response key.
                cachedToString = "GetLearninglevelDetailsDynamicData{"
                        + "__typename=" + typename + ", "
                        + "pager=" + pager + ", "
                        + "learningLevel=" + learningLevel + ", "
                        + "userActivities=" + userActivities
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LearningLevelDetails) {
                LearningLevelDetails that = (LearningLevelDetails) o;
                // List comparison follows List.equals, so the activities must match element by
                // element and in the same order.
                return (this.typename.equals(that.typename))
                        && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
                        && ((this.learningLevel == null) ? (that.learningLevel == null) : this.learningLevel.equals(that.learningLevel))
                        && ((this.userActivities == null) ? (that.userActivities == null) : this.userActivities.equals(that.userActivities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (pager == null) ? 0 : pager.hashCode();
                h *= 1000003;
                h ^= (learningLevel == null) ? 0 : learningLevel.hashCode();
                h *= 1000003;
                // List.hashCode combines element hashes in order, so each UserActivity's cached
                // hash feeds into this one.
                h ^= (userActivities == null) ? 0 : userActivities.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class LearningLevelDetailsMapper implements ResponseFieldMapper<LearningLevelDetails> {

            /**
             * The three child mappers are created once per LearningLevelDetailsMapper and reused
             * for every object and list item it reads.
             */
            final Pager.PagerMapper pagerMapper = new Pager.PagerMapper();

            final LearningLevel.LearningLevelMapper learningLevelMapper = new LearningLevel.LearningLevelMapper();

            final UserActivity.UserActivityMapper userActivityMapper = new UserActivity.UserActivityMapper();

            @Override
            public LearningLevelDetails map(ResponseReader responseReader) {
                // Reads go in field index order: __typename, then the two nested objects, then the
                // list.
                final String typename = responseReader.readString(fields[0]);
                final Pager pager = responseReader.readObject(fields[1], new ResponseReader.ObjectReader<Pager>() {

                    @Override
                    public Pager read(ResponseReader responseReader) {
                        return pagerMapper.map(responseReader);
                    }
                });
                final LearningLevel learningLevel = responseReader.readObject(fields[2], new ResponseReader.ObjectReader<LearningLevel>() {

                    @Override
                    public LearningLevel read(ResponseReader responseReader) {
                        return learningLevelMapper.map(responseReader);
                    }
                });
                // The ListReader is called once per element; each element is read as an object and
                // handed to the shared userActivityMapper, so the list keeps the response's order.
                final List<UserActivity> userActivities = responseReader.readList(fields[3], new ResponseReader.ListReader<UserActivity>() {

                    @Override
                    public UserActivity read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UserActivity>() {

                            @Override
                            public UserActivity read(ResponseReader responseReader) {
                                return userActivityMapper.map(responseReader);
                            }
                        });
                    }
                });
                // Any of pager, learningLevel or userActivities may be null at this point.
                return new LearningLevelDetails(typename, pager, learningLevel, userActivities);
            }
        }
    }

    /**
     * Paging info for the activity list; count is declared non-nullable in fields.
     */
    public static class Pager {

        final String typename;

        final int count;

        /**
         * @param typename constructor argument
         * @param count constructor argument
         */
        public Pager(String typename, int count) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // count is stored as read, with no range check.
            this.count = count;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeInt(fields[1], count);
                }
            };
        }

        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("count", "count", null, false, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Pager{"
                        + "__typename=" + typename + ", "
                        + "count=" + count
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pager) {
                Pager that = (Pager) o;
                return (this.typename.equals(that.typename))
                        && (this.count == that.count);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Last step: h here already carries the typename; XOR with count flips only the
                // bits set in count, so a count of 0 leaves h unchanged.
                h ^= count;
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PagerMapper implements ResponseFieldMapper<Pager> {

            @Override
            public Pager map(ResponseReader responseReader) {
                final String typename = responseReader.readString(fields[0]);
                final int count = responseReader.readInt(fields[1]);
                return new Pager(typename, count);
            }
        }
    }

    /**
     * Collects the four inputs one setter at a time; any setter not called leaves its field at the
     * int default of 0, and since the document declares every variable as Int!, that zero is sent
     * rather than omitted.
     */
    public static final class Builder {

        private int offset;

        private int limit;

        private int levelId;

        private int pageNumber;

        Builder() {
        }

        /**
         * Each setter returns this so calls chain; for example
         * newBuilder().setLevelId(3).setLimit(10).build() sends offset 0, limit 10, levelId 3 and
         * pageNumber 0.
         */
        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setLevelId(int levelId) {
            this.levelId = levelId;
            return this;
        }

        public Builder setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public LearningLevelsDetailsDynamicDataQuery build() {
            // Each call creates a new query from the current values, so the builder can be changed
            // and built again without touching queries already built.
            return new LearningLevelsDetailsDynamicDataQuery(offset, limit, levelId, pageNumber);
        }
    }

    /**
     * Holds the four inputs twice, as fields for the marshaller and in a map for valueMap; both
     * are filled in the constructor and not changed afterwards.
     */
    public static final class Variables extends Operation.Variables {

        private final int offset;

        private final int limit;

        private final int levelId;

        private final int pageNumber;

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists offset, limit, levelId and
         * pageNumber in that order; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<String, Object>();

        Variables(int offset, int limit, int levelId, int pageNumber) {
            this.offset = offset;
            this.limit = limit;
            this.levelId = levelId;
            this.pageNumber = pageNumber;
            // The int values are boxed to Integer as they go into the map.
            this.valuesMap.put("offset", offset);
            this.valuesMap.put("limit", limit);
            this.valuesMap.put("levelId", levelId);
            this.valuesMap.put("pageNumber", pageNumber);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map; since the map is not changed after
            // construction, the view shows fixed values.
            return Collections.unmodifiableMap(valuesMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same four names and values as valueMap, in the same order; the
                    // names must match the variable names declared in the query document.
                    writer.writeInt("offset", offset);
                    writer.writeInt("limit", limit);
                    writer.writeInt("levelId", levelId);
                    writer.writeInt("pageNumber", pageNumber);
                }
            };
        }
    }
}
