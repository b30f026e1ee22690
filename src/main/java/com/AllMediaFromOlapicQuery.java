/*
 * Defines a GraphQL query that asks for one page of media items for a hashtag and turns the
 * response into immutable value objects. A caller builds the query with the constructor or the
 * Builder, which puts hashTag and pageNumber into a Variables object. composeRequestBody passes
 * the query, its document and those variables to Apollo's body composer. For the response,
 * responseFieldMapper supplies a DataMapper that walks Data, then GetAllMediaFromOlapic, then a
 * list of Olapic, then Images, with each mapper reading fields in the order of its own FIELDS
 * array. Each marshaller writes the same fields back in that same order.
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
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is used both as the raw response type and as the wrapped result type, so wrapData can hand
 * back its argument unchanged.
 */
public final class AllMediaFromOlapicQuery implements Query<AllMediaFromOlapicQuery.Data, AllMediaFromOlapicQuery.Data, AllMediaFromOlapicQuery.Variables>, OperationDefaults<AllMediaFromOlapicQuery.Data, AllMediaFromOlapicQuery.Data, AllMediaFromOlapicQuery.Variables> {
  /**
   * The selection set here must stay in step with the FIELDS arrays of the nested classes, because
   * the mappers only read the fields those arrays name. The __typename entries at each level are
   * what the non-null typename fields are filled from.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AllMediaFromOlapic($hashTag:String!, $pageNumber:Int!) {\n"
      + "  getAllMediaFromOlapic(hashTag:$hashTag, pageNumber:$pageNumber) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    olapic {\n"
      + "      __typename\n"
      + "      id\n"
      + "      images {\n"
      + "        __typename\n"
      + "        normal\n"
      + "      }\n"
      + "      caption\n"
      + "      userName\n"
      + "      userId\n"
      + "      userImageUrl\n"
      + "      olapicUserName\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance is enough because the name never varies between query instances.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "AllMediaFromOlapic";
    }
  };

  /**
   * Holds the only per-instance state; the query's other parts are static or return constants.
   */
  private final Variables variables;

