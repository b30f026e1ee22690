/*
 * Defines a GraphQL query with no arguments that fetches a list of badge groups and turns the
 * response into immutable value objects. The query object gives Apollo the minified document, a
 * fixed operation id and empty variables, and passes itself to OperationRequestBodyComposer to
 * build the request body. When a response arrives, Data.DataMapper reads the top-level list and
 * hands each element to GetUserBadgeList.GetUserBadgeListMapper, which hands each badge to
 * Badge.BadgeMapper. The marshaller methods walk the same tree back out, using the same FIELDS
 * arrays. Each value class caches its toString and hashCode after the first call.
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
import java.util.Collections;
import java.util.List;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class UserBadgeListQuery implements Query<UserBadgeListQuery.Data, UserBadgeListQuery.Data, Operation.Variables>, OperationDefaults<UserBadgeListQuery.Data, UserBadgeListQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class loads. The mappers look fields up by the response names in the
   * FIELDS arrays, so each name there has to appear in this selection set. The __typename
   * selections supply the non-optional typename that both constructors require.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UserBadgeList {\n" +
          "  getUserBadgeList {\n" +
          "    __typename\n" +
          "    type\n" +
          "    category\n" +
          "    badges {\n" +
          "      __typename\n" +
          "      key\n" +
          "      title\n" +
          "      nid\n" +
          "      status\n" +
          "      badgeIcon\n" +
          "      earnedDescription\n" +
          "      unearnedDescription\n" +
          "    }\n" +
          "  }\n" +
          "}"
  );

  /**
   * A single shared instance, returned by name(). It reports the same operation name that
   * QUERY_DOCUMENT declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserBadgeList";
    }
  };

  /**
   * The query declares no variables, so it reports the library's shared empty variables and the
   * builder has nothing to set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns the same constant for every instance. composeRequestBody passes this query to the
    // composer, which is how the id reaches the request.
    return "3c90d2a6da5b1741acef02638c5475a1b06e92da705dda84d24f157d6e884978";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates the whole body layout to the library composer. The two flags decide whether
    // persisted-query data and the full document text are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UserBadgeListQuery.Data wrapData(UserBadgeListQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<UserBadgeListQuery.Data> responseFieldMapper() {
    // Creates a fresh mapper on each call. It holds nested mapper instances that are reused for
    // every list item while one response is parsed.
    return new UserBadgeListQuery.Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no state because the query has no variables; each build call returns a new, equivalent
   * query.
   */
  public static final class Builder {
    Builder() {
    }

    public UserBadgeListQuery build() {
      return new UserBadgeListQuery();
    }
  }

  /**
   * Root of the response tree. It holds the one top-level list that DataMapper fills and
   * marshaller writes back out.
   */
  public static class Data implements Operation.Data {
    /**
     * Declared optional by the true flag, so userBadgeList may be null. toString, equals and
     * hashCode all allow for that.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("getUserBadgeList", "getUserBadgeList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Filled from the response key getUserBadgeList, even though the field itself is named
     * userBadgeList.
     */
    final List<GetUserBadgeList> userBadgeList;

    /**
     * Computed on first use. Being volatile, a value stored by one thread is seen by others, and
     * threads that race only compute the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot mark "not computed
     * yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<GetUserBadgeList> userBadgeList) {
      this.userBadgeList = userBadgeList;
    }

    public List<GetUserBadgeList> getUserBadgeList() {
      return this.userBadgeList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller, so nested groups are emitted field
          // by field with their FIELDS definitions.
          writer.writeList(FIELDS[0], userBadgeList, new ResponseWriter.ListWriter() {
            @Override
            @SuppressWarnings("unchecked")
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) { listItemWriter.writeObject(((GetUserBadgeList) item).marshaller());} }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null){
        $toString = "Data{"
            + "getUserBadgeList=" + userBadgeList
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Data) {
        Data that = (Data) other;
        // Null-safe comparison, so two Data instances whose lists are both null are equal.
        return ((this.userBadgeList == null) ? (that.userBadgeList == null) : this.userBadgeList.equals(that.userBadgeList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null list, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. The hash
      // is stored before the volatile flag is set, so a thread that sees the flag as true also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userBadgeList == null) ? 0 : userBadgeList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper instance is shared by every element read through this DataMapper.
       */
      final GetUserBadgeList.GetUserBadgeListMapper getUserBadgeListMapper = new GetUserBadgeList.GetUserBadgeListMapper();
      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object, and
        // its nested reader goes to the shared group mapper.
        List<GetUserBadgeList> userBadgeList = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetUserBadgeList>() {
              @Override
              public GetUserBadgeList read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<GetUserBadgeList>() {
                  @Override
                  public GetUserBadgeList read(ResponseReader reader) {
                    return getUserBadgeListMapper.map(reader);
                  }
                });
              }});

        return new Data(userBadgeList);
      }
    }
  }

  /**
   * One badge group: a type, a category and the badges inside it, plus the __typename that the
   * server always returns.
   */
  public static class GetUserBadgeList {
    /**
     * Only __typename has the false optional flag. Index order here is the order in which marshal
     * writes fields and map reads them.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String type;

    final String category;

    final List<Badge> badges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserBadgeList(String typename, String type, String category, List<Badge> badges) {
      // Rejects a null __typename. This is what lets equals and hashCode call methods on typename
      // without checking for null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
      this.category = category;
      this.badges = badges;
    }

    public String getCategory() {
      return this.category;
    }

    public List<Badge> getBadges() {
      return this.badges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], type);
          writer.writeString(FIELDS[2], category);
          // Badges are written the same way the root writes groups: one nested object per element,
          // each through the badge's own marshaller.
          writer.writeList(FIELDS[3], badges, new ResponseWriter.ListWriter() {
            @Override
            @SuppressWarnings("unchecked")
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) { listItemWriter.writeObject(((Badge) item).marshaller());}
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null){
        $toString = "GetUserBadgeList{"
            + "__typename=" + typename + ", "
            + "type=" + type + ", "
            + "category=" + category + ", "
            + "badges=" + badges
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof GetUserBadgeList) {
        GetUserBadgeList that = (GetUserBadgeList) other;
        // typename is compared directly because the constructor guarantees it is not null. The
        // other three fields use null-safe checks.
        return (this.typename.equals(that.typename))
            && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
            && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
            && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data: multiply by 1000003, then XOR in each field in declaration order,
      // with null adding 0. After the first field, for example, h = 1000003 ^ typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetUserBadgeListMapper implements ResponseFieldMapper<GetUserBadgeList> {
      /**
       * Reused for every badge in this group's list, and across groups parsed by the same mapper.
       */
      final Badge.BadgeMapper badgeMapper = new Badge.BadgeMapper();
      @Override
      public GetUserBadgeList map(ResponseReader reader) {
        // Reads in FIELDS order. A null __typename here would make the constructor throw rather
        // than produce a group.
        final String $typename = reader.readString(GetUserBadgeList.FIELDS[0]);
        final String type = reader.readString(GetUserBadgeList.FIELDS[1]);
        final String category = reader.readString(GetUserBadgeList.FIELDS[2]);
        final List<Badge> badges = reader.readList(GetUserBadgeList.FIELDS[3], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeMapper.map(reader);
              }
            });
          }});

        return new GetUserBadgeList($typename, type, category, badges);
      }
    }
  }

  /**
   * A single badge. nid and status are kept as primitives, and every other field except __typename
   * may be null.
   */
  public static class Badge {
    /**
     * nid and status are marked non-optional, matching their primitive fields. The strings after
     * __typename are optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("badgeIcon", "badgeIcon", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("earnedDescription", "earnedDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("unearnedDescription", "unearnedDescription", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String key;

    final String title;

    final int nid;

    final boolean status;

    final String badgeIcon;

    final String earnedDescription;

    final String unearnedDescription;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Badge(String typename, String key, String title, int nid, boolean status, String badgeIcon, String earnedDescription, String unearnedDescription) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = key;
      this.title = title;
      this.nid = nid;
      this.status = status;
      this.badgeIcon = badgeIcon;
      this.earnedDescription = earnedDescription;
      this.unearnedDescription = unearnedDescription;
    }

    public String getBadgeIcon() {
      return this.badgeIcon;
    }

    public boolean getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], title);
          // nid and status are passed as primitives and autoboxed by these writer calls.
          writer.writeInt(FIELDS[3], nid);
          writer.writeBoolean(FIELDS[4], status);
          writer.writeString(FIELDS[5], badgeIcon);
          writer.writeString(FIELDS[6], earnedDescription);
          writer.writeString(FIELDS[7], unearnedDescription);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null){
        $toString = "Badge{"
            + "__typename=" + typename + ", "
            + "key=" + key + ", "
            + "title=" + title + ", "
            + "nid=" + nid + ", "
            + "status=" + status + ", "
            + "badgeIcon=" + badgeIcon + ", "
            + "earnedDescription=" + earnedDescription + ", "
            + "unearnedDescription=" + unearnedDescription
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Badge) {
        Badge that = (Badge) other;
        // nid and status are compared with ==, since they are primitives. Every string except
        // typename goes through a null-safe check.
        return (this.typename.equals(that.typename))
            && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
            && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
            && (this.nid == that.nid)
            && (this.status == that.status)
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
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        // The int value of nid is XORed in directly. status adds Boolean.hashCode, which is 1231
        // for true and 1237 for false, so two badges that differ only in status hash differently.
        h ^= nid;
        h *= 1000003;
        h ^= Boolean.valueOf(status).hashCode();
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

    public static final class BadgeMapper implements ResponseFieldMapper<Badge> {
      @Override
      public Badge map(ResponseReader reader) {
        final String $typename = reader.readString(Badge.FIELDS[0]);
        final String key = reader.readString(Badge.FIELDS[1]);
        final String title = reader.readString(Badge.FIELDS[2]);
        // readInt and readBoolean return boxed values that are unboxed here, so the response must
        // carry both nid and status for each badge.
        final int nid = reader.readInt(Badge.FIELDS[3]);
        final boolean status = reader.readBoolean(Badge.FIELDS[4]);
        final String badgeIcon = reader.readString(Badge.FIELDS[5]);
        final String earnedDescription = reader.readString(Badge.FIELDS[6]);
        final String unearnedDescription = reader.readString(Badge.FIELDS[7]);
        return new Badge($typename, key, title, nid, status, badgeIcon, earnedDescription, unearnedDescription);
      }
    }
  }
}
