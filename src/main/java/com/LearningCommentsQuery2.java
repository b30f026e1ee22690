/*
 * Describes one GraphQL query that takes four integer variables, and converts its JSON response
 * into a tree of immutable value objects and back. A caller creates the query through the
 * constructor or the Builder, and both store a Variables holder. The client then reads
 * operationId, queryDocument, name and variables, and calls composeRequestBody to form the
 * request. For the response, responseFieldMapper returns a DataMapper that reads the tree
 * top-down: Data holds one LearningCommentsPayload, which holds a list of Comment, each with a
 * CommentUserActivity and a list of Reply, each with a ReplyUserActivity. Each level has a static
 * $responseFields table that its mapper reads from and its marshaller writes to in the same index
 * order, so the table, the mapper and the marshaller of a class must change together.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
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

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert.
 * Variables carries the four integer arguments, and the nested classes model each level of the
 * response.
 */
public final class LearningCommentsQuery2 implements Query<LearningCommentsQuery2.Data, LearningCommentsQuery2.Data, LearningCommentsQuery2.Variables>, OperationDefaults<LearningCommentsQuery2.Data, LearningCommentsQuery2.Data, LearningCommentsQuery2.Variables> {
  /**
   * Fixed literal returned by operationId(). It is not computed from QUERY_DOCUMENT when the
   * program runs, so editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "99421bfee74d333afcf1a30db299c5b7639b3ec9b2bddb6e23caeb3436adcfe8";

  /**
   * Query text, minified once when the class is loaded. The operation name and the selected fields
   * must match OPERATION_NAME and the $responseFields tables of the nested classes, because the
   * mappers read only the fields listed in those tables. Comments and replies both select
   * __typename and a userActivity object with the same seven fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LearningCommentsDynamicData($offset: Int!, $limit: Int!, $nid: Int!, $pageNumber: Int!) {\n"
      + "  getLearningCommentsDynamicData(offset: $offset, limit: $limit, nid: $nid, pageNumber: $pageNumber) {\n"
      + "    __typename\n"
      + "    comments {\n"
      + "      __typename\n"
      + "      userActivity {\n"
      + "        __typename\n"
      + "        nid\n"
      + "        favourites\n"
      + "        bookmarks\n"
      + "        downloadCount\n"
      + "        favouriteStatus\n"
      + "        bookmarkStatus\n"
      + "        commentsCount\n"
      + "      }\n"
      + "      replies {\n"
      + "        __typename\n"
      + "        userActivity {\n"
      + "          __typename\n"
      + "          nid\n"
      + "          favourites\n"
      + "          bookmarks\n"
      + "          downloadCount\n"
      + "          favouriteStatus\n"
      + "          bookmarkStatus\n"
      + "          commentsCount\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Anonymous constant whose name() returns the same operation name that follows the word query in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LearningCommentsDynamicData";
    }
  };

  /**
   * Created once in the constructor and returned as-is by variables(), so every request built from
   * this instance sends the same four values.
   */
  private final LearningCommentsQuery2.Variables variables;

