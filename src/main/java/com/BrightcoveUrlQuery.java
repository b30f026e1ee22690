/*
 * Asks a GraphQL server for a video URL by id and turns the reply into a typed result for the
 * Apollo client. A caller builds the query through the constructor or the Builder, and both reject
 * a null id. The id is held in Variables, which exposes it as a map and also through a marshaller
 * that writes it into the request. The client sends the body made by composeRequestBody, then
 * hands the response to Data.DataMapper, which reads the single optional string field into a Data
 * object.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BrightcoveUrlQuery implements Query<BrightcoveUrlQuery.Data, BrightcoveUrlQuery.Data, BrightcoveUrlQuery.Variables>, OperationDefaults<BrightcoveUrlQuery.Data, BrightcoveUrlQuery.Data, BrightcoveUrlQuery.Variables> {
  /**
   * Minified once at class load and returned by queryDocument. Whether it goes into the request
   * body is decided by the withQueryDocument flag passed to composeRequestBody.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query BrightcoveUrl($videoId: String!) {\n"
          + "  getVideoURL(videoId: $videoId)\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BrightcoveUrl";
    }
  };

  private final BrightcoveUrlQuery.Variables variables;

  /**
   * A null id fails here at once, so a query never carries a missing videoId.
   */
  public BrightcoveUrlQuery(String videoId) {
    Utils.checkNotNull(videoId, "videoId == null");
    this.variables = new BrightcoveUrlQuery.Variables(videoId);
  }

  @Override
  public String operationId() {
    return "98c5cc49a425fb2425f2d9f13841c0da2d77889735bf09022fd7c4cc194e7a39";
  }

  @Override
  public ResponseFieldMapper<BrightcoveUrlQuery.Data> responseFieldMapper() {
    return new BrightcoveUrlQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates wholly to the library composer, passing both flags and the scalar adapters through
    // unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public BrightcoveUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public BrightcoveUrlQuery.Data wrapData(BrightcoveUrlQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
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

    /**
     * Checks the id before calling the constructor, so a Builder whose videoId was never set fails
     * at build time.
     */
    public BrightcoveUrlQuery build() {
      Utils.checkNotNull(videoId, "videoId == null");
      return new BrightcoveUrlQuery(videoId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String videoId;

    /**
     * Keeps insertion order and is handed out only as an unmodifiable view, so callers cannot add
     * or change variables. Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String videoId) {
      this.videoId = videoId;
      this.valueMap.put("videoId", videoId);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("videoId", videoId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties the videoId argument of getVideoURL to the operation variable of that
     * name rather than to a literal value. The fourth argument, true, marks the field optional, so
     * videoUrl may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("getVideoURL", "getVideoURL", new UnmodifiableMapBuilder<String, Object>(1)
        .put("videoId", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "videoId")
        .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Named videoUrl in Java but read from and written to the response key getVideoURL through
     * FIELDS[0].
     */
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], videoUrl);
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
      // cachedHashCode is stored before the volatile flag is set, so a thread that sees the flag
      // as true also sees the value. Racing threads may both compute it, but they get the same
      // result because videoUrl is final. With videoUrl null, 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Data accepts a null videoUrl, and equals and hashCode treat null as an ordinary value.
        final String videoUrl = reader.readString(FIELDS[0]);
        return new Data(videoUrl);
      }
    }
  }
}
