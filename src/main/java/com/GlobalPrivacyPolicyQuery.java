package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request object for the GlobalPrivacyPolicy query. It holds only the two variables, and e()
 * returns the response data unchanged.
 */
public final class GlobalPrivacyPolicyQuery implements t0.q_2<GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData, GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData, GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyVariables> {
   /**
    * @see #c()
    */
   public static final String QUERY_DOCUMENT = v0.l_2.a("query GlobalPrivacyPolicy($lang: String!, $countryCode: Int!) {\n"
         + "  getGlobalPrivacyPolicy(lang: $lang, countryCode: $countryCode) {\n"
         + "    __typename\n"
         + "    title\n"
         + "    body\n"
         + "    market\n"
         + "    effectiveDate\n"
         + "    mobBody\n"
         + "  }\n"
         + "}");

   /**
    * The name must stay identical to the operation name in QUERY_DOCUMENT, including its capital
    * G.
    */
   public static final t0.p_2 OPERATION_NAME = new t0.p_2() {
     @Override public String name() {
       return "GlobalPrivacyPolicy";
     }
   };

   private final GlobalPrivacyPolicyVariables variables;

   /**
    * The document declares $lang as String!, so lang goes through v0.s_2.b first. countryCode is a
    * primitive, so it is always present, and 0 or negative values pass through untouched.
    */
   public GlobalPrivacyPolicyQuery(String lang, int countryCode) {
     v0.s_2.b(lang, "lang == null");
     variables = new GlobalPrivacyPolicyVariables(lang, countryCode);
   }

   @Override
   public String a() {
     return "ca6e053a885f096cc49c986fd55ffb806a735066296068396c079633dcbb8996";
   }

   @Override
   public String c() {
     return QUERY_DOCUMENT;
   }

   @Override
   public v0.n_2<GlobalPrivacyPolicyData> b() {
     return new GlobalPrivacyPolicyData.GlobalPrivacyPolicyDataMapper();
   }

   @Override
   public kd.h_2 d(boolean cache, boolean networkOnly, t0.u_2 scalarTypeAdapters) {
     return v0.i_2.a(this, cache, networkOnly, scalarTypeAdapters);
   }

   @Override
   public GlobalPrivacyPolicyVariables f() {
     return variables;
   }

   @Override
   public GlobalPrivacyPolicyData e(final GlobalPrivacyPolicyData data) {
     return data;
   }

   @Override
   public t0.p_2 name() {
     return OPERATION_NAME;
   }

   public static GlobalPrivacyPolicyBuilder builder() {
     return new GlobalPrivacyPolicyBuilder();
   }

   public static final class GlobalPrivacyPolicyBuilder {
     private String lang;

     /**
      * This stays 0 if setCountryCode is never called, and build() sends that 0 as the country
      * code.
      */
     private int countryCode;

     GlobalPrivacyPolicyBuilder() {
     }

     public GlobalPrivacyPolicyBuilder setLang(String lang) {
       this.lang = lang;
       return this;
     }

     public GlobalPrivacyPolicyBuilder setCountryCode(int countryCode) {
       this.countryCode = countryCode;
       return this;
     }

     /**
      * Only lang is passed to v0.s_2.b here. The constructor repeats the same call.
      */
     public GlobalPrivacyPolicyQuery build() {
       v0.s_2.b(lang, "lang == null");
       return new GlobalPrivacyPolicyQuery(lang, countryCode);
     }
   }

   public static final class GlobalPrivacyPolicyVariables extends t0.o_2.c_2 {
     private final String lang;

     private final int countryCode;

     /**
      * Keys must equal the $ names in QUERY_DOCUMENT. Insertion order follows the writer order in
      * b().
      */
     private final transient Map<String, Object> valuesByName = new LinkedHashMap<String, Object>();

     GlobalPrivacyPolicyVariables(String lang, int countryCode) {
       this.lang = lang;
       this.countryCode = countryCode;
       // countryCode is boxed here, so c() reports an Integer, not an int.
       this.valuesByName.put("lang", lang);
       this.valuesByName.put("countryCode", countryCode);
     }

     @Override
     public v0.f_2 b() {
       return new v0.f_2() {
         @Override
         public void a(v0.g_2 writer) {
           // String variables use d and Int variables use a, as in every variables class here.
           // Each name must match its $ name in QUERY_DOCUMENT.
           writer.d("lang", GlobalPrivacyPolicyVariables.this.lang);
           writer.a("countryCode", GlobalPrivacyPolicyVariables.this.countryCode);
         }
       };
     }

