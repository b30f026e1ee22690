/*
 * Defines a GraphQL query for the Apollo Android runtime that requests leaderboard data, together
 * with the immutable value types that hold its response. A caller creates the query through the
 * constructor or LeaderboardsQueryBuilder, and the five arguments are stored in
 * LeaderboardsVariables, which Apollo writes next to the minified operationDocument when it
 * composes the request body. On the way back, responseFieldMapper gives Apollo a
 * LeaderboardsDataMapper. That mapper walks the response down through the GetLeaderboards, Pager,
 * UserData and AllLeaderboard mappers, and each one reads its fields by index from its own static
 * fields table. Every response type can also write itself back out through a marshaller that uses
 * the same table, and it caches its toString and hashCode after their first use.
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
 * Query whose data type and wrapped type are both LeaderboardsData, so no conversion step sits
 * between mapping and the value handed to callers. An instance is immutable once it is built,
 * because the variables are fixed in the constructor.
 */
public final class LeaderboardsQuery implements Query<LeaderboardsQuery.LeaderboardsData, LeaderboardsQuery.LeaderboardsData, LeaderboardsQuery.LeaderboardsVariables>, OperationDefaults<LeaderboardsQuery.LeaderboardsData, LeaderboardsQuery.LeaderboardsData, LeaderboardsQuery.LeaderboardsVariables> {
    /**
     * Built once when the class loads, and shared by every instance. The selection set here must
     * stay in step with the static fields tables of the response classes below: a field added here
     * but not to a table is never read, and a field added to a table but not here arrives as
     * absent.
     */
    public static final String operationDocument = QueryDocumentMinifier.minify(
            "query Leaderboards($offset:Int!, $limit:Int!, $compare:Int!, $isDashboard:Boolean!, $pageNumber:Int!) {\n" +
                    "  getLeaderboards(offset:$offset, limit:$limit, compare:$compare, isDashboard:$isDashboard, pageNumber:$pageNumber) {\n" +
                    "    __typename\n" +
                    "    pager {\n" +
                    "      __typename\n" +
                    "      count\n" +
                    "    }\n" +
                    "    userData {\n" +
                    "      __typename\n" +
                    "      userId\n" +
                    "      rank\n" +
                    "      point\n" +
                    "      userName\n" +
                    "      starPicture\n" +
                    "      picture\n" +
                    "      region\n" +
                    "    }\n" +
                    "    allLeaderboards {\n" +
                    "      __typename\n" +
                    "      userId\n" +
                    "      rank\n" +
                    "      point\n" +
                    "      userName\n" +
                    "      starPicture\n" +
                    "      picture\n" +
                    "      region\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");

    /**
     * Anonymous singleton, so name() returns the same object for every query instance; the
     * returned name matches the operation name declared inside operationDocument.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Leaderboards";
        }
    };


    /**
     * Holds the only per-instance state; everything else the query exposes is static or freshly
     * created.
     */
    private final LeaderboardsVariables variables;

    /**
     * Every argument is a primitive, so each of the five non-null GraphQL variables always has a
     * value; a value the caller leaves out simply cannot be expressed.
     */
    public LeaderboardsQuery(int offset, int limit, int compare, boolean isDashboard, int pageNumber) {
        variables = new LeaderboardsVariables(offset, limit, compare, isDashboard, pageNumber);
    }

    /**
     * Returns a fixed identifier string that does not depend on the variables, so two queries with
     * different arguments share it.
     */
    @Override
    public String operationId() {
        return "0f62d884f9ae4c35d3df648f1acb55b4467f6ecb78a39758c773f2efe8983c62";
    }

    @Override
    public String queryDocument() {
        return operationDocument;
    }

