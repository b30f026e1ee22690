/*
 * Defines a GraphQL mutation that submits self-registration details and reads back a status and a
 * message. The details are names, email, password, three integer codes, a language code and two
 * boolean flags. The constructor or the builder null-checks the five string arguments and stores
 * all ten in SelfRegisterUserVariables, which marshals them under the variable names in the
 * document. The reply's "selfRegisterUser" object is read by SelfRegisterUserDataMapper, which
 * delegates to SelfRegisterUserMapper. Each marshaller writes the same fields, in the same order,
 * that its mapper reads, through shared FIELDS arrays, and result objects cache toString and
 * hashCode.
 */
package com;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

/**
 * The data class fills both data type parameters, so wrapData returns its argument as is.
 */
public final class SelfRegisterUserMutation implements Mutation<SelfRegisterUserMutation.SelfRegisterUserData, SelfRegisterUserMutation.SelfRegisterUserData, SelfRegisterUserMutation.SelfRegisterUserVariables>, OperationDefaults<SelfRegisterUserMutation.SelfRegisterUserData, SelfRegisterUserMutation.SelfRegisterUserData, SelfRegisterUserMutation.SelfRegisterUserVariables> {
   /**
    * @see #c()
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation selfRegisterUser($firstName: String!, $lastName: String!, $email: String!, $password: String!, $region: Int!, $location: Int!, $langCode: String!, $jobTitle: Int!, $termsFlag: Boolean!, $policyFlag: Boolean!) {\n"
         + "  selfRegisterUser(firstName: $firstName, lastName: $lastName, email: $email, password: $password, region: $region, location: $location, langCode: $langCode, jobTitle: $jobTitle, termsFlag: $termsFlag, policyFlag: $policyFlag) {\n"
         + "    __typename\n"
         + "    status\n"
         + "    message\n"
         + "  }\n"
         + "}");

   /**
    * The string matches the operation name in QUERY_DOCUMENT, including the lowercase first
    * letter.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
     @Override public String name() {
       return "selfRegisterUser";
     }
   };

   private final SelfRegisterUserVariables variables;

   /**
    * The five String arguments are checked in parameter order, and the first null one throws. For
    * example, with both email and langCode null, the message is "email == null". The ints and
    * booleans are primitives and need no check.
    */
   public SelfRegisterUserMutation(String firstName, String lastName, String email, String password, int region, int location, String langCode, int jobTitle, boolean termsFlag, boolean policyFlag) {
     Utils.checkNotNull(firstName, "firstName == null");
     Utils.checkNotNull(lastName, "lastName == null");
     Utils.checkNotNull(email, "email == null");
     Utils.checkNotNull(password, "password == null");
     Utils.checkNotNull(langCode, "langCode == null");
     variables = new SelfRegisterUserVariables(firstName, lastName, email, password, region, location, langCode, jobTitle, termsFlag, policyFlag);
   }

   /**
    * A fixed literal identifier that is not computed from QUERY_DOCUMENT, so editing the document
    * does not change it.
    */
   @Override
   public String operationId() {
     return "0bcaaa3d30dea0783a2dff2a114caeb0a53d6fc6aefcf60a5216af72b5e4299a";
   }

   @Override
   public String queryDocument() {
     return QUERY_DOCUMENT;
   }

   @Override
   public ResponseFieldMapper<SelfRegisterUserData> responseFieldMapper() {
     // A new mapper on each call; its only state is a nested mapper that keeps nothing between
     // calls.
     return new SelfRegisterUserData.SelfRegisterUserDataMapper();
   }

   @Override
   public ByteString composeRequestBody(boolean cache, boolean networkOnly, ScalarTypeAdapters scalarTypeAdapters) {
     // The library does the encoding; this operation and the caller's flags and adapters are
     // passed through unchanged.
     return OperationRequestBodyComposer.compose(this, cache, networkOnly, scalarTypeAdapters);
   }

   @Override
   public SelfRegisterUserVariables variables() {
     return variables;
   }

   @Override
   public SelfRegisterUserData wrapData(final SelfRegisterUserData data) {
     return data;
   }

   @Override
   public OperationName name() {
     return OPERATION_NAME;
   }

