/*
 * Defines a GraphQL query that sends four integer variables (offset, limit, categoryId and
 * pageNumber) and turns the response into a tree of immutable value objects: Data holds one
 * GetVideoListDynamicData, which holds a list of UserActivity. A caller creates the query through
 * the constructor or the Builder, and both fix the Variables once. The Apollo runtime then reads
 * the document, identifier and variables from this object and maps the response through
 * DataMapper, which hands off to GetVideoListDynamicDataMapper and then to UserActivityMapper.
 * Each response class has a static FIELDS table that its mapper reads and its marshaller writes in
 * the same index order. Response objects cache their toString and hashCode after the first call.
 */
package com;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

public final class VideoListDynamicQuery implements Query<VideoListDynamicQuery.Data, VideoListDynamicQuery.Data, VideoListDynamicQuery.Variables>, OperationDefaults<VideoListDynamicQuery.Data, VideoListDynamicQuery.Data, VideoListDynamicQuery.Variables> {
  /**
   * Minified once when the class loads. Every field selected here is read by one of the three
   * mappers below, so adding a field needs a matching FIELDS entry, constructor argument, mapper
   * read and marshaller write.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VideoListDynamic($offset:Int!, $limit:Int!, $categoryId:Int!, $pageNumber:Int!) {\n  getVideoListDynamicData(offset:$offset, limit:$limit, categoryId:$categoryId, pageNumber:$pageNumber) {\n    __typename\n    userActivities {\n      __typename\n      nid\n      favourites\n      bookmarks\n      downloadCount\n      favouriteStatus\n      bookmarkStatus\n      commentsCount\n      completionStatus\n      videoProgressBar\n    }\n  }\n}");

  /**
   * A single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VideoListDynamic";
    }
  };

  /**
   * Assigned only in the constructor, and variables() returns this same instance, so a query's
   * arguments cannot change after it is built.
   */
  private final VideoListDynamicQuery.Variables variables;

  public VideoListDynamicQuery(int offset, int limit, int categoryId, int pageNumber) {
    variables = new VideoListDynamicQuery.Variables(offset, limit, categoryId, pageNumber);
  }

  /**
   * Builder fields start at zero, so any setter left uncalled before build() sends 0 for that
   * variable.
   */
  public static VideoListDynamicQuery.Builder builder() {
    return new VideoListDynamicQuery.Builder();
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string that does not depend on the variables, so every instance
    // reports the same id.
    return "5eb0268c7c42e8aac800a052016d6e45617c93739d0710e0821ea97d879c0d18";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<VideoListDynamicQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call; it holds nested mapper instances but no state from any
    // single response.
    return new VideoListDynamicQuery.Data.DataMapper();
  }

  @Override
  public okio.ByteString composeRequestBody(boolean isArrayBuffer, boolean isPrimitivesJSON, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and the flags to the library composer, which builds the request body
    // from this object's accessors.
    return OperationRequestBodyComposer.compose(this, isArrayBuffer, isPrimitivesJSON, scalarTypeAdapters);
  }

  @Override
  public VideoListDynamicQuery.Variables variables() {
    return variables;
  }

