package com;

import java.util.Collections;
import java.util.List;

/**
 * Request wrapper for the TopBookmarksDynamicData query, which takes no variables and returns one
 * TopBookmarksData. The response and the final data are the same type.
 */
public final class TopBookmarksQuery implements t0.q_2<TopBookmarksQuery.TopBookmarksData, TopBookmarksQuery.TopBookmarksData, t0.o_2.c_2> {
    /**
     * Response names listed here must match the FIELDS entries of the nested classes, because the
     * mappers read by those entries.
     */
    public static final String QUERY_DOCUMENT = v0.l_2.a(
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
    /**
     * Keep this name equal to the operation name in QUERY_DOCUMENT.
     */
    public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
        @Override
        public String name() {
            return "TopBookmarksDynamicData";
        }
    };
    private final t0.o_2.c_2 variables;

    /**
     * The query document declares no variables, so every instance holds the same shared variables
     * value.
     */
    public TopBookmarksQuery() {
        variables = t0.o_2.b;
    }

    public static TopBookmarksQueryBuilder builder() {
        return new TopBookmarksQueryBuilder();
    }

    // Identifier of this operation
    @Override
    public String a() {
        return "1fcb71cc2a59bcf6042608abf1288497113cd081138d290992247f2e8d3a6432";
    }

