/*
 * Defines a GraphQL query with no variables. It fetches getAllBookmarkListingStaticData, an object
 * holding a list of bookmark content entries. Decoding runs top-down: TopBookmarksDataMapper reads
 * the optional root object through GetAllBookmarkListingStaticDataMapper, which runs ContentMapper
 * once per list element. Each class's marshaller writes the same tree back out in the same field
 * order. All three value classes keep final fields and cache their hash code and string form on
 * first use. Each FIELDS array is shared by its mapper and its marshaller, so its index order must
 * match both.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import okio.ByteString;

/**
 * Uses the plain Operation.Variables type because the query takes no arguments. wrapData returns
 * its argument unchanged, since the data type and the wrapped type are the same class.
 */
public final class TopBookmarksStaticDataQuery implements Query<TopBookmarksStaticDataQuery.TopBookmarksData, TopBookmarksStaticDataQuery.TopBookmarksData, Operation.Variables>, OperationDefaults<TopBookmarksStaticDataQuery.TopBookmarksData, TopBookmarksStaticDataQuery.TopBookmarksData, Operation.Variables> {
    /**
     * The selection order inside content matches Content.FIELDS indices 0 to 12. The response
     * names must match the FIELDS entries for the readers to find them.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query TopBookmarksStaticData {\n"
                    + "  getAllBookmarkListingStaticData {\n"
                    + "    __typename\n"
                    + "    content {\n"
                    + "      __typename\n"
                    + "      nid\n"
                    + "      videoId\n"
                    + "      title\n"
                    + "      titleEng\n"
                    + "      categoryEng\n"
                    + "      subTitle\n"
                    + "      points\n"
                    + "      imageSmall\n"
                    + "      pdfUrl\n"
                    + "      videoUrl\n"
                    + "      type\n"
                    + "      description\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * One shared instance; the name it returns matches the operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "TopBookmarksStaticData";
        }
    };

    /**
     * A shared constant with no variables, so instances differ only in identity, not in what they
     * send.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * The builder has nothing to set and exists only to mirror the builder() entry point of
     * queries that do take variables.
     */
    public static TopBookmarksStaticDataBuilder builder() {
        return new TopBookmarksStaticDataBuilder();
    }

    /**
     * A fixed identifier that identifies QUERY_DOCUMENT to OperationRequestBodyComposer. It and
     * the document must change together to keep describing the same query.
     */
    @Override public String operationId() {
        return "b344e939984507ea1e143c3ca607dee50a414295b921b54420a1a68ecef76904";
    }

    /**
     * Each call builds a fresh mapper chain: root mapper, listing mapper, then content mapper.
     */
    @Override public ResponseFieldMapper<TopBookmarksData> responseFieldMapper() {
        return new TopBookmarksData.TopBookmarksDataMapper();
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the flags and adapters through unchanged; OperationRequestBodyComposer builds the
        // body from this operation's name, id, variables and document.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override public Operation.Variables variables() {
        return variables;
    }