  @Override
  public VideoListDynamicQuery.Data wrapData(VideoListDynamicQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so the response is returned
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private int offset;

    private int limit;

    private int categoryId;

    private int pageNumber;

    Builder() {
    }

    /**
     * The value passed to apiVersion becomes the offset variable.
     */
    public Builder apiVersion(int offset) {
      this.offset = offset;
      return this;
    }

    /**
     * The value passed to contentVersion becomes the limit variable.
     */
    public Builder contentVersion(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder categoryId(int categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    /**
     * Reads the current field values, so a builder can be reused; each later build() uses whatever
     * the setters last stored.
     */
    public VideoListDynamicQuery build() {
      return new VideoListDynamicQuery(offset, limit, categoryId, pageNumber);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int offset;

    private final int limit;

    private final int categoryId;

    private final int pageNumber;

    /**
     * Transient, so it is skipped by Java serialization. The LinkedHashMap keeps insertion order
     * (offset, limit, categoryId, pageNumber), which matches the marshaller's write order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int offset, int limit, int categoryId, int pageNumber) {
      this.offset = offset;
      this.limit = limit;
      this.categoryId = categoryId;
      this.pageNumber = pageNumber;
      // The keys must match the $-variable names in QUERY_DOCUMENT; the int values are autoboxed
      // to Integer.
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
      this.valueMap.put("categoryId", categoryId);
      this.valueMap.put("pageNumber", pageNumber);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map. Since entries are added only in the constructor, the
      // view never changes afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The anonymous marshaller reads the enclosing final fields and writes the same four values
      // as valueMap, in the same order.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
          writer.writeInt("categoryId", categoryId);
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single entry, index 0. Each argument map has the form {kind: Variable, variableName:
     * name}, so the argument takes its value from the operation variable of that name rather than
     * a literal. The true flag marks the field as nullable, and there are no conditions.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getVideoListDynamicData", "getVideoListDynamicData", new UnmodifiableMapBuilder<String, Object>(4)
      .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "offset")
      .build())
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "limit")
      .build())
      .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "categoryId")
      .build())
      .put("pageNumber", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "pageNumber")
      .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries null for this nullable field.
     */
    final GetVideoListDynamicData getVideoListDynamicData;

    /**
     * The three cache fields are volatile so that one thread's writes are seen by other threads.
     * Two threads may both compute a value, but because the other fields are final, they store
     * equal results.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(GetVideoListDynamicData getVideoListDynamicData) {
      this.getVideoListDynamicData = getVideoListDynamicData;
    }

    public GetVideoListDynamicData getVideoListDynamicData2() {
      return this.getVideoListDynamicData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is null, a null marshaller is passed, so the writer records null for
          // the field.
          writer.writeObject(FIELDS[0], getVideoListDynamicData != null ? getVideoListDynamicData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the same string. The nested child's toString
      // is included, and it is cached on its own as well.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "getVideoListDynamicData=" + getVideoListDynamicData
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data objects with null children are equal.
        return ((this.getVideoListDynamicData == null) ? (that.getVideoListDynamicData == null) : this.getVideoListDynamicData.equals(that.getVideoListDynamicData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because 0 can be a real hash value. For example, with a null
      // child: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (getVideoListDynamicData == null) ? 0 : getVideoListDynamicData.hashCode();
        cachedHashCode = h;
        // The flag is written after cachedHashCode. Both fields are volatile, so a thread that
        // reads the flag as true also sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per DataMapper, reused for every response it maps.
       */
      final GetVideoListDynamicData.GetVideoListDynamicDataMapper getVideoListDynamicDataMapper = new GetVideoListDynamicData.GetVideoListDynamicDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested object, and its result becomes the
        // Data's only child.
        final GetVideoListDynamicData getVideoListDynamicData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetVideoListDynamicData>() {
          @Override
          public GetVideoListDynamicData read(ResponseReader reader) {
            // Qualified to reach the enclosing mapper's field from inside the anonymous reader.
            return DataMapper.this.getVideoListDynamicDataMapper.map(reader);
          }
        });
        return new Data(getVideoListDynamicData);
      }
    }
  }

  public static class GetVideoListDynamicData {
    /**
     * Index 0 is the required __typename and index 1 is the nullable userActivities list; the
     * mapper and marshaller both address fields by these indices.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())
    };

    final String typename;

    final List<UserActivity> userActivities;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetVideoListDynamicData(String typename, List<UserActivity> userActivities) {
      // A null typename throws NullPointerException with this message. userActivities may be null
      // and is stored by reference.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userActivities = userActivities;
    }

    public List<UserActivity> getUserActivities() {
      return this.userActivities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each element writes itself through its own marshaller. Elements must be non-null,
          // since marshaller() is called on each one.
          writer.writeList(FIELDS[1], userActivities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // An unchecked cast is needed because the ListWriter callback receives a raw List.
              for (UserActivity value : (List<UserActivity>) items) {
                listItemWriter.writeObject(value.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "GetVideoListDynamicData{"
          + "__typename=" + typename + ", "
          + "userActivities=" + userActivities
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoListDynamicData) {
        GetVideoListDynamicData that = (GetVideoListDynamicData) o;
        // typename is compared directly because the constructor guarantees it is non-null. The
        // list comparison is null-safe and, through List.equals, checks elements in order using
        // UserActivity.equals.
        return (this.typename.equals(that.typename))
         && ((this.userActivities == null) ? (that.userActivities == null) : this.userActivities.equals(that.userActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same multiply-then-XOR scheme as Data, over two fields: h = ((1000003 ^
        // typename.hashCode()) * 1000003) ^ listHash, where listHash is 0 for a null list.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (userActivities == null) ? 0 : userActivities.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetVideoListDynamicDataMapper implements ResponseFieldMapper<GetVideoListDynamicData> {
      /**
       * A single UserActivityMapper is shared by every element of the list.
       */
      final UserActivity.UserActivityMapper userActivityMapper = new UserActivity.UserActivityMapper();

