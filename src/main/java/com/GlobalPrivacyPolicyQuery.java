/*
 * Defines a GraphQL query that fetches privacy policy entries for a language and a numeric country
 * code, and converts the reply into Java objects. A caller builds the query with the constructor
 * or the builder, and both store the two arguments in a GlobalPrivacyPolicyVariables object. The
 * client takes the document, variables and request body from the query, then uses
 * responseFieldMapper to turn the "getGlobalPrivacyPolicy" array into PrivacyPolicy objects. Each
 * marshaller writes the same fields, in the same order, that its mapper reads, and both index the
 * shared FIELDS arrays. Result objects compute toString and hashCode once and cache them.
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

/**
 * The same data class fills both the data and wrapped-data type parameters, which is why wrapData
 * can hand back its argument unchanged.
 */
public final class GlobalPrivacyPolicyQuery implements Query<GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData, GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData, GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyVariables>, OperationDefaults<GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData, GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData, GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyVariables> {
   /**
    * @see #c()
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GlobalPrivacyPolicy($lang: String!, $countryCode: Int!) {\n"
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
    * name() returns this one shared instance, and its string matches the operation name declared
    * in QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
     @Override public String name() {
       return "GlobalPrivacyPolicy";
     }
   };

   private final GlobalPrivacyPolicyVariables variables;

   /**
    * lang is rejected here if null, before the variables object is created, so a query never holds
    * a null language.
    */
   public GlobalPrivacyPolicyQuery(String lang, int countryCode) {
     Utils.checkNotNull(lang, "lang == null");
     variables = new GlobalPrivacyPolicyVariables(lang, countryCode);
   }

   /**
    * The identifier is a fixed literal and is not derived from QUERY_DOCUMENT at run time, so
    * editing the document leaves it unchanged.
    */
   @Override
   public String operationId() {
     return "ca6e053a885f096cc49c986fd55ffb806a735066296068396c079633dcbb8996";
   }

   @Override
   public String queryDocument() {
     return QUERY_DOCUMENT;
   }

   @Override
   public ResponseFieldMapper<GlobalPrivacyPolicyData> responseFieldMapper() {
     // Each call creates a new mapper; it holds only a nested mapper that keeps no state between
     // calls.
     return new GlobalPrivacyPolicyData.GlobalPrivacyPolicyDataMapper();
   }

   @Override
   public ByteString composeRequestBody(boolean cache, boolean networkOnly, ScalarTypeAdapters scalarTypeAdapters) {
     // Encoding is delegated to the library, which receives this operation together with the
     // caller's cache and networkOnly flags and scalar adapters, all passed through unchanged.
     return OperationRequestBodyComposer.compose(this, cache, networkOnly, scalarTypeAdapters);
   }

   @Override
   public GlobalPrivacyPolicyVariables variables() {
     return variables;
   }

   @Override
   public GlobalPrivacyPolicyData wrapData(final GlobalPrivacyPolicyData data) {
     return data;
   }

   @Override
   public OperationName name() {
     return OPERATION_NAME;
   }

   public static GlobalPrivacyPolicyBuilder builder() {
     return new GlobalPrivacyPolicyBuilder();
   }

   /**
    * The fields start at Java defaults: lang is null and countryCode is 0. build fails if lang was
    * never set, while an unset countryCode is quietly sent as 0.
    */
   public static final class GlobalPrivacyPolicyBuilder {
     private String lang;

     private int countryCode;

     GlobalPrivacyPolicyBuilder() {
     }

     /**
      * Setters do no validation and return this for chaining; checks happen only in build.
      */
     public GlobalPrivacyPolicyBuilder setLang(String lang) {
       this.lang = lang;
       return this;
     }

     public GlobalPrivacyPolicyBuilder setCountryCode(int countryCode) {
       this.countryCode = countryCode;
       return this;
     }

     /**
      * This check gives the same message as the constructor's, so a missing lang reports
      * identically on both paths.
      */
     public GlobalPrivacyPolicyQuery build() {
       Utils.checkNotNull(lang, "lang == null");
       return new GlobalPrivacyPolicyQuery(lang, countryCode);
     }
   }

   /**
    * Each argument is held twice: in typed fields for the marshaller and in a name-keyed map for
    * valueMap. The map is transient, so Java serialization skips it.
    */
   public static final class GlobalPrivacyPolicyVariables extends Operation.Variables {
     private final String lang;