  /**
   * The document declares each argument as a required Int. The constructor takes primitives, so no
   * argument can be null. builder() reaches this constructor as well, with 0 for any value that
   * was not set.
   */
  public LearningCommentsQuery2(int offset, int limit, int nid, int pageNumber) {
    variables = new LearningCommentsQuery2.Variables(offset, limit, nid, pageNumber);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public LearningCommentsQuery2.Variables variables() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call. Each new mapper builds its own chain of nested mappers,
   * down to the reply level.
   */
  @Override public ResponseFieldMapper<LearningCommentsQuery2.Data> responseFieldMapper() {
    return new LearningCommentsQuery2.Data.DataMapper();
  }

  /**
   * Returns its argument unchanged, because Data is both the operation's data type and its wrapped
   * type.
   */
  @Override public Data wrapData(LearningCommentsQuery2.Data data) {
    return data;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands this operation, both flags and the scalar adapters unchanged to the library's request
   * body composer, which takes what it sends from this operation.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Starts a Builder whose four values are all 0 until set.
   */
  public static LearningCommentsQuery2.Builder builder() {
    return new LearningCommentsQuery2.Builder();
  }

  /**
   * Immutable holder of the four query arguments. It exposes them in two forms: a name-to-value
   * map for lookups, and a marshaller that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final int offset;

    private final int limit;

    private final int nid;

    private final int pageNumber;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists offset, limit, nid and pageNumber
     * in that order. The field is transient, so it is left out if a Variables instance is
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: callers reach it only through the LearningCommentsQuery2 constructor or the
     * Builder. Each int is also boxed into the map. For example, offset 20 is stored as Integer 20
     * under the key "offset".
     */
    Variables(int offset, int limit, int nid, int pageNumber) {
      this.offset = offset;
      this.limit = limit;
      this.nid = nid;
      this.pageNumber = pageNumber;
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nid", nid);
      this.valueMap.put("pageNumber", pageNumber);
    }

    /**
     * Wraps the map in a read-only view on every call, so callers cannot add or replace variables
     * through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same four values as valueMap, in the same order. Each value goes under the name
     * the query document declares for its variable, so renaming a key here would break the link to
     * the $offset, $limit, $nid and $pageNumber references in the document.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
          writer.writeInt("nid", nid);
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single object returned by getLearningCommentsDynamicData,
   * which can be null because its field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One-entry field table shared by DataMapper and marshaller(). The argument map sends each of
     * the four arguments as a reference to the operation variable of the same name (kind
     * "Variable") rather than as a literal value. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getLearningCommentsDynamicData", "getLearningCommentsDynamicData", new UnmodifiableMapBuilder<String, Object>(4)
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("nid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nid")
        .build())
        .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNumber")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for getLearningCommentsDynamicData.
     */
    final LearningCommentsPayload learningCommentsDynamicData;

    public Data(LearningCommentsPayload getLearningCommentsDynamicData) {
      this.learningCommentsDynamicData = getLearningCommentsDynamicData;
    }

    public LearningCommentsPayload getLearningCommentsDynamicData() {
      return this.learningCommentsDynamicData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as null, so marshaller() is only called on a payload that
          // exists.
          writer.writeObject($responseFields[0], learningCommentsDynamicData != null ? learningCommentsDynamicData.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and kept in $toString, so later calls return the same text without
     * rebuilding it. Nested objects appear through their own toString methods.
     */
    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "getLearningCommentsDynamicData=" + learningCommentsDynamicData
          + "}";
      }
      return this.$toString;
    }

    /**
     * Only the payload takes part in the comparison, and two null payloads count as equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningCommentsQuery2.Data) {
        LearningCommentsQuery2.Data that = (LearningCommentsQuery2.Data) o;
        return ((this.learningCommentsDynamicData == null) ? (that.learningCommentsDynamicData == null) : this.learningCommentsDynamicData.equals(that.learningCommentsDynamicData));
      }
      return false;
    }

    /**
     * Hash computed on first use and then reused. With a null payload the value is (1 * 1000003) ^
     * 0 = 1000003; otherwise the payload's hash is XORed into 1000003. The boolean flag, not a
     * zero check, marks the cache as filled, so a computed hash of 0 is also reused.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (learningCommentsDynamicData == null) ? 0 : learningCommentsDynamicData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cache fields for toString and hashCode. They are volatile, so a value stored by one thread
     * is seen by others; if two threads fill a cache at the same time, each computes the value
     * from the same final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the single root field and hands the nested object to the payload mapper. That mapper
     * is created once per DataMapper and reused on every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<LearningCommentsQuery2.Data> {
      final LearningCommentsPayload.LearningCommentsPayloadMapper learningCommentsPayloadFieldMapper = new LearningCommentsPayload.LearningCommentsPayloadMapper();

      @Override
      public LearningCommentsQuery2.Data map(ResponseReader reader) {
        // The ObjectReader gets a reader positioned on the nested object and delegates to
        // learningCommentsPayloadFieldMapper. Whatever readObject returns, including null, goes
        // straight to the Data constructor.
        final LearningCommentsPayload getLearningCommentsDynamicData = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LearningCommentsPayload>() {
          @Override
          public LearningCommentsPayload read(ResponseReader reader) {
            return learningCommentsPayloadFieldMapper.map(reader);
          }
        });
        return new LearningCommentsQuery2.Data(getLearningCommentsDynamicData);
      }
    }
  }

  /**
   * Mutable, and not tied to any query until build(). A field that was never set keeps the int
   * default 0. For example, builder().limit(10).build() queries with offset 0, nid 0 and
   * pageNumber 0.
   */
  public static final class Builder {
    private int offset;

    private int limit;

    private int nid;

    private int pageNumber;

    Builder() {
    }

    /**
     * Each setter replaces the previous value and returns this for chaining, so calling the same
     * setter twice keeps only the last value.
     */
    public LearningCommentsQuery2.Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public LearningCommentsQuery2.Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public LearningCommentsQuery2.Builder nid(int nid) {
      this.nid = nid;
      return this;
    }

    public LearningCommentsQuery2.Builder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    /**
     * Copies the current values into a new query. The builder can be changed and built again
     * without affecting queries it built earlier.
     */
    public LearningCommentsQuery2 build() {
      return new LearningCommentsQuery2(offset, limit, nid, pageNumber);
    }
  }

  /**
   * One reply under a comment: its GraphQL __typename and an optional ReplyUserActivity.
   */
  public static class Reply {
    /**
     * Index 0 is the required __typename string and index 1 the nullable userActivity object.
     * ReplyMapper reads, and marshaller() writes, the fields in this index order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userActivity", "userActivity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ReplyUserActivity userActivity;

    public Reply(String __typename, ReplyUserActivity userActivity) {
      // A null __typename is rejected here, which is why equals and hashCode call methods on
      // __typename without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userActivity = userActivity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing userActivity is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[1], userActivity != null ? userActivity.marshaller() : null);
        }
      };
    }

    /**
     * Returns the userActivity field under another accessor name; the result can be null.
     */
    public ReplyUserActivity likeInfo() {
      return userActivity;
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Reply{"
          + "__typename=" + __typename + ", "
          + "userActivity=" + userActivity
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningCommentsQuery2.Reply) {
        LearningCommentsQuery2.Reply that = (LearningCommentsQuery2.Reply) o;
        // Both fields must match: __typename by equals, and userActivity with null equal only to
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.userActivity == null) ? (that.userActivity == null) : this.userActivity.equals(that.userActivity));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fields are folded in declaration order: h = ((1 * 1000003) ^ hash(__typename)) * 1000003
        // ^ (hash(userActivity), or 0 when it is null). Changing the order changes every hash
        // value.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userActivity == null) ? 0 : userActivity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename first, then userActivity through a ReplyUserActivityMapper that this mapper
     * creates once and reuses for every reply.
     */
    public static final class ReplyMapper implements ResponseFieldMapper<LearningCommentsQuery2.Reply> {
      final ReplyUserActivity.ReplyUserActivityMapper replyUserActivityFieldMapper = new ReplyUserActivity.ReplyUserActivityMapper();

      @Override
      public LearningCommentsQuery2.Reply map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReplyUserActivity userActivity = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReplyUserActivity>() {
          @Override
          public ReplyUserActivity read(ResponseReader reader) {
            return replyUserActivityFieldMapper.map(reader);
          }
        });
        return new LearningCommentsQuery2.Reply(__typename, userActivity);
      }
    }
  }