    @Override public TopBookmarksData wrapData(TopBookmarksData data) {
        return data;
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class TopBookmarksStaticDataBuilder {
        TopBookmarksStaticDataBuilder() {
        }

        public TopBookmarksStaticDataQuery build() {
            return new TopBookmarksStaticDataQuery();
        }
    }

    public static class Content {
        /**
         * Only __typename and nid are declared non-null, and nid is the only integer field, read
         * with readInt and written with writeInt. The position of each entry is the index used in
         * ContentMapper.map and in marshaller(), so inserting a field means shifting every later
         * index in both.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
                ResponseField.forString("videoId", "videoId", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
                ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.emptyList()),
                ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()),
                ResponseField.forString("points", "points", null, true, Collections.emptyList()),
                ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.emptyList()),
                ResponseField.forString("pdfUrl", "pdfUrl", null, true, Collections.emptyList()),
                ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList())
        };

        final String typename;

        /**
         * Kept as a primitive int, so it can never hold null, and equals and hashCode compare and
         * mix it directly.
         */
        final int nid;

        final String videoId;

        final String title;

        final String titleEng;

        final String categoryEng;

        final String subTitle;

        final String points;

        final String imageSmall;

        final String pdfUrl;

        final String videoUrl;

        final String type;

        final String description;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; the twelve other values are stored as given, and the eleven
         * string fields may be null.
         */
        public Content(String typename, int nid, String videoId, String title,
                String titleEng, String categoryEng, String subTitle, String points,
                String imageSmall, String pdfUrl, String videoUrl, String type,
                String description) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.videoId = videoId;
            this.title = title;
            this.titleEng = titleEng;
            this.categoryEng = categoryEng;
            this.subTitle = subTitle;
            this.points = points;
            this.imageSmall = imageSmall;
            this.pdfUrl = pdfUrl;
            this.videoUrl = videoUrl;
            this.type = type;
            this.description = description;
        }

        public String getCategoryEng() {
            return this.categoryEng;
        }

        public String getImageSmall() {
            return this.imageSmall;
        }

        /**
         * Writes all thirteen fields in FIELDS order, using the same indices ContentMapper reads
         * from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Content.this.typename);
                    writer.writeInt(FIELDS[1], Content.this.nid);
                    writer.writeString(FIELDS[2], Content.this.videoId);
                    writer.writeString(FIELDS[3], Content.this.title);
                    writer.writeString(FIELDS[4], Content.this.titleEng);
                    writer.writeString(FIELDS[5], Content.this.categoryEng);
                    writer.writeString(FIELDS[6], Content.this.subTitle);
                    writer.writeString(FIELDS[7], Content.this.points);
                    writer.writeString(FIELDS[8], Content.this.imageSmall);
                    writer.writeString(FIELDS[9], Content.this.pdfUrl);
                    writer.writeString(FIELDS[10], Content.this.videoUrl);
                    writer.writeString(FIELDS[11], Content.this.type);
                    writer.writeString(FIELDS[12], Content.this.description);
                }
            };
        }

        public int getNid() {
            return this.nid;
        }

        public String getPdfUrl() {
            return this.pdfUrl;
        }

        public String getPoints() {
            return this.points;
        }

        public String getSubTitle() {
            return this.subTitle;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTitleEng() {
            return this.titleEng;
        }

        public String getType() {
            return this.type;
        }

        public String getVideoId() {
            return this.videoId;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Content) {
                Content that = (Content) o;
                // Compares typename and nid directly and every nullable string null-safely. Two
                // entries are equal only when all thirteen fields match.
                return this.typename.equals(that.typename)
                        && this.nid == that.nid
                        && ((this.videoId == null) ? (that.videoId == null) : this.videoId.equals(that.videoId))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
                        && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
                        && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
                        && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
                        && ((this.imageSmall == null) ? (that.imageSmall == null) : this.imageSmall.equals(that.imageSmall))
                        && ((this.pdfUrl == null) ? (that.pdfUrl == null) : this.pdfUrl.equals(that.pdfUrl))
                        && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and, for each of the thirteen fields, multiplies by 1000003 and then
            // XORs in that field's hash. The first step gives 1000003 before typename is mixed in.
            // A null string contributes 0, nid is XORed in as its own int value, and the int
            // multiplication wraps around on overflow.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.nid;
                h *= 1000003;
                h ^= (this.videoId == null) ? 0 : this.videoId.hashCode();
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= (this.titleEng == null) ? 0 : this.titleEng.hashCode();
                h *= 1000003;
                h ^= (this.categoryEng == null) ? 0 : this.categoryEng.hashCode();
                h *= 1000003;
                h ^= (this.subTitle == null) ? 0 : this.subTitle.hashCode();
                h *= 1000003;
                h ^= (this.points == null) ? 0 : this.points.hashCode();
                h *= 1000003;
                h ^= (this.imageSmall == null) ? 0 : this.imageSmall.hashCode();
                h *= 1000003;
                h ^= (this.pdfUrl == null) ? 0 : this.pdfUrl.hashCode();
                h *= 1000003;
                h ^= (this.videoUrl == null) ? 0 : this.videoUrl.hashCode();
                h *= 1000003;
                h ^= (this.type == null) ? 0 : this.type.hashCode();
                h *= 1000003;
                h ^= (this.description == null) ? 0 : this.description.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once on first use and then returned as is. It lists all thirteen fields in
                // FIELDS order, printing null fields as the text null.
                cachedToString = "Content{"
                        + "__typename=" + typename + ", "
                        + "nid=" + nid + ", "
                        + "videoId=" + videoId + ", "
                        + "title=" + title + ", "
                        + "titleEng=" + titleEng + ", "
                        + "categoryEng=" + categoryEng + ", "
                        + "subTitle=" + subTitle + ", "
                        + "points=" + points + ", "
                        + "imageSmall=" + imageSmall + ", "
                        + "pdfUrl=" + pdfUrl + ", "
                        + "videoUrl=" + videoUrl + ", "
                        + "type=" + type + ", "
                        + "description=" + description
                        + "}";
            }
            return cachedToString;
        }

        public static final class ContentMapper implements ResponseFieldMapper<Content> {
            @Override
            public Content map(ResponseReader reader) {
                // Reads in FIELDS order and passes the values to the constructor positionally, so
                // the argument order must track the order of the FIELDS entries.
                final String typename = reader.readString(FIELDS[0]);
                final int nid = reader.readInt(FIELDS[1]);
                final String videoId = reader.readString(FIELDS[2]);
                final String title = reader.readString(FIELDS[3]);
                final String titleEng = reader.readString(FIELDS[4]);
                final String categoryEng = reader.readString(FIELDS[5]);
                final String subTitle = reader.readString(FIELDS[6]);
                final String points = reader.readString(FIELDS[7]);
                final String imageSmall = reader.readString(FIELDS[8]);
                final String pdfUrl = reader.readString(FIELDS[9]);
                final String videoUrl = reader.readString(FIELDS[10]);
                final String type = reader.readString(FIELDS[11]);
                final String description = reader.readString(FIELDS[12]);
                return new Content(typename, nid, videoId, title, titleEng, categoryEng, subTitle, points, imageSmall, pdfUrl, videoUrl, type, description);
            }
        }
    }

    public static class GetAllBookmarkListingStaticData {
        /**
         * The content list is nullable, so content may be null when the reply omits it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("content", "content", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Content> content;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetAllBookmarkListingStaticData(String typename, List<Content> content) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.content = content;
        }

        /**
         * Returns the list the mapper built, which may be null.
         */
        public List<Content> getContents() {
            return this.content;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], GetAllBookmarkListingStaticData.this.typename);
                    // Each Content element is written as a nested object through its own
                    // marshaller. The cast is needed because ListWriter hands over a raw List.
                    writer.writeList(FIELDS[1], GetAllBookmarkListingStaticData.this.content, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Content item : (List<Content>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAllBookmarkListingStaticData) {
                GetAllBookmarkListingStaticData that = (GetAllBookmarkListingStaticData) o;
                // typename can be compared directly because the constructor rejects null; content
                // is compared null-safely, element by element.
                return this.typename.equals(that.typename)
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Mixes typename and then content, multiplying by 1000003 before each XOR. A null
                // list contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.content == null) ? 0 : this.content.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once; content is printed through the List's own toString, which calls
                // Content.toString for each element.
                cachedToString = "GetAllBookmarkListingStaticData{"
                        + "__typename=" + typename + ", "
                        + "content=" + content
                        + "}";
            }
            return cachedToString;
        }

