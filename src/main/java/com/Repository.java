/*
 * Describes the BookmarkedProductsStaticData GraphQL query, which takes a required page number and
 * returns a pager count plus a list of product content entries, and maps the response into
 * immutable value objects. Repository holds the Variables built from the page number, and the
 * Apollo runtime sends them through Variables.marshaller. Responses are read through
 * Data.DataMapper, which hands the nested object to GetBookmarkedProductsStaticDataMapper, and
 * that mapper in turn uses PagerMapper and ContentMapper. Each value class keeps a static FIELDS
 * array that its mapper and its marshaller both index by position, so reading and writing follow
 * the shape of the query's selection set. Builder offers a second way to choose the page.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class Repository implements Query<Repository.Data, Repository.Data, Repository.Variables>, OperationDefaults<Repository.Data, Repository.Data, Repository.Variables> {
    /**
     * Minified once at class load. Each selection set here must line up with a FIELDS array below.
     * __typename is requested at every level because the constructors reject a null type name.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query BookmarkedProductsStaticData($pageNumber:Int!) {\n"
                    + "  getBookmarkedProductsStaticData(pageNumber:$pageNumber) {\n"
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
                    + "      categoryEng\n"
                    + "      subTitle\n"
                    + "      imageSmall\n"
                    + "      type\n"
                    + "      points\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "BookmarkedProductsStaticData";
        }
    };

    private final Repository.Variables variables;

    /**
     * Wraps the page number at once, so variables() and the request body always carry the value
     * given here; no range check is made, so zero or negative numbers are sent as they are.
     */
    public Repository(int pageNumber) {
        variables = new Repository.Variables(pageNumber);
    }

    /**
     * Fixed identifier returned as-is, whatever page number the variables hold.
     */
    @Override
    public String operationId() {
        return "1e9c23039e00b183479d65b8c288e44205c29142e664a8c17b06a6cc511b88be";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Repository.Variables variables() {
        return variables;
    }

    /**
     * The data type and the wrapped result type are the same, so the response data passes through
     * unchanged.
     */
    @Override
    public Repository.Data wrapData(Repository.Data data) {
        return data;
    }

    /**
     * Passes this operation to the library composer, which reads the name, document, identifier
     * and the pageNumber variable from this class; the flags choose whether persisted-query data
     * and the full document text go into the body.
     */
    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Returns a new DataMapper on each call; that mapper builds its nested mappers once and reuses
     * them for each object and list item it reads.
     */
    @Override
    public ResponseFieldMapper<Repository.Data> responseFieldMapper() {
        return new Repository.Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the one declared variable twice: in a typed field used by the marshaller and in a map
     * exposed through valueMap.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map kept in step with pageNumber; transient, so only the typed field
         * takes part in serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int pageNumber;

        Variables(int pageNumber) {
            this.pageNumber = pageNumber;
            // Filled in the constructor so valueMap always contains the page number under the same
            // key as the document's $pageNumber variable.
            this.valueMap.put("pageNumber", pageNumber);
        }

        /**
         * Writes the value as an Int under the name the document declares as Int!, which is how
         * the page number reaches the request body.
         */
        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("pageNumber", pageNumber);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot add or remove variables after construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The arguments map binds the pageNumber argument to the operation variable of the same
         * name rather than to a literal value; the true flag marks the whole result object as
         * nullable.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("getBookmarkedProductsStaticData", "getBookmarkedProductsStaticData",
                        new UnmodifiableMapBuilder<String, Object>(1).put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "pageNumber").build()).build(),
                        true,
                        Collections.<ResponseField.Condition>emptyList())
        };
        final Repository.GetBookmarkedProductsStaticData bookmarkedProductsStaticData;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Repository.GetBookmarkedProductsStaticData bookmarkedProductsStaticData) {
            this.bookmarkedProductsStaticData = bookmarkedProductsStaticData;
        }

        /**
         * May return null when the server returns null for the result, which the nullable field
         * allows.
         */
        public Repository.GetBookmarkedProductsStaticData getBookmarkedProductsStaticData2() {
            return this.bookmarkedProductsStaticData;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as null instead of calling createMarshaller on it.
                    writer.writeObject(FIELDS[0], bookmarkedProductsStaticData != null ? bookmarkedProductsStaticData.createMarshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call; the nested object's own toString is embedded, or "null".
            if ($toString == null) {
                $toString = "Data{"
                        + "getBookmarkedProductsStaticData=" + bookmarkedProductsStaticData + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Repository.Data) {
                Repository.Data that = (Repository.Data) o;
                // Equality rests only on the nested result, with two nulls counting as equal.
                return ((this.bookmarkedProductsStaticData == null) ? (that.bookmarkedProductsStaticData == null) : this.bookmarkedProductsStaticData.equals(that.bookmarkedProductsStaticData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same memoized scheme as the other classes; with a null nested result the hash is 1 *
            // 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (bookmarkedProductsStaticData == null) ? 0 : bookmarkedProductsStaticData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Repository.Data> {
            /**
             * Created once per DataMapper and reused for every read; it carries its own Pager and
             * Content mappers.
             */
            final Repository.GetBookmarkedProductsStaticData.GetBookmarkedProductsStaticDataMapper getBookmarkedProductsStaticDataMapper = new Repository.GetBookmarkedProductsStaticData.GetBookmarkedProductsStaticDataMapper();

            @Override
            public Repository.Data map(ResponseReader reader) {
                // The anonymous reader passes the nested object's reader to the shared mapper; the
                // result may be null because the field is nullable.
                Repository.GetBookmarkedProductsStaticData bookmarkedProductsStaticData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Repository.GetBookmarkedProductsStaticData>() {
                    @Override
                    public Repository.GetBookmarkedProductsStaticData read(ResponseReader reader) {
                        return getBookmarkedProductsStaticDataMapper.map(reader);
                    }
                });
                return new Repository.Data(bookmarkedProductsStaticData);
            }
        }
    }

    public static class GetBookmarkedProductsStaticData {
        /**
         * Order is shared with map and createMarshaller: index 0 is the required type name, 1 the
         * optional pager object, 2 the optional content list. Reordering entries without changing
         * both users would read or write the wrong fields.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forObject("pager", "pager", null, true, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forList("content", "content", null, true, Collections. < ResponseField.Condition > emptyList())
        };
        final String typename;
        final Repository.Pager pager;
        final List<Repository.Content> content;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GetBookmarkedProductsStaticData(String typename, Repository.Pager pager, List<Repository.Content> content) {
            // Fails with the message "__typename == null" when the type name is missing; pager and
            // content may stay null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pager = pager;
            this.content = content;
        }

        /**
         * Returns the stored list reference, which may be null when the response had no content.
         */
        public List<Repository.Content> getContent() {
            return this.content;
        }

        @SuppressWarnings("unchecked")
        public ResponseFieldMarshaller createMarshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], pager != null ? pager.createMarshaller() : null);
                    // Writes each Content through its own marshaller. The raw ListWriter signature
                    // is the reason for the cast and the unchecked suppression.
                    writer.writeList(FIELDS[2], content, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Repository.Content item : (List<Repository.Content>) items) {
                                listItemWriter.writeObject(item.createMarshaller());
                            }
                        }
                    });
                }
            };
        }

        public Repository.Pager getPager() {
            return this.pager;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetBookmarkedProductsStaticData{"
                        + "__typename=" + typename + ", "
                        + "pager=" + pager + ", "
                        + "content=" + content + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Repository.GetBookmarkedProductsStaticData) {
                Repository.GetBookmarkedProductsStaticData that = (Repository.GetBookmarkedProductsStaticData) o;
                // typename can be compared directly because the constructor guarantees it is not
                // null; the other two fields treat two nulls as equal.
                return this.typename.equals(that.typename)
                        && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // with null counting as 0; int overflow wraps silently. Field order matters, so
            // swapping pager and content would change the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (pager == null) ? 0 : pager.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class GetBookmarkedProductsStaticDataMapper implements ResponseFieldMapper<Repository.GetBookmarkedProductsStaticData> {
            /**
             * Both mappers are stateless and reused for the pager and for every list element.
             */
            final Repository.Pager.PagerMapper pagerMapper = new Repository.Pager.PagerMapper();
            final Repository.Content.ContentMapper contentMapper = new Repository.Content.ContentMapper();

            @Override
            public Repository.GetBookmarkedProductsStaticData map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Repository.Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Repository.Pager>() {
                    @Override
                    public Repository.Pager read(ResponseReader reader) {
                        return pagerMapper.map(reader);
                    }
                });
                // The list reader is called once per element, and each element is read as an
                // object through the shared contentMapper.
                final List<Repository.Content> content = reader.readList(FIELDS[2], new ResponseReader.ListReader<Repository.Content>() {
                    @Override
                    public Repository.Content read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Repository.Content>() {
                            @Override
                            public Repository.Content read(ResponseReader reader) {
                                return contentMapper.map(reader);
                            }
                        });
                    }
                });
                return new Repository.GetBookmarkedProductsStaticData(typename, pager, content);
            }
        }
    }

    public static class Content {
        /**
         * Nine entries in the order map and createMarshaller use them; only __typename and nid are
         * required, and nid is the only Int.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forInt("nid", "nid", null, false, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forString("title", "title", null, true, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forString("titleEng", "titleEng", null, true, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forString("categoryEng", "categoryEng", null, true, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forString("subTitle", "subTitle", null, true, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forString("imageSmall", "imageSmall", null, true, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forString("type", "type", null, true, Collections. < ResponseField.Condition > emptyList()),
                ResponseField.forString("points", "points", null, true, Collections. < ResponseField.Condition > emptyList())
        };

        final String typename;
        final int nid;
        final String title;
        final String titleEng;
        final String categoryEng;
        final String subTitle;
        final String imageSmall;
        final String type;
        final String points;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Content(String typename, int nid, String title, String titleEng, String categoryEng, String subTitle, String imageSmall, String type, String points) {
            // Fails with "__typename == null" when the type name is missing; every other string
            // may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.title = title;
            this.titleEng = titleEng;
            this.categoryEng = categoryEng;
            this.subTitle = subTitle;
            this.imageSmall = imageSmall;
            this.type = type;
            this.points = points;
        }


        /**
         * Writes all nine fields in FIELDS order, so the output has the same shape the mapper
         * reads.
         */
        public ResponseFieldMarshaller createMarshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], nid);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], titleEng);
                    writer.writeString(FIELDS[4], categoryEng);
                    writer.writeString(FIELDS[5], subTitle);
                    writer.writeString(FIELDS[6], imageSmall);
                    writer.writeString(FIELDS[7], type);
                    writer.writeString(FIELDS[8], points);
                }
            };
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

        public String getCategoryEng() {
          return this.categoryEng;
        }

        public String getSubTitle() {
          return this.subTitle;
        }


        public String getImageSmall() {
          return this.imageSmall;
        }


        public String getType() {
            return this.type;
        }


        public String getPoints() {
          return this.points;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Content{"
                        + "__typename=" + typename + ", "
                        + "nid=" + nid + ", "
                        + "title=" + title + ", "
                        + "titleEng=" + titleEng + ", "
                        + "categoryEng=" + categoryEng + ", "
                        + "subTitle=" + subTitle + ", "
                        + "imageSmall=" + imageSmall + ", "
                        + "type=" + type + ", "
                        + "points=" + points + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Repository.Content) {
                Repository.Content that = (Repository.Content) o;
                // nid is a primitive and is compared with ==; each nullable string treats two
                // nulls as equal.
                return this.typename.equals(that.typename)
                        && this.nid == that.nid
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
                        && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
                        && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
                        && ((this.imageSmall == null) ? (that.imageSmall == null) : this.imageSmall.equals(that.imageSmall))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                        && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds nine fields in FIELDS order: multiply by 1000003, then XOR. nid is XORed in as
            // its raw int, so nid 5 contributes 5, while a null string contributes 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nid;
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (titleEng == null) ? 0 : titleEng.hashCode();
                h *= 1000003;
                h ^= (categoryEng == null) ? 0 : categoryEng.hashCode();
                h *= 1000003;
                h ^= (subTitle == null) ? 0 : subTitle.hashCode();
                h *= 1000003;
                h ^= (imageSmall == null) ? 0 : imageSmall.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (points == null) ? 0 : points.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ContentMapper implements ResponseFieldMapper<Repository.Content> {

            @Override
            public Repository.Content map(ResponseReader reader) {
                // Reads in FIELDS order, then passes the values to the constructor, which checks
                // only the type name.
                final String typename = reader.readString(FIELDS[0]);
                final int nid = reader.readInt(FIELDS[1]);
                final String title = reader.readString(FIELDS[2]);
                final String titleEng = reader.readString(FIELDS[3]);
                final String categoryEng = reader.readString(FIELDS[4]);
                final String subTitle = reader.readString(FIELDS[5]);
                final String imageSmall = reader.readString(FIELDS[6]);
                final String type = reader.readString(FIELDS[7]);
                final String points = reader.readString(FIELDS[8]);
                return new Repository.Content(typename, nid, title, titleEng, categoryEng, subTitle, imageSmall, type, points);
            }
        }
    }

    public static class Pager {
        /**
         * Both entries are required: the type name and the Int count.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;
        final int count;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Pager(String typename, int count) {
            // Fails with "__typename == null" when the type name is missing.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.count = count;
        }

        /**
         * Total reported by the server; shown code does not check it against the size of the
         * content list.
         */
        public int getCount() {
            return count;
        }

        public ResponseFieldMarshaller createMarshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], count);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Pager{"
                        + "__typename=" + typename + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Repository.Pager) {
                Repository.Pager that = (Repository.Pager) o;
                return this.typename.equals(that.typename)
                        && this.count == that.count;
            }
            return false;
        }

        /**
         * For a type-name hash t, the result is ((1000003 ^ t) * 1000003) ^ count, with int
         * overflow wrapping. Example with t = 0 and count = 3: 1000003 * 1000003 wraps to some int
         * v, and the result is v ^ 3.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= count;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class PagerMapper implements ResponseFieldMapper<Repository.Pager> {
            @Override
            public Repository.Pager map(ResponseReader reader) {
                // Reads the type name and then the count, matching FIELDS and createMarshaller.
                final String typename = reader.readString(FIELDS[0]);
                final int count = reader.readInt(FIELDS[1]);
                return new Repository.Pager(typename, count);
            }
        }
    }

    public static final class Builder  {
        /**
         * Stays 0 when setPageNumber is never called, so builder().build() queries page 0.
         */
        private int pageNumber;

        Builder() {
        }

        /**
         * Returns this for chaining; when called more than once, the last value wins.
         */
        public Builder setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public Repository build() {
            // Example: builder().setPageNumber(2).build() produces variables whose valueMap is
            // {pageNumber=2}.
            return new Repository(pageNumber);
        }
    }
}
