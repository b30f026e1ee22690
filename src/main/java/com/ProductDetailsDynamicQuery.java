/*
 * Defines a GraphQL query that takes one integer product id and fetches, for that product, a
 * nested record with an id, a bookmark count, a bookmark flag and a comment count. A caller
 * creates the query through the constructor or the Builder, which fixes the id in a Variables
 * object that both exposes it as a map and writes it as an input field. The Apollo runtime reads
 * the document, name, id and variables from this object to compose the request body. It then
 * parses the response through responseFieldMapper, whose mapper chain builds Data, then
 * GetProductDetailDynamicData, then UserActivities from their RESPONSE_FIELDS descriptors. Each
 * value class can write itself back in the same field order and caches its toString and hashCode.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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
import okio.ByteString;

public final class ProductDetailsDynamicQuery implements Query<ProductDetailsDynamicQuery.Data, ProductDetailsDynamicQuery.Data, ProductDetailsDynamicQuery.Variables>, OperationDefaults<ProductDetailsDynamicQuery.Data, ProductDetailsDynamicQuery.Data, ProductDetailsDynamicQuery.Variables> {
  /**
   * Minified once, when the class loads. The selections here must match the RESPONSE_FIELDS arrays
   * below, because the mappers read the response by those descriptors, and a field the document
   * does not request will not be in the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query ProductDetailsDynamicData($productId:Int!) {\n"
          + "  getProductDetailDynamicData(productId:$productId) {\n"
          + "    __typename\n"
          + "    userActivities {\n"
          + "      __typename\n"
          + "      nid\n"
          + "      bookmarks\n"
          + "      bookmarkStatus\n"
          + "      commentsCount\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Returns the same name that the document declares in its header, which differs from the class
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProductDetailsDynamicData";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each query instance stays bound to a single
   * product id.
   */
  private final ProductDetailsDynamicQuery.Variables variables;

  public ProductDetailsDynamicQuery(
      int productId) {

    variables = new ProductDetailsDynamicQuery.Variables(productId);
  }

  /**
   * A fixed string that is returned unchanged whatever the variables are.
   */
  @Override public String operationId() {
    return "6a3fafd80ad4ec48d9617d74d84324850bbe5ecbdd74befc71bc08e6ba96cc9f";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are the same class, so the parsed data is passed through as
   * it is.
   */
  @Override public ProductDetailsDynamicQuery.Data wrapData(ProductDetailsDynamicQuery.Data data) {
    return data;
  }

  @Override public ProductDetailsDynamicQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is built on each call, and each one creates its own nested mappers.
   */
  @Override public ResponseFieldMapper<ProductDetailsDynamicQuery.Data> responseFieldMapper() {
    return new ProductDetailsDynamicQuery.Data.DataMapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static ProductDetailsDynamicQuery.Builder builder() {
    return new ProductDetailsDynamicQuery.Builder();
  }

  /**
   * Passes this query to Apollo's composer, which reads the document, operation id, name and
   * variables from it; both flags and the adapters are passed on untouched.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Stays 0 if the setter is never called, because build() passes whatever value is held without
     * any check.
     */
    private int productId;

    Builder() {
    }

    /**
     * Returns the builder so calls can be chained; calling it again overwrites the earlier value.
     */
    public ProductDetailsDynamicQuery.Builder productId(int productId) {
      this.productId = productId;
      return this;
    }

    public ProductDetailsDynamicQuery build() {
      return new ProductDetailsDynamicQuery(productId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the productId key. LinkedHashMap keeps insertion order, and transient leaves the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int productId;

    Variables(int productId) {
      this.productId = productId;
      this.valueMap.put("productId", productId);
    }

    /**
     * Returns a read-only view, so callers cannot add or change keys.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same name and value as valueMap. If either the key or the type changes, the other
     * must change with it.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("productId", productId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field whose productId argument is bound to the variable of the same name, so its
     * value is taken from Variables when the request is made; true marks the field optional, which
     * means it may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("getProductDetailDynamicData", "getProductDetailDynamicData", new UnmodifiableMapBuilder<String, Object>(1)
        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "productId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is optional.
     */
    final GetProductDetailDynamicData productDetailDynamicData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, so 0 cannot serve as the "not
     * yet computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetProductDetailDynamicData productDetailDynamicData) {
      this.productDetailDynamicData = productDetailDynamicData;
    }

    /**
     * Returns the nested object as parsed, or null when the response had none.
     */
    public GetProductDetailDynamicData getProductDetailDynamicData2() {
      return this.productDetailDynamicData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, null is written instead of calling its marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], productDetailDynamicData != null ? productDetailDynamicData.marshaller() : null);
        }
      };
    }

    /**
     * The fields are volatile and no lock is taken, so two threads may each build the string; the
     * strings are equal, and whichever is stored last is kept.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getProductDetailDynamicData=" + productDetailDynamicData
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.productDetailDynamicData == null) ? (that.productDetailDynamicData == null) : this.productDetailDynamicData.equals(that.productDetailDynamicData));
      }
      return false;
    }

    /**
     * Worked case: when the field is null, h = 1 * 1000003 ^ 0 = 1000003, and that value is cached
     * after the first call.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (productDetailDynamicData == null) ? 0 : productDetailDynamicData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper, shared by every map call made on this DataMapper.
       */
      final ProductDetailsDynamicQuery.GetProductDetailDynamicData.GetProductDetailDynamicDataMapper productDetailDynamicDataFieldMapper = new ProductDetailsDynamicQuery.GetProductDetailDynamicData.GetProductDetailDynamicDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetProductDetailDynamicData productDetailDynamicData = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetProductDetailDynamicData>() {
          @Override
          public GetProductDetailDynamicData read(ResponseReader reader) {
            return productDetailDynamicDataFieldMapper.map(reader);
          }
        });
        return new Data(productDetailDynamicData);
      }
    }
  }

  public static class GetProductDetailDynamicData {
    /**
     * __typename is marked not optional (false) and userActivities optional (true), so only the
     * second may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userActivities", "userActivities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final UserActivities userActivities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetProductDetailDynamicData(String typename, UserActivities userActivities) {
      // checkNotNull throws NullPointerException with this message when typename is null, so a
      // response without __typename fails here, not later.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userActivities = userActivities;
    }

    public UserActivities userActivities() {
      return this.userActivities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields by index in the order of RESPONSE_FIELDS, and skips the nested
          // marshaller when userActivities is null.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], userActivities != null ? userActivities.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "GetProductDetailDynamicData{"
          + "__typename=" + typename + ", "
          + "userActivities=" + userActivities
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProductDetailDynamicData) {
        GetProductDetailDynamicData that = (GetProductDetailDynamicData) o;
        // typename can be compared without a null check because the constructor rejects null.
        return ((this.typename.equals(that.typename)) && ((this.userActivities == null) ? (that.userActivities == null) : this.userActivities.equals(that.userActivities)));
      }
      return false;
    }

    /**
     * Each field is mixed in by multiplying by 1000003 and then XOR-ing, so the order of fields
     * affects the result.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (userActivities == null) ? 0 : userActivities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetProductDetailDynamicDataMapper implements ResponseFieldMapper<GetProductDetailDynamicData> {
      final ProductDetailsDynamicQuery.UserActivities.UserActivitiesMapper userActivitiesFieldMapper = new ProductDetailsDynamicQuery.UserActivities.UserActivitiesMapper();

      @Override
      public GetProductDetailDynamicData map(ResponseReader reader) {
        // Reads each field through its descriptor in RESPONSE_FIELDS; the typename read here is
        // then checked by the constructor.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final UserActivities userActivities = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<UserActivities>() {
          @Override
          public UserActivities read(ResponseReader reader) {
            return userActivitiesFieldMapper.map(reader);
          }
        });
        return new GetProductDetailDynamicData(typename, userActivities);
      }
    }
  }

  public static class UserActivities {
    /**
     * All five fields are marked not optional, and the type of each factory (String, Int, Boolean)
     * fixes which reader and writer call is used at that index.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bookmarks", "bookmarks", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("bookmarkStatus", "bookmarkStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final int nid;

    final int bookmarks;

    final boolean bookmarkStatus;

    final int commentsCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked, because the other four values are primitives and cannot be null.
     */
    public UserActivities(String typename, int nid, int bookmarks, boolean bookmarkStatus,
        int commentsCount) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index i always writes the descriptor at RESPONSE_FIELDS[i] with a writer method that
          // matches that descriptor's type.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeInt(RESPONSE_FIELDS[1], nid);
          writer.writeInt(RESPONSE_FIELDS[2], bookmarks);
          writer.writeBoolean(RESPONSE_FIELDS[3], bookmarkStatus);
          writer.writeInt(RESPONSE_FIELDS[4], commentsCount);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "UserActivities{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "bookmarks=" + bookmarks + ", "
          + "bookmarkStatus=" + bookmarkStatus + ", "
          + "commentsCount=" + commentsCount
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserActivities) {
        UserActivities that = (UserActivities) o;
        // Two records are equal only when all five fields match.
        return ((this.typename.equals(that.typename)) && (this.nid == that.nid) && (this.bookmarks == that.bookmarks) && (this.bookmarkStatus == that.bookmarkStatus) && (this.commentsCount == that.commentsCount));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= bookmarks;
        h *= 1000003;
        // Boolean hash codes are 1231 for true and 1237 for false, so the flag changes the hash in
        // both states.
        h ^= Boolean.valueOf(bookmarkStatus).hashCode();
        h *= 1000003;
        h ^= commentsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserActivitiesMapper implements ResponseFieldMapper<UserActivities> {
      @Override
      public UserActivities map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final int nid = reader.readInt(RESPONSE_FIELDS[1]);
        final int bookmarks = reader.readInt(RESPONSE_FIELDS[2]);
        final boolean bookmarkStatus = reader.readBoolean(RESPONSE_FIELDS[3]);
        final int commentsCount = reader.readInt(RESPONSE_FIELDS[4]);
        return new UserActivities(typename, nid, bookmarks, bookmarkStatus, commentsCount);
      }
    }
  }
}