    @Override
    public v0.n_2<TopBookmarksData> b() {
        return new TopBookmarksData.TopBookmarksDataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    // Composes the request body for this operation
    @Override
    public kd.h_2 d(boolean cacheable, boolean readFromCache, t0.u_2 scalarTypeAdapters) {
        return v0.i_2.a(this, cacheable, readFromCache, scalarTypeAdapters);
    }

    @Override
    public t0.o_2.c_2 f() {
        return variables;
    }

    /**
     * Returns the parsed data unchanged, so callers get exactly what the mapper built.
     */
    @Override
    public TopBookmarksData e(TopBookmarksData responseData) {
        return responseData;
    }

    @Override
    public t0.p_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Has no settings, so build() is the same as calling the constructor.
     */
    public static final class TopBookmarksQueryBuilder {
        TopBookmarksQueryBuilder() {
        }

        public TopBookmarksQuery build() {
            return new TopBookmarksQuery();
        }
    }

    /**
     * The getAllBookmarkListingDynamicData object. Its list of user activities may be null.
     */
    public static class BookmarkListing {
        /**
         * Callers index this array by position, so reordering it breaks both the marshaller and
         * the mapper.
         */
        static final t0.s_2[] FIELDS = {
                t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                t0.s_2.d("userActivities", "userActivities", null, true, Collections.emptyList())
        };
        final String typename;
        final List<UserActivity> userActivities;
        /**
         * Caches for toString and hashCode. They are valid only because every field is final.
         */
        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public BookmarkListing(String typename, List<UserActivity> userActivities) {
            // typename must not be null, since equals and hashCode call it without a null check.
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.userActivities = userActivities;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.b(FIELDS[1], userActivities, new v0.q_2.b_2() {
                        @Override
                        public void write(List items, v0.q_2.a_2 listItemWriter) {

                            // The cast is unchecked. It holds because this writer is only ever
                            // handed the userActivities list.
                            for (UserActivity userActivity : (List<UserActivity>) items) {
                                listItemWriter.a(userActivity.marshaller());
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
                return this.typename.equals(that.typename)
                        && (this.userActivities == null ? that.userActivities == null : this.userActivities.equals(that.userActivities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCode is stored before the flag is set, so a thread that sees the flag also sees
            // the value. Concurrent first calls compute the same number.
            if (!hashCodeMemoized) {
                int h = 1;
                // Each step multiplies by 1000003 and then XORs in one field. With a null list the
                // result is (1000003 ^ typename hash) * 1000003 ^ 0.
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
            if (toString == null) {
                toString = "GetAllBookmarkListingDynamicData{"
                        + "__typename=" + typename + ", "
                        + "userActivities=" + userActivities
                        + "}";
            }
            return toString;
        }


        public static final class BookmarkListingMapper implements v0.n_2<BookmarkListing> {
            /**
             * One item mapper is created per listing mapper and reused for every list element.
             */
            final UserActivity.UserActivityMapper userActivityMapper = new UserActivity.UserActivityMapper();

            @Override
            public BookmarkListing map(v0.p_2 reader) {
                final String __typename = reader.f(FIELDS[0]);
                // Each list element is read as a nested object and mapped through the shared
                // UserActivityMapper.
                final List<UserActivity> userActivities = reader.d(FIELDS[1], new v0.p_2.b_2<UserActivity>() {
                    @Override
                    public UserActivity read(v0.p_2.a_2 listItemReader) {
                        return listItemReader.a(new v0.p_2.c_2<UserActivity>() {
                            @Override
                            public UserActivity read(v0.p_2 reader) {
                                return BookmarkListingMapper.this.userActivityMapper.map(reader);
                            }
                        });
                    }
                });
                return new BookmarkListing(__typename, userActivities);
            }
        }
    }

    /**
     * Per-item counters and bookmark flag. All of them except typename are primitives and so can
     * never be null.
     */
    public static class UserActivity {
        /**
         * Indices 0 to 5 are used by position in marshaller() and UserActivityMapper. Keep all
         * three in the same order.
         */
        static final t0.s_2[] FIELDS = {
                t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                t0.s_2.c("nid", "nid", null, false, Collections.emptyList()),
                t0.s_2.c("bookmarks", "bookmarks", null, false, Collections.emptyList()),
                t0.s_2.a("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList()),
                t0.s_2.c("downloadCount", "downloadCount", null, false, Collections.emptyList()),
                t0.s_2.c("commentsCount", "commentsCount", null, false, Collections.emptyList())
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
            this.typename = v0.s_2.b(typename, "__typename == null");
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

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.d(FIELDS[1], nid);
                    writer.d(FIELDS[2], bookmarks);
                    writer.a(FIELDS[3], bookmarkStatus);
                    writer.d(FIELDS[4], downloadCount);
                    writer.d(FIELDS[5], commentsCount);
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
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nid;
                h *= 1000003;
                h ^= bookmarks;
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the
                // hash.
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


        /**
         * Reads the fields in FIELDS order, and the constructor arguments follow that same order.
         */
        public static final class UserActivityMapper implements v0.n_2<UserActivity> {
            @Override
            public UserActivity map(v0.p_2 reader) {
                final String __typename = reader.f(FIELDS[0]);
                final int nid = reader.c(FIELDS[1]);
                final int bookmarks = reader.c(FIELDS[2]);
                final boolean bookmarkStatus = reader.e(FIELDS[3]);
                final int downloadCount = reader.c(FIELDS[4]);
                final int commentsCount = reader.c(FIELDS[5]);
                return new UserActivity(__typename, nid, bookmarks, bookmarkStatus, downloadCount, commentsCount);
            }
        }
    }

    /**
     * Root of the response. bookmarkListing is null when the field comes back absent.
     */
    public static class TopBookmarksData implements t0.o_2.b_2 {
        static final t0.s_2[] FIELDS = {
                t0.s_2.e("getAllBookmarkListingDynamicData", "getAllBookmarkListingDynamicData", null, true, Collections.emptyList())
        };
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
                return (this.bookmarkListing == null ? that.bookmarkListing == null : this.bookmarkListing.equals(that.bookmarkListing));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null listing contributes 0, so an empty result hashes to 1 * 1000003 ^ 0 =
                // 1000003.
                h ^= (bookmarkListing == null) ? 0 : bookmarkListing.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    // A null listing is passed on as a null marshaller, not skipped.
                    writer.e(FIELDS[0], bookmarkListing != null ? bookmarkListing.marshaller() : null);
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


        public static final class TopBookmarksDataMapper implements v0.n_2<TopBookmarksData> {
            final BookmarkListing.BookmarkListingMapper bookmarkListingMapper = new BookmarkListing.BookmarkListingMapper();

            @Override
            public TopBookmarksData map(v0.p_2 reader) {
                // The nested object is read through the single mapper instance held by this class.
                final BookmarkListing bookmarkListing = reader.a(FIELDS[0], new v0.p_2.c_2<BookmarkListing>() {
                    @Override
                    public BookmarkListing read(v0.p_2 reader) {
                        return bookmarkListingMapper.map(reader);
                    }
                });
                return new TopBookmarksData(bookmarkListing);
            }
        }
    }
}
