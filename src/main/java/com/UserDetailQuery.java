/*
 * Describes one GraphQL query, taking no variables, that fetches a user's detail record: profile
 * strings, a badge count, roles, unlocked and locked badges, a three-part ranking list and store
 * data. It also converts between the JSON response and immutable Java objects. The client reads
 * the minified QUERY_DOCUMENT, OPERATION_ID and empty variables from the query object, and
 * responseFieldMapper() returns a DataMapper. That DataMapper's nested mappers read each selection
 * in FIELDS order and build GetUserDetail and its children from the leaves up. Each value class
 * has a marshaller() that writes the same fields back in the same order, so a class's FIELDS
 * array, map() and marshal() must stay index-aligned with each other and with the query text.
 * Every value class caches toString and hashCode lazily in volatile fields.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses all warnings for the whole class, including the unchecked casts from raw List to
 * typed lists inside the list writers further down.
 */
@SuppressWarnings("ALL")
public final class UserDetailQuery implements Query<UserDetailQuery.Data, UserDetailQuery.Data, Operation.Variables>, OperationDefaults<UserDetailQuery.Data, UserDetailQuery.Data, Operation.Variables> {
  /**
   * Returned verbatim by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * changing the query text leaves this value as it is.
   */
  private static final String OPERATION_ID = "f99f077fbec8da23a93dc36dafd6e7e35698c795af9a9ca78a2c70df26d5690a";

  /**
   * Minified once when the class loads and then returned by queryDocument(). Every nested
   * selection requests __typename first, matching the required FIELDS[0] of each value class. Each
   * selection's field list must stay in step with that class's FIELDS array, map() and marshal().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserDetail {\n"
        + "  getUserDetail {\n"
        + "    __typename\n"
        + "    name\n"
        + "    points\n"
        + "    rank\n"
        + "    city\n"
        + "    state\n"
        + "    badges\n"
        + "    profilePhotoUrl\n"
        + "    starPictureUrl\n"
        + "    roles\n"
        + "    unlockedBadges {\n"
        + "      __typename\n"
        + "      key\n"
        + "      nid\n"
        + "      title\n"
        + "      status\n"
        + "      badgeIcon\n"
        + "      earnedDescription\n"
        + "      unearnedDescription\n"
        + "    }\n"
        + "    lockedBadges {\n"
        + "      __typename\n"
        + "      key\n"
        + "      nid\n"
        + "      title\n"
        + "      status\n"
        + "      badgeIcon\n"
        + "      earnedDescription\n"
        + "      unearnedDescription\n"
        + "    }\n"
        + "    userRankingList {\n"
        + "      __typename\n"
        + "      userLeft {\n"
        + "        __typename\n"
        + "        userId\n"
        + "        rank\n"
        + "        point\n"
        + "        userName\n"
        + "        userPicture\n"
        + "        state\n"
        + "      }\n"
        + "      userCenter {\n"
        + "        __typename\n"
        + "        userId\n"
        + "        rank\n"
        + "        point\n"
        + "        userName\n"
        + "        userPicture\n"
        + "        state\n"
        + "      }\n"
        + "      userRight {\n"
        + "        __typename\n"
        + "        userId\n"
        + "        rank\n"
        + "        point\n"
        + "        userName\n"
        + "        userPicture\n"
        + "        state\n"
        + "      }\n"
        + "    }\n"
        + "    storeInfo {\n"
        + "      __typename\n"
        + "      storeName\n"
        + "      city\n"
        + "      state\n"
        + "      region\n"
        + "      rank\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared name object; the returned string matches the operation name written after the
   * query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserDetail";
    }
  };

  /**
   * The query declares no arguments, so the library's shared empty-variables constant is used and
   * every instance returns that same object from variables().
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean firstOption, boolean secondOption, ScalarTypeAdapters typeConfig) {
    return OperationRequestBodyComposer.compose(this, firstOption, secondOption, typeConfig);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Takes no arguments because the query has no variables; each build() call returns a new query
   * object.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package obtains a Builder only through builder().
     */
    Builder() {
    }

