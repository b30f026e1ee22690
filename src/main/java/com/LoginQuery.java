/*
 * Builds a GraphQL login query for the Apollo client. It carries the username and password
 * variables, supplies the query text and request body, and turns the response into a tree of
 * objects: Data, then Login, then UserProfile, then StoreInfo, Region and Market. Parsing runs
 * top-down. responseFieldMapper returns a DataMapper, whose LoginMapper reads Login fields and
 * passes the nested profile to UserProfileMapper, which uses the StoreInfo, Region and Market
 * mappers in turn. Each value class writes itself back out through a marshaller that walks the
 * same FIELDS array by index, so FIELDS order, mapper read order and marshaller write order must
 * stay aligned with each other and with the selection set in QUERY_DOCUMENT. The value classes
 * compute hashCode and toString once and cache them in volatile fields, which is sound because
 * their data fields are final.
 */
package com;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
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

/**
 * The only per-instance state is the Variables object; the query text, operation name and response
 * layout are static and shared by every LoginQuery.
 */
public final class LoginQuery implements Query<LoginQuery.Data,LoginQuery.Data, LoginQuery.Variables>, OperationDefaults<LoginQuery.Data,LoginQuery.Data, LoginQuery.Variables> {
    /**
     * Built once when the class loads, and minified by Apollo's QueryDocumentMinifier before it is
     * stored. Every field selected here has a matching ResponseField entry in the FIELDS array of
     * Login, UserProfile, StoreInfo, Region or Market, so adding or removing a field here means
     * changing that array, its mapper and its marshaller together.
     */
    public static final String QUERY_DOCUMENT=QueryDocumentMinifier.minify("query LoginResponse($username: String!, $password: String!) {\n"
            + "  login(username: $username, password: $password) {\n"
            + "    __typename\n"
            + "    uid\n"
            + "    accessToken\n"
            + "    expiresIn\n"
            + "    acceptType\n"
            + "    userProfile {\n"
            + "      __typename\n"
            + "      uid\n"
            + "      name\n"
            + "      firstName\n"
            + "      lastName\n"
            + "      hireDate\n"
            + "      langCode\n"
            + "      langName\n"
            + "      langDir\n"
            + "      userPicture\n"
            + "      city\n"
            + "      state\n"
            + "      markets {\n"
            + "        __typename\n"
            + "        nid\n"
            + "        name\n"
            + "      }\n"
            + "      regions {\n"
            + "        __typename\n"
            + "        nid\n"
            + "        name\n"
            + "      }\n"
            + "      storeInfo {\n"
            + "        __typename\n"
            + "        storeName\n"
            + "        city\n"
            + "        state\n"
            + "        region\n"
            + "        rank\n"
            + "      }\n"
            + "      door\n"
            + "      marketList\n"
            + "      regionList\n"
            + "      role\n"
            + "      roleTitles\n"
            + "      points\n"
            + "      interestStatus\n"
            + "      levelStatus\n"
            + "      levelId\n"
            + "      policyFlag\n"
            + "      cancelRequest\n"
            + "    }\n"
            + "  }\n"
            + "}");
    /**
     * The name returned here is the operation name written after "query" in QUERY_DOCUMENT, not
     * the Java class name, so the two strings must change together.
     */
    public static final OperationName OPERATION_NAME = new OperationName(){

        @Override
        public String name() {
            // Must stay equal to the operation name in QUERY_DOCUMENT.
            return "LoginResponse";
        }
    };
    /**
     * Set once in the constructor and never replaced, so variables() hands out the same instance
     * on every call.
     */
    private  final LoginQuery.Variables variables;

    /**
     * Both credentials are checked for null before Variables is built, because Variables itself
     * stores whatever it receives without checking.
     */
    public LoginQuery(String username, String password) {
        Utils.checkNotNull(username, "username == null");
        Utils.checkNotNull(password, "password == null");
        variables=new Variables(username,password);
    }

    /**
     * Returns an empty Builder; both setUsername and setPassword must be called before build, or
     * build rejects the null value.
     */
    public static Builder builder(){
        return new Builder();

    }

    /**
     * Returns the same fixed identifier string on every call; nothing in this class computes or
     * changes it.
     */
    @Override
    public String operationId() {
        return "55e57ce69a818014012aec75fd7f674b097c5354cbf3561c7ba75020694d8b4f";
    }

    /**
     * A new DataMapper is created on each call, and with it a fresh chain of nested mappers, so no
     * mapper state is shared between parses.
     */
    @Override
    public ResponseFieldMapper<LoginQuery.Data> responseFieldMapper() {
        return new LoginQuery.Data.DataMapper();
    }

    /**
     * Returns the minified text stored in QUERY_DOCUMENT, not the multi-line literal it was built
     * from.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes both flags and the scalar adapters through unchanged to Apollo's
     * OperationRequestBodyComposer, handing it this operation so it can read the id, document,
     * name and variables it needs.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
    }

    /**
     * Returns the instance built in the constructor, not a copy.
     */
    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Data serves as both the parsed data type and the wrapped type of this query, so the parsed
     * value is returned unchanged.
     */
    @Override
    public LoginQuery.Data wrapData(LoginQuery.Data data) {
        return data;
    }

    /**
     * Returns the shared static OPERATION_NAME rather than building a new one each call.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
    /**
     * Collects the two credentials one at a time and validates them only in build, so a partly
     * filled Builder is never an error until build is called.
     */
    public static final class Builder {

        /**
         * Both fields start as null and stay null until their setter is called.
         */
        private String username;
        private String password;

        /**
         * Package-private, so code outside the package has to obtain a Builder through
         * LoginQuery.builder().
         */
        Builder(){

        }
        /**
         * Checks both fields here so that a missing value fails with its own message; the
         * LoginQuery constructor then repeats the same checks.
         */
        public LoginQuery build(){
            Utils.checkNotNull(username, "username == null");
            Utils.checkNotNull(password, "password == null");

            return new LoginQuery(username,password);
        }

