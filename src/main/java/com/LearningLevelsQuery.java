/*
 * Defines the paged learning-levels GraphQL query for the Apollo runtime: it holds the minified
 * query text, its name and id, and the six request variables, and it maps the JSON response into
 * immutable value objects. A caller builds the query with the constructor or with the builder, and
 * composeRequestBody then reads the document, id and variables from this instance. On the way
 * back, responseFieldMapper supplies a mapper that reads the single top-level field, which nests a
 * pager count and a list of content items, each decoded by its own mapper. Each value class keeps
 * a $responseFields table whose indices its mapper and marshaller share.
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
 * The type arguments make the parsed data, the wrapped data and the variables concrete classes of
 * this file; because wrapData returns its input, the first two are the same type.
 */
public final class LearningLevelsQuery implements Query<LearningLevelsQuery.LearningLevelsData, LearningLevelsQuery.LearningLevelsData, LearningLevelsQuery.LearningLevelsVariables>, OperationDefaults<LearningLevelsQuery.LearningLevelsData, LearningLevelsQuery.LearningLevelsData, LearningLevelsQuery.LearningLevelsVariables> {
    /**
     * Minified once at class load. All six variable declarations are non-null (marked with !) and
     * are passed one-to-one as arguments of getLearningLevelsStaticData. Every selection set also
     * asks for __typename, which the value classes below require to be non-null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
     * Shared, stateless name returned by name(); it matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LearningLevelsStaticData";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body composed from this
     * instance carries the same values.
     */
    private final LearningLevelsVariables variables;

    /**
     * Only the two String variables can be null, so they are the only ones checked; the ints and
     * the boolean need no check. A null category or source fails with the given message before any
     * variables object is built.
     */
    public LearningLevelsQuery(int offset, int limit, String category, boolean isDashboard, int pageNumber, String source) {
        Utils.checkNotNull(category, "category == null");
        Utils.checkNotNull(source, "source == null");
        variables = new LearningLevelsVariables(offset, limit, category, isDashboard, pageNumber, source);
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
        return "562164f07455079833b5899a3a76d04feb9d65f89c91e6c5bfb03ced8dbd72b3";
    }

    // Query document.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Wraps the parsed data.
    @Override
    public LearningLevelsData wrapData(LearningLevelsData data) {
        // Identity: the data type and the wrapped type are the same, so nothing is rebuilt.
        return data;
    }

    // Mapper for the response data.
    @Override
    public ResponseFieldMapper<LearningLevelsData> responseFieldMapper() {
        // A new mapper is made on each call; it holds only nested mapper instances and no parsed
        // state.
        return new LearningLevelsData.LearningLevelsDataMapper();
    }

    // Operation variables.
    @Override
    public LearningLevelsVariables variables() {
        return variables;
    }