   public static SelfRegisterUserBuilder builder() {
     return new SelfRegisterUserBuilder();
   }

   /**
    * Fields start at Java defaults: strings null, ints 0, booleans false. If a caller never calls
    * setTermsFlag or setPolicyFlag, the request sends false for it, and unset region, location or
    * jobTitle are sent as 0. Only the strings are checked, and only in build.
    */
   public static final class SelfRegisterUserBuilder {
     private String firstName;

     private String lastName;

     private String email;

     private String password;

     private int region;

     private int location;

     private String langCode;

     private int jobTitle;

     private boolean termsFlag;

     private boolean policyFlag;

     SelfRegisterUserBuilder() {
     }

     /**
      * Each setter stores its value without validation and returns this, so calls can be chained
      * in any order before build.
      */
     public SelfRegisterUserBuilder setFirstName(String firstName) {
       this.firstName = firstName;
       return this;
     }

     public SelfRegisterUserBuilder setLastName(String lastName) {
       this.lastName = lastName;
       return this;
     }

     public SelfRegisterUserBuilder setEmail(String email) {
       this.email = email;
       return this;
     }

     public SelfRegisterUserBuilder setPassword(String password) {
       this.password = password;
       return this;
     }

     public SelfRegisterUserBuilder setRegion(int region) {
       this.region = region;
       return this;
     }

     public SelfRegisterUserBuilder setLocation(int location) {
       this.location = location;
       return this;
     }

     public SelfRegisterUserBuilder setLangCode(String langCode) {
       this.langCode = langCode;
       return this;
     }

     public SelfRegisterUserBuilder setJobTitle(int jobTitle) {
       this.jobTitle = jobTitle;
       return this;
     }

     public SelfRegisterUserBuilder setTermsFlag(boolean termsFlag) {
       this.termsFlag = termsFlag;
       return this;
     }

     public SelfRegisterUserBuilder setPolicyFlag(boolean policyFlag) {
       this.policyFlag = policyFlag;
       return this;
     }

     /**
      * Checks the same five strings in the same order as the constructor, so the first missing one
      * yields the same message on either path.
      */
     public SelfRegisterUserMutation build() {
       Utils.checkNotNull(firstName, "firstName == null");
       Utils.checkNotNull(lastName, "lastName == null");
       Utils.checkNotNull(email, "email == null");
       Utils.checkNotNull(password, "password == null");
       Utils.checkNotNull(langCode, "langCode == null");
       return new SelfRegisterUserMutation(firstName, lastName, email, password, region, location, langCode, jobTitle, termsFlag, policyFlag);
     }
   }

   /**
    * Holds the ten argument values both as typed fields, used by the marshaller, and in a
    * transient name-keyed map, used by valueMap.
    */
   public static final class SelfRegisterUserVariables extends Operation.Variables {
     private final String firstName;

     private final String lastName;

     private final String email;

     private final String password;

     private final int region;

     private final int location;

     private final String langCode;

     private final int jobTitle;

     private final boolean termsFlag;

     private final boolean policyFlag;

     private final transient Map<String, Object> valuesByName = new LinkedHashMap<String, Object>();

     /**
      * Package-private, so instances come only from the mutation constructor after its null
      * checks. The map is filled in declaration order, which the LinkedHashMap keeps, so valueMap
      * iterates firstName through policyFlag. The ints and booleans are boxed to Integer and
      * Boolean.
      */
     SelfRegisterUserVariables(String firstName, String lastName, String email, String password, int region, int location, String langCode, int jobTitle, boolean termsFlag, boolean policyFlag) {
       this.firstName = firstName;
       this.lastName = lastName;
       this.email = email;
       this.password = password;
       this.region = region;
       this.location = location;
       this.langCode = langCode;
       this.jobTitle = jobTitle;
       this.termsFlag = termsFlag;
       this.policyFlag = policyFlag;
       this.valuesByName.put("firstName", firstName);
       this.valuesByName.put("lastName", lastName);
       this.valuesByName.put("email", email);
       this.valuesByName.put("password", password);
       this.valuesByName.put("region", region);
       this.valuesByName.put("location", location);
       this.valuesByName.put("langCode", langCode);
       this.valuesByName.put("jobTitle", jobTitle);
       this.valuesByName.put("termsFlag", termsFlag);
       this.valuesByName.put("policyFlag", policyFlag);
     }

