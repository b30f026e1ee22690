/*
 * Describes a GraphQL query that fetches one page of a product listing and maps the reply into
 * immutable Java objects. The query takes four integer inputs: offset, limit, categoryId and
 * pageNumber. Callers build it through the constructor or Builder, and Variables holds the inputs
 * both as an ordered name-to-value map and as a marshaller that writes them into the request body.
 * On reply, Data.DataMapper reads getProductListingStaticData into a ProductListing, whose Mapper
 * reads a Pager with a count and a list of Content items, each through its own mapper in
 * RESPONSE_FIELDS order. Each value class requires a non-null __typename, compares every field in
 * equals, and caches toString and hashCode after the first call.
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
import java.util.List;
import java.util.Map;

public final class ProductListingStaticDataQuery implements Query<ProductListingStaticDataQuery.Data, ProductListingStaticDataQuery.Data, ProductListingStaticDataQuery.Variables>, OperationDefaults<ProductListingStaticDataQuery.Data, ProductListingStaticDataQuery.Data, ProductListingStaticDataQuery.Variables> {
  /**
   * Four non-null Int variables feed the single root field. The selection returns pager.count and,
   * for each content item, nid plus six text fields. Every selected name must match a
   * RESPONSE_FIELDS entry below, because the mappers read fields by those names.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "query ProductListingStaticData($offset:Int!, $limit:Int!, $categoryId:Int!, $pageNumber:Int!) {\n"
      + "  getProductListingStaticData(offset:$offset, limit:$limit, categoryId:$categoryId, pageNumber:$pageNumber) {\n"
      + "    __typename\n"
      + "    pager {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    content {\n"
      + "      __typename\n"
      + "      nid\n"
      + "      title\n"
      + "      titleEng\n"
      + "      productCategoryEng\n"
      + "      subtitle\n"
      + "      imageSmall\n"
      + "      points\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared by all instances; its value must stay equal to the operation name inside
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProductListingStaticData";
    }
  };

  /**
   * Fixed at construction and the query has no setters, so fetching another page needs a new
   * instance, for example from builder().
   */
  private final ProductListingStaticDataQuery.Variables variables;

  /**
   * Arguments come in the order offset, limit, categoryId, pageNumber. They are plain ints, so
   * neither null nor range checks apply.
   */
  public ProductListingStaticDataQuery(int offset, int limit, int categoryId, int pageNumber) {
    variables = new ProductListingStaticDataQuery.Variables(offset, limit, categoryId, pageNumber);
  }

  /**
   * Builder fields default to 0. Calling only limit(20) and then build() sends offset 0,
   * categoryId 0 and pageNumber 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Fixed identifier of this operation
  @Override
  public String operationId() {
    // The same string comes back on every call, whatever values the four variables hold.
    return "4777e0cc8d61e03e411fd025db96a24b3b810fe132ae2d699946657e28148a15";
  }

  @Override
  public ResponseFieldMapper<ProductListingStaticDataQuery.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call. That mapper creates the ProductListing mapper,
    // which in turn creates the Pager and Content mappers.
    return new ProductListingStaticDataQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer, passing this so it can read the name, variables, document
    // and id through the methods here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ProductListingStaticDataQuery.Variables variables() {
    return this.variables;
  }

  @Override
  public ProductListingStaticDataQuery.Data wrapData(ProductListingStaticDataQuery.Data data) {
    // Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * One entry of the listing's content list. Only __typename and nid are required; the six text
   * fields, points among them, are strings that may be null.
   */
  public static class Content {
    /**
     * marshaller and Mapper use these entries by indexes 0 to 7. Reordering the array without
     * updating both would put values into the wrong fields.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
      ResponseField.forString("productCategoryEng", "productCategoryEng", null, true, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
      ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.emptyList()),
      ResponseField.forString("points", "points", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final String title;

    final String titleEng;

    final String productCategoryEng;

    final String subtitle;

    final String imageSmall;

    final String points;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Content(String typename, int nid, String title, String titleEng, String productCategoryEng, String subtitle, String imageSmall, String points) {
      // Throws with "__typename == null" when the type name is missing, so later code can
      // dereference typename without a check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.title = title;
      this.titleEng = titleEng;
      this.productCategoryEng = productCategoryEng;
      this.subtitle = subtitle;
      this.imageSmall = imageSmall;
      this.points = points;
    }

    /**
     * Returned exactly as received from the server, and possibly null.
     */
    public String imageSmall() {
      return imageSmall;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes all eight fields in RESPONSE_FIELDS order; null text fields are passed through
          // as null.
          responseWriter.writeString(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[0],
            typename
          );
          responseWriter.writeInt(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[1],
            nid
          );
          responseWriter.writeString(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[2],
            title
          );
          responseWriter.writeString(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[3],
            titleEng
          );
          responseWriter.writeString(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[4],
            productCategoryEng
          );
          responseWriter.writeString(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[5],
            subtitle
          );
          responseWriter.writeString(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[6],
            imageSmall
          );
          responseWriter.writeString(
            ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[7],
            points
          );
        }
      };
    }

    public int nid() {
      return nid;
    }

    /**
     * Declared with forString in RESPONSE_FIELDS, so this is text, not a number, and it may be
     * null.
     */
    public String points() {
      return points;
    }

    public String productCategoryEng() {
      return productCategoryEng;
    }

    public String subtitle() {
      return subtitle;
    }

    public String title() {
      return title;
    }

    public String titleEng() {
      return titleEng;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Includes every field; a null string shows as "null" through string concatenation.
        this.cachedToString = "Content{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "titleEng=" + titleEng + ", "
          + "productCategoryEng=" + productCategoryEng + ", "
          + "subtitle=" + subtitle + ", "
          + "imageSmall=" + imageSmall + ", "
          + "points=" + points
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingStaticDataQuery.Content) {
          ProductListingStaticDataQuery.Content that = (ProductListingStaticDataQuery.Content) o;
          // typename needs no null guard because the constructor rejects null. Each optional
          // string is compared null-aware, so two nulls count as equal.
          return typename.equals(that.typename)
            && nid == that.nid
            && (title == null ? that.title == null : title.equals(that.title))
            && (titleEng == null ? that.titleEng == null : titleEng.equals(that.titleEng))
            && (productCategoryEng == null ? that.productCategoryEng == null : productCategoryEng.equals(that.productCategoryEng))
            && (subtitle == null ? that.subtitle == null : subtitle.equals(that.subtitle))
            && (imageSmall == null ? that.imageSmall == null : imageSmall.equals(that.imageSmall))
            && (points == null ? that.points == null : points.equals(that.points));
        } else {
          return false;
        }
      }
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // The fields are folded in the same set that equals compares, so equal objects hash alike.
        // Example: for a typename hash T and nid 5, the first steps give h = (((1 * 1000003) ^ T)
        // * 1000003) ^ 5, with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (titleEng == null) ? 0 : titleEng.hashCode();
        h *= 1000003;
        h ^= (productCategoryEng == null) ? 0 : productCategoryEng.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (imageSmall == null) ? 0 : imageSmall.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        this.cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProductListingStaticDataQuery.Content> {
      @Override
      public ProductListingStaticDataQuery.Content map(ResponseReader responseReader) {
        // Reads in the same index order as RESPONSE_FIELDS; the optional strings may come back
        // null.
        String typename = responseReader.readString(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[0]
        );

        int nid = responseReader.readInt(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[1]
        );

        String title = responseReader.readString(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[2]
        );

        String titleEng = responseReader.readString(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[3]
        );

        String productCategoryEng = responseReader.readString(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[4]
        );

        String subtitle = responseReader.readString(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[5]
        );

        String imageSmall = responseReader.readString(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[6]
        );

        String points = responseReader.readString(
          ProductListingStaticDataQuery.Content.RESPONSE_FIELDS[7]
        );

        // A null typename makes the constructor throw. Nothing here catches it, so the failure
        // propagates out of the list read and the whole mapping.
        return new ProductListingStaticDataQuery.Content(typename, nid, title, titleEng, productCategoryEng, subtitle, imageSmall, points);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single root field whose four arguments each refer to the variable of the same name. The
     * true flag marks the root optional, so the server may return null for it.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject(
        "getProductListingStaticData",
        "getProductListingStaticData",
        new UnmodifiableMapBuilder(4).put(
          "offset",
          new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "offset").build()
        ).put(
          "limit",
          new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "limit").build()
        ).put(
          "categoryId",
          new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "categoryId").build()
        ).put(
          "pageNumber",
          new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pageNumber").build()
        ).build(),
        true,
        Collections.emptyList()
      )
    };

    /**
     * The Java name differs from the response name getProductListingStaticData used in
     * RESPONSE_FIELDS and toString. The value may be null.
     */
    final ProductListingStaticDataQuery.ProductListing productListing;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(ProductListingStaticDataQuery.ProductListing productListing) {
      this.productListing = productListing;
    }

    public ProductListingStaticDataQuery.ProductListing productListing() {
      return productListing;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes a null object when there is no listing; otherwise ProductListing's marshaller
          // writes typename, pager and content.
          responseWriter.writeObject(
            ProductListingStaticDataQuery.Data.RESPONSE_FIELDS[0],
            productListing != null ? productListing.marshaller() : null
          );
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Labels the value with the response field name rather than the Java field name.
        this.cachedToString = "Data{"
          + "getProductListingStaticData=" + productListing
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingStaticDataQuery.Data) {
          ProductListingStaticDataQuery.Data that = (ProductListingStaticDataQuery.Data) o;
          // The comparison is null-aware, so two Data values with no listing are equal.
          return (productListing == null ? that.productListing == null : productListing.equals(that.productListing));
        } else {
          return false;
        }
      }
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Example: a null productListing gives h = 1 * 1000003, then XOR 0, so the cached hash is
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (productListing == null) ? 0 : productListing.hashCode();
        this.cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<ProductListingStaticDataQuery.Data> {
      /**
       * Created once per DataMapper; it carries its own Pager and Content mappers, which are
       * reused on each map call.
       */
      final ProductListingStaticDataQuery.ProductListing.Mapper productListingMapper = new ProductListingStaticDataQuery.ProductListing.Mapper();

      @Override
      public ProductListingStaticDataQuery.Data map(ResponseReader responseReader) {
        // The ObjectReader passes the nested reader for the root object to ProductListing.Mapper.
        final ProductListingStaticDataQuery.ProductListing productListing = responseReader.readObject(
          ProductListingStaticDataQuery.Data.RESPONSE_FIELDS[0],
          new ResponseReader.ObjectReader<ProductListingStaticDataQuery.ProductListing>() {
            @Override
            public ProductListingStaticDataQuery.ProductListing read(ResponseReader responseReader) {
              return productListingMapper.map(responseReader);
            }
          }
        );

        return new ProductListingStaticDataQuery.Data(productListing);
      }
    }
  }

  /**
   * One page of results: a required __typename, an optional Pager and an optional list of Content
   * items.
   */
  public static class ProductListing {
    /**
     * Index 1 is an object and index 2 a list. That is why marshaller and Mapper use
     * writeObject/readObject for the pager and writeList/readList for content.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
      ResponseField.forList("content", "content", null, true, Collections.emptyList())
    };

    final String typename;

    final ProductListingStaticDataQuery.Pager pager;

    final List<ProductListingStaticDataQuery.Content> content;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ProductListing(String typename, ProductListingStaticDataQuery.Pager pager, List<ProductListingStaticDataQuery.Content> content) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pager = pager;
      // Keeps the list reference it is given without copying it, so changes to that list show
      // through content().
      this.content = content;
    }

    public List<ProductListingStaticDataQuery.Content> content() {
      return content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(
            ProductListingStaticDataQuery.ProductListing.RESPONSE_FIELDS[0],
            typename
          );
          // Writes a null object when pager is null instead of calling marshaller on it.
          responseWriter.writeObject(
            ProductListingStaticDataQuery.ProductListing.RESPONSE_FIELDS[1],
            pager != null ?
              pager.marshaller() :
                null
          );
          // The ListWriter writes each Content through its own marshaller, so items are written in
          // list order.
          responseWriter.writeList(
            ProductListingStaticDataQuery.ProductListing.RESPONSE_FIELDS[2],
            content,
            new ResponseWriter.ListWriter() {
              @Override
              public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                // An unchecked cast of the raw List the writer receives; that list is the content
                // list passed to writeList above.
                for (ProductListingStaticDataQuery.Content _item : (List<ProductListingStaticDataQuery.Content>) list) {
                  listItemWriter.writeObject(_item.marshaller());
                }
              }

            }
          );
        }
      };
    }

    public ProductListingStaticDataQuery.Pager pager() {
      return pager;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Labels the value with the root response field name.
        this.cachedToString = "GetProductListingStaticData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "content=" + content
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingStaticDataQuery.ProductListing) {
          ProductListingStaticDataQuery.ProductListing that = (ProductListingStaticDataQuery.ProductListing) o;
          // content uses List.equals, so both the order of items and each Content's equals affect
          // the result.
          return typename.equals(that.typename)
            && (pager == null ? that.pager == null : pager.equals(that.pager))
            && (content == null ? that.content == null : content.equals(that.content));
        } else {
          return false;
        }
      }
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // content contributes List.hashCode, which combines each item's cached hash in order.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        this.cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProductListingStaticDataQuery.ProductListing> {
      /**
       * Both nested mappers are created once per Mapper and reused for every item and page this
       * Mapper reads.
       */
      final ProductListingStaticDataQuery.Pager.PagerMapper pagerMapper = new ProductListingStaticDataQuery.Pager.PagerMapper();

      final ProductListingStaticDataQuery.Content.Mapper contentMapper = new ProductListingStaticDataQuery.Content.Mapper();

      @Override
      public ProductListingStaticDataQuery.ProductListing map(ResponseReader responseReader) {
        final String typename = responseReader.readString(
          ProductListingStaticDataQuery.ProductListing.RESPONSE_FIELDS[0]
        );

        // The pager object is read through the shared PagerMapper and may be null.
        final ProductListingStaticDataQuery.Pager pager = responseReader.readObject(
          ProductListingStaticDataQuery.ProductListing.RESPONSE_FIELDS[1],
          new ResponseReader.ObjectReader<ProductListingStaticDataQuery.Pager>() {
            @Override
            public ProductListingStaticDataQuery.Pager read(ResponseReader responseReader) {
              return pagerMapper.map(responseReader);
            }
          }
        );

        // The ListReader handles each array element: it reads the element as an object and maps it
        // with the shared contentMapper, so the resulting List keeps response order.
        final List<ProductListingStaticDataQuery.Content> content = responseReader.readList(
          ProductListingStaticDataQuery.ProductListing.RESPONSE_FIELDS[2],
          new ResponseReader.ListReader<ProductListingStaticDataQuery.Content>() {
            @Override
            public ProductListingStaticDataQuery.Content read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<ProductListingStaticDataQuery.Content>() {
                @Override
                public ProductListingStaticDataQuery.Content read(ResponseReader responseReader) {
                  return contentMapper.map(responseReader);
                }
              });
            }
          }
        );

        // The constructor rejects a missing __typename, while pager and content may be null.
        return new ProductListingStaticDataQuery.ProductListing(typename, pager, content);
      }
    }
  }

  /**
   * Carries the listing's count. Both its fields are non-optional.
   */
  public static class Pager {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String typename;

    final int count;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Pager(String typename, int count) {
      // Throws when __typename is missing, so equals and hashCode can use typename directly.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
    }

    /**
     * A primitive int, so every Pager has a count; its value is whatever the server returned for
     * pager.count.
     */
    public int count() {
      return count;
    }

    /**
     * Marshaller for object to data mapping
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes typename, then count, in RESPONSE_FIELDS order.
          responseWriter.writeString(
            ProductListingStaticDataQuery.Pager.RESPONSE_FIELDS[0],
            typename
          );
          responseWriter.writeInt(
            ProductListingStaticDataQuery.Pager.RESPONSE_FIELDS[1],
            count
          );
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof ProductListingStaticDataQuery.Pager) {
          ProductListingStaticDataQuery.Pager that = (ProductListingStaticDataQuery.Pager) o;
          // Both fields are required, so beyond typename's constructor guarantee no null checks
          // are needed.
          return typename.equals(that.typename)
            && count == that.count;
        } else {
          return false;
        }
      }
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Example: a typename hash T and count 12 give h = ((1000003 ^ T) * 1000003) ^ 12.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count;
        this.cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class PagerMapper implements ResponseFieldMapper<ProductListingStaticDataQuery.Pager> {
      @Override
      public ProductListingStaticDataQuery.Pager map(ResponseReader responseReader) {
        // Reads index 0 then index 1, matching the order the marshaller writes them.
        final String typename = responseReader.readString(
          ProductListingStaticDataQuery.Pager.RESPONSE_FIELDS[0]
        );

        final int count = responseReader.readInt(
          ProductListingStaticDataQuery.Pager.RESPONSE_FIELDS[1]
        );

        return new ProductListingStaticDataQuery.Pager(typename, count);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map of variable name to boxed value; it is transient, so Java
     * serialization skips it while the int fields are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();

    private final int offset;

    private final int limit;

    private final int categoryId;

    private final int pageNumber;

    Variables(int offset, int limit, int categoryId, int pageNumber) {
      this.offset = offset;
      this.limit = limit;
      this.categoryId = categoryId;
      this.pageNumber = pageNumber;

      // Each key must match a $-variable in OPERATION_DOCUMENT. Insertion order here is the order
      // in which valueMap iterates.
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
      this.valueMap.put("categoryId", categoryId);
      this.valueMap.put("pageNumber", pageNumber);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
          // Writes the four variables in declaration order, using the same names as
          // OPERATION_DOCUMENT and valueMap.
          inputFieldWriter.writeInt("offset", offset);
          inputFieldWriter.writeInt("limit", limit);
          inputFieldWriter.writeInt("categoryId", categoryId);
          inputFieldWriter.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * A mutable holder whose fields all start at 0 until a setter is called.
   */
  public static final class Builder {
    private int offset;

    private int limit;

    private int categoryId;

    private int pageNumber;

    Builder() {

    }

    /**
     * Each setter overwrites its field and returns this for chaining; calling it twice keeps the
     * last value.
     */
    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(int limit) {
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

    public ProductListingStaticDataQuery build() {
      // Copies the current values into a new query. The same Builder can then be changed and built
      // again, for example pageNumber(2) followed by build() for the next page.
      return new ProductListingStaticDataQuery(offset, limit, categoryId, pageNumber);
    }
  }
}
