package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes one GraphQL query with six variables and its response shape. Every nested value class
 * is immutable apart from its cached toString and hashCode.
 */
public final class LearningLevelsQuery implements t0.q_2<LearningLevelsQuery.LearningLevelsData, LearningLevelsQuery.LearningLevelsData, LearningLevelsQuery.LearningLevelsVariables> {
    /**
     * The six $-variables must keep the names used as keys in LearningLevelsVariables and as
     * variableName entries in LearningLevelsData.$responseFields. Each selected field needs a
     * matching entry in a $responseFields array below.
     */
    public static final String QUERY_DOCUMENT = v0.l_2.a(
            "query LearningLevelsStaticData($offset:Int!, $limit:Int!, $category:String!, $isDashboard:Boolean!, $pageNumber:Int!, $source:String!) {\n"
                    + "  getLearningLevelsStaticData(offset:$offset, limit:$limit, category:$category, isDashboard:$isDashboard, pageNumber:$pageNumber, source:$source) {\n"
                    + "    __typename\n"
                    + "    pager {\n"
                    + "      __typename\n"
                    + "      count\n"
                    + "    }\n"
                    + "    content {\n"
                    + "      __typename\n"
                    + "      nid\n"
                    + "      title\n"
                    + "      titleEng\n"
                    + "      subtitle\n"
                    + "      imageSmall\n"
                    + "      points\n"
                    + "      type\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Must stay equal to the operation name in the header of QUERY_DOCUMENT.
     */
    public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
        @Override
        public String name() {
            return "LearningLevelsStaticData";
        }
    };

    private final LearningLevelsVariables variables;

    /**
     * category and source go through v0.s_2.b, with messages naming them, before the variables are
     * built. The ints and the boolean are taken as given, with no range check, so a negative
     * offset or limit is sent unchanged.
     */
    public LearningLevelsQuery(int offset, int limit, String category, boolean isDashboard, int pageNumber, String source) {
        v0.s_2.b(category, "category == null");
        v0.s_2.b(source, "source == null");
        // Built once here. f() hands out this same instance on every call.
        variables = new LearningLevelsVariables(offset, limit, category, isDashboard, pageNumber, source);
    }

    @Override
    public t0.p_2 name() {
        return OPERATION_NAME;
    }

    // Operation id.
    @Override
    public String a() {
        return "562164f07455079833b5899a3a76d04feb9d65f89c91e6c5bfb03ced8dbd72b3";
    }

    // Query document.
    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    // Wraps the parsed data.
    @Override
    public LearningLevelsData e(LearningLevelsData data) {
        return data;
    }

    // Mapper for the response data.
    @Override
    public v0.n_2<LearningLevelsData> b() {
        return new LearningLevelsData.LearningLevelsDataMapper();
    }

    // Operation variables.
    @Override
    public LearningLevelsVariables f() {
        return variables;
    }

    // Builds the request body.
    @Override
    public kd.h_2 d(boolean withQueryDocument, boolean withOperationId, t0.u_2 scalarTypeAdapters) {
        return v0.i_2.a(this, withQueryDocument, withOperationId, scalarTypeAdapters);
    }

    public static LearningLevelsQueryBuilder builder() {
        return new LearningLevelsQueryBuilder();
    }

    public static class GetLearningLevelsStaticData {
        /**
         * The array order is an index contract: marshal and map both address fields as [0]
         * typename, [1] pager, [2] content. Reordering the array without changing both places
         * pairs values with the wrong field.
         */
        static final t0.s_2[] $responseFields = {
                t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                t0.s_2.e("pager", "pager", null, true, Collections.emptyList()),
                t0.s_2.d("content", "content", null, true, Collections.emptyList())
        };
        final String typename;
        final LearningLevelsPager pager;
        final List<LearningLevelsContent> content;
        /**
         * These three fields cache toString and hashCode. They are transient, so they are left out
         * of Java serialization.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename goes through v0.s_2.b. pager and content may be null, and the rest of the
         * class guards each use.
         */
        public GetLearningLevelsStaticData(String typename, LearningLevelsPager pager, List<LearningLevelsContent> content) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.pager = pager;
            // The list is stored by reference. If it is changed after hashCode has first run, the
            // cached hash no longer matches equals.
            this.content = content;
        }

        public LearningLevelsPager pager() {
            return this.pager;
        }