    /**
     * Delegates entirely to Apollo's composer, passing this query and both flags through
     * unchanged; the variables are taken from variables() during composition.
     */
    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters options) {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, options);
    }

    @Override
    public LeaderboardsVariables variables() {
        return variables;
    }

    /**
     * A new mapper is made on each call; the mapper keeps its child mappers in fields, so one
     * instance can be reused across the objects of a single response.
     */
    @Override
    public ResponseFieldMapper<LeaderboardsData> responseFieldMapper() {
        return new LeaderboardsData.LeaderboardsDataMapper();
    }

    /**
     * Identity, because the data and wrapped types are the same class here.
     */
    @Override
    public LeaderboardsData wrapData(LeaderboardsData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Alternative to the constructor for callers that prefer named setters.
     */
    public static LeaderboardsQueryBuilder builder() {
        return new LeaderboardsQueryBuilder();
    }

    /**
     * Mutable holder with no validation: any setter that is never called leaves its field at the
     * Java default, so build() then sends 0 for the int variables and false for isDashboard.
     */
    public static final class LeaderboardsQueryBuilder {
        private int offset;
        private int limit;
        private int compare;
        private boolean isDashboard;
        private int pageNumber;

        LeaderboardsQueryBuilder() {
        }

        public LeaderboardsQueryBuilder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public LeaderboardsQueryBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public LeaderboardsQueryBuilder setCompare(int compare) {
            this.compare = compare;
            return this;
        }

        public LeaderboardsQueryBuilder setIsDashboard(boolean isDashboard) {
            this.isDashboard = isDashboard;
            return this;
        }

        public LeaderboardsQueryBuilder setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        /**
         * Each call makes a new, independent query, so one builder can produce several queries
         * that differ by one setter between calls.
         */
        public LeaderboardsQuery build() {
            return new LeaderboardsQuery(offset, limit, compare, isDashboard, pageNumber);
        }
    }

    /**
     * Immutable snapshot of the five query arguments, exposed to Apollo in two forms: as a
     * name-to-value map and as a marshaller that writes them into the request.
     */
    public static final class LeaderboardsVariables extends Operation.Variables {
        private final int offset;
        private final int limit;
        private final int compare;
        private final boolean isDashboard;
        private final int pageNumber;

        /**
         * A LinkedHashMap keeps insertion order, so iterating valueMap() yields offset, limit,
         * compare, isDashboard, pageNumber. It is transient, so Java serialization skips it and it
         * comes back null after deserialization while the final primitive fields survive.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        LeaderboardsVariables(int offset, int limit, int compare, boolean isDashboard, int pageNumber) {
            this.offset = offset;
            this.limit = limit;
            this.compare = compare;
            this.isDashboard = isDashboard;
            this.pageNumber = pageNumber;
            // Keys must match the variable names in operationDocument exactly, because the server
            // binds $offset and the others by these names.
            valueMap.put("offset", offset);
            valueMap.put("limit", limit);
            valueMap.put("compare", compare);
            valueMap.put("isDashboard", isDashboard);
            valueMap.put("pageNumber", pageNumber);
        }

        /**
         * Returns a read-only view instead of the map itself, so callers cannot add or change a
         * variable; a put on the result throws UnsupportedOperationException.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * A new marshaller is made per call. It reads the final fields instead of valueMap, so it
         * still works if valueMap is lost through serialization.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes in the same order and under the same names as valueMap, using the
                    // typed writer methods so that isDashboard goes out as a boolean and the rest
                    // as integers.
                    writer.writeInt("offset", offset);
                    writer.writeInt("limit", limit);
                    writer.writeInt("compare", compare);
                    writer.writeBoolean("isDashboard", isDashboard);
                    writer.writeInt("pageNumber", pageNumber);
                }
            };
        }
    }

    /**
     * Root of the response: it holds the single getLeaderboards object, which may be null when the
     * server returns none.
     */
    public static class LeaderboardsData implements Operation.Data {

        /**
         * One nullable object field whose arguments are references to the query variables rather
         * than literal values; each inner map marks its entry as a Variable and names the variable
         * to use. The outer map is sized for the five arguments.
         */
        static final ResponseField[] fields = {ResponseField.forObject("getLeaderboards", "getLeaderboards", new UnmodifiableMapBuilder<String, Object>(5)
                        .put("offset", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "offset")
                                .build())
                        .put("limit", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "limit")
                                .build())
                        .put("compare", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "compare")
                                .build())
                        .put("isDashboard", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "isDashboard")
                                .build())
                        .put("pageNumber", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "pageNumber")
                                .build())
                        .build(),
                true, Collections.emptyList())};
        /**
         * Null when the response had no getLeaderboards object; every method below checks for that
         * case.
         */
        final GetLeaderboards leaderboards;
        /**
         * Lazily filled caches. They are volatile so that a value written by one thread is seen by
         * others; two threads racing on first use may both compute it, but they get the same
         * result because the fields it depends on are final.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public LeaderboardsData(GetLeaderboards leaderboards) {
            this.leaderboards = leaderboards;
        }

        /**
         * Plain accessor; returns null when the response carried no getLeaderboards object.
         */
        public GetLeaderboards getLeaderboards2() {
            return leaderboards;
        }

        /**
         * Writes the root back in the shape the mapper reads it, which lets the response be stored
         * or replayed and read again.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes null instead of a child marshaller when there is no object, so the
                    // writer records an explicit null for the field.
                    writer.writeObject(fields[0], leaderboards != null ? leaderboards.marshaller() : null);
                }
            };
        }

        /**
         * Built once and reused; the nested GetLeaderboards string is also cached inside that
         * object, so repeated calls cost one null check.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getLeaderboards=" + leaderboards
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Value equality on the single field, where two roots that both lack getLeaderboards are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LeaderboardsData) {
                LeaderboardsData that = (LeaderboardsData) o;
                return ((this.leaderboards == null) ? (that.leaderboards == null) : this.leaderboards.equals(that.leaderboards));
            }
            return false;
        }

        /**
         * Same pattern as the other response types: start at 1, then for each field multiply by
         * 1000003 and XOR in that field's hash. With a null getLeaderboards this gives 1 * 1000003
         * ^ 0 = 1000003. The hashCodeComputed flag is needed because a computed hash of 0 is
         * possible and cannot serve as the not-yet-computed marker.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (leaderboards == null) ? 0 : leaderboards.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Entry point Apollo uses to turn a response into LeaderboardsData; it reads only the root
         * field and hands the nested object to GetLeaderboardsMapper.
         */
        public static final class LeaderboardsDataMapper implements ResponseFieldMapper<LeaderboardsData> {
            /**
             * Created once per mapper and reused for each nested read.
             */
            final GetLeaderboards.GetLeaderboardsMapper leaderboardsMapper = new GetLeaderboards.GetLeaderboardsMapper();

            @Override
            public LeaderboardsData map(ResponseReader reader) {
                // The ObjectReader callback runs only when the field holds an object; for a null
                // field readObject returns null without calling it, and the root is then built
                // with a null child.
                final GetLeaderboards leaderboards = reader.readObject(fields[0], new ResponseReader.ObjectReader<GetLeaderboards>() {
                    @Override
                    public GetLeaderboards read(ResponseReader reader) {
                        return leaderboardsMapper.map(reader);
                    }
                });
                return new LeaderboardsData(leaderboards);
            }
        }
    }

    /**
     * The getLeaderboards payload: an optional pager, an optional userData entry and an optional
     * list of AllLeaderboard entries, each mapped by its own nested mapper.
     */
    public static class GetLeaderboards {

        /**
         * Array indices are the contract between map() and marshal(): 0 __typename (non-null), 1
         * pager, 2 userData, 3 allLeaderboards (all nullable). Reordering entries here changes
         * which field each index reads and writes.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
                ResponseField.forObject("userData", "userData", null, true, Collections.emptyList()),
                ResponseField.forList("allLeaderboards", "allLeaderboards", null, true, Collections.emptyList())
        };
        final String typeName;
        final Pager pager;
        final UserData userData;
        final List<AllLeaderboard> allLeaderboards;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public GetLeaderboards(String typeName, Pager pager, UserData userData, List<AllLeaderboard> allLeaderboards) {
            // __typename is the only required field; a response without it fails here with a
            // NullPointerException carrying the message "__typename == null", and no object is
            // built.
            this.typeName = Utils.checkNotNull(typeName, "__typename == null");
            this.pager = pager;
            this.userData = userData;
            this.allLeaderboards = allLeaderboards;
        }

        public List<AllLeaderboard> getAllLeaderboards() {
            return allLeaderboards;
        }

        /**
         * Writes the four fields in table order; the two nested objects fall back to null
         * marshallers when they are absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typeName);
                    writer.writeObject(fields[1], pager != null ? pager.marshaller() : null);
                    writer.writeObject(fields[2], userData != null ? userData.marshaller() : null);
                    // For a non-empty list the callback writes each element as an object through
                    // that element's own marshaller.
                    writer.writeList(fields[3], allLeaderboards, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (AllLeaderboard item : (List<AllLeaderboard>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public Pager getPager() {
            return pager;
        }

        public UserData getUserData() {
            return userData;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetLeaderboards{"
                        + "__typename=" + typeName + ", "
                        + "pager=" + pager + ", "
                        + "userData=" + userData + ", "
                        + "allLeaderboards=" + allLeaderboards
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Field-by-field value equality. The list comparison uses List.equals, so order matters:
         * the same entries in a different order are not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetLeaderboards) {
                GetLeaderboards that = (GetLeaderboards) o;
                return (this.typeName.equals(that.typeName))
                        && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
                        && ((this.userData == null) ? (that.userData == null) : this.userData.equals(that.userData))
                        && ((this.allLeaderboards == null) ? (that.allLeaderboards == null) : this.allLeaderboards.equals(that.allLeaderboards));
            }
            return false;
        }

        /**
         * Mixes all four fields with the same multiply-then-XOR step. The list's hash comes from
         * List.hashCode, so it depends on element order in the same way that equals does.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= (pager == null) ? 0 : pager.hashCode();
                h *= 1000003;
                h ^= (userData == null) ? 0 : userData.hashCode();
                h *= 1000003;
                h ^= (allLeaderboards == null) ? 0 : allLeaderboards.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one child mapper per nested type, created with this mapper and reused on every
         * map() call.
         */
        public static final class GetLeaderboardsMapper implements ResponseFieldMapper<GetLeaderboards> {
            final Pager.PagerMapper pagerMapper = new Pager.PagerMapper();
            final UserData.UserDataMapper userDataMapper = new UserData.UserDataMapper();
            final AllLeaderboard.AllLeaderboardMapper allLeaderboardMapper = new AllLeaderboard.AllLeaderboardMapper();

            @Override
            public GetLeaderboards map(ResponseReader reader) {
                // Reads the fields in table order, pulling each one by its index so that names and
                // nullability come from the shared table.
                final String __typename = reader.readString(fields[0]);
                final Pager pager = reader.readObject(fields[1], new ResponseReader.ObjectReader<Pager>() {
                    @Override
                    public Pager read(ResponseReader reader) {
                        return pagerMapper.map(reader);
                    }
                });
                final UserData userData = reader.readObject(fields[2], new ResponseReader.ObjectReader<UserData>() {
                    @Override
                    public UserData read(ResponseReader reader) {
                        return userDataMapper.map(reader);
                    }
                });
                // Two layers of callback: the ListReader is called once per element, and it reads
                // that element as an object through AllLeaderboardMapper.
                final List<AllLeaderboard> allLeaderboards = reader.readList(fields[3], new ResponseReader.ListReader<AllLeaderboard>() {
                    @Override
                    public AllLeaderboard read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AllLeaderboard>() {
                            @Override
                            public AllLeaderboard read(ResponseReader reader) {
                                return allLeaderboardMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetLeaderboards(__typename, pager, userData, allLeaderboards);
            }
        }
    }

    /**
     * Paging information for the result, holding only the non-null __typename and the count.
     */
    public static class Pager {

        /**
         * Both entries are declared non-nullable, unlike every field in GetLeaderboards other than
         * __typename.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("count", "count", null, false, Collections.emptyList())};
        final String typeName;
        final int count;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Pager(String typeName, int count) {
            this.typeName = Utils.checkNotNull(typeName, "__typename == null");
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        /**
         * Writes __typename then count, at indices 0 and 1, which mirrors the read order in
         * PagerMapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typeName);
                    writer.writeInt(fields[1], count);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pager) {
                Pager that = (Pager) o;
                // typeName is never null after construction, so it is compared directly; count is
                // a primitive and uses ==.
                return (this.typeName.equals(that.typeName))
                        && (this.count == that.count);
            }
            return false;
        }

        /**
         * With t as the __typename hash, the result is ((1 * 1000003) ^ t) * 1000003 ^ count. The
         * multiplications overflow and wrap silently in int arithmetic, which is intended for
         * hashing and is never detected.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= count;
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Pager{"
                        + "__typename=" + typeName + ", "
                        + "count=" + count
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Stateless, since Pager has no nested objects, so each read is just two scalar reads
         * followed by the constructor.
         */
        public static final class PagerMapper implements ResponseFieldMapper<Pager> {
            @Override
            public Pager map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final int count = reader.readInt(fields[1]);
                return new Pager(__typename, count);
            }
        }
    }

    /**
     * The userData entry: a __typename plus seven optional strings. The rank and point values are
     * strings here, not numbers, so callers must parse them themselves.
     */
    public static class UserData {

        /**
         * Index 0 is non-null and indices 1 to 7 are nullable, so only a missing __typename stops
         * an entry from being built.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("userId", "userId", null, true, Collections.emptyList()),
                ResponseField.forString("rank", "rank", null, true, Collections.emptyList()),
                ResponseField.forString("point", "point", null, true, Collections.emptyList()),
                ResponseField.forString("userName", "userName", null, true, Collections.emptyList()),
                ResponseField.forString("starPicture", "starPicture", null, true, Collections.emptyList()),
                ResponseField.forString("picture", "picture", null, true, Collections.emptyList()),
                ResponseField.forString("region", "region", null, true, Collections.emptyList())};
        final String typeName;
        final String userId;
        final String rank;
        final String point;
        final String userName;
        final String starPicture;
        final String picture;
        final String region;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only typeName is checked; the other seven fields accept null and keep it, and equals,
         * hashCode and toString all handle null for each of them.
         */
        public UserData(String typeName, String userId, String rank, String point, String userName, String starPicture, String picture, String region) {
            this.typeName = Utils.checkNotNull(typeName, "__typename == null");
            this.userId = userId;
            this.rank = rank;
            this.point = point;
            this.userName = userName;
            this.starPicture = starPicture;
            this.picture = picture;
            this.region = region;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typeName);
                    writer.writeString(fields[1], userId);
                    writer.writeString(fields[2], rank);
                    writer.writeString(fields[3], point);
                    writer.writeString(fields[4], userName);
                    writer.writeString(fields[5], starPicture);
                    writer.writeString(fields[6], picture);
                    writer.writeString(fields[7], region);
                }
            };
        }

        public String getPicture() {
            return picture;
        }

        public String getPoint() {
            return point;
        }

        public String getRank() {
            return rank;
        }

        /**
         * UserData and AllLeaderboard have the same fields, but the instanceof test keeps an
         * object of one type from ever equalling an object of the other.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserData) {
                UserData that = (UserData) o;
                return (this.typeName.equals(that.typeName))
                        && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
                        && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
                        && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
                        && ((this.userName == null) ? (that.userName == null) : this.userName.equals(that.userName))
                        && ((this.starPicture == null) ? (that.starPicture == null) : this.starPicture.equals(that.starPicture))
                        && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
                        && ((this.region == null) ? (that.region == null) : this.region.equals(that.region));
            }
            return false;
        }

        /**
         * Folds in all eight fields in declaration order, with a null field contributing 0;
         * swapping two field values generally changes the hash because each step multiplies before
         * the XOR.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                h ^= (rank == null) ? 0 : rank.hashCode();
                h *= 1000003;
                h ^= (point == null) ? 0 : point.hashCode();
                h *= 1000003;
                h ^= (userName == null) ? 0 : userName.hashCode();
                h *= 1000003;
                h ^= (starPicture == null) ? 0 : starPicture.hashCode();
                h *= 1000003;
                h ^= (picture == null) ? 0 : picture.hashCode();
                h *= 1000003;
                h ^= (region == null) ? 0 : region.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "UserData{"
                        + "__typename=" + typeName + ", "
                        + "userId=" + userId + ", "
                        + "rank=" + rank + ", "
                        + "point=" + point + ", "
                        + "userName=" + userName + ", "
                        + "starPicture=" + starPicture + ", "
                        + "picture=" + picture + ", "
                        + "region=" + region
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads the eight strings in table order and builds the entry; it keeps no state, so one
         * instance can be shared.
         */
        public static final class UserDataMapper implements ResponseFieldMapper<UserData> {
            @Override
            public UserData map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String userId = reader.readString(fields[1]);
                final String rank = reader.readString(fields[2]);
                final String point = reader.readString(fields[3]);
                final String userName = reader.readString(fields[4]);
                final String starPicture = reader.readString(fields[5]);
                final String picture = reader.readString(fields[6]);
                final String region = reader.readString(fields[7]);
                return new UserData(__typename, userId, rank, point, userName, starPicture, picture, region);
            }
        }
    }

    /**
     * One element of allLeaderboards. Its fields match UserData, but it is a separate class,
     * reached through a list instead of a single object field.
     */
    public static class AllLeaderboard {

        /**
         * Same layout as UserData: index 0 is the non-null __typename, and indices 1 to 7 are
         * nullable strings read in this order by AllLeaderboardMapper.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("userId", "userId", null, true, Collections.emptyList()),
                ResponseField.forString("rank", "rank", null, true, Collections.emptyList()),
                ResponseField.forString("point", "point", null, true, Collections.emptyList()),
                ResponseField.forString("userName", "userName", null, true, Collections.emptyList()),
                ResponseField.forString("starPicture", "starPicture", null, true, Collections.emptyList()),
                ResponseField.forString("picture", "picture", null, true, Collections.emptyList()),
                ResponseField.forString("region", "region", null, true, Collections.emptyList())};
        final String typeName;
        final String userId;
        final String rank;
        final String point;
        final String userName;
        final String starPicture;
        final String picture;
        final String region;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * A missing __typename throws NullPointerException here, and GetLeaderboardsMapper's list
         * read then fails for the whole list, not just for this element.
         */
        public AllLeaderboard(String typeName, String userId, String rank, String point, String userName, String starPicture, String picture, String region) {
            this.typeName = Utils.checkNotNull(typeName, "__typename == null");
            this.userId = userId;
            this.rank = rank;
            this.point = point;
            this.userName = userName;
            this.starPicture = starPicture;
            this.picture = picture;
            this.region = region;
        }

        /**
         * Writes the eight strings back in table order, and is called per element by the list
         * writer in GetLeaderboards.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typeName);
                    writer.writeString(fields[1], userId);
                    writer.writeString(fields[2], rank);
                    writer.writeString(fields[3], point);
                    writer.writeString(fields[4], userName);
                    writer.writeString(fields[5], starPicture);
                    writer.writeString(fields[6], picture);
                    writer.writeString(fields[7], region);
                }
            };
        }

        public String getPicture() {
            return picture;
        }

        public String getPoint() {
            return point;
        }

        public String getRank() {
            return rank;
        }

        public String getRegion() {
            return region;
        }

        /**
         * Null-aware comparison of all eight fields, matching the fields folded into hashCode, so
         * equal entries always produce equal hashes.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllLeaderboard) {
                AllLeaderboard that = (AllLeaderboard) o;
                return (this.typeName.equals(that.typeName))
                        && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
                        && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
                        && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
                        && ((this.userName == null) ? (that.userName == null) : this.userName.equals(that.userName))
                        && ((this.starPicture == null) ? (that.starPicture == null) : this.starPicture.equals(that.starPicture))
                        && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
                        && ((this.region == null) ? (that.region == null) : this.region.equals(that.region));
            }
            return false;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Same eight-step multiply-then-XOR scheme as UserData. Two entries of the two types with
         * identical values therefore hash alike, yet they never compare equal.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                h ^= (rank == null) ? 0 : rank.hashCode();
                h *= 1000003;
                h ^= (point == null) ? 0 : point.hashCode();
                h *= 1000003;
                h ^= (userName == null) ? 0 : userName.hashCode();
                h *= 1000003;
                h ^= (starPicture == null) ? 0 : starPicture.hashCode();
                h *= 1000003;
                h ^= (picture == null) ? 0 : picture.hashCode();
                h *= 1000003;
                h ^= (region == null) ? 0 : region.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AllLeaderboard{"
                        + "__typename=" + typeName + ", "
                        + "userId=" + userId + ", "
                        + "rank=" + rank + ", "
                        + "point=" + point + ", "
                        + "userName=" + userName + ", "
                        + "starPicture=" + starPicture + ", "
                        + "picture=" + picture + ", "
                        + "region=" + region
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Stateless reader used by GetLeaderboardsMapper once per list element.
         */
        public static final class AllLeaderboardMapper implements ResponseFieldMapper<AllLeaderboard> {
            @Override
            public AllLeaderboard map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String userId = reader.readString(fields[1]);
                final String rank = reader.readString(fields[2]);
                final String point = reader.readString(fields[3]);
                final String userName = reader.readString(fields[4]);
                final String starPicture = reader.readString(fields[5]);
                final String picture = reader.readString(fields[6]);
                final String region = reader.readString(fields[7]);
                return new AllLeaderboard(__typename, userId, rank, point, userName, starPicture, picture, region);
            }
        }
    }
}
