package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the parsed and the returned type, because e hands back its argument unchanged.
 */
public final class ProductCategoriesQuery implements t0.q_2<ProductCategoriesQuery.Data, ProductCategoriesQuery.Data, ProductCategoriesQuery.Variables> {
  /**
   * This selection must match the FIELDS arrays of Data and GetProductCategory. $nid is declared
   * Int!, so it always receives the primitive int held by Variables.
   */
  public static final String QUERY_DOCUMENT = v0.l_2.a(
    "query ProductCategories($nid:Int!) {\n"
      + "  getProductCategories(nid:$nid) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    name\n"
      + "    parentId\n"
      + "  }\n"
      + "}"
  );

  public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
    @Override
    public String name() {
      return "ProductCategories";
    }
  };

  private final ProductCategoriesQuery.Variables variables;

  public ProductCategoriesQuery(int nid) {
    variables = new ProductCategoriesQuery.Variables(nid);
  }

  @Override
  public String a() {
    return "db46af754c1c36ef3346668fae959ed74c23b6b3631cc9d3bf5f6c4f655f23e9";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ProductCategoriesQuery.Data e(ProductCategoriesQuery.Data data) {
    return data;
  }

  @Override
  public ProductCategoriesQuery.Variables f() {
    return variables;
  }

  @Override
  public v0.n_2<ProductCategoriesQuery.Data> b() {
    return new ProductCategoriesQuery.Data.DataMapper();
  }

  @Override
  public t0.p_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int nid;

    Builder() {
    }

    public Builder setNid(int nid) {
      this.nid = nid;
      return this;
    }

    /**
     * If setNid is never called, the query is built with nid 0, the default of an int field.
     */
    public ProductCategoriesQuery build() {
      return new ProductCategoriesQuery(nid);
    }
  }

  public static class Data implements t0.o_2.b_2 {
    /**
     * The argument nid is bound to the query variable named nid. Renaming $nid in QUERY_DOCUMENT
     * or the Variables key needs the same change here.
     */
    static final t0.s_2[] FIELDS = {
      t0.s_2.d("getProductCategories", "getProductCategories", new v0.r_2<>(1)
        .b("nid", new v0.r_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "nid")
        .a())
      .a(), true, Collections.emptyList())
    };

    final List<GetProductCategory> productCategories;

    /**
     * toString and hashCode are cached on first use, so the list must not be changed after either
     * has run.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<GetProductCategory> productCategories) {
      this.productCategories = productCategories;
    }

    public List<GetProductCategory> getProductCategories() {
      return this.productCategories;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.b(FIELDS[0], productCategories, new v0.q_2.b_2() {
            @Override
            public void write(List items, v0.q_2.a_2 listItemWriter) {
              // A null element in the list throws NullPointerException here, since each item is
              // written through its own marshaller.
              for (GetProductCategory $item : (List<GetProductCategory>) items) {
                listItemWriter.a($item.marshaller());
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
        return ((this.productCategories == null) ? (that.productCategories == null) : this.productCategories.equals(that.productCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list the hash is 1 * 1000003 = 1000003.
        h ^= (productCategories == null) ? 0 : productCategories.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag as true also sees the finished hash. Racing threads may each compute it, with the
        // same result.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements v0.n_2<ProductCategoriesQuery.Data> {
      final ProductCategoriesQuery.GetProductCategory.GetProductCategoryMapper getProductCategoryMapper = new ProductCategoriesQuery.GetProductCategory.GetProductCategoryMapper();

      @Override
      public ProductCategoriesQuery.Data map(v0.p_2 reader) {
        List<GetProductCategory> productCategories = reader.d(FIELDS[0], new v0.p_2.b_2<GetProductCategory>() {
          @Override
          public GetProductCategory read(v0.p_2.a_2 listItemReader) {
            return listItemReader.a(new v0.p_2.c_2<GetProductCategory>() {
              @Override
              public GetProductCategory read(v0.p_2 reader) {
                return getProductCategoryMapper.map(reader);
              }
            });}
        });
        return new ProductCategoriesQuery.Data(productCategories);
      }
    }
  }

  public static class GetProductCategory {
    static final t0.s_2[] FIELDS = {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      t0.s_2.c("nid", "nid", null, false, Collections.emptyList()),
      t0.s_2.f("name", "name", null, true, Collections.emptyList()),
      t0.s_2.c("parentId", "parentId", null, false, Collections.emptyList())
    };

    final String __typename;

    final int nid;

    final String name;

    final int parentId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetProductCategory(String __typename, int nid, String name, int parentId) {
      // equals and hashCode use __typename without a null check, so it must never be null.
      this.__typename = v0.s_2.b(__typename, "__typename == null");
      this.nid = nid;
      this.name = name;
      this.parentId = parentId;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(FIELDS[0], __typename);
          writer.d(FIELDS[1], nid);
          writer.f(FIELDS[2], name);
          writer.d(FIELDS[3], parentId);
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
        // Fields are folded in declaration order by multiplying by 1000003, then xor-ing. These
        // are the same fields equals compares, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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

    public static final class GetProductCategoryMapper implements v0.n_2<GetProductCategory> {
      @Override
      public GetProductCategory map(v0.p_2 reader) {
        // Reads follow the FIELDS indices, and the values go to the constructor in its parameter
        // order.
        final String __typename = reader.f(FIELDS[0]);
        final int nid = reader.c(FIELDS[1]);
        final String name = reader.f(FIELDS[2]);
        final int parentId = reader.c(FIELDS[3]);
        return new GetProductCategory(__typename, nid, name, parentId);
      }
    }
  }

  public static final class Variables extends t0.o_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int nid;

    Variables(int nid) {
      this.nid = nid;
      this.valueMap.put("nid", nid);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so the variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          // This name must match the valueMap key and the $nid variable of the query.
          writer.a("nid", nid);
        }
      };
    }
  }
}
