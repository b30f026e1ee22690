/*
 * Describes the GraphQL query TopBookmarksDynamicData, which asks for
 * getAllBookmarkListingDynamicData and, inside it, a list of per-item activity records. It turns
 * the reply into a three-level tree of immutable values. Parsing runs top-down:
 * TopBookmarksDataMapper reads the object field and passes its nested reader to
 * BookmarkListingMapper, which reads __typename and then reads each list element through
 * UserActivityMapper. Marshalling walks the same tree in the same order, and each level writes its
 * fields through its own FIELDS array. Each class keeps its FIELDS indexes, constructor arguments,
 * mapper reads and marshaller writes in one shared order, so adding or moving a field means
 * changing all four together.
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
import okio.ByteString;
import java.util.Collections;
import java.util.List;

public final class TopBookmarksQuery implements Query<TopBookmarksQuery.TopBookmarksData, TopBookmarksQuery.TopBookmarksData, Operation.Variables>, OperationDefaults<TopBookmarksQuery.TopBookmarksData, TopBookmarksQuery.TopBookmarksData, Operation.Variables> {
    /**
     * The selection set must match the FIELDS arrays below: __typename and userActivities on the
     * listing, and __typename plus five scalar fields on each activity.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query TopBookmarksDynamicData {\n"
                    + "  getAllBookmarkListingDynamicData {\n"
                    + "    __typename\n"
                    + "    userActivities {\n"
                    + "      __typename\n"
                    + "      nid\n"
                    + "      bookmarks\n"
                    + "      bookmarkStatus\n"
                    + "      downloadCount\n"
                    + "      commentsCount\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TopBookmarksDynamicData";
        }
    };
    private final Operation.Variables variables;

    public TopBookmarksQuery() {
        // No arguments are declared, so the library's shared empty variables object is used and no
        // variable values reach the request body.
        variables = Operation.EMPTY_VARIABLES;
    }

    public static TopBookmarksQueryBuilder builder() {
        return new TopBookmarksQueryBuilder();
    }

    // Identifier of this operation
    @Override
    public String operationId() {
        return "1fcb71cc2a59bcf6042608abf1288497113cd081138d290992247f2e8d3a6432";
    }

    @Override
    public ResponseFieldMapper<TopBookmarksData> responseFieldMapper() {
        return new TopBookmarksData.TopBookmarksDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Composes the request body for this operation
    @Override
    public ByteString composeRequestBody(boolean cacheable, boolean readFromCache, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation to the Apollo composer, which gets the document, name and empty
        // variables from the methods of this class.
        return OperationRequestBodyComposer.compose(this, cacheable, readFromCache, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public TopBookmarksData wrapData(TopBookmarksData responseData) {
        // The data type and the wrapped type are the same, so the parsed tree passes through
        // unchanged.
        return responseData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class TopBookmarksQueryBuilder {
        /**
         * Package-private, so callers outside com go through builder(); build needs no inputs
         * because the query has no variables.
         */
        TopBookmarksQueryBuilder() {
        }

        public TopBookmarksQuery build() {
            return new TopBookmarksQuery();
        }
    }

    public static class BookmarkListing {
        /**
         * Index 0 is the required __typename and index 1 is the nullable userActivities list; the
         * mapper and the marshaller both address fields by these indexes, so their order must not
         * change independently.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())
        };
        final String typename;
        final List<UserActivity> userActivities;
        /**
         * Lazy caches; transient keeps them out of serialized form, and since both data fields are
         * final the cached values stay valid.
         */
        private transient volatile String toString;
        private transient volatile int hashCode;
        /**
         * Kept apart from hashCode so that a computed hash of 0 is still recognised as cached.
         */
        private transient volatile boolean hashCodeMemoized;

        public BookmarkListing(String typename, List<UserActivity> userActivities) {
            // A missing __typename fails here at construction, which is why equals and hashCode
            // can call methods on typename without null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // May be null, since the list field is declared nullable; no copy is made, so the
            // given list is stored and returned as is.
            this.userActivities = userActivities;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], userActivities, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {

                            // Each element writes itself through its own marshaller, so nested
                            // objects follow the activity FIELDS order.
                            for (UserActivity userActivity : (List<UserActivity>) items) {
                                listItemWriter.writeObject(userActivity.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<UserActivity> getUserActivities() {
            return userActivities;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof BookmarkListing) {
                BookmarkListing that = (BookmarkListing) obj;
                // typename cannot be null because of the constructor check; the list is compared
                // with a null check, and List.equals compares element by element using
                // UserActivity.equals.
                return this.typename.equals(that.typename)
                        && (this.userActivities == null ? that.userActivities == null : this.userActivities.equals(that.userActivities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Folds the fields as h = (h * 1000003) ^ fieldHash, starting from 1, in
                // declaration order; a null list contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (userActivities == null) ? 0 : userActivities.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            // The label uses the response field name rather than the class name, matching the key
            // in the query document.
            if (toString == null) {
                toString = "GetAllBookmarkListingDynamicData{"
                        + "__typename=" + typename + ", "
                        + "userActivities=" + userActivities
                        + "}";
            }
            return toString;
        }


        public static final class BookmarkListingMapper implements ResponseFieldMapper<BookmarkListing> {
            /**
             * One activity mapper per listing mapper, reused for every element of the list.
             */
            final UserActivity.UserActivityMapper userActivityMapper = new UserActivity.UserActivityMapper();

            @Override
            public BookmarkListing map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The list reader is called once per element, and each element is read as a nested
                // object, so the activity mapper sees a reader scoped to that element's fields.
                final List<UserActivity> userActivities = reader.readList(FIELDS[1], new ResponseReader.ListReader<UserActivity>() {
                    @Override
                    public UserActivity read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UserActivity>() {
                            @Override
                            public UserActivity read(ResponseReader reader) {
                                // Qualified with BookmarkListingMapper.this because the code runs
                                // inside an anonymous ObjectReader, which has no field of that
                                // name.
                                return BookmarkListingMapper.this.userActivityMapper.map(reader);
                            }
                        });
                    }
                });
                return new BookmarkListing(__typename, userActivities);
            }
        }
    }

    public static class UserActivity {
        /**
         * All six descriptors are non-nullable, which matches the primitive fields and the direct
         * readInt and readBoolean calls in UserActivityMapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
                ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.emptyList()),
                ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList()),
                ResponseField.forInt("downloadCount", "downloadCount", null, false, Collections.emptyList()),
                ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList())
        };
        final String typename;
        final int nid;
        final int bookmarks;
        final boolean bookmarkStatus;
        final int downloadCount;
        final int commentsCount;
        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus, int downloadCount, int commentsCount) {
            // The same non-null guard as the listing; the other fields are primitives and cannot
            // hold null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.bookmarks = bookmarks;
            this.bookmarkStatus = bookmarkStatus;
            this.downloadCount = downloadCount;
            this.commentsCount = commentsCount;
        }

        public boolean getBookmarkStatus() {
            return bookmarkStatus;
        }

        public int getBookmarks() {
            return bookmarks;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Written in FIELDS index order, the same order the mapper reads them in.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], nid);
                    writer.writeInt(FIELDS[2], bookmarks);
                    writer.writeBoolean(FIELDS[3], bookmarkStatus);
                    writer.writeInt(FIELDS[4], downloadCount);
                    writer.writeInt(FIELDS[5], commentsCount);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserActivity) {
                UserActivity that = (UserActivity) obj;
                // Compares every field, typename by value and the primitives directly, so two
                // activities with the same values are equal even if they come from different
                // responses.
                return this.typename.equals(that.typename)
                        && this.nid == that.nid
                        && this.bookmarks == that.bookmarks
                        && this.bookmarkStatus == that.bookmarkStatus
                        && this.downloadCount == that.downloadCount
                        && this.commentsCount == that.commentsCount;
            }
            return false;
        }

        public int getNid() {
            return nid;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Six rounds of multiplying by 1000003 and then XOR-ing in a field. The boolean
                // contributes 1231 for true and 1237 for false through Boolean.hashCode. Because
                // each round multiplies the running value first, swapping two field values, such
                // as bookmarks and downloadCount, usually changes the hash.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nid;
                h *= 1000003;
                h ^= bookmarks;
                h *= 1000003;
                h ^= Boolean.valueOf(bookmarkStatus).hashCode();
                h *= 1000003;
                h ^= downloadCount;
                h *= 1000003;
                h ^= commentsCount;
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toString == null) {
                // Built on the first call and reused; all fields are final, so the cached text
                // stays accurate.
                toString = "UserActivity{"
                        + "__typename=" + typename + ", "
                        + "nid=" + nid + ", "
                        + "bookmarks=" + bookmarks + ", "
                        + "bookmarkStatus=" + bookmarkStatus + ", "
                        + "downloadCount=" + downloadCount + ", "
                        + "commentsCount=" + commentsCount
                        + "}";
            }
            return toString;
        }


        public static final class UserActivityMapper implements ResponseFieldMapper<UserActivity> {
            @Override
            public UserActivity map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Each number is read as a primitive int, relying on the non-null descriptors; the
                // reads run in index order to mirror the marshaller.
                final int nid = reader.readInt(FIELDS[1]);
                final int bookmarks = reader.readInt(FIELDS[2]);
                final boolean bookmarkStatus = reader.readBoolean(FIELDS[3]);
                final int downloadCount = reader.readInt(FIELDS[4]);
                final int commentsCount = reader.readInt(FIELDS[5]);
                return new UserActivity(__typename, nid, bookmarks, bookmarkStatus, downloadCount, commentsCount);
            }
        }
    }

    public static class TopBookmarksData implements Operation.Data {
        /**
         * A nullable object field; its nested fields are read by BookmarkListingMapper against the
         * listing's own FIELDS.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("getAllBookmarkListingDynamicData", "getAllBookmarkListingDynamicData", null, true, Collections.emptyList())
        };
        /**
         * Null when the response holds no listing object; getBookmarkListing then returns null, so
         * callers must check before descending.
         */
        final BookmarkListing bookmarkListing;
        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public TopBookmarksData(BookmarkListing bookmarkListing) {
            this.bookmarkListing = bookmarkListing;
        }

        public BookmarkListing getBookmarkListing() {
            return bookmarkListing;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TopBookmarksData) {
                TopBookmarksData that = (TopBookmarksData) obj;
                // The comparison checks for null because the top-level field is nullable;
                // otherwise it delegates to BookmarkListing.equals.
                return (this.bookmarkListing == null ? that.bookmarkListing == null : this.bookmarkListing.equals(that.bookmarkListing));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null listing contributes 0, giving 1000003; otherwise the listing's own
                // memoized hash is folded in.
                h ^= (bookmarkListing == null) ? 0 : bookmarkListing.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes a null marshaller for a missing listing instead of calling
                    // marshaller() on null.
                    writer.writeObject(FIELDS[0], bookmarkListing != null ? bookmarkListing.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Data{"
                        + "getAllBookmarkListingDynamicData=" + bookmarkListing
                        + "}";
            }
            return toString;
        }


        public static final class TopBookmarksDataMapper implements ResponseFieldMapper<TopBookmarksData> {
            /**
             * Created once per data mapper and reused on every call to map.
             */
            final BookmarkListing.BookmarkListingMapper bookmarkListingMapper = new BookmarkListing.BookmarkListingMapper();

            @Override
            public TopBookmarksData map(ResponseReader reader) {
                // The listing mapper runs against the nested reader for this object field, so its
                // FIELDS indexes refer to the listing's own fields and not to the top level.
                final BookmarkListing bookmarkListing = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<BookmarkListing>() {
                    @Override
                    public BookmarkListing read(ResponseReader reader) {
                        return bookmarkListingMapper.map(reader);
                    }
                });
                return new TopBookmarksData(bookmarkListing);
            }
        }
    }
}
