/*
 * Defines one GraphQL query operation for the Apollo client library: the request document, the
 * single productId variable, and a tree of immutable response classes with one class per selection
 * set. A caller creates the query through the constructor or the Builder. The library takes
 * queryDocument(), variables() and composeRequestBody() to send it, then calls
 * responseFieldMapper() and walks the response with DataMapper. DataMapper hands each nested
 * object or list element to the mapper of that element's class. Each response class keeps a static
 * FIELDS table that its mapper, its marshaller and the document must agree on, and each class
 * computes its hashCode and toString once and caches them.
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

public final class ProductDetailsQuery implements Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, ProductDetailsQuery.Variables>, OperationDefaults<ProductDetailsQuery.Data, ProductDetailsQuery.Data, ProductDetailsQuery.Variables> {
    /**
     * The request text sent to the server. It is passed through QueryDocumentMinifier.minify once,
     * when the class loads, so the whitespace of the readable literal below is collapsed before
     * the text is stored. The operation name ProductDetailsStaticData and the $productId:Int!
     * variable here must match operationName and the Variables class. Every field selected under
     * content needs a matching entry in the FIELDS table of the class that reads it. A field added
     * here without a FIELDS entry, a constructor parameter and a mapper read is requested from the
     * server but never read.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify(
            "query ProductDetailsStaticData($productId:Int!) {\n"
                    + "  getProductDetailStaticData(productId:$productId) {\n"
                    + "    __typename\n"
                    + "    content {\n"
                    + "      __typename\n"
                    + "      nid\n"
                    + "      title\n"
                    + "      titleEng\n"
                    + "      productCategoryEng\n"
                    + "      subTitle\n"
                    + "      imageSmall\n"
                    + "      pointValue\n"
                    + "      overviewBlocks {\n"
                    + "        __typename\n"
                    + "        label\n"
                    + "        data\n"
                    + "        videoTitle\n"
                    + "        titleEng\n"
                    + "        categoryEng\n"
                    + "        videoThumbnail\n"
                    + "        videoUrl\n"
                    + "        videoId\n"
                    + "      }\n"
                    + "      specifications {\n"
                    + "        __typename\n"
                    + "        formula\n"
                    + "        size\n"
                    + "      }\n"
                    + "      activeIngredients {\n"
                    + "        __typename\n"
                    + "        activeIngredients\n"
                    + "        functions\n"
                    + "      }\n"
                    + "      primaryBenefits\n"
                    + "      ingredients {\n"
                    + "        __typename\n"
                    + "        ingredients\n"
                    + "        functions\n"
                    + "      }\n"
                    + "      fastFacts\n"
                    + "      mayContain {\n"
                    + "        __typename\n"
                    + "        mayContain\n"
                    + "        functions\n"
                    + "      }\n"
                    + "      keyClaimsAndFeatures\n"
                    + "      keyIngredients {\n"
                    + "        __typename\n"
                    + "        keyIngredients\n"
                    + "        functions\n"
                    + "      }\n"
                    + "      application\n"
                    + "      demonstration\n"
                    + "      macTalk\n"
                    + "      fibre\n"
                    + "      function\n"
                    + "      distribution\n"
                    + "      numberSystem\n"
                    + "      description\n"
                    + "      packageType\n"
                    + "      feature {\n"
                    + "        __typename\n"
                    + "        shape\n"
                    + "        texture\n"
                    + "      }\n"
                    + "      dualWiperSystem {\n"
                    + "        __typename\n"
                    + "        benefit\n"
                    + "        endLook\n"
                    + "      }\n"
                    + "      categories\n"
                    + "      market\n"
                    + "    }\n"
                    + "  }\n"
                    + "}");

    /**
     * A single shared instance returned by name(). An anonymous subclass is enough because the
     * name is the only thing it carries.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            // Matches the name after the query keyword in queryDocument, not the Java class name
            // ProductDetailsQuery.
            return "ProductDetailsStaticData";
        }
    };

    /**
     * Set once in the constructor and returned unchanged by variables(). It is the only
     * per-instance state of the query, so two queries built with the same id differ only in
     * identity.
     */
    private final ProductDetailsQuery.Variables variables;

    /**
     * Wraps the id in a Variables object. Nothing here checks the range, so any int is accepted,
     * including zero and negative values, and is sent as it is.
     */
    public ProductDetailsQuery(int productId) {
        variables = new ProductDetailsQuery.Variables(productId);
    }

    /**
     * Entry point for the builder style. The Builder constructor is package-private, so code
     * outside package com can reach the Builder only through this method.
     */
    public static ProductDetailsQuery.Builder newBuilder() {
        return new ProductDetailsQuery.Builder();
    }

    @Override
    public String operationId() {
        // Returns the same fixed identifier string on every call. Nothing here derives it from
        // queryDocument, so editing the document does not change this value.
        return "cf58c656d9c7e03a8e42ede32aef23ab7aa2fe8e46f226e0681f2401c571396a";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new mapper on each call. The mapper chain it starts holds only other mapper
        // instances and no parsed data, so discarding it after one response loses nothing.
        return new ProductDetailsQuery.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        // Returns the static minified string, so every instance of the query reports the same
        // document text.
        return queryDocument;
    }

    @Override
    public ByteString composeRequestBody(boolean withNullValues, boolean compactResponse, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands the whole request body to the library composer and passes this operation as the
        // source, so the composer reads the document and variables back through this object's own
        // methods. The two flags and the scalar adapters are passed through unchanged.
        return OperationRequestBodyComposer.compose(this, withNullValues, compactResponse, scalarTypeAdapters);
    }

    @Override
    public ProductDetailsQuery.Variables variables() {
        // The Variables object built at construction. Its valueMap() and marshaller() both expose
        // the single productId value.
        return variables;
    }

    @Override
    public ProductDetailsQuery.Data wrapData(ProductDetailsQuery.Data data) {
        // The raw data and the wrapped data of this query are the same type, so the parsed Data
        // object is returned as it is, with no copy or conversion.
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the shared operationName constant, so every query instance reports the same name
        // object.
        return operationName;
    }

    /**
     * A mutable helper that collects the one variable and produces a query in build(). It can be
     * reused: each build() call returns a new query holding whichever productId was set last.
     */
    public static final class Builder {
        /**
         * Starts at the int default of 0. A build() call made without productId() first therefore
         * creates a query for product id 0 instead of failing.
         */
        private int productId;

        /**
         * Package-private, so outside code must go through ProductDetailsQuery.newBuilder().
         */
        Builder() {
        }

        public ProductDetailsQuery build() {
            // Delegates to the public constructor, so a built query and a directly constructed one
            // with the same id behave the same.
            return new ProductDetailsQuery(productId);
        }

        /**
         * Overwrites any earlier value and returns this same builder, so calls can be chained. For
         * example, newBuilder().productId(42).build() gives a query whose variables map holds
         * productId=42.
         */
        public ProductDetailsQuery.Builder productId(int productId) {
            this.productId = productId;
            return this;
        }
    }

    /**
     * Root of the response. It wraps the object returned by the top-level
     * getProductDetailStaticData field. DataMapper builds it while the response is parsed, and its
     * marshaller writes it back in the same shape.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single top-level field. Its argument map binds the server argument
         * productId to the operation variable of the same name (kind Variable), not to a literal,
         * so the value is taken from Variables at run time. The boolean true marks the field as
         * optional, which is why a null child is accepted below.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject(
                        "getProductDetailStaticData",
                        "getProductDetailStaticData",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("productId", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "productId")
                                        .build())
                                .build(),
                        true,
                        Collections.emptyList())
        };

        /**
         * May be null: the field is optional and the constructor does not check for null. equals,
         * hashCode, toString and the marshaller each handle the null case.
         */
        final ProductDetailsQuery.ProductDetailStaticData productDetailStaticData;

        /**
         * Filled by toString() on its first call. It is transient so Java serialization leaves it
         * out, and volatile so a value written by one thread is visible to the others.
         */
        private transient volatile String stringCache;
        /**
         * The cached hash and its flag. The hash is written before the flag and both fields are
         * volatile, so any thread that reads the flag as true also sees the stored hash. Two
         * threads racing on the first call may both compute the hash, but they get the same
         * number.
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * Stores the child as given, null included.
         */
        public Data(ProductDetailsQuery.ProductDetailStaticData productDetailStaticData) {
            this.productDetailStaticData = productDetailStaticData;
        }

        /**
         * Returns the object passed to the constructor, or null when the response carried no value
         * for the field.
         */
        public ProductDetailsQuery.ProductDetailStaticData productDetailStaticData() {
            return productDetailStaticData;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut taken before any field is compared.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                ProductDetailsQuery.Data that = (ProductDetailsQuery.Data) o;
                ProductDetailsQuery.ProductDetailStaticData thisProductDetailStaticData = this.productDetailStaticData;
                ProductDetailsQuery.ProductDetailStaticData thatProductDetailStaticData = that.productDetailStaticData;
                // A null-safe comparison. Two Data objects whose children are both null are equal,
                // a null child never equals a non-null one, and otherwise the child's own equals
                // decides.
                return (thisProductDetailStaticData == null) ? (thatProductDetailStaticData == null)
                        : thisProductDetailStaticData.equals(thatProductDetailStaticData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {

                ProductDetailsQuery.ProductDetailStaticData thisProductDetailStaticData = this.productDetailStaticData;
                // XORs the child's hash into the constant 1000003. With a null child the result is
                // exactly 1000003, so every empty Data hashes alike, which is consistent with
                // equals treating them as equal.
                this.hashCodeCache = 1000003
                        ^ (thisProductDetailStaticData == null ? 0 : thisProductDetailStaticData.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Builds a new anonymous marshaller on each call. It reads the final field when
            // marshal runs, which gives the same result as capturing the value, because the field
            // never changes.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the child is null, a null marshaller is passed for FIELDS[0], so the
                    // writer records the field as null. Otherwise the child's marshaller writes
                    // the child's own fields beneath it.
                    writer.writeObject(FIELDS[0], productDetailStaticData != null ? productDetailStaticData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. The label uses the response name,
            // giving for example Data{getProductDetailStaticData=null} when the child is null. The
            // child's text is embedded, so the cache holds whatever the child printed on that
            // first call.
            if (this.stringCache == null) {
                this.stringCache = "Data{"
                        + "getProductDetailStaticData=" + productDetailStaticData + "}";
            }
            return this.stringCache;
        }

        /**
         * Parser for the root object. The library calls it with a reader positioned on the
         * response data, and it returns a new Data built from the one top-level object.
         */
        public static final class DataMapper implements ResponseFieldMapper<ProductDetailsQuery.Data> {
            /**
             * Created once per DataMapper and reused for every read, since that mapper holds
             * nothing but its own nested mapper.
             */
            final ProductDetailsQuery.ProductDetailStaticData.ProductDetailStaticDataMapper productDetailStaticDataMapper = new ProductDetailsQuery.ProductDetailStaticData.ProductDetailStaticDataMapper();

            @Override
            public ProductDetailsQuery.Data map(ResponseReader reader) {
                // Looks the field up through FIELDS[0], so the response name and the argument
                // binding used for the read come from that table entry. The inner ObjectReader
                // receives a reader scoped to the nested object and passes it straight to the
                // shared child mapper.
                final ProductDetailsQuery.ProductDetailStaticData productDetailStaticData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ProductDetailsQuery.ProductDetailStaticData>() {
                    @Override
                    public ProductDetailsQuery.ProductDetailStaticData read(ResponseReader reader) {
                        return productDetailStaticDataMapper.map(reader);
                    }
                });

                return new ProductDetailsQuery.Data(productDetailStaticData);
            }
        }
    }

    /**
     * Result of getProductDetailStaticData: the server type name plus a list of Content entries.
     * ContentMapper parses each list element, and each element's own marshaller writes it back.
     */
    public static class ProductDetailStaticData {
        /**
         * Index 0 is __typename, marked non-optional (false), and index 1 is the optional content
         * list. The mapper and the marshaller both address fields by these indices, so reordering
         * the array means updating both.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("content", "content", null, true, Collections.emptyList())
        };

        /**
         * Never null, because the constructor rejects null through Utils.checkNotNull. That
         * guarantee is why equals and hashCode call methods on it without a guard.
         */
        final String typename;

        /**
         * A nullable list stored as passed, with no copy. If the list is changed after
         * construction, content() shows the change, but a hash or string that was already cached
         * does not.
         */
        final List<ProductDetailsQuery.Content> content;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ProductDetailStaticData(String typename, List<ProductDetailsQuery.Content> content) {
            // Fails with the message __typename == null when the type name is missing, so the
            // mapper can never produce an instance without one.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.content = content;
        }

        /**
         * Returns the stored list reference itself, or null when the server sent no content.
         */
        public List<ProductDetailsQuery.Content> content() {
            return this.content;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name first and then the list. The ListWriter below receives
                    // the list itself and emits each element as a nested object through that
                    // element's marshaller.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], content, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast back to Content. Each element is dereferenced
                            // without a check, so a null element would throw a
                            // NullPointerException at content.marshaller().
                            for (Content content : (List<ProductDetailsQuery.Content>) list) {
                                listItemWriter.writeObject(content.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Compares the non-null type name directly, then the list with a null-safe check.
         * List.equals compares elements in order, so the same Content entries in a different order
         * make the two objects unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ProductDetailsQuery.ProductDetailStaticData)) {
                return false;
            } else {
                ProductDetailsQuery.ProductDetailStaticData that = (ProductDetailsQuery.ProductDetailStaticData) o;
                return this.typename.equals(that.typename) && (this.content == null ? that.content == null :
                        this.content.equals(that.content));
            }
        }

        /**
         * Two rounds of multiply by 1000003, then XOR: one round for the type name and one for the
         * list, with int overflow wrapping silently. The result is (1000003 ^ typenameHash) *
         * 1000003 ^ contentHash, where contentHash is 0 for a null list.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.content == null ? 0 : this.content.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        /**
         * The label GetProductDetailStaticData comes from the response field name, not from the
         * class name. The list's own toString supplies the bracketed element text.
         */
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "GetProductDetailStaticData{__typename=" + this.typename + ", content=" + this.content + "}";
            }
            return this.stringCache;
        }

        /**
         * Parser for one getProductDetailStaticData object. It reads the fields in FIELDS order
         * and hands each list element to a shared ContentMapper.
         */
        public static final class ProductDetailStaticDataMapper implements ResponseFieldMapper<ProductDetailsQuery.ProductDetailStaticData> {
            /**
             * One ContentMapper serves every element of every response parsed by this mapper
             * instance.
             */
            final ProductDetailsQuery.Content.ContentMapper contentMapper = new ProductDetailsQuery.Content.ContentMapper();

            @Override
            public ProductDetailsQuery.ProductDetailStaticData map(ResponseReader reader) {
                // Reads the type name. A response that lacks it yields null, which the constructor
                // call at the end rejects.
                String typename = reader.readString(ProductDetailsQuery.ProductDetailStaticData.FIELDS[0]);
                // readList calls the ListReader once for each element. Every element is read as a
                // nested object and handed to contentMapper, so the resulting list keeps the order
                // of the response.
                List<Content> content = reader.readList(
                        ProductDetailsQuery.ProductDetailStaticData.FIELDS[1],
                        new ResponseReader.ListReader<ProductDetailsQuery.Content>() {
                            @Override
                            public Content read(ResponseReader.ListItemReader listItemReader) {
                                // The ObjectReader receives a reader scoped to the current
                                // element, so ContentMapper's FIELDS lookups resolve inside that
                                // element and not at the parent level.
                                return listItemReader.readObject(new ResponseReader.ObjectReader<ProductDetailsQuery.Content>() {
                                    @Override
                                    public ProductDetailsQuery.Content read(ResponseReader reader) {
                                        return contentMapper.map(reader);
                                    }
                                });
                            }
                        });
                return new ProductDetailsQuery.ProductDetailStaticData(typename, content);
            }
        }
    }

    /**
     * One product entry with 30 response fields: optional strings, one required int, lists of
     * strings, lists of small objects and three nested objects. The FIELDS array, the constructor
     * parameters, the marshaller, equals, hashCode, toString and ContentMapper all follow the same
     * field order. A new field has to be added to each of them and to queryDocument.
     */
    public static class Content {
        /**
         * Indices 0 to 29 follow the order of the document's selection set. Only __typename and
         * nid are marked non-optional; every other entry passes true and may come back null. The
         * mapper and the marshaller refer to entries by index, for example FIELDS[9] for
         * specifications and FIELDS[26] for feature, so inserting an entry shifts every later
         * index used below.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
                ResponseField.forString("productCategoryEng", "productCategoryEng", null, true, Collections.emptyList()),
                ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()),
                ResponseField.forString("imageSmall", "imageSmall", null, true, Collections.emptyList()),
                ResponseField.forString("pointValue", "pointValue", null, true, Collections.emptyList()),
                ResponseField.forList("overviewBlocks", "overviewBlocks", null, true, Collections.emptyList()),
                ResponseField.forObject("specifications", "specifications", null, true, Collections.emptyList()),
                ResponseField.forList("activeIngredients", "activeIngredients", null, true, Collections.emptyList()),
                ResponseField.forList("primaryBenefits", "primaryBenefits", null, true, Collections.emptyList()),
                ResponseField.forList("ingredients", "ingredients", null, true, Collections.emptyList()),
                ResponseField.forList("fastFacts", "fastFacts", null, true, Collections.emptyList()),
                ResponseField.forList("mayContain", "mayContain", null, true, Collections.emptyList()),
                ResponseField.forList("keyClaimsAndFeatures", "keyClaimsAndFeatures", null, true, Collections.emptyList()),
                ResponseField.forList("keyIngredients", "keyIngredients", null, true, Collections.emptyList()),
                ResponseField.forList("application", "application", null, true, Collections.emptyList()),
                ResponseField.forList("demonstration", "demonstration", null, true, Collections.emptyList()),
                ResponseField.forList("macTalk", "macTalk", null, true, Collections.emptyList()),
                ResponseField.forString("fibre", "fibre", null, true, Collections.emptyList()),
                ResponseField.forString("function", "function", null, true, Collections.emptyList()),
                ResponseField.forString("distribution", "distribution", null, true, Collections.emptyList()),
                ResponseField.forList("numberSystem", "numberSystem", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forString("packageType", "packageType", null, true, Collections.emptyList()),
                ResponseField.forObject("feature", "feature", null, true, Collections.emptyList()),
                ResponseField.forObject("dualWiperSystem", "dualWiperSystem", null, true, Collections.emptyList()),
                ResponseField.forList("categories", "categories", null, true, Collections.emptyList()),
                ResponseField.forList("market", "market", null, true, Collections.emptyList())
        };

        /**
         * Required, and checked for null in the constructor.
         */
        final String typename;

        /**
         * A primitive, so it has no null state. equals compares it with ==, and hashCode XORs its
         * value in directly.
         */
        final int nid;

        final String title;

        final String titleEng;

        final String productCategoryEng;

        final String subTitle;

        final String imageSmall;

        final String pointValue;

        /**
         * The elements of this list and of the other object lists are built by their own mappers
         * and compared with their own equals.
         */
        final List<ProductDetailsQuery.OverviewBlock> overviewBlocks;

        /**
         * A single nested object, not a list. A null value means the response had no
         * specifications object.
         */
        final ProductDetailsQuery.Specifications specifications;

        final List<ProductDetailsQuery.ActiveIngredient> activeIngredients;

        final List<String> primaryBenefits;

        final List<ProductDetailsQuery.Ingredient> ingredients;

        final List<String> fastFacts;

        final List<ProductDetailsQuery.MayContain> mayContain;

        final List<String> keyClaimsAndFeatures;

        final List<ProductDetailsQuery.KeyIngredient> keyIngredients;

        final List<String> application;

        final List<String> demonstration;

        final List<String> macTalk;

        final String fibre;

        final String function;

        final String distribution;

        final List<String> numberSystem;

        final String description;

        final String packageType;

        /**
         * This field and dualWiperSystem below are single nested objects, each parsed by its own
         * mapper and written through its own marshaller.
         */
        final ProductDetailsQuery.Feature feature;

        final ProductDetailsQuery.DualWiperSystem dualWiperSystem;

        final List<String> categories;

        final List<String> market;

        /**
         * Uses the same lazy, volatile caching as Data: toString and hashCode are computed once
         * from the final fields and then reused.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Stores every argument as given. Lists are not copied, and only the type name is checked,
         * so an instance holds references to exactly the lists the mapper produced.
         */
        public Content(String typename, int nid, String title, String titleEng, String productCategoryEng, String subTitle, String imageSmall, String pointValue, List<ProductDetailsQuery.OverviewBlock> overviewBlocks, ProductDetailsQuery.Specifications specifications, List<ProductDetailsQuery.ActiveIngredient> activeIngredients, List<String> primaryBenefits, List<ProductDetailsQuery.Ingredient> ingredients, List<String> fastFacts, List<ProductDetailsQuery.MayContain> mayContain, List<String> keyClaimsAndFeatures, List<ProductDetailsQuery.KeyIngredient> keyIngredients, List<String> application, List<String> demonstration, List<String> macTalk, String fibre, String function, String distribution, List<String> numberSystem, String description, String packageType, ProductDetailsQuery.Feature feature, ProductDetailsQuery.DualWiperSystem dualWiperSystem, List<String> categories, List<String> market) {
            // Rejects a missing type name before any other field is assigned.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid = nid;
            this.title = title;
            this.titleEng = titleEng;
            this.productCategoryEng = productCategoryEng;
            this.subTitle = subTitle;
            this.imageSmall = imageSmall;
            this.pointValue = pointValue;
            this.overviewBlocks = overviewBlocks;
            this.specifications = specifications;
            this.activeIngredients = activeIngredients;
            this.primaryBenefits = primaryBenefits;
            this.ingredients = ingredients;
            this.fastFacts = fastFacts;
            this.mayContain = mayContain;
            this.keyClaimsAndFeatures = keyClaimsAndFeatures;
            this.keyIngredients = keyIngredients;
            this.application = application;
            this.demonstration = demonstration;
            this.macTalk = macTalk;
            this.fibre = fibre;
            this.function = function;
            this.distribution = distribution;
            this.numberSystem = numberSystem;
            this.description = description;
            this.packageType = packageType;
            this.feature = feature;
            this.dualWiperSystem = dualWiperSystem;
            this.categories = categories;
            this.market = market;
        }

        public int nid() {
            return this.nid;
        }

        public String title() {
            return this.title;
        }

        public String titleEng() {
            return this.titleEng;
        }

        public String productCategoryEng() {
            return this.productCategoryEng;
        }

        public String subTitle() {
            return this.subTitle;
        }

        public String imageSmall() {
            return this.imageSmall;
        }

        public String pointValue() {
            return this.pointValue;
        }

        /**
         * This and the other accessors return the stored references directly. When a returned list
         * is modifiable, changes made to it show through this object but not through a hash or
         * string that is already cached.
         */
        public List<ProductDetailsQuery.OverviewBlock> overviewBlocks() {
            return this.overviewBlocks;
        }

        public ProductDetailsQuery.Specifications specifications() {
            return this.specifications;
        }

        public List<ProductDetailsQuery.ActiveIngredient> activeIngredients() {
            return this.activeIngredients;
        }

        public List<String> primaryBenefits() {
            return this.primaryBenefits;
        }

        public List<ProductDetailsQuery.Ingredient> ingredients() {
            return this.ingredients;
        }

        public List<String> fastFacts() {
            return this.fastFacts;
        }

        public List<ProductDetailsQuery.MayContain> mayContain() {
            return this.mayContain;
        }

        public List<String> keyClaimsAndFeatures() {
            return this.keyClaimsAndFeatures;
        }

        public List<ProductDetailsQuery.KeyIngredient> keyIngredients() {
            return this.keyIngredients;
        }

        public List<String> application() {
            return this.application;
        }

        public List<String> demonstration() {
            return this.demonstration;
        }

        public List<String> macTalk() {
            return this.macTalk;
        }

        public String fibre() {
            return this.fibre;
        }

        public String function() {
            return this.function;
        }

        public String distribution() {
            return this.distribution;
        }

        public List<String> numberSystem() {
            return this.numberSystem;
        }

        public String description() {
            return this.description;
        }

        public String packageType() {
            return this.packageType;
        }

        public ProductDetailsQuery.Feature feature() {
            return this.feature;
        }

        public ProductDetailsQuery.DualWiperSystem dualWiperSystem() {
            return this.dualWiperSystem;
        }

        public List<String> categories() {
            return this.categories;
        }

        public List<String> market() {
            return this.market;
        }

        /**
         * Writes all 30 fields back in FIELDS order. Scalars go through writeString or writeInt.
         * Nested objects go through their own marshaller, or a null marshaller when absent. Lists
         * go through anonymous ListWriters that emit each element.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // nid is written as an int with no null branch, because the field is a
                    // primitive.
                    writer.writeInt(FIELDS[1], nid);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], titleEng);
                    writer.writeString(FIELDS[4], productCategoryEng);
                    writer.writeString(FIELDS[5], subTitle);
                    writer.writeString(FIELDS[6], imageSmall);
                    writer.writeString(FIELDS[7], pointValue);
                    // Object lists are written one element at a time through each element's own
                    // marshaller. The raw List parameter is the same list passed to writeList,
                    // cast back to its element type.
                    writer.writeList(FIELDS[8], overviewBlocks, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (OverviewBlock overviewBlock : (List<ProductDetailsQuery.OverviewBlock>) list) {
                                listItemWriter.writeObject(overviewBlock.marshaller());
                            }
                        }
                    });
                    // When the specifications object is absent, a null marshaller is passed, so
                    // the field is written as null rather than left out.
                    writer.writeObject(FIELDS[9], specifications != null ? specifications.marshaller() : null);
                    writer.writeList(FIELDS[10], activeIngredients, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ActiveIngredient activeIngredient : (List<ProductDetailsQuery.ActiveIngredient>) list) {
                                listItemWriter.writeObject(activeIngredient.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[11], primaryBenefits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // String lists emit each element with writeString. The element is cast
                            // from Object, and a null element is passed on as null.
                            for (Object aPrimaryBenefits : (List<String>) list) {
                                listItemWriter.writeString((String) aPrimaryBenefits);
                            }
                        }
                    });

                    writer.writeList(FIELDS[12], ingredients, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Ingredient ingredient : (List<ProductDetailsQuery.Ingredient>) list) {
                                listItemWriter.writeObject(ingredient.marshaller());
                            }
                        }
                    });

                    writer.writeList(FIELDS[13], fastFacts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Same pattern as primaryBenefits; the other string lists below repeat
                            // it for their own FIELDS index.
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });

                    writer.writeList(FIELDS[14], mayContain, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Inside this loop the name mayContain refers to the list element,
                            // which shadows the Content field of the same name.
                            for (MayContain mayContain : (List<ProductDetailsQuery.MayContain>) list) {
                                listItemWriter.writeObject(mayContain.marshaller());
                            }
                        }
                    });

                    writer.writeList(FIELDS[15], keyClaimsAndFeatures, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });

                    writer.writeList(FIELDS[16], keyIngredients, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (KeyIngredient keyIngredient : (List<ProductDetailsQuery.KeyIngredient>) list) {
                                listItemWriter.writeObject(keyIngredient.marshaller());
                            }
                        }
                    });

                    writer.writeList(FIELDS[17], application, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });

                    writer.writeList(FIELDS[18], demonstration, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });

                    writer.writeList(FIELDS[19], macTalk, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });

                    // These three are plain optional strings and are written directly, nulls
                    // included.
                    writer.writeString(FIELDS[20], fibre);
                    writer.writeString(FIELDS[21], function);
                    writer.writeString(FIELDS[22], distribution);

                    writer.writeList(FIELDS[23], numberSystem, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });

                    writer.writeString(FIELDS[24], description);
                    writer.writeString(FIELDS[25], packageType);
                    // feature and dualWiperSystem follow the same null-or-marshaller rule as
                    // specifications.
                    writer.writeObject(FIELDS[26], feature != null ? feature.marshaller() : null);
                    writer.writeObject(FIELDS[27], dualWiperSystem != null ? dualWiperSystem.marshaller() : null);
                    writer.writeList(FIELDS[28], categories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });
                    // market is the last entry, FIELDS[29], so the writer receives the fields in
                    // the same order in which the mapper reads them.
                    writer.writeList(FIELDS[29], market, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $string : (List<String>) list) {
                                listItemWriter.writeString((String) $string);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.Content) {
                ProductDetailsQuery.Content that = (ProductDetailsQuery.Content) o;
                // Compares the fields in declaration order: the type name with plain equals, since
                // it is never null; nid with ==; and every other field with the null-safe pattern,
                // where two nulls count as equal. Evaluation stops at the first mismatch, and
                // lists compare element by element in order.
                return (this.typename.equals(that.typename))
                        && (this.nid == that.nid)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
                        && ((this.productCategoryEng == null) ? (that.productCategoryEng == null) : this.productCategoryEng.equals(that.productCategoryEng))
                        && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
                        && ((this.imageSmall == null) ? (that.imageSmall == null) : this.imageSmall.equals(that.imageSmall))
                        && ((this.pointValue == null) ? (that.pointValue == null) : this.pointValue.equals(that.pointValue))
                        && ((this.overviewBlocks == null) ? (that.overviewBlocks == null) : this.overviewBlocks.equals(that.overviewBlocks))
                        && ((this.specifications == null) ? (that.specifications == null) : this.specifications.equals(that.specifications))
                        && ((this.activeIngredients == null) ? (that.activeIngredients == null) : this.activeIngredients.equals(that.activeIngredients))
                        && ((this.primaryBenefits == null) ? (that.primaryBenefits == null) : this.primaryBenefits.equals(that.primaryBenefits))
                        && ((this.ingredients == null) ? (that.ingredients == null) : this.ingredients.equals(that.ingredients))
                        && ((this.fastFacts == null) ? (that.fastFacts == null) : this.fastFacts.equals(that.fastFacts))
                        && ((this.mayContain == null) ? (that.mayContain == null) : this.mayContain.equals(that.mayContain))
                        && ((this.keyClaimsAndFeatures == null) ? (that.keyClaimsAndFeatures == null) : this.keyClaimsAndFeatures.equals(that.keyClaimsAndFeatures))
                        && ((this.keyIngredients == null) ? (that.keyIngredients == null) : this.keyIngredients.equals(that.keyIngredients))
                        && ((this.application == null) ? (that.application == null) : this.application.equals(that.application))
                        && ((this.demonstration == null) ? (that.demonstration == null) : this.demonstration.equals(that.demonstration))
                        && ((this.macTalk == null) ? (that.macTalk == null) : this.macTalk.equals(that.macTalk))
                        && ((this.fibre == null) ? (that.fibre == null) : this.fibre.equals(that.fibre))
                        && ((this.function == null) ? (that.function == null) : this.function.equals(that.function))
                        && ((this.distribution == null) ? (that.distribution == null) : this.distribution.equals(that.distribution))
                        && ((this.numberSystem == null) ? (that.numberSystem == null) : this.numberSystem.equals(that.numberSystem))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.packageType == null) ? (that.packageType == null) : this.packageType.equals(that.packageType))
                        && ((this.feature == null) ? (that.feature == null) : this.feature.equals(that.feature))
                        && ((this.dualWiperSystem == null) ? (that.dualWiperSystem == null) : this.dualWiperSystem.equals(that.dualWiperSystem))
                        && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
                        && ((this.market == null) ? (that.market == null) : this.market.equals(that.market));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Thirty rounds, one per field, in the same order as equals. Each round multiplies the
            // running value by 1000003 and then XORs in the field's hash, or 0 for null. Because
            // every round multiplies first, a field's position affects its contribution, so two
            // fields holding the same value do not simply cancel each other out.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The int nid is XORed in as its own value. For example, nid 7 flips the lowest
                // three bits of the running value.
                h ^= this.nid;
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= (this.titleEng == null) ? 0 : this.titleEng.hashCode();
                h *= 1000003;
                h ^= (this.productCategoryEng == null) ? 0 : this.productCategoryEng.hashCode();
                h *= 1000003;
                h ^= (this.subTitle == null) ? 0 : this.subTitle.hashCode();
                h *= 1000003;
                h ^= (this.imageSmall == null) ? 0 : this.imageSmall.hashCode();
                h *= 1000003;
                h ^= (this.pointValue == null) ? 0 : this.pointValue.hashCode();
                h *= 1000003;
                h ^= (this.overviewBlocks == null) ? 0 : this.overviewBlocks.hashCode();
                h *= 1000003;
                h ^= (this.specifications == null) ? 0 : this.specifications.hashCode();
                h *= 1000003;
                h ^= (this.activeIngredients == null) ? 0 : this.activeIngredients.hashCode();
                h *= 1000003;
                h ^= (this.primaryBenefits == null) ? 0 : this.primaryBenefits.hashCode();
                h *= 1000003;
                h ^= (this.ingredients == null) ? 0 : this.ingredients.hashCode();
                h *= 1000003;
                h ^= (this.fastFacts == null) ? 0 : this.fastFacts.hashCode();
                h *= 1000003;
                h ^= (this.mayContain == null) ? 0 : this.mayContain.hashCode();
                h *= 1000003;
                h ^= (this.keyClaimsAndFeatures == null) ? 0 : this.keyClaimsAndFeatures.hashCode();
                h *= 1000003;
                h ^= (this.keyIngredients == null) ? 0 : this.keyIngredients.hashCode();
                h *= 1000003;
                h ^= (this.application == null) ? 0 : this.application.hashCode();
                h *= 1000003;
                h ^= (this.demonstration == null) ? 0 : this.demonstration.hashCode();
                h *= 1000003;
                h ^= (this.macTalk == null) ? 0 : this.macTalk.hashCode();
                h *= 1000003;
                h ^= (this.fibre == null) ? 0 : this.fibre.hashCode();
                h *= 1000003;
                h ^= (this.function == null) ? 0 : this.function.hashCode();
                h *= 1000003;
                h ^= (this.distribution == null) ? 0 : this.distribution.hashCode();
                h *= 1000003;
                h ^= (this.numberSystem == null) ? 0 : this.numberSystem.hashCode();
                h *= 1000003;
                h ^= (this.description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= (this.packageType == null) ? 0 : this.packageType.hashCode();
                h *= 1000003;
                h ^= (this.feature == null) ? 0 : this.feature.hashCode();
                h *= 1000003;
                h ^= (this.dualWiperSystem == null) ? 0 : this.dualWiperSystem.hashCode();
                h *= 1000003;
                h ^= (this.categories == null) ? 0 : this.categories.hashCode();
                h *= 1000003;
                // The last round. The result is stored before the flag is set, so any thread that
                // sees the flag also sees the value.
                h ^= (this.market == null) ? 0 : this.market.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Concatenates all 30 fields with their names in FIELDS order. Nested objects
                // contribute their own toString text, lists contribute their bracketed text, and
                // null fields print as null.
                this.stringCache = "Content{"
                        + "__typename=" + this.typename + ", "
                        + "nid=" + this.nid + ", "
                        + "title=" + this.title + ", "
                        + "titleEng=" + this.titleEng + ", "
                        + "productCategoryEng=" + this.productCategoryEng + ", "
                        + "subTitle=" + this.subTitle + ", "
                        + "imageSmall=" + this.imageSmall + ", "
                        + "pointValue=" + this.pointValue + ", "
                        + "overviewBlocks=" + this.overviewBlocks + ", "
                        + "specifications=" + this.specifications + ", "
                        + "activeIngredients=" + this.activeIngredients + ", "
                        + "primaryBenefits=" + this.primaryBenefits + ", "
                        + "ingredients=" + this.ingredients + ", "
                        + "fastFacts=" + this.fastFacts + ", "
                        + "mayContain=" + this.mayContain + ", "
                        + "keyClaimsAndFeatures=" + this.keyClaimsAndFeatures + ", "
                        + "keyIngredients=" + this.keyIngredients + ", "
                        + "application=" + this.application + ", "
                        + "demonstration=" + this.demonstration + ", "
                        + "macTalk=" + this.macTalk + ", "
                        + "fibre=" + this.fibre + ", "
                        + "function=" + this.function + ", "
                        + "distribution=" + this.distribution + ", "
                        + "numberSystem=" + this.numberSystem + ", "
                        + "description=" + this.description + ", "
                        + "packageType=" + this.packageType + ", "
                        + "feature=" + this.feature + ", "
                        + "dualWiperSystem=" + this.dualWiperSystem + ", "
                        + "categories=" + this.categories + ", "
                        + "market=" + this.market
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Parser for one Content object. It holds one child mapper for each nested object type;
         * each is created once together with the ContentMapper and reused for every element and
         * every response.
         */
        public static final class ContentMapper implements ResponseFieldMapper<ProductDetailsQuery.Content> {
            final ProductDetailsQuery.OverviewBlock.OverviewBlockMapper overviewBlockMapper = new ProductDetailsQuery.OverviewBlock.OverviewBlockMapper();

            final ProductDetailsQuery.Specifications.SpecificationsMapper specificationsMapper = new ProductDetailsQuery.Specifications.SpecificationsMapper();

            final ProductDetailsQuery.ActiveIngredient.ActiveIngredientMapper activeIngredientMapper = new ProductDetailsQuery.ActiveIngredient.ActiveIngredientMapper();

            final ProductDetailsQuery.Ingredient.IngredientMapper ingredientMapper = new ProductDetailsQuery.Ingredient.IngredientMapper();

            final ProductDetailsQuery.MayContain.MayContainMapper mayContainMapper = new ProductDetailsQuery.MayContain.MayContainMapper();

            final ProductDetailsQuery.KeyIngredient.KeyIngredientMapper keyIngredientMapper = new ProductDetailsQuery.KeyIngredient.KeyIngredientMapper();

            final ProductDetailsQuery.Feature.FeatureMapper featureMapper = new ProductDetailsQuery.Feature.FeatureMapper();

            final ProductDetailsQuery.DualWiperSystem.DualWiperSystemMapper dualWiperSystemMapper = new ProductDetailsQuery.DualWiperSystem.DualWiperSystemMapper();

            /**
             * Reads all 30 fields in FIELDS order into locals, then passes them to the constructor
             * in one call, so no object is built until every field has been read.
             */
            @Override
            public ProductDetailsQuery.Content map(ResponseReader reader) {
                // A missing type name is not caught here; the constructor call at the end rejects
                // it.
                final String typename = reader.readString(FIELDS[0]);
                // readInt returns an Integer that is unboxed into the primitive here, so a null
                // nid in the response would throw a NullPointerException at this line.
                final int nid = reader.readInt(FIELDS[1]);
                final String title = reader.readString(FIELDS[2]);
                final String titleEng = reader.readString(FIELDS[3]);
                final String productCategoryEng = reader.readString(FIELDS[4]);
                final String subTitle = reader.readString(FIELDS[5]);
                final String imageSmall = reader.readString(FIELDS[6]);
                final String pointValue = reader.readString(FIELDS[7]);
                // Each overview block is read as a nested object and parsed by the shared
                // overviewBlockMapper, and the response's element order is kept.
                final List<ProductDetailsQuery.OverviewBlock> overviewBlocks = reader.readList(FIELDS[8], new ResponseReader.ListReader<ProductDetailsQuery.OverviewBlock>() {
                    @Override
                    public ProductDetailsQuery.OverviewBlock read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProductDetailsQuery.OverviewBlock>() {
                            @Override
                            public ProductDetailsQuery.OverviewBlock read(ResponseReader reader) {
                                return overviewBlockMapper.map(reader);
                            }
                        });
                    }
                });
                // A single nested object rather than a list, parsed by specificationsMapper with a
                // reader scoped to that object.
                final ProductDetailsQuery.Specifications specifications = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<ProductDetailsQuery.Specifications>() {
                    @Override
                    public ProductDetailsQuery.Specifications read(ResponseReader reader) {
                        return specificationsMapper.map(reader);
                    }
                });
                // Same list pattern as overviewBlocks, with activeIngredientMapper parsing each
                // element.
                final List<ProductDetailsQuery.ActiveIngredient> activeIngredients = reader.readList(FIELDS[10], new ResponseReader.ListReader<ProductDetailsQuery.ActiveIngredient>() {
                    @Override
                    public ProductDetailsQuery.ActiveIngredient read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProductDetailsQuery.ActiveIngredient>() {
                            @Override
                            public ProductDetailsQuery.ActiveIngredient read(ResponseReader reader) {
                                return activeIngredientMapper.map(reader);
                            }
                        });
                    }
                });
                // String lists read each element with readString and no further conversion. The
                // other string lists below repeat this pattern for their own FIELDS index.
                final List<String> primaryBenefits = reader.readList(FIELDS[11], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Each ingredients element goes to the shared ingredientMapper, in the same way as
                // activeIngredients above.
                final List<ProductDetailsQuery.Ingredient> ingredients = reader.readList(FIELDS[12], new ResponseReader.ListReader<ProductDetailsQuery.Ingredient>() {
                    @Override
                    public ProductDetailsQuery.Ingredient read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProductDetailsQuery.Ingredient>() {

                            @Override
                            public ProductDetailsQuery.Ingredient read(ResponseReader reader) {
                                return ingredientMapper.map(reader);
                            }
                        });
                    }
                });
                final List<String> fastFacts = reader.readList(FIELDS[13], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // mayContain elements are parsed by mayContainMapper; the local variable is the
                // list, not a single element.
                final List<ProductDetailsQuery.MayContain> mayContain = reader.readList(FIELDS[14], new ResponseReader.ListReader<ProductDetailsQuery.MayContain>() {
                    @Override
                    public ProductDetailsQuery.MayContain read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProductDetailsQuery.MayContain>() {
                            @Override
                            public ProductDetailsQuery.MayContain read(ResponseReader reader) {
                                return mayContainMapper.map(reader);
                            }
                        });
                    }
                });
                final List<String> keyClaimsAndFeatures = reader.readList(FIELDS[15], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // keyIngredients elements are parsed by keyIngredientMapper.
                final List<ProductDetailsQuery.KeyIngredient> keyIngredients = reader.readList(FIELDS[16], new ResponseReader.ListReader<ProductDetailsQuery.KeyIngredient>() {
                    @Override
                    public ProductDetailsQuery.KeyIngredient read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProductDetailsQuery.KeyIngredient>() {
                            @Override
                            public ProductDetailsQuery.KeyIngredient read(ResponseReader reader) {
                                return keyIngredientMapper.map(reader);
                            }
                        });
                    }
                });
                final List<String> application = reader.readList(FIELDS[17], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final List<String> demonstration = reader.readList(FIELDS[18], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final List<String> macTalk = reader.readList(FIELDS[19], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String fibre = reader.readString(FIELDS[20]);
                final String function = reader.readString(FIELDS[21]);
                final String distribution = reader.readString(FIELDS[22]);
                final List<String> numberSystem = reader.readList(FIELDS[23], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String description = reader.readString(FIELDS[24]);
                final String packageType = reader.readString(FIELDS[25]);
                // A nested object read in the same way as specifications, through featureMapper.
                final ProductDetailsQuery.Feature feature = reader.readObject(FIELDS[26], new ResponseReader.ObjectReader<ProductDetailsQuery.Feature>() {
                    @Override
                    public ProductDetailsQuery.Feature read(ResponseReader reader) {
                        return featureMapper.map(reader);
                    }
                });
                // A nested object read through dualWiperSystemMapper; a null here becomes a null
                // field on Content.
                final ProductDetailsQuery.DualWiperSystem dualWiperSystem = reader.readObject(FIELDS[27], new ResponseReader.ObjectReader<ProductDetailsQuery.DualWiperSystem>() {
                    @Override
                    public ProductDetailsQuery.DualWiperSystem read(ResponseReader reader) {
                        return dualWiperSystemMapper.map(reader);
                    }
                });
                final List<String> categories = reader.readList(FIELDS[28], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // The last read, FIELDS[29]. It matches the last writeList in the marshaller.
                final List<String> market = reader.readList(FIELDS[29], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // The argument order must match the constructor's parameter order exactly. Many
                // neighbouring parameters share the type String or List<String>, so swapping two
                // of them would still compile but store the values in the wrong fields.
                return new ProductDetailsQuery.Content(typename, nid, title, titleEng, productCategoryEng, subTitle, imageSmall, pointValue, overviewBlocks, specifications, activeIngredients, primaryBenefits, ingredients, fastFacts, mayContain, keyClaimsAndFeatures, keyIngredients, application, demonstration, macTalk, fibre, function, distribution, numberSystem, description, packageType, feature, dualWiperSystem, categories, market);
            }
        }
    }

    /**
     * One entry of the overviewBlocks list: a type name plus eight optional strings.
     * OverviewBlockMapper reads them, and the marshaller writes them back in the same order.
     */
    public static class OverviewBlock {
        /**
         * Nine entries. Index 0 is the non-optional __typename, and indices 1 to 8 are optional
         * strings. The mapper, the marshaller and the constructor all follow this order.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.emptyList()),
                ResponseField.forString("videoTitle", "videoTitle", null, true, Collections.emptyList()),
                ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
                ResponseField.forString("categoryEng", "categoryEng", null, true, Collections.emptyList()),
                ResponseField.forString("videoThumbnail", "videoThumbnail", null, true, Collections.emptyList()),
                ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.emptyList()),
                ResponseField.forString("videoId", "videoId", null, true, Collections.emptyList())};

        /**
         * Required, and guarded by the constructor. The other eight fields may be null.
         */
        final String typename;

        final String label;

        final String data;

        final String videoTitle;

        final String titleEng;

        final String categoryEng;

        final String videoThumbnail;

        final String videoUrl;

        final String videoId;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only the type name is checked, so a block in which every other value is null is still
         * valid.
         */
        public OverviewBlock(String typename, String label, String data, String videoTitle, String titleEng, String categoryEng, String videoThumbnail, String videoUrl, String videoId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.label = label;
            this.data = data;
            this.videoTitle = videoTitle;
            this.titleEng = titleEng;
            this.categoryEng = categoryEng;
            this.videoThumbnail = videoThumbnail;
            this.videoUrl = videoUrl;
            this.videoId = videoId;
        }

        /**
         * This and the other accessors below return the stored strings directly, null included.
         */
        public String getLabel() {
            return this.label;
        }

        public String getData() {
            return this.data;
        }

        public String videoTitle() {
            return this.videoTitle;
        }

        public String titleEng() {
            return this.titleEng;
        }

        public String categoryEng() {
            return this.categoryEng;
        }

        public String getVideoThumbnail() {
            return this.videoThumbnail;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public String videoId() {
            return this.videoId;
        }

        /**
         * Writes the nine strings in FIELDS order and passes null values to the writer as they
         * are.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], label);
                    writer.writeString(FIELDS[2], data);
                    writer.writeString(FIELDS[3], videoTitle);
                    writer.writeString(FIELDS[4], titleEng);
                    writer.writeString(FIELDS[5], categoryEng);
                    writer.writeString(FIELDS[6], videoThumbnail);
                    writer.writeString(FIELDS[7], videoUrl);
                    writer.writeString(FIELDS[8], videoId);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.OverviewBlock) {
                ProductDetailsQuery.OverviewBlock that = (ProductDetailsQuery.OverviewBlock) o;
                // The type name is compared directly and the eight optional strings with the
                // null-safe pattern; all nine must match for two blocks to be equal.
                return (this.typename.equals(that.typename))
                        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.videoTitle == null) ? (that.videoTitle == null) : this.videoTitle.equals(that.videoTitle))
                        && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
                        && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
                        && ((this.videoThumbnail == null) ? (that.videoThumbnail == null) : this.videoThumbnail.equals(that.videoThumbnail))
                        && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl))
                        && ((this.videoId == null) ? (that.videoId == null) : this.videoId.equals(that.videoId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Nine multiply-then-XOR rounds with the constant 1000003, where null strings
            // contribute 0. The result is cached after the first call.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.label == null) ? 0 : this.label.hashCode();
                h *= 1000003;
                h ^= (this.data == null) ? 0 : this.data.hashCode();
                h *= 1000003;
                h ^= (this.videoTitle == null) ? 0 : this.videoTitle.hashCode();
                h *= 1000003;
                h ^= (this.titleEng == null) ? 0 : this.titleEng.hashCode();
                h *= 1000003;
                h ^= (this.categoryEng == null) ? 0 : this.categoryEng.hashCode();
                h *= 1000003;
                h ^= (this.videoThumbnail == null) ? 0 : this.videoThumbnail.hashCode();
                h *= 1000003;
                h ^= (this.videoUrl == null) ? 0 : this.videoUrl.hashCode();
                h *= 1000003;
                h ^= (this.videoId == null) ? 0 : this.videoId.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Lists all nine fields by name in FIELDS order. Absent values print as null, so the
            // text shows which fields the server left out.
            if (this.stringCache == null) {
                this.stringCache = "OverviewBlock{"
                        + "__typename=" + this.typename + ", "
                        + "label=" + this.label + ", "
                        + "data=" + this.data + ", "
                        + "videoTitle=" + this.videoTitle + ", "
                        + "titleEng=" + this.titleEng + ", "
                        + "categoryEng=" + this.categoryEng + ", "
                        + "videoThumbnail=" + this.videoThumbnail + ", "
                        + "videoUrl=" + this.videoUrl + ", "
                        + "videoId=" + this.videoId
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * A stateless parser that reads the nine strings by index. It holds no child mappers,
         * because a block has no nested objects.
         */
        public static final class OverviewBlockMapper implements ResponseFieldMapper<ProductDetailsQuery.OverviewBlock> {
            @Override
            public ProductDetailsQuery.OverviewBlock map(ResponseReader reader) {
                // Read first, matching FIELDS[0]. If it is null, the constructor call below fails.
                final String typename = reader.readString(FIELDS[0]);
                final String label = reader.readString(FIELDS[1]);
                final String data = reader.readString(FIELDS[2]);
                final String videoTitle = reader.readString(FIELDS[3]);
                final String titleEng = reader.readString(FIELDS[4]);
                final String categoryEng = reader.readString(FIELDS[5]);
                final String videoThumbnail = reader.readString(FIELDS[6]);
                final String videoUrl = reader.readString(FIELDS[7]);
                final String videoId = reader.readString(FIELDS[8]);

                // Because the constructor rejects a null type name, no block without a type name
                // is ever built.
                return new ProductDetailsQuery.OverviewBlock(typename, label, data, videoTitle, titleEng, categoryEng, videoThumbnail, videoUrl, videoId);
            }
        }
    }

    /**
     * The single nested object under content.specifications, holding a type name and two optional
     * strings.
     */
    public static class Specifications {
        /**
         * Three entries: __typename (non-optional), then formula and size (both optional).
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("formula", "formula", null, true, Collections.emptyList()),
                ResponseField.forString("size", "size", null, true, Collections.emptyList())
        };

        /**
         * Required. The constructor rejects null, which lets equals and hashCode dereference it
         * without a check.
         */
        final String typename;

        final String formula;

        final String size;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Specifications(String typename, String formula, String size) {
            // Applies the same type name rule as the other response classes.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.formula = formula;
            this.size = size;
        }

        public String getFormula() {
            return this.formula;
        }

        /**
         * Returns the stored string, which is null when the server omitted size.
         */
        public String getSize() {
            return this.size;
        }

        /**
         * Writes the type name, formula and size in FIELDS order, the same order in which
         * SpecificationsMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], formula);
                    writer.writeString(FIELDS[2], size);

                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.Specifications) {
                ProductDetailsQuery.Specifications that = (ProductDetailsQuery.Specifications) o;
                // Null-safe on formula and size. A Specifications with both values null equals
                // another with both null and the same type name.
                return (this.typename.equals(that.typename))
                        && ((this.formula == null) ? (that.formula == null) : this.formula.equals(that.formula))
                        && ((this.size == null) ? (that.size == null) : this.size.equals(that.size));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked start, for a type name whose hash is 65: the first round gives 1000003 ^ 65 =
            // 999938. The next two rounds multiply by 1000003, wrapping on overflow, and XOR in
            // the formula and size hashes, or 0 for null.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.formula == null) ? 0 : this.formula.hashCode();
                h *= 1000003;
                h ^= (this.size == null) ? 0 : this.size.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Example output: Specifications{__typename=Specs, formula=null, size=50ml} for
                // the type name Specs, no formula and size 50ml.
                this.stringCache = "Specifications{"
                        + "__typename=" + this.typename + ", "
                        + "formula=" + this.formula + ", "
                        + "size=" + this.size
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Reads the three strings by index and builds the object. ContentMapper invokes it through
         * readObject for FIELDS[9].
         */
        public static final class SpecificationsMapper implements ResponseFieldMapper<ProductDetailsQuery.Specifications> {
            @Override
            public ProductDetailsQuery.Specifications map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String formula = reader.readString(FIELDS[1]);
                final String size = reader.readString(FIELDS[2]);

                return new ProductDetailsQuery.Specifications(typename, formula, size);
            }
        }
    }

    /**
     * One element of the activeIngredients list: a type name and two optional strings, parsed by
     * ActiveIngredientMapper inside ContentMapper's list reader.
     */
    public static class ActiveIngredient {
        /**
         * The response name activeIngredients appears at two levels: here as a single string
         * inside each element, and in Content.FIELDS[10] as the list itself. These are separate
         * fields.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("activeIngredients", "activeIngredients", null, true, Collections.emptyList()),
                ResponseField.forString("functions", "functions", null, true, Collections.emptyList())
        };

        /**
         * Required, and guarded by the constructor.
         */
        final String typename;

        final String activeIngredients;

        final String functions;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ActiveIngredient(String typename, String activeIngredients, String functions) {
            // Rejects a null type name; the two strings are optional.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.activeIngredients = activeIngredients;
            this.functions = functions;
        }

        /**
         * Returns the per-element string, which is distinct from Content.activeIngredients(),
         * which returns the whole list.
         */
        public String getActiveIngredients() {
            return this.activeIngredients;
        }

        public String getFunctions() {
            return this.functions;
        }

        /**
         * Writes the three strings in FIELDS order, matching the order in which
         * ActiveIngredientMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], activeIngredients);
                    writer.writeString(FIELDS[2], functions);

                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.ActiveIngredient) {
                ProductDetailsQuery.ActiveIngredient that = (ProductDetailsQuery.ActiveIngredient) o;
                // All three values must match. The instanceof test is on this class, so an
                // Ingredient or KeyIngredient holding the same strings is never equal to an
                // ActiveIngredient.
                return (this.typename.equals(that.typename))
                        && ((this.activeIngredients == null) ? (that.activeIngredients == null) : this.activeIngredients.equals(that.activeIngredients))
                        && ((this.functions == null) ? (that.functions == null) : this.functions.equals(that.functions));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds with the same constant as the other response classes, cached after the
            // first call.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.activeIngredients == null) ? 0 : this.activeIngredients.hashCode();
                h *= 1000003;
                h ^= (this.functions == null) ? 0 : this.functions.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Appears inside Content's text through the list's own toString, as
                // [ActiveIngredient{...}, ...].
                this.stringCache = "ActiveIngredient{"
                        + "__typename=" + this.typename + ", "
                        + "activeIngredients=" + this.activeIngredients + ", "
                        + "functions=" + this.functions
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Parses one list element. ContentMapper calls it once for each element of
         * activeIngredients.
         */
        public static final class ActiveIngredientMapper implements ResponseFieldMapper<ProductDetailsQuery.ActiveIngredient> {
            @Override
            public ProductDetailsQuery.ActiveIngredient map(ResponseReader reader) {
                // The type name is read first; a null value is rejected when the object is
                // constructed below.
                final String typename = reader.readString(FIELDS[0]);
                final String activeIngredients = reader.readString(FIELDS[1]);
                final String functions = reader.readString(FIELDS[2]);

                return new ProductDetailsQuery.ActiveIngredient(typename, activeIngredients, functions);
            }
        }
    }

    /**
     * An element of the mayContain list with the same shape as ActiveIngredient: a type name plus
     * the mayContain and functions strings.
     */
    public static class MayContain {
        /**
         * Index 1 shares its name with the Content list field at FIELDS[14]. Here it is a single
         * optional string inside one element.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("mayContain", "mayContain", null, true, Collections.emptyList()),
                ResponseField.forString("functions", "functions", null, true, Collections.emptyList())
        };

        /**
         * Required, and guarded by the constructor.
         */
        final String typename;

        final String mayContain;

        final String functions;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public MayContain(String typename, String mayContain, String functions) {
            // Only the type name is checked; mayContain and functions may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.mayContain = mayContain;
            this.functions = functions;
        }

        /**
         * Returns the string held by this element, which is different from the list returned by
         * Content.mayContain().
         */
        public String getMayContain() {
            return this.mayContain;
        }

        public String getFunctions() {
            return this.functions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name first, then the two optional strings, following FIELDS
                    // order.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], mayContain);
                    writer.writeString(FIELDS[2], functions);

                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.MayContain) {
                ProductDetailsQuery.MayContain that = (ProductDetailsQuery.MayContain) o;
                // Equality requires the same class, the same type name and null-safe equality of
                // both strings.
                return (this.typename.equals(that.typename))
                        && ((this.mayContain == null) ? (that.mayContain == null) : this.mayContain.equals(that.mayContain))
                        && ((this.functions == null) ? (that.functions == null) : this.functions.equals(that.functions));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, from the type name, the mayContain value and functions, in that
            // order.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.mayContain == null) ? 0 : this.mayContain.hashCode();
                h *= 1000003;
                h ^= (this.functions == null) ? 0 : this.functions.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Prints as MayContain{__typename=..., mayContain=..., functions=...}, with null
                // for absent strings.
                this.stringCache = "MayContain{"
                        + "__typename=" + this.typename + ", "
                        + "mayContain=" + this.mayContain + ", "
                        + "functions=" + this.functions
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Parses one mayContain element, reading the three strings by their FIELDS indices.
         */
        public static final class MayContainMapper implements ResponseFieldMapper<ProductDetailsQuery.MayContain> {
            @Override
            public ProductDetailsQuery.MayContain map(ResponseReader reader) {
                // A missing type name reaches the constructor as null and is rejected there.
                final String typename = reader.readString(FIELDS[0]);
                final String mayContain = reader.readString(FIELDS[1]);
                final String functions = reader.readString(FIELDS[2]);

                return new ProductDetailsQuery.MayContain(typename, mayContain, functions);
            }
        }
    }

    /**
     * An element of the ingredients list: a type name plus the optional ingredients and functions
     * strings.
     */
    public static class Ingredient {
        /**
         * Index 1 is a single string named ingredients; the list with the same name is
         * Content.FIELDS[12].
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("ingredients", "ingredients", null, true, Collections.emptyList()),
                ResponseField.forString("functions", "functions", null, true, Collections.emptyList())
        };

        /**
         * Required, and guarded by the constructor.
         */
        final String typename;

        final String ingredients;

        final String functions;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Ingredient(String typename, String ingredients, String functions) {
            // Stores the two optional strings as given after the type name check passes.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.ingredients = ingredients;
            this.functions = functions;
        }

        public String getIngredients() {
            return this.ingredients;
        }

        public String getFunctions() {
            return this.functions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the values in FIELDS order, matching IngredientMapper.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], ingredients);
                    writer.writeString(FIELDS[2], functions);

                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.Ingredient) {
                ProductDetailsQuery.Ingredient that = (ProductDetailsQuery.Ingredient) o;
                // Compares the type name and then both optional strings with null-safe checks.
                return (this.typename.equals(that.typename))
                        && ((this.ingredients == null) ? (that.ingredients == null) : this.ingredients.equals(that.ingredients))
                        && ((this.functions == null) ? (that.functions == null) : this.functions.equals(that.functions));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds of multiply by 1000003, then XOR, with nulls contributing 0.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.ingredients == null) ? 0 : this.ingredients.hashCode();
                h *= 1000003;
                h ^= (this.functions == null) ? 0 : this.functions.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Used when a Content's ingredients list is printed, one entry per element.
                this.stringCache = "Ingredient{"
                        + "__typename=" + this.typename + ", "
                        + "ingredients=" + this.ingredients + ", "
                        + "functions=" + this.functions
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Parses one element of Content's ingredients list.
         */
        public static final class IngredientMapper implements ResponseFieldMapper<ProductDetailsQuery.Ingredient> {
            @Override
            public ProductDetailsQuery.Ingredient map(ResponseReader reader) {
                // Read first, from FIELDS[0], before the two optional strings.
                final String typename = reader.readString(FIELDS[0]);
                final String ingredients = reader.readString(FIELDS[1]);
                final String functions = reader.readString(FIELDS[2]);

                return new ProductDetailsQuery.Ingredient(typename, ingredients, functions);
            }
        }
    }

    /**
     * An element of the keyIngredients list: a type name plus the optional keyIngredients and
     * functions strings.
     */
    public static class KeyIngredient {
        /**
         * Index 1 is a single string named keyIngredients; the list with the same name is
         * Content.FIELDS[16].
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("keyIngredients", "keyIngredients", null, true, Collections.emptyList()),
                ResponseField.forString("functions", "functions", null, true, Collections.emptyList())
        };

        /**
         * Required, and guarded by the constructor.
         */
        final String typename;

        final String keyIngredients;

        final String functions;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public KeyIngredient(String typename, String keyIngredients, String functions) {
            // Rejects a missing type name with the message __typename == null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.keyIngredients = keyIngredients;
            this.functions = functions;
        }

        public String getKeyIngredients() {
            return this.keyIngredients;
        }

        public String getFunctions() {
            return this.functions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the values in FIELDS order, matching the order in which
                    // KeyIngredientMapper reads them.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], keyIngredients);
                    writer.writeString(FIELDS[2], functions);

                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.KeyIngredient) {
                ProductDetailsQuery.KeyIngredient that = (ProductDetailsQuery.KeyIngredient) o;
                // The instanceof test is on this class, so an element with the same strings but a
                // different class never compares equal.
                return (this.typename.equals(that.typename))
                        && ((this.keyIngredients == null) ? (that.keyIngredients == null) : this.keyIngredients.equals(that.keyIngredients))
                        && ((this.functions == null) ? (that.functions == null) : this.functions.equals(that.functions));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same three-round hash as the sibling element classes, cached on the first call.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.keyIngredients == null) ? 0 : this.keyIngredients.hashCode();
                h *= 1000003;
                h ^= (this.functions == null) ? 0 : this.functions.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Prints all three fields by name; absent strings show as null.
                this.stringCache = "KeyIngredient{"
                        + "__typename=" + this.typename + ", "
                        + "keyIngredients=" + this.keyIngredients + ", "
                        + "functions=" + this.functions
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Parses one keyIngredients element; ContentMapper calls it once for each element.
         */
        public static final class KeyIngredientMapper implements ResponseFieldMapper<ProductDetailsQuery.KeyIngredient> {
            @Override
            public ProductDetailsQuery.KeyIngredient map(ResponseReader reader) {
                // A null here fails in the constructor call below.
                final String typename = reader.readString(FIELDS[0]);
                final String keyIngredients = reader.readString(FIELDS[1]);
                final String functions = reader.readString(FIELDS[2]);

                return new ProductDetailsQuery.KeyIngredient(typename, keyIngredients, functions);
            }
        }
    }

    /**
     * The nested object under content.feature, with optional shape and texture strings. When
     * feature is absent, Content's marshaller writes a null object and never calls this class.
     */
    public static class Feature {
        /**
         * Three entries: __typename (non-optional), then shape and texture (both optional).
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("shape", "shape", null, true, Collections.emptyList()),
                ResponseField.forString("texture", "texture", null, true, Collections.emptyList())
        };

        /**
         * Required, and guarded by the constructor.
         */
        final String typename;

        final String shape;

        final String texture;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Feature(String typename, String shape, String texture) {
            // Only the type name is checked; shape and texture may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.shape = shape;
            this.texture = texture;
        }

        /**
         * Returns the stored string, or null when the server omitted shape.
         */
        public String getShape() {
            return this.shape;
        }

        public String getTexture() {
            return this.texture;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name, shape and texture in FIELDS order.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], shape);
                    writer.writeString(FIELDS[2], texture);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductDetailsQuery.Feature) {
                ProductDetailsQuery.Feature that = (ProductDetailsQuery.Feature) o;
                // Both optional strings are compared null-safely after the type name.
                return (this.typename.equals(that.typename))
                        && ((this.shape == null) ? (that.shape == null) : this.shape.equals(that.shape))
                        && ((this.texture == null) ? (that.texture == null) : this.texture.equals(that.texture));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds over the type name, shape and texture, computed once and cached.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.shape == null) ? 0 : this.shape.hashCode();
                h *= 1000003;
                h ^= (this.texture == null) ? 0 : this.texture.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Example output: Feature{__typename=..., shape=null, texture=null} when both
                // optional values are absent.
                this.stringCache = "Feature{"
                        + "__typename=" + this.typename + ", "
                        + "shape=" + this.shape + ", "
                        + "texture=" + this.texture
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Reads the three strings by index; ContentMapper invokes it through readObject for
         * FIELDS[26].
         */
        public static final class FeatureMapper implements ResponseFieldMapper<ProductDetailsQuery.Feature> {
            @Override
            public ProductDetailsQuery.Feature map(ResponseReader reader) {
                // The type name is read first; a null value is rejected by the constructor.
                final String typename = reader.readString(FIELDS[0]);
                final String shape = reader.readString(FIELDS[1]);
                final String texture = reader.readString(FIELDS[2]);

                return new ProductDetailsQuery.Feature(typename, shape, texture);
            }
        }
    }

    /**
     * The nested object under content.dualWiperSystem, holding the optional benefit and endLook
     * strings.
     */
    public static class DualWiperSystem {
        /**
         * Three entries: __typename (non-optional), then benefit and endLook (both optional).
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("benefit", "benefit", null, true, Collections.emptyList()),
                ResponseField.forString("endLook", "endLook", null, true, Collections.emptyList())
        };

        /**
         * Required, and guarded by the constructor.
         */
        final String typename;

        final String benefit;

        final String endLook;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public DualWiperSystem(String typename, String benefit, String endLook) {
            // Applies the same type name rule as every other response class here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.benefit = benefit;
            this.endLook = endLook;
        }

        /**
         * Returns the stored string, null included.
         */
        public String getBenefit() {
            return this.benefit;
        }

        public String getEndLook() {
            return this.endLook;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name, benefit and endLook in FIELDS order.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], benefit);
                    writer.writeString(FIELDS[2], endLook);
                }
            };
        }


        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DualWiperSystem) {
                DualWiperSystem that = (DualWiperSystem) o;
                // The type name must match, then benefit and endLook with the null-safe check.
                return (this.typename.equals(that.typename))
                        && ((this.benefit == null) ? (that.benefit == null) : this.benefit.equals(that.benefit))
                        && ((this.endLook == null) ? (that.endLook == null) : this.endLook.equals(that.endLook));
            }
            return false;
        }


        public int hashCode() {
            // Three multiply-then-XOR rounds, cached after the first call, consistent with equals.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.benefit == null) ? 0 : this.benefit.hashCode();
                h *= 1000003;
                h ^= (this.endLook == null) ? 0 : this.endLook.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }


        public String toString() {
            if (this.stringCache == null) {
                // Prints DualWiperSystem{__typename=..., benefit=..., endLook=...}, with null for
                // absent strings.
                this.stringCache = "DualWiperSystem{"
                        + "__typename=" + this.typename + ", "
                        + "benefit=" + this.benefit + ", "
                        + "endLook=" + this.endLook
                        + "}";
            }
            return this.stringCache;
        }

        /**
         * Reads the three strings by index; ContentMapper invokes it through readObject for
         * FIELDS[27].
         */
        public static final class DualWiperSystemMapper implements ResponseFieldMapper<ProductDetailsQuery.DualWiperSystem> {
            @Override
            public ProductDetailsQuery.DualWiperSystem map(ResponseReader reader) {
                // The type name is read first; a null value fails at the constructor call below.
                final String typename = reader.readString(FIELDS[0]);
                final String benefit = reader.readString(FIELDS[1]);
                final String endLook = reader.readString(FIELDS[2]);

                // Builds the object only after all three reads finish.
                return new DualWiperSystem(typename, benefit, endLook);
            }
        }
    }


    /**
     * Carries the query's one variable in two forms: an insertion-ordered map for valueMap(), and
     * a marshaller that writes the variable into the request. Both use the key productId, the same
     * name as $productId in queryDocument and as variableName in Data.FIELDS.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Kept as a primitive, so the marshaller writes it with writeInt directly.
         */
        private final int productId;

        /**
         * Transient, so Java serialization leaves it out. It is filled once in the constructor and
         * not changed afterwards.
         */
        private final transient Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Package-private, so instances come from ProductDetailsQuery's constructor.
         */
        Variables(int productId) {
            this.productId = productId;
            // The int is autoboxed to an Integer. For productId 42, the map becomes
            // {productId=42}.
            values.put("productId", productId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new marshaller on each call, which writes the stored int under the key
            // productId. An IOException raised by the writer is passed on to the caller.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("productId", productId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the internal map, so callers cannot add or remove
            // entries; the view is backed by the map itself rather than by a copy.
            return Collections.unmodifiableMap(values);
        }
    }
}
