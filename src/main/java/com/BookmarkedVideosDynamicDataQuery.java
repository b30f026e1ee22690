/*
 * Defines the GraphQL query that fetches one page of per-video activity figures for bookmarked
 * videos, plus the immutable types that hold its result. A caller builds the query through
 * builder() or the constructor with a page number, which is stored once in Variables and sent with
 * the fixed query document. When a response arrives, responseFieldMapper() supplies a mapper tree:
 * the root mapper reads getBookmarkedVideosDynamicData, whose mapper reads the Pager object and
 * each UserActivity list item through child mappers. Each result type also has a marshaller that
 * writes its fields back out in the same order its responseFields array declares them.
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

public final class BookmarkedVideosDynamicDataQuery implements Query<BookmarkedVideosDynamicDataQuery.BookmarkedVideosData, BookmarkedVideosDynamicDataQuery.BookmarkedVideosData, BookmarkedVideosDynamicDataQuery.Variables>, OperationDefaults<BookmarkedVideosDynamicDataQuery.BookmarkedVideosData, BookmarkedVideosDynamicDataQuery.BookmarkedVideosData, BookmarkedVideosDynamicDataQuery.Variables> {
    /**
     * The selection set here must match every responseFields array below field for field; a field
     * added to the document but not to those arrays is never read.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query BookmarkedVideosDynamicData($pageNumber:Int!) {\n  getBookmarkedVideosDynamicData(pageNumber : $pageNumber) {\n    __typename\n    pager {\n      __typename\n      count\n    }\n    userActivities {\n      __typename\n      nid\n      bookmarks\n      bookmarkStatus\n      downloadCount\n      commentsCount\n    }\n  }\n}");
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "BookmarkedVideosDynamicData";
        }
    };
    /**
     * Built once in the constructor, so one query instance always asks for the same page.
     */
    private final Variables variables;

    /**
     * Collects the page number before construction; if pageNumber(...) is never called, build()
     * passes the int default 0.
     */
    public static final class BookmarkedVideosQueryBuilder {
        private int pageNumber;

        BookmarkedVideosQueryBuilder() {
        }

        public BookmarkedVideosQueryBuilder pageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public BookmarkedVideosDynamicDataQuery build() {
            return new BookmarkedVideosDynamicDataQuery(this.pageNumber);
        }
    }

    /**
     * Holds the single pageNumber argument in two forms, a map for valueMap() and a field for
     * marshaller(), so both must be set from the same constructor value.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order is kept by LinkedHashMap, though with one entry the order only matters
         * if more variables are added.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final int pageNumber;

        Variables(int pageNumber) {
            this.pageNumber = pageNumber;
            // Boxes the value under the same key the query document declares as $pageNumber, so
            // the server can bind it.
            this.valueMap.put("pageNumber", Integer.valueOf(pageNumber));
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the primitive field rather than reading the map, so the serialized
                    // request and valueMap() agree only because both come from the constructor
                    // argument.
                    inputFieldWriter.writeInt("pageNumber", Integer.valueOf(Variables.this.pageNumber));
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; any attempt to put into it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class BookmarkedVideosData implements Operation.Data {
        /**
         * The argument map marks pageNumber as a reference to the operation variable named
         * pageNumber rather than a literal, and the true flag lets the whole object be absent or
         * null in a response.
         */
        static final ResponseField[] responseFields = {ResponseField.forObject("getBookmarkedVideosDynamicData", "getBookmarkedVideosDynamicData", new UnmodifiableMapBuilder(1).put("pageNumber", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pageNumber").build()).build(), true, Collections.emptyList())};
        /**
         * These three caches are filled lazily by toString() and hashCode(); they are transient so
         * they are not serialized, and volatile so another thread sees a finished value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final GetBookmarkedVideosDynamicData bookmarkedVideosDynamicData;

        public BookmarkedVideosData(GetBookmarkedVideosDynamicData getBookmarkedVideosDynamicData) {
            this.bookmarkedVideosDynamicData = getBookmarkedVideosDynamicData;
        }

        public GetBookmarkedVideosDynamicData getBookmarkedVideosDynamicData2() {
            return this.bookmarkedVideosDynamicData;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A null root object is written as a null field instead of calling
                    // marshaller() on it.
                    responseWriter.writeObject(BookmarkedVideosData.responseFields[0], BookmarkedVideosData.this.bookmarkedVideosDynamicData != null ? BookmarkedVideosData.this.bookmarkedVideosDynamicData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Safe to cache because the only field is final; two threads racing here build equal
            // strings.
            if (this.$toString == null) {
                this.$toString = "Data{getBookmarkedVideosDynamicData=" + this.bookmarkedVideosDynamicData + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BookmarkedVideosData)) {
                return false;
            }
            BookmarkedVideosData bookmarkedVideosData = (BookmarkedVideosData) obj;
            GetBookmarkedVideosDynamicData getBookmarkedVideosDynamicData2 = this.bookmarkedVideosDynamicData;
            GetBookmarkedVideosDynamicData getBookmarkedVideosDynamicData3 = bookmarkedVideosData.bookmarkedVideosDynamicData;
            // Null-safe comparison: two instances with null roots are equal, while null against
            // non-null is not.
            if (getBookmarkedVideosDynamicData2 != null) {
                if (!getBookmarkedVideosDynamicData2.equals(getBookmarkedVideosDynamicData3)) {
                    return false;
                }
            } else if (getBookmarkedVideosDynamicData3 != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed once and cached
            if (!this.$hashCodeMemoized) {
                GetBookmarkedVideosDynamicData getBookmarkedVideosDynamicData2 = this.bookmarkedVideosDynamicData;
                // With a null root the result is 0 ^ 1000003, which is 1000003; otherwise the
                // child hash is mixed the same way.
                this.$hashCode = (getBookmarkedVideosDynamicData2 == null ? 0 : getBookmarkedVideosDynamicData2.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class BookmarkedVideosDataMapper implements ResponseFieldMapper<BookmarkedVideosData> {
            /**
             * Created once per root mapper and reused for every read through it.
             */
            final GetBookmarkedVideosDynamicData.GetBookmarkedVideosDynamicDataMapper bookmarkedVideosDynamicDataMapper = new GetBookmarkedVideosDynamicData.GetBookmarkedVideosDynamicDataMapper();

            @Override
            public BookmarkedVideosData map(ResponseReader responseReader) {
                // readObject calls the inner reader only when the field holds an object, handing
                // it a reader positioned inside that object.
                return new BookmarkedVideosData(responseReader.readObject(BookmarkedVideosData.responseFields[0], new ResponseReader.ObjectReader<GetBookmarkedVideosDynamicData>() {
                    @Override
                    public GetBookmarkedVideosDynamicData read(ResponseReader responseReader) {
                        return BookmarkedVideosDataMapper.this.bookmarkedVideosDynamicDataMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    public static class UserActivity {
        /**
         * All six fields are declared non-optional; the mapper and marshaller index this array by
         * position, so reordering it changes which value lands in which constructor argument.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.emptyList()), ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList()), ResponseField.forInt("downloadCount", "downloadCount", null, false, Collections.emptyList()), ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String typename;
        final boolean bookmarkStatus;
        final int nid;
        final int bookmarks;
        final int downloadCount;
        final int commentsCount;

        public boolean isBookmarkStatus() {

            return this.bookmarkStatus;
        }

        public int getBookmarks() {

            return this.bookmarks;
        }

        public int getCommentsCount() {

            return this.commentsCount;
        }

        public int getDownloadCount() {

            return this.downloadCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes in the same index order the mapper reads, so a marshalled
                    // UserActivity maps back to an equal instance.
                    responseWriter.writeString(UserActivity.responseFields[0], UserActivity.this.typename);
                    responseWriter.writeInt(UserActivity.responseFields[1], Integer.valueOf(UserActivity.this.nid));
                    responseWriter.writeInt(UserActivity.responseFields[2], Integer.valueOf(UserActivity.this.bookmarks));
                    responseWriter.writeBoolean(UserActivity.responseFields[3], Boolean.valueOf(UserActivity.this.bookmarkStatus));
                    responseWriter.writeInt(UserActivity.responseFields[4], Integer.valueOf(UserActivity.this.downloadCount));
                    responseWriter.writeInt(UserActivity.responseFields[5], Integer.valueOf(UserActivity.this.commentsCount));
                }
            };
        }

        public int getNid() {
            return this.nid;
        }
        public UserActivity(String str, int nid2, int bookmarks2, boolean bookmarkStatus2, int downloadCount2, int commentsCount2) {
            // Rejects a null __typename with a NullPointerException carrying this message.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.nid = nid2;
            this.bookmarks = bookmarks2;
            this.bookmarkStatus = bookmarkStatus2;
            this.downloadCount = downloadCount2;
            this.commentsCount = commentsCount2;
        }


        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UserActivity{__typename=" + this.typename + ", nid=" + this.nid + ", bookmarks=" + this.bookmarks + ", bookmarkStatus=" + this.bookmarkStatus + ", downloadCount=" + this.downloadCount + ", commentsCount=" + this.commentsCount + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserActivity)) {
                return false;
            }
            UserActivity userActivity = (UserActivity) obj;
            // Equal only when the typename string and all five primitive fields match; the
            // typename is never null here because the constructor rejects null.
            if (!this.typename.equals(userActivity.typename) || this.nid != userActivity.nid || this.bookmarks != userActivity.bookmarks || this.bookmarkStatus != userActivity.bookmarkStatus || this.downloadCount != userActivity.downloadCount || this.commentsCount != userActivity.commentsCount) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each field is folded in as hash = (hash * 1000003) ^ field, starting from
                // typename.hashCode() ^ 1000003; the boolean goes in through Boolean.hashCode,
                // which gives 1231 for true and 1237 for false.
                this.$hashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003) ^ this.bookmarks) * 1000003) ^ Boolean.valueOf(this.bookmarkStatus).hashCode()) * 1000003) ^ this.downloadCount) * 1000003) ^ this.commentsCount;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class UserActivityMapper implements ResponseFieldMapper<UserActivity> {
            @Override
            public UserActivity map(ResponseReader responseReader) {
                // Reads are unboxed immediately with intValue() and booleanValue(), so a null int
                // or boolean from the reader throws NullPointerException here instead of producing
                // a UserActivity.
                return new UserActivity(responseReader.readString(UserActivity.responseFields[0]), responseReader.readInt(UserActivity.responseFields[1]).intValue(), responseReader.readInt(UserActivity.responseFields[2]).intValue(), responseReader.readBoolean(UserActivity.responseFields[3]).booleanValue(), responseReader.readInt(UserActivity.responseFields[4]).intValue(), responseReader.readInt(UserActivity.responseFields[5]).intValue());
            }
        }
    }

    public static class Pager {
        /**
         * Two required fields; count is read and written at index 1.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String typename;
        final int count;

        public Pager(String str, int count2) {
            // Rejects a null __typename; count takes any int, including negatives, unchecked.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.count = count2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Pager.responseFields[0], Pager.this.typename);
                    responseWriter.writeInt(Pager.responseFields[1], Integer.valueOf(Pager.this.count));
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
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Pager)) {
                return false;
            }
            Pager pager = (Pager) obj;
            if (this.typename.equals(pager.typename) && this.count == pager.count) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two Pagers with the same typename whose counts are 5 and 6 differ only in the
                // final XOR, so their hashes differ in the low bits.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.count;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class PagerMapper implements ResponseFieldMapper<Pager> {
            @Override
            public Pager map(ResponseReader responseReader) {
                // A null count from the reader throws NullPointerException at intValue().
                return new Pager(responseReader.readString(Pager.responseFields[0]), responseReader.readInt(Pager.responseFields[1]).intValue());
            }
        }
    }

    public static class GetBookmarkedVideosDynamicData {
        /**
         * Only __typename is required; pager and userActivities are optional, so either may come
         * back null.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()), ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String typename;
        final Pager pager;
        final List<UserActivity> userActivities;

        public Pager getPager() {
            return this.pager;
        }

        public List<UserActivity> getUserActivities() {
            return this.userActivities;
        }

        /**
         * The mapper reads the whole payload when the response arrives, so it is already loaded and
         * nothing is left to fetch.
         */
        public void ensureLoaded() {
        }
        /**
         * The list is stored as given, not copied, so later changes to it show through
         * getUserActivities(), equals and hashCode.
         */
        public GetBookmarkedVideosDynamicData(String str, Pager pager2, List<UserActivity> list) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.pager = pager2;
            this.userActivities = list;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(GetBookmarkedVideosDynamicData.responseFields[0], GetBookmarkedVideosDynamicData.this.typename);
                    // A null pager is written as a null object, matching the optional flag at
                    // index 1.
                    responseWriter.writeObject(GetBookmarkedVideosDynamicData.responseFields[1], GetBookmarkedVideosDynamicData.this.pager != null ? GetBookmarkedVideosDynamicData.this.pager.marshaller() : null);
                    responseWriter.writeList(GetBookmarkedVideosDynamicData.responseFields[2], GetBookmarkedVideosDynamicData.this.userActivities, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element gets its own marshaller, so a null element in the list
                            // throws NullPointerException here.
                            for (UserActivity marshaller : (List<UserActivity>) list) {
                                listItemWriter.writeObject(marshaller.marshaller());
                            }
                        }
                    });
                }
            };
        }



        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetBookmarkedVideosDynamicData{__typename=" + this.typename + ", pager=" + this.pager + ", userActivities=" + this.userActivities + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetBookmarkedVideosDynamicData)) {
                return false;
            }
            GetBookmarkedVideosDynamicData getBookmarkedVideosDynamicData = (GetBookmarkedVideosDynamicData) obj;
            // typename is compared directly because the constructor guarantees it is non-null;
            // pager and userActivities use null-safe checks, and the list comparison is by element
            // order.
            if (!this.typename.equals(getBookmarkedVideosDynamicData.typename) || ((this.pager != null ? !this.pager.equals(getBookmarkedVideosDynamicData.pager) : getBookmarkedVideosDynamicData.pager != null) || (this.userActivities != null ? !this.userActivities.equals(getBookmarkedVideosDynamicData.userActivities) : getBookmarkedVideosDynamicData.userActivities != null))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null pager or list contributes 0 to its step of the multiply-and-XOR chain.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.pager == null ? 0 : this.pager.hashCode())) * 1000003) ^ (this.userActivities == null ? 0 : this.userActivities.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class GetBookmarkedVideosDynamicDataMapper implements ResponseFieldMapper<GetBookmarkedVideosDynamicData> {
            /**
             * Both child mappers are created once with this mapper and shared across every list
             * item it reads.
             */
            final Pager.PagerMapper pagerMapper = new Pager.PagerMapper();
            final UserActivity.UserActivityMapper userActivityMapper = new UserActivity.UserActivityMapper();

            @Override
            public GetBookmarkedVideosDynamicData map(ResponseReader responseReader) {
                // The three reads supply the constructor arguments in order: typename, then the
                // pager object, then the userActivities list with each item decoded through
                // userActivityMapper.
                return new GetBookmarkedVideosDynamicData(responseReader.readString(GetBookmarkedVideosDynamicData.responseFields[0]), responseReader.readObject(GetBookmarkedVideosDynamicData.responseFields[1], new ResponseReader.ObjectReader<Pager>() {
                    @Override
                    public Pager read(ResponseReader responseReader) {
                        return GetBookmarkedVideosDynamicDataMapper.this.pagerMapper.map(responseReader);
                    }
                }), responseReader.readList(GetBookmarkedVideosDynamicData.responseFields[2], new ResponseReader.ListReader<UserActivity>() {
                    @Override
                    public UserActivity read(ResponseReader.ListItemReader listItemReader) {
                        // Each list item is read as an object, so a list of scalars from the
                        // server would not map into UserActivity.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UserActivity>() {
                            @Override
                            public UserActivity read(ResponseReader responseReader) {
                                return GetBookmarkedVideosDynamicDataMapper.this.userActivityMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Stores the page number in a new Variables instance, the same path build() takes.
     */
    public BookmarkedVideosDynamicDataQuery(int pageNumber) {
        variables = new Variables(pageNumber);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string that does not depend on pageNumber, so every page uses
        // the same value.
        return "f191d7cb15eee897fd8dfa37bf7a4a6e33d61ecfda67b56f960e4e70ec498eba";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<BookmarkedVideosData> responseFieldMapper() {
        // Returns a fresh mapper tree on each call, so mappers are never shared between queries.
        return new BookmarkedVideosData.BookmarkedVideosDataMapper();
    }

    @Override
    public BookmarkedVideosData wrapData(BookmarkedVideosData bookmarkedVideosData) {
        // The data type and the wrapped type are the same here, so the parsed data is returned
        // unchanged.
        return bookmarkedVideosData;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * The builder's constructor is package-private, so code outside this package creates queries
     * through here or the public constructor.
     */
    public static BookmarkedVideosQueryBuilder builder() {
        return new BookmarkedVideosQueryBuilder();
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the adapters straight to OperationRequestBodyComposer together
        // with this operation, which carries the document, name and variables it uses.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }
}
