/*
 * Builds a GraphQL query for a page of learning-level data and turns the response back into typed
 * objects. The constructor or Builder takes six arguments, checks the two strings for null, and
 * stores them in Variables, which exposes them both as an ordered map and through an input
 * marshaller. The query text, operation name and operation id are constants, and
 * composeRequestBody hands the whole operation to Apollo's composer. A response is read from the
 * top down: DataMapper reads one object field, GetLearningLevelsDynamicDataMapper reads a type
 * name, an optional pager and an optional list, and PagerMapper and UserActivityMapper read the
 * leaf fields. Each response class can also write itself back out, and it caches its string form
 * and hash after the first call.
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

/**
 * Uses Data as both the raw and the wrapped result type, so a response needs no conversion after
 * mapping.
 */
public final class LearningLevelsDynamicDataQuery implements Query<LearningLevelsDynamicDataQuery.Data, LearningLevelsDynamicDataQuery.Data, LearningLevelsDynamicDataQuery.Variables>, OperationDefaults<LearningLevelsDynamicDataQuery.Data, LearningLevelsDynamicDataQuery.Data, LearningLevelsDynamicDataQuery.Variables> {
    /**
     * Minified once when the class loads. The selection set here must match the FIELDS arrays of
     * the nested classes, because the mappers read the response only through those arrays.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LearningLevelsDynamicData($offset:Int!, $limit:Int!, $category:String!, $isDashboard:Boolean!, $pageNumber:Int!, $source:String!) {\n" +
            "  getLearningLevelsDynamicData(offset:$offset, limit:$limit, category:$category, isDashboard:$isDashboard, pageNumber:$pageNumber, source:$source) {\n" +
            "    __typename\n" +
            "    pager {\n" +
            "      __typename\n" +
            "      count\n" +
            "    }\n" +
            "    userActivities {\n" +
            "      __typename\n" +
            "      nid\n" +
            "      percentageCompleted\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * Shared by every instance, since the name does not depend on the variables.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LearningLevelsDynamicData";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(), so the query's arguments
     * cannot change after construction.
     */
    private final Variables variables;

    /**
     * Only the two strings are checked. The ints and the boolean take any value, so a negative
     * offset or limit passes through to the server unchanged.
     */
    public LearningLevelsDynamicDataQuery(
            int offset,
            int limit,
            String category,
            boolean isDashboard,
            int pageNumber,
            String source
    ) {
        Utils.checkNotNull(category, "category == null");
        Utils.checkNotNull(source, "source == null");
        variables = new Variables(offset, limit, category, isDashboard, pageNumber, source);
    }

    @Override
    public String operationId() {
        // A fixed string that is the same for every instance, whatever the variables hold.
        return "6215f1da39c7f849caf17cbaeafec94d26ce5e2976037b6ee127e340ccf09538";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters config) {
        // Passes both flags and the scalar adapters through unchanged; the composer reads the
        // document, name and variables back from this query.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, config);
    }