     @Override
     public InputFieldMarshaller marshaller() {
       return new InputFieldMarshaller() {
         @Override
         public void marshal(InputFieldWriter writer) throws IOException {
           writer.writeString("firstName", SelfRegisterUserVariables.this.firstName);
           writer.writeString("lastName", SelfRegisterUserVariables.this.lastName);
           writer.writeString("email", SelfRegisterUserVariables.this.email);
           writer.writeString("password", SelfRegisterUserVariables.this.password);
           writer.writeInt("region", SelfRegisterUserVariables.this.region);
           writer.writeInt("location", SelfRegisterUserVariables.this.location);
           writer.writeString("langCode", SelfRegisterUserVariables.this.langCode);
           writer.writeInt("jobTitle", SelfRegisterUserVariables.this.jobTitle);
           writer.writeBoolean("termsFlag", SelfRegisterUserVariables.this.termsFlag);
           writer.writeBoolean("policyFlag", SelfRegisterUserVariables.this.policyFlag);
         }
       };
     }

     @Override
     public Map<String, Object> valueMap() {
       // A read-only view of the live map, not a copy.
       return Collections.unmodifiableMap(valuesByName);
     }
   }

   /**
    * The nested result object returned under "selfRegisterUser": a required boolean status and an
    * optional message.
    */
   public static class SelfRegisterUser {
     /**
      * __typename and status are marked required (false) and message optional (true). The mapper
      * and the marshaller both index this array, so its order is fixed.
      */
     static final ResponseField[] FIELDS = new ResponseField[] {
       ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
       ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
       ResponseField.forString("message", "message", null, true, Collections.emptyList())
     };

     final String typename;

     final boolean status;

     final String message;

     public SelfRegisterUser(String typename, boolean status, String message) {
       // A null typename fails here; equals and hashCode rely on typename never being null. status
       // is a primitive, and message may be null.
       this.typename = Utils.checkNotNull(typename, "__typename == null");
       this.status = status;
       this.message = message;
     }

