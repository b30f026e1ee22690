/*
 * Describes one GraphQL query that takes four required int variables and reads back a listing's
 * pager count and a list of per-item activity records. A caller builds the query through the
 * constructor or Builder, and the fixed values end up in Variables. The request body is produced
 * from queryDocument, variables and name. The response is parsed top down: DataMapper reads the
 * root field, GetProductListingDynamicDataMapper reads pager and userActivities, and PagerMapper
 * and UserActivityMapper fill the leaf objects. Each value class also has a marshaller that writes
 * its fields back in the same order its RESPONSE_FIELDS array lists them, and each caches its
 * toString and hashCode after first use.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

/**
 * The response and wrapped data types are the same Data class, so no conversion step sits between
 * parsing and the caller.
 */
public final class ProductListingDynamicDataQuery implements Query<ProductListingDynamicDataQuery.Data, ProductListingDynamicDataQuery.Data, ProductListingDynamicDataQuery.Variables>, OperationDefaults<ProductListingDynamicDataQuery.Data, ProductListingDynamicDataQuery.Data, ProductListingDynamicDataQuery.Variables> {
  /**
   * Minified once at class load. Every field selected here has a matching ResponseField entry in
   * the nested classes, so adding or removing a selected field means changing the matching
   * RESPONSE_FIELDS array, mapper and marshaller together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ProductListingDynamicData($offset:Int!, $limit:Int!, $categoryId:Int!, $pageNumber:Int!) {\n  getProductListingDynamicData(offset:$offset, limit:$limit, categoryId:$categoryId, pageNumber:$pageNumber) {\n    __typename\n    pager {\n      __typename\n      count\n    }\n    userActivities {\n      __typename\n      nid\n      bookmarks\n      bookmarkStatus\n      commentsCount\n    }\n  }\n}");
  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT, and name() hands out
   * this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "ProductListingDynamicData";
    }
  };
  /**
   * Fixed at construction and never reassigned, so one query object always sends the same four
   * values.
   */
  private final ProductListingDynamicDataQuery.Variables variables;

  /**
   * All four parameters are primitives, matching the Int! declarations in the document, so a
   * missing value cannot reach the request as null.
   */
  public ProductListingDynamicDataQuery(int offset, int limit, int categoryId, int pageNumber) {
    this.variables = new ProductListingDynamicDataQuery.Variables(offset, limit, categoryId, pageNumber);
  }

  /**
   * Builder fields start at 0, so any setter left uncalled sends 0. For example,
   * builder().limit(20).build() queries with offset 0, categoryId 0 and pageNumber 0.
   */
  public static ProductListingDynamicDataQuery.Builder builder() {
    return new ProductListingDynamicDataQuery.Builder();
  }

