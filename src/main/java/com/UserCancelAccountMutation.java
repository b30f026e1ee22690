/*
 * Describes one GraphQL mutation that sends a required string argument and reads back a single
 * boolean flag. Callers create it with the constructor or the builder, and both reject a null
 * argument. The runtime then uses variables(), the document or operationId() to build the request,
 * and responseFieldMapper() to parse the reply. Parsing goes from root to leaf: the root data
 * holds an optional result object, and its mapper reads a type name and the boolean by fixed index
 * into its fields array.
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

public final class UserCancelAccountMutation implements Mutation<UserCancelAccountMutation.UserCancelAccountData, UserCancelAccountMutation.UserCancelAccountData, UserCancelAccountMutation.UserCancelAccountVariables>, OperationDefaults<UserCancelAccountMutation.UserCancelAccountData, UserCancelAccountMutation.UserCancelAccountData, UserCancelAccountMutation.UserCancelAccountVariables> {
  /**
   * Minified once at class load. $operation is declared String!, and its name must match the key
   * used in the variables map and marshaller.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify(
      "mutation UserCancelAccount($operation: String!) {\n"
        +"  userCancelAccount(operation: $operation) {\n"
        +"    __typename\n"
        +"    cancelRequest\n"
        +"  }\n"
        +"}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "UserCancelAccount";
    }
  };

  private final UserCancelAccountMutation.UserCancelAccountVariables variables;

  /**
   * Fails fast with NullPointerException when operation is null, before any variables object is
   * created.
   */
  public UserCancelAccountMutation(String operation) {
    Utils.checkNotNull(operation, "operation == null");
    variables = new UserCancelAccountMutation.UserCancelAccountVariables(operation);
  }

  @Override
  public String operationId() {
    // A fixed identifier paired with the document above, returned as-is; it must change together
    // with the document text.
    return "eed29442bcf163766a86154deb406127ec8a571436cfb334f61712218794463a";
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ResponseFieldMapper<UserCancelAccountData> responseFieldMapper() {
    return new UserCancelAccountMutation.UserCancelAccountData.UserCancelAccountDataMapper();
  }

  @Override
  public UserCancelAccountVariables variables() {
    return variables;
  }

  @Override
  public UserCancelAccountData wrapData(UserCancelAccountData data) {
    // Parsed and returned data share one type, so the value passes straight through.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withResponseFields,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Hands the whole mutation to the library to produce the JSON request body; both flags are
    // forwarded unchanged.
    return OperationRequestBodyComposer.compose(UserCancelAccountMutation.this, autoPersistQueries, withResponseFields, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static UserCancelAccountMutation.UserCancelAccountBuilder builder() {
    return new UserCancelAccountMutation.UserCancelAccountBuilder();
  }

  /**
   * Mutable builder; operation stays null until operation(...) is called.
   */
  public static final class UserCancelAccountBuilder {
    private String operation;

    UserCancelAccountBuilder() {
    }

    public UserCancelAccountMutation.UserCancelAccountBuilder operation(String operation) {
      this.operation = operation;
      return this;
    }

    public UserCancelAccountMutation build() {
      // Repeats the constructor's null check, so a builder missing its argument fails at build
      // time. For example, builder().build() throws NullPointerException with the message
      // operation == null.
      Utils.checkNotNull(operation, "operation == null");
      return new UserCancelAccountMutation(operation);
    }
  }

  public static final class UserCancelAccountVariables extends Operation.Variables {
    private final String operation;

    /**
     * Insertion-ordered map mirroring the single field for valueMap(). It is transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    UserCancelAccountVariables(String operation) {
      this.operation = operation;
      this.variablesMap.put("operation", operation);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the key operation, the same name the document declares.
          writer.writeString("operation", operation);
        }
      };
    }
  }

  public static class UserCancelAccountData implements Operation.Data {
    final  UserCancelAccount userCancelAccount;

    /**
     * The one root field takes its operation argument from the mutation's variable of that name.
     * The true flag marks the result optional, so it may be null.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("userCancelAccount", "userCancelAccount", new UnmodifiableMapBuilder<String, Object>(1)
       .put("operation", new UnmodifiableMapBuilder<>(2)
       .put("kind", "Variable")
       .put("variableName", "operation")
       .build())
       .build(), true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Kept apart from the cached value because a real hash may be 0.
     */
    private transient volatile boolean hashCodeComputed;

    public UserCancelAccountData(UserCancelAccount userCancelAccount) {
      this.userCancelAccount = userCancelAccount;
    }

    public UserCancelAccount getUserCancelAccount() {
      return this.userCancelAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller on it.
          writer.writeObject(fields[0], userCancelAccount != null ? userCancelAccount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "userCancelAccount=" + userCancelAccount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCancelAccountData) {
        UserCancelAccountData that = (UserCancelAccountData) o;
        // Two data objects whose results are both null count as equal.
        return ((this.userCancelAccount == null) ? (that.userCancelAccount == null) : this.userCancelAccount.equals(that.userCancelAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null result, h ends as 1 * 1000003 ^ 0 = 1000003.
        h ^= (userCancelAccount == null) ? 0 : this.userCancelAccount.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserCancelAccountDataMapper implements ResponseFieldMapper<UserCancelAccountData> {
      final UserCancelAccount.UserCancelAccountMapper userCancelAccountMapper = new UserCancelAccount.UserCancelAccountMapper();

      @Override
      public UserCancelAccountData map(ResponseReader reader) {
        // The callback receives a reader scoped to the result object and delegates to the mapper
        // created once in this class.
        UserCancelAccount userCancelAccount = reader.readObject(fields[0], new ResponseReader.ObjectReader<UserCancelAccount>() {
          @Override
          public UserCancelAccount read(ResponseReader reader) {
            return userCancelAccountMapper.map(reader);
          }
        });
        return new UserCancelAccountData(userCancelAccount);
      }
    }
  }

  /**
   * Result of the mutation: a required type name and a required boolean, read and written at
   * indexes 0 and 1 of fields.
   */
  public static class UserCancelAccount {
    final String typename;

    final  boolean cancelRequest;

    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    ,ResponseField.forBoolean("cancelRequest", "cancelRequest", null, false, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserCancelAccount(String typename, boolean cancelRequest) {
      // Rejects a null __typename, so equals and hashCode can call typename methods without null
      // checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cancelRequest = cancelRequest;
    }

    public boolean isCancelRequest() {
      return this.cancelRequest;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], cancelRequest);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserCancelAccount1{"
          + "__typename=" + typename + ", "
          + "cancelRequest=" + cancelRequest
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCancelAccount) {
        UserCancelAccount that = (UserCancelAccount) o;
        return (this.typename.equals(that.typename))
         && (this.cancelRequest == that.cancelRequest);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two outcomes hash
        // differently.
        h ^= Boolean.valueOf(cancelRequest).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserCancelAccountMapper implements ResponseFieldMapper<UserCancelAccount> {
      @Override
      public UserCancelAccount map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Stored into a primitive boolean, matching the field's required declaration.
        final boolean cancelRequest = reader.readBoolean(fields[1]);
        return new UserCancelAccount(typename, cancelRequest);
      }
    }
  }
}
