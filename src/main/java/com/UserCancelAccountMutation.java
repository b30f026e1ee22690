package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation for the UserCancelAccount mutation. The response data type fills both of the first two
 * type arguments, and e hands its input back unchanged.
 */
public final class UserCancelAccountMutation implements t0.n_2<UserCancelAccountMutation.UserCancelAccountData, UserCancelAccountMutation.UserCancelAccountData, UserCancelAccountMutation.UserCancelAccountVariables> {
  public static final String queryDocument = v0.l_2.a(
      "mutation UserCancelAccount($operation: String!) {\n"
        +"  userCancelAccount(operation: $operation) {\n"
        +"    __typename\n"
        +"    cancelRequest\n"
        +"  }\n"
        +"}"
  );

  public static final t0.p_2 operationName = new t0.p_2() {
    @Override public String name() {
      return "UserCancelAccount";
    }
  };

  private final UserCancelAccountMutation.UserCancelAccountVariables variables;

  /**
   * operation is the only variable of this mutation. It is held in the variables object for the
   * whole life of the operation.
   */
  public UserCancelAccountMutation(String operation) {
    v0.s_2.b(operation, "operation == null");
    variables = new UserCancelAccountMutation.UserCancelAccountVariables(operation);
  }

  @Override
  public String a() {
    return "eed29442bcf163766a86154deb406127ec8a571436cfb334f61712218794463a";
  }

  @Override
  public String c() {
    return queryDocument;
  }

  @Override
  public v0.n_2<UserCancelAccountData> b() {
    return new UserCancelAccountMutation.UserCancelAccountData.UserCancelAccountDataMapper();
  }

  @Override
  public UserCancelAccountVariables f() {
    return variables;
  }

  @Override
  public UserCancelAccountData e(UserCancelAccountData data) {
    return data;
  }

  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withResponseFields,
      t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(UserCancelAccountMutation.this, autoPersistQueries, withResponseFields, scalarTypeAdapters);
  }

  @Override
  public t0.p_2 name() {
    return operationName;
  }

  public static UserCancelAccountMutation.UserCancelAccountBuilder builder() {
    return new UserCancelAccountMutation.UserCancelAccountBuilder();
  }

  public static final class UserCancelAccountBuilder {
    private String operation;

    UserCancelAccountBuilder() {
    }

    public UserCancelAccountMutation.UserCancelAccountBuilder operation(String operation) {
      this.operation = operation;
      return this;
    }

    public UserCancelAccountMutation build() {
      // operation is still null here if the builder's setter was never called, because a String
      // field starts as null.
      v0.s_2.b(operation, "operation == null");
      return new UserCancelAccountMutation(operation);
    }
  }

  public static final class UserCancelAccountVariables extends t0.o_2.c_2 {
    private final String operation;

    /**
     * LinkedHashMap keeps variables in insertion order. The map is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    UserCancelAccountVariables(String operation) {
      this.operation = operation;
      this.variablesMap.put("operation", operation);
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view, not a copy. Callers cannot add to it, but it follows later
      // changes to variablesMap.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          // The writer takes the field directly rather than reading variablesMap. A new variable
          // has to be added in both places.
          writer.d("operation", operation);
        }
      };
    }
  }

  public static class UserCancelAccountData implements t0.o_2.b_2 {
    final  UserCancelAccount userCancelAccount;

    /**
     * The "operation" argument is marked as kind Variable named operation, so it binds to
     * $operation in queryDocument. The two names must match.
     */
    static final t0.s_2[] fields = new t0.s_2[] {
      t0.s_2.e("userCancelAccount", "userCancelAccount", new v0.r_2<>(1)
       .b("operation", new v0.r_2<>(2)
       .b("kind", "Variable")
       .b("variableName", "operation")
       .a())
       .a(), true, Collections.emptyList())
    };

    /**
     * Every field this caches from is final, so one computation stays valid. Threads that race
     * here each compute the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserCancelAccountData(UserCancelAccount userCancelAccount) {
      this.userCancelAccount = userCancelAccount;
    }

    public UserCancelAccount getUserCancelAccount() {
      return this.userCancelAccount;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          // A null userCancelAccount is passed as null instead of a marshaller.
          writer.e(fields[0], userCancelAccount != null ? userCancelAccount.marshaller() : null);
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
        return ((this.userCancelAccount == null) ? (that.userCancelAccount == null) : this.userCancelAccount.equals(that.userCancelAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null userCancelAccount the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (userCancelAccount == null) ? 0 : this.userCancelAccount.hashCode();
        // The value is stored before the volatile flag is set. A thread that sees hashCodeComputed
        // as true therefore also sees the hash. Swapping these two lines would break that.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserCancelAccountDataMapper implements v0.n_2<UserCancelAccountData> {
      final UserCancelAccount.UserCancelAccountMapper userCancelAccountMapper = new UserCancelAccount.UserCancelAccountMapper();

      @Override
      public UserCancelAccountData map(v0.p_2 reader) {
        UserCancelAccount userCancelAccount = reader.a(fields[0], new v0.p_2.c_2<UserCancelAccount>() {
          @Override
          public UserCancelAccount read(v0.p_2 reader) {
            return userCancelAccountMapper.map(reader);
          }
        });
        return new UserCancelAccountData(userCancelAccount);
      }
    }
  }

  public static class UserCancelAccount {
    final String typename;

    final  boolean cancelRequest;

    /**
     * The marshaller and the mapper read these by index: 0 is __typename, 1 is cancelRequest.
     * Reordering the array changes what each index means.
     */
    static final t0.s_2[] fields = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList())
    ,t0.s_2.a("cancelRequest", "cancelRequest", null, false, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UserCancelAccount(String typename, boolean cancelRequest) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.cancelRequest = cancelRequest;
    }

    public boolean isCancelRequest() {
      return this.cancelRequest;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(fields[0], typename);
          writer.a(fields[1], cancelRequest);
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
        // typename is dereferenced without a null check here and in hashCode, so a null typename
        // would throw NullPointerException.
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
        // Boolean.hashCode is 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(cancelRequest).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UserCancelAccountMapper implements v0.n_2<UserCancelAccount> {
      @Override
      public UserCancelAccount map(v0.p_2 reader) {
        final String typename = reader.f(fields[0]);
        final boolean cancelRequest = reader.e(fields[1]);
        return new UserCancelAccount(typename, cancelRequest);
      }
    }
  }
}
