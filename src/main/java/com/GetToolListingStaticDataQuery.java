/*
 * Defines a GraphQL query for a paged tool listing and the typed model its response is read into
 * and written back from, using the Apollo client runtime. A caller builds the query from four
 * ints, either directly or through Builder. Variables keeps those ints both as fields for
 * marshalling and as an ordered name-to-value map. The runtime sends QUERY_DOCUMENT with those
 * variables and hands the response to Data.Mapper, which delegates to
 * GetToolListingStaticData.Mapper, which in turn reads one Pager and a list of Content entries.
 * Each model class keeps a FIELDS table whose indices its Mapper and marshaller share, and caches
 * its toString and hashCode after the first call.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The only state is the Variables instance fixed in the constructor, so each query object carries
 * one set of paging values. wrapData passes Data through unchanged because the response type and
 * the wrapped type are the same class.
 */
public final class GetToolListingStaticDataQuery implements Query<GetToolListingStaticDataQuery.Data, GetToolListingStaticDataQuery.Data, GetToolListingStaticDataQuery.Variables>, OperationDefaults<GetToolListingStaticDataQuery.Data, GetToolListingStaticDataQuery.Data, GetToolListingStaticDataQuery.Variables> {
    /**
     * Computed once when the class loads, by minifying the text below. The document declares all
     * four variables as non-null Int, matching the primitive int parameters. It selects __typename
     * on every object so each model class can fill its required typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ToolListingStaticData($offset:Int!, $limit:Int!, $pageNumber:Int!, $nid:Int!) {\n  getToolListingStaticData(offset:$offset, limit:$limit, pageNumber:$pageNumber, nid:$nid) {\n    __typename\n    pager {\n      __typename\n      count\n    }\n    content {\n      __typename\n      nid\n      title\n      titleEng\n      productCategoryEng\n      subTitle\n      imageSmall\n      pdfUrl\n      points\n    }\n  }\n}");
    /**
     * Anonymous implementation returning the fixed operation name used in the query text; every
     * instance shares it through name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ToolListingStaticData";
        }
    };
    private final Variables variables;

    /**
     * Packs the four values into Variables at once, so they cannot change after the query is made.
     * Example: new GetToolListingStaticDataQuery(0, 20, 1, 42) sends offset 0, limit 20,
     * pageNumber 1, nid 42.
     */
    public GetToolListingStaticDataQuery(int offset, int limit, int pageNumber, int nid) {
        this.variables = new Variables(offset, limit, pageNumber, nid);
    }

    // Identifier string of this operation
    @Override
    public String operationId() {
        return "491edfaec9ad6a1076b922d866cbc1952801bfd3d5766cf8e5b79d78a0e44ad8";
    }

    // Query document text
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the same Variables object on every call; the runtime reads both its valueMap and its
     * marshaller from it.
     */
    @Override
    public Variables variables() {
        return this.variables;
    }

