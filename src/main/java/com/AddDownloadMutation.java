package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one Int! variable nid and reads back the addDownload result with its
 * __typename, nid, status and message.
 */
public final class AddDownloadMutation implements t0.n_2<AddDownloadMutation.Data, AddDownloadMutation.Data, AddDownloadMutation.Variables> {
  public static final String OPERATION_DEFINITION = v0.l_2.a(
    "mutation AddDownload($nid:Int!) {\n"
      + "  addDownload(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "AddDownload";
    }
  };

  private final Variables variables;

  public AddDownloadMutation(int nid) {
    this.variables = new Variables(nid);
  }

  @Override
  public String a() {
    return "a135b6b0a57681e3ac67eb6b25ec98b43a8bce0e8fd30a871cd3c1a9bd02c294";
  }

  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  @Override public Data e(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public v0.n_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays 0 if setNid is never called, so build() then sends nid 0 rather than failing.
     */
    private int nid;

    Builder() {
    }

    public Builder setNid(int param) {
      this.nid = param ;
      return this;
    }

    public AddDownloadMutation build() {
      return new AddDownloadMutation(nid);
    }
  }

  public static class Data implements t0.o_2.b_2 {
    static final t0.s_2[] responseFields = new t0.s_2[] {
      t0.s_2.e("addDownload", "addDownload", new v0.r_2<String, Object>(1)
        .b("nid", new v0.r_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "nid")
          .a()
        )
        .a(), true, Collections.emptyList())
    };

    final AddDownload addDownload;

    public Data(AddDownload addDownload) {
      this.addDownload = addDownload;
    }


    @Override
    public String toString() {
      // Fields are final, so if two threads race here both build the same string and either result
      // is correct.
      if (this.cachedString == null) {
        this.cachedString = "Data{"
          + "addDownload=" + addDownload
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // addDownload may be null because the marshaller and mapper pass a missing result through
        // as null.
        return ((this.addDownload == null) ? (that.addDownload == null) : this.addDownload.equals(that.addDownload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHash is written before the flag, and both are volatile, so a thread that sees the
      // flag also sees the hash. With addDownload null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addDownload == null) ? 0 : addDownload.hashCode();
        this.cachedHash = h;
        hashCodeMemoized = true;
      }
      return this.cachedHash;
    }


    private transient volatile String cachedString;

    /** Cache hash code since class is immutable. */
    private transient volatile int cachedHash;

    /** Track already computed hashcode. */
    private transient volatile boolean hashCodeMemoized;

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.e(responseFields[0], addDownload != null ? addDownload.marshaller18() : null);
        }
      };
    }

    public static final class DataMapper implements v0.n_2<Data> {
      final AddDownload.AddDownloadMapper addDownloadMapper = new AddDownload.AddDownloadMapper();

      @Override
      public Data map(v0.p_2 reader) {
        final AddDownload addDownload = reader.a(responseFields[0], new v0.p_2.c_2<AddDownload>() {
          @Override
          public AddDownload read(v0.p_2 reader) {
            return addDownloadMapper.map(reader);
          }
        });
        return new Data(addDownload);
      }
    }
  }

  public static class AddDownload {
    static final t0.s_2[] responseFields = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.c("nid", "nid", null, false, Collections.emptyList()),
      t0.s_2.a("status", "status", null, false, Collections.emptyList()),
      t0.s_2.f("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final boolean status;

    final String message;

    public AddDownload(String typename, int nid, boolean status, String message) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.nid = nid;
      this.status = status;
      this.message = message;
    }


    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AddDownload1{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddDownload) {
        AddDownload that = (AddDownload) o;
        // typename is dereferenced without a null check, so this and hashCode rely on the
        // constructor never storing null there. message is the only field compared null-safely.
        return (this.typename.equals(that.typename))
          && (this.nid == that.nid)
          && (this.status == that.status)
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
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
        // Boolean hashes are 1231 for true and 1237 for false, so status always changes the
        // result.
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        this.cachedHash = h;
        hashCodeMemoized = true;
      }
      return this.cachedHash;
    }


    private transient volatile String cachedString;

    /** Cache hash code since class is immutable. */
    private transient volatile int cachedHash;

    /** Track already computed hashcode. */
    private transient volatile boolean hashCodeMemoized;

    public v0.o_2 marshaller18() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // The indices must follow responseFields and match the reads in AddDownloadMapper.
          // Reordering the array without updating both sides would pair values with the wrong
          // fields.
          writer.f(responseFields[0], typename);
          writer.d(responseFields[1], nid);
          writer.a(responseFields[2], status);
          writer.f(responseFields[3], message);
        }
      };
    }

    public static final class AddDownloadMapper implements v0.n_2<AddDownload> {
      @Override
      public AddDownload map(v0.p_2 reader) {
        final String typename = reader.f(responseFields[0]);
        final int nid = reader.c(responseFields[1]);
        final boolean status = reader.e(responseFields[2]);
        final String message = reader.f(responseFields[3]);
        return new AddDownload(typename, nid, status, message);
      }
    }
  }

  public static final class Variables extends t0.o_2.c_2 {
    private final int nid;

    /**
     * A LinkedHashMap keeps variables in insertion order. c() exposes it only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int nid) {
      this.nid = nid;
      // The key "nid" must match $nid in OPERATION_DEFINITION and the name written in b(). A
      // mismatch would leave the mutation's required variable unset.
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

          writer.a("nid", nid);
        }
      };
    }
  }
}
