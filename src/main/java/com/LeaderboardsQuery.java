package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LeaderboardsQuery implements t0.q_2<LeaderboardsQuery.LeaderboardsData, LeaderboardsQuery.LeaderboardsData, LeaderboardsQuery.LeaderboardsVariables> {
    /**
     * The five $ variables declared here are all non-null (Int!, Boolean!). They map onto
     * primitive fields in LeaderboardsVariables, so none can be absent. The selected fields must
     * stay in step with the fields arrays of GetLeaderboards, Pager, UserData and AllLeaderboard,
     * because the mappers read only by those arrays.
     */
    public static final String operationDocument = v0.l_2.a(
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

    public static final t0.p_2 operationName = new t0.p_2() {
        @Override
        public String name() {
            // This must match the operation name in operationDocument.
            return "Leaderboards";
        }
    };


    private final LeaderboardsVariables variables;

    public LeaderboardsQuery(int offset, int limit, int compare, boolean isDashboard, int pageNumber) {
        variables = new LeaderboardsVariables(offset, limit, compare, isDashboard, pageNumber);
    }

    @Override
    public String a() {
        return "0f62d884f9ae4c35d3df648f1acb55b4467f6ecb78a39758c773f2efe8983c62";
    }

    @Override
    public String c() {
        return operationDocument;
    }

    @Override
    public kd.h_2 d(boolean firstFlag, boolean secondFlag, t0.u_2 options) {
        return v0.i_2.a(this, firstFlag, secondFlag, options);
    }

    @Override
    public LeaderboardsVariables f() {
        return variables;
    }

    @Override
    public v0.n_2<LeaderboardsData> b() {
        return new LeaderboardsData.LeaderboardsDataMapper();
    }

    @Override
    public LeaderboardsData e(LeaderboardsData data) {
        // The data is returned unchanged, because the type parameters use LeaderboardsData for
        // both the data and its wrapped form.
        return data;
    }

    @Override
    public t0.p_2 name() {
        return operationName;
    }

    public static LeaderboardsQueryBuilder builder() {
        return new LeaderboardsQueryBuilder();
    }

    /**
     * Any field whose setter is not called keeps its Java default. build() with no setters
     * therefore sends offset, limit, compare and pageNumber as 0 and isDashboard as false. A
     * builder can be reused, and a later build() sees every value set so far.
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

        public LeaderboardsQuery build() {
            return new LeaderboardsQuery(offset, limit, compare, isDashboard, pageNumber);
        }
    }

    public static final class LeaderboardsVariables extends t0.o_2.c_2 {
        private final int offset;
        private final int limit;
        private final int compare;
        private final boolean isDashboard;
        private final int pageNumber;

        /**
         * LinkedHashMap keeps insertion order, so c() lists the variables as offset, limit,
         * compare, isDashboard, pageNumber.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        LeaderboardsVariables(int offset, int limit, int compare, boolean isDashboard, int pageNumber) {
            this.offset = offset;
            this.limit = limit;
            this.compare = compare;
            this.isDashboard = isDashboard;
            this.pageNumber = pageNumber;
            valueMap.put("offset", offset);
            valueMap.put("limit", limit);
            valueMap.put("compare", compare);
            valueMap.put("isDashboard", isDashboard);
            valueMap.put("pageNumber", pageNumber);
        }

        @Override
        public Map<String, Object> c() {
            // This is a read-only view over valueMap, so callers cannot add, remove or replace
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public v0.f_2 b() {
            return new v0.f_2() {
                @Override
                public void a(v0.g_2 writer) {
                    // Ints are written with a and the boolean with e. The names must match the
                    // keys in valueMap and the $ variables in operationDocument.
                    writer.a("offset", offset);
                    writer.a("limit", limit);
                    writer.a("compare", compare);
                    writer.e("isDashboard", isDashboard);
                    writer.a("pageNumber", pageNumber);
                }
            };
        }
    }

    public static class LeaderboardsData implements t0.o_2.b_2 {

        /**
         * getLeaderboards is the only top-level field. Each of its five arguments is marked as
         * kind "Variable", and its variableName must equal a key that LeaderboardsVariables puts
         * in valueMap and passes to the writer. Renaming a variable in only one of these places
         * breaks the link.
         */
        static final t0.s_2[] fields = {t0.s_2.e("getLeaderboards", "getLeaderboards", new v0.r_2<>(5)
                        .b("offset", new v0.r_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "offset")
                                .a())
                        .b("limit", new v0.r_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "limit")
                                .a())
                        .b("compare", new v0.r_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "compare")
                                .a())
                        .b("isDashboard", new v0.r_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "isDashboard")
                                .a())
                        .b("pageNumber", new v0.r_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "pageNumber")
                                .a())
                        .a(),
                true, Collections.emptyList())};
        final GetLeaderboards leaderboards;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public LeaderboardsData(GetLeaderboards leaderboards) {
            this.leaderboards = leaderboards;
        }

        public GetLeaderboards getLeaderboards2() {
            return leaderboards;
        }

        @Override
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    // A null leaderboards is passed to the writer as null instead of being given a
                    // marshaller.
                    writer.e(fields[0], leaderboards != null ? leaderboards.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once and kept. The fields are final, so it stays accurate as
            // long as the nested objects do not change.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getLeaderboards=" + leaderboards
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LeaderboardsData) {
                LeaderboardsData that = (LeaderboardsData) o;
                // A null leaderboards is equal only to another null, which matches the 0 it
                // contributes to hashCode.
                return ((this.leaderboards == null) ? (that.leaderboards == null) : this.leaderboards.equals(that.leaderboards));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Worked value: with leaderboards null, h becomes 1 * 1000003 = 1000003, and the
                // xor with 0 leaves it at 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (leaderboards == null) ? 0 : leaderboards.hashCode();
                cachedHashCode = h;
                // Both fields are volatile and the flag is written after the hash. A thread that
                // sees hashCodeComputed as true therefore also sees the finished cachedHashCode,
                // and swapping these two writes would let it return a stale zero. A separate flag
                // is used because a real hash can come out as zero. Two threads may both compute
                // the hash, but they get the same value because every input field is final.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class LeaderboardsDataMapper implements v0.n_2<LeaderboardsData> {
            final GetLeaderboards.GetLeaderboardsMapper leaderboardsMapper = new GetLeaderboards.GetLeaderboardsMapper();

            @Override
            public LeaderboardsData map(v0.p_2 reader) {
                final GetLeaderboards leaderboards = reader.a(fields[0], new v0.p_2.c_2<GetLeaderboards>() {
                    @Override
                    public GetLeaderboards read(v0.p_2 reader) {
                        return leaderboardsMapper.map(reader);
                    }
                });
                return new LeaderboardsData(leaderboards);
            }
        }
    }

    public static class GetLeaderboards {

        /**
         * The marshaller and the mapper address these entries only by index: 0 is __typename, 1 is
         * pager, 2 is userData and 3 is allLeaderboards. Inserting or reordering an entry means
         * updating every fields[i] use in both.
         */
        static final t0.s_2[] fields = {
                t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                t0.s_2.e("pager", "pager", null, true, Collections.emptyList()),
                t0.s_2.e("userData", "userData", null, true, Collections.emptyList()),
                t0.s_2.d("allLeaderboards", "allLeaderboards", null, true, Collections.emptyList())
        };
        final String typeName;
        final Pager pager;
        final UserData userData;
        final List<AllLeaderboard> allLeaderboards;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public GetLeaderboards(String typeName, Pager pager, UserData userData, List<AllLeaderboard> allLeaderboards) {
            // typeName goes through v0.s_2.b with the message "__typename == null". equals,
            // hashCode and toString use typeName without a null check, so the whole class relies
            // on it being non-null.
            this.typeName = v0.s_2.b(typeName, "__typename == null");
            this.pager = pager;
            this.userData = userData;
            // The list reference is stored as given. hashCode and toString cache their first
            // result, so the list must not change after construction, or the cached values and
            // equals will disagree.
            this.allLeaderboards = allLeaderboards;
        }

        public List<AllLeaderboard> getAllLeaderboards() {
            return allLeaderboards;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(fields[0], typeName);
                    writer.e(fields[1], pager != null ? pager.marshaller() : null);
                    writer.e(fields[2], userData != null ? userData.marshaller() : null);
                    writer.b(fields[3], allLeaderboards, new v0.q_2.b_2() {
                        @Override
                        public void write(List items, v0.q_2.a_2 listItemWriter) {
                            // marshaller() is called on each element directly, so a null element
                            // in allLeaderboards throws a NullPointerException here.
                            for (AllLeaderboard item : (List<AllLeaderboard>) items) {
                                listItemWriter.a(item.marshaller());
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

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // For each field the running value is multiplied by 1000003 and then xored with
                // that field's hash, and int overflow simply wraps. Every field that equals
                // compares is mixed in here, which keeps equal objects at equal hashes. Reordering
                // the steps changes the hash values but not equality.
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

        public static final class GetLeaderboardsMapper implements v0.n_2<GetLeaderboards> {
            /**
             * These child mappers are created once per GetLeaderboardsMapper. The same instances
             * are reused for every nested object and every list item.
             */
            final Pager.PagerMapper pagerMapper = new Pager.PagerMapper();
            final UserData.UserDataMapper userDataMapper = new UserData.UserDataMapper();
            final AllLeaderboard.AllLeaderboardMapper allLeaderboardMapper = new AllLeaderboard.AllLeaderboardMapper();

            @Override
            public GetLeaderboards map(v0.p_2 reader) {
                final String __typename = reader.f(fields[0]);
                final Pager pager = reader.a(fields[1], new v0.p_2.c_2<Pager>() {
                    @Override
                    public Pager read(v0.p_2 reader) {
                        return pagerMapper.map(reader);
                    }
                });
                final UserData userData = reader.a(fields[2], new v0.p_2.c_2<UserData>() {
                    @Override
                    public UserData read(v0.p_2 reader) {
                        return userDataMapper.map(reader);
                    }
                });
                // Each list element is read through listItemReader.a, which hands a nested reader
                // to the shared allLeaderboardMapper.
                final List<AllLeaderboard> allLeaderboards = reader.d(fields[3], new v0.p_2.b_2<AllLeaderboard>() {
                    @Override
                    public AllLeaderboard read(v0.p_2.a_2 listItemReader) {
                        return listItemReader.a(new v0.p_2.c_2<AllLeaderboard>() {
                            @Override
                            public AllLeaderboard read(v0.p_2 reader) {
                                return allLeaderboardMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetLeaderboards(__typename, pager, userData, allLeaderboards);
            }
        }
    }

    public static class Pager {

        static final t0.s_2[] fields = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                t0.s_2.c("count", "count", null, false, Collections.emptyList())};
        final String typeName;
        /**
         * count is a primitive int, so every Pager holds a number. It is read with reader.c and
         * written with writer.d.
         */
        final int count;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Pager(String typeName, int count) {
            // equals and hashCode dereference typeName without a check, so this non-null
            // requirement must stay.
            this.typeName = v0.s_2.b(typeName, "__typename == null");
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(fields[0], typeName);
                    writer.d(fields[1], count);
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
                return (this.typeName.equals(that.typeName))
                        && (this.count == that.count);
            }
            return false;
        }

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

        public static final class PagerMapper implements v0.n_2<Pager> {
            @Override
            public Pager map(v0.p_2 reader) {
                final String __typename = reader.f(fields[0]);
                final int count = reader.c(fields[1]);
                return new Pager(__typename, count);
            }
        }
    }

    public static class UserData {

        /**
         * The indices 0 to 7 follow the constructor's parameter order, and the marshaller and
         * UserDataMapper rely on that order. __typename is the only entry created with false; the
         * other seven are created with true.
         */
        static final t0.s_2[] fields = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                t0.s_2.f("userId", "userId", null, true, Collections.emptyList()),
                t0.s_2.f("rank", "rank", null, true, Collections.emptyList()),
                t0.s_2.f("point", "point", null, true, Collections.emptyList()),
                t0.s_2.f("userName", "userName", null, true, Collections.emptyList()),
                t0.s_2.f("starPicture", "starPicture", null, true, Collections.emptyList()),
                t0.s_2.f("picture", "picture", null, true, Collections.emptyList()),
                t0.s_2.f("region", "region", null, true, Collections.emptyList())};
        final String typeName;
        final String userId;
        /**
         * rank and point are held as Strings. They are read and written with the same f calls as
         * the text fields, so any numeric use has to parse them.
         */
        final String rank;
        final String point;
        final String userName;
        final String starPicture;
        final String picture;
        final String region;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public UserData(String typeName, String userId, String rank, String point, String userName, String starPicture, String picture, String region) {
            // equals and hashCode dereference typeName unguarded, while the other seven fields may
            // be null.
            this.typeName = v0.s_2.b(typeName, "__typename == null");
            this.userId = userId;
            this.rank = rank;
            this.point = point;
            this.userName = userName;
            this.starPicture = starPicture;
            this.picture = picture;
            this.region = region;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(fields[0], typeName);
                    writer.f(fields[1], userId);
                    writer.f(fields[2], rank);
                    writer.f(fields[3], point);
                    writer.f(fields[4], userName);
                    writer.f(fields[5], starPicture);
                    writer.f(fields[6], picture);
                    writer.f(fields[7], region);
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

        public static final class UserDataMapper implements v0.n_2<UserData> {
            @Override
            public UserData map(v0.p_2 reader) {
                final String __typename = reader.f(fields[0]);
                final String userId = reader.f(fields[1]);
                final String rank = reader.f(fields[2]);
                final String point = reader.f(fields[3]);
                final String userName = reader.f(fields[4]);
                final String starPicture = reader.f(fields[5]);
                final String picture = reader.f(fields[6]);
                final String region = reader.f(fields[7]);
                return new UserData(__typename, userId, rank, point, userName, starPicture, picture, region);
            }
        }
    }

    /**
     * This class repeats UserData field for field, because the two selections in operationDocument
     * list the same eight fields. A change to one selection needs the matching change to this
     * class.
     */
    public static class AllLeaderboard {

        static final t0.s_2[] fields = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                t0.s_2.f("userId", "userId", null, true, Collections.emptyList()),
                t0.s_2.f("rank", "rank", null, true, Collections.emptyList()),
                t0.s_2.f("point", "point", null, true, Collections.emptyList()),
                t0.s_2.f("userName", "userName", null, true, Collections.emptyList()),
                t0.s_2.f("starPicture", "starPicture", null, true, Collections.emptyList()),
                t0.s_2.f("picture", "picture", null, true, Collections.emptyList()),
                t0.s_2.f("region", "region", null, true, Collections.emptyList())};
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

        public AllLeaderboard(String typeName, String userId, String rank, String point, String userName, String starPicture, String picture, String region) {
            // As in UserData, only typeName is required to be non-null, and the other seven fields
            // may be null.
            this.typeName = v0.s_2.b(typeName, "__typename == null");
            this.userId = userId;
            this.rank = rank;
            this.point = point;
            this.userName = userName;
            this.starPicture = starPicture;
            this.picture = picture;
            this.region = region;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(fields[0], typeName);
                    writer.f(fields[1], userId);
                    writer.f(fields[2], rank);
                    writer.f(fields[3], point);
                    writer.f(fields[4], userName);
                    writer.f(fields[5], starPicture);
                    writer.f(fields[6], picture);
                    writer.f(fields[7], region);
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllLeaderboard) {
                // Apart from typeName, each field comparison treats two nulls as equal, in line
                // with the 0 that a null field contributes to hashCode.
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

        public static final class AllLeaderboardMapper implements v0.n_2<AllLeaderboard> {
            @Override
            public AllLeaderboard map(v0.p_2 reader) {
                final String __typename = reader.f(fields[0]);
                final String userId = reader.f(fields[1]);
                final String rank = reader.f(fields[2]);
                final String point = reader.f(fields[3]);
                final String userName = reader.f(fields[4]);
                final String starPicture = reader.f(fields[5]);
                final String picture = reader.f(fields[6]);
                final String region = reader.f(fields[7]);
                return new AllLeaderboard(__typename, userId, rank, point, userName, starPicture, picture, region);
            }
        }
    }
}
