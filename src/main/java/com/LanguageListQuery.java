/*
 * Describes the GraphQL query LanguageList, which asks for the language list of one market and
 * turns the reply into immutable Java objects. A caller builds it with a market id, either
 * directly or through Builder, and Variables holds that id and writes it as the Int argument
 * $marketId. The Query methods expose the minified document, operation name, fixed id and
 * variables, and composeRequestBody packs them into a request body. Data.Mapper reads the reply
 * and hands each list item to GetLanguageList.Mapper, and the marshallers write the same fields
 * back in the order set by each FIELDS array.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LanguageListQuery implements Query<LanguageListQuery.Data, LanguageListQuery.Data, LanguageListQuery.Variables>, OperationDefaults<LanguageListQuery.Data, LanguageListQuery.Data, LanguageListQuery.Variables> {
  /**
   * Minified once at class load; its selection must match the FIELDS arrays in Data and
   * GetLanguageList, because the mappers read exactly those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query LanguageList($marketId: Int!) {\n"
          + "  getLanguageList(marketId: $marketId) {\n"
          + "    __typename\n"
          + "    langCode\n"
          + "    langName\n"
          + "    langDirection\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LanguageList";
    }
  };

  /**
   * Set once in the constructor with no setter, so a different market needs a new query object.
   */
  private final Variables variables;

  /**
   * marketId is a primitive int and can never be null, which matches the non-null Int! type in the
   * document.
   */
  public LanguageListQuery(int marketId) {
    variables = new Variables(marketId);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Fixed hash identifying this operation
  @Override
  public String operationId() {
    // The same constant is returned for every marketId; only the variables differ between
    // requests.
    return "c96da45d6e0db21198879aa7543731c98947775c3743cb5f3069f9ed8b0d1291";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withVariables,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the query text and the variables go into the body; the adapters
    // handle custom scalars, though this query uses only Int and String.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays 0 if marketId(...) is never called, and build() does not check, so that case sends
     * market 0.
     */
    private int marketId;

    Builder() {
    }

    public Builder marketId(int marketId) {
      this.marketId = marketId;
      return this;
    }

    public LanguageListQuery build() {
      return new LanguageListQuery(marketId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the same value as marketId under the document's variable name; both are set only in
     * the constructor, so they cannot drift apart.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int marketId;

    Variables(int marketId) {
      this.marketId = marketId;
      this.valueMap.put("marketId", marketId);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as an Int under the name used by $marketId in QUERY_DOCUMENT; renaming one
          // without the other breaks the request.
          writer.writeInt("marketId", marketId);
        }
      };
    }
  }

  /**
   * Root of the reply: one list of language entries read from the getLanguageList field.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks the list as optional, and the argument map says marketId takes its value
     * from the query variable of the same name rather than from a literal.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forList("getLanguageList", "getLanguageList", new UnmodifiableMapBuilder<String, Object>(1).put("marketId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "marketId").build()).build(), true, Collections.emptyList())
    };

    final List<GetLanguageList> getLanguageList;

    /**
     * Filled on the first toString() call; volatile makes the written value visible to other
     * threads.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(List<GetLanguageList> getLanguageList) {
      this.getLanguageList = getLanguageList;
    }

    /**
     * Returns the stored list itself, not a copy, and may be null when the optional field is
     * absent.
     */
    public List<GetLanguageList> getLanguages() {
      return getLanguageList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is written through its own marshaller, so its fields come out in
          // GetLanguageList.FIELDS order; the cast expects the list to hold only GetLanguageList
          // items.
          writer.writeList(FIELDS[0], getLanguageList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetLanguageList getLanguageList : (List<GetLanguageList>) list) {
                listItemWriter.writeObject(getLanguageList.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once on the first call and reused afterward.
      if (stringCache == null) {
        stringCache = "Data{"
            + "getLanguageList=" + getLanguageList
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both lists are null or the lists are equal element by element, which compares
        // entries through GetLanguageList.equals.
        return ((getLanguageList == null) ? (that.getLanguageList == null) : getLanguageList.equals(that.getLanguageList));
      }
      return false;
    }

    // Computed once, then cached
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null list h stays 1 * 1000003 = 1000003; otherwise the list's hash is XORed into
        // that value.
        h *= 1000003;
        h ^= (getLanguageList == null) ? 0 : getLanguageList.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetLanguageList.Mapper getLanguageList = new GetLanguageList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is opened as an object and passed to the shared item mapper, so a reply
        // with three languages yields three GetLanguageList values in reply order.
        final List<GetLanguageList> getLanguageList = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetLanguageList>() {
          @Override
          public GetLanguageList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetLanguageList>() {
              @Override
              public GetLanguageList read(ResponseReader reader) {
                return Mapper.this.getLanguageList.map(reader);
              }
            });
          }
        });
        return new Data(getLanguageList);
      }
    }
  }

  /**
   * One language entry: __typename is required, while the code, name and direction may each be
   * null.
   */
  public static class GetLanguageList {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("langCode", "langCode", null, true, Collections.emptyList()),
        ResponseField.forString("langName", "langName", null, true, Collections.emptyList()),
        ResponseField.forString("langDirection", "langDirection", null, true, Collections.emptyList())
    };

    final String typename;

    final String langCode;

    final String langName;

    final String langDirection;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public GetLanguageList(String typename, String langCode, String langName, String langDirection) {
      // Only __typename is checked; a null here fails construction, matching the non-optional flag
      // on FIELDS[0].
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.langCode = langCode;
      this.langName = langName;
      this.langDirection = langDirection;
    }

    public String getLangCode() {
      return langCode;
    }

    public String getLangDirection() {
      return langDirection;
    }

    public String getLangName() {
      return langName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], langCode);
          writer.writeString(FIELDS[2], langName);
          writer.writeString(FIELDS[3], langDirection);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "GetLanguageList{"
            + "__typename=" + typename + ", "
            + "langCode=" + langCode + ", "
            + "langName=" + langName + ", "
            + "langDirection=" + langDirection
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLanguageList) {
        GetLanguageList that = (GetLanguageList) o;
        // typename needs no null check because the constructor rejects null; each optional string
        // matches when both sides are null.
        return this.typename.equals(that.typename)
            && ((langCode == null) ? (that.langCode == null) : langCode.equals(that.langCode))
            && ((langName == null) ? (that.langName == null) : langName.equals(that.langName))
            && ((langDirection == null) ? (that.langDirection == null) : langDirection.equals(that.langDirection));
      }
      return false;
    }

    // Computed once, then cached
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and XORing its hash, so field order
        // matters; with all three optional strings null, the result is (1000003 ^ typename hash)
        // multiplied by 1000003 three times, wrapping in int arithmetic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (langCode == null) ? 0 : langCode.hashCode();
        h *= 1000003;
        h ^= (langName == null) ? 0 : langName.hashCode();
        h *= 1000003;
        h ^= (langDirection == null) ? 0 : langDirection.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLanguageList> {
      @Override
      public GetLanguageList map(ResponseReader reader) {
        // Reads the fields in FIELDS order; a null __typename is rejected by the constructor.
        final String __typename = reader.readString(FIELDS[0]);
        final String langCode = reader.readString(FIELDS[1]);
        final String langName = reader.readString(FIELDS[2]);
        final String langDirection = reader.readString(FIELDS[3]);
        return new GetLanguageList(__typename, langCode, langName, langDirection);
      }
    }
  }
}
