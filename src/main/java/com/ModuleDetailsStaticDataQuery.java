/*
 * Describes a GraphQL query for the Apollo client that fetches one module's details by an int
 * module id. The query holds that id in Variables and composes its request body from
 * QUERY_DOCUMENT. It returns a DataMapper that reads the optional root object into a
 * GetModuleDetailsStaticData value through GetModuleDetailsStaticDataMapper. The value writes
 * itself back through a marshaller indexed by the same FIELDS array the mapper reads. When a field
 * is added, the query text, FIELDS, mapper, marshaller, equals, hashCode and toString must all
 * change together.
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
import java.util.Map;

public final class ModuleDetailsStaticDataQuery implements Query<ModuleDetailsStaticDataQuery.Data, ModuleDetailsStaticDataQuery.Data, ModuleDetailsStaticDataQuery.Variables>, OperationDefaults<ModuleDetailsStaticDataQuery.Data, ModuleDetailsStaticDataQuery.Data, ModuleDetailsStaticDataQuery.Variables> {
  /**
   * Fixed id string returned by operationId(); it does not change with edits to QUERY_DOCUMENT on
   * its own.
   */
  public static final String OPERATION_ID = "0d168c4e06d109cdf8ba81c79bc124f4c87e5e553dc45169aa53ee72e12d6c02";

  /**
   * Minified once at class load. Each selected field has a matching ResponseField in
   * GetModuleDetailsStaticData.FIELDS, and moduleId is typed Int!, so the variable is required.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ModuleDetailsStaticData($moduleId:Int!) {\n"
      + "  getModuleDetailsStaticData(moduleId:$moduleId) {\n"
      + "    __typename\n"
      + "    nid\n"
      + "    articulateFile\n"
      + "    body\n"
      + "    displayTitle\n"
      + "    categoryName\n"
      + "    subTitle\n"
      + "    points\n"
      + "    categoryId\n"
      + "    interactiveContentPrevious\n"
      + "    interactiveContentNext\n"
      + "    type\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ModuleDetailsStaticData";
    }
  };

  private final ModuleDetailsStaticDataQuery.Variables variables;

  public ModuleDetailsStaticDataQuery(int moduleId) {
    // Any int is accepted; nothing checks that moduleId refers to an existing module before the
    // request is sent.
    variables = new ModuleDetailsStaticDataQuery.Variables(moduleId);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id.
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data.
  @Override
  public ModuleDetailsStaticDataQuery.Data wrapData(ModuleDetailsStaticDataQuery.Data data) {
    // Identity, because Data is both the raw parsed type and the wrapped result type.
    return data;
  }

  // Query variables.
  @Override
  public ModuleDetailsStaticDataQuery.Variables variables() {
    return variables;
  }

  // Builds the request body.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer with this operation, passing the flags and scalar adapters
    // through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper<ModuleDetailsStaticDataQuery.Data> responseFieldMapper() {
    // Creates a fresh mapper on each call; the mappers hold no state between reads.
    return new ModuleDetailsStaticDataQuery.Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Carries the required moduleId as an int for marshaller() and as a boxed entry in valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final int moduleId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int moduleId) {
      this.moduleId = moduleId;
      // The key must match $moduleId in QUERY_DOCUMENT and the name written by marshaller().
      valueMap.put("moduleId", moduleId);
    }

    // Variable values by name.
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of a map that is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same name and value held in valueMap().
          writer.writeInt("moduleId", moduleId);
        }
      };
    }
  }

  /**
   * Root of the parsed response; its single object may be null because the field is declared
   * optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the moduleId argument to the variable of the same name, so the id
     * comes from Variables rather than a literal.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getModuleDetailsStaticData", "getModuleDetailsStaticData", new UnmodifiableMapBuilder<String, Object>(1)
        .put("moduleId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "moduleId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData getModuleDetailsStaticData;

    public Data(ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData getModuleDetailsStaticData) {
      this.getModuleDetailsStaticData = getModuleDetailsStaticData;
    }

    public ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData getModuleDetailsStaticData() {
      return this.getModuleDetailsStaticData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], getModuleDetailsStaticData != null ? getModuleDetailsStaticData.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ModuleDetailsStaticDataQuery.Data) {
        ModuleDetailsStaticDataQuery.Data that = (ModuleDetailsStaticDataQuery.Data) o;
        // Null-aware: equal when both roots are null or the two roots are equal.
        return (this.getModuleDetailsStaticData == null) ? (that.getModuleDetailsStaticData == null) : this.getModuleDetailsStaticData.equals(that.getModuleDetailsStaticData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // For a null root the result is 1 * 1000003 XOR 0 = 1000003; otherwise the root's hash is
        // XOR-ed into 1000003.
        h *= 1000003;
        h ^= (getModuleDetailsStaticData == null) ? 0 : getModuleDetailsStaticData.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "getModuleDetailsStaticData=" + getModuleDetailsStaticData
          + "}";
      }
      return toString;
    }

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class DataMapper implements ResponseFieldMapper<ModuleDetailsStaticDataQuery.Data> {
      /**
       * One nested mapper per DataMapper, reused for each root object it reads.
       */
      final ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData.GetModuleDetailsStaticDataMapper getModuleDetailsStaticDataFieldMapper = new ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData.GetModuleDetailsStaticDataMapper();

      @Override
      public ModuleDetailsStaticDataQuery.Data map(ResponseReader reader) {
        final ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData getModuleDetailsStaticData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData>() {
          @Override
          public ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData read(
              ResponseReader reader) {
            return getModuleDetailsStaticDataFieldMapper.map(reader);
          }
        });
        return new ModuleDetailsStaticDataQuery.Data(getModuleDetailsStaticData);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays 0 if moduleId(int) is never called, so build() then asks for module 0.
     */
    private int moduleId;

    Builder() {
    }

    public Builder moduleId(int moduleId) {
      // Returns this so the call can be chained into build().
      this.moduleId = moduleId;
      return this;
    }

    public ModuleDetailsStaticDataQuery build() {
      return new ModuleDetailsStaticDataQuery(moduleId);
    }
  }

  /**
   * Value object for one module: four ints and a type name that cannot be null, plus seven strings
   * that may each be null.
   */
  public static class GetModuleDetailsStaticData {
    /**
     * Index order used by the mapper and marshaller: 0 __typename, 1 nid, 2 articulateFile, 3
     * body, 4 displayTitle, 5 categoryName, 6 subTitle, 7 points, 8 categoryId, 9
     * interactiveContentPrevious, 10 interactiveContentNext, 11 type. Every string except
     * __typename is optional, and the four ints are not.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("articulateFile", "articulateFile", null, true, Collections.emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.emptyList()),
      ResponseField.forString("displayTitle", "displayTitle", null, true, Collections.emptyList()),
      ResponseField.forString("categoryName", "categoryName", null, true, Collections.emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()),
      ResponseField.forString("points", "points", null, true, Collections.emptyList()),
      ResponseField.forInt("categoryId", "categoryId", null, false, Collections.emptyList()),
      ResponseField.forInt("interactiveContentPrevious", "interactiveContentPrevious", null, false, Collections.emptyList()),
      ResponseField.forInt("interactiveContentNext", "interactiveContentNext", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final String articulateFile;

    final String body;

    final String displayTitle;

    final String categoryName;

    final String subTitle;

    /**
     * Declared and read as a string rather than a number, so any arithmetic on it needs parsing by
     * the caller.
     */
    final String points;

    final int categoryId;

    final int interactiveContentPrevious;

    final int interactiveContentNext;

    final String type;

    public GetModuleDetailsStaticData(String typename, int nid, String articulateFile, String body,
        String displayTitle, String categoryName, String subTitle, String points, int categoryId,
        int interactiveContentPrevious, int interactiveContentNext, String type) {
      // Only typename is null-checked; the nullable strings are stored exactly as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.articulateFile = articulateFile;
      this.body = body;
      this.displayTitle = displayTitle;
      this.categoryName = categoryName;
      this.subTitle = subTitle;
      this.points = points;
      this.categoryId = categoryId;
      this.interactiveContentPrevious = interactiveContentPrevious;
      this.interactiveContentNext = interactiveContentNext;
      this.type = type;
    }

    /**
     * Only nid, articulateFile (through url()) and displayTitle have accessors; the other fields
     * are reachable only through marshaller(), equals, hashCode and toString.
     */
    public int nid() {
      return this.nid;
    }

    public String url() {
      // Returns the articulateFile value read from FIELDS[2], which may be null.
      return this.articulateFile;
    }

    public String displayTitle() {
      return this.displayTitle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all twelve fields by index, in the same order the mapper reads them; null
          // strings are passed to the writer as null.
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], articulateFile);
          writer.writeString(FIELDS[3], body);
          writer.writeString(FIELDS[4], displayTitle);
          writer.writeString(FIELDS[5], categoryName);
          writer.writeString(FIELDS[6], subTitle);
          writer.writeString(FIELDS[7], points);
          writer.writeInt(FIELDS[8], categoryId);
          writer.writeInt(FIELDS[9], interactiveContentPrevious);
          writer.writeInt(FIELDS[10], interactiveContentNext);
          writer.writeString(FIELDS[11], type);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData) {
        ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData that = (ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData) o;
        // Every string except typename uses a null-aware comparison, so two nulls count as equal;
        // the ints compare by value.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && (this.articulateFile == null ? that.articulateFile == null : this.articulateFile.equals(that.articulateFile))
         && (this.body == null ? that.body == null : this.body.equals(that.body))
         && (this.displayTitle == null ? that.displayTitle == null : this.displayTitle.equals(that.displayTitle))
         && (this.categoryName == null ? that.categoryName == null : this.categoryName.equals(that.categoryName))
         && (this.subTitle == null ? that.subTitle == null : this.subTitle.equals(that.subTitle))
         && (this.points == null ? that.points == null : this.points.equals(that.points))
         && this.categoryId == that.categoryId
         && this.interactiveContentPrevious == that.interactiveContentPrevious
         && this.interactiveContentNext == that.interactiveContentNext
         && (this.type == null ? that.type == null : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Cached after the first call. Each of the twelve fields is folded in by multiplying by
        // 1000003 and XOR-ing, with 0 used for a null string. A module whose strings are all null
        // therefore still hashes from its type name and four ints.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (articulateFile == null) ? 0 : articulateFile.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (displayTitle == null) ? 0 : displayTitle.hashCode();
        h *= 1000003;
        h ^= (categoryName == null) ? 0 : categoryName.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : subTitle.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= categoryId;
        h *= 1000003;
        h ^= interactiveContentPrevious;
        h *= 1000003;
        h ^= interactiveContentNext;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // Built once and cached; null strings appear as the text null, and body is included in
        // full.
        toString = "GetModuleDetailsStaticData{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "articulateFile=" + articulateFile + ", "
          + "body=" + body + ", "
          + "displayTitle=" + displayTitle + ", "
          + "categoryName=" + categoryName + ", "
          + "subTitle=" + subTitle + ", "
          + "points=" + points + ", "
          + "categoryId=" + categoryId + ", "
          + "interactiveContentPrevious=" + interactiveContentPrevious + ", "
          + "interactiveContentNext=" + interactiveContentNext + ", "
          + "type=" + type
          + "}";
      }
      return toString;
    }

    /**
     * Lazy caches used by toString and hashCode; the flag separates a computed hash of 0 from the
     * unset default, and volatile makes values written by one thread visible to others.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class GetModuleDetailsStaticDataMapper implements ResponseFieldMapper<ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData> {
      @Override
      public ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData map(ResponseReader reader) {
        // Reads each field by the FIELDS index the marshaller writes; the four ints land in
        // primitives, matching their non-optional declarations.
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String articulateFile = reader.readString(FIELDS[2]);
        final String body = reader.readString(FIELDS[3]);
        final String displayTitle = reader.readString(FIELDS[4]);
        final String categoryName = reader.readString(FIELDS[5]);
        final String subTitle = reader.readString(FIELDS[6]);
        final String points = reader.readString(FIELDS[7]);
        final int categoryId = reader.readInt(FIELDS[8]);
        final int interactiveContentPrevious = reader.readInt(FIELDS[9]);
        final int interactiveContentNext = reader.readInt(FIELDS[10]);
        final String type = reader.readString(FIELDS[11]);
        // Arguments follow the constructor's parameter order, which matches the FIELDS order;
        // swapping two arguments of the same type here would still compile but mix up the values.
        return new ModuleDetailsStaticDataQuery.GetModuleDetailsStaticData(typename, nid, articulateFile, body, displayTitle, categoryName, subTitle, points, categoryId, interactiveContentPrevious, interactiveContentNext, type);
      }
    }
  }
}
