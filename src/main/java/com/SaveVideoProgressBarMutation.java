/*
 * Defines a GraphQL mutation for the Apollo Java runtime that sends a video node id and a progress
 * percentage, then maps the server's reply into immutable objects. The Builder collects optional
 * inputs, and the constructor wraps them in Variables. Variables both serializes those inputs
 * through its marshaller and exposes them as a map. The runtime builds the request body from the
 * minified document, the name and those variables. Replies are read by Data.DataMapper, which
 * hands the nested object to VideoProgressBar.VideoProgressBarMapper, and the marshallers write
 * the same fields back out in the same order.
 */
package com;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class SaveVideoProgressBarMutation implements Mutation<SaveVideoProgressBarMutation.Data, SaveVideoProgressBarMutation.Data, SaveVideoProgressBarMutation.Variables>, OperationDefaults<SaveVideoProgressBarMutation.Data, SaveVideoProgressBarMutation.Data, SaveVideoProgressBarMutation.Variables> {
  /**
   * The selected field names (__typename, status, message) must match the VideoProgressBar field
   * array, or the mapper will look up keys the server never sent.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "mutation saveVideoProgressBar($nid: Int, $progressPercentages: Int) {\n"
        + "  saveVideoProgressBar(nid: $nid, progressPercentages: $progressPercentages) {\n"

        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared constant, so every instance returns the same name object; its string matches
   * the operation name in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "saveVideoProgressBar";
    }
  };

  private final Variables variables;

  /**
   * Both arguments must be non-null Input wrappers; an unset variable is expressed as
   * Input.absent(), not null, and checkNotNull throws otherwise.
   */
  public SaveVideoProgressBarMutation(Input<Integer> nid,
      Input<Integer> progressPercentages) {
    Utils.checkNotNull(nid, "nid == null");
    Utils.checkNotNull(progressPercentages, "progressPercentages == null");
    this.variables = new Variables(nid, progressPercentages);
  }

  @Override
  public String operationId() {
    // A constant identifier paired with this document; the request composer can send it in place
    // of the full text when automatic persisted queries are enabled.
    return "0329b82c852c469515ec4e457f344532b6b05aeaca95d3383463ae5461221baa";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is built on each call; it holds only its nested mapper and no per-response
    // state.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static SaveVideoProgressBarMutation.Builder builder() {
    return new SaveVideoProgressBarMutation.Builder();
  }

  /**
   * Both fields start absent, so a variable whose setter is never called is left out of the
   * request entirely.
   */
  public static final class Builder {
    private Input<Integer> nid = Input.absent();

    private Input<Integer> progressPercentages = Input.absent();

    Builder() {
    }

    public SaveVideoProgressBarMutation.Builder setNid(Integer nid) {
      // fromNullable marks the input as defined even for null, so setNid(null) sends an explicit
      // null, while never calling setNid omits "nid".
      this.nid = Input.fromNullable(nid);
      return this;
    }

    public SaveVideoProgressBarMutation.Builder setProgressPercentages(
        Integer progressPercentages) {
      this.progressPercentages = Input.fromNullable(progressPercentages);
      return this;
    }

    /**
     * Each call passes the current wrappers into a new mutation, so one builder can produce
     * several mutations.
     */
    public SaveVideoProgressBarMutation build() {
      return new SaveVideoProgressBarMutation(nid, progressPercentages);
    }
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer, which draws on this instance's id, name, document and
    // variables; the two flags choose whether the id and the document text are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> nid;

    private final Input<Integer> progressPercentages;

    /**
     * Filled once in the constructor using the same defined checks as the marshaller, so both
     * views agree on which keys are present; it is transient and is not serialized with the
     * object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> nid, Input<Integer> progressPercentages) {
      this.nid = nid;
      this.progressPercentages = progressPercentages;
      // Example: nid defined as 42 with progressPercentages absent yields the map {nid=42} and
      // nothing else.
      if (nid.defined) {
        valueMap.put("nid", nid.value);
      }
      if (progressPercentages.defined) {
        valueMap.put("progressPercentages", progressPercentages.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Only defined inputs are written, so an absent variable produces no key at all, while a
          // defined null is still written.
          if (nid.defined) {
            writer.writeInt("nid", nid.value);
          }
          if (progressPercentages.defined) {
            writer.writeInt("progressPercentages", progressPercentages.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single root field whose arguments refer to the operation variables by name; the true flag
     * marks the result as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("saveVideoProgressBar", "saveVideoProgressBar", new UnmodifiableMapBuilder<String, Object>(2)
        .put("nid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nid")
        .build())
        .put("progressPercentages", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "progressPercentages")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final VideoProgressBar saveVideoProgressBar;

    /**
     * These cached toString and hashCode values are volatile so that threads see them once
     * computed. Because the fields are final, a race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(VideoProgressBar saveVideoProgressBar) {
      this.saveVideoProgressBar = saveVideoProgressBar;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the nested object is absent; otherwise the nested marshaller writes
          // its own fields.
          writer.writeObject($responseFields[0], saveVideoProgressBar != null ? saveVideoProgressBar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveVideoProgressBar=" + saveVideoProgressBar
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.saveVideoProgressBar == null) ? (that.saveVideoProgressBar == null) : this.saveVideoProgressBar.equals(that.saveVideoProgressBar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null field, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (saveVideoProgressBar == null) ? 0 : saveVideoProgressBar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper, reused for every map call.
       */
      final VideoProgressBar.VideoProgressBarMapper videoProgressBarFieldMapper = new VideoProgressBar.VideoProgressBarMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader handles the object's own fields, while this mapper only wraps the
        // result in Data.
        final VideoProgressBar saveVideoProgressBar = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VideoProgressBar>() {
          @Override
          public VideoProgressBar read(ResponseReader reader) {
            return videoProgressBarFieldMapper.map(reader);
          }
        });
        return new Data(saveVideoProgressBar);
      }
    }
  }

  public static class VideoProgressBar {
    /**
     * The marshaller and the mapper index this array at positions 0 to 2, so inserting a field
     * shifts every index. __typename and status are declared non-null, and message is nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VideoProgressBar(String __typename, boolean status, String message) {
      // A missing __typename throws here rather than later, because equals and hashCode
      // dereference it without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      // message may be null; equals and hashCode guard it.
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the order the array declares.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], status);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SaveVideoProgressBar1{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "message=" + message
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VideoProgressBar) {
        VideoProgressBar that = (VideoProgressBar) o;
        // Equality covers all three fields; a null message only equals another null message.
        return this.__typename.equals(that.__typename)
         && this.status == that.status
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so status always changes
        // the mix.
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VideoProgressBarMapper implements ResponseFieldMapper<VideoProgressBar> {
      @Override
      public VideoProgressBar map(ResponseReader reader) {
        // Reads use the same indexes as the field array, and the values go straight into the
        // constructor, which rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final boolean status = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new VideoProgressBar(__typename, status, message);
      }
    }
  }
}
