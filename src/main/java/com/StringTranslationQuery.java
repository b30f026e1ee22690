package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches a single translation object. The language code is passed through
 * StringTranslationVariables and is written only when its flag is set.
 */
public final class StringTranslationQuery implements t0.q_2<StringTranslationQuery.StringTranslationData, StringTranslationQuery.StringTranslationData, StringTranslationQuery.StringTranslationVariables> {
    /**
     * FIELDS repeats the alias "list" and the spelling "translateRespone" from this text. A change
     * to one must be made in the other.
     */
    public static final String QUERY_DOCUMENT = v0.l_2.a("query getStringTranslation($languageCode: String) {\n  list: getStringTranslation(languageCode: $languageCode) {\n    __typename\n    translateRespone\n  }\n}");
    public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
        @Override
        public String name() {
            return "getStringTranslation";
        }
    };
    private final StringTranslationVariables variables;

    public static class StringTranslationData implements t0.o_2.b_2 {
        /**
         * The argument map ties the languageCode argument to the query variable of the same name.
         * Renaming that variable means changing both "languageCode" strings here as well as
         * QUERY_DOCUMENT.
         */
        static final t0.s_2[] FIELDS = {t0.s_2.e("list", "getStringTranslation", new v0.r_2<>(1).b("languageCode", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "languageCode").a()).a(), true, Collections.emptyList())};
        /**
         * May be null. The marshaller, equals and hashCode each handle that case.
         */
        final StringTranslation list;

        public static final class StringTranslationDataMapper implements v0.n_2<StringTranslationData> {
            final StringTranslation.StringTranslationMapper translationMapper = new StringTranslation.StringTranslationMapper();

            @Override
            public StringTranslationData map(v0.p_2 responseReader) {
                // One translationMapper instance is reused. StringTranslationMapper holds no
                // state, so reuse is harmless.
                return new StringTranslationData(responseReader.a(StringTranslationData.FIELDS[0], new v0.p_2.c_2<StringTranslation>() {
                    @Override
                    public StringTranslation read(v0.p_2 itemReader) {
                        return StringTranslationDataMapper.this.translationMapper.map(itemReader);
                    }
                }));
            }
        }

        public StringTranslationData(StringTranslation stringTranslation) {
            this.list = stringTranslation;
        }

        public StringTranslation getList() {
            return this.list;
        }

        @Override
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 responseWriter) {
                    // A null list is written as null rather than calling marshaller() on it, which
                    // would throw NullPointerException.
                    responseWriter.e(StringTranslationData.FIELDS[0], StringTranslationData.this.list != null ? StringTranslationData.this.list.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof StringTranslationData) {
                StringTranslationData stringTranslationData = (StringTranslationData) obj;
                StringTranslation stringTranslation = this.list;
                StringTranslation otherTranslation = stringTranslationData.list;
                return stringTranslation == null ? otherTranslation == null : stringTranslation.equals(otherTranslation);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                StringTranslation stringTranslation = this.list;
                this.cachedHashCode = (stringTranslation == null ? 0 : stringTranslation.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{list=" + this.list + "}";
            }
            return this.cachedToString;
        }
    }

    public static class StringTranslation {
        final String translateResponse;
        final String typename;
        static final t0.s_2[] FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.f("translateRespone", "translateRespone", null, true, Collections.emptyList())};

        public static final class StringTranslationMapper implements v0.n_2<StringTranslation> {
            @Override
            public StringTranslation map(v0.p_2 responseReader) {
                // Argument order follows FIELDS: index 0 is typename, index 1 the translation
                // text. Swapping them would store the text as the typename.
                return new StringTranslation(responseReader.f(StringTranslation.FIELDS[0]), responseReader.f(StringTranslation.FIELDS[1]));
            }
        }

        public StringTranslation(String typename, String translateResponse) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.translateResponse = translateResponse;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 responseWriter) {
                    t0.s_2[] fields = StringTranslation.FIELDS;
                    responseWriter.f(fields[0], StringTranslation.this.typename);
                    responseWriter.f(fields[1], StringTranslation.this.translateResponse);
                }
            };
        }

        public String getTranslateResponse() {
            return this.translateResponse;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof StringTranslation) {
                StringTranslation stringTranslation = (StringTranslation) obj;
                // typename is dereferenced directly here and in hashCode. Both depend on it never
                // being null after construction.
                if (this.typename.equals(stringTranslation.typename)) {
                    String translateResponse = this.translateResponse;
                    String otherTranslateResponse = stringTranslation.translateResponse;
                    return translateResponse == null ? otherTranslateResponse == null : translateResponse.equals(otherTranslateResponse);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Shape of the hash: (typename.hashCode() ^ 1000003) * 1000003, then xor with the
                // text's hash, or with 0 when the text is null. Overflow wraps.
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                String translateResponse = this.translateResponse;
                this.cachedHashCode = hash ^ (translateResponse == null ? 0 : translateResponse.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        private transient volatile String cachedToString;

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The "List" label and the "translateRespone" key are literals and do not follow
                // renames of this class or its field.
                this.cachedToString = "List{__typename=" + this.typename + ", translateRespone=" + this.translateResponse + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class StringTranslationBuilder {
        private t0.l_2<String> languageCode = t0.l_2.a();

        StringTranslationBuilder() {
        }

        public StringTranslationBuilder languageCode(String languageCode) {
            // Each call replaces the previous value, so the last call before build() wins.
            this.languageCode = t0.l_2.b(languageCode);
            return this;
        }

        public StringTranslationQuery build() {
            return new StringTranslationQuery(this.languageCode);
        }
    }

    public static final class StringTranslationVariables extends t0.o_2.c_2 {
        /**
         * Filled once in the constructor and never changed afterwards. LinkedHashMap keeps
         * insertion order, and c() hands out a read-only view of it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final t0.l_2<String> languageCode;

        StringTranslationVariables(t0.l_2<String> input) {
            this.languageCode = input;
            // the variable is only sent when a value was given
            if (input.b) {
                this.valueMap.put("languageCode", input.a);
            }
        }

        @Override
        public v0.f_2 b() {
            return new v0.f_2() {
                @Override
                public void a(v0.g_2 inputFieldWriter) {
                    // Tests the same flag as the constructor, so the written input and the map
                    // from c() always agree on whether languageCode is present.
                    if (StringTranslationVariables.this.languageCode.b) {
                        inputFieldWriter.d("languageCode", (String) StringTranslationVariables.this.languageCode.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public StringTranslationQuery(t0.l_2<String> input) {
        v0.s_2.b(input, "languageCode == null");
        this.variables = new StringTranslationVariables(input);
    }

    public static StringTranslationBuilder builder() {
        return new StringTranslationBuilder();
    }

    @Override
    public String a() {
        return "4d30124331f52fb1a232edca9b2db19ca112e2f0a74ffd74844ef1334147ba2b";
    }

    @Override
    public v0.n_2<StringTranslationData> b() {
        return new StringTranslationData.StringTranslationDataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public kd.h_2 d(boolean firstFlag, boolean secondFlag, t0.u_2 scalarTypeAdapters) {
        return v0.i_2.a(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public StringTranslationVariables f() {
        return this.variables;
    }

    @Override
    public StringTranslationData e(StringTranslationData stringTranslationData) {
        return stringTranslationData;
    }

    @Override
    public t0.p_2 name() {
        return OPERATION_NAME;
    }
}