  /**
   * Counters and flags attached to a comment: seven fields plus __typename. All are declared
   * non-null in $responseFields, so the counters and flags are stored as primitive ints and
   * booleans.
   */
  public static class CommentUserActivity {
    /**
     * Indexes 0 to 7 line up with the reads in CommentUserActivityMapper and the writes in
     * marshaller(). Inserting a field means shifting the indexes in both places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("favourites", "favourites", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("downloadCount", "downloadCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("favouriteStatus", "favouriteStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int nid;

    final int favourites;

    final int bookmarks;

    final int downloadCount;

    final boolean favouriteStatus;

    final boolean bookmarkStatus;

    final int commentsCount;

    public CommentUserActivity(String __typename, int nid, int favourites, int bookmarks,
        int downloadCount, boolean favouriteStatus, boolean bookmarkStatus, int commentsCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nid = nid;
      this.favourites = favourites;
      this.bookmarks = bookmarks;
      this.downloadCount = downloadCount;
      this.favouriteStatus = favouriteStatus;
      this.bookmarkStatus = bookmarkStatus;
      this.commentsCount = commentsCount;
    }

    public boolean getFavouriteStatus() {
      return favouriteStatus;
    }

    /**
     * Returns the nid field.
     */
    public int id() {
      return nid;
    }