        public List<LearningLevelsContent> content() {
            return this.content;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(GetLearningLevelsStaticData.$responseFields[0], GetLearningLevelsStaticData.this.typename);
                    // A null pager is written as null instead of calling marshaller() on it.
                    writer.e(GetLearningLevelsStaticData.$responseFields[1], GetLearningLevelsStaticData.this.pager != null ? GetLearningLevelsStaticData.this.pager.marshaller() : null);
                    writer.b(GetLearningLevelsStaticData.$responseFields[2], GetLearningLevelsStaticData.this.content, new v0.q_2.b_2() {
                        @Override
                        public void write(List list, v0.q_2.a_2 listItemWriter) {
                            // Every list item must be non-null, because marshaller() is called on
                            // it directly.
                            for (LearningLevelsContent item : (List<LearningLevelsContent>) list) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            // Two threads may both build the string. All fields are final, so both get equal text,
            // and either result can be kept.
            if (this.$toString == null) {
                this.$toString = "GetLearningLevelsStaticData{__typename=" + this.typename + ", pager=" + this.pager + ", content=" + this.content + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetLearningLevelsStaticData)) {
                return false;
            } else {
                GetLearningLevelsStaticData that = (GetLearningLevelsStaticData)o;
                // typename is the only reference field compared without a null guard. pager and
                // content count as equal when both are null.
                return this.typename.equals(that.typename) && (this.pager == null ? that.pager == null : this.pager.equals(that.pager)) && (this.content == null ? that.content == null : this.content.equals(that.content));
            }
        }

        public int hashCode() {
            // The hash is h = (h * 1000003) ^ fieldHash for each field in order, with int overflow
            // wrapping. With no pager and no content, this gives ((1000003 ^ T) * 1000003) *
            // 1000003 for typename hash T.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.pager == null ? 0 : this.pager.hashCode();
                h *= 1000003;
                h ^= this.content == null ? 0 : this.content.hashCode();
                // The value must be written before the flag. Both are volatile, so a thread that
                // sees the flag as true also sees the finished hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One child mapper of each kind is created per instance and reused for every map call.
         */
        public static final class GetLearningLevelsStaticDataMapper implements v0.n_2<GetLearningLevelsStaticData> {
            final LearningLevelsPager.LearningLevelsPagerMapper pagerMapper = new LearningLevelsPager.LearningLevelsPagerMapper();
            final LearningLevelsContent.LearningLevelsContentMapper contentMapper = new LearningLevelsContent.LearningLevelsContentMapper();

            @Override
            public GetLearningLevelsStaticData map(v0.p_2 reader) {
                // The arguments follow the constructor order typename, pager, content. Each read
                // uses the same $responseFields index that marshal writes.
                return new GetLearningLevelsStaticData(reader.f(GetLearningLevelsStaticData.$responseFields[0]), reader.a(GetLearningLevelsStaticData.$responseFields[1], new v0.p_2.c_2<LearningLevelsPager>() {
                    @Override
                    public LearningLevelsPager read(v0.p_2 reader) {
                        return GetLearningLevelsStaticDataMapper.this.pagerMapper.map(reader);
                    }
                }), reader.d(GetLearningLevelsStaticData.$responseFields[2], new v0.p_2.b_2<LearningLevelsContent>() {
                    @Override
                    public LearningLevelsContent read(v0.p_2.a_2 listItemReader) {
                        return listItemReader.a(new v0.p_2.c_2<LearningLevelsContent>() {
                            @Override
                            public LearningLevelsContent read(v0.p_2 reader) {
                                return GetLearningLevelsStaticDataMapper.this.contentMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class LearningLevelsContent {
        /**
         * The fields are, in index order, typename, nid, title, titleEng, subtitle, imageSmall,
         * points and type. The fourth argument is false only for __typename and for nid, the one
         * field held as an int.
         */
        static final t0.s_2[] $responseFields = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.c("nid", "nid", null, false, Collections.emptyList()), t0.s_2.f("title", "title", null, true, Collections.emptyList()), t0.s_2.f("titleEng", "titleEng", null, true, Collections.emptyList()), t0.s_2.f("subtitle", "subtitle", null, true, Collections.emptyList()), t0.s_2.f("imageSmall", "imageSmall", null, true, Collections.emptyList()), t0.s_2.f("points", "points", null, true, Collections.emptyList()), t0.s_2.f("type", "type", null, true, Collections.emptyList())};
        final String typename;
        final int nid;
        final String title;
        final String titleEng;
        final String subtitle;
        final String imageSmall;
        final String points;
        final String type;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * nid is a primitive, so it cannot be null. Every String other than typename may be null.
         */
        public LearningLevelsContent(String typename, int nid, String title, String titleEng, String subtitle, String imageSmall, String points, String type) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.nid = nid;
            this.title = title;
            this.titleEng = titleEng;
            this.subtitle = subtitle;
            this.imageSmall = imageSmall;
            this.points = points;
            this.type = type;
        }

        public int nid() {
            return this.nid;
        }

        public String title() {
            return this.title;
        }

        public String imageSmall() {
            return this.imageSmall;
        }

        public String points() {
            return this.points;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(LearningLevelsContent.$responseFields[0], LearningLevelsContent.this.typename);
                    writer.d(LearningLevelsContent.$responseFields[1], LearningLevelsContent.this.nid);
                    writer.f(LearningLevelsContent.$responseFields[2], LearningLevelsContent.this.title);
                    writer.f(LearningLevelsContent.$responseFields[3], LearningLevelsContent.this.titleEng);
                    writer.f(LearningLevelsContent.$responseFields[4], LearningLevelsContent.this.subtitle);
                    writer.f(LearningLevelsContent.$responseFields[5], LearningLevelsContent.this.imageSmall);
                    writer.f(LearningLevelsContent.$responseFields[6], LearningLevelsContent.this.points);
                    writer.f(LearningLevelsContent.$responseFields[7], LearningLevelsContent.this.type);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Content{__typename=" + this.typename + ", nid=" + this.nid + ", title=" + this.title + ", titleEng=" + this.titleEng + ", subtitle=" + this.subtitle + ", imageSmall=" + this.imageSmall + ", points=" + this.points + ", type=" + this.type + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof LearningLevelsContent)) {
                return false;
            } else {
                LearningLevelsContent that = (LearningLevelsContent)o;
                // All eight fields take part, including titleEng, subtitle and type, which have no
                // accessor.
                return this.typename.equals(that.typename) && this.nid == that.nid && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.titleEng == null ? that.titleEng == null : this.titleEng.equals(that.titleEng)) && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle)) && (this.imageSmall == null ? that.imageSmall == null : this.imageSmall.equals(that.imageSmall)) && (this.points == null ? that.points == null : this.points.equals(that.points)) && (this.type == null ? that.type == null : this.type.equals(that.type));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // nid is an int, so its value is XORed in directly instead of through a hashCode
                // call.
                h ^= this.nid;
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.titleEng == null ? 0 : this.titleEng.hashCode();
                h *= 1000003;
                h ^= this.subtitle == null ? 0 : this.subtitle.hashCode();
                h *= 1000003;
                h ^= this.imageSmall == null ? 0 : this.imageSmall.hashCode();
                h *= 1000003;
                h ^= this.points == null ? 0 : this.points.hashCode();
                h *= 1000003;
                h ^= this.type == null ? 0 : this.type.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class LearningLevelsContentMapper implements v0.n_2<LearningLevelsContent> {
            @Override
            public LearningLevelsContent map(v0.p_2 reader) {
                // nid is read with c, and every String is read with f. The argument at position i
                // comes from $responseFields[i].
                return new LearningLevelsContent(reader.f(LearningLevelsContent.$responseFields[0]), reader.c(LearningLevelsContent.$responseFields[1]), reader.f(LearningLevelsContent.$responseFields[2]), reader.f(LearningLevelsContent.$responseFields[3]), reader.f(LearningLevelsContent.$responseFields[4]), reader.f(LearningLevelsContent.$responseFields[5]), reader.f(LearningLevelsContent.$responseFields[6]), reader.f(LearningLevelsContent.$responseFields[7]));
            }
        }
    }

    public static class LearningLevelsPager {
        /**
         * Both entries pass false as the fourth argument, and count is held as an int.
         */
        static final t0.s_2[] $responseFields = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.c("count", "count", null, false, Collections.emptyList())};
        final String typename;
        final int count;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public LearningLevelsPager(String typename, int count) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.count = count;
        }

        public int count() {
            return this.count;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(LearningLevelsPager.$responseFields[0], LearningLevelsPager.this.typename);
                    writer.d(LearningLevelsPager.$responseFields[1], LearningLevelsPager.this.count);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Pager{__typename=" + this.typename + ", count=" + this.count + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof LearningLevelsPager)) {
                return false;
            } else {
                LearningLevelsPager that = (LearningLevelsPager)o;
                return this.typename.equals(that.typename) && this.count == that.count;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked example: for typename hash T and count 5, h = ((1 * 1000003) ^ T) *
                // 1000003 ^ 5, evaluated with int wraparound.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.count;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class LearningLevelsPagerMapper implements v0.n_2<LearningLevelsPager> {
            @Override
            public LearningLevelsPager map(v0.p_2 reader) {
                return new LearningLevelsPager(reader.f(LearningLevelsPager.$responseFields[0]), reader.c(LearningLevelsPager.$responseFields[1]));
            }
        }
    }

    /**
     * The setters overwrite the stored value and may be called in any order or more than once.
     */
    public static final class LearningLevelsQueryBuilder {
        private int offset;
        private int limit;
        private String category;
        private boolean isDashboard;
        private int pageNumber;
        private String source;

        LearningLevelsQueryBuilder() {
        }

        public LearningLevelsQueryBuilder offset(int offset) {
            this.offset = offset;
            return this;
        }

        public LearningLevelsQueryBuilder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public LearningLevelsQueryBuilder category(String category) {
            this.category = category;
            return this;
        }

        public LearningLevelsQueryBuilder isDashboard(boolean isDashboard) {
            this.isDashboard = isDashboard;
            return this;
        }

        public LearningLevelsQueryBuilder pageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public LearningLevelsQueryBuilder source(String source) {
            this.source = source;
            return this;
        }

        /**
         * This repeats the constructor's checks on category and source. An int field that is never
         * set is sent as 0, and isDashboard as false, because those are Java's field defaults.
         */
        public LearningLevelsQuery build() {
            v0.s_2.b(this.category, "category == null");
            v0.s_2.b(this.source, "source == null");
            return new LearningLevelsQuery(this.offset, this.limit, this.category, this.isDashboard, this.pageNumber, this.source);
        }
    }

    /**
     * Fields and valueMap hold the same six values. Both are filled only in the constructor, so
     * they cannot drift apart.
     */
    public static final class LearningLevelsVariables extends t0.o_2.c_2 {
        private final int offset;
        private final int limit;
        private final String category;
        private final boolean isDashboard;
        private final int pageNumber;
        private final String source;
        /**
         * LinkedHashMap keeps insertion order, so c() lists the variables in declaration order.
         * The keys must match the $-names in QUERY_DOCUMENT.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        LearningLevelsVariables(int offset, int limit, String category, boolean isDashboard, int pageNumber, String source) {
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

        // Variable values by name.
        @Override
        public Map<String, Object> c() {
            // This is a read-only view, so callers cannot add, remove or replace variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables.
        @Override
        public v0.f_2 b() {
            // The writer method follows the Java type: a for the ints, d for the Strings and e for
            // the boolean. Names and order match valueMap.
            return new v0.f_2() {
                @Override
                public void a(v0.g_2 writer) {
                    writer.a("offset", LearningLevelsVariables.this.offset);
                    writer.a("limit", LearningLevelsVariables.this.limit);
                    writer.d("category", LearningLevelsVariables.this.category);
                    writer.e("isDashboard", LearningLevelsVariables.this.isDashboard);
                    writer.a("pageNumber", LearningLevelsVariables.this.pageNumber);
                    writer.d("source", LearningLevelsVariables.this.source);
                }
            };
        }
    }

    public static class LearningLevelsData implements t0.o_2.b_2 {
        /**
         * Each query argument refers to the variable of the same name. The count given to each
         * v0.r_2 equals the number of b(...) entries chained after it: six arguments, and two keys
         * for each.
         */
        static final t0.s_2[] $responseFields = {t0.s_2.e("getLearningLevelsStaticData", "getLearningLevelsStaticData", new v0.r_2<>(6).b("offset", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "offset").a()).b("limit", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "limit").a()).b("category", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "category").a()).b("isDashboard", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "isDashboard").a()).b("pageNumber", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "pageNumber").a()).b("source", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "source").a()).a(), true, Collections.emptyList())};
        final GetLearningLevelsStaticData learningLevels;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public LearningLevelsData(GetLearningLevelsStaticData learningLevels) {
            // learningLevels may be null. marshal, equals and hashCode all handle that case.
            this.learningLevels = learningLevels;
        }

        public GetLearningLevelsStaticData learningLevels() {
            return this.learningLevels;
        }

        @Override
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    // A null result is written as null, so the field still appears in the output.
                    writer.e(LearningLevelsQuery.LearningLevelsData.$responseFields[0], LearningLevelsQuery.LearningLevelsData.this.learningLevels != null ? LearningLevelsQuery.LearningLevelsData.this.learningLevels.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getLearningLevelsStaticData=" + this.learningLevels + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof LearningLevelsData)) {
                return false;
            } else {
                LearningLevelsData that = (LearningLevelsData)o;
                return this.learningLevels == null ? that.learningLevels == null : this.learningLevels.equals(that.learningLevels);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.learningLevels == null ? 0 : this.learningLevels.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class LearningLevelsDataMapper implements v0.n_2<LearningLevelsData> {
            final GetLearningLevelsStaticData.GetLearningLevelsStaticDataMapper getLearningLevelsStaticDataMapper = new GetLearningLevelsStaticData.GetLearningLevelsStaticDataMapper();

            @Override
            public LearningLevelsData map(v0.p_2 reader) {
                // The nested object is read through the single mapper held by this instance.
                return new LearningLevelsData(reader.a(LearningLevelsData.$responseFields[0], new v0.p_2.c_2<GetLearningLevelsStaticData>() {
                    @Override
                    public GetLearningLevelsStaticData read(v0.p_2 reader) {
                        return LearningLevelsDataMapper.this.getLearningLevelsStaticDataMapper.map(reader);
                    }
                }));
            }
        }
    }
}
