/*
 * Defines a GraphQL query with no variables that fetches a three-level menu tree plus one survey
 * object, along with the immutable value types that hold its result. The Query methods give the
 * Apollo runtime the minified query text, a fixed id and an empty variable set. Data.Mapper turns
 * a response into Data by handing each nested object to that type's own mapper, and each type's
 * marshaller writes the same tree back out to a ResponseWriter. GetNavigationDatum holds SubMenu
 * items, SubMenu holds SubMenu1 items, and SubMenu1 is the leaf, matching the two nested subMenu
 * selections in the query. Every value type has a Builder with a toBuilder/build round trip and
 * caches its toString and hashCode on first use.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import okio.ByteString;

public final class NavigationDrawer implements Query<NavigationDrawer.Data, NavigationDrawer.Data, Operation.Variables>, OperationDefaults<NavigationDrawer.Data, NavigationDrawer.Data, Operation.Variables> {
    /**
     * The selection set nests subMenu twice under getNavigationData, so the result tree is three
     * levels deep. The mappers read only the fields named in their $responseFields arrays, so a
     * field added here without a matching entry there is never read. minify runs once at class
     * load, so queryDocument() returns the same string on every call.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query NavigationDrawer {\n"
                    + "  getNavigationData {\n"
                    + "    __typename\n"
                    + "    sequenceId\n"
                    + "    targetId\n"
                    + "    parent\n"
                    + "    content\n"
                    + "    name\n"
                    + "    url\n"
                    + "    type\n"
                    + "    attributes\n"
                    + "    subMenu {\n"
                    + "      __typename\n"
                    + "      sequenceId\n"
                    + "      targetId\n"
                    + "      parent\n"
                    + "      content\n"
                    + "      name\n"
                    + "      url\n"
                    + "      type\n"
                    + "      attributes\n"
                    + "      subMenu {\n"
                    + "        __typename\n"
                    + "        sequenceId\n"
                    + "        targetId\n"
                    + "        parent\n"
                    + "        content\n"
                    + "        name\n"
                    + "        url\n"
                    + "        type\n"
                    + "        attributes\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "  getQualtricsSurveyUrl {\n"
                    + "    __typename\n"
                    + "    surveyUrl\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared anonymous OperationName, so every instance reports the same name no matter
     * how many queries are built.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "NavigationDrawer";
        }
    };

    /**
     * The query declares no variables, so every instance holds the library's shared
     * empty-variables object rather than a set of its own.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Returns one fixed literal for every instance and every call; it is not computed from the
     * query text at run time.
     */
    @Override
    public String operationId() {
        return "65393e3af1b906d73a249c3ed0e72d7095527a12a62d9de8590f271ba6df727c";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh Data.Mapper is made on each call, and it creates its own nested mappers, so no
        // mapper state is shared between parses.
        return new Data.Mapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and both flags through unchanged; the library composer builds the
        // request body from this operation's own accessors.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Data also serves as the wrapped type, so wrapping is the identity and the parsed Data is
        // returned as is.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds no fields; with the package-private constructor, instances come only from
     * NavigationDrawer.builder().
     */
    public static final class Builder {
        Builder() {
        }

        /**
         * Every built query is interchangeable with any other: same document, id, name and empty
         * variables.
         */
        public NavigationDrawer build() {
            return new NavigationDrawer();
        }
    }

    /**
     * Root of the result: the list of top-level menu entries and the survey object, both optional,
     * so either may be null when the response omits or nulls them.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 is the list field and index 1 the object field. The marshaller and the Mapper
         * address them by position, so reordering this array would swap which value is written or
         * read under which name. Both are marked optional (fourth argument true), with no
         * arguments and no conditions.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("getNavigationData", "getNavigationData", null, true, Collections.emptyList()),
                ResponseField.forObject("getQualtricsSurveyUrl", "getQualtricsSurveyUrl", null, true, Collections.emptyList())
        };
        /**
         * Top level of the menu tree; may be null.
         */
        final List<GetNavigationDatum> getNavigationData;
        final GetQualtricsSurveyUrl getQualtricsSurveyUrl;
        /**
         * Lazily filled caches for toString and hashCode. Because they are volatile, a value
         * stored by one thread is seen by others, and a race only means two threads compute the
         * same result.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set after $hashCode in hashCode(). Because both are volatile, a reader that sees this
         * flag true also sees the stored hash, so that write order must not be swapped.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<GetNavigationDatum> getNavigationData, GetQualtricsSurveyUrl getQualtricsSurveyUrl) {
            this.getNavigationData = getNavigationData;
            this.getQualtricsSurveyUrl = getQualtricsSurveyUrl;
        }

        public List<GetNavigationDatum> getNavigationData() {
            return this.getNavigationData;
        }

        public GetQualtricsSurveyUrl getQualtricsSurveyUrl() {
            return this.getQualtricsSurveyUrl;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller on each call. It reads this Data's final fields when
            // marshal runs, writing the list first and then the survey object, in $responseFields
            // order.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each list entry is written as an object through its own marshaller, which
                    // recurses into its subMenu list, so this one call writes the whole menu tree.
                    writer.writeList($responseFields[0], getNavigationData, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetNavigationDatum item = (GetNavigationDatum)iterator.next();
                                itemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    // When the survey object is absent, a null marshaller is written instead of
                    // calling marshaller() on null.
                    writer.writeObject(
                            $responseFields[1],
                            getQualtricsSurveyUrl != null ? getQualtricsSurveyUrl.marshaller() : null
                    );

                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call and then reused. For example, a Data with both fields null
            // yields "Data{getNavigationData=null, getQualtricsSurveyUrl=null}". List contents
            // print through List.toString, which calls each entry's own cached toString.
            if (this.$toString == null) {
                this.$toString =
                        "Data{getNavigationData=" + this.getNavigationData
                                + ", getQualtricsSurveyUrl="
                                + this.getQualtricsSurveyUrl
                                + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                if (other instanceof Data) {
                    Data data = (Data) other;
                    // Each field is compared null-safely: two nulls match, a null and a non-null
                    // do not, and otherwise equals is delegated. The list comparison walks entries
                    // in order through GetNavigationDatum.equals, so two Data holding the same
                    // entries in a different order are unequal.
                    return (this.getNavigationData == null
                            ? data.getNavigationData
                                    == null
                            : this.getNavigationData.equals(
                                    data.getNavigationData)) && (this.getQualtricsSurveyUrl
                                    == null
                                    ? data.getQualtricsSurveyUrl == null
                                    : this.getQualtricsSurveyUrl.equals(data.getQualtricsSurveyUrl));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // The hash starts at 1. For each field in turn it multiplies by 1000003 and XORs in
            // that field's hash, with null counting as 0; multiplication binds tighter than XOR.
            // With both fields null: 1*1000003^0 = 1000003, then 1000003*1000003 = 1000006000009,
            // which overflows int to -721379959, the cached result. Equal objects combine equal
            // field hashes in the same order, so this stays consistent with equals.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ (this.getNavigationData == null ? 0 : this.getNavigationData.hashCode());
                h = h * 1000003 ^ (this.getQualtricsSurveyUrl == null ? 0 : this.getQualtricsSurveyUrl.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Copies references only, so the new builder shares the same list and survey instances
         * with this Data. The Mutator overloads replace the list with a new one rather than
         * changing the shared one.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.getNavigationData = this.getNavigationData;
            builder.getQualtricsSurveyUrl = this.getQualtricsSurveyUrl;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Both fields start null, so build() with nothing set gives a Data with no menu and no
         * survey. Unlike the other builders, build() here checks nothing.
         */
        public static final class Builder {
            private List<GetNavigationDatum> getNavigationData;
            private GetQualtricsSurveyUrl getQualtricsSurveyUrl;

            Builder() {
            }

            public Builder getNavigationData(List<GetNavigationDatum> getNavigationData) {
                this.getNavigationData = getNavigationData;
                return this;
            }

            public Builder getQualtricsSurveyUrl(GetQualtricsSurveyUrl getQualtricsSurveyUrl) {
                this.getQualtricsSurveyUrl = getQualtricsSurveyUrl;
                return this;
            }

            /**
             * Lets a caller edit entries as builders: the current list is turned into builders,
             * the mutator changes that list in place, and each builder is then built back. With no
             * current list the mutator starts from an empty list, so after this call
             * getNavigationData is never null, though it may be empty. For example, three current
             * entries and a mutator that removes the first leave a new two-entry list.
             */
            public Builder getNavigationData(Mutator<List<GetNavigationDatum.Builder>> mutator) {
                // A null mutator fails here, before any list is touched.
                Utils.checkNotNull(mutator, "mutator == null");
                List<GetNavigationDatum.Builder> builderList = new ArrayList();
                if (this.getNavigationData != null) {
                    Iterator iterator = this.getNavigationData.iterator();

                    while (iterator.hasNext()) {
                        GetNavigationDatum getNavigationDatum = (GetNavigationDatum) iterator.next();
                        // Null entries are carried over as null builders, so positions stay
                        // aligned with the original list.
                        builderList.add(getNavigationDatum != null ? getNavigationDatum.toBuilder() : null);
                    }
                }

                // The mutator may add, remove, reorder or edit builders; whatever list it leaves
                // is what gets rebuilt.
                mutator.accept(builderList);
                List<GetNavigationDatum> finalList = new ArrayList();
                Iterator builderIterator = builderList.iterator();

                while (builderIterator.hasNext()) {
                    GetNavigationDatum.Builder getNavigationDatumBuilder = (GetNavigationDatum.Builder) builderIterator.next();
                    // Each builder's build() checks __typename, so a builder the mutator added
                    // without setting it makes this call fail. Null builders become null entries.
                    finalList.add(getNavigationDatumBuilder != null ? getNavigationDatumBuilder.build() : null);
                }

                // The newly built list replaces the old reference; the previous list object itself
                // is not modified.
                this.getNavigationData = finalList;
                return this;
            }

            public Builder getQualtricsSurveyUrl(Mutator<GetQualtricsSurveyUrl.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                // Starts from a copy of the current survey object, or from an empty builder when
                // there is none. In that case the mutator must set __typename, or the build below
                // fails.
                GetQualtricsSurveyUrl.Builder getQualtricsSurveyUrlBuilder = this.getQualtricsSurveyUrl != null
                        ? this.getQualtricsSurveyUrl.toBuilder()
                        : GetQualtricsSurveyUrl.builder();
                mutator.accept(getQualtricsSurveyUrlBuilder);
                // After this call the survey field is non-null, even if it was null before.
                this.getQualtricsSurveyUrl = getQualtricsSurveyUrlBuilder.build();
                return this;
            }

            /**
             * Passes the fields as they are, with no null checks, so the result can hold null for
             * either.
             */
            public Data build() {
                return new Data(this.getNavigationData, this.getQualtricsSurveyUrl);
            }
        }

        /**
         * Turns a response reader into Data, keeping one nested mapper per child type for the life
         * of this Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final GetNavigationDatum.Mapper getNavigationDatumFieldMapper = new GetNavigationDatum.Mapper();
            final GetQualtricsSurveyUrl.Mapper getQualtricsSurveyUrlFieldMapper = new GetQualtricsSurveyUrl.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads field 0 as a list whose items each come from readObject, then field 1 as a
                // single object. Each nested object is parsed by its own mapper through a reader
                // scoped to that object.
                return new Data(
                        reader.readList
                                ($responseFields[0], new ResponseReader.ListReader<GetNavigationDatum>() {
                                    @Override
                                    public GetNavigationDatum read(ResponseReader.ListItemReader listItemReader) {
                                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetNavigationDatum>() {
                                            @Override
                                            public GetNavigationDatum read(ResponseReader reader) {
                                                // The same GetNavigationDatum.Mapper instance serves
                                                // every entry, and it carries one SubMenu.Mapper of
                                                // its own.
                                                return getNavigationDatumFieldMapper.map(reader);
                                            }
                                        });
                                    }
                                }),
                        reader.readObject
                                ($responseFields[1], new ResponseReader.ObjectReader<GetQualtricsSurveyUrl>
                                        () {
                                    @Override
                                    public GetQualtricsSurveyUrl read(ResponseReader reader) {
                                        // Parsing fails in the survey type's constructor when the
                                        // object lacks __typename.
                                        return getQualtricsSurveyUrlFieldMapper.map(reader);
                                    }
                                })
                );
            }
        }
    }

    /**
     * One top-level menu entry: the required __typename, three ints, five optional strings and an
     * optional list of SubMenu children.
     */
    public static class GetNavigationDatum {
        /**
         * Ten entries, indices 0 to 9, which the marshaller writes and the Mapper reads strictly
         * by index. The first four are non-optional (fourth argument false); the rest are
         * optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("sequenceId", "sequenceId", null, false, Collections.emptyList()),
                ResponseField.forInt("targetId", "targetId", null, false, Collections.emptyList()),
                ResponseField.forInt("parent", "parent", null, false, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forString("attributes", "attributes", null, true, Collections.emptyList()),
                ResponseField.forList("subMenu", "subMenu", null, true, Collections.emptyList())
        };
        final String __typename;
        /**
         * A primitive int, so it can never hold null; a Builder that never sets it yields 0.
         */
        final int sequenceId;
        final int targetId;
        final int parent;
        /**
         * content, name, url, type and attributes are optional strings, and each may be null.
         */
        final String content;
        final String name;
        final String url;
        final String type;
        final String attributes;
        /**
         * Items are SubMenu, the second level; null when the response omits subMenu.
         */
        final List<SubMenu> subMenu;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GetNavigationDatum(String __typename, int sequenceId, int targetId, int parent,
                                  String content, String name, String url, String type, String attributes, List<SubMenu> subMenu) {
            // The only constructor check is that __typename is non-null; every other reference
            // field accepts null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sequenceId = sequenceId;
            this.targetId = targetId;
            this.parent = parent;
            this.content = content;
            this.name = name;
            this.url = url;
            this.type = type;
            this.attributes = attributes;
            this.subMenu = subMenu;
        }

        public String __typename() {
            return this.__typename;
        }

        public int sequenceId() {
            return this.sequenceId;
        }

        public int targetId() {
            return this.targetId;
        }

        public int parent() {
            return this.parent;
        }

        public String content() {
            return this.content;
        }

        public String name() {
            return this.name;
        }

        public String url() {
            return this.url;
        }

        public String type() {
            return this.type;
        }

        public String attributes() {
            return this.attributes;
        }

        public List<SubMenu> subMenu() {
            return this.subMenu;
        }

        /**
         * Writes the ten fields in $responseFields order, ending with the subMenu list. Each item
         * goes through SubMenu's marshaller, which in turn writes its SubMenu1 children.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], sequenceId);
                    writer.writeInt($responseFields[2], targetId);
                    writer.writeInt($responseFields[3], parent);
                    writer.writeString($responseFields[4], content);
                    writer.writeString($responseFields[5], name);
                    writer.writeString($responseFields[6], url);
                    writer.writeString($responseFields[7], type);
                    writer.writeString($responseFields[8], attributes);
                    writer.writeList($responseFields[9], subMenu, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                SubMenu item = (SubMenu)iterator.next();
                                itemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Lists every field in declaration order. subMenu prints through List.toString, so
                // the first call formats the whole subtree once and caches it.
                this.$toString =
                        "GetNavigationDatum{__typename="
                                + this.__typename
                                + ", sequenceId="
                                + this.sequenceId
                                + ", targetId="
                                + this.targetId
                                + ", parent="
                                + this.parent
                                + ", content="
                                + this.content
                                + ", name="
                                + this.name
                                + ", url="
                                + this.url
                                + ", type="
                                + this.type
                                + ", attributes=" + this.attributes + ", subMenu="
                                + this.subMenu
                                + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                if (other instanceof GetNavigationDatum) {
                    GetNavigationDatum that = (GetNavigationDatum) other;
                    // __typename is compared without a null check because the constructor forbids
                    // null. The ints compare by value, and the optional strings and the list
                    // compare null-safely, with the list comparison recursing into SubMenu.equals.
                    return this.__typename.equals(that.__typename)
                            && this.sequenceId == that.sequenceId
                            && this.targetId == that.targetId
                            && this.parent == that.parent
                            && (this.content == null
                                ? that.content == null
                                : this.content.equals(that.content))
                            && (this.name == null
                                ? that.name == null
                                : this.name.equals(that.name))
                            && (this.url == null
                                ? that.url == null
                                : this.url.equals(that.url))
                            && (this.type == null
                                ? that.type == null
                                : this.type.equals(that.type))
                            && (this.attributes == null
                                ? that.attributes == null
                                : this.attributes.equals(that.attributes))
                            && (this.subMenu == null
                                ? that.subMenu == null
                                : this.subMenu.equals(that.subMenu));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // The same multiply-and-XOR chain as in Data, over ten fields. The three ints
                // enter as their raw values; for example, with sequenceId 5 that step is
                // (h*1000003)^5. __typename needs no null guard since the constructor rejected
                // null.
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.sequenceId;
                h = h * 1000003 ^ this.targetId;
                h = h * 1000003 ^ this.parent;
                h = h * 1000003
                        ^ (this.content == null ? 0 : this.content.hashCode());
                h = h * 1000003
                        ^ (this.name == null ? 0 : this.name.hashCode());
                h = h * 1000003
                        ^ (this.url == null ? 0 : this.url.hashCode());
                h = h * 1000003
                        ^ (this.type == null ? 0 : this.type.hashCode());
                h = h * 1000003
                        ^ (this.attributes == null ? 0 : this.attributes.hashCode());
                h = h * 1000003
                        ^ (this.subMenu == null ? 0 : this.subMenu.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * A shallow copy: the builder gets the same subMenu list reference, so children are
         * changed through the subMenu(Mutator) overload without touching this entry's list.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.sequenceId = this.sequenceId;
            builder.targetId = this.targetId;
            builder.parent = this.parent;
            builder.content = this.content;
            builder.name = this.name;
            builder.url = this.url;
            builder.type = this.type;
            builder.attributes = this.attributes;
            builder.subMenu = this.subMenu;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * Unset fields keep Java defaults: null for references and 0 for the three ints. Only
             * __typename is checked at build().
             */
            private String __typename;
            private int sequenceId;
            private int targetId;
            private int parent;
            private String content;
            private String name;
            private String url;
            private String type;
            private String attributes;
            private List<SubMenu> subMenu;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder sequenceId(int sequenceId) {
                this.sequenceId = sequenceId;
                return this;
            }

            public Builder targetId(int targetId) {
                this.targetId = targetId;
                return this;
            }

            public Builder parent(int parent) {
                this.parent = parent;
                return this;
            }

            public Builder content(String content) {
                this.content = content;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder url(String url) {
                this.url = url;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Builder attributes(String attributes) {
                this.attributes = attributes;
                return this;
            }

            /**
             * Stores the given list reference itself, so later changes the caller makes to that
             * list show in the built entry.
             */
            public Builder subMenu(List<SubMenu> subMenu) {
                this.subMenu = subMenu;
                return this;
            }

            /**
             * The same builder round trip as Data's list mutator, one level down. Existing SubMenu
             * entries become builders, the mutator edits them, and the rebuilt list replaces
             * subMenu, which is non-null afterwards.
             */
            public Builder subMenu(Mutator<List<SubMenu.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<SubMenu.Builder> builderList = new ArrayList();
                if (this.subMenu != null) {
                    Iterator iterator = this.subMenu.iterator();

                    while (iterator.hasNext()) {
                        SubMenu subMenu = (SubMenu) iterator.next();
                        builderList.add(subMenu != null ? subMenu.toBuilder() : null);
                    }
                }

                mutator.accept(builderList);
                List<SubMenu> finalList = new ArrayList();
                Iterator builderIterator = builderList.iterator();

                while (builderIterator.hasNext()) {
                    SubMenu.Builder subMenuBuilder = (SubMenu.Builder) builderIterator.next();
                    // A SubMenu builder left without __typename fails at this build() call.
                    finalList.add(subMenuBuilder != null ? subMenuBuilder.build() : null);
                }

                this.subMenu = finalList;
                return this;
            }

            public GetNavigationDatum build() {
                // Checked here as well as in the constructor, so a missing __typename fails before
                // the object is created.
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new GetNavigationDatum(this.__typename, this.sequenceId, this.targetId,
                        this.parent, this.content, this.name, this.url, this.type, this.attributes, this.subMenu);
            }
        }

        /**
         * Builds one entry from a reader scoped to that entry; its SubMenu.Mapper is reused for
         * every child in the subMenu list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetNavigationDatum> {
            final SubMenu.Mapper subMenuFieldMapper = new SubMenu.Mapper();

            @Override
            public GetNavigationDatum map(ResponseReader reader) {
                // Arguments follow constructor order, which matches $responseFields index order.
                // readInt gives a boxed Integer that is unboxed into the int parameter, so a
                // response missing sequenceId, targetId or parent fails here. A missing __typename
                // fails the constructor check.
                return new GetNavigationDatum(
                        reader.readString($responseFields[0]),
                        reader.readInt($responseFields[1]),
                        reader.readInt($responseFields[2]),
                        reader.readInt($responseFields[3]),
                        reader.readString($responseFields[4]),
                        reader.readString($responseFields[5]),
                        reader.readString($responseFields[6]),
                        reader.readString($responseFields[7]),
                        reader.readString($responseFields[8]),
                        reader.readList
                                ($responseFields[9], new ResponseReader.ListReader<SubMenu>() {
                                    @Override
                                    public SubMenu read(ResponseReader.ListItemReader listItemReader) {
                                        return listItemReader.readObject(new ResponseReader.ObjectReader<SubMenu>() {
                                            @Override
                                            public SubMenu read(ResponseReader reader) {
                                                // Each child is parsed through a reader scoped to
                                                // that child object.
                                                return subMenuFieldMapper.map(reader);
                                            }
                                        });
                                    }
                                })
                );
            }
        }
    }

    /**
     * Second menu level: the same fields as GetNavigationDatum, but its children are SubMenu1, the
     * leaf type, so nesting ends one level below.
     */
    public static class SubMenu {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("sequenceId", "sequenceId", null, false, Collections.emptyList()),
                ResponseField.forInt("targetId", "targetId", null, false, Collections.emptyList()),
                ResponseField.forInt("parent", "parent", null, false, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forString("attributes", "attributes", null, true, Collections.emptyList()),
                ResponseField.forList("subMenu", "subMenu", null, true, Collections.emptyList())
        };
        final String __typename;
        final int sequenceId;
        final int targetId;
        final int parent;
        final String content;
        final String name;
        final String url;
        final String type;
        final String attributes;
        /**
         * Third-level items; null when the response carries no subMenu for this entry.
         */
        final List<SubMenu1> subMenu;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public SubMenu(String __typename, int sequenceId, int targetId, int parent, String content,
                       String name, String url, String type, String attributes, List<SubMenu1> subMenu) {
            // Rejects a null __typename, the one required reference; the ints cannot be null and
            // the rest may be.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sequenceId = sequenceId;
            this.targetId = targetId;
            this.parent = parent;
            this.content = content;
            this.name = name;
            this.url = url;
            this.type = type;
            this.attributes = attributes;
            this.subMenu = subMenu;
        }

        public String __typename() {
            return this.__typename;
        }

        public int sequenceId() {
            return this.sequenceId;
        }

        public int targetId() {
            return this.targetId;
        }

        public int parent() {
            return this.parent;
        }

        public String content() {
            return this.content;
        }

        public String name() {
            return this.name;
        }

        public String url() {
            return this.url;
        }

        public String type() {
            return this.type;
        }

        public String attributes() {
            return this.attributes;
        }

        public List<SubMenu1> subMenu() {
            return this.subMenu;
        }

        /**
         * Writes the fields by index as the level above does, then the SubMenu1 list, whose
         * marshaller writes nine scalar fields and nothing nested.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], sequenceId);
                    writer.writeInt($responseFields[2], targetId);
                    writer.writeInt($responseFields[3], parent);
                    writer.writeString($responseFields[4], content);
                    writer.writeString($responseFields[5], name);
                    writer.writeString($responseFields[6], url);
                    writer.writeString($responseFields[7], type);
                    writer.writeString($responseFields[8], attributes);
                    writer.writeList($responseFields[9], subMenu, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                SubMenu1 item = (SubMenu1)iterator.next();
                                itemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Cached after the first call. When SubMenu1 children are present, the text
                // includes each child's own formatted string through the list.
                this.$toString =
                        "SubMenu{__typename="
                                + this.__typename
                                + ", sequenceId="
                                + this.sequenceId
                                + ", targetId="
                                + this.targetId
                                + ", parent="
                                + this.parent
                                + ", content="
                                + this.content
                                + ", name="
                                + this.name
                                + ", url="
                                + this.url
                                + ", type="
                                + this.type
                                + ", attributes="
                                + this.attributes
                                + ", subMenu="
                                + this.subMenu
                                + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                if (other instanceof SubMenu) {
                    SubMenu that = (SubMenu) other;
                    // Compares field by field; the subMenu lists are equal only if they hold equal
                    // SubMenu1 values in the same order.
                    return this.__typename.equals(that.__typename)
                            && this.sequenceId == that.sequenceId
                            && this.targetId == that.targetId
                            && this.parent == that.parent
                            && (this.content == null
                                ? that.content == null
                                : this.content.equals(that.content))
                            && (this.name == null
                                ? that.name == null
                                : this.name.equals(that.name))
                            && (this.url == null
                                ? that.url == null
                                : this.url.equals(that.url))
                            && (this.type == null
                                ? that.type == null
                                : this.type.equals(that.type))
                            && (this.attributes == null
                                ? that.attributes == null
                                : this.attributes.equals(that.attributes))
                            && (this.subMenu == null
                                ? that.subMenu == null
                                : this.subMenu.equals(that.subMenu));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Memoized like the other types; the write of $hashCode before the flag matters here
            // too.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.sequenceId;
                h = h * 1000003 ^ this.targetId;
                h = h * 1000003 ^ this.parent;
                h = h * 1000003
                        ^ (this.content == null ? 0 : this.content.hashCode());
                h = h * 1000003
                        ^ (this.name == null ? 0 : this.name.hashCode());
                h = h * 1000003
                        ^ (this.url == null ? 0 : this.url.hashCode());
                h = h * 1000003
                        ^ (this.type == null ? 0 : this.type.hashCode());
                h = h * 1000003
                        ^ (this.attributes == null ? 0 : this.attributes.hashCode());
                h = h * 1000003
                        ^ (this.subMenu == null ? 0 : this.subMenu.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Shares the SubMenu1 list reference with this object, just as the other toBuilder methods
         * share theirs.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.sequenceId = this.sequenceId;
            builder.targetId = this.targetId;
            builder.parent = this.parent;
            builder.content = this.content;
            builder.name = this.name;
            builder.url = this.url;
            builder.type = this.type;
            builder.attributes = this.attributes;
            builder.subMenu = this.subMenu;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private int sequenceId;
            private int targetId;
            private int parent;
            private String content;
            private String name;
            private String url;
            private String type;
            private String attributes;
            private List<SubMenu1> subMenu;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder sequenceId(int sequenceId) {
                this.sequenceId = sequenceId;
                return this;
            }

            public Builder targetId(int targetId) {
                this.targetId = targetId;
                return this;
            }

            public Builder parent(int parent) {
                this.parent = parent;
                return this;
            }

            public Builder content(String content) {
                this.content = content;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder url(String url) {
                this.url = url;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Builder attributes(String attributes) {
                this.attributes = attributes;
                return this;
            }

            public Builder subMenu(List<SubMenu1> subMenu) {
                this.subMenu = subMenu;
                return this;
            }

            /**
             * Rebuilds the SubMenu1 list through builders. A null existing list starts the mutator
             * with an empty one, and null slots remain null after rebuilding.
             */
            public Builder subMenu(Mutator<List<SubMenu1.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<SubMenu1.Builder> builderList = new ArrayList();
                if (this.subMenu != null) {
                    Iterator iterator = this.subMenu.iterator();

                    while (iterator.hasNext()) {
                        SubMenu1 sm1 = (SubMenu1) iterator.next();
                        builderList.add(sm1 != null ? sm1.toBuilder() : null);
                    }
                }

                mutator.accept(builderList);
                List<SubMenu1> finalList = new ArrayList();
                Iterator builderIterator = builderList.iterator();

                while (builderIterator.hasNext()) {
                    SubMenu1.Builder sm1B = (SubMenu1.Builder) builderIterator.next();
                    finalList.add(sm1B != null ? sm1B.build() : null);
                }

                this.subMenu = finalList;
                return this;
            }

            /**
             * If their setters were never called, the ints default to 0 and the optional fields to
             * null.
             */
            public SubMenu build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new SubMenu(this.__typename, this.sequenceId, this.targetId, this.parent,
                        this.content, this.name, this.url, this.type, this.attributes, this.subMenu);
            }
        }

        /**
         * Reads one second-level entry; its SubMenu1.Mapper has no nested mapper because the leaf
         * has no list field.
         */
        public static final class Mapper implements ResponseFieldMapper<SubMenu> {
            final SubMenu1.Mapper subMenu1FieldMapper = new SubMenu1.Mapper();

            @Override
            public SubMenu map(ResponseReader reader) {
                // readInt results are unboxed here, so the three int fields must be present in the
                // response for this entry.
                return new SubMenu(
                        reader.readString($responseFields[0]),
                        reader.readInt($responseFields[1]),
                        reader.readInt($responseFields[2]),
                        reader.readInt($responseFields[3]),
                        reader.readString($responseFields[4]),
                        reader.readString($responseFields[5]),
                        reader.readString($responseFields[6]),
                        reader.readString($responseFields[7]),
                        reader.readString($responseFields[8]),
                        reader.readList
                                ($responseFields[9], new ResponseReader.ListReader<SubMenu1>() {
                                    @Override
                                    public SubMenu1 read(ResponseReader.ListItemReader listItemReader) {
                                        return listItemReader.readObject(new ResponseReader.ObjectReader<SubMenu1>() {
                                            @Override
                                            public SubMenu1 read(ResponseReader reader) {
                                                return subMenu1FieldMapper.map(reader);
                                            }
                                        });
                                    }
                                })
                );
            }
        }
    }

    /**
     * Leaf menu level: the nine scalar fields with no subMenu list, matching the innermost
     * selection in QUERY_DOCUMENT.
     */
    public static class SubMenu1 {
        /**
         * Nine entries, indices 0 to 8; there is no index 9 because the leaf has no subMenu.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("sequenceId", "sequenceId", null, false, Collections.emptyList()),
                ResponseField.forInt("targetId", "targetId", null, false, Collections.emptyList()),
                ResponseField.forInt("parent", "parent", null, false, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forString("attributes", "attributes", null, true, Collections.emptyList())
        };
        final String __typename;
        final int sequenceId;
        final int targetId;
        final int parent;
        final String content;
        final String name;
        final String url;
        final String type;
        final String attributes;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public SubMenu1(String __typename, int sequenceId, int targetId, int parent, String content,
                        String name, String url, String type, String attributes) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sequenceId = sequenceId;
            this.targetId = targetId;
            this.parent = parent;
            this.content = content;
            this.name = name;
            this.url = url;
            this.type = type;
            this.attributes = attributes;
        }

        public String __typename() {
            return this.__typename;
        }

        public int sequenceId() {
            return this.sequenceId;
        }

        public int targetId() {
            return this.targetId;
        }

        public int parent() {
            return this.parent;
        }

        public String content() {
            return this.content;
        }

        public String name() {
            return this.name;
        }

        public String url() {
            return this.url;
        }

        public String type() {
            return this.type;
        }

        public String attributes() {
            return this.attributes;
        }

        /**
         * Writes only scalars, so this is where the marshalling recursion that starts in Data
         * stops.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The SubMenu1.this qualifier names the enclosing entry explicitly. The
                    // anonymous marshaller declares no fields of its own, so the unqualified names
                    // used in the other types resolve the same way.
                    writer.writeString($responseFields[0], SubMenu1.this.__typename);
                    writer.writeInt($responseFields[1], SubMenu1.this.sequenceId);
                    writer.writeInt($responseFields[2], SubMenu1.this.targetId);
                    writer.writeInt($responseFields[3], SubMenu1.this.parent);
                    writer.writeString($responseFields[4], SubMenu1.this.content);
                    writer.writeString($responseFields[5], SubMenu1.this.name);
                    writer.writeString($responseFields[6], SubMenu1.this.url);
                    writer.writeString($responseFields[7], SubMenu1.this.type);
                    writer.writeString($responseFields[8], SubMenu1.this.attributes);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString =
                        "SubMenu1{__typename="
                                + this.__typename
                                + ", sequenceId="
                                + this.sequenceId
                                + ", targetId="
                                + this.targetId
                                + ", parent="
                                + this.parent
                                + ", content="
                                + this.content
                                + ", name="
                                + this.name
                                + ", url="
                                + this.url
                                + ", type="
                                + this.type
                                + ", attributes=" + this.attributes + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                if (other instanceof SubMenu1) {
                    SubMenu1 that = (SubMenu1) other;
                    // With no list field, equality rests only on __typename, the three ints and
                    // the five optional strings.
                    return this.__typename.equals(that.__typename)
                            && this.sequenceId == that.sequenceId
                            && this.targetId == that.targetId
                            && this.parent == that.parent
                            && (this.content == null
                                ? that.content == null
                                : this.content.equals(that.content))
                            && (this.name == null
                                ? that.name == null
                                : this.name.equals(that.name))
                            && (this.url == null
                                ? that.url == null
                                : this.url.equals(that.url))
                            && (this.type == null
                                ? that.type == null
                                : this.type.equals(that.type))
                            && (this.attributes == null
                                ? that.attributes == null
                                : this.attributes.equals(that.attributes));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // The chain ends after attributes because there is no list. Each step still multiplies
            // first and XORs second, with null strings counting as 0.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.sequenceId;
                h = h * 1000003 ^ this.targetId;
                h = h * 1000003 ^ this.parent;
                h = h * 1000003
                        ^ (this.content == null ? 0 : this.content.hashCode());
                h = h * 1000003
                        ^ (this.name == null ? 0 : this.name.hashCode());
                h = h * 1000003
                        ^ (this.url == null ? 0 : this.url.hashCode());
                h = h * 1000003
                        ^ (this.type == null ? 0 : this.type.hashCode());
                h = h * 1000003
                        ^ (this.attributes == null ? 0 : this.attributes.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Every field is an immutable string or an int, so this copy shares nothing that can
         * change.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.sequenceId = this.sequenceId;
            builder.targetId = this.targetId;
            builder.parent = this.parent;
            builder.content = this.content;
            builder.name = this.name;
            builder.url = this.url;
            builder.type = this.type;
            builder.attributes = this.attributes;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private int sequenceId;
            private int targetId;
            private int parent;
            private String content;
            private String name;
            private String url;
            private String type;
            private String attributes;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder sequenceId(int sequenceId) {
                this.sequenceId = sequenceId;
                return this;
            }

            public Builder targetId(int targetId) {
                this.targetId = targetId;
                return this;
            }

            public Builder parent(int parent) {
                this.parent = parent;
                return this;
            }

            public Builder content(String content) {
                this.content = content;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder url(String url) {
                this.url = url;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Builder attributes(String attributes) {
                this.attributes = attributes;
                return this;
            }

            /**
             * As in the other builders, only __typename is checked.
             */
            public SubMenu1 build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new SubMenu1(this.__typename, this.sequenceId, this.targetId, this.parent,
                        this.content, this.name, this.url, this.type, this.attributes);
            }
        }

        /**
         * Stateless, since there are no nested objects to delegate to.
         */
        public static final class Mapper implements ResponseFieldMapper<SubMenu1> {
            @Override
            public SubMenu1 map(ResponseReader reader) {
                // Reads the nine fields in index order; a missing int field fails at unboxing.
                return new SubMenu1(
                        reader.readString($responseFields[0]),
                        reader.readInt($responseFields[1]),
                        reader.readInt($responseFields[2]),
                        reader.readInt($responseFields[3]),
                        reader.readString($responseFields[4]),
                        reader.readString($responseFields[5]),
                        reader.readString($responseFields[6]),
                        reader.readString($responseFields[7]),
                        reader.readString($responseFields[8])
                );
            }
        }
    }

    /**
     * The survey object at the root of Data: a required __typename and an optional surveyUrl
     * string.
     */
    public static class GetQualtricsSurveyUrl {
        /**
         * Index 0 is required and index 1 optional; the marshaller and the Mapper use exactly
         * these two slots.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("surveyUrl", "surveyUrl", null, true, Collections.emptyList())
        };
        final String __typename;
        /**
         * Null when the response gives no surveyUrl.
         */
        final String surveyUrl;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GetQualtricsSurveyUrl(String __typename, String surveyUrl) {
            // surveyUrl may be null; only __typename is checked.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.surveyUrl = surveyUrl;
        }

        public String __typename() {
            return this.__typename;
        }

        public String surveyUrl() {
            return this.surveyUrl;
        }

        /**
         * Writes __typename, then surveyUrl; a null surveyUrl is passed to the writer as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], GetQualtricsSurveyUrl.this.__typename);
                    writer.writeString($responseFields[1], GetQualtricsSurveyUrl.this.surveyUrl);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString =
                        "GetQualtricsSurveyUrl{__typename="
                                + this.__typename
                                + ", surveyUrl="
                                + this.surveyUrl
                                + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                if (other instanceof GetQualtricsSurveyUrl) {
                    GetQualtricsSurveyUrl that = (GetQualtricsSurveyUrl) other;
                    // Two instances are equal when their __typename strings match and their
                    // surveyUrl values are both null or equal.
                    return this.__typename.equals(that.__typename)
                            && (this.surveyUrl
                            == null
                            ? that.surveyUrl == null
                            : this.surveyUrl.equals(that.surveyUrl));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // A two-step chain: when surveyUrl is null the result is (1000003 ^
                // __typename.hashCode()) * 1000003, XORed with 0.
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003
                        ^ (this.surveyUrl == null ? 0 : this.surveyUrl.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Both fields are immutable strings, so the builder and this object share no mutable
         * state.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.surveyUrl = this.surveyUrl;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private String surveyUrl;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder surveyUrl(String surveyUrl) {
                this.surveyUrl = surveyUrl;
                return this;
            }

            /**
             * A builder from builder() that never had __typename set fails here, which is why
             * Data's survey mutator must set it on an empty builder.
             */
            public GetQualtricsSurveyUrl build() {
                Utils.checkNotNull(this.__typename, "__typename == null");
                return new GetQualtricsSurveyUrl(this.__typename, this.surveyUrl);
            }
        }

        /**
         * Stateless; a fresh one is created with each Data.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetQualtricsSurveyUrl> {
            @Override
            public GetQualtricsSurveyUrl map(ResponseReader reader) {
                // Reads both fields by index; if the response lacks __typename, the constructor
                // check rejects it.
                return new GetQualtricsSurveyUrl(
                        reader.readString($responseFields[0]),
                        reader.readString($responseFields[1])
                );
            }
        }
    }
}
