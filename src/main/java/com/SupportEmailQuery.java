package com;

import java.util.Collections;

/**
 * Query with no variables that selects a single getSupportEmail object with __typename and
 * supportEmail.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SupportEmailQuery implements t0.q_2<SupportEmailQuery.SupportEmailData, SupportEmailQuery.SupportEmailData, t0.o_2.c_2> {
  public static final String QUERY_DOCUMENT = v0.l_2.a(
    "query SupportEmail {\n"
      + "  getSupportEmail {\n"
      + "    __typename\n"
      + "    supportEmail\n"
      + "  }\n"
      + "}"
  );

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "SupportEmail";
    }
  };

  // One shared empty variables value, since the query document declares no variables.
  private final t0.o_2.c_2 variables = t0.o_2.b;

  @Override
  public String a() {
    return "867b885f96f7d72a10d229ade7c97bdc4d22a9bc029c4589d83631c8518da114";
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
  public v0.n_2<SupportEmailData> b() {
    return new SupportEmailData.SupportEmailDataMapper();
  }

  @Override
  public SupportEmailData e(SupportEmailData data) {
    return data;
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  public static SupportEmailBuilder builder() {
    return new SupportEmailBuilder();
  }

  public static final class SupportEmailBuilder {
    SupportEmailBuilder() {
    }

    public SupportEmailQuery build() {
      return new SupportEmailQuery();
    }
  }

  public static class SupportEmailData implements t0.o_2.b_2 {
    /**
     * The marshaller and mapper both use FIELDS[0]. Its response name must match the field
     * selected in QUERY_DOCUMENT.
     */
    static final t0.s_2[] FIELDS = new t0.s_2[] {
      t0.s_2.e("getSupportEmail", "getSupportEmail", null, true, Collections.emptyList())
    };

    /**
     * May be null. marshaller, equals and hashCode all handle null.
     */
    final SupportEmailItem supportEmail;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SupportEmailData(SupportEmailItem supportEmail) {
      this.supportEmail = supportEmail;
    }

    public SupportEmailItem getSupportEmail() {
      return this.supportEmail;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // When supportEmail is absent, null is written so that marshaller() is never called on
          // null.
          writer.e(FIELDS[0], supportEmail != null ? supportEmail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getSupportEmail=" + supportEmail
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupportEmailData) {
        SupportEmailData that = (SupportEmailData) o;
        // A null item equals only another null item. This matches the 0 that hashCode uses for
        // null.
        return (this.supportEmail == null) ? (that.supportEmail == null) : this.supportEmail.equals(that.supportEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so a reader that sees the flag also
      // sees the hash. Concurrent first calls compute the same value. Example: a null item gives
      // 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (supportEmail == null) ? 0 : supportEmail.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SupportEmailDataMapper implements v0.n_2<SupportEmailData> {
      final SupportEmailItem.SupportEmailItemMapper itemMapper = new SupportEmailItem.SupportEmailItemMapper();

      @Override
      public SupportEmailData map(v0.p_2 reader) {
        final SupportEmailItem supportEmail = reader.a(FIELDS[0], new v0.p_2.c_2<SupportEmailItem>() {
	        @Override
	        public SupportEmailItem read(v0.p_2 reader) {
		        return itemMapper.map(reader);
	        }
        });
        return new SupportEmailData(supportEmail);
      }
    }
  }

  public static class SupportEmailItem {
    /**
     * Index 0 is __typename and index 1 is supportEmail. The marshaller and mapper rely on this
     * order.
     */
    static final t0.s_2[] FIELDS = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.f("supportEmail", "supportEmail", null, true, Collections.emptyList())
    };

    final String typename;

    final String supportEmail;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename must not be null because equals and hashCode use it without a check. supportEmail
     * may be null.
     */
    public SupportEmailItem(String typename, String supportEmail) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.supportEmail = supportEmail;
    }

    public String getSupportEmail() {
      return this.supportEmail;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], supportEmail);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetSupportEmail{"
          + "__typename=" + typename + ", "
          + "supportEmail=" + supportEmail
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupportEmailItem) {
        SupportEmailItem that = (SupportEmailItem) o;
        return this.typename.equals(that.typename)
         && ((this.supportEmail == null) ? (that.supportEmail == null) : this.supportEmail.equals(that.supportEmail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Typename is mixed in first, then h is multiplied by 1000003 again before supportEmail.
        // Swapping two string fields therefore gives a different hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (supportEmail == null) ? 0 : supportEmail.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SupportEmailItemMapper implements v0.n_2<SupportEmailItem> {
      @Override
      public SupportEmailItem map(v0.p_2 reader) {
        final String __typename = reader.f(FIELDS[0]);
        final String supportEmail = reader.f(FIELDS[1]);
        return new SupportEmailItem(__typename, supportEmail);
      }
    }
  }
}