     public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
           // Writes the three fields in FIELDS index order, mirroring SelfRegisterUserMapper.
           writer.writeString(FIELDS[0], SelfRegisterUser.this.typename);
           writer.writeBoolean(FIELDS[1], SelfRegisterUser.this.status);
           writer.writeString(FIELDS[2], SelfRegisterUser.this.message);
         }
       };
     }

     public String getMessage() {
       return this.message;
     }

     public boolean getStatus() {
       return this.status;
     }

     @Override
     public String toString() {
       // Built on the first call and cached; since all fields are final and immutable, any thread
       // that rebuilds it gets the same string.
       if (this.cachedToString == null) {
         this.cachedToString = "SelfRegisterUser1{"
           + "__typename=" + typename + ", "
           + "status=" + status + ", "
           + "message=" + message
           + "}";
       }
       return this.cachedToString;
     }

     @Override
     public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof SelfRegisterUser) {
         SelfRegisterUser that = (SelfRegisterUser) o;
         // typename needs no null check because of the constructor. status is compared as a
         // primitive, and message counts as equal when both are null or the strings are equal.
         return this.typename.equals(that.typename)
          && this.status == that.status
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
       }
       return false;
     }

     @Override
     public int hashCode() {
       if (!this.hashCodeComputed) {
         // Worked example: Boolean.hashCode gives 1231 for true and 1237 for false. With status
         // true and message null, h = ((1000003 ^ typename.hashCode()) * 1000003 ^ 1231) *
         // 1000003, with int overflow wrapping.
         int h = 1000003;
         h ^= typename.hashCode();
         h *= 1000003;
         h ^= Boolean.valueOf(status).hashCode();
         h *= 1000003;
         h ^= (message == null) ? 0 : message.hashCode();
         this.cachedHashCode = h;
         this.hashCodeComputed = true;
       }
       return this.cachedHashCode;
     }

     private transient volatile String cachedToString;

     private transient volatile int cachedHashCode;

     private transient volatile boolean hashCodeComputed;

     public static final class SelfRegisterUserMapper implements ResponseFieldMapper<SelfRegisterUser> {
       @Override
       public SelfRegisterUser map(ResponseReader responseReader) {
         // Reads in FIELDS order; a null __typename is rejected by the constructor, not here.
         final String typename = responseReader.readString(FIELDS[0]);
         final boolean status = responseReader.readBoolean(FIELDS[1]);
         final String message = responseReader.readString(FIELDS[2]);
         return new SelfRegisterUser(typename, status, message);
       }
     }
   }

   /**
    * Top-level response wrapping the single selfRegisterUser object, which may be null.
    */
   public static class SelfRegisterUserData implements Operation.Data {
     /**
      * A single object field whose argument map links each of the ten arguments to the operation
      * variable of the same name. true marks the field optional, and no conditions apply.
      */
     static final ResponseField[] FIELDS = new ResponseField[] {
       ResponseField.forObject("selfRegisterUser", "selfRegisterUser", new UnmodifiableMapBuilder<String, Object>(10).put("firstName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "firstName").build()).put("lastName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "lastName").build()).put("email", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "email").build()).put("password", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "password").build()).put("region", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "region").build()).put("location", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "location").build()).put("langCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "langCode").build()).put("jobTitle", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "jobTitle").build()).put("termsFlag", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "termsFlag").build()).put("policyFlag", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "policyFlag").build()).build(), true, Collections.emptyList())
     };

     final SelfRegisterUser selfRegisterUser;

     public SelfRegisterUserData(SelfRegisterUser selfRegisterUser) {
       this.selfRegisterUser = selfRegisterUser;
     }

     public SelfRegisterUser getSelfRegisterUser() {
       return this.selfRegisterUser;
     }

     @Override
     public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
           // A null result is written as a null object instead of calling a marshaller on it.
           writer.writeObject(FIELDS[0], selfRegisterUser != null ? selfRegisterUser.marshaller() : null);
         }
       };
     }

     @Override
     public String toString() {
       if (this.cachedToString == null) {
         this.cachedToString = "Data{"
           + "selfRegisterUser=" + selfRegisterUser
           + "}";
       }
       return this.cachedToString;
     }

     @Override
     public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof SelfRegisterUserData) {
         SelfRegisterUserData that = (SelfRegisterUserData) o;
         // Equal when both wrapped objects are null, or when SelfRegisterUser.equals holds for
         // them.
         return (this.selfRegisterUser == null) ? (that.selfRegisterUser == null) : this.selfRegisterUser.equals(that.selfRegisterUser);
       }
       return false;
     }

     @Override
     public int hashCode() {
       if (!this.hashCodeComputed) {
         // Worked example: a null wrapped object gives 1000003; otherwise 1000003 XOR its hash.
         // The value is stored before the flag, so any thread that sees the flag also sees the
         // value.
         int h = 1000003;
         h ^= (this.selfRegisterUser == null) ? 0 : this.selfRegisterUser.hashCode();
         this.cachedHashCode = h;
         this.hashCodeComputed = true;
       }
       return this.cachedHashCode;
     }

     private transient volatile String cachedToString;

     private transient volatile int cachedHashCode;

     private transient volatile boolean hashCodeComputed;

     public static final class SelfRegisterUserDataMapper implements ResponseFieldMapper<SelfRegisterUserData> {
       /**
        * One nested mapper is shared across calls; it keeps no state.
        */
       final SelfRegisterUserMutation.SelfRegisterUser.SelfRegisterUserMapper selfRegisterUserMapper = new SelfRegisterUserMutation.SelfRegisterUser.SelfRegisterUserMapper();

       @Override
       public SelfRegisterUserData map(ResponseReader responseReader) {
         // readObject calls the ObjectReader with a reader positioned on the nested
         // "selfRegisterUser" object, and the work is passed to selfRegisterUserMapper.
         final SelfRegisterUser selfRegisterUser = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SelfRegisterUser>() {
           @Override
           public SelfRegisterUser read(ResponseReader reader) {
             return selfRegisterUserMapper.map(reader);
           }
         });
         return new SelfRegisterUserData(selfRegisterUser);
       }
     }
   }
 }