    // Mapper that reads the response data
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Data is already the type callers receive, so no wrapping is needed and the argument is
     * returned as is.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Delegates to the library helper with this operation and the given flags
    @Override
    public ByteString composeRequestBody(boolean withSubscriptions, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withSubscriptions, autoPersistQueries, scalarTypeAdapters);
    }

    /**
     * Returns a fresh Builder on each call, so separate callers never share setter state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent alternative to the constructor: each setter stores one value and returns this so
     * calls can chain. A setter that is never called leaves its field at Java's default 0, and
     * build passes that 0 on; for example builder().setLimit(20).build() gives offset 0,
     * pageNumber 0 and nid 0.
     */
    public static final class Builder {
        private int limit;
        private int nid;
        private int offset;
        private int pageNumber;

        /**
         * Package-private, so outside code obtains a Builder only through the static builder()
         * method.
         */
        Builder() {
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public Builder setNid(int nid) {
            this.nid = nid;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new query from the current field values,
         * so later setter calls do not affect queries already built.
         */
        public GetToolListingStaticDataQuery build() {
            return new GetToolListingStaticDataQuery(this.offset, this.limit, this.pageNumber, this.nid);
        }
    }

    /**
     * Holds the four values twice: as final int fields read by marshaller, and as entries in
     * valueMap. Both are filled only in the constructor, so they stay in step.
     */
    public static final class Variables extends Operation.Variables {
        private final int limit;
        private final int nid;
        private final int offset;
        private final int pageNumber;
        /**
         * LinkedHashMap keeps insertion order, so valueMap lists offset, limit, pageNumber and nid
         * in that order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int offset, int limit, int pageNumber, int nid) {
            this.offset = offset;
            this.limit = limit;
            this.pageNumber = pageNumber;
            this.nid = nid;
            // Keys match the variable names declared in QUERY_DOCUMENT and the names written by
            // marshaller below.
            this.valueMap.put("offset", offset);
            this.valueMap.put("limit", limit);
            this.valueMap.put("pageNumber", pageNumber);
            this.valueMap.put("nid", nid);
        }

        // Read-only view of the variable values
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes each variable to the given writer
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes in the same order as valueMap; each value is a primitive int,
                    // matching the Int! declarations.
                    writer.writeInt("offset", Variables.this.offset);
                    writer.writeInt("limit", Variables.this.limit);
                    writer.writeInt("pageNumber", Variables.this.pageNumber);
                    writer.writeInt("nid", Variables.this.nid);
                }
            };
        }
    }

    /**
     * Root of the response: one nullable getToolListingStaticData object. The three transient
     * volatile fields cache hashCode and toString; volatile makes a value cached by one thread
     * visible to others.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the root field. Its response name and field name are both
         * getToolListingStaticData. Each argument is a map of kind Variable plus a variable name,
         * so the arguments refer to the query's variables rather than fixed numbers. The field is
         * marked optional (true) and has no conditions.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("getToolListingStaticData", "getToolListingStaticData", new UnmodifiableMapBuilder<String, Object>(4).put("offset", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "offset").build()).put("limit", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "limit").build()).put("pageNumber", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "pageNumber").build()).put("nid", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "nid").build()).build(), true, Collections.emptyList())};
        final GetToolListingStaticData getToolListingStaticData;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Data(GetToolListingStaticData getToolListingStaticData) {
            this.getToolListingStaticData = getToolListingStaticData;
        }

        public GetToolListingStaticData getToolListingStaticData() {
            return this.getToolListingStaticData;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes null instead of a marshaller when the field is absent, so the writer
                    // records a null object rather than calling into a missing child.
                    writer.writeObject(Data.FIELDS[0], Data.this.getToolListingStaticData != null ? Data.this.getToolListingStaticData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and returned as stored on every later call.
            if (this.$toString == null) {
                this.$toString = "Data{getToolListingStaticData=" + this.getToolListingStaticData + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            // Two Data objects are equal when both hold null, or when this one's value equals the
            // other's. Any non-Data argument, including null, gives false.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                GetToolListingStaticData thisData = this.getToolListingStaticData;
                GetToolListingStaticData otherData = ((Data) o).getToolListingStaticData;
                if (thisData == null) {
                    if (otherData == null) {
                        return true;
                    }
                } else if (thisData.equals(otherData)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call only. With a null field the result is 1000003 ^ 0 =
            // 1000003; otherwise the child's hash is XORed with 1000003. The flag is set after the
            // value, so a thread that reads the flag as true also sees the stored hash.
            if (!this.$hashCodeMemoized) {
                GetToolListingStaticData data = this.getToolListingStaticData;
                this.$hashCode = 1000003 ^ (data == null ? 0 : data.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one child mapper, created with this Mapper and reused on each map call.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final GetToolListingStaticData.Mapper getToolListingStaticDataFieldMapper = new GetToolListingStaticData.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the anonymous ObjectReader a reader for the nested object, and
                // the child mapper builds GetToolListingStaticData from it. The result becomes the
                // sole constructor argument of Data.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetToolListingStaticData>() {
                    @Override
                    public GetToolListingStaticData read(ResponseReader reader) {
                        return Mapper.this.getToolListingStaticDataFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Middle level of the response: a required __typename, an optional pager and an optional list
     * of Content entries.
     */
    public static class GetToolListingStaticData {
        /**
         * Index 0 is __typename (not optional), 1 is pager and 2 is content. The marshaller, the
         * Mapper and the constructor argument order all depend on these positions, so reordering
         * this array means updating all three.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList())};
        final List<Content> content;
        final Pager pager;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public GetToolListingStaticData(String typename, Pager pager, List<Content> content) {
            // checkNotNull rejects a null typename, enforcing the non-optional __typename. pager
            // and content are stored as given and may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pager = pager;
            this.content = content;
        }

        public Pager pager() {
            return this.pager;
        }

        public List<Content> content() {
            return this.content;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = GetToolListingStaticData.FIELDS;
                    writer.writeString(fields[0], GetToolListingStaticData.this.typename);
                    ResponseField pagerField = fields[1];
                    Pager pager = GetToolListingStaticData.this.pager;
                    // A null pager is written as a null object, matching the optional flag on
                    // fields[1].
                    writer.writeObject(pagerField, pager != null ? pager.marshaller() : null);
                    // The ListWriter callback receives the content list and writes each element
                    // through that element's own marshaller, in list order.
                    writer.writeList(fields[2], GetToolListingStaticData.this.content, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Content) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetToolListingStaticData{__typename=" + this.typename + ", pager=" + this.pager + ", content=" + this.content + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            // pagerEqual starts false and becomes true only when both pagers are null or this
            // pager equals the other. A different typename returns false before pagers are looked
            // at, and content is compared only after the pagers match.
            boolean pagerEqual = false;
            if (o == this) {
                return true;
            }
            if (o instanceof GetToolListingStaticData) {
                GetToolListingStaticData getToolListingStaticData = (GetToolListingStaticData) o;
                if (this.typename.equals(getToolListingStaticData.typename)) {
                    Pager thisPager = this.pager;
                    Pager otherPager = getToolListingStaticData.pager;
                    if (thisPager == null) {
                        if (otherPager == null) {
                            pagerEqual = true;
                        }
                    } else if (thisPager.equals(otherPager)) {
                        pagerEqual = true;
                    }
                    if (pagerEqual) {
                        List<Content> thisContent = this.content;
                        List<Content> otherContent = getToolListingStaticData.content;
                        // List.equals compares size and then each pair of Content entries in
                        // order, so the same entries in a different order are not equal.
                        if (thisContent == null) {
                            if (otherContent == null) {
                                return true;
                            }
                        } else if (thisContent.equals(otherContent)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds fields in the order typename, pager, content. It starts from
                // typename.hashCode() ^ 1000003, multiplies by 1000003, XORs the next field's hash
                // (0 when null) and multiplies again; int overflow wraps as Java int arithmetic
                // does. With pager and content both null and typename hash t, the result is ((t ^
                // 1000003) * 1000003 ^ 0) * 1000003 ^ 0.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.pager == null ? 0 : this.pager.hashCode())) * 1000003;
                List<Content> list = this.content;
                this.$hashCode = hashCode ^ (list != null ? list.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Both child mappers are created once per Mapper and reused for every object and every
         * list element it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetToolListingStaticData> {
            final Content.Mapper contentFieldMapper = new Content.Mapper();
            final Pager.Mapper pagerFieldMapper = new Pager.Mapper();

            @Override
            public GetToolListingStaticData map(ResponseReader reader) {
                // Reads in FIELDS order: first the typename string, then pager through
                // pagerFieldMapper, then content through readList. The ListReader is called once
                // per element and reads each element as an object through contentFieldMapper.
                return new GetToolListingStaticData(reader.readString(GetToolListingStaticData.FIELDS[0]), reader.readObject(GetToolListingStaticData.FIELDS[1], new ResponseReader.ObjectReader<Pager>() {
                    @Override
                    public Pager read(ResponseReader reader) {
                        return Mapper.this.pagerFieldMapper.map(reader);
                    }
                }), reader.readList(GetToolListingStaticData.FIELDS[2], new ResponseReader.ListReader<Content>() {
                    @Override
                    public Content read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
                            @Override
                            public Content read(ResponseReader reader) {
                                return Mapper.this.contentFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Paging summary holding a required typename and a required int count.
     */
    public static class Pager {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList())};
        final int count;
        final String typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Pager(String typename, int count) {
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
                    ResponseField[] fields = Pager.FIELDS;
                    writer.writeString(fields[0], Pager.this.typename);
                    writer.writeInt(fields[1], Pager.this.count);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Pager{__typename=" + this.typename + ", count=" + this.count + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pager) {
                Pager pager = (Pager) o;
                // Equal when typename and count both match; count is compared as an int with ==.
                return this.typename.equals(pager.typename) && this.count == pager.count;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as the other classes, with two fields: for typename hash t and count
                // 5, the result is ((t ^ 1000003) * 1000003) ^ 5.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.count;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Pager> {
            @Override
            public Pager map(ResponseReader reader) {
                // Reads typename and count in FIELDS order and passes them straight to the
                // constructor.
                return new Pager(reader.readString(Pager.FIELDS[0]), reader.readInt(Pager.FIELDS[1]));
            }
        }
    }

    /**
     * One listing entry: a required typename and int nid, plus seven optional strings.
     */
    public static class Content {
        /**
         * Indices are 0 __typename, 1 nid, 2 title, 3 titleEng, 4 productCategoryEng, 5 subTitle,
         * 6 imageSmall, 7 pdfUrl and 8 points. Only 0 and 1 are marked non-optional (false); the
         * marshaller and the Mapper both address fields by these indices.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()), ResponseField.forString("productCategoryEng", "productCategoryEng", null, true, Collections.emptyList()), ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()), ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.emptyList()), ResponseField.forString("pdfUrl", "pdfUrl", null, true, Collections.emptyList()), ResponseField.forString("points", "points", null, true, Collections.emptyList())};
        final String imageSmall;
        final String pdfUrl;
        final String points;
        final String productCategoryEng;
        final String subTitle;
        final String title;
        final String titleEng;
        final String typename;
        final int nid;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Content(String typename, int nid, String title, String titleEng, String productCategoryEng, String subTitle, String imageSmall, String pdfUrl, String points) {
            // Only typename is checked; nid is a primitive and each string may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.title = title;
            this.titleEng = titleEng;
            this.productCategoryEng = productCategoryEng;
            this.subTitle = subTitle;
            this.imageSmall = imageSmall;
            this.pdfUrl = pdfUrl;
            this.points = points;
        }

        public String getImageSmall() {
            return this.imageSmall;
        }

        public int getNid() {
            return this.nid;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTitleEng() {
            return this.titleEng;
        }

        public String getProductCategoryEng() {
            return this.productCategoryEng;
        }

        public String getSubTitle() {
            return this.subTitle;
        }

        public String getPdfUrl() {
            return this.pdfUrl;
        }

        public String getPoints() {
            return this.points;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nine fields in FIELDS index order, so the writer sees them in the
                    // same order the Mapper reads them.
                    ResponseField[] fields = Content.FIELDS;
                    writer.writeString(fields[0], Content.this.typename);
                    writer.writeInt(fields[1], Content.this.nid);
                    writer.writeString(fields[2], Content.this.title);
                    writer.writeString(fields[3], Content.this.titleEng);
                    writer.writeString(fields[4], Content.this.productCategoryEng);
                    writer.writeString(fields[5], Content.this.subTitle);
                    writer.writeString(fields[6], Content.this.imageSmall);
                    writer.writeString(fields[7], Content.this.pdfUrl);
                    writer.writeString(fields[8], Content.this.points);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Content{__typename=" + this.typename + ", nid=" + this.nid + ", title=" + this.title + ", titleEng=" + this.titleEng + ", productCategoryEng=" + this.productCategoryEng + ", subTitle=" + this.subTitle + ", imageSmall=" + this.imageSmall + ", pdfUrl=" + this.pdfUrl + ", points=" + this.points + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Content) {
                Content content = (Content) o;
                // Null-aware comparison for each optional string: two nulls match, and null
                // against a value does not. The && chain stops at the first difference; typename
                // and nid are compared first.
                return this.typename.equals(content.typename) && this.nid == content.nid
                        && (this.title == null ? content.title == null : this.title.equals(content.title))
                        && (this.titleEng == null ? content.titleEng == null : this.titleEng.equals(content.titleEng))
                        && (this.productCategoryEng == null ? content.productCategoryEng == null : this.productCategoryEng.equals(content.productCategoryEng))
                        && (this.subTitle == null ? content.subTitle == null : this.subTitle.equals(content.subTitle))
                        && (this.imageSmall == null ? content.imageSmall == null : this.imageSmall.equals(content.imageSmall))
                        && (this.pdfUrl == null ? content.pdfUrl == null : this.pdfUrl.equals(content.pdfUrl))
                        && (this.points == null ? content.points == null : this.points.equals(content.points));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts the fold with typename, nid and title. Each later step XORs the next
                // field's hash (0 for null) into the running value and multiplies by 1000003,
                // following declaration order through pdfUrl. points is XORed last, with no final
                // multiply.
                int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003;
                String titleEng = this.titleEng;
                // Stays 0 when points is null, so a missing points value leaves afterPdfUrl
                // unchanged in the final XOR.
                int pointsHash = 0;
                int afterTitleEng = (hashCode ^ (titleEng == null ? 0 : titleEng.hashCode())) * 1000003;
                String productCategoryEng = this.productCategoryEng;
                int afterCategory = (afterTitleEng ^ (productCategoryEng == null ? 0 : productCategoryEng.hashCode())) * 1000003;
                String subTitle = this.subTitle;
                int afterSubTitle = (afterCategory ^ (subTitle == null ? 0 : subTitle.hashCode())) * 1000003;
                String imageSmall = this.imageSmall;
                int afterImage = (afterSubTitle ^ (imageSmall == null ? 0 : imageSmall.hashCode())) * 1000003;
                String pdfUrl = this.pdfUrl;
                int afterPdfUrl = (afterImage ^ (pdfUrl == null ? 0 : pdfUrl.hashCode())) * 1000003;
                String points = this.points;
                if (points != null) {
                    pointsHash = points.hashCode();
                }
                this.$hashCode = afterPdfUrl ^ pointsHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Content> {
            @Override
            public Content map(ResponseReader reader) {
                // Argument order here must follow both the FIELDS indices and the constructor
                // parameter order. Swapping two string positions would silently store one field's
                // value under another.
                return new Content(reader.readString(Content.FIELDS[0]), reader.readInt(Content.FIELDS[1]), reader.readString(Content.FIELDS[2]), reader.readString(Content.FIELDS[3]), reader.readString(Content.FIELDS[4]), reader.readString(Content.FIELDS[5]), reader.readString(Content.FIELDS[6]), reader.readString(Content.FIELDS[7]), reader.readString(Content.FIELDS[8]));
            }
        }
    }
}