        public static final class GetAllBookmarkListingStaticDataMapper implements ResponseFieldMapper<GetAllBookmarkListingStaticData> {
            /**
             * One ContentMapper is reused for every element of the list.
             */
            final Content.ContentMapper contentMapper = new Content.ContentMapper();

            @Override
            public GetAllBookmarkListingStaticData map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readList calls read once per list element, and readObject gives the content
                // mapper a reader scoped to that element.
                final List<Content> content = reader.readList(FIELDS[1], new ResponseReader.ListReader<Content>() {
                    @Override
                    public Content read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
                            @Override
                            public Content read(ResponseReader reader) {
                                return contentMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetAllBookmarkListingStaticData(typename, content);
            }
        }
    }

    public static class TopBookmarksData implements Operation.Data {
        /**
         * A single nullable object field at index 0, used by both the mapper and the marshaller.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("getAllBookmarkListingStaticData", "getAllBookmarkListingStaticData", null, true, Collections.emptyList())
        };

        /**
         * Null when the reply has no getAllBookmarkListingStaticData object.
         */
        final GetAllBookmarkListingStaticData allBookmarkListingStaticData;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TopBookmarksData(GetAllBookmarkListingStaticData allBookmarkListingStaticData) {
            this.allBookmarkListingStaticData = allBookmarkListingStaticData;
        }

        public GetAllBookmarkListingStaticData getAllBookmarkListingStaticData() {
            return this.allBookmarkListingStaticData;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TopBookmarksData) {
                TopBookmarksData that = (TopBookmarksData) o;
                // Compares null-safely, so two replies that both lack the object are equal.
                return ((this.allBookmarkListingStaticData == null) ? (that.allBookmarkListingStaticData == null) : this.allBookmarkListingStaticData.equals(that.allBookmarkListingStaticData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With a null object, h stays at 1 × 1000003 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (this.allBookmarkListingStaticData == null) ? 0 : this.allBookmarkListingStaticData.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the object is absent, a null is written instead of calling marshaller()
                    // on a null reference.
                    writer.writeObject(FIELDS[0], TopBookmarksData.this.allBookmarkListingStaticData != null ? TopBookmarksData.this.allBookmarkListingStaticData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once on first use; the prefix here is Data, not the class name.
                cachedToString = "Data{"
                        + "getAllBookmarkListingStaticData=" + allBookmarkListingStaticData
                        + "}";
            }
            return cachedToString;
        }

        public static final class TopBookmarksDataMapper implements ResponseFieldMapper<TopBookmarksData> {
            /**
             * Holds a single listing mapper, which in turn holds the content mapper.
             */
            final GetAllBookmarkListingStaticData.GetAllBookmarkListingStaticDataMapper allBookmarkListingStaticDataMapper = new GetAllBookmarkListingStaticData.GetAllBookmarkListingStaticDataMapper();

            @Override
            public TopBookmarksData map(ResponseReader reader) {
                // readObject hands the nested mapper a reader scoped to the
                // getAllBookmarkListingStaticData object.
                final GetAllBookmarkListingStaticData allBookmarkListingStaticData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetAllBookmarkListingStaticData>() {
                    @Override
                    public GetAllBookmarkListingStaticData read(ResponseReader reader) {
                        return allBookmarkListingStaticDataMapper.map(reader);
                    }
                });
                return new TopBookmarksData(allBookmarkListingStaticData);
            }
        }
    }
}