     @Override
     public Map<String, Object> c() {
       // This is a read-only view over the live map, so callers cannot add or replace variables.
       return Collections.unmodifiableMap(valuesByName);
     }
   }

   public static class GlobalPrivacyPolicyData implements t0.o_2.b_2 {
     /**
      * Each argument is a {"kind": "Variable", "variableName": ...} reference, so the values come
      * from f() at request time. Renaming a variable means changing it here, in QUERY_DOCUMENT and
      * in GlobalPrivacyPolicyVariables together.
      */
     static final t0.s_2[] FIELDS = new t0.s_2[] {
       t0.s_2.d("getGlobalPrivacyPolicy", "getGlobalPrivacyPolicy", new v0.r_2<String, Object>(2).b("lang", new v0.r_2<String, Object>(2).b("kind", "Variable").b("variableName", "lang").a()).b("countryCode", new v0.r_2<String, Object>(2).b("kind", "Variable").b("variableName", "countryCode").a()).a(), true, Collections.emptyList())
     };

     /**
      * This may hold null. equals, hashCode and toString all handle that case.
      */
     final List<PrivacyPolicy> policies;

     public GlobalPrivacyPolicyData(List<PrivacyPolicy> policies) {
       this.policies = policies;
     }

     public List<PrivacyPolicy> getPolicies() {
       return this.policies;
     }

     @Override public v0.o_2 marshaller() {
       return new v0.o_2() {
         @Override
         public void marshal(v0.q_2 writer) {
           writer.b(FIELDS[0], policies, new v0.q_2.b_2() {
             @Override
             public void write(List items, v0.q_2.a_2 listItemWriter) {
               // The raw items are cast to PrivacyPolicy without a check. Each item is written by
               // its own marshaller, in list order.
               for (PrivacyPolicy policy : (List<PrivacyPolicy>) items) {
                 listItemWriter.a(policy.marshaller());
               }
             }
           });
         }
       };
     }

     @Override
     public String toString() {
       // policies is final, so the cached text never goes stale. Two racing threads build
       // identical text.
       if (this.cachedToString == null) {
         this.cachedToString = "Data{"
           + "getGlobalPrivacyPolicy=" + policies
           + "}";
       }
       return this.cachedToString;
     }

