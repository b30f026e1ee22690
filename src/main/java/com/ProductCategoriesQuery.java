/*
 * Defines a GraphQL query that fetches the product categories for one integer nid, together with
 * the types that carry its variables and its parsed result. A caller builds the query directly or
 * through Builder, and either way nid is stored in a Variables object.
 * OperationRequestBodyComposer composes the request body from this query, its document and those
 * variables. DataMapper parses responses by reading the getProductCategories list and handing each
 * element to GetProductCategoryMapper, while Data and GetProductCategory write themselves back
 * through marshallers that use the same FIELDS tables.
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

public final class ProductCategoriesQuery implements Query<ProductCategoriesQuery.Data, ProductCategoriesQuery.Data, ProductCategoriesQuery.Variables>, OperationDefaults<ProductCategoriesQuery.Data, ProductCategoriesQuery.Data, ProductCategoriesQuery.Variables> {
  /**
   * Minified once when the class loads. The $nid variable declared here is the one that Variables
   * supplies under the key nid.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ProductCategories($nid:Int!) {\n"
      + "  getProductCategories(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    name\n"
      + "    parentId\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProductCategories";
    }
  };

  private final ProductCategoriesQuery.Variables variables;

  /**
   * nid is wrapped in a new Variables, which is the only per-instance state the query holds.
   */
  public ProductCategoriesQuery(int nid) {
    variables = new ProductCategoriesQuery.Variables(nid);
  }

  @Override
  public String operationId() {
    return "db46af754c1c36ef3346668fae959ed74c23b6b3631cc9d3bf5f6c4f655f23e9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are passed through unchanged, and the composer uses them to decide what goes
    // into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ProductCategoriesQuery.Data wrapData(ProductCategoriesQuery.Data data) {
    return data;
  }

  @Override
  public ProductCategoriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ProductCategoriesQuery.Data> responseFieldMapper() {
    // A new mapper is created on each call; its nested category mapper holds no fields.
    return new ProductCategoriesQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays 0 if setNid is never called, so build then produces a query for nid 0.
     */
    private int nid;

    Builder() {
    }

    public Builder setNid(int nid) {
      this.nid = nid;
      return this;
    }

    public ProductCategoriesQuery build() {
      return new ProductCategoriesQuery(nid);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry binds the field argument nid to the operation variable named nid. It is
     * marked optional, so the parsed productCategories may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("getProductCategories", "getProductCategories", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nid", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "nid")
        .build())
      .build(), true, Collections.emptyList())
    };

    final List<GetProductCategory> productCategories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The list is stored as given, not copied.
     */
    public Data(List<GetProductCategory> productCategories) {
      this.productCategories = productCategories;
    }

    public List<GetProductCategory> getProductCategories2() {
      return this.productCategories;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through its own marshaller, in list order.
          writer.writeList(FIELDS[0], productCategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetProductCategory $item : (List<GetProductCategory>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getProductCategories=" + productCategories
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
        // List equality compares elements pairwise using GetProductCategory.equals, and two null
        // lists are equal.
        return ((this.productCategories == null) ? (that.productCategories == null) : this.productCategories.equals(that.productCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null list, h is 1000003 ^ 0 = 1000003.
        h ^= (productCategories == null) ? 0 : productCategories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<ProductCategoriesQuery.Data> {
      /**
       * Created once per DataMapper and reused for every list element.
       */
      final ProductCategoriesQuery.GetProductCategory.GetProductCategoryMapper getProductCategoryMapper = new ProductCategoriesQuery.GetProductCategory.GetProductCategoryMapper();

      @Override
      public ProductCategoriesQuery.Data map(ResponseReader reader) {
        // Each list item is read as an object and converted by the category mapper. The resulting
        // list keeps the response order.
        List<GetProductCategory> productCategories = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetProductCategory>() {
          @Override
          public GetProductCategory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetProductCategory>() {
              @Override
              public GetProductCategory read(ResponseReader reader) {
                return getProductCategoryMapper.map(reader);
              }
            });}
        });
        return new ProductCategoriesQuery.Data(productCategories);
      }
    }
  }

  public static class GetProductCategory {
    /**
     * The mapper and marshaller address these entries by index 0 to 3, so their order must match.
     * Only name is optional; nid and parentId are read into primitive ints.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forInt("parentId", "parentId", null, false, Collections.emptyList())
    };

    final String __typename;

    final int nid;

    final String name;

    final int parentId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetProductCategory(String __typename, int nid, String name, int parentId) {
      // Throws with this message when the type name is null, while name is allowed to be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nid = nid;
      this.name = name;
      this.parentId = parentId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], name);
          writer.writeInt(FIELDS[3], parentId);
        }
      };
    }

    public int getNid() {
      return this.nid;
    }

    public String getName() {
      return this.name;
    }

    public int getParentId() {
      return this.parentId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetProductCategory{"
          + "__typename=" + __typename + ", "
          + "nid=" + nid + ", "
          + "name=" + name + ", "
          + "parentId=" + parentId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProductCategory) {
        GetProductCategory that = (GetProductCategory) o;
        // The int fields are compared with == and the strings with equals, and name matches when
        // it is null on both sides.
        return this.__typename.equals(that.__typename)
         && this.nid == that.nid
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.parentId == that.parentId;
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
        // The int fields are XORed in directly as their own values, with no separate hash call.
        h ^= nid;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= parentId;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetProductCategoryMapper implements ResponseFieldMapper<GetProductCategory> {
      @Override
      public GetProductCategory map(ResponseReader reader) {
        // Reads follow the FIELDS indices. A missing type name is rejected by the constructor
        // below.
        final String __typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final int parentId = reader.readInt(FIELDS[3]);
        return new GetProductCategory(__typename, nid, name, parentId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, and the transient modifier leaves this map out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int nid;

    Variables(int nid) {
      this.nid = nid;
      // The value is kept in two places: the field feeds the marshaller and the map feeds
      // valueMap.
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key nid must equal the $nid variable declared in QUERY_DOCUMENT.
          writer.writeInt("nid", nid);
        }
      };
    }
  }
}
