/*
 * Describes one GraphQL mutation that sends a file name and an encoded picture string and parses
 * the server's reply. Construction, through the constructor or the builder, rejects a null for
 * either argument. The pair is stored in a variables object that both marshals the values and
 * exposes them as a name-keyed map. On response, UpdateProfilePictureDataMapper reads the optional
 * root object and delegates to UpdateProfilePictureResultMapper. That mapper yields a status flag
 * plus an optional image string and message, which the accessors success() and url() expose.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class UpdateProfilePictureMutation implements Mutation<UpdateProfilePictureMutation.UpdateProfilePictureData, UpdateProfilePictureMutation.UpdateProfilePictureData, UpdateProfilePictureMutation.UpdateProfilePictureVariables>, OperationDefaults<UpdateProfilePictureMutation.UpdateProfilePictureData, UpdateProfilePictureMutation.UpdateProfilePictureData, UpdateProfilePictureMutation.UpdateProfilePictureVariables> {
  /**
   * Minified once at class load. Both variables are declared non-null Strings, and the extra
   * spaces around the colon do not change the declaration.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateProfilePicture($fileName: String!, $encodedProfilePicture : String!) {\n" +
      "  updateProfilePicture(fileName: $fileName, encodedProfilePicture: $encodedProfilePicture) {\n" +
      "    __typename\n" +
      "    status\n" +
      "    updatedImage\n" +
      "    message\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProfilePicture";
    }
  };

  private final UpdateProfilePictureMutation.UpdateProfilePictureVariables variables;

  public UpdateProfilePictureMutation(String fileName,
      String encodedProfilePicture) {
    // Both arguments are validated here, before the variables object is built, so a null fails at
    // construction time rather than at send time.
    Utils.checkNotNull(fileName, "fileName == null");
    Utils.checkNotNull(encodedProfilePicture, "encodedProfilePicture == null");
    variables = new UpdateProfilePictureMutation.UpdateProfilePictureVariables(fileName, encodedProfilePicture);
  }

  public static UpdateProfilePictureMutation.UpdateProfilePictureBuilder builder() {
    return new UpdateProfilePictureMutation.UpdateProfilePictureBuilder();
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string, the same for every instance regardless of its arguments.
    return "fadeb528f6e6651766d93e92f81dd6ba39d5d3940cbff145a83ac94665633a76";
  }

  @Override
  public ResponseFieldMapper<UpdateProfilePictureMutation.UpdateProfilePictureData> responseFieldMapper() {
    // A new data mapper is created per call, and it creates the nested result mapper itself.
    return new UpdateProfilePictureMutation.UpdateProfilePictureData.UpdateProfilePictureDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean shouldAppendCacheControlHeader,
      boolean streamResponseBody, ScalarTypeAdapters scalarTypeAdapters) {
    // Request-body serialization is delegated to the library composer, which reads this mutation's
    // document, name and variables.
    return OperationRequestBodyComposer.compose(this, shouldAppendCacheControlHeader, streamResponseBody, scalarTypeAdapters);
  }

  @Override
  public UpdateProfilePictureMutation.UpdateProfilePictureVariables variables() {
    return variables;
  }

  @Override
  public UpdateProfilePictureMutation.UpdateProfilePictureData wrapData(
      UpdateProfilePictureMutation.UpdateProfilePictureData d
  ) {
    // Data and wrapped data are the same type, so the value is returned as-is.
    return d;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class UpdateProfilePictureVariables extends Operation.Variables {
    /**
     * Transient and insertion-ordered: fileName comes first, then encodedProfilePicture, matching
     * the order of the constructor's puts.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String fileName;

    private final String encodedProfilePicture;

    UpdateProfilePictureVariables(String fileName, String encodedProfilePicture) {
      this.fileName = fileName;
      this.encodedProfilePicture = encodedProfilePicture;
      // The keys must match the $fileName and $encodedProfilePicture names in QUERY_DOCUMENT.
      valueMap.put("fileName", fileName);
      valueMap.put("encodedProfilePicture", encodedProfilePicture);

    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written from the typed fields, in the same order as the document declares the
          // variables.
          writer.writeString("fileName", UpdateProfilePictureMutation.UpdateProfilePictureVariables.this.fileName);
          writer.writeString("encodedProfilePicture", UpdateProfilePictureMutation.UpdateProfilePictureVariables.this.encodedProfilePicture);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Exposed as a read-only view.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class UpdateProfilePictureBuilder {
    /**
     * Null until its setter is called; build() rejects it if it is still null.
     */
    private String fileName;

    private String encodedProfilePicture;

    UpdateProfilePictureBuilder() {
    }

    public UpdateProfilePictureMutation.UpdateProfilePictureBuilder fileName(String fileName) {
      this.fileName = fileName;
      return this;
    }

    public UpdateProfilePictureMutation.UpdateProfilePictureBuilder encodedProfilePicture(String encodedProfilePicture) {
      this.encodedProfilePicture = encodedProfilePicture;
      return this;
    }

    public UpdateProfilePictureMutation build() {
      // Checked here as well as in the constructor, so a builder that never set a value fails with
      // a named message.
      Utils.checkNotNull(fileName, "fileName == null");
      Utils.checkNotNull(encodedProfilePicture, "encodedProfilePicture == null");
      return new UpdateProfilePictureMutation(fileName, encodedProfilePicture);
    }
  }

  public static class UpdateProfilePictureData implements Operation.Data {
    /**
     * The root field is optional. Its two arguments are bound to the operation variables of the
     * same names rather than to literal values.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("updateProfilePicture", "updateProfilePicture", new UnmodifiableMapBuilder<String, Object>(2).put("fileName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "fileName").build()).put("encodedProfilePicture", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "encodedProfilePicture").build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response has no result object.
     */
    final UpdateProfilePictureMutation.UpdateProfilePictureResult updateProfilePicture;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    public UpdateProfilePictureData(
        UpdateProfilePictureMutation.UpdateProfilePictureResult updateProfilePicture) {
      this.updateProfilePicture = updateProfilePicture;
    }

    public UpdateProfilePictureMutation.UpdateProfilePictureResult updateProfilePicture() {
      return this.updateProfilePicture;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UpdateProfilePictureMutation.UpdateProfilePictureData) {
        UpdateProfilePictureMutation.UpdateProfilePictureData that = (UpdateProfilePictureMutation.UpdateProfilePictureData) o;
        // Null-safe, so two data objects that both lack a result compare equal.
        return this.updateProfilePicture == null ? that.updateProfilePicture == null : this.updateProfilePicture.equals(that.updateProfilePicture);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    // Computed once, then served from the cache.
    @Override
    public synchronized int hashCode() {
      if (!hashCodeComputed) {
        hashCodeCache = 1000003;
        // Example: with a null result the hash is 1000003 ^ 0, which is 1000003.
        hashCodeCache ^= (updateProfilePicture == null) ? 0 : updateProfilePicture.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing result is written as null, which matches its optional flag.
          writer.writeObject(FIELDS[0], updateProfilePicture != null ? updateProfilePicture.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; the field it reads is final.
      if (stringCache == null) {
        stringCache = "Data{"
            + "updateProfilePicture=" + updateProfilePicture
            + "}";
      }
      return stringCache;
    }

    public static final class UpdateProfilePictureDataMapper implements ResponseFieldMapper<UpdateProfilePictureMutation.UpdateProfilePictureData> {
      /**
       * Created once and reused across map() calls on this data mapper.
       */
      final UpdateProfilePictureResult.UpdateProfilePictureResultMapper updateProfilePictureMapper = new UpdateProfilePictureResult.UpdateProfilePictureResultMapper();

      @Override
      public UpdateProfilePictureMutation.UpdateProfilePictureData map(ResponseReader reader) {
        // The nested reader for the result object is handed to the result mapper.
        final UpdateProfilePictureResult updateProfilePicture = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateProfilePictureMutation.UpdateProfilePictureResult>() {
          @Override
          public UpdateProfilePictureMutation.UpdateProfilePictureResult read(ResponseReader reader) {
            return updateProfilePictureMapper.map(reader);
          }
        });
        return new UpdateProfilePictureMutation.UpdateProfilePictureData(updateProfilePicture);
      }
    }
  }

  public static class UpdateProfilePictureResult {
    /**
     * __typename and status are non-optional, while updatedImage and message may be null; the
     * index order is shared by the mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("updatedImage", "updatedImage", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean status;

    final String updatedImage;

    final String message;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    public UpdateProfilePictureResult(String typename, boolean status, String updatedImage,
        String message) {
      // Rejects a response object that arrives without __typename.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
      this.updatedImage = updatedImage;
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The primitive status is always written; the two optional strings may be written as
          // null.
          writer.writeBoolean(FIELDS[1], status);
          writer.writeString(FIELDS[2], updatedImage);
          writer.writeString(FIELDS[3], message);
        }
      };
    }

    /**
     * Returns the status field under a different accessor name.
     */
    public boolean success() {
      return this.status;
    }

    /**
     * Returns updatedImage, which may be null since that field is optional.
     */
    public String url() {
      return this.updatedImage;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UpdateProfilePictureMutation.UpdateProfilePictureResult) {
        UpdateProfilePictureMutation.UpdateProfilePictureResult that = (UpdateProfilePictureMutation.UpdateProfilePictureResult) o;
        // typename is compared directly, the boolean with ==, and the two nullable strings
        // null-safely.
        return this.typename.equals(that.typename)
         && this.status == that.status
         && (this.updatedImage == null ? that.updatedImage == null : this.updatedImage.equals(that.updatedImage))
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    @Override
    public synchronized int hashCode() {
      if (!hashCodeComputed) {
        hashCodeCache = 1000003;
        hashCodeCache ^= typename.hashCode();
        hashCodeCache *= 1000003;
        // Boolean hashing gives 1231 for true and 1237 for false. Null strings below contribute 0.
        hashCodeCache ^= Boolean.valueOf(status).hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= (updatedImage == null) ? 0 : updatedImage.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= (message == null) ? 0 : message.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Built lazily and cached; every field is final, so the cached text stays accurate.
        stringCache = "UpdateProfilePicture1{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "updatedImage=" + updatedImage + ", "
            + "message=" + message
            + "}";
      }
      return stringCache;
    }

    public static final class UpdateProfilePictureResultMapper implements ResponseFieldMapper<UpdateProfilePictureMutation.UpdateProfilePictureResult> {
      @Override
      public UpdateProfilePictureMutation.UpdateProfilePictureResult map(ResponseReader reader) {
        // Reads the fields in FIELDS order; status is read as a primitive because it is declared
        // non-optional.
        final String typename = reader.readString(FIELDS[0]);
        final boolean status = reader.readBoolean(FIELDS[1]);
        final String updatedImage = reader.readString(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        return new UpdateProfilePictureMutation.UpdateProfilePictureResult(typename, status, updatedImage, message);
      }
    }
  }
}
