package com;

import java.util.Collections;
import java.util.List;

/**
 * Query with no variables that selects getLeaderboardComparison as a list of items with
 * __typename, nid and name. e hands the parsed data back unchanged.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LeaderboardComparisonQuery implements t0.q_2<LeaderboardComparisonQuery.LeaderboardComparisonData, LeaderboardComparisonQuery.LeaderboardComparisonData, t0.o_2.c_2> {
  public static final String QUERY_DOCUMENT = v0.l_2.a(
    "query LeaderboardComparison {\n"
      + "  getLeaderboardComparison {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    name\n"
      + "  }\n"
      + "}"
  );

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "LeaderboardComparison";
    }
  };

  // One shared empty variables value, since the query document declares no variables.
  private final t0.o_2.c_2 variables = t0.o_2.b;

  @Override
  public String a() {
    return "057f0b2198f2b4fe4e02b4314feab761c79a420966f02115e1c083b643473d58";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public t0.o_2.c_2 f() {
    return variables;
  }

  @Override
  public v0.n_2<LeaderboardComparisonData> b() {
    return new LeaderboardComparisonData.LeaderboardComparisonDataMapper();
  }

  @Override
  public LeaderboardComparisonData e(LeaderboardComparisonData data) {
    return data;
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  // The builder has nothing to set because the query takes no arguments.
  public static LeaderboardComparisonBuilder builder() {
    return new LeaderboardComparisonBuilder();
  }

  public static final class LeaderboardComparisonBuilder {
    LeaderboardComparisonBuilder() {
    }

    public LeaderboardComparisonQuery build() {
      return new LeaderboardComparisonQuery();
    }
  }

  public static class LeaderboardComparisonData implements t0.o_2.b_2 {
    /**
     * The marshaller and mapper both use FIELDS[0]. Its response name must stay the same as the
     * field selected in QUERY_DOCUMENT.
     */
    static final t0.s_2[] FIELDS = new t0.s_2[] {
      t0.s_2.d("getLeaderboardComparison", "getLeaderboardComparison", null, true, Collections.emptyList())
    };

    /**
     * The list is stored as passed, with no copy made here. If the caller changes it later, equals
     * sees the new contents, but toString and hashCode keep their first cached results.
     */
    final List<LeaderboardComparisonItem> leaderboardComparison;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public LeaderboardComparisonData(List<LeaderboardComparisonItem> leaderboardComparison) {
      this.leaderboardComparison = leaderboardComparison;
    }

    public List<LeaderboardComparisonItem> getLeaderboardComparison() {
      return this.leaderboardComparison;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.b(FIELDS[0], leaderboardComparison, new v0.q_2.b_2() {
	          @Override
	          public void write(List list, v0.q_2.a_2 listItemWriter) {
		          // The raw list is cast back to the item type. A null entry throws
		          // NullPointerException when item.marshaller() is called.
		          for (LeaderboardComparisonItem item : (List<LeaderboardComparisonItem>) list) {
			          listItemWriter.a(item.marshaller());
		          }
	          }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getLeaderboardComparison=" + leaderboardComparison
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaderboardComparisonData) {
        LeaderboardComparisonData that = (LeaderboardComparisonData) o;
        // A null list equals only another null list. This matches the 0 that hashCode uses for
        // null.
        return (this.leaderboardComparison == null) ? (that.leaderboardComparison == null) : this.leaderboardComparison.equals(that.leaderboardComparison);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag. A thread that reads the flag as true
      // therefore also sees the hash. Two threads may both compute it, but they store the same
      // value. Example: a null list gives 1000003, and an empty list (hashCode 1) gives 1000003 ^
      // 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (leaderboardComparison == null) ? 0 : leaderboardComparison.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class LeaderboardComparisonDataMapper implements v0.n_2<LeaderboardComparisonData> {
      /**
       * One item mapper is reused for every element of the list.
       */
      final LeaderboardComparisonItem.LeaderboardComparisonItemMapper itemMapper = new LeaderboardComparisonItem.LeaderboardComparisonItemMapper();

      @Override
      public LeaderboardComparisonData map(v0.p_2 reader) {
        final List<LeaderboardComparisonItem> leaderboardComparison = reader.d(FIELDS[0], new v0.p_2.b_2<LeaderboardComparisonItem>() {
	        @Override
	        public LeaderboardComparisonItem read(v0.p_2.a_2 listItemReader) {
		        return listItemReader.a(new v0.p_2.c_2<LeaderboardComparisonItem>() {
	        		@Override
	        		public LeaderboardComparisonItem read(v0.p_2 reader) {
				        return itemMapper.map(reader);
			        }
		        });
	        }
        });
        return new LeaderboardComparisonData(leaderboardComparison);
      }
    }
  }

  public static class LeaderboardComparisonItem {
    /**
     * Order is relied on. The marshaller and mapper use index 0 for __typename, 1 for nid and 2
     * for name.
     */
    static final t0.s_2[] FIELDS = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.c("nid", "nid", null, false, Collections.emptyList()),
      t0.s_2.f("name", "name", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * equals and hashCode call typename methods without a null check, so typename must never be
     * null. name may be null.
     */
    public LeaderboardComparisonItem(String typename, int nid, String name) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.nid = nid;
      this.name = name;
    }

    public int getNid() {
      return this.nid;
    }

    public String getName() {
      return this.name;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.d(FIELDS[1], nid);
          writer.f(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetLeaderboardComparison{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaderboardComparisonItem) {
        LeaderboardComparisonItem that = (LeaderboardComparisonItem) o;
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // nid is mixed in as its raw int value, with no separate hashing.
        h ^= nid;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class LeaderboardComparisonItemMapper implements v0.n_2<LeaderboardComparisonItem> {
      @Override
      public LeaderboardComparisonItem map(v0.p_2 reader) {
        // Reads follow FIELDS order and match the constructor's parameter order.
        final String __typename = reader.f(FIELDS[0]);
        final int nid = reader.c(FIELDS[1]);
        final String name = reader.f(FIELDS[2]);
        return new LeaderboardComparisonItem(__typename, nid, name);
      }
    }
  }
}