     @Override
     public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof GlobalPrivacyPolicyData) {
         GlobalPrivacyPolicyData that = (GlobalPrivacyPolicyData) o;
         return (this.policies == null) ? (that.policies == null) : this.policies.equals(that.policies);
       }
       return false;
     }

     @Override
     public int hashCode() {
       if (!this.hashCodeComputed) {
         // Worked example: with policies null, the result is 1000003 ^ 0 = 1000003.
         this.cachedHashCode = 1000003;
         this.cachedHashCode ^= (this.policies == null) ? 0 : this.policies.hashCode();
         this.hashCodeComputed = true;
       }
       return this.cachedHashCode;
     }

     /**
      * The cache fields are left out of equals and hashCode. They are volatile so a value cached
      * on one thread is seen by other threads.
      */
     private transient volatile String cachedToString;

     private transient volatile int cachedHashCode;

     private transient volatile boolean hashCodeComputed;

     public static final class GlobalPrivacyPolicyDataMapper implements v0.n_2<GlobalPrivacyPolicyData> {
       final GlobalPrivacyPolicyQuery.PrivacyPolicy.PrivacyPolicyMapper policyMapper = new GlobalPrivacyPolicyQuery.PrivacyPolicy.PrivacyPolicyMapper();

       @Override
       public GlobalPrivacyPolicyData map(v0.p_2 responseReader) {
         // Each list entry is read as a nested object and mapped by the shared policyMapper, which
         // has no fields and carries nothing between entries.
         final List<PrivacyPolicy> policies = responseReader.d(FIELDS[0], new v0.p_2.b_2<PrivacyPolicy>() {
           @Override
           public PrivacyPolicy read(v0.p_2.a_2 listItemReader) {
             return listItemReader.a(new v0.p_2.c_2<PrivacyPolicy>() {
               @Override
               public PrivacyPolicy read(v0.p_2 reader) {
                 return policyMapper.map(reader);
               }
             });
           }
         });
         return new GlobalPrivacyPolicyData(policies);
       }
     }
   }

   /**
    * A single policy entry from the response. Only mobBody has a public getter. The other fields
    * are reachable only through toString, equals or the marshaller.
    */
   public static class PrivacyPolicy {
     /**
      * The marshaller and the mapper address these entries by index (0 is typename, 5 is mobBody).
      * Inserting an entry means shifting every index in both. __typename is the only entry with
      * false in the fourth position, and the only value the constructor passes to v0.s_2.b.
      */
     static final t0.s_2[] FIELDS = new t0.s_2[] {
       t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList()),
       t0.s_2.f("title", "title", null, true, Collections.emptyList()),
       t0.s_2.f("body", "body", null, true, Collections.emptyList()),
       t0.s_2.f("market", "market", null, true, Collections.emptyList()),
       t0.s_2.f("effectiveDate", "effectiveDate", null, true, Collections.emptyList()),
       t0.s_2.f("mobBody", "mobBody", null, true, Collections.emptyList())
     };

     final String typename;

     final String title;

     final String body;

     final String market;

     final String effectiveDate;

     final String mobBody;

     public PrivacyPolicy(String typename, String title, String body, String market, String effectiveDate, String mobBody) {
       this.typename = v0.s_2.b(typename, "__typename == null");
       this.title = title;
       this.body = body;
       this.market = market;
       this.effectiveDate = effectiveDate;
       this.mobBody = mobBody;
     }

     public String getMobBody() {
       return this.mobBody;
     }

     public v0.o_2 marshaller() {
       return new v0.o_2() {
         @Override
         public void marshal(v0.q_2 writer) {
           writer.f(FIELDS[0], PrivacyPolicy.this.typename);
           writer.f(FIELDS[1], PrivacyPolicy.this.title);
           writer.f(FIELDS[2], PrivacyPolicy.this.body);
           writer.f(FIELDS[3], PrivacyPolicy.this.market);
           writer.f(FIELDS[4], PrivacyPolicy.this.effectiveDate);
           writer.f(FIELDS[5], PrivacyPolicy.this.mobBody);
         }
       };
     }

     @Override
     public String toString() {
       if (this.cachedToString == null) {
         this.cachedToString = "GetGlobalPrivacyPolicy{"
           + "__typename=" + typename + ", "
           + "title=" + title + ", "
           + "body=" + body + ", "
           + "market=" + market + ", "
           + "effectiveDate=" + effectiveDate + ", "
           + "mobBody=" + mobBody
           + "}";
       }
       return this.cachedToString;
     }

     @Override
     public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof PrivacyPolicy) {
         PrivacyPolicy that = (PrivacyPolicy) o;
         // typename is dereferenced without a null check, so equals and hashCode depend on it
         // being non-null. Every other field is compared null-safely.
         return this.typename.equals(that.typename)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
          && ((this.market == null) ? (that.market == null) : this.market.equals(that.market))
          && ((this.effectiveDate == null) ? (that.effectiveDate == null) : this.effectiveDate.equals(that.effectiveDate))
          && ((this.mobBody == null) ? (that.mobBody == null) : this.mobBody.equals(that.mobBody));
       }
       return false;
     }

     @Override
     public int hashCode() {
       if (!this.hashCodeComputed) {
         // Worked example: after the typename step the value is 1000003 ^ t. It is then multiplied
         // by 1000003 five times, with each nullable field XORed in between. A null field adds 0,
         // and int overflow simply wraps.
         int h = 1000003;
         h ^= typename.hashCode();
         h *= 1000003;
         h ^= (title == null) ? 0 : title.hashCode();
         h *= 1000003;
         h ^= (body == null) ? 0 : body.hashCode();
         h *= 1000003;
         h ^= (market == null) ? 0 : market.hashCode();
         h *= 1000003;
         h ^= (effectiveDate == null) ? 0 : effectiveDate.hashCode();
         h *= 1000003;
         h ^= (mobBody == null) ? 0 : mobBody.hashCode();
         this.cachedHashCode = h;
         this.hashCodeComputed = true;
       }
       return this.cachedHashCode;
     }

     private transient volatile String cachedToString;

     private transient volatile int cachedHashCode;

     private transient volatile boolean hashCodeComputed;

     public static final class PrivacyPolicyMapper implements v0.n_2<PrivacyPolicy> {
       @Override
       public PrivacyPolicy map(v0.p_2 responseReader) {
         // Fields are read in FIELDS order and passed straight to the constructor. The __typename
         // check happens there, not here.
         final String typename = responseReader.f(FIELDS[0]);
         final String title = responseReader.f(FIELDS[1]);
         final String body = responseReader.f(FIELDS[2]);
         final String market = responseReader.f(FIELDS[3]);
         final String effectiveDate = responseReader.f(FIELDS[4]);
         final String mobBody = responseReader.f(FIELDS[5]);
         return new PrivacyPolicy(typename, title, body, market, effectiveDate, mobBody);
       }
     }
   }
 }