    public int getFavourites() {
      return favourites;
    }

    /**
     * Writes the eight fields in table order, each with the writer call that matches its declared
     * scalar type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], nid);
          writer.writeInt($responseFields[2], favourites);
          writer.writeInt($responseFields[3], bookmarks);
          writer.writeInt($responseFields[4], downloadCount);
          writer.writeBoolean($responseFields[5], favouriteStatus);
          writer.writeBoolean($responseFields[6], bookmarkStatus);
          writer.writeInt($responseFields[7], commentsCount);
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        // The label in the text is "UserActivity", not the class name, so log output shows that
        // label.
        this.$toString = "UserActivity{"
          + "__typename=" + __typename + ", "
          + "nid=" + nid + ", "
          + "favourites=" + favourites + ", "
          + "bookmarks=" + bookmarks + ", "
          + "downloadCount=" + downloadCount + ", "
          + "favouriteStatus=" + favouriteStatus + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "commentsCount=" + commentsCount
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningCommentsQuery2.CommentUserActivity) {
        LearningCommentsQuery2.CommentUserActivity that = (LearningCommentsQuery2.CommentUserActivity) o;
        return this.__typename.equals(that.__typename)
         && this.nid == that.nid
         && this.favourites == that.favourites
         && this.bookmarks == that.bookmarks
         && this.downloadCount == that.downloadCount
         && this.favouriteStatus == that.favouriteStatus
         && this.bookmarkStatus == that.bookmarkStatus
         && this.commentsCount == that.commentsCount;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field, and int overflow simply
        // wraps. Ints go in directly; booleans go in through Boolean.hashCode, which is 1231 for
        // true and 1237 for false.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= favourites;
        h *= 1000003;
        h ^= bookmarks;
        h *= 1000003;
        h ^= downloadCount;
        h *= 1000003;
        h ^= Boolean.valueOf(favouriteStatus).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= commentsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the eight fields in table order and passes them to the constructor in the same order.
     * The fields are declared non-null, and the Integer and Boolean results are unboxed into
     * primitives when assigned, so a null value in the response would raise a NullPointerException
     * here.
     */
    public static final class CommentUserActivityMapper implements ResponseFieldMapper<LearningCommentsQuery2.CommentUserActivity> {
      @Override
      public LearningCommentsQuery2.CommentUserActivity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int nid = reader.readInt($responseFields[1]);
        final int favourites = reader.readInt($responseFields[2]);
        final int bookmarks = reader.readInt($responseFields[3]);
        final int downloadCount = reader.readInt($responseFields[4]);
        final boolean favouriteStatus = reader.readBoolean($responseFields[5]);
        final boolean bookmarkStatus = reader.readBoolean($responseFields[6]);
        final int commentsCount = reader.readInt($responseFields[7]);
        return new LearningCommentsQuery2.CommentUserActivity(__typename, nid, favourites, bookmarks, downloadCount, favouriteStatus, bookmarkStatus, commentsCount);
      }
    }
  }

  /**
   * Same eight fields as CommentUserActivity, kept as a separate type for a reply's userActivity.
   * Because equals checks the exact type with instanceof, an instance of this class never equals a
   * CommentUserActivity, even when every field matches.
   */
  public static class ReplyUserActivity {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("favourites", "favourites", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("downloadCount", "downloadCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("favouriteStatus", "favouriteStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int nid;

    final int favourites;

    final int bookmarks;

    final int downloadCount;

    final boolean favouriteStatus;

    final boolean bookmarkStatus;

    final int commentsCount;

    public ReplyUserActivity(String __typename, int nid, int favourites, int bookmarks,
        int downloadCount, boolean favouriteStatus, boolean bookmarkStatus, int commentsCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nid = nid;
      this.favourites = favourites;
      this.bookmarks = bookmarks;
      this.downloadCount = downloadCount;
      this.favouriteStatus = favouriteStatus;
      this.bookmarkStatus = bookmarkStatus;
      this.commentsCount = commentsCount;
    }

    public boolean getFavouriteStatus() {
      return favouriteStatus;
    }

    public int id() {
      return nid;
    }

    public int getFavourites() {
      return favourites;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], nid);
          writer.writeInt($responseFields[2], favourites);
          writer.writeInt($responseFields[3], bookmarks);
          writer.writeInt($responseFields[4], downloadCount);
          writer.writeBoolean($responseFields[5], favouriteStatus);
          writer.writeBoolean($responseFields[6], bookmarkStatus);
          writer.writeInt($responseFields[7], commentsCount);
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        // The label in the text is "UserActivity1", not the class name.
        this.$toString = "UserActivity1{"
          + "__typename=" + __typename + ", "
          + "nid=" + nid + ", "
          + "favourites=" + favourites + ", "
          + "bookmarks=" + bookmarks + ", "
          + "downloadCount=" + downloadCount + ", "
          + "favouriteStatus=" + favouriteStatus + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "commentsCount=" + commentsCount
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningCommentsQuery2.ReplyUserActivity) {
        LearningCommentsQuery2.ReplyUserActivity that = (LearningCommentsQuery2.ReplyUserActivity) o;
        // Compares __typename with equals and the seven primitive fields with ==.
        return this.__typename.equals(that.__typename)
         && this.nid == that.nid
         && this.favourites == that.favourites
         && this.bookmarks == that.bookmarks
         && this.downloadCount == that.downloadCount
         && this.favouriteStatus == that.favouriteStatus
         && this.bookmarkStatus == that.bookmarkStatus
         && this.commentsCount == that.commentsCount;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= favourites;
        h *= 1000003;
        h ^= bookmarks;
        h *= 1000003;
        h ^= downloadCount;
        h *= 1000003;
        h ^= Boolean.valueOf(favouriteStatus).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= commentsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * One instance is held by each ReplyMapper and reused for every reply that has a userActivity.
     */
    public static final class ReplyUserActivityMapper implements ResponseFieldMapper<LearningCommentsQuery2.ReplyUserActivity> {
      @Override
      public LearningCommentsQuery2.ReplyUserActivity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int nid = reader.readInt($responseFields[1]);
        final int favourites = reader.readInt($responseFields[2]);
        final int bookmarks = reader.readInt($responseFields[3]);
        final int downloadCount = reader.readInt($responseFields[4]);
        final boolean favouriteStatus = reader.readBoolean($responseFields[5]);
        final boolean bookmarkStatus = reader.readBoolean($responseFields[6]);
        final int commentsCount = reader.readInt($responseFields[7]);
        return new LearningCommentsQuery2.ReplyUserActivity(__typename, nid, favourites, bookmarks, downloadCount, favouriteStatus, bookmarkStatus, commentsCount);
      }
    }
  }

  /**
   * One comment: its __typename, an optional CommentUserActivity and an optional list of Reply
   * objects.
   */
  public static class Comment {
    /**
     * Index 1 is a single object, read with readObject; index 2 is a list, read with readList and
     * written with writeList.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userActivity", "userActivity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("replies", "replies", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CommentUserActivity userActivity;

    /**
     * Holds the list instance passed to the constructor; it is null when the response has no
     * replies list.
     */
    final List<Reply> replies;

    public Comment(String __typename, CommentUserActivity userActivity, List<Reply> replies) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userActivity = userActivity;
      this.replies = replies;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], userActivity != null ? userActivity.marshaller() : null);
          // Writes each reply in list order through its own marshaller, casting the raw items back
          // to Reply.
          writer.writeList($responseFields[2], replies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Reply) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public List<Reply> replies() {
      return replies;
    }

    /**
     * Returns the userActivity field under another accessor name; the result can be null.
     */
    public CommentUserActivity likeInfo() {
      return userActivity;
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Comment{"
          + "__typename=" + __typename + ", "
          + "userActivity=" + userActivity + ", "
          + "replies=" + replies
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningCommentsQuery2.Comment) {
        LearningCommentsQuery2.Comment that = (LearningCommentsQuery2.Comment) o;
        // __typename must be equal, and each optional field matches only a null on the other side
        // or an equal value. List equality compares the replies element by element through
        // Reply.equals.
        return this.__typename.equals(that.__typename)
         && ((this.userActivity == null) ? (that.userActivity == null) : this.userActivity.equals(that.userActivity))
         && ((this.replies == null) ? (that.replies == null) : this.replies.equals(that.replies));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userActivity == null) ? 0 : userActivity.hashCode();
        h *= 1000003;
        // The list's hash is built from each Reply's memoized hashCode, so it depends on the order
        // of the replies.
        h ^= (replies == null) ? 0 : replies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Creates the two nested mappers once and reuses them for every comment it maps.
     */
    public static final class CommentMapper implements ResponseFieldMapper<LearningCommentsQuery2.Comment> {
      final CommentUserActivity.CommentUserActivityMapper commentUserActivityFieldMapper = new CommentUserActivity.CommentUserActivityMapper();

      final LearningCommentsQuery2.Reply.ReplyMapper replyFieldMapper = new LearningCommentsQuery2.Reply.ReplyMapper();

      @Override
      public LearningCommentsQuery2.Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CommentUserActivity userActivity = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CommentUserActivity>() {
          @Override
          public CommentUserActivity read(ResponseReader reader) {
            return commentUserActivityFieldMapper.map(reader);
          }
        });
        // The ListReader is called once per element, in response order. Each element is opened as
        // an object and mapped by replyFieldMapper, so the resulting list keeps the order of the
        // JSON array.
        final List<Reply> replies = reader.readList($responseFields[2], new ResponseReader.ListReader<Reply>() {
          @Override
          public Reply read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reply>() {
              @Override
              public Reply read(ResponseReader reader) {
                return replyFieldMapper.map(reader);
              }
            });
          }
        });
        return new LearningCommentsQuery2.Comment(__typename, userActivity, replies);
      }
    }
  }

  /**
   * The object returned by getLearningCommentsDynamicData: its __typename and an optional list of
   * Comment.
   */
  public static class LearningCommentsPayload {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("comments", "comments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Comment> comments;

    public LearningCommentsPayload(String __typename, List<Comment> comments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.comments = comments;
    }

    public List<Comment> getComments() {
      return comments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the comments in list order, each through Comment.marshaller(), which then
          // writes its own replies. This nesting follows the same path as the mappers' reads.
          writer.writeList($responseFields[1], comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Comment) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        // The label in the text is "GetLearningCommentsDynamicData", not the class name.
        this.$toString = "GetLearningCommentsDynamicData{"
          + "__typename=" + __typename + ", "
          + "comments=" + comments
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningCommentsQuery2.LearningCommentsPayload) {
        LearningCommentsQuery2.LearningCommentsPayload that = (LearningCommentsQuery2.LearningCommentsPayload) o;
        // __typename must be equal, and the comments lists must both be null or contain equal
        // comments in the same order.
        return this.__typename.equals(that.__typename)
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Folds in the comments list's hash, which is built from each Comment's memoized hash in
        // list order, or 0 when the list is null.
        h ^= (comments == null) ? 0 : comments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Entry point below DataMapper. It reads __typename, then the comments list, reusing one
     * CommentMapper for all elements.
     */
    public static final class LearningCommentsPayloadMapper implements ResponseFieldMapper<LearningCommentsQuery2.LearningCommentsPayload> {
      final LearningCommentsQuery2.Comment.CommentMapper commentFieldMapper = new LearningCommentsQuery2.Comment.CommentMapper();

      @Override
      public LearningCommentsQuery2.LearningCommentsPayload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is opened as an object and passed to commentFieldMapper, which reads
        // that comment's userActivity and its replies before the next comment.
        final List<Comment> comments = reader.readList($responseFields[1], new ResponseReader.ListReader<Comment>() {
          @Override
          public Comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Comment>() {
              @Override
              public Comment read(ResponseReader reader) {
                return commentFieldMapper.map(reader);
              }
            });
          }
        });
        // Builds the payload only after the whole comments list, including every nested reply, has
        // been read.
        return new LearningCommentsQuery2.LearningCommentsPayload(__typename, comments);
      }
    }
  }
}