        /**
         * Returns this so calls can be chained; calling it again overwrites the earlier value, and
         * the order of the setters does not matter.
         */
        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * Same chaining and overwrite rules as setPassword.
         */
        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }
    }
    /**
     * Holds the two operation variables in two forms: fields that the marshaller writes into the
     * request, and an ordered map returned by valueMap().
     */
    public static final class Variables extends Operation.Variables{

        /**
         * A LinkedHashMap keeps insertion order, so iteration yields username and then password.
         * Being transient, it is skipped by Java serialization.
         */
        private final  transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String username;
        private final String password;

        /**
         * Package-private and unchecked; the only caller in this class is the LoginQuery
         * constructor, which has already rejected nulls.
         */
        Variables(String username,String password){
            this.username=username;
            this.password=password;
            // Insertion order here fixes the iteration order of valueMap(): username first, then
            // password.
            this.valueMap.put("username",username);
            this.valueMap.put("password",password);
        }
        /**
         * Each call returns a new anonymous marshaller that reads the final username and password
         * fields, so several marshallers from one Variables all write the same values.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The keys written here must match the variable names $username and $password
                    // declared in QUERY_DOCUMENT.
                    writer.writeString("username",username);
                    writer.writeString("password",password);
                }
            };
        }

        /**
         * Returns a read-only view over the internal map rather than a copy, so a caller cannot
         * put or remove entries, and any attempt throws UnsupportedOperationException.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
    /**
     * Root of the parsed response. It holds the one top-level login object, which may be null
     * because its ResponseField is marked optional.
     */
    public static class Data implements Operation.Data{
        /**
         * Declares the single top-level field. Its argument map records that username and password
         * are references to the operation variables of the same names, matching login(username:
         * $username, password: $password) in QUERY_DOCUMENT. The true flag marks the field as
         * optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("login","login",new UnmodifiableMapBuilder(2)
                                .put("username",new UnmodifiableMapBuilder(2)
                                        .put("kind","Variable")
                                        .put("variableName","username")
                                        .build()
                                ).put("password",new UnmodifiableMapBuilder(2)
                                .put("kind","Variable")
                                .put("variableName","password")
                                .build()
                        ).build(),
                        true,
                        Collections.emptyList())
        };
        /**
         * May be null; equals, hashCode, toString and the marshaller each handle that case.
         */
        final Login login;
        /**
         * Filled on the first toString call and reused afterwards; volatile makes a value written
         * by one thread visible to the others.
         */
        private transient volatile String cachedToString;
        /**
         * cachedHashCode is written before hashCodeComputed, and both are volatile, so any thread
         * that sees hashCodeComputed as true also sees the stored hash.
         */
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Accepts a null login without checking, because the field is optional.
         */
        public Data(Login login){
            this.login = login;

        }
        public Login getLogin(){
            return login;

        }

        /**
         * Two Data objects are equal when both logins are null or when the logins are equal by
         * Login.equals.
         */
        @Override
        public boolean equals(Object o) {
            if(o == this){
                return true;
            }else if(o instanceof Data){
                Data that=(Data) o;
                // Null-safe comparison: a null login equals only another null login.
                return this.login == null? that.login == null : this.login.equals(that.login);
            }else {
                return false;
            }

        }

        /**
         * Computed on the first call only. Two threads can race and both compute it, but they
         * store the same value, so the race is harmless.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: with a null login the XOR adds 0, so the cached hash is 1000003;
                // otherwise it is 1000003 XOR login.hashCode().
                this.cachedHashCode = 1000003 ^ (this.login == null ? 0 : this.login.hashCode());
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Returns a marshaller that writes login under FIELDS[0]; a null login is passed as a null
         * marshaller rather than skipped.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.FIELDS[0],login != null ? login.marshaller() : null);
                }
            };
        }

        /**
         * Built once from login's own toString, which nests the Login and UserProfile text, and
         * then reused; a null login prints as "Data{login=null}".
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{" + "login=" + login + '}';
            }

            return cachedToString;
        }
        /**
         * Entry point for parsing. It keeps one LoginMapper and reuses it for every map call on
         * this DataMapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data>{
            /**
             * Created along with the DataMapper, and it creates its own UserProfileMapper, so a
             * whole mapper chain exists for each DataMapper.
             */
            final Login.LoginMapper loginFieldMapper=new Login.LoginMapper();
            @Override
            public Data map(ResponseReader reader) {
                // Reads the object at FIELDS[0] and hands its nested reader to the shared
                // LoginMapper through the ObjectReader callback.
                Login login=reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Login>() {
                    @Override
                    public Login read(ResponseReader reader) {
                        return loginFieldMapper.map(reader);
                    }
                });

                // Whatever readObject returned, including null, is wrapped without further checks.
                return new Data(login);
            }
        }

    }
    /**
     * The login result. Only __typename is required; the id, token fields and profile may be null.
     */
    public static class Login{
        /**
         * Never null: the constructor rejects a null value, which lets equals and hashCode call
         * typename methods without a null check.
         */
        final String typename;
        final  String uid;
        final  String accessToken;
        final  String expiresIn;
        final  String acceptType;
        final   UserProfile userProfile;
        /**
         * The position of each entry is its index in the marshaller and in LoginMapper, so 0 is
         * __typename and 5 is userProfile. Only __typename has optional set to false.
         */
        static final ResponseField[] FIELDS= {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("uid", "uid", null, true, Collections.emptyList()),
                ResponseField.forString("accessToken", "accessToken", null, true, Collections.emptyList()),
                ResponseField.forString("expiresIn", "expiresIn", null, true, Collections.emptyList()),
                ResponseField.forString("acceptType", "acceptType", null, true, Collections.emptyList()),
                ResponseField.forObject("userProfile", "userProfile", null, true, Collections.emptyList())};
        /**
         * Lazily built string and hash caches, following the same volatile,
         * write-the-hash-before-the-flag pattern as Data.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Only typename is checked; every other argument is stored as given, including null.
         */
        public Login(String typename,String uid,String accessToken,String expiresIn,String acceptType,UserProfile userProfile){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.uid=uid;
            this.accessToken=accessToken;
            this.expiresIn=expiresIn;
            this.acceptType=acceptType;
            this.userProfile=userProfile;
        }
        public String getAccessToken(){
            return accessToken;
        }

        /**
         * Writes the six fields in FIELDS order. A null userProfile is written as a null object
         * marshaller, and its nested fields are not visited.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], uid);
                    writer.writeString(FIELDS[2], accessToken);
                    writer.writeString(FIELDS[3], expiresIn);
                    writer.writeString(FIELDS[4], acceptType);
                    // Delegates to UserProfile.marshaller() for the nested object, so the whole
                    // profile subtree is written by this one call.
                    writer.writeObject(FIELDS[5], userProfile != null ? userProfile.marshaller() : null);
                }
            };
        }

        public String getUid() {
            return uid;
        }
        public UserProfile getUserProfile() {
            return userProfile;
        }

        /**
         * Field-by-field equality. typename is compared directly because the constructor
         * guarantees it is non-null; each other field is compared null-safely, and userProfile is
         * compared through UserProfile.equals.
         */
        @Override
        public boolean equals(Object o) {
            if(o == this){
                return true;
            }else if(o instanceof  Login){
                Login that = (Login)o;
                // The && chain stops at the first mismatch, so later fields, including the nested
                // userProfile comparison, are only checked when the earlier ones match.
                return this.typename.equals(that.typename) &&
                        (this.uid == null? that.uid == null : this.uid.equals(that.uid)) &&
                        (this.accessToken == null ? that.accessToken == null:this.accessToken.equals(that.accessToken))&&
                        (this.expiresIn == null ? that.expiresIn == null:this.expiresIn.equals(that.expiresIn))&&
                        (this.acceptType == null ? that.acceptType == null:this.acceptType.equals(that.acceptType))&&
                        (this.userProfile == null ? that.userProfile == null:this.userProfile.equals(that.userProfile));
            }else{
                return false;
            }
        }

        /**
         * Multiplies the running hash by 1000003, then XORs in each field's hash in declaration
         * order, with a null field adding 0; int overflow wraps, which is acceptable for a hash.
         * The result is cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Trace: h starts at 1 and becomes 1000003 after the first multiply. It is then
                // XORed with typename's hash and multiplied again before uid is folded in, so the
                // same value in a different field position yields a different hash.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.uid == null ? 0 : this.uid.hashCode();
                h *= 1000003;
                h ^= this.accessToken == null ? 0 : this.accessToken.hashCode();
                h *= 1000003;
                h ^= this.expiresIn == null ? 0 : this.expiresIn.hashCode();
                h *= 1000003;
                h ^= this.acceptType == null ? 0 : this.acceptType.hashCode();
                h *= 1000003;
                h ^= this.userProfile == null ? 0 : this.userProfile.hashCode();

                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Built once and cached. Null fields print as "null", and the nested UserProfile is
         * rendered through its own toString.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Login{"
                        + "__typename=" + this.typename
                        + ", uid=" + this.uid
                        + ", accessToken=" + this.accessToken
                        + ", expiresIn=" + this.expiresIn+", acceptType="+ acceptType
                        + ", userProfile=" + this.userProfile
                        + '}';
            }

            return this.cachedToString;
        }
        /**
         * Reads one login object and delegates its nested profile to a UserProfileMapper that it
         * keeps for its lifetime.
         */
        public static final class LoginMapper implements ResponseFieldMapper<Login>{
            final UserProfile.UserProfileMapper userProfileMapper=new UserProfile.UserProfileMapper();
            @Override
            public Login map(ResponseReader reader) {
                // The reads follow FIELDS index order, which is the same order the marshaller
                // writes in.
                String typename=reader.readString(FIELDS[0]);
                String uid=reader.readString(FIELDS[1]);
                String accessToken=reader.readString(FIELDS[2]);
                String expiresIn=reader.readString(FIELDS[3]);
                String acceptType=reader.readString(FIELDS[4]);
                // The callback hands the nested reader to the shared UserProfileMapper, so the
                // profile is parsed by the same logic however many times map is called.
                UserProfile userProfile=reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<UserProfile>() {
                    @Override
                    public UserProfile read(ResponseReader reader) {
                        return userProfileMapper.map(reader);
                    }
                });
                // If the response lacks __typename, typename is null here and the constructor
                // rejects it, so map fails instead of returning a partial Login.
                return new Login(typename,uid,accessToken,expiresIn,acceptType,userProfile);
            }
        }
    }
    /**
     * The user profile inside the login result. It mixes nullable reference fields with primitive
     * boolean and int fields, and the primitives can never hold null.
     */
    public static class UserProfile{
        final String typename;
        /**
         * Integer rather than int so that a missing uid can be stored as null; it is read with
         * readInt and written with writeInt.
         */
        final  Integer uid;
        final    String  name;
        final   String firstName;
        final  String lastName;
        final  String hireDate;
        final  String langCode;
        final  String langName;
        final String langDir;
        final  String userPicture;
        final  String city;
        final  String state;
        /**
         * The markets list is stored by reference as given, so changes made through the original
         * list are visible here.
         */
        final List<Market> markets;
        final  List<Region> regions;
        final    StoreInfo storeInfo;
        final   String door;
        final  String marketList;
        final  String regionList;
        final  String role;
        /**
         * Each element is a plain string, read and written one item at a time by the roleTitles
         * list reader and writer.
         */
        final List<String> roleTitles;
        final  String points;
        /**
         * This and the four fields below are primitives whose ResponseFields have optional set to
         * false, so the response must supply them.
         */
        final boolean interestStatus;
        final int levelStatus;
        final int levelId;
        final  boolean policyFlag;
        final   boolean cancelRequest;
        /**
         * Twenty-six entries, indexed 0 to 25. The marshaller and UserProfileMapper both address
         * them by position, for example 12 is markets, 14 is storeInfo, 19 is roleTitles and 25 is
         * cancelRequest, so inserting a field shifts every later index in both places.
         */
        static final ResponseField[] FIELDS= {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("uid", "uid", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
                ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
                ResponseField.forString("hireDate", "hireDate", null, true, Collections.emptyList()),
                ResponseField.forString("langCode", "langCode", null, true, Collections.emptyList()),
                ResponseField.forString("langName", "langName", null, true, Collections.emptyList()),
                ResponseField.forString("langDir", "langDir", null, true, Collections.emptyList()),
                ResponseField.forString("userPicture", "userPicture", null, true, Collections.emptyList()),
                ResponseField.forString("city", "city", null, true, Collections.emptyList()),
                ResponseField.forString("state", "state", null, true, Collections.emptyList()),
                ResponseField.forList("markets", "markets", null, true, Collections.emptyList()),
                ResponseField.forList("regions", "regions", null, true, Collections.emptyList()),
                ResponseField.forObject("storeInfo", "storeInfo", null, true, Collections.emptyList()),
                ResponseField.forString("door", "door", null, true, Collections.emptyList()),
                ResponseField.forString("marketList", "marketList", null, true, Collections.emptyList()),
                ResponseField.forString("regionList", "regionList", null, true, Collections.emptyList()),
                ResponseField.forString("role", "role", null, true, Collections.emptyList()),
                ResponseField.forList("roleTitles", "roleTitles", null, true, Collections.emptyList()),
                ResponseField.forString("points", "points", null, true, Collections.emptyList()),
                ResponseField.forBoolean("interestStatus", "interestStatus", null, false, Collections.emptyList()),
                ResponseField.forInt("levelStatus", "levelStatus", null, false, Collections.emptyList()),
                ResponseField.forInt("levelId", "levelId", null, false, Collections.emptyList()),
                ResponseField.forBoolean("policyFlag", "policyFlag", null, false, Collections.emptyList()),
                ResponseField.forBoolean("cancelRequest", "cancelRequest", null, false, Collections.emptyList())};
        /**
         * Same lazily built caches as Login, with the same volatile ordering.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only the type name is checked; every other reference argument may be null, and the
         * primitives take whatever value is passed.
         */
        public UserProfile(String typeName,Integer uid,String name,String firstName,String lastName,String hireDate,String langCode,
                           String langName,String langDir,String userPicture,String city,String state,List<Market> markets,List<Region> regions,
                           StoreInfo storeInfo,String door,String marketList,String regionList,String role,List<String> roleTitles,String points,
                           boolean interestStatus,int levelStatus,int levelId,boolean policyFlag,boolean cancelRequest){
            // The parameter is named typeName here but stored in typename; this is the only
            // argument the constructor rejects when null.
            this.typename = Utils.checkNotNull(typeName, "__typename == null");
            this.uid=uid;
            this.name=name;
            this.firstName=firstName;
            this.lastName=lastName;
            this.hireDate=hireDate;
            this.langCode=langCode;
            this.langName=langName;
            this.langDir=langDir;
            this.userPicture=userPicture;
            this.city=city;
            this.state=state;
            this.markets=markets;
            this.regions=regions;
            this.storeInfo=storeInfo;
            this.door=door;
            this.marketList=marketList;
            this.regionList=regionList;
            this.role=role;
            this.roleTitles=roleTitles;
            this.points=points;
            this.interestStatus=interestStatus;
            // levelId and levelStatus are assigned in the opposite order to their declaration;
            // assignment order has no effect because each goes to its own final field.
            this.levelId=levelId;
            this.levelStatus=levelStatus;
            this.policyFlag=policyFlag;
            this.cancelRequest=cancelRequest;


        }
        /**
         * Starts an empty builder in which every reference field is null and every primitive is
         * false or 0.
         */
        public static UserProfileBuilder builder(){
            return new UserProfileBuilder();

        }
        /**
         * Copies every field into a new builder, including uid, door, marketList, regionList and
         * roleTitles. List fields are copied by reference, so the new builder shares the same list
         * objects as this profile.
         */
        public UserProfileBuilder toBuilder(){
            UserProfileBuilder builder=new UserProfileBuilder();
            builder.typename=this.typename;
            builder.uid=this.uid;
            builder.name=this.name;
            builder.firstName=this.firstName;
            builder.lastName=this.lastName;
            builder.hireDate=this.hireDate;
            builder.langCode=this.langCode;
            builder.langName=this.langName;
            builder.langDir=this.langDir;
            builder.userPicture=this.userPicture;
            builder.city=this.city;
            builder.state=this.state;
            builder.markets=this.markets;
            builder.regions=this.regions;
            builder.storeInfo=this.storeInfo;
            builder.door=this.door;
            builder.marketList=this.marketList;
            builder.regionList=this.regionList;
            builder.role=this.role;
            builder.roleTitles=this.roleTitles;
            builder.points=this.points;
            builder.interestStatus=this.interestStatus;
            builder.levelStatus=this.levelStatus;
            builder.levelId=this.levelId;
            builder.policyFlag=this.policyFlag;
            builder.cancelRequest=this.cancelRequest;
            return  builder;
        }
        public String getUserPicture(){
            return userPicture;

        }


        public String getTypename() {
            return typename;
        }

        /**
         * Returns the cancelRequest flag read from the cancelRequest response field.
         */
        public boolean cancelled() {
            return cancelRequest;
        }

        public String getCity() {
            return this.city;
        }

        /**
         * Returns the door field; no separate field is stored for this getter.
         */
        public String getOrganization() {
            return door;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getHireDate() {
            return hireDate;
        }

        public boolean isInterestStatus() {
            return interestStatus;
        }

        /**
         * Returns the langCode field.
         */
        public String getFont() {
            return langCode;
        }

        /**
         * Returns the langDir field.
         */
        public String getTextDirection() {
            return langDir;
        }

        public String getLangName() {
            return langName;
        }

        public String getLastName() {
            return lastName;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getLevelStatus() {
            return levelStatus;
        }

        public String getMarketList() {
            return marketList;
        }

        /**
         * Returns the stored list itself, which may be null, and not a copy.
         */
        public List<Market> markets() {
            return markets;
        }

        /**
         * Writes all twenty-six fields in FIELDS index order. Lists go through ListWriter
         * callbacks that write each element in turn; storeInfo becomes a nested object marshaller,
         * or null; primitives are boxed for the writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // uid is an Integer and may be null, and it is passed to the writer as it is.
                    writer.writeInt(FIELDS[1], uid);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], firstName);
                    writer.writeString(FIELDS[4], lastName);
                    writer.writeString(FIELDS[5], hireDate);
                    writer.writeString(FIELDS[6], langCode);
                    writer.writeString(FIELDS[7], langName);
                    writer.writeString(FIELDS[8], langDir);
                    writer.writeString(FIELDS[9], userPicture);
                    writer.writeString(FIELDS[10], city);
                    writer.writeString(FIELDS[11], state);
                    // The writer calls back with the list items; each one is cast to Market and
                    // written through that Market's own marshaller.
                    writer.writeList(FIELDS[12], markets, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                // The raw Iterator returns Object, so each element is cast; a null
                                // element would make item.marshaller() throw NullPointerException.
                                Market item = (Market)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    // Same per-item pattern as markets, using Region's marshaller.
                    writer.writeList(FIELDS[13], regions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Region item = (Region)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                    // A null storeInfo is written as a null object marshaller, and its nested
                    // fields are not visited.
                    writer.writeObject(FIELDS[14], storeInfo != null ? storeInfo.marshaller() : null);
                    writer.writeString(FIELDS[15], door);
                    writer.writeString(FIELDS[16], marketList);
                    writer.writeString(FIELDS[17], regionList);
                    writer.writeString(FIELDS[18], role);
                    // The role titles are strings, so each element is written directly as a string
                    // item, with no nested marshaller.
                    writer.writeList(FIELDS[19], roleTitles, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()){
                                String item = (String)iterator.next();
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    writer.writeString(FIELDS[20],points);
                    // The primitive boolean and int values are boxed automatically for the writer
                    // calls, and these five are never null.
                    writer.writeBoolean(FIELDS[21],interestStatus);
                    writer.writeInt(FIELDS[22],levelStatus);
                    writer.writeInt(FIELDS[23],levelId);
                    writer.writeBoolean(FIELDS[24],policyFlag);
                    writer.writeBoolean(FIELDS[25],cancelRequest);

                }
            };
        }

        /**
         * Returns the name field.
         */
        public String getDisplayName() {
            return name;
        }

        public String getPoints() {
            return points;
        }

        public boolean isPolicyFlag() {
            return policyFlag;
        }

        public String getRegionList() {
            return regionList;
        }

        public List<Region> getRegions() {
            return regions;
        }

        /**
         * Returns the role string, which may be null.
         */
        public String role() {
            return role;
        }

        public List<String> getRoleTitles() {
            return roleTitles;
        }

        public String getState() {
            return state;
        }

        public StoreInfo getStoreInfo() {
            return storeInfo;
        }

        /**
         * Compares typename directly, since it is never null, then every reference field
         * null-safely; lists and storeInfo use their own equals, so lists match element by element
         * in order.
         */
        @Override
        public boolean equals(Object o) {
            if(o == this){
                return true;
            }else if(o instanceof UserProfile){
                UserProfile that=(UserProfile)o;
                return this.typename.equals(that.typename) &&
                        (this.uid == null? that.uid == null:this.uid.equals(that.uid))&&
                        (this.name == null? that.name == null:this.name.equals(that.name))&&
                        (this.firstName == null? that.firstName == null:this.firstName.equals(that.firstName))&&
                        (this.lastName == null? that.lastName == null:this.lastName.equals(that.lastName))&&
                        (this.hireDate == null? that.hireDate == null:this.hireDate.equals(that.hireDate))&&
                        (this.langCode == null? that.langCode == null:this.langCode.equals(that.langCode))&&
                        (this.langName == null? that.langName == null:this.langName.equals(that.langName))&&
                        (this.langDir == null? that.langDir == null:this.langDir.equals(that.langDir))&&
                        (this.userPicture == null? that.userPicture == null:this.userPicture.equals(that.userPicture))&&
                        (this.city == null? that.city == null:this.city.equals(that.city))&&
                        (this.state == null? that.state == null:this.state.equals(that.state))&&
                        (this.markets == null? that.markets == null:this.markets.equals(that.markets))&&
                        (this.regions == null? that.regions == null:this.regions.equals(that.regions))&&
                        (this.storeInfo == null? that.storeInfo == null:this.storeInfo.equals(that.storeInfo))&&
                        (this.door == null? that.door == null:this.door.equals(that.door))&&
                        (this.marketList == null? that.marketList == null:this.marketList.equals(that.marketList))&&
                        (this.regionList == null? that.regionList == null:this.regionList.equals(that.regionList))&&
                        (this.role == null? that.role == null:this.role.equals(that.role))&&
                        (this.roleTitles == null? that.roleTitles == null:this.roleTitles.equals(that.roleTitles))&&
                        (this.points == null? that.points == null:this.points.equals(that.points))&&
                        (this.interestStatus == that.interestStatus)&&
                        (this.levelStatus == that.levelStatus)&&
                        (this.levelId == that.levelId)&&
                        (this.policyFlag == that.policyFlag)&&
                        (this.cancelRequest == that.cancelRequest);
            }else{
                return false;
            }
        }

        /**
         * Uses the same multiply-by-1000003-then-XOR scheme as Login, over all twenty-six fields
         * in declaration order, and caches the result after the first call. List fields contribute
         * List.hashCode(), which depends on element order.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.uid == null ? 0 : this.uid.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.firstName == null ? 0 : this.firstName.hashCode();
                h *= 1000003;
                h ^= this.lastName == null ? 0 : this.lastName.hashCode();
                h *= 1000003;
                h ^= this.hireDate == null ? 0 : this.hireDate.hashCode();
                h *= 1000003;
                h ^= this.langCode == null ? 0 : this.langCode.hashCode();
                h *= 1000003;
                h ^= this.langName == null ? 0 : this.langName.hashCode();
                h *= 1000003;
                h ^= this.langDir == null ? 0 : this.langDir.hashCode();
                h *= 1000003;
                h ^= this.userPicture == null ? 0 : this.userPicture.hashCode();
                h *= 1000003;
                h ^= this.city == null ? 0 : this.city.hashCode();
                h *= 1000003;
                h ^= this.state == null ? 0 : this.state.hashCode();
                h *= 1000003;
                h ^= this.markets == null ? 0 : this.markets.hashCode();
                h *= 1000003;
                h ^= this.regions == null ? 0 : this.regions.hashCode();
                h *= 1000003;
                h ^= this.storeInfo == null ? 0 : this.storeInfo.hashCode();
                h *= 1000003;
                h ^= this.door == null ? 0 : this.door.hashCode();
                h *= 1000003;
                h ^= this.marketList == null ? 0 : this.marketList.hashCode();
                h *= 1000003;
                h ^= this.regionList == null ? 0 : this.regionList.hashCode();
                h *= 1000003;
                h ^= this.role == null ? 0 : this.role.hashCode();
                h *= 1000003;
                h ^= this.roleTitles == null ? 0 : this.roleTitles.hashCode();
                h *= 1000003;
                h ^= this.points == null ? 0 : this.points.hashCode();
                h *= 1000003;
                // Boolean.hashCode() is 1231 for true and 1237 for false, so a true flag XORs in
                // 1231.
                h ^= Boolean.valueOf(interestStatus).hashCode();
                h *= 1000003;
                // The int fields are XORed in as raw values. For example, levelStatus 3 flips the
                // two lowest bits of h before the next multiply.
                h ^= levelStatus;
                h *= 1000003;
                h ^= levelId;

                h *= 1000003;
                h ^= Boolean.valueOf(policyFlag).hashCode();

                h *= 1000003;
                h ^= Boolean.valueOf(this.cancelRequest).hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Built once; the lists print through their own toString, which renders each Market or
         * Region through theirs, and null fields print as "null".
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UserProfile{" +
                        "__typename=" + typename + ", uid=" + uid + ", name=" + name +
                        ", firstName=" + firstName + ", lastName=" + lastName + ", hireDate=" + hireDate +
                        ", langCode=" + langCode + ", langName=" + langName + ", langDir=" + langDir +
                        ", userPicture=" + userPicture + ", city=" + city + ", state=" + state + ", markets=" + markets +
                        ", regions=" + regions + ", storeInfo=" + storeInfo + ", door=" + door + ", marketList=" + marketList +
                        ", regionList=" + regionList + ", role=" + role + ", roleTitles=" + roleTitles + ", points=" + points +
                        ", interestStatus=" + interestStatus + ", levelStatus=" + levelStatus + ", levelId=" + levelId +
                        ", policyFlag=" + policyFlag + ", cancelRequest=" + cancelRequest + '}';
            }

            return this.cachedToString;
        }

        /**
         * A mutable holder for every UserProfile field. Reference fields start null and primitives
         * start false or 0, and those defaults pass straight through to build when their setters
         * are not called.
         */
        public static final class UserProfileBuilder {
            private String typename;
            private Integer uid;
            private String name;
            private String firstName;
            private String lastName;
            private String hireDate;
            private String langCode;
            private String langName;
            private String langDir;
            private String userPicture;
            private String city;
            private String state;
            private List<Market> markets;
            private List<Region> regions;
            private StoreInfo storeInfo;
            private String door;
            private String marketList;
            private String regionList;
            private String role;
            private List<String> roleTitles;
            private String points;
            private boolean interestStatus;
            private int levelStatus;
            private int levelId;
            private boolean policyFlag;
            private boolean cancelRequest;

            /**
             * Package-private; callers reach it through UserProfile.builder() or toBuilder().
             */
            UserProfileBuilder(){

            }
            /**
             * Fails if setTypename was never called, either directly or through toBuilder, and
             * otherwise passes every field in constructor order.
             */
            public UserProfile build(){
                Utils.checkNotNull(typename, "__typename == null");
                return new UserProfile(typename, uid,name,firstName,lastName,hireDate,langCode,
                        langName,langDir,userPicture,city,state,markets,regions,storeInfo,
                        door,marketList,regionList,role,roleTitles,points,interestStatus,
                        levelStatus,levelId,policyFlag,cancelRequest);
            }

            /**
             * Each setter stores its value, overwriting any earlier one, and returns this for
             * chaining.
             */
            public UserProfileBuilder setCancelRequest(boolean cancelRequest) {
                this.cancelRequest = cancelRequest;
                return this;
            }

            public UserProfileBuilder setCity(String city) {
                this.city = city;
                return this;
            }

            public UserProfileBuilder setFirstName(String firstName) {
                this.firstName = firstName;
                return this;
            }

            public UserProfileBuilder setHireDate(String hireDate) {
                this.hireDate = hireDate;
                return this;
            }

            public UserProfileBuilder setInterestStatus(boolean interestStatus) {
                this.interestStatus = interestStatus;
                return this;
            }

            public UserProfileBuilder setLangCode(String langCode) {
                this.langCode = langCode;
                return this;
            }

            public UserProfileBuilder setLangDir(String langDir) {
                this.langDir = langDir;
                return this;
            }

            public UserProfileBuilder setLangName(String langName) {
                this.langName = langName;
                return this;
            }

            public UserProfileBuilder setLastName(String lastName) {
                this.lastName = lastName;
                return this;
            }

            public UserProfileBuilder setLevelId(int levelId) {
                this.levelId = levelId;
                return this;
            }

            public UserProfileBuilder setLevelStatus(int levelStatus) {
                this.levelStatus = levelStatus;
                return this;
            }

            /**
             * Stores the list reference as given, without copying it.
             */
            public UserProfileBuilder setMarkets(List<Market> markets) {
                this.markets = markets;
                return this;
            }

            public UserProfileBuilder setName(String name) {
                this.name = name;
                return this;
            }

            public UserProfileBuilder setPoints(String points) {
                this.points = points;
                return this;
            }

            public UserProfileBuilder setPolicyFlag(boolean policyFlag) {
                this.policyFlag = policyFlag;
                return this;
            }

            public UserProfileBuilder setRegions(List<Region> regions) {
                this.regions = regions;
                return this;
            }

            public UserProfileBuilder setRole(String role) {
                this.role = role;
                return this;
            }

            public UserProfileBuilder setState(String state) {
                this.state = state;
                return this;
            }

            public UserProfileBuilder setStoreInfo(StoreInfo storeInfo) {
                this.storeInfo = storeInfo;
                return this;
            }

            public UserProfileBuilder setUserPicture(String userPicture) {
                this.userPicture = userPicture;
                return this;
            }

            /**
             * Must be called with a non-null value before build unless the builder came from
             * toBuilder, which copies the type name.
             */
            public UserProfileBuilder setTypename(String typename) {
                this.typename = typename;
                return  this;
            }
        }
        /**
         * Holds one mapper each for Market, Region and StoreInfo and reuses them for every element
         * and every profile it maps.
         */
        public static final class UserProfileMapper implements ResponseFieldMapper<UserProfile>{
            final Market.MarketMapper marketMapper=new Market.MarketMapper();
            final Region.RegionMapper regionMapper=new Region.RegionMapper();
            final StoreInfo.StoreInfoMapper storeInfoMapper=new StoreInfo.StoreInfoMapper();
            @Override
            public UserProfile map(ResponseReader reader) {
                String typename=reader.readString(FIELDS[0]);
                // readInt returns an Integer, so a missing uid stays null here.
                Integer uid=reader.readInt(FIELDS[1]);
                String name=reader.readString(FIELDS[2]);
                String firstName=reader.readString(FIELDS[3]);
                String lastName=reader.readString(FIELDS[4]);
                String hireDate=reader.readString(FIELDS[5]);
                String langCode=reader.readString(FIELDS[6]);
                String langName=reader.readString(FIELDS[7]);
                String langDir=reader.readString(FIELDS[8]);
                String userPicture=reader.readString(FIELDS[9]);
                String city=reader.readString(FIELDS[10]);
                String state=reader.readString(FIELDS[11]);
                // For each list element the item reader opens a nested object reader and passes it
                // to the shared MarketMapper; the result is a List<Market> in response order.
                List<Market> markets=reader.readList(FIELDS[12], new ResponseReader.ListReader<Market>() {
                    @Override
                    public Market read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Market>() {
                            @Override
                            public Market read(ResponseReader reader) {
                                return marketMapper.map(reader);
                            }
                        });
                    }
                });
                // Same per-element pattern as markets, using RegionMapper.
                List<Region> regions=reader.readList(FIELDS[13], new ResponseReader.ListReader<Region>() {
                    @Override
                    public Region read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Region>() {
                            @Override
                            public Region read(ResponseReader reader) {
                                return regionMapper.map(reader);
                            }
                        });
                    }
                });
                // The nested store object is read through the shared StoreInfoMapper.
                StoreInfo storeInfo=reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<StoreInfo>() {
                    @Override
                    public StoreInfo read(ResponseReader reader) {
                        return  storeInfoMapper.map(reader);
                    }
                });
                String door=reader.readString(FIELDS[15]);
                String marketList=reader.readString(FIELDS[16]);
                String regionList=reader.readString(FIELDS[17]);
                String role=reader.readString(FIELDS[18]);
                // The role titles are plain strings, so each item is read directly with no nested
                // mapper.
                List<String> roleTitles=reader.readList(FIELDS[19], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                String points=reader.readString(FIELDS[20]);
                // The reader returns boxed values here; assigning them to boolean or int unboxes
                // them, so a null from the reader would throw NullPointerException at these lines.
                boolean interestStatus=reader.readBoolean(FIELDS[21]);
                int levelStatus=reader.readInt(FIELDS[22]);
                int levelId=reader.readInt(FIELDS[23]);
                boolean policyFlag=reader.readBoolean(FIELDS[24]);
                boolean cancelRequest=reader.readBoolean(FIELDS[25]);
                // A null typename from the response makes the constructor reject the whole
                // profile.
                return  new UserProfile(typename, uid,name,firstName,lastName,hireDate,langCode,
                        langName,langDir,userPicture,city,state,markets,regions,storeInfo,
                        door,marketList,regionList,role,roleTitles,points,interestStatus,
                        levelStatus,levelId,policyFlag,cancelRequest);

            }
        }
    }
    /**
     * Store details nested in the user profile. Only __typename is required, and the other five
     * strings may be null.
     */
    public static class StoreInfo{
        final String typename;
        final String storeName;
        final String city;
        final String state;
        final String region;
        final String rank;
        /**
         * Index order, 0 for __typename through 5 for rank, is shared by the marshaller and by
         * StoreInfoMapper.
         */
        static final ResponseField[] FIELDS= {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("storeName", "storeName", null, true, Collections.emptyList()),
                ResponseField.forString("city", "city", null, true, Collections.emptyList()),
                ResponseField.forString("state", "state", null, true, Collections.emptyList()),
                ResponseField.forString("region", "region", null, true, Collections.emptyList()),
                ResponseField.forString("rank", "rank", null, true, Collections.emptyList())};

        /**
         * Same lazily built volatile caches as the other value classes.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is rejected when null; every other value is stored as given.
         */
        public StoreInfo(String typename,String storeName,String city,String state,
                         String region,String rank){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.storeName=storeName;
            this.city=city;
            this.state=state;
            this.region=region;
            this.rank=rank;
        }
        public String getCity(){
            return this.city;
        }

        /**
         * Writes the six strings in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], storeName);
                    writer.writeString(FIELDS[2], city);
                    writer.writeString(FIELDS[3], state);
                    writer.writeString(FIELDS[4], region);
                    writer.writeString(FIELDS[5], rank);
                }
            };
        }

        public String getState() {
            return state;
        }

        /**
         * typename is compared directly, and each other field null-safely; all six must match.
         */
        @Override
        public boolean equals(Object o) {
            if(o == this){
                return true;
            }else if(o instanceof StoreInfo){
                StoreInfo that=(StoreInfo)o;
                return this.typename.equals(that.typename) &&
                        (this.storeName == null ? that.storeName == null : this.storeName.equals(that.storeName))&&
                        (this.city == null ? that.city == null: this.city.equals(that.city))&&
                        (this.state == null ? that.state == null: this.state.equals(that.state))&&
                        (this.region == null ? that.region == null: this.region.equals(that.region))&&
                        (this.rank == null ? that.rank == null: this.rank.equals(that.rank));
            }else{
                return false;
            }
        }

        /**
         * Trace: h goes 1, then 1000003, then XOR typename's hash, then a multiply and XOR for
         * each later field, with a null field adding 0. The result is cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (storeName == null) ? 0 : storeName.hashCode();
                h *= 1000003;
                h ^= (city == null) ? 0 : city.hashCode();
                h *= 1000003;
                h ^= (state == null) ? 0 : state.hashCode();
                h *= 1000003;
                h ^= (region == null) ? 0 : region.hashCode();
                h *= 1000003;
                h ^= (rank == null) ? 0 : rank.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Built once; for example, a null rank ends the text with "rank=null}".
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "StoreInfo{"
                        + "__typename=" + typename + ", "
                        + "storeName=" + storeName + ", "
                        + "city=" + city + ", "
                        + "state=" + state + ", "
                        + "region=" + region + ", "
                        + "rank=" + rank
                        + "}";
            }
            return cachedToString;
        }
        /**
         * Stateless, so one instance can map any number of store objects.
         */
        public static final class StoreInfoMapper implements ResponseFieldMapper<StoreInfo>{

            @Override
            public StoreInfo map(ResponseReader reader) {
                // The reads follow FIELDS order; a missing __typename makes the constructor reject
                // the object.
                String typename=reader.readString(FIELDS[0]);
                String storeName=reader.readString(FIELDS[1]);
                String city=reader.readString(FIELDS[2]);
                String state=reader.readString(FIELDS[3]);
                String region=reader.readString(FIELDS[4]);
                String rank=reader.readString(FIELDS[5]);
                return  new StoreInfo(typename,storeName,city,state,region,rank);
            }
        }
    }
    /**
     * A region entry in the profile's regions list: a required type name, a required int id and an
     * optional name.
     */
    public static class Region{
        final  String typename;
        /**
         * A primitive int, matching its ResponseField, which has optional set to false.
         */
        final   int nid;
        final  String name;
        /**
         * Index 0 is __typename, 1 is nid and 2 is name, as used by the marshaller and
         * RegionMapper.
         */
        static final ResponseField[] FIELDS= {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        /**
         * Same lazily built volatile caches as the other value classes.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; nid is a primitive, and name may be null.
         */
        public Region(String typename,int nid,String name){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid=nid;
            this.name=name;
        }

        /**
         * Writes the type name, then nid boxed as an Integer, then name, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], nid);
                    writer.writeString(FIELDS[2],name);
                }
            };
        }

        /**
         * Equal when typename, nid and name all match, with name compared null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if(o == this){
                return true;
            }else if(o instanceof Region){
                Region that=(Region)o;
                return this.typename.equals(that.typename) &&
                        (this.nid == that.nid)&&
                        (this.name == null ? that.name == null : this.name.equals(that.name));
            }else{
                return false;
            }
        }

        /**
         * Example: with typename hash T, nid 7 and a null name, h becomes ((1000003 XOR T) times
         * 1000003, XOR 7) times 1000003, and the final XOR with 0 leaves that product as the
         * cached hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nid;
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Built once; for example, nid 3 with a null name ends the text with "nid=3, name=null}".
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Region{"
                        + "__typename=" + typename + ", "
                        + "nid=" + nid + ", "
                        + "name=" + name
                        + "}";
            }
            return cachedToString;
        }
        /**
         * Stateless, so one instance can map every region in a list.
         */
        public static final class RegionMapper implements ResponseFieldMapper<Region>{
            @Override
            public Region map(ResponseReader reader) {
                String typename=reader.readString(FIELDS[0]);
                // Assigning the reader's boxed result to an int unboxes it, so a null nid would
                // throw NullPointerException here.
                int nid=reader.readInt(FIELDS[1]);
                String name=reader.readString(FIELDS[2]);
                return new Region(typename,nid,name);
            }
        }
    }
    /**
     * Has the same layout, equality, hash and parsing as Region, and adds name() and id()
     * accessors; it is used for the profile's markets list.
     */
    public static class Market{
        final   String typename;
        final   int nid;
        final String name;
        /**
         * Index 0 is __typename, 1 is nid and 2 is name, as used by the marshaller and
         * MarketMapper.
         */
        static final ResponseField[] FIELDS= {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        /**
         * Same lazily built volatile caches as the other value classes.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; name may be null.
         */
        public Market(String typename,int nid,String name){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nid=nid;
            this.name=name;
        }

        /**
         * Writes the type name, then nid boxed as an Integer, then name, in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], nid);
                    writer.writeString(FIELDS[2],name);
                }
            };
        }


        public String name(){
            return this.name;
        }

        /**
         * Returns the nid value.
         */
        public int id(){
            return this.nid;
        }

        /**
         * Equal when typename, nid and name all match, with name compared null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if(o == this){
                return true;
            }else if(o instanceof Market){
                Market that=(Market)o;
                return this.typename.equals(that.typename) &&
                        (this.nid == that.nid)&&
                        (this.name == null ? that.name == null : this.name.equals(that.name));
            }else{
                return false;
            }
        }

        /**
         * Same hash scheme as Region; an equal Market and Region produce the same number, but
         * equals still tells them apart by class.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nid;
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Built once and then reused.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Market{"
                        + "__typename=" + typename + ", "
                        + "nid=" + nid + ", "
                        + "name=" + name
                        + "}";
            }
            return cachedToString;
        }
        /**
         * Stateless, so one instance can map every market in a list.
         */
        public static final class MarketMapper implements ResponseFieldMapper<Market>{
            @Override
            public Market map(ResponseReader reader) {
                String typename=reader.readString(FIELDS[0]);
                // Assigning the reader's boxed result to an int unboxes it, so a null nid would
                // throw NullPointerException here.
                int nid=reader.readInt(FIELDS[1]);
                String name=reader.readString(FIELDS[2]);
                return new Market(typename,nid,name);
            }
        }
    }
}
