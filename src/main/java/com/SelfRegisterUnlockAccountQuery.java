package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends one required email variable and reads back typename, status and message. Unlike the
 * optional languageCode in StringTranslationQuery, email is always written.
 */
public final class SelfRegisterUnlockAccountQuery implements t0.q_2<SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData, SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountData, SelfRegisterUnlockAccountQuery.SelfRegisterUnlockAccountVariables> {
    /**
     * $email is declared String!, which is why the variables carry it unconditionally. The three
     * selected fields appear in SelfRegisterUnlockAccountResult.FIELDS in the same order.
     */
    public static final String QUERY_DOCUMENT = v0.l_2.a("query selfRegisterUnlockAccount($email: String!) {\n  selfRegisterUnlockAccount(email: $email) {\n    __typename\n    status\n    message\n  }\n}");
    public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
        @Override
        public String name() {
            return "selfRegisterUnlockAccount";
        }
    };
    private final SelfRegisterUnlockAccountVariables variables;

    public static class SelfRegisterUnlockAccountData implements t0.o_2.b_2 {
        /**
         * Binds the field's email argument to the $email variable. These "email" strings must
         * change together with QUERY_DOCUMENT.
         */
        static final t0.s_2[] FIELDS = {t0.s_2.e("selfRegisterUnlockAccount", "selfRegisterUnlockAccount", new v0.r_2<>(1).b("email", new v0.r_2<>(2).b("kind", "Variable").b("variableName", "email").a()).a(), true, Collections.emptyList())};
        final SelfRegisterUnlockAccountResult selfRegisterUnlockAccount;

        public static final class SelfRegisterUnlockAccountDataMapper implements v0.n_2<SelfRegisterUnlockAccountData> {
            final SelfRegisterUnlockAccountResult.SelfRegisterUnlockAccountResultMapper resultMapper = new SelfRegisterUnlockAccountResult.SelfRegisterUnlockAccountResultMapper();

            @Override
            public SelfRegisterUnlockAccountData map(v0.p_2 responseReader) {
                // One resultMapper instance is reused. SelfRegisterUnlockAccountResultMapper holds
                // no state, so reuse is harmless.
                return new SelfRegisterUnlockAccountData(responseReader.a(SelfRegisterUnlockAccountData.FIELDS[0], new v0.p_2.c_2<SelfRegisterUnlockAccountResult>() {
                    @Override
                    public SelfRegisterUnlockAccountResult read(v0.p_2 itemReader) {
                        return SelfRegisterUnlockAccountDataMapper.this.resultMapper.map(itemReader);
                    }
                }));
            }
        }

        public SelfRegisterUnlockAccountData(SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult) {
            this.selfRegisterUnlockAccount = selfRegisterUnlockAccountResult;
        }

        public SelfRegisterUnlockAccountResult getSelfRegisterUnlockAccount() {
            return this.selfRegisterUnlockAccount;
        }

        @Override
        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 responseWriter) {
                    // A null result is written as null rather than calling marshaller() on it,
                    // which would throw NullPointerException.
                    responseWriter.e(SelfRegisterUnlockAccountData.FIELDS[0], SelfRegisterUnlockAccountData.this.selfRegisterUnlockAccount != null ? SelfRegisterUnlockAccountData.this.selfRegisterUnlockAccount.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SelfRegisterUnlockAccountData) {
                SelfRegisterUnlockAccountData selfRegisterUnlockAccountData = (SelfRegisterUnlockAccountData) obj;
                SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult = this.selfRegisterUnlockAccount;
                SelfRegisterUnlockAccountResult otherResult = selfRegisterUnlockAccountData.selfRegisterUnlockAccount;
                return selfRegisterUnlockAccountResult == null ? otherResult == null : selfRegisterUnlockAccountResult.equals(otherResult);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult = this.selfRegisterUnlockAccount;
                // A null result hashes to 0 ^ 1000003 = 1000003. The flag is set afterwards so a
                // reader seeing it also sees this value.
                this.cachedHashCode = (selfRegisterUnlockAccountResult == null ? 0 : selfRegisterUnlockAccountResult.hashCode()) ^ 1000003;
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
                this.cachedToString = "Data{selfRegisterUnlockAccount=" + this.selfRegisterUnlockAccount + "}";
            }
            return this.cachedToString;
        }
    }

    public static class SelfRegisterUnlockAccountResult {
        final boolean status;
        final String typename;
        final String message;
        /**
         * Index order 0 typename, 1 status, 2 message must match both the mapper's reads and the
         * marshaller's writes.
         */
        static final t0.s_2[] FIELDS = {t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()), t0.s_2.a("status", "status", null, false, Collections.emptyList()), t0.s_2.f("message", "message", null, true, Collections.emptyList())};

        public static final class SelfRegisterUnlockAccountResultMapper implements v0.n_2<SelfRegisterUnlockAccountResult> {
            @Override
            public SelfRegisterUnlockAccountResult map(v0.p_2 responseReader) {
                // booleanValue() on a null status throws NullPointerException. A response missing
                // status therefore fails the whole map rather than defaulting to false.
                return new SelfRegisterUnlockAccountResult(responseReader.f(SelfRegisterUnlockAccountResult.FIELDS[0]), responseReader.e(SelfRegisterUnlockAccountResult.FIELDS[1]).booleanValue(), responseReader.f(SelfRegisterUnlockAccountResult.FIELDS[2]));
            }
        }

        public SelfRegisterUnlockAccountResult(String typename, boolean status, String message) {
            this.typename = v0.s_2.b(typename, "__typename == null");
            this.status = status;
            this.message = message;
        }

        public v0.o_2 marshaller() {
            return new v0.o_2() {
                @Override
                public void marshal(v0.q_2 responseWriter) {
                    t0.s_2[] fields = SelfRegisterUnlockAccountResult.FIELDS;
                    responseWriter.f(fields[0], SelfRegisterUnlockAccountResult.this.typename);
                    responseWriter.a(fields[1], Boolean.valueOf(SelfRegisterUnlockAccountResult.this.status));
                    responseWriter.f(fields[2], SelfRegisterUnlockAccountResult.this.message);
                }
            };
        }

        public boolean getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SelfRegisterUnlockAccountResult) {
                SelfRegisterUnlockAccountResult selfRegisterUnlockAccountResult = (SelfRegisterUnlockAccountResult) obj;
                // typename and status must both match before message is compared null-safely.
                // typename itself is not null-checked.
                if (this.typename.equals(selfRegisterUnlockAccountResult.typename) && this.status == selfRegisterUnlockAccountResult.status) {
                    String message = this.message;
                    String otherMessage = selfRegisterUnlockAccountResult.message;
                    return message == null ? otherMessage == null : message.equals(otherMessage);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Boolean.hashCode is 1231 for true and 1237 for false. For true, 1231 is xored
                // into (typename.hashCode() ^ 1000003) * 1000003 before the next multiply by
                // 1000003. Overflow wraps.
                int hash = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.status).hashCode()) * 1000003;
                String message = this.message;
                this.cachedHashCode = hash ^ (message == null ? 0 : message.hashCode());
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
                // The "SelfRegisterUnlockAccount1" label is a literal and does not follow class
                // renames.
                this.cachedToString = "SelfRegisterUnlockAccount1{__typename=" + this.typename + ", status=" + this.status + ", message=" + this.message + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class SelfRegisterUnlockAccountVariables extends t0.o_2.c_2 {
        private final String email;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        SelfRegisterUnlockAccountVariables(String email) {
            this.email = email;
            // Put unconditionally, so the map from c() always holds exactly one key, email.
            this.valueMap.put("email", email);
        }

        @Override
        public v0.f_2 b() {
            return new v0.f_2() {
                @Override
                public void a(v0.g_2 inputFieldWriter) {
                    // Written unconditionally, matching the String! declaration of $email in
                    // QUERY_DOCUMENT.
                    inputFieldWriter.d("email", SelfRegisterUnlockAccountVariables.this.email);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class SelfRegisterUnlockAccountBuilder {
        private String email;

        SelfRegisterUnlockAccountBuilder() {
        }

        public SelfRegisterUnlockAccountBuilder email(String email) {
            this.email = email;
            return this;
        }

        public SelfRegisterUnlockAccountQuery build() {
            // A builder whose email(...) was never called reaches this line with a null email.
            v0.s_2.b(this.email, "email == null");
            return new SelfRegisterUnlockAccountQuery(this.email);
        }
    }

    public SelfRegisterUnlockAccountQuery(String email) {
        v0.s_2.b(email, "email == null");
        this.variables = new SelfRegisterUnlockAccountVariables(email);
    }

    public static SelfRegisterUnlockAccountBuilder builder() {
        return new SelfRegisterUnlockAccountBuilder();
    }

    @Override
    public String a() {
        return "3fd729316c5feb2657241fe4998f635531f1b5d130ac13d4180cbf3afb58d397";
    }

    @Override
    public v0.n_2<SelfRegisterUnlockAccountData> b() {
        return new SelfRegisterUnlockAccountData.SelfRegisterUnlockAccountDataMapper();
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
    public SelfRegisterUnlockAccountVariables f() {
        return this.variables;
    }

    @Override
    public SelfRegisterUnlockAccountData e(SelfRegisterUnlockAccountData selfRegisterUnlockAccountData) {
        return selfRegisterUnlockAccountData;
    }

    @Override
    public t0.p_2 name() {
        return OPERATION_NAME;
    }
}
