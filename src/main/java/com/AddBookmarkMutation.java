package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one required Int variable, nid, and reads back the addBookmark result with
 * nid, status and message.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class AddBookmarkMutation implements t0.n_2<AddBookmarkMutation.AddBookmarkData, AddBookmarkMutation.AddBookmarkData, AddBookmarkMutation.AddBookmarkVariables> {
  public static final String QUERY_DOCUMENT = v0.l_2.a(
    "mutation AddBookmark($nid:Int!) {\n"
      + "  addBookmark(nid:$nid) {\n"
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
      return "AddBookmark";
    }
  };

  private final AddBookmarkVariables variables;

  // The nid is fixed at construction. The variables object built here is returned by f on every
  // call.
  public AddBookmarkMutation(int nid) {
    variables = new AddBookmarkVariables(nid);
  }

  @Override
  public String a() {
    return "608aef3209a850ee6bed565b2a1c9932aa2a2860e14154ca4af4e23e66124f80";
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
  public AddBookmarkVariables f() {
    return variables;
  }

  @Override
  public v0.n_2<AddBookmarkData> b() {
    return new AddBookmarkData.AddBookmarkDataMapper();
  }

  @Override
  public AddBookmarkData e(AddBookmarkData data) {
    return data;
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  public static AddBookmarkBuilder builder() {
    return new AddBookmarkBuilder();
  }

  public static final class AddBookmarkBuilder {
    /**
     * If setNid is never called, nid stays at 0 and build sends 0.
     */
    private int nid;

    AddBookmarkBuilder() {
    }

    public AddBookmarkBuilder setNid(int nid) {
      this.nid = nid;
      return this;
    }

    public AddBookmarkMutation build() {
      return new AddBookmarkMutation(nid);
    }
  }

  public static final class AddBookmarkVariables extends t0.o_2.c_2 {
    private final int nid;

    /**
     * LinkedHashMap keeps variables in insertion order. The map is only read out through an
     * unmodifiable view.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    AddBookmarkVariables(int nid) {
      this.nid = nid;
      // The key "nid" must match $nid in QUERY_DOCUMENT, the name written in b(), and the
      // variableName in AddBookmarkData.FIELDS.
      this.variableValues.put("nid", nid);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 inputFieldWriter) {
          // The nid is written as an int under the same name as the map key, so both views of the
          // variables agree.
          inputFieldWriter.a("nid", nid);
        }
      };
    }
  }

  public static class AddBookmarkData implements t0.o_2.b_2 {
    /**
     * The nid argument of addBookmark refers to the operation variable named nid rather than a
     * literal value. Renaming the variable means changing this entry too.
     */
    static final t0.s_2[] FIELDS = new t0.s_2[] {
      t0.s_2.e("addBookmark", "addBookmark", new v0.r_2<>(1)
        .b("nid", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "nid").a()).a(), true, Collections.emptyList())
    };

    final AddBookmarkItem addBookmark;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AddBookmarkData(AddBookmarkItem addBookmark) {
      this.addBookmark = addBookmark;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // A null addBookmark is written as null so that marshaller() is never called on null.
          writer.e(FIELDS[0], addBookmark != null ? addBookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addBookmark=" + addBookmark
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddBookmarkData) {
        AddBookmarkData that = (AddBookmarkData) o;
        return (this.addBookmark == null) ? (that.addBookmark == null) : this.addBookmark.equals(that.addBookmark);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag. Example: a null addBookmark gives 1 * 1000003
      // ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addBookmark == null) ? 0 : addBookmark.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddBookmarkDataMapper implements v0.n_2<AddBookmarkData> {
      final AddBookmarkItem.AddBookmarkItemMapper itemMapper = new AddBookmarkItem.AddBookmarkItemMapper();

      @Override
      public AddBookmarkData map(v0.p_2 reader) {
        final AddBookmarkItem addBookmark = reader.a(FIELDS[0], new v0.p_2.c_2<AddBookmarkItem>() {
	        @Override
	        public AddBookmarkItem read(v0.p_2 reader) {
		        return itemMapper.map(reader);
	        }
        });
        return new AddBookmarkData(addBookmark);
      }
    }
  }

  public static class AddBookmarkItem {
    /**
     * The marshaller and mapper use this order: 0 __typename, 1 nid, 2 status, 3 message.
     * Inserting a field shifts every index after it.
     */
    static final t0.s_2[] FIELDS = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.c("nid", "nid", null, false, Collections.emptyList()),
      t0.s_2.a("status", "status", null, false, Collections.emptyList()),
      t0.s_2.f("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final boolean status;

    final String message;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename must not be null because equals and hashCode dereference it. message may be null,
     * and nid and status are primitives.
     */
    public AddBookmarkItem(String typename, int nid, boolean status, String message) {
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
        cachedToString = "AddBookmark1{"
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
      if (o instanceof AddBookmarkItem) {
        AddBookmarkItem that = (AddBookmarkItem) o;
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
        // Boolean hash codes are 1231 for true and 1237 for false, so status always changes h.
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddBookmarkItemMapper implements v0.n_2<AddBookmarkItem> {
      @Override
      public AddBookmarkItem map(v0.p_2 reader) {
        // Reads follow FIELDS order and feed the constructor in the same order.
        final String __typename = reader.f(FIELDS[0]);
        final int nid = reader.c(FIELDS[1]);
        final boolean status = reader.e(FIELDS[2]);
        final String message = reader.f(FIELDS[3]);
        return new AddBookmarkItem(__typename, nid, status, message);
      }
    }
  }
}