    // Builds the request body.
    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, which reads this operation's document, id and
        // variables; the two flags choose whether the document text and the id go into the body.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters);
    }

    /**
     * Entry point for the builder, an alternative to the six-argument constructor.
     */
    public static LearningLevelsQueryBuilder builder() {
        return new LearningLevelsQueryBuilder();
    }

    /**
     * Value for the top-level field: a pager with a count and a list of content items. Both may be
     * null, because their response fields are marked optional.
     */
    public static class GetLearningLevelsStaticData {
        /**
         * Index 0 is __typename, which is required, while 1 is pager and 2 is content, both
         * optional because the fourth argument is true. The mapper and the marshaller address
         * these entries by index, so their order must stay fixed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
                ResponseField.forList("content", "content", null, true, Collections.emptyList())
        };
        final String typename;
        final LearningLevelsPager pager;
        final List<LearningLevelsContent> content;
        /**
         * Lazily cached toString and hashCode. The fields are final, so a cached value never goes
         * stale, and volatile lets a value written by one thread be seen by others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename is checked; pager and content are stored as given, null included, and the
         * list is kept by reference.
         */
        public GetLearningLevelsStaticData(String typename, LearningLevelsPager pager, List<LearningLevelsContent> content) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pager = pager;
            this.content = content;
        }

        public LearningLevelsPager pager() {
            return this.pager;
        }

        public List<LearningLevelsContent> content() {
            return this.content;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetLearningLevelsStaticData.$responseFields[0], GetLearningLevelsStaticData.this.typename);
                    // A null pager is written as a null object rather than dereferenced.
                    writer.writeObject(GetLearningLevelsStaticData.$responseFields[1], GetLearningLevelsStaticData.this.pager != null ? GetLearningLevelsStaticData.this.pager.marshaller() : null);
                    // The list writer casts the raw list back to content items and writes each
                    // one, in list order, through that item's own marshaller.
                    writer.writeList(GetLearningLevelsStaticData.$responseFields[2], GetLearningLevelsStaticData.this.content, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LearningLevelsContent item : (List<LearningLevelsContent>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            // Built on the first call only; later calls return the same string.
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
                // typename is compared directly because the constructor rejected null. pager and
                // content use null-aware comparisons, so two nulls count as equal.
                return this.typename.equals(that.typename) && (this.pager == null ? that.pager == null : this.pager.equals(that.pager)) && (this.content == null ? that.content == null : this.content.equals(that.content));
            }
        }

        public int hashCode() {
            // Multiply-then-XOR over the fields in declaration order, with a null field
            // contributing 0. The hash is computed once, and the flag short-circuits later calls.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.pager == null ? 0 : this.pager.hashCode();
                h *= 1000003;
                h ^= this.content == null ? 0 : this.content.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one nested mapper per object field, so each is built once per mapper rather than
         * once per read.
         */
        public static final class GetLearningLevelsStaticDataMapper implements ResponseFieldMapper<GetLearningLevelsStaticData> {
            final LearningLevelsPager.LearningLevelsPagerMapper pagerMapper = new LearningLevelsPager.LearningLevelsPagerMapper();
            final LearningLevelsContent.LearningLevelsContentMapper contentMapper = new LearningLevelsContent.LearningLevelsContentMapper();

            @Override
            public GetLearningLevelsStaticData map(ResponseReader reader) {
                // Constructor arguments are read in $responseFields order: typename, then pager
                // through pagerMapper, then content. For content, the list reader decodes each
                // element as an object through contentMapper.
                return new GetLearningLevelsStaticData(reader.readString(GetLearningLevelsStaticData.$responseFields[0]), reader.readObject(GetLearningLevelsStaticData.$responseFields[1], new ResponseReader.ObjectReader<LearningLevelsPager>() {
                    @Override
                    public LearningLevelsPager read(ResponseReader reader) {
                        return GetLearningLevelsStaticDataMapper.this.pagerMapper.map(reader);
                    }
                }), reader.readList(GetLearningLevelsStaticData.$responseFields[2], new ResponseReader.ListReader<LearningLevelsContent>() {
                    @Override
                    public LearningLevelsContent read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LearningLevelsContent>() {
                            @Override
                            public LearningLevelsContent read(ResponseReader reader) {
                                return GetLearningLevelsStaticDataMapper.this.contentMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One item of the content list. nid is a required int; every other field except __typename is
     * an optional string, points included.
     */
    public static class LearningLevelsContent {
        /**
         * Eight entries, indices 0 to 7, in the same order as the constructor parameters. Index 1
         * is the only int and, together with index 0, the only required field.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.emptyList()), ResponseField.forString("points", "points", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList())};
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
         * The argument order matches $responseFields, which is how the mapper passes values in;
         * typename is the only checked parameter.
         */
        public LearningLevelsContent(String typename, int nid, String title, String titleEng, String subtitle, String imageSmall, String points, String type) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.title = title;
            this.titleEng = titleEng;
            this.subtitle = subtitle;
            this.imageSmall = imageSmall;
            this.points = points;
            this.type = type;
        }

        public int getNid() {
            return this.nid;
        }

        public String getTitle() {
            return this.title;
        }

        public String getImageSmall() {
            return this.imageSmall;
        }

        public String getPoints() {
            return this.points;
        }

        /**
         * Writes all eight fields in table order: nid as a primitive int, and the strings as they
         * are, null included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LearningLevelsContent.$responseFields[0], LearningLevelsContent.this.typename);
                    writer.writeInt(LearningLevelsContent.$responseFields[1], LearningLevelsContent.this.nid);
                    writer.writeString(LearningLevelsContent.$responseFields[2], LearningLevelsContent.this.title);
                    writer.writeString(LearningLevelsContent.$responseFields[3], LearningLevelsContent.this.titleEng);
                    writer.writeString(LearningLevelsContent.$responseFields[4], LearningLevelsContent.this.subtitle);
                    writer.writeString(LearningLevelsContent.$responseFields[5], LearningLevelsContent.this.imageSmall);
                    writer.writeString(LearningLevelsContent.$responseFields[6], LearningLevelsContent.this.points);
                    writer.writeString(LearningLevelsContent.$responseFields[7], LearningLevelsContent.this.type);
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
                // nid is compared with ==, and every optional string is compared null-aware.
                return this.typename.equals(that.typename) && this.nid == that.nid && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.titleEng == null ? that.titleEng == null : this.titleEng.equals(that.titleEng)) && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle)) && (this.imageSmall == null ? that.imageSmall == null : this.imageSmall.equals(that.imageSmall)) && (this.points == null ? that.points == null : this.points.equals(that.points)) && (this.type == null ? that.type == null : this.type.equals(that.type));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as the other value classes: h becomes 1000003 before the first XOR,
                // and nid is XORed in as its raw int value.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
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

        /**
         * Stateless. It reads the eight fields by index and passes them straight to the
         * constructor, so a new field needs a table entry, a constructor parameter and a read, all
         * in the same position.
         */
        public static final class LearningLevelsContentMapper implements ResponseFieldMapper<LearningLevelsContent> {
            @Override
            public LearningLevelsContent map(ResponseReader reader) {
                return new LearningLevelsContent(reader.readString(LearningLevelsContent.$responseFields[0]), reader.readInt(LearningLevelsContent.$responseFields[1]), reader.readString(LearningLevelsContent.$responseFields[2]), reader.readString(LearningLevelsContent.$responseFields[3]), reader.readString(LearningLevelsContent.$responseFields[4]), reader.readString(LearningLevelsContent.$responseFields[5]), reader.readString(LearningLevelsContent.$responseFields[6]), reader.readString(LearningLevelsContent.$responseFields[7]));
            }
        }
    }

    /**
     * Pagination info: only count is exposed, and both of its fields are required.
     */
    public static class LearningLevelsPager {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList())};
        final String typename;
        final int count;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public LearningLevelsPager(String typename, int count) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.count = count;
        }

        public int count() {
            return this.count;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LearningLevelsPager.$responseFields[0], LearningLevelsPager.this.typename);
                    writer.writeInt(LearningLevelsPager.$responseFields[1], LearningLevelsPager.this.count);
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
                // Both fields are required, and the constructor guarantees typename is non-null,
                // so no null checks are needed.
                return this.typename.equals(that.typename) && this.count == that.count;
            }
        }

        public int hashCode() {
            // Traced: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ count, cached after
            // the first call.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.count;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class LearningLevelsPagerMapper implements ResponseFieldMapper<LearningLevelsPager> {
            @Override
            public LearningLevelsPager map(ResponseReader reader) {
                // Reads typename, then count, by index; count is a required int field.
                return new LearningLevelsPager(reader.readString(LearningLevelsPager.$responseFields[0]), reader.readInt(LearningLevelsPager.$responseFields[1]));
            }
        }
    }

    /**
     * Collects the six variables. Unset ints stay 0 and isDashboard stays false, while category
     * and source have no default and must be set before build.
     */
    public static final class LearningLevelsQueryBuilder {
        private int offset;
        private int limit;
        private String category;
        private boolean isDashboard;
        private int pageNumber;
        private String source;

        /**
         * Package-private, so callers outside com get a builder only through
         * LearningLevelsQuery.builder().
         */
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
         * Checks the two Strings before construction, so a missing category or source fails with
         * the same message the constructor would give.
         */
        public LearningLevelsQuery build() {
            Utils.checkNotNull(this.category, "category == null");
            Utils.checkNotNull(this.source, "source == null");
            return new LearningLevelsQuery(this.offset, this.limit, this.category, this.isDashboard, this.pageNumber, this.source);
        }
    }

    /**
     * Immutable holder of the six variables. It exposes them both as a name-to-value map and as a
     * marshaller that writes them into the request.
     */
    public static final class LearningLevelsVariables extends Operation.Variables {
        private final int offset;
        private final int limit;
        private final String category;
        private final boolean isDashboard;
        private final int pageNumber;
        private final String source;
        /**
         * Insertion-ordered, so valueMap lists the variables in declaration order; transient, so
         * it is left out of Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        LearningLevelsVariables(int offset, int limit, String category, boolean isDashboard, int pageNumber, String source) {
            this.offset = offset;
            this.limit = limit;
            this.category = category;
            this.isDashboard = isDashboard;
            this.pageNumber = pageNumber;
            this.source = source;
            // Primitive arguments are boxed as they enter the map: for example, offset 0 is stored
            // as Integer 0 and isDashboard as a Boolean.
            this.valueMap.put("offset", offset);
            this.valueMap.put("limit", limit);
            this.valueMap.put("category", category);
            this.valueMap.put("isDashboard", isDashboard);
            this.valueMap.put("pageNumber", pageNumber);
            this.valueMap.put("source", source);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the internal map, so callers cannot add, remove or replace
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("offset", LearningLevelsVariables.this.offset);
                    writer.writeInt("limit", LearningLevelsVariables.this.limit);
                    writer.writeString("category", LearningLevelsVariables.this.category);
                    writer.writeBoolean("isDashboard", LearningLevelsVariables.this.isDashboard);
                    writer.writeInt("pageNumber", LearningLevelsVariables.this.pageNumber);
                    writer.writeString("source", LearningLevelsVariables.this.source);
                }
            };
        }
    }

    /**
     * Root of the parsed response. It holds the single top-level field, which is optional and may
     * therefore be null.
     */
    public static class LearningLevelsData implements Operation.Data {
        /**
         * The argument map binds each of the six field arguments to the operation variable of the
         * same name, each entry marked with kind Variable, matching the call in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("getLearningLevelsStaticData", "getLearningLevelsStaticData", new UnmodifiableMapBuilder<String, Object>(6).put("offset", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "offset").build()).put("limit", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "limit").build()).put("category", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "category").build()).put("isDashboard", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "isDashboard").build()).put("pageNumber", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "pageNumber").build()).put("source", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "source").build()).build(), true, Collections.emptyList())};
        final GetLearningLevelsStaticData learningLevels;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public LearningLevelsData(GetLearningLevelsStaticData learningLevels) {
            this.learningLevels = learningLevels;
        }

        public GetLearningLevelsStaticData learningLevels() {
            return this.learningLevels;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null top-level object is written as null instead of calling its
                    // marshaller.
                    writer.writeObject(LearningLevelsQuery.LearningLevelsData.$responseFields[0], LearningLevelsQuery.LearningLevelsData.this.learningLevels != null ? LearningLevelsQuery.LearningLevelsData.this.learningLevels.marshaller() : null);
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
                // Equal when both top-level values are null or when both are equal.
                return this.learningLevels == null ? that.learningLevels == null : this.learningLevels.equals(that.learningLevels);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a null top-level field the result is 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.learningLevels == null ? 0 : this.learningLevels.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class LearningLevelsDataMapper implements ResponseFieldMapper<LearningLevelsData> {
            /**
             * Built once with this mapper and reused for every read.
             */
            final GetLearningLevelsStaticData.GetLearningLevelsStaticDataMapper getLearningLevelsStaticDataMapper = new GetLearningLevelsStaticData.GetLearningLevelsStaticDataMapper();

            @Override
            public LearningLevelsData map(ResponseReader reader) {
                // Reads the one top-level field and delegates its contents to the nested mapper,
                // which in turn reads pager and content.
                return new LearningLevelsData(reader.readObject(LearningLevelsData.$responseFields[0], new ResponseReader.ObjectReader<GetLearningLevelsStaticData>() {
                    @Override
                    public GetLearningLevelsStaticData read(ResponseReader reader) {
                        return LearningLevelsDataMapper.this.getLearningLevelsStaticDataMapper.map(reader);
                    }
                }));
            }
        }
    }
}