    public UserDetailQuery build() {
      return new UserDetailQuery();
    }
  }

  /**
   * Root of the parsed response: holds the single nullable getUserDetail selection, is what
   * DataMapper returns and is what marshaller() writes back.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, read and written at index 0; the fourth argument true marks the object as
     * optional, so a null value in the response is allowed and becomes a null userDetail.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getUserDetail", "getUserDetail", null, true, Collections.emptyList())
    };

    /**
     * Null when the response's getUserDetail is null; getUserDetail() returns it as is, so callers
     * must check it before use.
     */
    final GetUserDetail userDetail;

    /**
     * Lazily built toString result; transient keeps it out of Java serialization, and volatile
     * makes a string built on one thread visible on others.
     */
    private transient volatile String $toString;

    /**
     * Memoized hash, written before $hashCodeMemoized is set; because both fields are volatile, a
     * thread that reads the flag as true also sees this value.
     */
    private transient volatile int $hashCode;

    /**
     * False until the first hashCode() call finishes; a hash of zero is still cached, because this
     * flag, not the hash value, marks the cache as filled.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, unlike the nested value classes, which reject a null typename.
     */
    public Data(GetUserDetail userDetail) {
      this.userDetail = userDetail;
    }

    public GetUserDetail getUserDetail() {
      return this.userDetail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null userDetail is passed to the writer as a null marshaller instead of calling
          // marshaller() on null.
          writer.writeObject(Data.FIELDS[0], userDetail != null ? userDetail.marshaller() : null);
            }
        };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserDetail=" + userDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userDetail == null) ? (that.userDetail == null) : this.userDetail.equals(that.userDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userDetail == null) ? 0 : userDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing: reads the root selection and builds Data; the same
     * GetUserDetailMapper instance is reused for every map() call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final GetUserDetail.GetUserDetailMapper getUserDetailFieldMapper = new GetUserDetail.GetUserDetailMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object at FIELDS[0] and, when it is present, delegates to the
        // GetUserDetailMapper with a reader for that nested object; a null value in the response
        // yields a null GetUserDetail.
        final GetUserDetail userDetail = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetUserDetail>() {
          @Override
          public GetUserDetail read(ResponseReader reader) {
            return getUserDetailFieldMapper.map(reader);
          }
        });
        return new Data(userDetail);
      }
    }
  }

  /**
   * Value type for one entry in unlockedBadges. Its fields and FIELDS layout match LockedBadge
   * exactly, but the two are separate types: equals checks instanceof, so an UnlockedBadge never
   * equals a LockedBadge holding identical values.
   */
  public static class UnlockedBadge {
    /**
     * Index order here is the order in which marshal() writes and map() reads. nid and status pass
     * false as the optional flag, so they are required and held as primitives, while the six
     * strings may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("badgeIcon", "badgeIcon", null, true, Collections.emptyList()),
      ResponseField.forString("earnedDescription", "earnedDescription", null, true, Collections.emptyList()),
      ResponseField.forString("unearnedDescription", "unearnedDescription", null, true, Collections.emptyList())
    };

    /**
     * Never null, because the constructor rejects null; this lets equals and hashCode call methods
     * on typename without a null check.
     */
    final String typename;

    final String key;

    /**
     * Primitive int, so it cannot hold a missing value; equals compares it with == and hashCode
     * XORs it in directly.
     */
    final int nid;

    final String title;

    /**
     * Required boolean; hashCode maps it to 1231 or 1237 rather than using it as a number.
     */
    final boolean status;

    final String badgeIcon;

    final String earnedDescription;

    final String unearnedDescription;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; every other reference argument may be null and is stored as given.
     */
    public UnlockedBadge(String typename, String key, int nid, String title, boolean status,
        String badgeIcon, String earnedDescription, String unearnedDescription) {
      // Utils.checkNotNull throws with the message shown when typename is null, so a response
      // missing __typename fails at construction rather than later in equals or hashCode.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = key;
      this.nid = nid;
      this.title = title;
      this.status = status;
      this.badgeIcon = badgeIcon;
      this.earnedDescription = earnedDescription;
      this.unearnedDescription = unearnedDescription;
    }

    public String getBadgeIcon() {
      return badgeIcon;
    }

    public String getEarnedDescription() {
      return earnedDescription;
    }

    /**
     * Badge key
     */
    public String getKey() {
      return key;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the eight fields in FIELDS order, using writeInt for nid, writeBoolean for status
      // and writeString for the rest, null strings included.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeInt(FIELDS[2], nid);
          writer.writeString(FIELDS[3], title);
          writer.writeBoolean(FIELDS[4], status);
          writer.writeString(FIELDS[5], badgeIcon);
          writer.writeString(FIELDS[6], earnedDescription);
          writer.writeString(FIELDS[7], unearnedDescription);
        }
      };
    }

    public int getNid() {
      return nid;
    }

    /**
     * Returns the raw status flag; the is-prefix follows the boolean getter convention.
     */
    public boolean isStatus() {
      return this.status;
    }

    public String getTitle() {
      return title;
    }

    public String getUnearnedDescription() {
      return unearnedDescription;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnlockedBadge{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "status=" + status + ", "
          + "badgeIcon=" + badgeIcon + ", "
          + "earnedDescription=" + earnedDescription + ", "
          + "unearnedDescription=" + unearnedDescription + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnlockedBadge) {
        UnlockedBadge that = (UnlockedBadge) o;
        return this.typename.equals(that.typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && this.nid == that.nid
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.status == that.status
         && ((this.badgeIcon == null) ? (that.badgeIcon == null) : this.badgeIcon.equals(that.badgeIcon))
         && ((this.earnedDescription == null) ? (that.earnedDescription == null) : this.earnedDescription.equals(that.earnedDescription))
         && ((this.unearnedDescription == null) ? (that.unearnedDescription == null) : this.unearnedDescription.equals(that.unearnedDescription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so status
        // contributes exactly what a boxed Boolean would.
        h ^= status ? 1231 : 1237;
        h *= 1000003;
        h ^= (badgeIcon == null) ? 0 : badgeIcon.hashCode();
        h *= 1000003;
        h ^= (earnedDescription == null) ? 0 : earnedDescription.hashCode();
        h *= 1000003;
        h ^= (unearnedDescription == null) ? 0 : unearnedDescription.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all eight fields in FIELDS order and then builds the badge; the local named __typename
     * goes to the constructor, which rejects null.
     */
    public static final class UnlockedBadgeMapper implements ResponseFieldMapper<UnlockedBadge> {
      @Override
      public UnlockedBadge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        // Read as a required int, matching the forInt declaration with optional false at
        // FIELDS[2].
        final int nid = reader.readInt(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        // Read as a required boolean, matching FIELDS[4].
        final boolean status = reader.readBoolean(FIELDS[4]);
        final String badgeIcon = reader.readString(FIELDS[5]);
        final String earnedDescription = reader.readString(FIELDS[6]);
        final String unearnedDescription = reader.readString(FIELDS[7]);
        return new UnlockedBadge(__typename, key, nid, title, status, badgeIcon, earnedDescription, unearnedDescription);
      }
    }
  }

  /**
   * Value type for the nested storeInfo object, with six string fields that are all nullable
   * except typename. getPart1, getPart2 and getPart3 return storeName, city and state
   * respectively.
   */
  public static class StoreInfo {
    /**
     * rank is declared here with forString, unlike the int rank of the ranking entries, so it is
     * held and compared as text.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("storeName", "storeName", null, true, Collections.emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.emptyList()),
      ResponseField.forString("region", "region", null, true, Collections.emptyList()),
      ResponseField.forString("rank", "rank", null, true, Collections.emptyList())
    };

    final String typename;

    final String storeName;

    final String city;

    final String state;

    final String region;

    final String rank;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StoreInfo(String typename, String storeName, String city, String state, String region,
        String rank) {
      // Rejects a null typename with the given message; the other five strings are stored as
      // given, nulls included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.storeName = storeName;
      this.city = city;
      this.state = state;
      this.region = region;
      this.rank = rank;
    }

    /**
     * Returns city, the value at FIELDS[2].
     */
    public String getPart2() {
      return city;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes all six fields as strings in FIELDS order, nulls included.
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

    /**
     * Returns state, the value at FIELDS[3].
     */
    public String getPart3() {
      return state;
    }

    /**
     * user storeName
     */
    public String getPart1() {
      return storeName;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StoreInfo{"
          + "__typename=" + typename + ", "
          + "storeName=" + storeName + ", "
          + "city=" + city + ", "
          + "state=" + state + ", "
          + "region=" + region + ", "
          + "rank=" + rank + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StoreInfo) {
        StoreInfo that = (StoreInfo) o;
        return this.typename.equals(that.typename)
         && ((this.storeName == null) ? (that.storeName == null) : this.storeName.equals(that.storeName))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
         && ((this.region == null) ? (that.region == null) : this.region.equals(that.region))
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six strings in FIELDS order; no nested mappers are needed because every field is a
     * scalar.
     */
    public static final class StoreInfoMapper implements ResponseFieldMapper<StoreInfo> {
      @Override
      public StoreInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String storeName = reader.readString(FIELDS[1]);
        final String city = reader.readString(FIELDS[2]);
        final String state = reader.readString(FIELDS[3]);
        final String region = reader.readString(FIELDS[4]);
        final String rank = reader.readString(FIELDS[5]);
        return new StoreInfo(__typename, storeName, city, state, region, rank);
      }
    }
  }

  /**
   * Value type for one entry in lockedBadges, shaped like UnlockedBadge field for field; both
   * badge selections in QUERY_DOCUMENT list the same fields, so changes to one usually apply to
   * both classes.
   */
  public static class LockedBadge {
    /**
     * Same eight entries as UnlockedBadge.FIELDS; nid and status are required through the false
     * optional flag.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forBoolean("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("badgeIcon", "badgeIcon", null, true, Collections.emptyList()),
      ResponseField.forString("earnedDescription", "earnedDescription", null, true, Collections.emptyList()),
      ResponseField.forString("unearnedDescription", "unearnedDescription", null, true, Collections.emptyList())
    };

    /**
     * Never null, which equals and hashCode rely on when they call typename methods without a
     * check.
     */
    final String typename;

    final String key;

    final int nid;

    final String title;

    final boolean status;

    final String badgeIcon;

    final String earnedDescription;

    final String unearnedDescription;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LockedBadge(String typename, String key, int nid, String title, boolean status,
        String badgeIcon, String earnedDescription, String unearnedDescription) {
      // Only typename is validated; the remaining references are stored unchanged.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = key;
      this.nid = nid;
      this.title = title;
      this.status = status;
      this.badgeIcon = badgeIcon;
      this.earnedDescription = earnedDescription;
      this.unearnedDescription = unearnedDescription;
    }

    public String getBadgeIcon() {
      return badgeIcon;
    }

    public String getEarnedDescription() {
      return earnedDescription;
    }

    /**
     * Badge key
     */
    public String getKey() {
      return key;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the eight fields in FIELDS order, with the writer method chosen by each field's
      // declared type.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeInt(FIELDS[2], nid);
          writer.writeString(FIELDS[3], title);
          writer.writeBoolean(FIELDS[4], status);
          writer.writeString(FIELDS[5], badgeIcon);
          writer.writeString(FIELDS[6], earnedDescription);
          writer.writeString(FIELDS[7], unearnedDescription);
        }
      };
    }

    public int getNid() {
      return nid;
    }

    public boolean isStatus() {
      return this.status;
    }

    public String getTitle() {
      return title;
    }

    public String getUnearnedDescription() {
      return unearnedDescription;
    }

    @Override
    public String toString() {
      // The label LockedBadge is what distinguishes these entries from unlocked ones in logged
      // output, since the field text is otherwise laid out identically.
      if ($toString == null) {
        $toString = "LockedBadge{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "status=" + status + ", "
          + "badgeIcon=" + badgeIcon + ", "
          + "earnedDescription=" + earnedDescription + ", "
          + "unearnedDescription=" + unearnedDescription + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LockedBadge) {
        LockedBadge that = (LockedBadge) o;
        return this.typename.equals(that.typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && this.nid == that.nid
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.status == that.status
         && ((this.badgeIcon == null) ? (that.badgeIcon == null) : this.badgeIcon.equals(that.badgeIcon))
         && ((this.earnedDescription == null) ? (that.earnedDescription == null) : this.earnedDescription.equals(that.earnedDescription))
         && ((this.unearnedDescription == null) ? (that.unearnedDescription == null) : this.unearnedDescription.equals(that.unearnedDescription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= status ? 1231 : 1237;
        h *= 1000003;
        h ^= (badgeIcon == null) ? 0 : badgeIcon.hashCode();
        h *= 1000003;
        h ^= (earnedDescription == null) ? 0 : earnedDescription.hashCode();
        h *= 1000003;
        h ^= (unearnedDescription == null) ? 0 : unearnedDescription.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight fields in FIELDS order and builds a LockedBadge; it holds no state, so one
     * instance serves every list element.
     */
    public static final class LockedBadgeMapper implements ResponseFieldMapper<LockedBadge> {
      @Override
      public LockedBadge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final int nid = reader.readInt(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        final boolean status = reader.readBoolean(FIELDS[4]);
        final String badgeIcon = reader.readString(FIELDS[5]);
        final String earnedDescription = reader.readString(FIELDS[6]);
        final String unearnedDescription = reader.readString(FIELDS[7]);
        return new LockedBadge(__typename, key, nid, title, status, badgeIcon, earnedDescription, unearnedDescription);
      }
    }
  }

  /**
   * Holds three nullable lists of ranking entries, userLeft, userCenter and userRight; each list
   * has its own element type and mapper, even though the three element types carry identical
   * fields.
   */
  public static class UserRankingList {
    /**
     * Each list field is declared with forList and optional true, so any of the three may be null
     * independently of the others.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("userLeft", "userLeft", null, true, Collections.emptyList()),
      ResponseField.forList("userCenter", "userCenter", null, true, Collections.emptyList()),
      ResponseField.forList("userRight", "userRight", null, true, Collections.emptyList())
    };

    final String typename;

    final List<UserLeft> userLeft;

    final List<UserCenter> userCenter;

    final List<UserRight> userRight;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the three lists as given without copying, so the caller keeps ownership of the list
     * objects; only typename is checked.
     */
    public UserRankingList(String typename, List<UserLeft> userLeft, List<UserCenter> userCenter,
        List<UserRight> userRight) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userLeft = userLeft;
      this.userCenter = userCenter;
      this.userRight = userRight;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes typename, then each list through a ListWriter that walks the items in order and
      // writes each one through the item's own marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], userLeft, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes a raw List, so it is cast back to the element type before
              // iterating; an element must be non-null because marshaller() is called on it.
              for (UserLeft $item : (List<UserLeft>) list) {
                listItemWriter.writeObject($item.marshaller());
            }}
          });
          writer.writeList(FIELDS[2], userCenter, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserCenter $item : (List<UserCenter>) list) {
                listItemWriter.writeObject($item.marshaller());
            }}
          });
          writer.writeList(FIELDS[3], userRight, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserRight $item : (List<UserRight>) list) {
                listItemWriter.writeObject($item.marshaller());
            }}
          });
        }
      };
    }

    /**
     * getCenter, getLeft and getRight return the stored lists directly, so callers receive the
     * same list objects this instance holds.
     */
    public List<UserCenter> getCenter() {
      return userCenter;
    }

    public List<UserLeft> getLeft() {
      return userLeft;
    }

    public List<UserRight> getRight() {
      return userRight;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserRankingList{"
          + "__typename=" + typename + ", "
          + "userLeft=" + userLeft + ", "
          + "userCenter=" + userCenter + ", "
          + "userRight=" + userRight + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserRankingList) {
        UserRankingList that = (UserRankingList) o;
        return this.typename.equals(that.typename)
         && ((this.userLeft == null) ? (that.userLeft == null) : this.userLeft.equals(that.userLeft))
         && ((this.userCenter == null) ? (that.userCenter == null) : this.userCenter.equals(that.userCenter))
         && ((this.userRight == null) ? (that.userRight == null) : this.userRight.equals(that.userRight));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (userLeft == null) ? 0 : userLeft.hashCode();
        h *= 1000003;
        h ^= (userCenter == null) ? 0 : userCenter.hashCode();
        h *= 1000003;
        h ^= (userRight == null) ? 0 : userRight.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper per element type, created once with this mapper and reused for every list element
     * it reads.
     */
    public static final class UserRankingListMapper implements ResponseFieldMapper<UserRankingList> {
      final UserLeft.UserLeftMapper userLeftFieldMapper = new UserLeft.UserLeftMapper();

      final UserCenter.UserCenterMapper userCenterFieldMapper = new UserCenter.UserCenterMapper();

      final UserRight.UserRightMapper userRightFieldMapper = new UserRight.UserRightMapper();

      @Override
      public UserRankingList map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readList calls this ListReader once per element; each call reads the element as an
        // object and passes its reader to the shared UserLeftMapper.
        final List<UserLeft> userLeft = reader.readList(FIELDS[1], new ResponseReader.ListReader<UserLeft>() {
          @Override
          public UserLeft read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserLeft>() {
              @Override
              public UserLeft read(ResponseReader reader) {
                return userLeftFieldMapper.map(reader);
              }
            });
            }
          });
        // Same pattern for the center list, using UserCenterMapper.
        final List<UserCenter> userCenter = reader.readList(FIELDS[2], new ResponseReader.ListReader<UserCenter>() {
          @Override
          public UserCenter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserCenter>() {
              @Override
              public UserCenter read(ResponseReader reader) {
                return userCenterFieldMapper.map(reader);
              }
            });
            }
          });
        // Same pattern for the right list, using UserRightMapper.
        final List<UserRight> userRight = reader.readList(FIELDS[3], new ResponseReader.ListReader<UserRight>() {
          @Override
          public UserRight read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserRight>() {
              @Override
              public UserRight read(ResponseReader reader) {
                return userRightFieldMapper.map(reader);
              }
            });
            }
          });
        // The three lists are read in FIELDS order before construction, so a failure in any
        // element stops the whole ranking from being built.
        return new UserRankingList(__typename, userLeft, userCenter, userRight);
      }
    }
  }

  /**
   * Value type for one entry of the userCenter list; userId and rank are required ints, while
   * point, userName, userPicture and state are nullable strings.
   */
  public static class UserCenter {
    /**
     * point is declared with forString, so it is kept as text even though userId and rank beside
     * it are ints.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, false, Collections.emptyList()),
      ResponseField.forString("point", "point", null, true, Collections.emptyList()),
      ResponseField.forString("userName", "userName", null, true, Collections.emptyList()),
      ResponseField.forString("userPicture", "userPicture", null, true, Collections.emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.emptyList())
    };

    final String typename;

    final int userId;

    final int rank;

    final String point;

    final String userName;

    final String userPicture;

    final String state;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserCenter(String typename, int userId, int rank, String point, String userName,
        String userPicture, String state) {
      // Rejects a null typename; the nullable strings are stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userId = userId;
      this.rank = rank;
      this.point = point;
      this.userName = userName;
      this.userPicture = userPicture;
      this.state = state;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the seven fields in FIELDS order: two strings around two writeInt calls, then four
      // nullable strings.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], userId);
          writer.writeInt(FIELDS[2], rank);
          writer.writeString(FIELDS[3], point);
          writer.writeString(FIELDS[4], userName);
          writer.writeString(FIELDS[5], userPicture);
          writer.writeString(FIELDS[6], state);
        }
      };
    }

    public int getRank() {
      return rank;
    }

    public String getState() {
      return state;
    }

    public String getUserName() {
      return userName;
    }

    public String getUserPicture() {
      return userPicture;
    }

    @Override
    public String toString() {
      // Cached after the first call; ints print as numbers and null strings print as null.
      if ($toString == null) {
        $toString = "UserCenter{"
          + "__typename=" + typename + ", "
          + "userId=" + userId + ", "
          + "rank=" + rank + ", "
          + "point=" + point + ", "
          + "userName=" + userName + ", "
          + "userPicture=" + userPicture + ", "
          + "state=" + state + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCenter) {
        UserCenter that = (UserCenter) o;
        return this.typename.equals(that.typename)
         && this.userId == that.userId
         && this.rank == that.rank
         && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
         && ((this.userName == null) ? (that.userName == null) : this.userName.equals(that.userName))
         && ((this.userPicture == null) ? (that.userPicture == null) : this.userPicture.equals(that.userPicture))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userId;
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= (point == null) ? 0 : point.hashCode();
        h *= 1000003;
        h ^= (userName == null) ? 0 : userName.hashCode();
        h *= 1000003;
        h ^= (userPicture == null) ? 0 : userPicture.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields in FIELDS order, then passes them to the constructor in the same
     * order.
     */
    public static final class UserCenterMapper implements ResponseFieldMapper<UserCenter> {
      @Override
      public UserCenter map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int userId = reader.readInt(FIELDS[1]);
        final int rank = reader.readInt(FIELDS[2]);
        final String point = reader.readString(FIELDS[3]);
        final String userName = reader.readString(FIELDS[4]);
        final String userPicture = reader.readString(FIELDS[5]);
        final String state = reader.readString(FIELDS[6]);
        return new UserCenter(__typename, userId, rank, point, userName, userPicture, state);
      }
    }
  }

  /**
   * Value type for one entry of the userLeft list, with the same seven fields as UserCenter and
   * UserRight; the separate type lets each list in UserRankingList keep its own element class and
   * mapper.
   */
  public static class UserLeft {
    /**
     * Same layout as UserCenter.FIELDS: userId and rank required ints, the other four strings
     * optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, false, Collections.emptyList()),
      ResponseField.forString("point", "point", null, true, Collections.emptyList()),
      ResponseField.forString("userName", "userName", null, true, Collections.emptyList()),
      ResponseField.forString("userPicture", "userPicture", null, true, Collections.emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.emptyList())
    };

    final String typename;

    final int userId;

    final int rank;

    final String point;

    final String userName;

    final String userPicture;

    final String state;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserLeft(String typename, int userId, int rank, String point, String userName,
        String userPicture, String state) {
      // Rejects a null typename; everything else is stored unchanged.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userId = userId;
      this.rank = rank;
      this.point = point;
      this.userName = userName;
      this.userPicture = userPicture;
      this.state = state;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the seven fields in FIELDS order with writeInt for userId and rank.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], userId);
          writer.writeInt(FIELDS[2], rank);
          writer.writeString(FIELDS[3], point);
          writer.writeString(FIELDS[4], userName);
          writer.writeString(FIELDS[5], userPicture);
          writer.writeString(FIELDS[6], state);
        }
      };
    }

    public int getRank() {
      return rank;
    }

    public String getState() {
      return state;
    }

    public String getUserName() {
      return userName;
    }

    public String getUserPicture() {
      return userPicture;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserLeft{"
          + "__typename=" + typename + ", "
          + "userId=" + userId + ", "
          + "rank=" + rank + ", "
          + "point=" + point + ", "
          + "userName=" + userName + ", "
          + "userPicture=" + userPicture + ", "
          + "state=" + state + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserLeft) {
        UserLeft that = (UserLeft) o;
        return this.typename.equals(that.typename)
         && this.userId == that.userId
         && this.rank == that.rank
         && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
         && ((this.userName == null) ? (that.userName == null) : this.userName.equals(that.userName))
         && ((this.userPicture == null) ? (that.userPicture == null) : this.userPicture.equals(that.userPicture))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userId;
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= (point == null) ? 0 : point.hashCode();
        h *= 1000003;
        h ^= (userName == null) ? 0 : userName.hashCode();
        h *= 1000003;
        h ^= (userPicture == null) ? 0 : userPicture.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields in FIELDS order and builds one left-side entry.
     */
    public static final class UserLeftMapper implements ResponseFieldMapper<UserLeft> {
      @Override
      public UserLeft map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int userId = reader.readInt(FIELDS[1]);
        final int rank = reader.readInt(FIELDS[2]);
        final String point = reader.readString(FIELDS[3]);
        final String userName = reader.readString(FIELDS[4]);
        final String userPicture = reader.readString(FIELDS[5]);
        final String state = reader.readString(FIELDS[6]);
        return new UserLeft(__typename, userId, rank, point, userName, userPicture, state);
      }
    }
  }

  /**
   * Value type for one entry of the userRight list, with the same layout and rules as UserLeft and
   * UserCenter.
   */
  public static class UserRight {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, false, Collections.emptyList()),
      ResponseField.forString("point", "point", null, true, Collections.emptyList()),
      ResponseField.forString("userName", "userName", null, true, Collections.emptyList()),
      ResponseField.forString("userPicture", "userPicture", null, true, Collections.emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.emptyList())
    };

    final String typename;

    final int userId;

    final int rank;

    final String point;

    final String userName;

    final String userPicture;

    final String state;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserRight(String typename, int userId, int rank, String point, String userName,
        String userPicture, String state) {
      // Rejects a null typename; the other arguments are stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userId = userId;
      this.rank = rank;
      this.point = point;
      this.userName = userName;
      this.userPicture = userPicture;
      this.state = state;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the seven fields in FIELDS order, mirroring the reading order in
      // UserRightMapper.map.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], userId);
          writer.writeInt(FIELDS[2], rank);
          writer.writeString(FIELDS[3], point);
          writer.writeString(FIELDS[4], userName);
          writer.writeString(FIELDS[5], userPicture);
          writer.writeString(FIELDS[6], state);
        }
      };
    }

    public int getRank() {
      return rank;
    }

    public String getState() {
      return state;
    }

    public String getUserName() {
      return userName;
    }

    public String getUserPicture() {
      return userPicture;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserRight{"
          + "__typename=" + typename + ", "
          + "userId=" + userId + ", "
          + "rank=" + rank + ", "
          + "point=" + point + ", "
          + "userName=" + userName + ", "
          + "userPicture=" + userPicture + ", "
          + "state=" + state + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserRight) {
        UserRight that = (UserRight) o;
        return this.typename.equals(that.typename)
         && this.userId == that.userId
         && this.rank == that.rank
         && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
         && ((this.userName == null) ? (that.userName == null) : this.userName.equals(that.userName))
         && ((this.userPicture == null) ? (that.userPicture == null) : this.userPicture.equals(that.userPicture))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userId;
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= (point == null) ? 0 : point.hashCode();
        h *= 1000003;
        h ^= (userName == null) ? 0 : userName.hashCode();
        h *= 1000003;
        h ^= (userPicture == null) ? 0 : userPicture.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields in FIELDS order and builds one right-side entry.
     */
    public static final class UserRightMapper implements ResponseFieldMapper<UserRight> {
      @Override
      public UserRight map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int userId = reader.readInt(FIELDS[1]);
        final int rank = reader.readInt(FIELDS[2]);
        final String point = reader.readString(FIELDS[3]);
        final String userName = reader.readString(FIELDS[4]);
        final String userPicture = reader.readString(FIELDS[5]);
        final String state = reader.readString(FIELDS[6]);
        return new UserRight(__typename, userId, rank, point, userName, userPicture, state);
      }
    }
  }

  /**
   * Main payload, made of profile strings, a required badges count, the roles string list, both
   * badge lists and the two nested objects; GetUserDetailMapper builds it from the response and
   * marshaller() writes it back.
   */
  public static class GetUserDetail {
    /**
     * Fourteen entries. Only __typename and badges are required, and indices 9 to 13 are the list
     * and object fields whose values go through their own readers and writers.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("points", "points", null, true, Collections.emptyList()),
      ResponseField.forString("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.emptyList()),
      ResponseField.forInt("badges", "badges", null, false, Collections.emptyList()),
      ResponseField.forString("profilePhotoUrl", "profilePhotoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("starPictureUrl", "starPictureUrl", null, true, Collections.emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.emptyList()),
      ResponseField.forList("unlockedBadges", "unlockedBadges", null, true, Collections.emptyList()),
      ResponseField.forList("lockedBadges", "lockedBadges", null, true, Collections.emptyList()),
      ResponseField.forObject("userRankingList", "userRankingList", null, true, Collections.emptyList()),
      ResponseField.forObject("storeInfo", "storeInfo", null, true, Collections.emptyList())
    };

    final String typename;

    final String name;

    final String points;

    final String rank;

    final String city;

    final String state;

    /**
     * Primitive int declared as required, so it is always present, compared with == and XORed in
     * directly.
     */
    final int badges;

    final String profilePhotoUrl;

    final String starPictureUrl;

    /**
     * Plain string list, read and written element by element without a nested mapper.
     */
    final List<String> roles;

    final List<UnlockedBadge> unlockedBadges;

    final List<LockedBadge> lockedBadges;

    final UserRankingList userRankingList;

    final StoreInfo storeInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; lists and nested objects are stored as passed without copying, so
     * the caller keeps ownership of them.
     */
    public GetUserDetail(String typename, String name, String points, String rank, String city,
        String state, int badges, String profilePhotoUrl, String starPictureUrl,
        List<String> roles, List<UnlockedBadge> unlockedBadges, List<LockedBadge> lockedBadges,
        UserRankingList userRankingList, StoreInfo storeInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.points = points;
      this.rank = rank;
      this.city = city;
      this.state = state;
      this.badges = badges;
      this.profilePhotoUrl = profilePhotoUrl;
      this.starPictureUrl = starPictureUrl;
      this.roles = roles;
      this.unlockedBadges = unlockedBadges;
      this.lockedBadges = lockedBadges;
      this.userRankingList = userRankingList;
      this.storeInfo = storeInfo;
    }

    public int getBadges() {
      return badges;
    }

    public String getStarPictureUrl() {
      return starPictureUrl;
    }

    public List<LockedBadge> getLockedBadges() {
      return lockedBadges;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the fourteen fields in FIELDS order: nine scalars, three lists, then two nested
      // objects.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], points);
          writer.writeString(FIELDS[3], rank);
          writer.writeString(FIELDS[4], city);
          writer.writeString(FIELDS[5], state);
          writer.writeInt(FIELDS[6], badges);
          writer.writeString(FIELDS[7], profilePhotoUrl);
          writer.writeString(FIELDS[8], starPictureUrl);
          // roles holds plain strings, so each element is written with writeString rather than
          // through a nested marshaller.
          writer.writeList(FIELDS[9], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) list) {
                listItemWriter.writeString($item);
            }}
          });
          // Each badge is written through its own marshaller, in list order; both badge lists
          // follow the same pattern.
          writer.writeList(FIELDS[10], unlockedBadges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (UnlockedBadge $item : (List<UnlockedBadge>) list) {
                listItemWriter.writeObject($item.marshaller());
            }}
          });
          writer.writeList(FIELDS[11], lockedBadges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (LockedBadge $item : (List<LockedBadge>) list) {
                listItemWriter.writeObject($item.marshaller());
            }}
          });
          // Nested objects are written through their own marshallers; a null object is passed to
          // the writer as a null marshaller instead of being dereferenced.
          writer.writeObject(FIELDS[12], userRankingList != null ? userRankingList.marshaller() : null);
          writer.writeObject(FIELDS[13], storeInfo != null ? storeInfo.marshaller() : null);
        }
      };
    }

    /**
     * User name
     */
    public String getName() {
      return name;
    }

    /**
     * User points
     */
    public String getPoints() {
      return points;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserDetail{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "points=" + points + ", "
          + "rank=" + rank + ", "
          + "city=" + city + ", "
          + "state=" + state + ", "
          + "badges=" + badges + ", "
          + "profilePhotoUrl=" + profilePhotoUrl + ", "
          + "starPictureUrl=" + starPictureUrl + ", "
          + "roles=" + roles + ", "
          + "unlockedBadges=" + unlockedBadges + ", "
          + "lockedBadges=" + lockedBadges + ", "
          + "userRankingList=" + userRankingList + ", "
          + "storeInfo=" + storeInfo + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserDetail) {
        GetUserDetail that = (GetUserDetail) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
         && this.badges == that.badges
         && ((this.profilePhotoUrl == null) ? (that.profilePhotoUrl == null) : this.profilePhotoUrl.equals(that.profilePhotoUrl))
         && ((this.starPictureUrl == null) ? (that.starPictureUrl == null) : this.starPictureUrl.equals(that.starPictureUrl))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.unlockedBadges == null) ? (that.unlockedBadges == null) : this.unlockedBadges.equals(that.unlockedBadges))
         && ((this.lockedBadges == null) ? (that.lockedBadges == null) : this.lockedBadges.equals(that.lockedBadges))
         && ((this.userRankingList == null) ? (that.userRankingList == null) : this.userRankingList.equals(that.userRankingList))
         && ((this.storeInfo == null) ? (that.storeInfo == null) : this.storeInfo.equals(that.storeInfo));
      }
      return false;
    }

    public String getProfilePhotoUrl() {
      return profilePhotoUrl;
    }

    /**
     * User rank
     */
    public String getRank() {
      return rank;
    }

    public List<String> getRoles() {
      return roles;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= badges;
        h *= 1000003;
        h ^= (profilePhotoUrl == null) ? 0 : profilePhotoUrl.hashCode();
        h *= 1000003;
        h ^= (starPictureUrl == null) ? 0 : starPictureUrl.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        h ^= (unlockedBadges == null) ? 0 : unlockedBadges.hashCode();
        h *= 1000003;
        h ^= (lockedBadges == null) ? 0 : lockedBadges.hashCode();
        h *= 1000003;
        h ^= (userRankingList == null) ? 0 : userRankingList.hashCode();
        h *= 1000003;
        h ^= (storeInfo == null) ? 0 : storeInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public StoreInfo getStoreInfo() {
      return storeInfo;
    }

    public List<UnlockedBadge> getUnlockedBadges() {
      return unlockedBadges;
    }

    public UserRankingList getUserRankingList() {
      return userRankingList;
    }

    /**
     * Owns one mapper per nested type and reuses it for every element and every call; map() reads
     * the fourteen fields strictly in FIELDS order.
     */
    public static final class GetUserDetailMapper implements ResponseFieldMapper<GetUserDetail> {
      final UnlockedBadge.UnlockedBadgeMapper unlockedBadgeFieldMapper = new UnlockedBadge.UnlockedBadgeMapper();

      final LockedBadge.LockedBadgeMapper lockedBadgeFieldMapper = new LockedBadge.LockedBadgeMapper();

      final UserRankingList.UserRankingListMapper userRankingListFieldMapper = new UserRankingList.UserRankingListMapper();

      final StoreInfo.StoreInfoMapper storeInfoFieldMapper = new StoreInfo.StoreInfoMapper();

      @Override
      public GetUserDetail map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String points = reader.readString(FIELDS[2]);
        final String rank = reader.readString(FIELDS[3]);
        final String city = reader.readString(FIELDS[4]);
        final String state = reader.readString(FIELDS[5]);
        // Read as a required int, matching the forInt declaration with optional false at
        // FIELDS[6].
        final int badges = reader.readInt(FIELDS[6]);
        final String profilePhotoUrl = reader.readString(FIELDS[7]);
        final String starPictureUrl = reader.readString(FIELDS[8]);
        // Each roles element is a plain string read straight from its list item.
        final List<String> roles = reader.readList(FIELDS[9], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
            }
          });
        // Each unlockedBadges element is read as an object and mapped by the shared
        // UnlockedBadgeMapper.
        final List<UnlockedBadge> unlockedBadges = reader.readList(FIELDS[10], new ResponseReader.ListReader<UnlockedBadge>() {
          @Override
          public UnlockedBadge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UnlockedBadge>() {
              @Override
              public UnlockedBadge read(ResponseReader reader) {
                return unlockedBadgeFieldMapper.map(reader);
              }
            });
            }
          });
        // Same pattern for lockedBadges, using the shared LockedBadgeMapper.
        final List<LockedBadge> lockedBadges = reader.readList(FIELDS[11], new ResponseReader.ListReader<LockedBadge>() {
          @Override
          public LockedBadge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LockedBadge>() {
              @Override
              public LockedBadge read(ResponseReader reader) {
                return lockedBadgeFieldMapper.map(reader);
              }
            });
            }
          });
        // userRankingList and storeInfo are single objects; a null value in the response gives a
        // null field.
        final UserRankingList userRankingList = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<UserRankingList>() {
          @Override
          public UserRankingList read(ResponseReader reader) {
            return userRankingListFieldMapper.map(reader);
          }
        });
        final StoreInfo storeInfo = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<StoreInfo>() {
          @Override
          public StoreInfo read(ResponseReader reader) {
            return storeInfoFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order; most neighbouring
        // parameters are Strings, so a swap would still compile but would put values in the wrong
        // fields.
        return new GetUserDetail(__typename, name, points, rank, city, state, badges, profilePhotoUrl, starPictureUrl, roles, unlockedBadges, lockedBadges, userRankingList, storeInfo);
      }
    }
  }
}