  // Identifier of the persisted query
  public String operationId() {
    return "0f3821e33d3a74a363f4568e19039bc8ac8d5284158cd77cdb06cb673b5f9e8d";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping, because the parsed Data is already the type callers receive.
   */
  public ProductListingDynamicDataQuery.Data wrapData(ProductListingDynamicDataQuery.Data data) {
    return data;
  }

  /**
   * Passes this operation and both flags straight to the composer. What ends up in the body, such
   * as the document text or only the operation id, depends on those flags and not on anything
   * decided here.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public ProductListingDynamicDataQuery.Variables variables() {
    return this.variables;
  }

  /**
   * Returns a new DataMapper on each call. Each mapper tree holds only its child mappers and no
   * per-response state.
   */
  public ResponseFieldMapper<ProductListingDynamicDataQuery.Data> responseFieldMapper() {
    return new ProductListingDynamicDataQuery.Data.DataMapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * One element of the userActivities list: an item id plus its bookmark count, bookmark flag and
   * comment count.
   */
  public static class UserActivity {
    /**
     * All five fields are marked non-optional. marshaller and UserActivityMapper both address them
     * by index 0 to 4, so the array order is part of the contract.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.emptyList()), ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.emptyList()), ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList())};
    final String typename;
    final int nid;
    final int bookmarks;
    final boolean bookmarkStatus;
    final int commentsCount;
    /**
     * Lazily built cache. Two threads may both build it at once, but they produce equal strings,
     * so the race is harmless.
     */
    private transient volatile String toString;
    private transient volatile int hashCode;
    /**
     * Kept as a separate flag because a computed hash can itself be 0, and 0 cannot also mean "not
     * computed yet".
     */
    private transient volatile boolean hashCodeComputed;

    public UserActivity(String typename, int nid, int bookmarks, boolean bookmarkStatus, int commentsCount) {
      // Only typename is checked, because the other four fields are primitives and cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.bookmarks = bookmarks;
      this.bookmarkStatus = bookmarkStatus;
      this.commentsCount = commentsCount;
    }

    public int getNid() {
      return this.nid;
    }

    public int getBookmarks() {
      return this.bookmarks;
    }

    public boolean getBookmarkStatus() {
      return this.bookmarkStatus;
    }

    public int getCommentsCount() {
      return this.commentsCount;
    }

    /**
     * Writes the fields in the same index order that UserActivityMapper.map reads them, so writing
     * and then reading gives back an equal object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[0], ProductListingDynamicDataQuery.UserActivity.this.typename);
          writer.writeInt(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[1], ProductListingDynamicDataQuery.UserActivity.this.nid);
          writer.writeInt(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[2], ProductListingDynamicDataQuery.UserActivity.this.bookmarks);
          writer.writeBoolean(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[3], ProductListingDynamicDataQuery.UserActivity.this.bookmarkStatus);
          writer.writeInt(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[4], ProductListingDynamicDataQuery.UserActivity.this.commentsCount);
        }
      };
    }

    public String toString() {
      if (this.toString == null) {
        this.toString = "UserActivity{__typename=" + this.typename + ", " + "nid=" + this.nid + ", " + "bookmarks=" + this.bookmarks + ", " + "bookmarkStatus=" + this.bookmarkStatus + ", " + "commentsCount=" + this.commentsCount + "}";
      }

      return this.toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingDynamicDataQuery.UserActivity) {
          ProductListingDynamicDataQuery.UserActivity that = (ProductListingDynamicDataQuery.UserActivity)o;
          // typename is guaranteed non-null by the constructor, so it is compared directly. The
          // remaining fields are primitives compared by value.
          return this.typename.equals(that.typename) && this.nid == that.nid && this.bookmarks == that.bookmarks && this.bookmarkStatus == that.bookmarkStatus && this.commentsCount == that.commentsCount;
        } else {
          return false;
        }
      }
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Each step multiplies the running value by 1000003 and XORs in the next field, with int
        // overflow simply wrapping. The Boolean contributes 1231 for true and 1237 for false, so
        // flipping bookmarkStatus alone changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.nid;
        h *= 1000003;
        h ^= this.bookmarks;
        h *= 1000003;
        h ^= Boolean.valueOf(this.bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= this.commentsCount;
        this.hashCode = h;
        this.hashCodeComputed = true;
      }

      return this.hashCode;
    }

    public static final class UserActivityMapper implements ResponseFieldMapper<ProductListingDynamicDataQuery.UserActivity> {
      public UserActivityMapper() {
      }

      /**
       * Reads the fields strictly in RESPONSE_FIELDS order and passes them to the constructor,
       * which checks typename for null.
       */
      public ProductListingDynamicDataQuery.UserActivity map(ResponseReader reader) {
        String __typename = reader.readString(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[0]);
        int nid = reader.readInt(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[1]);
        int bookmarks = reader.readInt(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[2]);
        boolean bookmarkStatus = reader.readBoolean(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[3]);
        int commentsCount = reader.readInt(ProductListingDynamicDataQuery.UserActivity.RESPONSE_FIELDS[4]);
        return new ProductListingDynamicDataQuery.UserActivity(__typename, nid, bookmarks, bookmarkStatus, commentsCount);
      }
    }
  }

  /**
   * The listing's pager, which carries only the total count.
   */
  public static class Pager {
    /**
     * Index 0 is typename and index 1 is count. Both are non-optional and are shared by marshaller
     * and PagerMapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList())};
    final String typename;
    final int count;
    private transient volatile String toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename. count is a primitive and needs no check.
     */
    public Pager(String typename, int count) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
    }

    /**
     * Writes typename and then count, mirroring PagerMapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ProductListingDynamicDataQuery.Pager.RESPONSE_FIELDS[0], ProductListingDynamicDataQuery.Pager.this.typename);
          writer.writeInt(ProductListingDynamicDataQuery.Pager.RESPONSE_FIELDS[1], ProductListingDynamicDataQuery.Pager.this.count);
        }
      };
    }

    public String toString() {
      if (this.toString == null) {
        this.toString = "Pager{__typename=" + this.typename + ", " + "count=" + this.count + "}";
      }

      return this.toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingDynamicDataQuery.Pager) {
          ProductListingDynamicDataQuery.Pager that = (ProductListingDynamicDataQuery.Pager)o;
          // typename is never null once constructed, so it is compared without a null guard.
          return this.typename.equals(that.typename) && this.count == that.count;
        } else {
          return false;
        }
      }
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Worked case: for typename hash T and count c, h = ((1 * 1000003) ^ T) * 1000003 ^ c,
        // with every multiplication wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.count;
        this.hashCode = h;
        this.hashCodeComputed = true;
      }

      return this.hashCode;
    }

    public static final class PagerMapper implements ResponseFieldMapper<ProductListingDynamicDataQuery.Pager> {
      public PagerMapper() {
      }

      /**
       * Reads the two fields by index and builds an immutable Pager.
       */
      public ProductListingDynamicDataQuery.Pager map(ResponseReader reader) {
        String __typename = reader.readString(ProductListingDynamicDataQuery.Pager.RESPONSE_FIELDS[0]);
        int count = reader.readInt(ProductListingDynamicDataQuery.Pager.RESPONSE_FIELDS[1]);
        return new ProductListingDynamicDataQuery.Pager(__typename, count);
      }
    }
  }

  /**
   * Collects the four variables before build. It is mutable and holds no locks.
   */
  public static final class Builder {
    private int offset;
    private int limit;
    private int categoryId;
    private int pageNumber;

    Builder() {
    }

    /**
     * Each setter returns the same builder for chaining. A repeated call simply overwrites the
     * earlier value.
     */
    public ProductListingDynamicDataQuery.Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public ProductListingDynamicDataQuery.Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public ProductListingDynamicDataQuery.Builder categoryId(int categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public ProductListingDynamicDataQuery.Builder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    /**
     * Can be called more than once. Each call creates a new query from the values set at that
     * moment.
     */
    public ProductListingDynamicDataQuery build() {
      return new ProductListingDynamicDataQuery(this.offset, this.limit, this.categoryId, this.pageNumber);
    }
  }

  /**
   * The object returned by the root field, holding the pager and the activity list.
   */
  public static class GetProductListingDynamicData {
    /**
     * pager and userActivities are marked optional, unlike typename. The constructor, marshaller,
     * equals and hashCode therefore all allow those two fields to be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()), ResponseField.forList("userActivities", "userActivities", null, true, Collections.emptyList())};
    final String typename;
    final ProductListingDynamicDataQuery.Pager pager;
    final List<ProductListingDynamicDataQuery.UserActivity> userActivities;
    private transient volatile String toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is required. A null pager or list is kept as null, and the list is stored as
     * passed in, not copied.
     */
    public GetProductListingDynamicData(String typename, ProductListingDynamicDataQuery.Pager pager, List<ProductListingDynamicDataQuery.UserActivity> userActivities) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      this.userActivities = userActivities;
    }

    public ProductListingDynamicDataQuery.Pager getPager() {
      return this.pager;
    }

    /**
     * Returns the stored list itself, which may be null when the response had no userActivities.
     */
    public List<ProductListingDynamicDataQuery.UserActivity> getUserActivity() {
      return this.userActivities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ProductListingDynamicDataQuery.GetProductListingDynamicData.RESPONSE_FIELDS[0], ProductListingDynamicDataQuery.GetProductListingDynamicData.this.typename);
          // A null pager is written as a null object instead of calling a marshaller on it.
          writer.writeObject(ProductListingDynamicDataQuery.GetProductListingDynamicData.RESPONSE_FIELDS[1], ProductListingDynamicDataQuery.GetProductListingDynamicData.this.pager != null ? ProductListingDynamicDataQuery.GetProductListingDynamicData.this.pager.marshaller() : null);
          // The list writer walks the items in order and writes each one through that item's own
          // marshaller, keeping the list order of the response.
          writer.writeList(ProductListingDynamicDataQuery.GetProductListingDynamicData.RESPONSE_FIELDS[2], ProductListingDynamicDataQuery.GetProductListingDynamicData.this.userActivities, new ListWriter() {
            public void write(List items, ListItemWriter listItemWriter) {
              Iterator iterator = items.iterator();

              while(iterator.hasNext()) {
                ProductListingDynamicDataQuery.UserActivity userActivity = (ProductListingDynamicDataQuery.UserActivity)iterator.next();
                listItemWriter.writeObject(userActivity.marshaller());
              }

            }
          });
        }
      };
    }

    public String toString() {
      if (this.toString == null) {
        this.toString = "GetProductListingDynamicData{__typename=" + this.typename + ", " + "pager=" + this.pager + ", " + "userActivities=" + this.userActivities + "}";
      }

      return this.toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingDynamicDataQuery.GetProductListingDynamicData) {
          ProductListingDynamicDataQuery.GetProductListingDynamicData that = (ProductListingDynamicDataQuery.GetProductListingDynamicData)o;
          // Each optional field counts as equal only when both sides are null or when equals says
          // so. List equality is element by element, in order.
          return this.typename.equals(that.typename) && (this.pager != null ? this.pager.equals(that.pager) : that.pager == null) && (this.userActivities != null ? this.userActivities.equals(that.userActivities) : that.userActivities == null);
        } else {
          return false;
        }
      }
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null optional field contributes 0 to the mix, so a missing pager still yields a stable
        // hash.
        h ^= this.pager == null ? 0 : this.pager.hashCode();
        h *= 1000003;
        h ^= this.userActivities == null ? 0 : this.userActivities.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }

      return this.hashCode;
    }

    /**
     * Builds the two child mappers once per instance and reuses them for the pager and for every
     * list element.
     */
    public static final class GetProductListingDynamicDataMapper implements ResponseFieldMapper<ProductListingDynamicDataQuery.GetProductListingDynamicData> {
      final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();
      final ProductListingDynamicDataQuery.UserActivity.UserActivityMapper userActivityFieldMapper = new ProductListingDynamicDataQuery.UserActivity.UserActivityMapper();

      public GetProductListingDynamicDataMapper() {
      }

      public ProductListingDynamicDataQuery.GetProductListingDynamicData map(ResponseReader reader) {
        String __typename = reader.readString(ProductListingDynamicDataQuery.GetProductListingDynamicData.RESPONSE_FIELDS[0]);
        // The ObjectReader is called with a reader scoped to the pager object and hands it to
        // pagerFieldMapper.
        ProductListingDynamicDataQuery.Pager pager = reader.readObject(ProductListingDynamicDataQuery.GetProductListingDynamicData.RESPONSE_FIELDS[1], new ObjectReader<Pager>() {
          public ProductListingDynamicDataQuery.Pager read(ResponseReader reader) {
            return GetProductListingDynamicDataMapper.this.pagerFieldMapper.map(reader);
          }
        });
        // Each list item is read as a nested object and mapped by userActivityFieldMapper, so the
        // result keeps the order of the response array.
        List<ProductListingDynamicDataQuery.UserActivity> userActivities = reader.readList(ProductListingDynamicDataQuery.GetProductListingDynamicData.RESPONSE_FIELDS[2], new ListReader<com.ProductListingDynamicDataQuery.UserActivity>() {
          public UserActivity read(ListItemReader listItemReader) {
            return listItemReader.readObject(new ObjectReader<UserActivity>() {
              public UserActivity read(ResponseReader reader) {
                return GetProductListingDynamicDataMapper.this.userActivityFieldMapper.map(reader);
              }
            });
          }
        });
        // pager and userActivities are passed through as read, including null when the response
        // left them out.
        return new ProductListingDynamicDataQuery.GetProductListingDynamicData(__typename, pager, userActivities);
      }
    }
  }

  /**
   * Holds the four query variables both as fields and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final int offset;
    private final int limit;
    private final int categoryId;
    private final int pageNumber;
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists offset, limit, categoryId and
     * pageNumber in that order. The ints are stored as boxed Integers.
     */
    private final transient Map<String, Object> valueMap;

    Variables(int offset, int limit, int categoryId, int pageNumber) {
      // Created before the puts below, because the map is filled inside the constructor.
      this.valueMap = new LinkedHashMap();
      this.offset = offset;
      this.limit = limit;
      this.categoryId = categoryId;
      this.pageNumber = pageNumber;
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
      this.valueMap.put("categoryId", categoryId);
      this.valueMap.put("pageNumber", pageNumber);
    }

    /**
     * Read-only view over the same map, so callers cannot change the variables the query sends.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }

    /**
     * The written names must match the $-variables declared in QUERY_DOCUMENT. A renamed variable
     * here would no longer bind to the document.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("offset", ProductListingDynamicDataQuery.Variables.this.offset);
          writer.writeInt("limit", ProductListingDynamicDataQuery.Variables.this.limit);
          writer.writeInt("categoryId", ProductListingDynamicDataQuery.Variables.this.categoryId);
          writer.writeInt("pageNumber", ProductListingDynamicDataQuery.Variables.this.pageNumber);
        }
      };
    }
  }

  /**
   * The root of the response, wrapping the single getProductListingDynamicData field.
   */
  public static class Data implements Operation.Data {
    /**
     * Records that each of the four field arguments refers to the operation variable of the same
     * name, so the argument values are taken from Variables and not fixed in the field definition.
     * The field itself is optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("getProductListingDynamicData", "getProductListingDynamicData", (new UnmodifiableMapBuilder(4)).put("offset", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "offset").build()).put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("categoryId", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "categoryId").build()).put("pageNumber", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "pageNumber").build()).build(), true, Collections.emptyList())};
    final ProductListingDynamicDataQuery.GetProductListingDynamicData productListingDynamicData;
    private transient volatile String toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Accepts null, because the root field is marked optional.
     */
    public Data(ProductListingDynamicDataQuery.GetProductListingDynamicData productListingDynamicData) {
      this.productListingDynamicData = productListingDynamicData;
    }

    /**
     * Returns the root object, or null when the response had none.
     */
    public ProductListingDynamicDataQuery.GetProductListingDynamicData getProductListingDynamicData2() {
      return this.productListingDynamicData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the root field is absent. Otherwise it writes the child's
          // marshaller output.
          writer.writeObject(ProductListingDynamicDataQuery.Data.RESPONSE_FIELDS[0], ProductListingDynamicDataQuery.Data.this.productListingDynamicData != null ? ProductListingDynamicDataQuery.Data.this.productListingDynamicData.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (this.toString == null) {
        this.toString = "Data{getProductListingDynamicData=" + this.productListingDynamicData + "}";
      }

      return this.toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingDynamicDataQuery.Data) {
          ProductListingDynamicDataQuery.Data that = (ProductListingDynamicDataQuery.Data)o;
          // Two Data objects are equal when both roots are null or when the roots are equal.
          return this.productListingDynamicData == null ? that.productListingDynamicData == null : this.productListingDynamicData.equals(that.productListingDynamicData);
        } else {
          return false;
        }
      }
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null root gives h = 1000003 ^ 0 = 1000003. Otherwise the root's cached hash is mixed
        // in.
        h ^= this.productListingDynamicData == null ? 0 : this.productListingDynamicData.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }

      return this.hashCode;
    }

    /**
     * The entry point returned by responseFieldMapper. Parsing of the whole response starts here
     * and proceeds down through the nested mappers.
     */
    public static final class DataMapper implements ResponseFieldMapper<ProductListingDynamicDataQuery.Data> {
      final ProductListingDynamicDataQuery.GetProductListingDynamicData.GetProductListingDynamicDataMapper productListingDynamicDataMapper = new ProductListingDynamicDataQuery.GetProductListingDynamicData.GetProductListingDynamicDataMapper();

      public DataMapper() {
      }

      /**
       * Reads only the root field, handing the nested reader to the shared
       * GetProductListingDynamicDataMapper, and wraps the result, which may be null, in Data.
       */
      public ProductListingDynamicDataQuery.Data map(ResponseReader reader) {
        ProductListingDynamicDataQuery.GetProductListingDynamicData productListingDynamicData = reader.readObject(ProductListingDynamicDataQuery.Data.RESPONSE_FIELDS[0], new ObjectReader<GetProductListingDynamicData>() {
          public ProductListingDynamicDataQuery.GetProductListingDynamicData read(ResponseReader reader) {
            return DataMapper.this.productListingDynamicDataMapper.map(reader);
          }
        });
        return new ProductListingDynamicDataQuery.Data(productListingDynamicData);
      }
    }
  }
}
