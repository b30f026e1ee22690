package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation for the BrightcoveUrl document. It takes one required String variable, videoId, and
 * returns getVideoURL as a single String.
 */
public final class BrightcoveUrlQuery implements t0.q_2<BrightcoveUrlQuery.Data, BrightcoveUrlQuery.Data, BrightcoveUrlQuery.Variables> {
  public static final String QUERY_DOCUMENT = v0.l_2.a(
      "query BrightcoveUrl($videoId: String!) {\n"
          + "  getVideoURL(videoId: $videoId)\n"
          + "}"
  );

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "BrightcoveUrl";
    }
  };

  private final BrightcoveUrlQuery.Variables variables;

  /**
   * This constructor and Builder.build both pass videoId to v0.s_2.b with the same message. A
   * query made through the builder therefore goes through that call twice.
   */
  public BrightcoveUrlQuery(String videoId) {
    v0.s_2.b(videoId, "videoId == null");
    this.variables = new BrightcoveUrlQuery.Variables(videoId);
  }

  @Override
  public String a() {
    return "98c5cc49a425fb2425f2d9f13841c0da2d77889735bf09022fd7c4cc194e7a39";
  }

  @Override
  public v0.n_2<BrightcoveUrlQuery.Data> b() {
    return new BrightcoveUrlQuery.Data.DataMapper();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument,
      t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public BrightcoveUrlQuery.Variables f() {
    return variables;
  }

  @Override
  public BrightcoveUrlQuery.Data e(BrightcoveUrlQuery.Data data) {
    return data;
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String videoId;

    Builder() {
    }

    public Builder videoId(String videoId) {
      this.videoId = videoId;
      return this;
    }

    public BrightcoveUrlQuery build() {
      v0.s_2.b(videoId, "videoId == null");
      return new BrightcoveUrlQuery(videoId);
    }
  }

  public static final class Variables extends t0.o_2.c_2 {
    private final String videoId;

    /**
     * LinkedHashMap keeps keys in insertion order. transient keeps the map out of Java
     * serialization, and videoId is also held in its own field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String videoId) {
      this.videoId = videoId;
      // This key must match the $videoId name in the document and the variableName in Data.FIELDS.
      this.valueMap.put("videoId", videoId);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so the map cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          writer.d("videoId", videoId);
        }
      };
    }
  }

  public static class Data implements t0.o_2.b_2 {
    /**
     * The argument pairs say that the videoId argument of getVideoURL is taken from the variable
     * named videoId. The numbers passed to v0.r_2 match the count of pairs added at each level:
     * one outer and two inner.
     */
    static final t0.s_2[] FIELDS = new t0.s_2[] {
        t0.s_2.f("getVideoURL", "getVideoURL", new v0.r_2<>(1)
        .b("videoId", new v0.r_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "videoId")
        .a())
        .a(), true, Collections.emptyList())
    };

    final String videoUrl;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(String videoUrl) {
      this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
      return this.videoUrl;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(FIELDS[0], videoUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "getVideoURL=" + videoUrl
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.videoUrl == null ? that.videoUrl == null : this.videoUrl.equals(that.videoUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements v0.n_2<Data> {
      @Override
      public Data map(v0.p_2 reader) {
        // The fourth FIELDS argument is true for getVideoURL, and videoUrl may be null. equals and
        // hashCode treat null as a value of its own.
        final String videoUrl = reader.f(FIELDS[0]);
        return new Data(videoUrl);
      }
    }
  }
}