    @Override
    public Data wrapData(Data data) {
        // Returns the argument itself, because the wrapped type is Data too.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Makes a new mapper on each call; each mapper holds its own nested mappers, built
        // eagerly.
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields left unset keep Java defaults: 0 for the ints, false for isDashboard, and null for
     * the strings. build() then rejects the null strings, so category and source must be set
     * before calling it.
     */
    public static final class Builder {
        private int offset;
        private int limit;
        private String category;
        private boolean isDashboard;
        private int pageNumber;
        private String source;

        Builder() {
        }

        public Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder isDashboard(boolean isDashboard) {
            this.isDashboard = isDashboard;
            return this;
        }

        public Builder pageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public LearningLevelsDynamicDataQuery build() {
            // Repeats the constructor's checks, so a missing category fails here with the same
            // message before any object is built.
            Utils.checkNotNull(category, "category == null");
            Utils.checkNotNull(source, "source == null");
            return new LearningLevelsDynamicDataQuery(offset, limit, category, isDashboard, pageNumber, source);
        }
    }

    /**
     * Holds the arguments twice, once as typed fields for the marshaller and once in valueMap. The
     * two must be kept in step when an argument is added.
     */
    public static final class Variables extends Operation.Variables {
        private final int offset;
        private final int limit;
        private final String category;
        private final boolean isDashboard;
        private final int pageNumber;
        private final String source;

        /**
         * A LinkedHashMap keeps insertion order, so callers iterate the keys as offset, limit,
         * category, isDashboard, pageNumber, source. Being transient, it is left out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int offset, int limit, String category, boolean isDashboard, int pageNumber, String source) {
            this.offset = offset;
            this.limit = limit;
            this.category = category;
            this.isDashboard = isDashboard;
            this.pageNumber = pageNumber;
            this.source = source;
            // Primitive arguments are autoboxed, so the map holds Integer and Boolean values under
            // the same names the query document uses for its variables.
            this.valueMap.put("offset", offset);
            this.valueMap.put("limit", limit);
            this.valueMap.put("category", category);
            this.valueMap.put("isDashboard", isDashboard);
            this.valueMap.put("pageNumber", pageNumber);
            this.valueMap.put("source", source);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map, not a copy; writes through it fail.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the six arguments in the same order as valueMap, each typed to match its
            // declaration in QUERY_DOCUMENT.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("offset", offset);
                    writer.writeInt("limit", limit);
                    writer.writeString("category", category);
                    writer.writeBoolean("isDashboard", isDashboard);
                    writer.writeInt("pageNumber", pageNumber);
                    writer.writeString("source", source);
                }
            };
        }
    }

    /**
     * The root of the response, holding the single top-level field, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * Each argument of getLearningLevelsDynamicData maps to a reference of kind Variable that
         * names the same query variable, so the arguments are resolved from Variables rather than
         * fixed here. The true flag marks the field as optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("getLearningLevelsDynamicData", "getLearningLevelsDynamicData", new UnmodifiableMapBuilder<String, Object>(6)
                        .put("offset", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "offset").build())
                        .put("limit", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "limit").build())
                        .put("category", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "category").build())
                        .put("isDashboard", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "isDashboard").build())
                        .put("pageNumber", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "pageNumber").build())
                        .put("source", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "source").build())
                        .build(), true, Collections.emptyList())
        };

        final GetLearningLevelsDynamicData getLearningLevelsDynamicData;

        /**
         * These three cache fields are set lazily. Because the data fields are final, two threads
         * that race on the first call compute the same value.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(GetLearningLevelsDynamicData getLearningLevelsDynamicData) {
            this.getLearningLevelsDynamicData = getLearningLevelsDynamicData;
        }

        public GetLearningLevelsDynamicData getLearningLevelsDynamicData() {
            return this.getLearningLevelsDynamicData;

        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null field is written as null instead of calling marshaller() on it.
                    writer.writeObject(FIELDS[0], getLearningLevelsDynamicData != null ? getLearningLevelsDynamicData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // With a null field this yields "Data{getLearningLevelsDynamicData=null}", because
                // string concatenation turns null into the text null.
                cachedToString = "Data{"
                        +"getLearningLevelsDynamicData="+getLearningLevelsDynamicData
                        +"}";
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
                // Two null fields count as equal; otherwise equality is delegated to the nested
                // object.
                return ((this.getLearningLevelsDynamicData == null) ? (that.getLearningLevelsDynamicData == null) : this.getLearningLevelsDynamicData.equals(that.getLearningLevelsDynamicData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // cachedHashCode is written before the volatile flag, so a thread that sees the flag
            // set also sees the stored hash.
            if (!hashCodeComputed) {
                int h = 1;
                // With a null field, h is 1 × 1000003 = 1000003, and XOR with 0 leaves it at
                // 1000003, which is what this method returns.
                h *= 1000003;
                h ^= (getLearningLevelsDynamicData == null) ? 0 : getLearningLevelsDynamicData.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * One nested mapper is built per DataMapper and reused for every map call.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final GetLearningLevelsDynamicData.GetLearningLevelsDynamicDataMapper getLearningLevelsDynamicDataFieldMapper = new GetLearningLevelsDynamicData.GetLearningLevelsDynamicDataMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The reader passes the nested object's reader to this callback, which hands it on
                // to the nested mapper.
                final GetLearningLevelsDynamicData getLearningLevelsDynamicData = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetLearningLevelsDynamicData>() {
                    @Override
                    public GetLearningLevelsDynamicData read(ResponseReader reader) {
                        return getLearningLevelsDynamicDataFieldMapper.map(reader);
                    }
                });
                return new Data(getLearningLevelsDynamicData);
            }
        }
    }

    /**
     * The object returned by the query. Only __typename is required; pager and userActivities may
     * be null.
     */
    public static class GetLearningLevelsDynamicData {
        /**
         * The order here is the order in which the mapper reads and the marshaller writes. The
         * false flag on __typename marks it as required, while pager and userActivities are
         * flagged optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()), ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())};

        final String typename;

        final Pager pager;

        final List<UserActivity> userActivities;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetLearningLevelsDynamicData(String typename, Pager pager, List<UserActivity> userActivities) {
            // Rejects a null type name at construction, which is why equals and hashCode can call
            // methods on typename without checking it.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pager = pager;
            this.userActivities = userActivities;
        }

        public List<UserActivity> userActivities() {
            return this.userActivities;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
                    // The list is handed to the writer along with a callback that writes each item
                    // through its own marshaller.
                    writer.writeList(FIELDS[2], userActivities, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast back to UserActivity items, the type the field
                            // holds.
                            for (UserActivity item : (List<UserActivity>) items)
                                listItemWriter.writeObject(item.marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetLearningLevelsDynamicData{"
                        + "__typename=" + this.typename + ", "
                        + "pager=" + this.pager + ", "
                        + "userActivities=" + this.userActivities
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetLearningLevelsDynamicData) {
                GetLearningLevelsDynamicData that = (GetLearningLevelsDynamicData) o;
                // Compares the type name first; the two nullable fields count as equal when both
                // are null.
                return this.typename.equals(that.typename)
                        && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
                        && ((this.userActivities == null) ? (that.userActivities == null) : this.userActivities.equals(that.userActivities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Each field mixes in by multiplying by 1000003 and then XORing its hash, with int
                // overflow wrapping. Null fields add 0, so the order of fields affects the result.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.pager == null) ? 0 : this.pager.hashCode();
                h *= 1000003;
                h ^= (this.userActivities == null) ? 0 : this.userActivities.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds one mapper for the pager and one for list items, both reused across calls.
         */
        public static final class GetLearningLevelsDynamicDataMapper implements ResponseFieldMapper<GetLearningLevelsDynamicData> {
            final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

            final UserActivity.UserActivityMapper userActivityFieldMapper = new UserActivity.UserActivityMapper();

            @Override
            public GetLearningLevelsDynamicData map(ResponseReader reader) {
                // Read first, matching FIELDS[0], because the constructor needs it to be non-null.
                final String __typename = reader.readString(GetLearningLevelsDynamicData.FIELDS[0]);
                final Pager pager = reader.readObject(GetLearningLevelsDynamicData.FIELDS[1], new ResponseReader.ObjectReader<Pager>() {
                    @Override
                    public Pager read(ResponseReader reader) {
                        return pagerFieldMapper.map(reader);
                    }
                });
                // Each list item is read as an object and mapped by the shared UserActivityMapper,
                // so the resulting list keeps the response order.
                final List<UserActivity> userActivities = reader.readList(GetLearningLevelsDynamicData.FIELDS[2], new ResponseReader.ListReader<UserActivity>() {
                    @Override
                    public UserActivity read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UserActivity>() {
                            @Override
                            public UserActivity read(ResponseReader reader) {
                                return userActivityFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A missing type name fails here in the constructor, not in the reader.
                return new GetLearningLevelsDynamicData(__typename, pager, userActivities);
            }
        }
    }

    /**
     * Holds the total count reported for the paged data, along with its type name.
     */
    public static class Pager {
        /**
         * Both fields are flagged required, so count is read as a plain int.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList())};

        final String typename;

        final int count;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only the type name is checked; count is stored as it arrives.
         */
        public Pager(String typename, int count) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.count = count;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], count);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Pager{"
                        + "__typename=" + this.typename + ", "
                        + "count=" + this.count
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pager) {
                Pager that = (Pager) o;
                return this.typename.equals(that.typename)
                        && this.count == that.count;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The count is XORed in directly as an int. For example, two Pagers with equal
                // type names and counts 5 and 6 differ only in the low bits of the final hash.
                h ^= this.count;
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads the two fields in FIELDS order and builds a Pager from them.
         */
        public static final class PagerMapper implements ResponseFieldMapper<Pager> {
            @Override
            public Pager map(ResponseReader reader) {
                final String __typename = reader.readString(Pager.FIELDS[0]);
                final int count = reader.readInt(Pager.FIELDS[1]);
                return new Pager(__typename, count);
            }
        }
    }

    /**
     * One entry of the activity list: a required numeric nid and an optional completion value kept
     * as a String, not as a number.
     */
    public static class UserActivity {
        /**
         * The true flag on percentageCompleted allows null there; __typename and nid are flagged
         * required.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forString("percentageCompleted", "percentageCompleted", null, true, Collections.emptyList())};

        final String typename;

        final int nid;

        final String percentageCompleted;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * percentageCompleted may be null, and it is compared and hashed with null checks.
         */
        public UserActivity(String typename, int nid, String percentageCompleted) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.percentageCompleted = percentageCompleted;
        }

        public int nid() {
            return this.nid;
        }

        public String percentageCompleted() {
            return this.percentageCompleted;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], nid);
                    writer.writeString(FIELDS[2], percentageCompleted);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UserActivity{"
                        + "__typename=" + this.typename + ", "
                        + "nid=" + this.nid + ", "
                        + "percentageCompleted=" + this.percentageCompleted
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserActivity) {
                UserActivity that = (UserActivity) o;
                // Two activities are equal only when the type name, nid and completion string all
                // match, with two null completions counting as equal.
                return this.typename.equals(that.typename)
                        && this.nid == that.nid
                        && ((this.percentageCompleted == null) ? (that.percentageCompleted == null) : this.percentageCompleted.equals(that.percentageCompleted));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // nid is XORed in as it stands, the same way count is in Pager, before the final
                // multiply.
                h ^= this.nid;
                h *= 1000003;
                h ^= (this.percentageCompleted == null) ? 0 : this.percentageCompleted.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads the three fields in FIELDS order and builds a UserActivity from them.
         */
        public static final class UserActivityMapper implements ResponseFieldMapper<UserActivity> {
            @Override
            public UserActivity map(ResponseReader reader) {
                final String __typename = reader.readString(UserActivity.FIELDS[0]);
                final int nid = reader.readInt(UserActivity.FIELDS[1]);
                // Read as text, so a value such as "50" is kept exactly as the server sent it.
                final String percentageCompleted = reader.readString(UserActivity.FIELDS[2]);
                return new UserActivity(__typename, nid, percentageCompleted);
            }
        }
    }
}
