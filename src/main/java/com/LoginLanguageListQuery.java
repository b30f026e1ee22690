/*
 * Describes a GraphQL query that asks for a list of languages for a given target string, and turns
 * each list entry into an immutable item holding a direction, a code and a name. The query is
 * created from a non-null target, which is wrapped in a variables object. The runtime reads the
 * query text, variables and request body from the query. On response, it uses the data mapper to
 * read the list, mapping each element with the item mapper. The data and item types can also write
 * themselves back out through marshallers that walk the same static field descriptors the mappers
 * read.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoginLanguageListQuery implements Query<LoginLanguageListQuery.LoginLanguageListData, LoginLanguageListQuery.LoginLanguageListData, LoginLanguageListQuery.LoginLanguageListVariables>, OperationDefaults<LoginLanguageListQuery.LoginLanguageListData, LoginLanguageListQuery.LoginLanguageListData, LoginLanguageListQuery.LoginLanguageListVariables> {
    /**
     * The operation is named getLoginLanguageList, but the field it selects is getLanguageList.
     * The descriptor in LoginLanguageListData.fields must use the field name, and the four
     * selected item fields must match LanguageListItem.fields.
     */
    public static final String query = QueryDocumentMinifier.minify("query getLoginLanguageList($target: String!) {\n  getLanguageList(target: $target) {\n    __typename\n    langDirection\n    langCode\n    langName\n  }\n}");
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "getLoginLanguageList";
        }
    };
    /**
     * Built once in the constructor; variables() returns this same object every time.
     */
    private final LoginLanguageListVariables variables;

    /**
     * Collects the target before build(); the setter for it is named screen.
     */
    public static final class LoginLanguageListBuilder {
        private String target;

        LoginLanguageListBuilder() {
        }

        public LoginLanguageListBuilder screen(String target) {
            this.target = target;
            return this;
        }

        public LoginLanguageListQuery build() {
            // A builder whose screen(...) was never called fails here, instead of producing a
            // query with no target.
            Utils.checkNotNull(this.target, "target == null");
            return new LoginLanguageListQuery(this.target);
        }
    }

    public static class LoginLanguageListData implements Operation.Data {
        /**
         * Describes getLanguageList as an optional list whose target argument is filled from the
         * operation variable named target.
         */
        static final ResponseField[] fields = {ResponseField.forList("getLanguageList", "getLanguageList", new UnmodifiableMapBuilder<String, Object>(1).put("target", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "target").build()).build(), true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * May be null, since the field is marked optional.
         */
        final List<LanguageListItem> languageList;

        public static final class LoginLanguageListDataMapper implements ResponseFieldMapper<LoginLanguageListData> {
            final LanguageListItem.LanguageListItemMapper languageListFieldMapper = new LanguageListItem.LanguageListItemMapper();

            @Override
            public LoginLanguageListData map(ResponseReader responseReader) {
                // readList calls the list reader for each element. Each element is read as an
                // object and delegated to the single item mapper this data mapper holds.
                return new LoginLanguageListData(responseReader.readList(LoginLanguageListData.fields[0], new ResponseReader.ListReader<LanguageListItem>() {
                    @Override
                    public LanguageListItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LanguageListItem>() {
                            @Override
                            public LanguageListItem read(ResponseReader responseReader) {
                                return LoginLanguageListDataMapper.this.languageListFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Stores the reference it is given; this class makes no copy of the list.
         */
        public LoginLanguageListData(List<LanguageListItem> list) {
            this.languageList = list;
        }

        public List<LanguageListItem> getLanguageList() {
            return this.languageList;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // The list writer receives the list and emits each element through that
                    // element's own marshaller. The cast requires every element to be a
                    // LanguageListItem.
                    responseWriter.writeList(LoginLanguageListData.fields[0], LoginLanguageListData.this.languageList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Every element must be non-null, because marshaller() is called on
                            // each one.
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((LanguageListItem) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Cached on the first call; the list's own toString renders the items.
                this.$toString = new StringBuilder("Data{getLanguageList=").append(this.languageList).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof LoginLanguageListData) {
                LoginLanguageListData loginLanguageListData = (LoginLanguageListData) obj;
                // Two null lists are equal. Otherwise List.equals compares the items pairwise
                // using LanguageListItem.equals.
                if (this.languageList == null) {
                    if (loginLanguageListData.languageList != null) {
                        z = false;
                    }
                } else {
                    z = this.languageList.equals(loginLanguageListData.languageList);
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Computed once; a null list gives 1000003 ^ 0 = 1000003. Because the result is
                // cached, later changes to the stored list do not change it.
                this.hashCode = 1000003 ^ (this.languageList == null ? 0 : this.languageList.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * An immutable entry in the language list. __typename is required; the other three strings may
     * be null.
     */
    public static class LanguageListItem {
        /**
         * fields[0..3] are __typename, langDirection, langCode and langName, in the same order as
         * the constructor parameters the mapper fills.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("langDirection", "langDirection", null, true, Collections.emptyList()), ResponseField.forString("langCode", "langCode", null, true, Collections.emptyList()), ResponseField.forString("langName", "langName", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String langCode;
        final String langDirection;
        final String langName;
        final String typename;

        public static final class LanguageListItemMapper implements ResponseFieldMapper<LanguageListItem> {
            @Override
            public LanguageListItem map(ResponseReader responseReader) {
                // Passes the four strings by position, so the descriptor order and the parameter
                // order must stay aligned. A swap would still compile and would exchange the
                // values.
                return new LanguageListItem(responseReader.readString(LanguageListItem.fields[0]), responseReader.readString(LanguageListItem.fields[1]), responseReader.readString(LanguageListItem.fields[2]), responseReader.readString(LanguageListItem.fields[3]));
            }
        }

        public LanguageListItem(String typename, String langDirection, String langCode, String langName) {
            // Guaranteeing a non-null typename here is what lets equals and hashCode call its
            // methods without a null check.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.langDirection = langDirection;
            this.langCode = langCode;
            this.langName = langName;
        }

        /**
         * Only the code and the name have getters. langDirection is reachable only through the
         * package-private field, toString, equals, hashCode and the marshaller.
         */
        public String getLangCode() {
            return this.langCode;
        }

        public String getLangName() {
            return this.langName;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(LanguageListItem.fields[0], LanguageListItem.this.typename);
                    responseWriter.writeString(LanguageListItem.fields[1], LanguageListItem.this.langDirection);
                    responseWriter.writeString(LanguageListItem.fields[2], LanguageListItem.this.langCode);
                    responseWriter.writeString(LanguageListItem.fields[3], LanguageListItem.this.langName);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and cached for later calls.
                this.$toString = new StringBuilder("GetLanguageList{__typename=").append(this.typename).append(", langDirection=").append(this.langDirection).append(", langCode=").append(this.langCode).append(", langName=").append(this.langName).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            String ownDirection;
            String ownCode;
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LanguageListItem)) {
                return false;
            }
            LanguageListItem languageListItem = (LanguageListItem) obj;
            // Returns false at the first differing field among typename, langDirection and
            // langCode. Each nullable field counts two nulls as equal.
            if (!this.typename.equals(languageListItem.typename) || ((ownDirection = this.langDirection) == null ? languageListItem.langDirection != null : !ownDirection.equals(languageListItem.langDirection)) || ((ownCode = this.langCode) == null ? languageListItem.langCode != null : !ownCode.equals(languageListItem.langCode))) {
                return false;
            }
            String ownName = this.langName;
            if (ownName == null) {
                if (languageListItem.langName != null) {
                    z = false;
                }
            } else if (!ownName.equals(languageListItem.langName)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same fold as the other value types. Start from 1000003, XOR in a
                // field's hash, multiply by 1000003, and repeat, using 0 for null fields and
                // letting the int arithmetic wrap.
                int directionHash = (((1000003 ^ this.typename.hashCode()) * 1000003) ^ (this.langDirection == null ? 0 : this.langDirection.hashCode())) * 1000003;
                String ownCode = this.langCode;
                int codeHash = (directionHash ^ (ownCode == null ? 0 : ownCode.hashCode())) * 1000003;
                String ownName = this.langName;
                this.hashCode = codeHash ^ (ownName == null ? 0 : ownName.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Keeps the single target in two places: as a typed field for the marshaller and in a
     * name-keyed map for valueMap().
     */
    public static final class LoginLanguageListVariables extends Operation.Variables {
        private final String target;
        private final transient Map<String, Object> valueMap;

        /**
         * Package-private; the enclosing query checks target for null before calling it.
         */
        LoginLanguageListVariables(String target) {
            this.valueMap = new LinkedHashMap();
            this.target = target;
            this.valueMap.put("target", target);
        }

        // Writes the variables
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes target under the name the query text declares as $target.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("target", LoginLanguageListVariables.this.target);
                }
            };
        }

        // Variable values by name
        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so the stored value cannot be changed through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Performs the same null check as the builder, so a query created either way holds a non-null
     * target.
     */
    public LoginLanguageListQuery(String target) {
        Utils.checkNotNull(target, "target == null");
        this.variables = new LoginLanguageListVariables(target);
    }

    // Operation id
    @Override
    public String operationId() {
        return "92c3bb97427bf5a7789672461fc23ebe75c015d7a515f0d7ab74c3939ae70322";
    }

    // Query document
    @Override
    public String queryDocument() {
        return query;
    }

    public static LoginLanguageListBuilder builder() {
        return new LoginLanguageListBuilder();
    }

    // Variables
    @Override
    public LoginLanguageListVariables variables() {
        return this.variables;
    }

    // Request body
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer with this operation and the caller's flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Response mapper
    @Override
    public ResponseFieldMapper<LoginLanguageListData> responseFieldMapper() {
        // Returns a fresh mapper on each call.
        return new LoginLanguageListData.LoginLanguageListDataMapper();
    }

    // Wraps the response data
    @Override
    public LoginLanguageListData wrapData(LoginLanguageListData loginLanguageListData) {
        // Identity, because the data type and the wrapped type are the same class.
        return loginLanguageListData;
    }

    @Override
    public OperationName name() {
        return operationName;
    }
}