     private final int countryCode;

     private final transient Map<String, Object> valuesByName = new LinkedHashMap<String, Object>();

     /**
      * Package-private, so instances come only from the query constructor, which has already
      * checked lang. Inserting into the LinkedHashMap keeps declaration order, so valueMap
      * iterates lang first and then countryCode. countryCode is boxed to an Integer in the map.
      */
     GlobalPrivacyPolicyVariables(String lang, int countryCode) {
       this.lang = lang;
       this.countryCode = countryCode;
       this.valuesByName.put("lang", lang);
       this.valuesByName.put("countryCode", countryCode);
     }

     @Override
     public InputFieldMarshaller marshaller() {
       return new InputFieldMarshaller() {
         @Override
         public void marshal(InputFieldWriter writer) throws IOException {
           // The names written here must equal $lang and $countryCode in QUERY_DOCUMENT. Renaming
           // a variable means changing both places.
           writer.writeString("lang", GlobalPrivacyPolicyVariables.this.lang);
           writer.writeInt("countryCode", GlobalPrivacyPolicyVariables.this.countryCode);
         }
       };
     }

     @Override
     public Map<String, Object> valueMap() {
       // The returned map is a read-only view over the live map rather than a copy.
       return Collections.unmodifiableMap(valuesByName);
     }
   }

