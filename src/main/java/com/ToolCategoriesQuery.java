/*
 * Runs a GraphQL query that takes one integer nid and fetches a list of tool categories, each with
 * nid, name and parentId. The builder or constructor turns the number into a variables object, and
 * the request composer reads that object's value map and marshaller. ToolCategoriesDataMapper
 * parses the response list item by item, reading each element as an object and handing it to
 * ToolCategoryMapper; the marshaller walks the same path in reverse. The value objects cache
 * toString and hashCode after first use.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class ToolCategoriesQuery implements Query<ToolCategoriesQuery.ToolCategoriesData, ToolCategoriesQuery.ToolCategoriesData, ToolCategoriesQuery.ToolCategoriesVariables>, OperationDefaults<ToolCategoriesQuery.ToolCategoriesData, ToolCategoriesQuery.ToolCategoriesData, ToolCategoriesQuery.ToolCategoriesVariables> {
    /**
     * nid is declared as a non-null Int, matching the primitive int here. The key "nid" must agree
     * with the variables class and with the argument map in ToolCategoriesData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ToolCategories($nid:Int!) {\n  getToolCategories(nid:$nid) {\n    __typename\n    nid\n    name\n    parentId\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ToolCategories";
        }
    };
    private final ToolCategoriesVariables variables;

    public static final class ToolCategoriesBuilder {
        /**
         * A primitive, so an nid that is never set stays 0, and build then passes 0 instead of
         * failing.
         */
        private int nid;

        ToolCategoriesBuilder() {
        }

        public ToolCategoriesBuilder nid(int i) {
            this.nid = i;
            return this;
        }

        public ToolCategoriesQuery build() {
            // No null check is needed because nid is a primitive. The value goes straight to the
            // public constructor.
            return new ToolCategoriesQuery(this.nid);
        }
    }

    public static final class ToolCategoriesVariables extends Operation.Variables {
        private final int nid;
        /**
         * Insertion-ordered map filled once in the constructor. nid is autoboxed to an Integer
         * when it is stored.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        ToolCategoriesVariables(int i) {
            this.nid = i;
            this.valueMap.put("nid", i);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the raw int under the same key the value map uses.
                    inputFieldWriter.writeInt("nid", ToolCategoriesVariables.this.nid);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static ToolCategoriesBuilder builder() {
        return new ToolCategoriesBuilder();
    }

    public ToolCategoriesQuery(int i) {
        // Accepts any int, including 0 and negative values; no range check is made.
        this.variables = new ToolCategoriesVariables(i);
    }

    @Override
    public String operationId() {
        return "be03c682d538d8d6a68877b0d2f525959508e9782d76a503342e57d12b2acdc0";
    }

    @Override
    public ResponseFieldMapper<ToolCategoriesData> responseFieldMapper() {
        return new ToolCategoriesData.ToolCategoriesDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation to the library composer, whose variables supply nid. The two flags
        // pass through unchanged.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public ToolCategoriesData wrapData(ToolCategoriesData data) {
        return data;
    }

    @Override
    public ToolCategoriesVariables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class ToolCategoriesData implements Operation.Data {
        /**
         * One optional list field whose nid argument is bound to the variable of that name.
         * FIELDS[0] is shared by reading and writing.
         */
        static final ResponseField[] FIELDS = {ResponseField.forList("getToolCategories", "getToolCategories", new UnmodifiableMapBuilder<String, Object>(1).put("nid", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "nid").build()).build(), true, Collections.emptyList())};
        private volatile transient int $hashCodeValue;
        private volatile transient boolean $hashCode;
        private volatile transient String $toString;
        /**
         * Null when the response has no list. The constructor stores the reference it is given.
         */
        final List<ToolCategory> toolCategories;

        public static final class ToolCategoriesDataMapper implements ResponseFieldMapper<ToolCategoriesData> {
            final ToolCategory.ToolCategoryMapper toolCategoryMapper = new ToolCategory.ToolCategoryMapper();

            @Override
            public ToolCategoriesData map(ResponseReader responseReader) {
                // readList calls the outer reader once per element. Each element is read as a
                // nested object by the single ToolCategoryMapper this mapper holds.
                return new ToolCategoriesData(responseReader.readList(ToolCategoriesData.FIELDS[0], new ResponseReader.ListReader<ToolCategory>() {
                    @Override
                    public ToolCategory read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ToolCategory>() {
                            @Override
                            public ToolCategory read(ResponseReader responseReader) {
                                return ToolCategoriesDataMapper.this.toolCategoryMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        public ToolCategoriesData(List<ToolCategory> list) {
            this.toolCategories = list;
        }

        public List<ToolCategory> getToolCategories() {
            return this.toolCategories;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Casts each element back to ToolCategory and writes it through its own
                    // marshaller, mirroring the read path element by element.
                    responseWriter.writeList(ToolCategoriesData.FIELDS[0], ToolCategoriesData.this.toolCategories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((ToolCategory) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{getToolCategories=");
                // Uses the list's own toString, so each element prints through
                // ToolCategory.toString.
                sb.append(this.toolCategories);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ToolCategoriesData)) {
                return false;
            }
            List<ToolCategory> list = this.toolCategories;
            List<ToolCategory> list2 = ((ToolCategoriesData) obj).toolCategories;
            // Two null lists are equal; otherwise List.equals compares the elements in order using
            // ToolCategory.equals.
            if (list == null) {
                if (list2 != null) {
                    return false;
                }
            } else if (!list.equals(list2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                List<ToolCategory> list = this.toolCategories;
                // Example: a null list gives 0 ^ 1000003 = 1000003, and an empty list, whose hash
                // is 1, gives 1 ^ 1000003 = 1000002. The value is computed once, so later changes
                // to the stored list do not change it.
                this.$hashCodeValue = (list == null ? 0 : list.hashCode()) ^ 1000003;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }

    /**
     * One category. FIELDS marks __typename, nid and parentId as required, and name may be null.
     */
    public static class ToolCategory {
        /**
         * The mapper, the constructor and the marshaller share this index order: 0 __typename, 1
         * nid, 2 name, 3 parentId.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forInt("parentId", "parentId", null, false, Collections.emptyList())};
        private volatile transient boolean $hashCode;
        private volatile transient int $hashCodeValue;
        private volatile transient String $toString;
        final String name;
        final int nid;
        final int parentId;
        final String typename;

        public static final class ToolCategoryMapper implements ResponseFieldMapper<ToolCategory> {
            @Override
            public ToolCategory map(ResponseReader responseReader) {
                // Both readInt results are unboxed into int parameters, so each list element must
                // carry nid and parentId.
                return new ToolCategory(responseReader.readString(ToolCategory.FIELDS[0]), responseReader.readInt(ToolCategory.FIELDS[1]), responseReader.readString(ToolCategory.FIELDS[2]), responseReader.readInt(ToolCategory.FIELDS[3]));
            }
        }

        public ToolCategory(String str, int i, String str2, int i2) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.nid = i;
            this.name = str2;
            this.parentId = i2;
        }

        /**
         * Returns the nid field under a different name.
         */
        public int getId() {
            return this.nid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ToolCategory.FIELDS[0], ToolCategory.this.typename);
                    responseWriter.writeInt(ToolCategory.FIELDS[1], ToolCategory.this.nid);
                    responseWriter.writeString(ToolCategory.FIELDS[2], ToolCategory.this.name);
                    responseWriter.writeInt(ToolCategory.FIELDS[3], ToolCategory.this.parentId);
                }
            };
        }

        public String getName() {
            return this.name;
        }

        public int getParentId() {
            return this.parentId;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("GetToolCategory{__typename=");
                sb.append(this.typename);
                sb.append(", ");
                sb.append("nid=");
                sb.append(this.nid);
                sb.append(", ");
                sb.append("name=");
                sb.append(this.name);
                sb.append(", ");
                sb.append("parentId=");
                sb.append(this.parentId);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ToolCategory)) {
                return false;
            }
            ToolCategory toolCategory = (ToolCategory) obj;
            // typename is non-null by construction, so it needs no guard. A typename or nid
            // mismatch reaches the final return false.
            if (this.typename.equals(toolCategory.typename) && this.nid == toolCategory.nid) {
                String str = this.name;
                if (str == null) {
                    if (toolCategory.name != null) {
                        return false;
                    }
                } else if (!str.equals(toolCategory.name)) {
                    return false;
                }
                // parentId is compared last, after the nullable name.
                if (this.parentId != toolCategory.parentId) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public synchronized int hashCode() {
            // The whole method holds the object's lock, and only this method reads $hashCodeValue.
            // No caller therefore sees the partial value stored before the parentId step.
            if (!this.$hashCode) {
                // Example: typename hash h, nid 5, name null and parentId 2 give (((((h ^ 1000003)
                // * 1000003) ^ 5) * 1000003) * 1000003) ^ 2, with int overflow wrapping.
                this.$hashCodeValue = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                this.$hashCodeValue ^= this.parentId;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }
    }
}
