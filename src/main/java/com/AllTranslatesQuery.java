package com;

import java.util.Collections;

import type.CustomScalarType;

/**
 * Request wrapper for the AllTranslates query. It has no variables and a single scalar result.
 */
public final class AllTranslatesQuery implements t0.q_2<AllTranslatesQuery.AllTranslatesData, AllTranslatesQuery.AllTranslatesData, t0.o_2.c_2> {
    public static final String QUERY_DOCUMENT = v0.l_2.a(
            "query AllTranslates {\n"
                    + "  allTranslates\n"
                    + "}"
    );
    public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
        @Override
        public String name() {
            return "AllTranslates";
        }
    };
    private final t0.o_2.c_2 variables;

    public AllTranslatesQuery() {
        variables = t0.o_2.b;
    }

    public static AllTranslatesQueryBuilder builder() {
        return new AllTranslatesQueryBuilder();
    }

    // Identifier of this operation
    @Override
    public String a() {
        return "9df02a036bb724e1396fdda1838e060466ab000ca091d2953f228c88914200e1";
    }

    @Override
    public v0.n_2<AllTranslatesData> b() {
        return new AllTranslatesData.AllTranslatesDataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    // Composes the request body for this operation
    @Override
    public kd.h_2 d(boolean cacheable, boolean readFromCache, t0.u_2 scalarTypeAdapters) {
        return v0.i_2.a(this, cacheable, readFromCache, scalarTypeAdapters);
    }

    @Override
    public t0.o_2.c_2 f() {
        return variables;
    }

    @Override
    public AllTranslatesData e(AllTranslatesData responseData) {
        return responseData;
    }

    @Override
    public t0.p_2 name() {
        return OPERATION_NAME;
    }

    public static final class AllTranslatesQueryBuilder {
        AllTranslatesQueryBuilder() {
        }

        public AllTranslatesQuery build() {
            return new AllTranslatesQuery();
        }
    }

    public static class AllTranslatesData implements t0.o_2.b_2 {
        /**
         * This is declared as a custom scalar, but the value is kept as a String here. The value
         * read must therefore be a String.
         */
        static final t0.s_2[] FIELDS = {
                t0.s_2.b("allTranslates", "allTranslates", null, true, CustomScalarType.MAP_STRING_STRINGSCALAR, Collections.emptyList())
        };
        final String allTranslates;
        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public AllTranslatesData(String allTranslates) {
            this.allTranslates = allTranslates;
        }

        public String getAllTranslates() {
            return allTranslates;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AllTranslatesData) {
                AllTranslatesData that = (AllTranslatesData) obj;
                return (this.allTranslates == null ? that.allTranslates == null : this.allTranslates.equals(that.allTranslates));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is cached once the flag is set. A null value hashes to 1 * 1000003 ^ 0 =
            // 1000003.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (allTranslates == null) ? 0 : allTranslates.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 writer) {
                    // The cast holds only while FIELDS[0] is the custom-scalar entry built above.
                    writer.c((t0.s_2.d_2) FIELDS[0], allTranslates);
                }
            };
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Data{"
                        + "allTranslates=" + allTranslates
                        + "}";
            }
            return toString;
        }


        public static final class AllTranslatesDataMapper implements v0.n_2<AllTranslatesData> {
            @Override
            public AllTranslatesData map(v0.p_2 reader) {
                // Anything other than a String read for this scalar fails here with a
                // ClassCastException.
                final String allTranslates = (String) reader.b((t0.s_2.d_2) FIELDS[0]);
                return new AllTranslatesData(allTranslates);
            }
        }
    }
}
