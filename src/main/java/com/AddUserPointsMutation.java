package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutation that takes a list of nids. $nid is [Int!]!, so the list itself is required and its
 * items are non-null. An empty list is still a valid value.
 */
public final class AddUserPointsMutation implements t0.n_2<AddUserPointsMutation.Data, AddUserPointsMutation.Data, AddUserPointsMutation.Variables> {
  public static final String OPERATION_DOCUMENT = v0.l_2.a("mutation AddUserPoints($nid:[Int!]!) {\n"
      + "  addUserPoints(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "AddUserPoints";
    }
  };

  private final Variables variables;

  /**
   * This passes the list through the same v0.s_2.b call as Builder.build, so both construction
   * paths treat a null list the same way.
   */
  public AddUserPointsMutation(List<Integer> nid) {
    v0.s_2.b(nid, "nid == null");
    variables = new Variables(nid);
  }

  @Override
  public String a() {
    return "04fcebf7efb80ce4481488a1bf7298773a36be04407d2275444dad3479a186aa";
  }

  @Override
  public String c() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public AddUserPointsMutation.Data e(AddUserPointsMutation.Data data) {
    return data;
  }

  @Override
  public AddUserPointsMutation.Variables f() {
    return variables;
  }

  @Override
  public v0.n_2<AddUserPointsMutation.Data> b() {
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

  public static final class Builder {
    private List<Integer> nid;

    Builder() {
    }

    public Builder setNid(List<Integer> nid) {
      this.nid = nid;
      return this;
    }

    public AddUserPointsMutation build() {
      v0.s_2.b(nid, "nid == null");
      return new AddUserPointsMutation(nid);
    }
  }

  public static final class Variables extends t0.o_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<Integer> nid;

    Variables(List<Integer> nid) {
      // The list is stored without a copy. The same list sits in valueMap and is iterated later by
      // b(), so whatever it holds at write time is what gets sent.
      this.nid = nid;
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          writer.b("nid", new v0.g_2.b_2() {
            @Override
            public void a(v0.g_2.a_2 listItemWriter) {
              // Items are written in list order. An empty list produces an empty list value in the
              // request.
              for (Integer nidItem : nid) {
                listItemWriter.a(nidItem);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements t0.o_2.b_2 {
    /**
     * The response field is a list of lists. The marshaller and the mapper must both keep the two
     * levels of nesting.
     */
    static final t0.s_2[] FIELDS = {
      t0.s_2.d("addUserPoints", "addUserPoints", new v0.r_2<String, Object>(1)
        .b("nid", new v0.r_2<String, Object>(2)
          .b("kind", "Variable")
        .b("variableName", "nid")
        .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * The outer list may be null. equals and hashCode check it before use.
     */
    final List<List<AddUserPoint>> addUserPoints;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<List<AddUserPoint>> addUserPoints) {
      this.addUserPoints = addUserPoints;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.b(FIELDS[0], addUserPoints, new v0.q_2.b_2() {
            @Override
            public void write(List items, v0.q_2.a_2 listItemWriter) {
              for (Object item : (List<Object>)items) {
                // Each outer element is written as its own inner list, and each AddUserPoint
                // inside it is cast and marshalled.
                listItemWriter.c((List) item, new v0.q_2.b_2() {
                  @Override
                  public void write(List items, v0.q_2.a_2 listItemWriter) {
                    for (Object item : (List<Object>)items) {
                      listItemWriter.a(((AddUserPoint) item).marshaller());
                    }
                  }
                });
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
          + "addUserPoints=" + addUserPoints
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddUserPointsMutation.Data) {
        AddUserPointsMutation.Data that = (AddUserPointsMutation.Data) o;
        return (this.addUserPoints == null) ? (that.addUserPoints == null) : this.addUserPoints.equals(that.addUserPoints);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addUserPoints == null) ? 0 : addUserPoints.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements v0.n_2<Data> {
      final AddUserPoint.AddUserPointMapper addUserPointMapper = new AddUserPoint.AddUserPointMapper();

      @Override
      public Data map(v0.p_2 reader) {
        // The outer read yields one inner list per element. The inner read then maps each object
        // in that element to an AddUserPoint.
        final List<List<AddUserPoint>> addUserPoints = reader.d(FIELDS[0], new v0.p_2.b_2<List<AddUserPoint>>() {
          @Override
          public List<AddUserPoint> read(v0.p_2.a_2 listItemReader) {
            return listItemReader.c(new v0.p_2.b_2<AddUserPoint>() {
              @Override
              public AddUserPoint read(v0.p_2.a_2 listItemReader) {
                return listItemReader.a(new v0.p_2.c_2<AddUserPoint>() {
                  @Override
                  public AddUserPoint read(v0.p_2 reader) {
                    return addUserPointMapper.map(reader);
                  }
                });
              }
            });
          }
        });
        return new Data(addUserPoints);
      }
    }
  }

  public static class AddUserPoint {
    static final t0.s_2[] FIELDS = {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.c("nid", "nid", null, false, Collections.emptyList()),
      t0.s_2.a("status", "status", null, false, Collections.emptyList()),
      t0.s_2.f("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final boolean status;

    /**
     * Message is the only nullable field here. equals and hashCode compare and hash it with a null
     * check, while typename gets none.
     */
    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AddUserPoint(String typename, int nid, boolean status, String message) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.nid = nid;
      this.status = status;
      this.message = message;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.d(FIELDS[1], nid);
          writer.a(FIELDS[2], status);
          writer.f(FIELDS[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AddUserPoint{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddUserPointsMutation.AddUserPoint) {
        AddUserPointsMutation.AddUserPoint that = (AddUserPointsMutation.AddUserPoint) o;
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && this.status == that.status
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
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
        // This adds 1231 when status is true and 1237 when it is false.
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddUserPointMapper implements v0.n_2<AddUserPoint> {
      @Override
      public AddUserPoint map(v0.p_2 reader) {
        // The reads follow FIELDS order, and message comes last, matching the marshaller.
        final String typename = reader.f(FIELDS[0]);
        final int nid = reader.c(FIELDS[1]);
        final boolean status = reader.e(FIELDS[2]);
        final String message = reader.f(FIELDS[3]);
        return new AddUserPoint(typename, nid, status, message);
      }
    }
  }
}
