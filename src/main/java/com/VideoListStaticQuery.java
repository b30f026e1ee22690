/*
 * Defines an Apollo GraphQL query that fetches one page of video entries, chosen by offset, limit,
 * category id and page number. The constructor or Builder stores the four ints in a Variables
 * object, and Apollo sends them in the request body together with QUERY_DOCUMENT and operationId.
 * For the response, responseFieldMapper returns a chain of mappers: VideoListStaticDataMapper
 * reads the root field and hands off to GetVideoListStaticDataMapper, which reads a Pager and a
 * list of Content through their own mappers. Every mapper and every marshaller reads or writes its
 * class's RESPONSE_FIELDS array by position, so the arrays, the query text and the constructors
 * must stay in the same order. The model classes hold final fields and cache their hashCode and
 * toString on first use.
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

public final class VideoListStaticQuery implements Query<VideoListStaticQuery.VideoListStaticData, VideoListStaticQuery.VideoListStaticData, VideoListStaticQuery.Variables>, OperationDefaults<VideoListStaticQuery.VideoListStaticData, VideoListStaticQuery.VideoListStaticData, VideoListStaticQuery.Variables> {
    /**
     * Minified once when the class loads. Each selection in this text has a matching entry in one
     * of the RESPONSE_FIELDS arrays below, and the mappers read only those entries. A field added
     * here and not added to an array is never read, and one removed here but still in an array is
     * read from a response that no longer carries it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VideoListStatic($offset:Int!, $limit:Int!, $categoryId:Int!, $pageNumber:Int!) {\n  getVideoListStaticData(offset:$offset, limit:$limit, categoryId:$categoryId, pageNumber:$pageNumber) {\n    __typename\n    pager {\n      __typename\n      count\n    }\n    content {\n      __typename\n      nid\n      title\n      titleEng\n      categoryEng\n      subTitle\n      videoURL\n      videoThumbnail\n      points\n      type\n      videoId\n      publishedDate\n    }\n  }\n}");
    /**
     * Returns a fixed name that matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VideoListStatic";
        }
    };
    /**
     * Built once in the constructor and handed out unchanged by variables(), so a query's
     * arguments cannot change after construction.
     */
    private final Variables variables;

    /**
     * One video entry in the content list. It is built by ContentMapper from a response, and its
     * marshaller writes it back out in the same field order.
     */
    public static class Content {
        /**
         * Position is the contract here: ContentMapper and marshaller both address this array by
         * index 0 to 11 in this order. The fourth argument marks optional fields. Only __typename
         * and nid are false, so only those two are required, and the other ten may come back null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()), ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.emptyList()), ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()), ResponseField.forString("videoURL", "videoURL", null, true, Collections.emptyList()), ResponseField.forString("videoThumbnail", "videoThumbnail", null, true, Collections.emptyList()), ResponseField.forString("points", "points", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forString("videoId", "videoId", null, true, Collections.emptyList()), ResponseField.forString("publishedDate", "publishedDate", null, true, Collections.emptyList())};
        final String categoryEng;
        // toString and hashCode are computed once and cached
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * A primitive int, so the mapper has to unbox readInt's Integer result. A missing nid
         * would therefore throw NullPointerException there instead of being stored as null.
         */
        final int nid;
        final String title;
        final String titleEng;
        final String subTitle;
        final String videoURL;
        final String videoThumbnail;
        final String points;
        final String type;
        final String videoId;
        final String publishedDate;

        /**
         * Only typename is checked for null, and checkNotNull throws with the given message when
         * it is null. The other eleven values are stored as passed, nulls included.
         */
        public Content(String typename, int nid, String title, String titleEng, String categoryEng, String subTitle, String videoURL, String videoThumbnail, String points, String type, String videoId, String publishedDate) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.title = title;
            this.titleEng = titleEng;
            this.categoryEng = categoryEng;
            this.subTitle = subTitle;
            this.videoURL = videoURL;
            this.videoThumbnail = videoThumbnail;
            this.points = points;
            this.type = type;
            this.videoId = videoId;
            this.publishedDate = publishedDate;
        }

        /**
         * Returns the categoryEng field. No other getter exposes that value.
         */
        public String getCategoryName() {
            return this.categoryEng;
        }

        /**
         * Writes the twelve fields in the same index order that ContentMapper reads them. nid is
         * boxed because writeInt takes an Integer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = Content.RESPONSE_FIELDS;
                    responseWriter.writeString(fields[0], Content.this.typename);
                    responseWriter.writeInt(fields[1], Integer.valueOf(Content.this.nid));
                    responseWriter.writeString(fields[2], Content.this.title);
                    responseWriter.writeString(fields[3], Content.this.titleEng);
                    responseWriter.writeString(fields[4], Content.this.categoryEng);
                    responseWriter.writeString(fields[5], Content.this.subTitle);
                    responseWriter.writeString(fields[6], Content.this.videoURL);
                    responseWriter.writeString(fields[7], Content.this.videoThumbnail);
                    responseWriter.writeString(fields[8], Content.this.points);
                    responseWriter.writeString(fields[9], Content.this.type);
                    responseWriter.writeString(fields[10], Content.this.videoId);
                    responseWriter.writeString(fields[11], Content.this.publishedDate);
                }
            };
        }

        public int getNid() {
            return this.nid;
        }

        public String getPoints() {
            return this.points;
        }

        public String getPublishedDate() {
            return this.publishedDate;
        }

        /**
         * Compares all twelve fields and stops at the first mismatch. typename is compared
         * directly because the constructor guarantees it is non-null. For each optional string,
         * two nulls count as equal, and a null against a non-null counts as unequal.
         */
        public boolean equals(Object obj) {
            String title;
            String titleEng;
            String categoryEng;
            String subTitle;
            String videoURL;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            // The first seven fields are tested in this one condition. If it fails, control falls
            // to the final return false. If it passes, the five nested checks below cover the
            // remaining fields.
            if (this.typename.equals(content.typename) && this.nid == content.nid && ((title = this.title) != null ? title.equals(content.title) : content.title == null) && ((titleEng = this.titleEng) != null ? titleEng.equals(content.titleEng) : content.titleEng == null) && ((categoryEng = this.categoryEng) != null ? categoryEng.equals(content.categoryEng) : content.categoryEng == null) && ((subTitle = this.subTitle) != null ? subTitle.equals(content.subTitle) : content.subTitle == null) && ((videoURL = this.videoURL) != null ? videoURL.equals(content.videoURL) : content.videoURL == null)) {
                String thumbnail = this.videoThumbnail;
                String otherThumbnail = content.videoThumbnail;
                if (thumbnail == null ? otherThumbnail == null : thumbnail.equals(otherThumbnail)) {
                    String points = this.points;
                    String otherPoints = content.points;
                    if (points == null ? otherPoints == null : points.equals(otherPoints)) {
                        String type = this.type;
                        String otherType = content.type;
                        if (type == null ? otherType == null : type.equals(otherType)) {
                            String videoId = this.videoId;
                            String otherVideoId = content.videoId;
                            if (videoId == null ? otherVideoId == null : videoId.equals(otherVideoId)) {
                                String publishedDate = this.publishedDate;
                                String otherPublishedDate = content.publishedDate;
                                // publishedDate is the last field, so its comparison alone decides
                                // the result once all the earlier fields matched.
                                return publishedDate == null ? otherPublishedDate == null : publishedDate.equals(otherPublishedDate);
                            }
                        }
                    }
                }
            }
            // Reached when typename, nid or any of the first ten string fields differ.
            return false;
        }

        public String getSubtitle() {
            return this.subTitle;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTitleEng() {
            return this.titleEng;
        }

        /**
         * Folds the fields in declaration order with h = (h ^ fieldHash) * 1000003, starting from
         * typename.hashCode() ^ 1000003 and using 0 for any null field. For example, nid = 5 is
         * XORed into the running value as 5 before the next multiply. The arithmetic wraps on int
         * overflow, which changes only the value. Equal objects, as defined by equals, give equal
         * hashes because the same twelve fields are used.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int nidHash = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003;
                String title = this.title;
                // Stays 0 when publishedDate is null, so a null last field adds nothing to the
                // final XOR.
                int publishedDateHash = 0;
                int titleHash = (nidHash ^ (title == null ? 0 : title.hashCode())) * 1000003;
                String titleEng = this.titleEng;
                int titleEngHash = (titleHash ^ (titleEng == null ? 0 : titleEng.hashCode())) * 1000003;
                String categoryEng = this.categoryEng;
                int categoryEngHash = (titleEngHash ^ (categoryEng == null ? 0 : categoryEng.hashCode())) * 1000003;
                String subTitle = this.subTitle;
                int subTitleHash = (categoryEngHash ^ (subTitle == null ? 0 : subTitle.hashCode())) * 1000003;
                String videoURL = this.videoURL;
                int videoURLHash = (subTitleHash ^ (videoURL == null ? 0 : videoURL.hashCode())) * 1000003;
                String videoThumbnail = this.videoThumbnail;
                int videoThumbnailHash = (videoURLHash ^ (videoThumbnail == null ? 0 : videoThumbnail.hashCode())) * 1000003;
                String points = this.points;
                int pointsHash = (videoThumbnailHash ^ (points == null ? 0 : points.hashCode())) * 1000003;
                String type = this.type;
                int typeHash = (pointsHash ^ (type == null ? 0 : type.hashCode())) * 1000003;
                String videoId = this.videoId;
                int videoIdHash = (typeHash ^ (videoId == null ? 0 : videoId.hashCode())) * 1000003;
                String publishedDate = this.publishedDate;
                if (publishedDate != null) {
                    publishedDateHash = publishedDate.hashCode();
                }
                // The last field is XORed without a final multiply. GetVideoListStaticData and
                // Pager end their folds the same way.
                this.cachedHashCode = videoIdHash ^ publishedDateHash;
                // The hash is stored before the flag is set. Because both fields are volatile, a
                // thread that sees the flag as true also sees the stored hash.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Unlike the other accessors, this one has no get prefix.
         */
        public String videoId() {
            return this.videoId;
        }

        public String getType() {
            return this.type;
        }

        /**
         * The image URL is the videoThumbnail field.
         */
        public String getImageUrl() {
            return this.videoThumbnail;
        }

        /**
         * Returns the videoURL field.
         */
        public String getVideoUrl() {
            return this.videoURL;
        }

        /**
         * StringBuilder.append prints a null field as the text null, so the string is built even
         * when optional fields are missing.
         */
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Content{__typename=");
                sb.append(this.typename);
                sb.append(", nid=");
                sb.append(this.nid);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", titleEng=");
                sb.append(this.titleEng);
                sb.append(", categoryEng=");
                sb.append(this.categoryEng);
                sb.append(", subTitle=");
                sb.append(this.subTitle);
                sb.append(", videoURL=");
                sb.append(this.videoURL);
                sb.append(", videoThumbnail=");
                sb.append(this.videoThumbnail);
                sb.append(", points=");
                sb.append(this.points);
                sb.append(", type=");
                sb.append(this.type);
                sb.append(", videoId=");
                sb.append(this.videoId);
                sb.append(", publishedDate=");
                sb.append(this.publishedDate);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        /**
         * Builds a Content from a response, reading the fields in index order 0 to 11. This order
         * must match the constructor's parameter order, because values are passed by position.
         */
        public static final class ContentMapper implements ResponseFieldMapper<Content> {
            public Content map(ResponseReader responseReader) {
                ResponseField[] fields = Content.RESPONSE_FIELDS;
                // readInt returns an Integer, and intValue() unboxes it. For this reason nid must
                // be present in the response.
                return new Content(responseReader.readString(fields[0]), responseReader.readInt(fields[1]).intValue(), responseReader.readString(fields[2]), responseReader.readString(fields[3]), responseReader.readString(fields[4]), responseReader.readString(fields[5]), responseReader.readString(fields[6]), responseReader.readString(fields[7]), responseReader.readString(fields[8]), responseReader.readString(fields[9]), responseReader.readString(fields[10]), responseReader.readString(fields[11]));
            }
        }
    }

    /**
     * The payload of the getVideoListStaticData root field: a Pager holding the total count and
     * the page's list of Content entries.
     */
    public static class GetVideoListStaticData {
        /**
         * The pager object and the content list are both marked optional, so either can be null
         * after mapping. Only __typename is required.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()), ResponseField.forList("content", "content", null, true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final Pager pager;
        final List<Content> content;

        /**
         * The list is stored by reference. Changing it afterwards would change what equals,
         * hashCode and marshaller see, even though hashCode and toString are already cached.
         */
        public GetVideoListStaticData(String typename, Pager pager, List<Content> list) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pager = pager;
            this.content = list;
        }

        public List<Content> content() {
            return this.content;
        }

        /**
         * Writes a null object when pager is null, and otherwise writes through Pager's own
         * marshaller. The content list is written element by element through the ListWriter below.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = GetVideoListStaticData.RESPONSE_FIELDS;
                    responseWriter.writeString(fields[0], GetVideoListStaticData.this.typename);
                    ResponseField responseField = fields[1];
                    Pager pager = GetVideoListStaticData.this.pager;
                    responseWriter.writeObject(responseField, pager != null ? pager.marshaller() : null);
                    responseWriter.writeList(fields[2], GetVideoListStaticData.this.content, new ResponseWriter.ListWriter() {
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

        public Pager pager() {
            return this.pager;
        }

        /**
         * typename is compared directly because it is never null. pager uses Pager.equals. The
         * list uses List.equals, which compares elements in order with Content.equals. Two null
         * pagers, or two null lists, count as equal.
         */
        public boolean equals(Object obj) {
            Pager pager;
            List<Content> list;
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetVideoListStaticData) {
                GetVideoListStaticData other = (GetVideoListStaticData) obj;
                if (this.typename.equals(other.typename) && ((pager = this.pager) != null ? pager.equals(other.pager) : other.pager == null) && ((list = this.content) != null ? list.equals(other.content) : other.content == null)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Uses the same fold as Content: (typename hash ^ 1000003) * 1000003, then XOR the pager
         * hash and multiply, then XOR the list hash. A null pager or a null list contributes 0.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int typenameHash = (this.typename.hashCode() ^ 1000003) * 1000003;
                Pager pager = this.pager;
                int contentHash = 0;
                int pagerHash = (typenameHash ^ (pager == null ? 0 : pager.hashCode())) * 1000003;
                List<Content> list = this.content;
                if (list != null) {
                    // List.hashCode combines each element's Content.hashCode, and each Content
                    // caches its own hash.
                    contentHash = list.hashCode();
                }
                this.cachedHashCode = pagerHash ^ contentHash;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // String concatenation calls Pager.toString and List.toString, which in turn call
                // Content.toString. The children's cached strings are reused, and a null pager or
                // list prints as null.
                this.cachedToString = "GetVideoListStaticData{__typename=" + this.typename + ", pager=" + this.pager + ", content=" + this.content + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds one PagerMapper and one ContentMapper and reuses them for every map call and every
         * list item.
         */
        public static final class GetVideoListStaticDataMapper implements ResponseFieldMapper<GetVideoListStaticData> {
            final Pager.PagerMapper pagerMapper = new Pager.PagerMapper();
            final Content.ContentMapper contentMapper = new Content.ContentMapper();

            public GetVideoListStaticData map(ResponseReader responseReader) {
                ResponseField[] fields = GetVideoListStaticData.RESPONSE_FIELDS;
                // readObject and readList call back into these anonymous readers for each nested
                // object. The readers pass the nested reader on to the shared child mappers.
                return new GetVideoListStaticData(responseReader.readString(fields[0]), responseReader.readObject(fields[1], new ResponseReader.ObjectReader<Pager>() {
                    public Pager read(ResponseReader reader) {
                        return GetVideoListStaticDataMapper.this.pagerMapper.map(reader);
                    }
                }), responseReader.readList(fields[2], new ResponseReader.ListReader<Content>() {
                    // Each list item is a nested object, so it is opened with readObject and
                    // mapped through contentMapper.
                    public Content read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
                            public Content read(ResponseReader reader) {
                                return GetVideoListStaticDataMapper.this.contentMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * The pager block of the response, carrying a required count.
     */
    public static class Pager {
        /**
         * Both entries are required, matching the primitive count field. count is unboxed in
         * PagerMapper.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final int count;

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
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] fields = Pager.RESPONSE_FIELDS;
                    responseWriter.writeString(fields[0], Pager.this.typename);
                    responseWriter.writeInt(fields[1], Integer.valueOf(Pager.this.count));
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Pager)) {
                return false;
            }
            Pager pager = (Pager) obj;
            // Two pagers are equal only when both typename and count match.
            if (!this.typename.equals(pager.typename) || this.count != pager.count) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For example, count = 7 gives ((typename hash ^ 1000003) * 1000003) ^ 7. Only two
                // fields are folded, so no final multiply is needed.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.count;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Pager{__typename=" + this.typename + ", count=" + this.count + "}";
            }
            return this.cachedToString;
        }

        public static final class PagerMapper implements ResponseFieldMapper<Pager> {
            public Pager map(ResponseReader responseReader) {
                ResponseField[] fields = Pager.RESPONSE_FIELDS;
                // Reads typename and then count, in array order. count is unboxed and must be
                // present.
                return new Pager(responseReader.readString(fields[0]), responseReader.readInt(fields[1]).intValue());
            }
        }
    }

    /**
     * Holds the four operation arguments in two forms: as primitive fields for marshaller, and as
     * a map for valueMap.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap, so valueMap iterates in insertion order: offset, limit, categoryId,
         * pageNumber. It is transient and is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final int offset;
        private final int limit;
        private final int categoryId;
        private final int pageNumber;

        Variables(int offset, int limit, int categoryId, int pageNumber) {
            this.offset = offset;
            this.limit = limit;
            this.categoryId = categoryId;
            this.pageNumber = pageNumber;
            // These keys must match the $variable names in QUERY_DOCUMENT and the variableName
            // entries in VideoListStaticData.RESPONSE_FIELDS. A mismatch would leave a declared
            // variable unbound.
            this.valueMap.put("offset", Integer.valueOf(offset));
            this.valueMap.put("limit", Integer.valueOf(limit));
            this.valueMap.put("categoryId", Integer.valueOf(categoryId));
            this.valueMap.put("pageNumber", Integer.valueOf(pageNumber));
        }

        /**
         * Writes the same four values as GraphQL Int inputs, using the same names and order as
         * valueMap.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("offset", Integer.valueOf(Variables.this.offset));
                    writer.writeInt("limit", Integer.valueOf(Variables.this.limit));
                    writer.writeInt("categoryId", Integer.valueOf(Variables.this.categoryId));
                    writer.writeInt("pageNumber", Integer.valueOf(Variables.this.pageNumber));
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add, remove or replace variables after
            // construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Collects the four arguments in any order. Any setter that is never called leaves its int at
     * 0, and build passes that 0 into the query.
     */
    public static final class Builder {
        private int offset;
        private int limit;
        private int categoryId;
        private int pageNumber;

        /**
         * Package-private; outside code starts from VideoListStaticQuery.builder().
         */
        Builder() {
        }

        /**
         * Creates a new query on each call. Later setter calls on the same builder do not affect
         * queries built earlier.
         */
        public VideoListStaticQuery build() {
            return new VideoListStaticQuery(this.offset, this.limit, this.categoryId, this.pageNumber);
        }

        /**
         * Each setter overwrites the previous value and returns this, so calls can be chained
         * before build.
         */
        public Builder setCategoryId(int i) {
            this.categoryId = i;
            return this;
        }

        public Builder setLimit(int i) {
            this.limit = i;
            return this;
        }

        public Builder setOffset(int i) {
            this.offset = i;
            return this;
        }

        public Builder setPageNumber(int i) {
            this.pageNumber = i;
            return this;
        }
    }

    /**
     * The root data object of the operation, wrapping the single getVideoListStaticData field.
     */
    public static class VideoListStaticData implements Operation.Data {
        // getVideoListStaticData arguments are bound to the query variables of the same names
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("getVideoListStaticData", "getVideoListStaticData", new UnmodifiableMapBuilder(4).put("offset", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "offset").build()).put("limit", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "limit").build()).put("categoryId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "categoryId").build()).put("pageNumber", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pageNumber").build()).build(), true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * May be null, because the root field is marked optional in RESPONSE_FIELDS.
         */
        final GetVideoListStaticData videoListStaticData;

        public VideoListStaticData(GetVideoListStaticData getVideoListStaticData) {
            this.videoListStaticData = getVideoListStaticData;
        }

        public GetVideoListStaticData getVideoListStaticData() {
            return this.videoListStaticData;
        }

        /**
         * Two nulls count as equal. A non-null value delegates to GetVideoListStaticData.equals,
         * and a null against a non-null is unequal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VideoListStaticData)) {
                return false;
            }
            GetVideoListStaticData own = this.videoListStaticData;
            GetVideoListStaticData other = ((VideoListStaticData) obj).videoListStaticData;
            if (own == null) {
                if (other == null) {
                    return true;
                }
            } else if (own.equals(other)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                GetVideoListStaticData getVideoListStaticData = this.videoListStaticData;
                // A null payload hashes to 0 ^ 1000003 = 1000003. Otherwise the payload's cached
                // hash is XORed with 1000003.
                this.cachedHashCode = (getVideoListStaticData == null ? 0 : getVideoListStaticData.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes the root field using its argument map, and writes null when the
                    // payload is absent.
                    ResponseField responseField = VideoListStaticData.RESPONSE_FIELDS[0];
                    GetVideoListStaticData getVideoListStaticData = VideoListStaticData.this.videoListStaticData;
                    responseWriter.writeObject(responseField, getVideoListStaticData != null ? getVideoListStaticData.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The label here is Data, not the class name.
                this.cachedToString = "Data{getVideoListStaticData=" + this.videoListStaticData + "}";
            }
            return this.cachedToString;
        }

        /**
         * The entry point that responseFieldMapper hands to Apollo. It reads the single root field
         * and delegates its contents to one reused GetVideoListStaticDataMapper.
         */
        public static final class VideoListStaticDataMapper implements ResponseFieldMapper<VideoListStaticData> {
            final GetVideoListStaticData.GetVideoListStaticDataMapper mapper = new GetVideoListStaticData.GetVideoListStaticDataMapper();

            public VideoListStaticData map(ResponseReader responseReader) {
                return new VideoListStaticData(responseReader.readObject(VideoListStaticData.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetVideoListStaticData>() {
                    public GetVideoListStaticData read(ResponseReader reader) {
                        return VideoListStaticDataMapper.this.mapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * A public constructor, so callers can skip the Builder. The four ints go straight into
     * Variables, with no range checks.
     */
    public VideoListStaticQuery(int offset, int limit, int categoryId, int pageNumber) {
        this.variables = new Variables(offset, limit, categoryId, pageNumber);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a constant identifier for the operation. It is not computed from QUERY_DOCUMENT at
     * run time.
     */
    @Override
    public String operationId() {
        return "9e478a42664505e9acc4b6e8a12ed3b0ccc30083657438ba6dfb75fdbfcc4a24";
    }

    @Override
    public ResponseFieldMapper<VideoListStaticData> responseFieldMapper() {
        return new VideoListStaticData.VideoListStaticDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z1, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public VideoListStaticData wrapData(VideoListStaticData videoListStaticData) {
        return videoListStaticData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
