package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LearningLevelsDynamicDataQuery implements t0.q_2<LearningLevelsDynamicDataQuery.Data, LearningLevelsDynamicDataQuery.Data, LearningLevelsDynamicDataQuery.Variables> {
    /**
     * The six $-variable names here must match the keys written by Variables and the variableName
     * entries in Data.FIELDS. A rename in one place alone breaks the request.
     */
    public static final String QUERY_DOCUMENT = v0.l_2.a("query LearningLevelsDynamicData($offset:Int!, $limit:Int!, $category:String!, $isDashboard:Boolean!, $pageNumber:Int!, $source:String!) {\n" +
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

    public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
        @Override
        public String name() {
            // Must equal the operation name declared in QUERY_DOCUMENT.
            return "LearningLevelsDynamicData";
        }
    };

    private final Variables variables;

    public LearningLevelsDynamicDataQuery(
            int offset,
            int limit,
            String category,
            boolean isDashboard,
            int pageNumber,
            String source
    ) {
        // The builder passes the same two arguments to this check before calling here, so a direct
        // call gets the same treatment as build().
        v0.s_2.b(category, "category == null");
        v0.s_2.b(source, "source == null");
        variables = new Variables(offset, limit, category, isDashboard, pageNumber, source);
    }

    @Override
    public String a() {
        return "6215f1da39c7f849caf17cbaeafec94d26ce5e2976037b6ee127e340ccf09538";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public kd.h_2 d(boolean firstFlag, boolean secondFlag, t0.u_2 config) {
        return v0.i_2.a(this, firstFlag, secondFlag, config);
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public v0.n_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public t0.p_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Fields left unset keep Java defaults: 0 for the ints, false for isDashboard and null for
         * category and source. Those nulls then go to the check in build().
         */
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
            v0.s_2.b(category, "category == null");
            v0.s_2.b(source, "source == null");
            return new LearningLevelsDynamicDataQuery(offset, limit, category, isDashboard, pageNumber, source);
        }
    }

    public static final class Variables extends t0.o_2.c_2 {
        private final int offset;
        private final int limit;
        private final String category;
        private final boolean isDashboard;
        private final int pageNumber;
        private final String source;

        /**
         * A LinkedHashMap keeps the insertion order below, which follows the parameter order of
         * the query. It is transient, so it is not carried through Java serialization with the
         * final fields.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int offset, int limit, String category, boolean isDashboard, int pageNumber, String source) {
            this.offset = offset;
            this.limit = limit;
            this.category = category;
            this.isDashboard = isDashboard;
            this.pageNumber = pageNumber;
            this.source = source;
            this.valueMap.put("offset", offset);
            this.valueMap.put("limit", limit);
            this.valueMap.put("category", category);
            this.valueMap.put("isDashboard", isDashboard);
            this.valueMap.put("pageNumber", pageNumber);
            this.valueMap.put("source", source);
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view; put on it throws UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public v0.f_2 b() {
            return new v0.f_2() {
                @Override
                public void a(v0.g_2 writer) {
                    // Same names and order as valueMap, written with a typed call per kind. Add or
                    // rename a variable in both places together.
                    writer.a("offset", offset);
                    writer.a("limit", limit);
                    writer.d("category", category);
                    writer.e("isDashboard", isDashboard);
                    writer.a("pageNumber", pageNumber);
                    writer.d("source", source);
                }
            };
        }
    }

    public static class Data implements t0.o_2.b_2 {
        /**
         * Each argument points at a query variable by name, so every variableName must match a key
         * in Variables.
         */
        static final t0.s_2[] FIELDS = {
                t0.s_2.e("getLearningLevelsDynamicData", "getLearningLevelsDynamicData", new v0.r_2<>(6)
                        .b("offset", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "offset").a())
                        .b("limit", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "limit").a())
                        .b("category", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "category").a())
                        .b("isDashboard", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "isDashboard").a())
                        .b("pageNumber", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "pageNumber").a())
                        .b("source", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "source").a())
                        .a(), true, Collections.emptyList())
        };

        final GetLearningLevelsDynamicData getLearningLevelsDynamicData;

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
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    // A null field is written as null rather than calling marshaller() on it.
                    writer.e(FIELDS[0], getLearningLevelsDynamicData != null ? getLearningLevelsDynamicData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Caching is sound only because every field is final. Two threads may both build the
            // string, but they store equal values.
            if (cachedToString == null) {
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
                return ((this.getLearningLevelsDynamicData == null) ? (that.getLearningLevelsDynamicData == null) : this.getLearningLevelsDynamicData.equals(that.getLearningLevelsDynamicData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is mixed in as h = h * 1000003 ^ fieldHash, with int overflow wrapping.
            // With a null field the result is 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (getLearningLevelsDynamicData == null) ? 0 : getLearningLevelsDynamicData.hashCode();
                // The value is stored before the volatile flag. A thread that sees the flag set
                // therefore also sees the value; in the other order it could return 0.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements v0.n_2<Data> {
            final GetLearningLevelsDynamicData.GetLearningLevelsDynamicDataMapper getLearningLevelsDynamicDataFieldMapper = new GetLearningLevelsDynamicData.GetLearningLevelsDynamicDataMapper();

            @Override
            public Data map(v0.p_2 reader) {
                // Reads FIELDS[0]; the index must match the order of the FIELDS array.
                final GetLearningLevelsDynamicData getLearningLevelsDynamicData = reader.a(Data.FIELDS[0], new v0.p_2.c_2<GetLearningLevelsDynamicData>() {
                    @Override
                    public GetLearningLevelsDynamicData read(v0.p_2 reader) {
                        return getLearningLevelsDynamicDataFieldMapper.map(reader);
                    }
                });
                return new Data(getLearningLevelsDynamicData);
            }
        }
    }

    public static class GetLearningLevelsDynamicData {
        /**
         * Index order is fixed: 0 __typename, 1 pager, 2 userActivities. The mapper and marshaller
         * both rely on it. The true flag appears only on fields that this class null-checks.
         */
        static final t0.s_2[] FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.e("pager", "pager", null, true, Collections.emptyList()), t0.s_2.d("userActivities", "userActivities", null, true, Collections.emptyList())};

        final String typename;

        final Pager pager;

        final List<UserActivity> userActivities;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetLearningLevelsDynamicData(String typename, Pager pager, List<UserActivity> userActivities) {
            // typename must be non-null, because equals and hashCode dereference it without a
            // check.
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.pager = pager;
            this.userActivities = userActivities;
        }

        public List<UserActivity> userActivities() {
            return this.userActivities;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.e(FIELDS[1], pager != null ? pager.marshaller() : null);
                    // Every list item must be non-null; a null element throws in
                    // item.marshaller().
                    writer.b(FIELDS[2], userActivities, new v0.q_2.b_2() {
                        @Override
                        public void write(List items, v0.q_2.a_2 listItemWriter) {
                            // The cast is unchecked. It holds because only this class's
                            // userActivities list is passed in.
                            for (UserActivity item : (List<UserActivity>) items)
                                listItemWriter.a(item.marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The cached text reflects userActivities as it was on the first call. The list is
                // expected not to change after construction.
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
                // typename is compared without a null guard. pager and userActivities may be null,
                // and two nulls count as equal.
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
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Worked example: typename hash T and a null pager give ((1000003 ^ T) * 1000003)
                // ^ 0 before userActivities is mixed in.
                h ^= (this.pager == null) ? 0 : this.pager.hashCode();
                h *= 1000003;
                h ^= (this.userActivities == null) ? 0 : this.userActivities.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class GetLearningLevelsDynamicDataMapper implements v0.n_2<GetLearningLevelsDynamicData> {
            /**
             * Sub-mappers are built once per mapper and reused for every row and list item it
             * reads.
             */
            final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

            final UserActivity.UserActivityMapper userActivityFieldMapper = new UserActivity.UserActivityMapper();

            @Override
            public GetLearningLevelsDynamicData map(v0.p_2 reader) {
                // Reads follow the FIELDS index order 0, 1, 2.
                final String __typename = reader.f(GetLearningLevelsDynamicData.FIELDS[0]);
                final Pager pager = reader.a(GetLearningLevelsDynamicData.FIELDS[1], new v0.p_2.c_2<Pager>() {
                    @Override
                    public Pager read(v0.p_2 reader) {
                        return pagerFieldMapper.map(reader);
                    }
                });
                // A list field gets a per-item reader. Each element is then mapped as an object
                // through UserActivityMapper.
                final List<UserActivity> userActivities = reader.d(GetLearningLevelsDynamicData.FIELDS[2], new v0.p_2.b_2<UserActivity>() {
                    @Override
                    public UserActivity read(v0.p_2.a_2 listItemReader) {
                        return listItemReader.a(new v0.p_2.c_2<UserActivity>() {
                            @Override
                            public UserActivity read(v0.p_2 reader) {
                                return userActivityFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetLearningLevelsDynamicData(__typename, pager, userActivities);
            }
        }
    }

    public static class Pager {
        /**
         * Index order is 0 __typename, 1 count. count has the false flag and is held as a
         * primitive int.
         */
        static final t0.s_2[] FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.c("count", "count", null, false, Collections.emptyList())};

        final String typename;

        final int count;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Pager(String typename, int count) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.count = count;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.d(FIELDS[1], count);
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
                // The int count is mixed in directly, with no boxing. Pager("X", 7) gives
                // ((1000003 ^ "X".hashCode()) * 1000003) ^ 7.
                h ^= this.count;
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class PagerMapper implements v0.n_2<Pager> {
            @Override
            public Pager map(v0.p_2 reader) {
                final String __typename = reader.f(Pager.FIELDS[0]);
                // count is read into an int, so it always has a value here; no null branch exists
                // for it.
                final int count = reader.c(Pager.FIELDS[1]);
                return new Pager(__typename, count);
            }
        }
    }

    public static class UserActivity {
        /**
         * Index order is 0 __typename, 1 nid, 2 percentageCompleted. Only percentageCompleted has
         * the true flag and may be null.
         */
        static final t0.s_2[] FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.c("nid", "nid", null, false, Collections.emptyList()), t0.s_2.f("percentageCompleted", "percentageCompleted", null, true, Collections.emptyList())};

        final String typename;

        final int nid;

        /**
         * Kept as a String, exactly as read. It is not parsed into a number anywhere in this
         * class.
         */
        final String percentageCompleted;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UserActivity(String typename, int nid, String percentageCompleted) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.nid = nid;
            this.percentageCompleted = percentageCompleted;
        }

        public int nid() {
            return this.nid;
        }

        public String percentageCompleted() {
            return this.percentageCompleted;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.d(FIELDS[1], nid);
                    // May write null, since percentageCompleted is nullable.
                    writer.f(FIELDS[2], percentageCompleted);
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
                // nid is mixed in directly as an int, the same way Pager mixes in count.
                h ^= this.nid;
                h *= 1000003;
                h ^= (this.percentageCompleted == null) ? 0 : this.percentageCompleted.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class UserActivityMapper implements v0.n_2<UserActivity> {
            @Override
            public UserActivity map(v0.p_2 reader) {
                final String __typename = reader.f(UserActivity.FIELDS[0]);
                final int nid = reader.c(UserActivity.FIELDS[1]);
                final String percentageCompleted = reader.f(UserActivity.FIELDS[2]);
                return new UserActivity(__typename, nid, percentageCompleted);
            }
        }
    }
}
