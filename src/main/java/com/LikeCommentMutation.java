/*
 * Defines a GraphQL mutation that sends one comment id and reads back a small result object. The
 * outer class gives the Apollo runtime the mutation text, its id, its name and a variables object
 * holding the non-null cid, and composeRequestBody passes them to OperationRequestBodyComposer. On
 * the response side, LikeCommentData's mapper reads the optional likeComment object and hands it
 * to LikeCommentMapper, while each value class's marshaller writes the same fields back in FIELDS
 * order. The value classes cache toString and hashCode on first use.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Holds only the variables fixed at construction. wrapData returns the parsed data as is, so the
 * data and the result share LikeCommentData.
 */
@SuppressWarnings("all")
public final class LikeCommentMutation implements Mutation<LikeCommentMutation.LikeCommentData, LikeCommentMutation.LikeCommentData, LikeCommentMutation.LikeCommentVariables>, OperationDefaults<LikeCommentMutation.LikeCommentData, LikeCommentMutation.LikeCommentData, LikeCommentMutation.LikeCommentVariables> {
  public static final String OPERATION_ID = "763fe30e466428fdbe60367b8bb0aef252ac53457723c00264ddb5368e3ed536";

  /**
   * Condensed once when the class loads. The selected names __typename, cid, status and message
   * must stay in step with LikeComment.FIELDS, because the mapper reads the response by those
   * keys.
   */
  public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation likeComment($cid : String!) {\n"
        + "  likeComment(cid : $cid) {\n"
        + "    __typename\n"
        + "    cid\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "likeComment";
    }
  };

  private final LikeCommentMutation.LikeCommentVariables variables;

  public LikeCommentMutation(String cid) {
    // The check runs first, so a null cid fails here with the message "cid == null" before any
    // variables object exists.
    Utils.checkNotNull(cid, "cid == null");
    variables = new LikeCommentMutation.LikeCommentVariables(cid);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public LikeCommentMutation.LikeCommentData wrapData(LikeCommentMutation.LikeCommentData data) {
    return data;
  }

  @Override
  public LikeCommentMutation.LikeCommentVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LikeCommentMutation.LikeCommentData> responseFieldMapper() {
    // A fresh mapper is built on each call. It holds only its child mapper.
    return new LikeCommentMutation.LikeCommentData.LikeCommentDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The mutation supplies its id, document and variables, and the two flags choose what the
    // composer puts in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static LikeCommentMutation.LikeCommentMutationBuilder builder() {
    return new LikeCommentMutationBuilder();
  }

  /**
   * Builder path to the same constructor. cid starts as null, so build fails until cid(...) has
   * been given a non-null value.
   */
  public static final class LikeCommentMutationBuilder {
    private String cid;

    LikeCommentMutationBuilder() {
    }

    public LikeCommentMutation.LikeCommentMutationBuilder cid(String cid) {
      this.cid = cid;
      return this;
    }

    public LikeCommentMutation build() {
      // Checking here as well means an unset cid fails inside build() with the same message as the
      // constructor.
      Utils.checkNotNull(cid, "cid == null");
      return new LikeCommentMutation(cid);
    }
  }

  /**
   * Stores cid both in a name-keyed map and for the marshaller, which writes it as a JSON string.
   */
  public static final class LikeCommentVariables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String cid;

    LikeCommentVariables(String cid) {
      this.cid = cid;
      // The key has to match $cid in MUTATION_DOCUMENT for the value to reach the mutation.
      this.valueMap.put("cid", cid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("cid", cid);
        }
      };
    }
  }

  /**
   * Root of the response. It wraps one likeComment object that FIELDS marks as nullable.
   */
  public static class LikeCommentData implements Operation.Data {
    // The field's cid argument is bound to the operation variable of the same name.
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("likeComment", "likeComment", new UnmodifiableMapBuilder<String, Object>(1)
          .put("cid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cid")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final LikeCommentMutation.LikeComment likeComment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LikeCommentData(LikeCommentMutation.LikeComment likeComment) {
      this.likeComment = likeComment;
    }

    public LikeCommentMutation.LikeComment getLikeComment() {
      return this.likeComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling marshaller() on it, which would
          // throw.
          writer.writeObject(FIELDS[0], likeComment != null ? likeComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "likeComment=" + likeComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LikeCommentMutation.LikeCommentData) {
        LikeCommentMutation.LikeCommentData that = (LikeCommentMutation.LikeCommentData) o;
        // Two nulls count as equal. Otherwise equality defers to LikeComment.equals.
        return ((this.likeComment == null) ? (that.likeComment == null) : this.likeComment.equals(that.likeComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1000003 XOR the child's hash, or exactly 1000003 when
      // likeComment is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (likeComment == null) ? 0 : likeComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class LikeCommentDataMapper implements ResponseFieldMapper<LikeCommentMutation.LikeCommentData> {
      /**
       * One child mapper is created per root mapper and reused for each readObject callback.
       */
      final LikeCommentMutation.LikeComment.LikeCommentMapper likeCommentFieldMapper = new LikeCommentMutation.LikeComment.LikeCommentMapper();

      @Override
      public LikeCommentMutation.LikeCommentData map(ResponseReader reader) {
        // The nested object under FIELDS[0] goes to the child mapper, and the result, null
        // included, becomes the root's likeComment.
        final LikeCommentMutation.LikeComment likeComment = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LikeCommentMutation.LikeComment>() {
          @Override
          public LikeCommentMutation.LikeComment read(ResponseReader reader) {
            return likeCommentFieldMapper.map(reader);
          }
        });
        return new LikeCommentMutation.LikeCommentData(likeComment);
      }
    }
  }

  /**
   * Result of the mutation: a required type name, an int cid, a required boolean status and an
   * optional message.
   */
  public static class LikeComment {
    /**
     * Positions 0 to 3 are used by both the marshaller and the mapper. Only message is marked
     * nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("cid", "cid", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final int cid;

    final boolean status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LikeComment(String typename, int cid, boolean status, String message) {
      // A null __typename throws here, so equals and hashCode can use typename without a null
      // check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cid = cid;
      this.status = status;
      // message may be null. equals and hashCode handle that case explicitly.
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], cid);
          writer.writeBoolean(FIELDS[2], status);
          // A null message is passed straight to writeString, which matches its nullable entry in
          // FIELDS.
          writer.writeString(FIELDS[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LikeComment1{"
          + "__typename=" + typename + ", "
          + "cid=" + cid + ", "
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
      if (o instanceof LikeCommentMutation.LikeComment) {
        LikeCommentMutation.LikeComment that = (LikeCommentMutation.LikeComment) o;
        // typename, cid and status must match exactly. For message, null equals only null.
        return this.typename.equals(that.typename)
         && this.cid == that.cid
         && this.status == that.status
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are folded in order by "multiply by 1000003, then XOR". status adds 1231 for
      // true or 1237 for false through Boolean.hashCode, and a null message adds 0 in the last
      // step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cid;
        h *= 1000003;
        h ^= Boolean.valueOf(status).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in FIELDS order and keeps no state between calls.
     */
    public static final class LikeCommentMapper implements ResponseFieldMapper<LikeCommentMutation.LikeComment> {
      @Override
      public LikeCommentMutation.LikeComment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The response cid is read as an int and unboxed straight into the primitive.
        final int cid = reader.readInt(FIELDS[1]);
        final boolean status = reader.readBoolean(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        return new LikeCommentMutation.LikeComment(typename, cid, status, message);
      }
    }
  }
}