  /**
   * Both variables are required by the document (String! and Int!), so a null hashTag is rejected
   * here before any request is built.
   */
  public AllMediaFromOlapicQuery(@NotNull String hashTag, int pageNumber) {
    Utils.checkNotNull(hashTag, "hashTag == null");
    variables = new Variables(hashTag, pageNumber);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fixed id string for this operation, which the request body composer can send to
   * identify the query, for example when autoPersistQueries is requested.
   */
  @Override
  public String operationId() {
    return "b879f464ca2eb894ada88404a8a898101df3c4be7a4bd3922028c51d56ea573f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(AllMediaFromOlapicQuery.Data data) {
    return data;
  }

  /**
   * Returns a new mapper on each call; the mapper keeps its child mappers in fields, so one
   * instance can be reused for many reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new AllMediaFromOlapicQuery.Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * The two flags decide whether the body carries the full document, the id, or both; the
   * variables and scalar adapters are written by the composer through Variables.marshaller.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fluent alternative to the constructor; setters may be called in any order and only build()
   * checks anything.
   */
  public static final class Builder {
    private @NotNull String hashTag;
    /**
     * Left at 0 when pageNumber(int) is never called, so build() then asks for page 0.
     */
    private int pageNumber;

    Builder() {
    }

    public Builder hashTag(@NotNull String hashTag) {
      this.hashTag = hashTag;
      return this;
    }

    public Builder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    public AllMediaFromOlapicQuery build() {
      // Catches a Builder on which hashTag(String) was never called or was given null; the
      // constructor repeats the same check.
      Utils.checkNotNull(hashTag, "hashTag == null");
      return new AllMediaFromOlapicQuery(hashTag, pageNumber);
    }
  }

  /**
   * Carries the two variables in two forms: typed fields for marshaller, and a name-to-value map
   * for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String hashTag;
    private final int pageNumber;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists hashTag before pageNumber, matching
     * the order in the query's declaration.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String hashTag, int pageNumber) {
      this.hashTag = hashTag;
      this.pageNumber = pageNumber;
      this.valueMap.put("hashTag", hashTag);
      // pageNumber is autoboxed to Integer here, so the map holds objects only.
      this.valueMap.put("pageNumber", pageNumber);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables captured at construction cannot be changed
      // through the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here must match the $hashTag and $pageNumber variables declared in
          // QUERY_DOCUMENT, or the server cannot bind them.
          writer.writeString("hashTag", hashTag);
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  /**
   * Root of the response tree; it holds the single top-level field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that each argument is a variable and which one, by name,
     * so the field is tied to the operation's variables instead of fixed values. The true flag
     * marks the field as optional, matching the nullable getAllMediaFromOlapic field.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("getAllMediaFromOlapic", "getAllMediaFromOlapic", new UnmodifiableMapBuilder(2)
            .put("hashTag", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "hashTag")
                .build())
            .put("pageNumber", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "pageNumber")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetAllMediaFromOlapic getAllMediaFromOlapic;

    /**
     * Caches, like this one, are transient so they are not serialized and volatile so a value
     * written by one thread is seen by others. Two threads racing may both compute the value, but
     * since every input field is final they store the same result.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    /**
     * A separate flag is needed because 0 is a valid hash, so hashCodeValue alone cannot tell a
     * computed 0 from a value not yet computed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(@Nullable GetAllMediaFromOlapic getAllMediaFromOlapic) {
      this.getAllMediaFromOlapic = getAllMediaFromOlapic;
    }

    public @Nullable GetAllMediaFromOlapic getAllMediaFromOlapic() {
      return this.getAllMediaFromOlapic;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passing null instead of a marshaller writes the field as null, which keeps a missing
          // top-level object missing when the data is written back.
          writer.writeObject(FIELDS[0], getAllMediaFromOlapic != null
              ? getAllMediaFromOlapic.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string once and reuses it; the nested toString calls run only on this first
      // call.
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "getAllMediaFromOlapic=" + getAllMediaFromOlapic
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null fields are equal; otherwise equality is delegated to
        // GetAllMediaFromOlapic.equals.
        return ((this.getAllMediaFromOlapic == null) ? (that.getAllMediaFromOlapic == null) : this.getAllMediaFromOlapic.equals(that.getAllMediaFromOlapic));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same multiply-then-xor scheme as the other classes. With a null field: h = 1 *
        // 1000003 = 1000003, xor 0 stays 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getAllMediaFromOlapic == null) ? 0 : getAllMediaFromOlapic.hashCode();
        // The value is written before the flag; both are volatile, so a thread that sees
        // hashCodeComputed as true also sees the finished value.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads only FIELDS[0] and delegates the nested object to a GetAllMediaFromOlapicMapper
     * created once per DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final GetAllMediaFromOlapic.GetAllMediaFromOlapicMapper getAllMediaFromOlapicFieldMapper = new GetAllMediaFromOlapic.GetAllMediaFromOlapicMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs with a reader positioned inside the nested object; the result may
        // be null because the field is optional.
        final GetAllMediaFromOlapic getAllMediaFromOlapic = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetAllMediaFromOlapic>() {
          @Override
          public GetAllMediaFromOlapic read(ResponseReader reader) {
            return getAllMediaFromOlapicFieldMapper.map(reader);
          }
        });
        return new Data(getAllMediaFromOlapic);
      }
    }
  }

  /**
   * Holds the total count and the page of media items returned for the requested hashtag and page.
   */
  public static class GetAllMediaFromOlapic {
    /**
     * The order here fixes the read and write order: __typename, then totalCount, then the olapic
     * list. Only olapic is optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("olapic", "olapic", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Kept as a primitive int, so it can never be null once an object is built.
     */
    final int totalCount;

    final @Nullable List<Olapic> olapic;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public GetAllMediaFromOlapic(@NotNull String typename, int totalCount,
        @Nullable List<Olapic> olapic) {
      // Rejects a null __typename at construction, so equals and hashCode can call typename
      // methods without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      this.olapic = olapic;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public @Nullable List<Olapic> olapic() {
      return this.olapic;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalCount);
          // Each list element is written as a nested object through its own marshaller, in list
          // order. The raw List is cast back to List<Olapic> because the ListWriter callback takes
          // an untyped list.
          writer.writeList(FIELDS[2], olapic, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Olapic item : (List<Olapic>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "GetAllMediaFromOlapic{"
            + "__typename=" + typename + ", "
            + "totalCount=" + totalCount + ", "
            + "olapic=" + olapic
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllMediaFromOlapic) {
        GetAllMediaFromOlapic that = (GetAllMediaFromOlapic) o;
        // Compares typename first, then the int count, then the list. A null list equals only
        // another null list, not an empty one.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount
         && ((this.olapic == null) ? (that.olapic == null) : this.olapic.equals(that.olapic));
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
        // The int is mixed in directly, so for example totalCount 5 xors 5 into the running hash.
        h ^= totalCount;
        h *= 1000003;
        h ^= (olapic == null) ? 0 : olapic.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the three fields in FIELDS order and builds a GetAllMediaFromOlapic; a single
     * OlapicMapper is shared by every list element.
     */
    public static final class GetAllMediaFromOlapicMapper implements ResponseFieldMapper<GetAllMediaFromOlapic> {
      final Olapic.OlapicMapper olapicFieldMapper = new Olapic.OlapicMapper();

      @Override
      public GetAllMediaFromOlapic map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt yields an Integer; a null here would fail when unboxed into the int local, in
        // line with the field being declared non-optional.
        final int totalCount = reader.readInt(FIELDS[1]);
        // Each list item is read as a nested object, and its reader is handed to
        // olapicFieldMapper, so the list keeps the response's order and length.
        final List<Olapic> olapic = reader.readList(FIELDS[2], new ResponseReader.ListReader<Olapic>() {
          @Override
          public Olapic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Olapic>() {
              @Override
              public Olapic read(ResponseReader reader) {
                return olapicFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetAllMediaFromOlapic(typename, totalCount, olapic);
      }
    }
  }

  /**
   * One media entry: an id, an optional nested Images object, a caption and several user-related
   * strings, all nullable except __typename.
   */
  public static class Olapic {
    /**
     * Index positions in this array are used directly by marshaller and OlapicMapper, so inserting
     * or reordering an entry means updating both in step.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userName", "userName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userImageUrl", "userImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("olapicUserName", "olapicUserName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String id;

    final @Nullable Images images;

    final @Nullable String caption;

    final @Nullable String userName;

    final @Nullable String userId;

    final @Nullable String userImageUrl;

    final @Nullable String olapicUserName;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Olapic(@NotNull String typename, @Nullable String id, @Nullable Images images,
        @Nullable String caption, @Nullable String userName, @Nullable String userId,
        @Nullable String userImageUrl, @Nullable String olapicUserName) {
      // Only __typename is checked; every other argument may be null and is stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.images = images;
      this.caption = caption;
      this.userName = userName;
      this.userId = userId;
      this.userImageUrl = userImageUrl;
      this.olapicUserName = olapicUserName;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Images images() {
      return this.images;
    }

    public @Nullable String caption() {
      return this.caption;
    }

    public @Nullable String userName() {
      return this.userName;
    }

    public @Nullable String userImageUrl() {
      return this.userImageUrl;
    }

    public @Nullable String olapicUserName() {
      return this.olapicUserName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          // A null images object is written as a null field instead of calling into a missing
          // marshaller.
          writer.writeObject(FIELDS[2], images != null ? images.marshaller() : null);
          writer.writeString(FIELDS[3], caption);
          writer.writeString(FIELDS[4], userName);
          writer.writeString(FIELDS[5], userId);
          writer.writeString(FIELDS[6], userImageUrl);
          writer.writeString(FIELDS[7], olapicUserName);
        }
      };
    }

    /**
     * Lists all eight fields, including userId and __typename, so two objects that differ only
     * there still print differently.
     */
    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Olapic{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "images=" + images + ", "
            + "caption=" + caption + ", "
            + "userName=" + userName + ", "
            + "userId=" + userId + ", "
            + "userImageUrl=" + userImageUrl + ", "
            + "olapicUserName=" + olapicUserName
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Olapic) {
        Olapic that = (Olapic) o;
        // Compares all eight fields in declaration order, each nullable one with a null-safe
        // check, so equal objects also give equal hashCode results.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
         && ((this.userName == null) ? (that.userName == null) : this.userName.equals(that.userName))
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.userImageUrl == null) ? (that.userImageUrl == null) : this.userImageUrl.equals(that.userImageUrl))
         && ((this.olapicUserName == null) ? (that.olapicUserName == null) : this.olapicUserName.equals(that.olapicUserName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes in the eight fields in the same order as equals. A null field adds 0, so for example
      // an object whose optional fields are all null hashes from typename alone, followed by seven
      // rounds of multiplying by 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (caption == null) ? 0 : caption.hashCode();
        h *= 1000003;
        h ^= (userName == null) ? 0 : userName.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (userImageUrl == null) ? 0 : userImageUrl.hashCode();
        h *= 1000003;
        h ^= (olapicUserName == null) ? 0 : olapicUserName.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Reads the eight fields strictly in FIELDS order; the nested images object goes through an
     * ImagesMapper created once per OlapicMapper.
     */
    public static final class OlapicMapper implements ResponseFieldMapper<Olapic> {
      final Images.ImagesMapper imagesFieldMapper = new Images.ImagesMapper();

      @Override
      public Olapic map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        // The images field is optional, so images may be null here, and the Olapic built from it
        // keeps that null.
        final Images images = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Images>() {
          @Override
          public Images read(ResponseReader reader) {
            return imagesFieldMapper.map(reader);
          }
        });
        final String caption = reader.readString(FIELDS[3]);
        final String userName = reader.readString(FIELDS[4]);
        final String userId = reader.readString(FIELDS[5]);
        final String userImageUrl = reader.readString(FIELDS[6]);
        final String olapicUserName = reader.readString(FIELDS[7]);
        // The argument order must match the constructor's parameter order, since several
        // neighbouring parameters are all Strings and a swap would compile without error.
        return new Olapic(typename, id, images, caption, userName, userId, userImageUrl, olapicUserName);
      }
    }
  }

  /**
   * Holds the image link data for one media entry; only normal is selected from the server.
   */
  public static class Images {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("normal", "normal", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Filled from the response's __typename and required, so the constructor rejects null.
     */
    final @NotNull String typename;

    final @Nullable String normal;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Images(@NotNull String typename, @Nullable String normal) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.normal = normal;
    }

    public @Nullable String normal() {
      return this.normal;
    }

    /**
     * Writes __typename and then normal, matching the order of FIELDS and of ImagesMapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], normal);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Images{"
            + "__typename=" + typename + ", "
            + "normal=" + normal
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Images) {
        Images that = (Images) o;
        // Compares typename and then normal; a null normal equals only another null normal.
        return this.typename.equals(that.typename)
         && ((this.normal == null) ? (that.normal == null) : this.normal.equals(that.normal));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other classes. With normal null, the hash is (1000003 xor
      // typename.hashCode()) * 1000003, with 0 mixed in last.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (normal == null) ? 0 : normal.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * The leaf mapper, with no child mappers. It reads __typename and normal in FIELDS order, and
     * a null __typename fails in the Images constructor.
     */
    public static final class ImagesMapper implements ResponseFieldMapper<Images> {
      @Override
      public Images map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String normal = reader.readString(FIELDS[1]);
        return new Images(typename, normal);
      }
    }
  }
}