      @Override
      public GetVideoListDynamicData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader is called once per list element, and each element is read as an object
        // through userActivityMapper.
        final List<UserActivity> userActivities = reader.readList(FIELDS[1], new ResponseReader.ListReader<UserActivity>() {
          @Override
          public UserActivity read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<UserActivity>() {
              @Override
              public UserActivity read(ResponseReader reader) {
                return userActivityMapper.map(reader);
              }
            });
          }
        });
        // If __typename was absent, the constructor's null check throws here.
        return new GetVideoListDynamicData(typename, userActivities);
      }
    }
  }

  public static class UserActivity {
    /**
     * All ten fields are non-nullable. Indices 0 to 9 match the mapper's read order and the
     * marshaller's write order, so a new field must be added at the same index in all three
     * places.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forInt("favourites", "favourites", null, false, Collections.emptyList()),
      ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.emptyList()),
      ResponseField.forInt("downloadCount", "downloadCount", null, false, Collections.emptyList()),
      ResponseField.forBoolean("favouriteStatus", "favouriteStatus", null, false, Collections.emptyList()),
      ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.forBoolean("completionStatus", "completionStatus", null, false, Collections.emptyList()),
      ResponseField.forInt("videoProgressBar", "videoProgressBar", null, false, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final int favourites;

    final int bookmarks;

    final int downloadCount;

    final boolean favouriteStatus;

    final boolean bookmarkStatus;

    final int commentsCount;

    final boolean completionStatus;

    final int videoProgressBar;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserActivity(String typename, int nid, int favourites, int bookmarks, int downloadCount, boolean favouriteStatus, boolean bookmarkStatus, int commentsCount, boolean completionStatus, int videoProgressBar) {
      // Only typename is null-checked; the remaining parameters are primitives and cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.favourites = favourites;
      this.bookmarks = bookmarks;
      this.downloadCount = downloadCount;
      this.favouriteStatus = favouriteStatus;
      this.bookmarkStatus = bookmarkStatus;
      this.commentsCount = commentsCount;
      this.completionStatus = completionStatus;
      this.videoProgressBar = videoProgressBar;
    }

    public int nid() {
      return this.nid;
    }

    public int bookmarks() {
      return this.bookmarks;
    }

    public int downloadCount() {
      return this.downloadCount;
    }

    public boolean bookmarkStatus() {
      return this.bookmarkStatus;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    public boolean completionStatus() {
      return this.completionStatus;
    }

    public int videoProgressBar() {
      return this.videoProgressBar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in FIELDS index order, mirroring UserActivityMapper.map.
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeInt(FIELDS[2], favourites);
          writer.writeInt(FIELDS[3], bookmarks);
          writer.writeInt(FIELDS[4], downloadCount);
          writer.writeBoolean(FIELDS[5], favouriteStatus);
          writer.writeBoolean(FIELDS[6], bookmarkStatus);
          writer.writeInt(FIELDS[7], commentsCount);
          writer.writeBoolean(FIELDS[8], completionStatus);
          writer.writeInt(FIELDS[9], videoProgressBar);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "UserActivity{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "favourites=" + favourites + ", "
          + "bookmarks=" + bookmarks + ", "
          + "downloadCount=" + downloadCount + ", "
          + "favouriteStatus=" + favouriteStatus + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "commentsCount=" + commentsCount + ", "
          + "completionStatus=" + completionStatus + ", "
          + "videoProgressBar=" + videoProgressBar
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserActivity) {
        UserActivity that = (UserActivity) o;
        // typename is guaranteed non-null by the constructor; every other field is a primitive
        // compared with ==.
        return (this.typename.equals(that.typename))
         && (this.nid == that.nid)
         && (this.favourites == that.favourites)
         && (this.bookmarks == that.bookmarks)
         && (this.downloadCount == that.downloadCount)
         && (this.favouriteStatus == that.favouriteStatus)
         && (this.bookmarkStatus == that.bookmarkStatus)
         && (this.commentsCount == that.commentsCount)
         && (this.completionStatus == that.completionStatus)
         && (this.videoProgressBar == that.videoProgressBar);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is folded in as h = (h * 1000003) ^ value, with int overflow wrapping
        // silently. Booleans use Boolean.hashCode, which is 1231 for true and 1237 for false, so
        // two objects that differ only in favouriteStatus get different hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.nid;
        h *= 1000003;
        h ^= this.favourites;
        h *= 1000003;
        h ^= this.bookmarks;
        h *= 1000003;
        h ^= this.downloadCount;
        h *= 1000003;
        h ^= Boolean.valueOf(this.favouriteStatus).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= this.commentsCount;
        h *= 1000003;
        h ^= Boolean.valueOf(this.completionStatus).hashCode();
        h *= 1000003;
        h ^= this.videoProgressBar;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless, so one instance can map any number of list elements.
     */
    public static final class UserActivityMapper implements ResponseFieldMapper<UserActivity> {
      @Override
      public UserActivity map(ResponseReader reader) {
        // Reads fields in index order, 0 to 9; a null __typename makes the constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final int favourites = reader.readInt(FIELDS[2]);
        final int bookmarks = reader.readInt(FIELDS[3]);
        final int downloadCount = reader.readInt(FIELDS[4]);
        final boolean favouriteStatus = reader.readBoolean(FIELDS[5]);
        final boolean bookmarkStatus = reader.readBoolean(FIELDS[6]);
        final int commentsCount = reader.readInt(FIELDS[7]);
        final boolean completionStatus = reader.readBoolean(FIELDS[8]);
        final int videoProgressBar = reader.readInt(FIELDS[9]);
        return new UserActivity(typename, nid, favourites, bookmarks, downloadCount, favouriteStatus, bookmarkStatus, commentsCount, completionStatus, videoProgressBar);
      }
    }
  }
}