   /**
    * Top-level response holding the getGlobalPrivacyPolicy array as a list of PrivacyPolicy
    * objects.
    */
   public static class GlobalPrivacyPolicyData implements Operation.Data {
     /**
      * The field uses the same name in the response and in the schema. The argument map records
      * that lang and countryCode take the operation variables of those names, true marks the field
      * optional, and no conditions apply.
      */
     static final ResponseField[] FIELDS = new ResponseField[] {
       ResponseField.forList("getGlobalPrivacyPolicy", "getGlobalPrivacyPolicy", new UnmodifiableMapBuilder<String, Object>(2).put("lang", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "lang").build()).put("countryCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "countryCode").build()).build(), true, Collections.emptyList())
     };

     final List<PrivacyPolicy> policies;

     public GlobalPrivacyPolicyData(List<PrivacyPolicy> policies) {
       this.policies = policies;
     }

     public List<PrivacyPolicy> getPolicies() {
       return this.policies;
     }

     @Override public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
           // The list is written under FIELDS[0]. Each element is written as a nested object
           // through that policy's own marshaller, which mirrors the mapper reading each item.
           writer.writeList(FIELDS[0], policies, new ResponseWriter.ListWriter() {
             @Override
             public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
               for (PrivacyPolicy policy : (List<PrivacyPolicy>) items) {
                 listItemWriter.writeObject(policy.marshaller());
               }
             }
           });
         }
       };
     }

     @Override
     public String toString() {
       // The string is built on the first call and reused after that; volatile makes the stored
       // string visible to other threads. The label uses the response name getGlobalPrivacyPolicy
       // rather than the Java field name.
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
         // Two instances are equal when both lists are null, or when the lists are equal element
         // by element, which relies on PrivacyPolicy.equals.
         return (this.policies == null) ? (that.policies == null) : this.policies.equals(that.policies);
       }
       return false;
     }

     @Override
     public int hashCode() {
       // Worked example: a null list gives 1000003; otherwise the result is 1000003 XOR the list's
       // hash. cachedHashCode is written before the volatile flag, so a thread that sees the flag
       // as true also sees the stored value.
       if (!this.hashCodeComputed) {
         int h = 1000003;
         h ^= (this.policies == null) ? 0 : this.policies.hashCode();
         this.cachedHashCode = h;
         this.hashCodeComputed = true;
       }
       return this.cachedHashCode;
     }

     private transient volatile String cachedToString;

     private transient volatile int cachedHashCode;

     private transient volatile boolean hashCodeComputed;

     public static final class GlobalPrivacyPolicyDataMapper implements ResponseFieldMapper<GlobalPrivacyPolicyData> {
       /**
        * One PrivacyPolicyMapper is reused for every list element; it keeps no state between
        * calls.
        */
       final GlobalPrivacyPolicyQuery.PrivacyPolicy.PrivacyPolicyMapper policyMapper = new GlobalPrivacyPolicyQuery.PrivacyPolicy.PrivacyPolicyMapper();

       @Override
       public GlobalPrivacyPolicyData map(ResponseReader responseReader) {
         // readList calls the ListReader once per array element. Each element is read as a nested
         // object and handed to policyMapper, which yields one PrivacyPolicy per element, in
         // response order.
         final List<PrivacyPolicy> policies = responseReader.readList(FIELDS[0], new ResponseReader.ListReader<PrivacyPolicy>() {
           @Override
           public PrivacyPolicy read(ResponseReader.ListItemReader listItemReader) {
             return listItemReader.readObject(new ResponseReader.ObjectReader<PrivacyPolicy>() {
               @Override
               public PrivacyPolicy read(ResponseReader reader) {
                 return policyMapper.map(reader);
               }
             });
           }
         });
         return new GlobalPrivacyPolicyData(policies);
       }
     }
   }

   public static class PrivacyPolicy {
     /**
      * Only __typename is required (false); the other five strings are optional. The mapper and
      * the marshaller both address these entries by index, so reordering the array means updating
      * both.
      */
     static final ResponseField[] FIELDS = new ResponseField[] {
       ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
       ResponseField.forString("title", "title", null, true, Collections.emptyList()),
       ResponseField.forString("body", "body", null, true, Collections.emptyList()),
       ResponseField.forString("market", "market", null, true, Collections.emptyList()),
       ResponseField.forString("effectiveDate", "effectiveDate", null, true, Collections.emptyList()),
       ResponseField.forString("mobBody", "mobBody", null, true, Collections.emptyList())
     };

     final String typename;

     final String title;

     final String body;

     final String market;

     final String effectiveDate;

     final String mobBody;

     public PrivacyPolicy(String typename, String title, String body, String market, String effectiveDate, String mobBody) {
       // checkNotNull returns its argument, so a null typename fails here. equals and hashCode
       // depend on this and call typename methods without a null check. The other five fields may
       // be null.
       this.typename = Utils.checkNotNull(typename, "__typename == null");
       this.title = title;
       this.body = body;
       this.market = market;
       this.effectiveDate = effectiveDate;
       this.mobBody = mobBody;
     }

     /**
      * mobBody is the only field with a public getter; the other fields are reachable only inside
      * the package.
      */
     public String getMobBody() {
       return this.mobBody;
     }

     public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
           // Writes in FIELDS index order, the same order in which PrivacyPolicyMapper reads.
           writer.writeString(FIELDS[0], PrivacyPolicy.this.typename);
           writer.writeString(FIELDS[1], PrivacyPolicy.this.title);
           writer.writeString(FIELDS[2], PrivacyPolicy.this.body);
           writer.writeString(FIELDS[3], PrivacyPolicy.this.market);
           writer.writeString(FIELDS[4], PrivacyPolicy.this.effectiveDate);
           writer.writeString(FIELDS[5], PrivacyPolicy.this.mobBody);
         }
       };
     }

     @Override
     public String toString() {
       // Built once and cached; all fields are final Strings, so a second build racing on another
       // thread produces the same text.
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
         // typename is compared directly because the constructor guarantees it is non-null. Each
         // optional field counts as equal when both sides are null or the strings are equal.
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
         // At each step h is multiplied by 1000003 and XORed with the next field's hash, with null
         // counting as 0. int overflow wraps. Example: with all five optional fields null, the
         // result is (1000003 ^ typename.hashCode()) multiplied by 1000003 five times, modulo
         // 2^32.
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

     public static final class PrivacyPolicyMapper implements ResponseFieldMapper<PrivacyPolicy> {
       @Override
       public PrivacyPolicy map(ResponseReader responseReader) {
         // Values are read in FIELDS order. A null __typename passes through here and is rejected
         // by the constructor.
         final String typename = responseReader.readString(FIELDS[0]);
         final String title = responseReader.readString(FIELDS[1]);
         final String body = responseReader.readString(FIELDS[2]);
         final String market = responseReader.readString(FIELDS[3]);
         final String effectiveDate = responseReader.readString(FIELDS[4]);
         final String mobBody = responseReader.readString(FIELDS[5]);
         return new PrivacyPolicy(typename, title, body, market, effectiveDate, mobBody);
       }
     }
   }
 }
