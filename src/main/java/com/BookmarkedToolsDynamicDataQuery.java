package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query for one page of bookmarked-tool activity data. The query document, the FIELDS
 * arrays, the marshallers and the mappers all list the same fields in the same order, so they must
 * be changed together.
 */
public final class BookmarkedToolsDynamicDataQuery implements t0.q_2<BookmarkedToolsDynamicDataQuery.Data, BookmarkedToolsDynamicDataQuery.Data, BookmarkedToolsDynamicDataQuery.Variables> {
  /**
   * Fixed value returned by a(). It is kept next to QUERY_DOCUMENT and is not computed from it
   * here.
   */
  public static final String OPERATION_ID = "3fdb739354b83c556ddd21f81dc19c40a1f725e4c0ab8b0ed6a5230be08d675d";

  /**
   * Every selection set asks for __typename because each response class reads FIELDS[0] as
   * __typename. The Int! type means pageNumber is non-null, which a Java int always satisfies.
   */
  public static final String QUERY_DOCUMENT = v0.l_2.a("query BookmarkedToolsDynamicData($pageNumber:Int!) {\n"
      + "  getBookmarkedToolsDynamicData(pageNumber:$pageNumber) {\n"
      + "    __typename\n"
      + "    pager {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    userActivities {\n"
      + "      __typename\n"
      + "      nid\n"
      + "      bookmarks\n"
      + "      bookmarkStatus\n"
      + "      downloadCount\n"
      + "      commentsCount\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returned by name(). The string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "BookmarkedToolsDynamicData";
    }
  };

  private final BookmarkedToolsDynamicDataQuery.Variables variables;

  /**
   * Any int is accepted, including zero or negative page numbers. No range check is made here.
   */
  public BookmarkedToolsDynamicDataQuery(int pageNumber) {
    variables = new BookmarkedToolsDynamicDataQuery.Variables(pageNumber);
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  // Operation id.
  @Override
  public String a() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data.
  @Override
  public BookmarkedToolsDynamicDataQuery.Data e(BookmarkedToolsDynamicDataQuery.Data data) {
    // Returned unchanged because the raw and wrapped data types are the same class.
    return data;
  }

  // Query variables.
  @Override
  public BookmarkedToolsDynamicDataQuery.Variables f() {
    return variables;
  }

  // Builds the request body.
  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument,
      t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Mapper for the response data.
  @Override
  public v0.n_2<BookmarkedToolsDynamicDataQuery.Data> b() {
    // Each call builds a new mapper. The mapper holds only its nested field mappers.
    return new BookmarkedToolsDynamicDataQuery.Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single query variable. The name "pageNumber" appears in QUERY_DOCUMENT, in this map,
   * in the writer, and in Data.FIELDS, so a rename must change all four.
   */
  public static final class Variables extends t0.o_2.c_2 {
    private final int pageNumber;

    /**
     * Filled only in the constructor. It is transient, so Java serialization skips the map and a
     * deserialized copy would have it null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int pageNumber) {
      this.pageNumber = pageNumber;
      valueMap.put("pageNumber", pageNumber);
    }

    // Variable values by name.
    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view and cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables.
    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          writer.a("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * Page metadata. Only count is selected besides __typename.
   */
  public static class Pager {
    /**
     * The marshaller and PagerMapper index these entries by position: 0 is __typename and 1 is
     * count. The fourth argument is false for both fields, and neither is null-checked in equals.
     */
    static final t0.s_2[] FIELDS = {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.c("count", "count", null, false, Collections.emptyList())
    };

    final String typename;

    final int count;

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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsDynamicDataQuery.Pager) {
        BookmarkedToolsDynamicDataQuery.Pager that = (BookmarkedToolsDynamicDataQuery.Pager) o;
        // typename is dereferenced without a null check, so equals and hashCode depend on every
        // instance holding a non-null typename.
        return this.typename.equals(that.typename)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The cache is valid only because every field is final. Racing threads may both compute the
      // hash, but they get the same value.
      if (!hashCodeComputed) {
        // Each field is folded in with multiply-by-1000003-then-XOR, with int overflow wrapping.
        // For example, if typename hashed to 7 and count were 2: 1000003^7 = 1000004, times
        // 1000003 wraps to -720379956, and ^2 gives -720379954.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count;
        // The hash is stored before the volatile flag is set, so a thread that sees
        // hashCodeComputed true also sees the stored hash.
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      // Built once and reused. Concurrent first calls can each build an equal string.
      if (toString == null) {
        toString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count
          + "}";
      }
      return toString;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class PagerMapper implements v0.n_2<BookmarkedToolsDynamicDataQuery.Pager> {
      @Override
      public BookmarkedToolsDynamicDataQuery.Pager map(v0.p_2 reader) {
        // Fields are read in FIELDS order.
        final String typename = reader.f(FIELDS[0]);
        final int count = reader.c(FIELDS[1]);
        return new BookmarkedToolsDynamicDataQuery.Pager(typename, count);
      }
    }
  }

  public static final class Builder {
    /**
     * Defaults to 0 if pageNumber(int) is never called.
     */
    private int pageNumber;

    Builder() {
    }

    public Builder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    public BookmarkedToolsDynamicDataQuery build() {
      return new BookmarkedToolsDynamicDataQuery(pageNumber);
    }
  }

  /**
   * Per-tool activity row. All six fields are non-null in FIELDS.
   */
  public static class UserActivity {
    /**
     * bookmarkStatus uses a different factory, reader and writer call from the int fields.
     * Changing its type means changing all three places.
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

    public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus,
        int downloadCount, int commentsCount) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.nid = nid;
      this.bookmarks = bookmarks;
      this.bookmarkStatus = bookmarkStatus;
      this.downloadCount = downloadCount;
      this.commentsCount = commentsCount;
    }

    public int nid() {
      return this.nid;
    }

    public int bookmarks() {
      return this.bookmarks;
    }

    public boolean bookmarkStatus() {
      return this.bookmarkStatus;
    }

    public int downloadCount() {
      return this.downloadCount;
    }

    public int commentsCount() {
      return this.commentsCount;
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsDynamicDataQuery.UserActivity) {
        BookmarkedToolsDynamicDataQuery.UserActivity that = (BookmarkedToolsDynamicDataQuery.UserActivity) o;
        // Compares the same six fields that hashCode mixes, so equal rows always hash equal.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && this.bookmarks == that.bookmarks
         && this.bookmarkStatus == that.bookmarkStatus
         && this.downloadCount == that.downloadCount
         && this.commentsCount == that.commentsCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= bookmarks;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= downloadCount;
        h *= 1000003;
        h ^= commentsCount;
        hashCode = h;
        hashCodeComputed = true;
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

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The argument order must match the constructor: typename, nid, bookmarks, bookmarkStatus,
     * downloadCount, commentsCount.
     */
    public static final class UserActivityMapper implements v0.n_2<BookmarkedToolsDynamicDataQuery.UserActivity> {
      @Override
      public BookmarkedToolsDynamicDataQuery.UserActivity map(v0.p_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        final int nid = reader.c(FIELDS[1]);
        final int bookmarks = reader.c(FIELDS[2]);
        final boolean bookmarkStatus = reader.e(FIELDS[3]);
        final int downloadCount = reader.c(FIELDS[4]);
        final int commentsCount = reader.c(FIELDS[5]);
        return new BookmarkedToolsDynamicDataQuery.UserActivity(typename, nid, bookmarks, bookmarkStatus, downloadCount, commentsCount);
      }
    }
  }

  /**
   * Root response. Its only field is marked true in FIELDS and may be null.
   */
  public static class Data implements t0.o_2.b_2 {
    /**
     * Binds the field argument pageNumber to the operation variable of the same name, not to a
     * literal value.
     */
    static final t0.s_2[] FIELDS = {
      t0.s_2.e("getBookmarkedToolsDynamicData", "getBookmarkedToolsDynamicData", new v0.r_2<String, Object>(1)
        .b("pageNumber", new v0.r_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "pageNumber")
        .a())
      .a(), true, Collections.emptyList())
    };

    final BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData;

    public Data(BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData) {
      this.getBookmarkedToolsDynamicData = getBookmarkedToolsDynamicData;
    }

    public BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData() {
      return this.getBookmarkedToolsDynamicData;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // A null child is passed on as null rather than marshalled.
          writer.e(FIELDS[0], getBookmarkedToolsDynamicData != null ? getBookmarkedToolsDynamicData.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsDynamicDataQuery.Data) {
        BookmarkedToolsDynamicDataQuery.Data that = (BookmarkedToolsDynamicDataQuery.Data) o;
        // Two Data objects with null children are equal.
        return (this.getBookmarkedToolsDynamicData == null) ? (that.getBookmarkedToolsDynamicData == null) : this.getBookmarkedToolsDynamicData.equals(that.getBookmarkedToolsDynamicData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null child contributes 0, giving a hash of 1000003.
        h ^= (getBookmarkedToolsDynamicData == null) ? 0 : getBookmarkedToolsDynamicData.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "getBookmarkedToolsDynamicData=" + getBookmarkedToolsDynamicData
          + "}";
      }
      return toString;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DataMapper implements v0.n_2<BookmarkedToolsDynamicDataQuery.Data> {
      /**
       * Created once per DataMapper and reused for every response it maps.
       */
      final BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData.GetBookmarkedToolsDynamicDataMapper getBookmarkedToolsDynamicDataFieldMapper = new BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData.GetBookmarkedToolsDynamicDataMapper();

      @Override
      public BookmarkedToolsDynamicDataQuery.Data map(v0.p_2 reader) {
        final BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData getBookmarkedToolsDynamicData = reader.a(FIELDS[0], new v0.p_2.c_2<BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData>() {
          @Override
          public BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData read(
              v0.p_2 reader) {
            return getBookmarkedToolsDynamicDataFieldMapper.map(reader);
          }
        });
        return new BookmarkedToolsDynamicDataQuery.Data(getBookmarkedToolsDynamicData);
      }
    }
  }

  /**
   * Payload holding the optional pager and the optional activity list.
   */
  public static class GetBookmarkedToolsDynamicData {
    /**
     * pager and userActivities are marked true here, and equals, hashCode and the marshaller all
     * allow them to be null.
     */
    static final t0.s_2[] FIELDS = {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.e("pager", "pager", null, true, Collections.emptyList()),
      t0.s_2.d("userActivities", "userActivities", null, true, Collections.emptyList())
    };

    final String typename;

    final BookmarkedToolsDynamicDataQuery.Pager pager;

    final List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities;

    public GetBookmarkedToolsDynamicData(String typename, BookmarkedToolsDynamicDataQuery.Pager pager, List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.pager = pager;
      // The list is stored by reference. Changing it later would leave the cached hashCode and
      // toString stale.
      this.userActivities = userActivities;
    }

    public BookmarkedToolsDynamicDataQuery.Pager pager() {
      return this.pager;
    }

    public List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities() {
      return this.userActivities;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.e(FIELDS[1], pager != null ? pager.marshaller() : null);
          writer.b(FIELDS[2], userActivities, new v0.q_2.b_2() {
            @Override
            public void write(List items, v0.q_2.a_2 listWriter) {
              // Each element's marshaller is called directly, so every element must be non-null.
              for (BookmarkedToolsDynamicDataQuery.UserActivity $item : (List<BookmarkedToolsDynamicDataQuery.UserActivity>) items) {
                listWriter.a($item.marshaller());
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
      if (o instanceof BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData) {
        BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData that = (BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData) o;
        // List.equals is order-sensitive, so the same rows in a different order are not equal.
        return this.typename.equals(that.typename)
         && (this.pager == null ? that.pager == null : this.pager.equals(that.pager))
         && (this.userActivities == null ? that.userActivities == null : this.userActivities.equals(that.userActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= (userActivities == null) ? 0 : userActivities.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "GetBookmarkedToolsDynamicData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "userActivities=" + userActivities
          + "}";
      }
      return toString;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class GetBookmarkedToolsDynamicDataMapper implements v0.n_2<BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData> {
      final BookmarkedToolsDynamicDataQuery.Pager.PagerMapper pagerFieldMapper = new BookmarkedToolsDynamicDataQuery.Pager.PagerMapper();

      final BookmarkedToolsDynamicDataQuery.UserActivity.UserActivityMapper userActivityFieldMapper = new BookmarkedToolsDynamicDataQuery.UserActivity.UserActivityMapper();

      @Override
      public BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData map(
          v0.p_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        final BookmarkedToolsDynamicDataQuery.Pager pager = reader.a(FIELDS[1], new v0.p_2.c_2<BookmarkedToolsDynamicDataQuery.Pager>() {
          @Override
          public BookmarkedToolsDynamicDataQuery.Pager read(v0.p_2 reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // Each list item is read as a nested object through the shared userActivityFieldMapper.
        final List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities = reader.d(FIELDS[2], new v0.p_2.b_2<BookmarkedToolsDynamicDataQuery.UserActivity>() {
          @Override
          public BookmarkedToolsDynamicDataQuery.UserActivity read(v0.p_2.a_2 reader) {
            return reader.a(new v0.p_2.c_2<BookmarkedToolsDynamicDataQuery.UserActivity>() {
              @Override
              public BookmarkedToolsDynamicDataQuery.UserActivity read(v0.p_2 reader) {
                return userActivityFieldMapper.map(reader);
              }
            });
          }
        });
        return new BookmarkedToolsDynamicDataQuery.GetBookmarkedToolsDynamicData(typename, pager, userActivities);
      }
    }
  }
}
