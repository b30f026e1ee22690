package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for one page of tool listing counters. The document declares all four variables as Int!,
 * so every one of them is always sent and none is optional.
 */
public final class ToolListingDynamicDataQuery implements t0.q_2<ToolListingDynamicDataQuery.Data, ToolListingDynamicDataQuery.Data, ToolListingDynamicDataQuery.Variables> {
  /**
   * Each variable name and type here must match the keys that Variables writes and the argument
   * map in Data.FIELDS. Renaming only one side makes them disagree.
   */
  public static final String OPERATION_DOCUMENT = v0.l_2.a("query ToolListingDynamicData($offset:Int!, $limit:Int!, $pageNumber:Int!, $nid:Int!) {\n"
      + "  getToolListingDynamicData(offset:$offset, limit:$limit, pageNumber:$pageNumber, nid:$nid) {\n"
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

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "ToolListingDynamicData";
    }
  };

  private final Variables variables;

  /**
   * The ints are stored as given, with no range check. Zero and negative values go into the
   * request unchanged.
   */
  public ToolListingDynamicDataQuery(int offset, int limit, int pageNumber, int nid) {
    variables = new Variables(offset, limit, pageNumber, nid);
  }

  @Override
  public String a() {
    return "009134c26269591a2b8d1f87dfcba9679de55a89cc2f277d7f8c8e1b8ac901ca";
  }

  @Override
  public String c() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ToolListingDynamicDataQuery.Data e(ToolListingDynamicDataQuery.Data data) {
    // The parsed data reaches the caller unchanged, with no conversion step between them.
    return data;
  }

  @Override
  public ToolListingDynamicDataQuery.Variables f() {
    return variables;
  }

  @Override
  public v0.n_2<ToolListingDynamicDataQuery.Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public kd.h_2 d(boolean withQueryDocument, boolean enableAutoPersistedQueries, t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, withQueryDocument, enableAutoPersistedQueries, scalarTypeAdapters);
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Any field left unset keeps the int default of 0, so build() never fails. For example,
   * setNid(5) alone sends offset 0, limit 0, pageNumber 0 and nid 5.
   */
  public static final class Builder {
    private int offset;

    private int limit;

    private int pageNumber;

    private int nid;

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

    public ToolListingDynamicDataQuery build() {
      return new ToolListingDynamicDataQuery(offset, limit, pageNumber, nid);
    }
  }

  public static final class Variables extends t0.o_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so the map lists offset, limit, pageNumber, nid in the
     * same order that b() writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int offset;

    private final int limit;

    private final int pageNumber;

    private final int nid;

    Variables(int offset, int limit, int pageNumber, int nid) {
      this.offset = offset;
      this.limit = limit;
      this.pageNumber = pageNumber;
      this.nid = nid;
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
      this.valueMap.put("pageNumber", pageNumber);
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. Every value is an int boxed at construction, so the map
      // always agrees with the fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          writer.a("offset", offset);
          writer.a("limit", limit);
          writer.a("pageNumber", pageNumber);
          writer.a("nid", nid);
        }
      };
    }
  }

  public static class Data implements t0.o_2.b_2 {
    /**
     * Each argument is bound to the variable of the same name. These keys must match the Variables
     * keys and the $names in OPERATION_DOCUMENT.
     */
    static final t0.s_2[] FIELDS = {
      t0.s_2.e("getToolListingDynamicData", "getToolListingDynamicData", new v0.r_2<String, Object>(4)
        .b("offset", new v0.r_2<String, Object>(2)
          .b("kind", "Variable")
        .b("variableName", "offset")
        .a())
        .b("limit", new v0.r_2<String, Object>(2)
          .b("kind", "Variable")
        .b("variableName", "limit")
        .a())
        .b("pageNumber", new v0.r_2<String, Object>(2)
          .b("kind", "Variable")
        .b("variableName", "pageNumber")
        .a())
        .b("nid", new v0.r_2<String, Object>(2)
          .b("kind", "Variable")
        .b("variableName", "nid")
        .a())
        .a(), true, Collections.emptyList())
    };

    final GetToolListingDynamicData toolListingDynamicData;

    /**
     * The cached strings and hashes are computed lazily without a lock. Two threads may both
     * compute one, but they store equal values, so either write gives the same answer.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * This flag is separate from the hash because 0 is a legal hash. Testing cachedHashCode == 0
     * instead would recompute the hash on every call for such objects.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(GetToolListingDynamicData toolListingDynamicData) {
      this.toolListingDynamicData = toolListingDynamicData;
    }

    public GetToolListingDynamicData getToolListingDynamicData() {
      return this.toolListingDynamicData;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // A null field is passed to the writer as null, not left out.
          writer.e(FIELDS[0], toolListingDynamicData != null ? toolListingDynamicData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getToolListingDynamicData=" + toolListingDynamicData
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.Data) {
        ToolListingDynamicDataQuery.Data that = (ToolListingDynamicDataQuery.Data) o;
        // The field may be null. Two instances that both hold null are equal.
        return (this.toolListingDynamicData == null) ? (that.toolListingDynamicData == null) : this.toolListingDynamicData.equals(that.toolListingDynamicData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // For example, with a null field the result is 1 * 1000003 = 1000003, and xor 0 leaves
        // 1000003.
        h *= 1000003;
        h ^= (toolListingDynamicData == null) ? 0 : toolListingDynamicData.hashCode();
        // The value is written before the flag. Both are volatile, so a thread that sees the flag
        // as true also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements v0.n_2<Data> {
      final GetToolListingDynamicData.GetToolListingDynamicDataMapper toolListingDynamicDataFieldMapper = new GetToolListingDynamicData.GetToolListingDynamicDataMapper();

      @Override
      public Data map(v0.p_2 reader) {
        final GetToolListingDynamicData toolListingDynamicData = reader.a(FIELDS[0], new v0.p_2.c_2<GetToolListingDynamicData>() {
          @Override
          public GetToolListingDynamicData read(v0.p_2 reader) {
            return toolListingDynamicDataFieldMapper.map(reader);
          }
        });
        return new Data(toolListingDynamicData);
      }
    }
  }

  /**
   * Here typename is required, but pager and userActivities may be null. Marshal, equals and
   * hashCode all check those two for null.
   */
  public static class GetToolListingDynamicData {
    static final t0.s_2[] FIELDS = {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.e("pager", "pager", null, true, Collections.emptyList()),
      t0.s_2.d("userActivities", "userActivities", null, true, Collections.emptyList())
    };

    final String typename;

    final Pager pager;

    final List<UserActivity> userActivities;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetToolListingDynamicData(String typename, Pager pager, List<UserActivity> userActivities) {
      // equals and hashCode dereference typename without a check, so it must not be null.
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.pager = pager;
      // The list is kept as given, not copied. The cached toString and hashCode assume nobody
      // changes it after construction.
      this.userActivities = userActivities;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.e(FIELDS[1], pager != null ? pager.marshaller() : null);
          writer.b(FIELDS[2], userActivities, new v0.q_2.b_2() {
            @Override
            public void write(List items, v0.q_2.a_2 listItemWriter) {
              // Each item is cast to UserActivity and dereferenced, so the list must hold no nulls
              // and no other type.
              for (Object item : (List<Object>)items) {
                listItemWriter.a(((UserActivity) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetToolListingDynamicData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "userActivities=" + userActivities
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.GetToolListingDynamicData) {
        ToolListingDynamicDataQuery.GetToolListingDynamicData that = (ToolListingDynamicDataQuery.GetToolListingDynamicData) o;
        return this.typename.equals(that.typename)
         && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
         && ((this.userActivities == null) ? (that.userActivities == null) : this.userActivities.equals(that.userActivities));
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public List<UserActivity> getUserActivities() {
      return userActivities;
    }

    public static final class GetToolListingDynamicDataMapper implements v0.n_2<GetToolListingDynamicData> {
      final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

      final UserActivity.UserActivityMapper userActivityFieldMapper = new UserActivity.UserActivityMapper();

      @Override
      public GetToolListingDynamicData map(v0.p_2 reader) {
        // Fields are read by index into FIELDS. The order in FIELDS, in marshaller and here must
        // stay the same.
        final String typename = reader.f(FIELDS[0]);
        final Pager pager = reader.a(FIELDS[1], new v0.p_2.c_2<Pager>() {
          @Override
          public Pager read(v0.p_2 reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        final List<UserActivity> userActivities = reader.d(FIELDS[2], new v0.p_2.b_2<UserActivity>() {
          @Override
          public UserActivity read(v0.p_2.a_2 listItemReader) {
            return listItemReader.a(new v0.p_2.c_2<UserActivity>() {
              @Override
              public UserActivity read(v0.p_2 reader) {
                return userActivityFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetToolListingDynamicData(typename, pager, userActivities);
      }
    }
  }

  public static class Pager {
    static final t0.s_2[] FIELDS = {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.c("count", "count", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Count is a primitive int, so an absent count cannot be held as null.
     */
    final int count;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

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
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.Pager) {
        ToolListingDynamicDataQuery.Pager that = (ToolListingDynamicDataQuery.Pager) o;
        return this.typename.equals(that.typename)
         && this.count == that.count;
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
        // For example, with count 7 the result is ((1000003 ^ typename.hashCode()) * 1000003) ^ 7.
        // The products wrap silently in int arithmetic.
        h ^= count;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PagerMapper implements v0.n_2<Pager> {
      @Override
      public Pager map(v0.p_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        final int count = reader.c(FIELDS[1]);
        return new Pager(typename, count);
      }
    }
  }

  /**
   * Counters for one tool, keyed by nid. Only typename is an object, and every other field is
   * primitive.
   */
  public static class UserActivity {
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

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus,
        int downloadCount, int commentsCount) {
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

    public int getNid() {
      return nid;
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
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserActivity{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "bookmarks=" + bookmarks + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "downloadCount=" + downloadCount + ", "
          + "commentsCount=" + commentsCount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToolListingDynamicDataQuery.UserActivity) {
        ToolListingDynamicDataQuery.UserActivity that = (ToolListingDynamicDataQuery.UserActivity) o;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the status changes the hash
        // in the low bits.
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= downloadCount;
        h *= 1000003;
        h ^= commentsCount;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserActivityMapper implements v0.n_2<UserActivity> {
      @Override
      public UserActivity map(v0.p_2 reader) {
        // The reads follow FIELDS order. Index k here must refer to the same field as index k in
        // marshaller.
        final String typename = reader.f(FIELDS[0]);
        final int nid = reader.c(FIELDS[1]);
        final int bookmarks = reader.c(FIELDS[2]);
        final boolean bookmarkStatus = reader.e(FIELDS[3]);
        final int downloadCount = reader.c(FIELDS[4]);
        final int commentsCount = reader.c(FIELDS[5]);
        return new UserActivity(typename, nid, bookmarks, bookmarkStatus, downloadCount, commentsCount);
      }
    }
  }
}
