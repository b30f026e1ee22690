/*
 * Describes a GraphQL query named getFonts that takes no arguments and maps each response entry to
 * typed, immutable objects: a language code, a font family and size, and bold/regular weight
 * strings. The client library uses the query object to get the document, the identifier and the
 * request body, then uses responseFieldMapper() to turn the response into Data. DataMapper,
 * GetFontMapper, FontDetailMapper and WeightMapper chain downward, each reading its own static
 * fields array in order. The marshallers walk the same tree upward to write it back. Each value
 * class caches toString and hashCode after the first call.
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

public final class GetFontsQuery implements Query<GetFontsQuery.Data, GetFontsQuery.Data, Operation.Variables>, OperationDefaults<GetFontsQuery.Data, GetFontsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId() and handed to the request body composer, so a server that resolves
   * persisted queries by this value relies on it naming exactly QUERY_DOCUMENT; editing the query
   * text without replacing it breaks that pairing.
   */
  public static final String OPERATION_ID = "86d04dcb496ed6825a990e6045cf3a55a0f42ad65a025f95b1a067b133e85d3f";

  /**
   * The minifier collapses the whitespace of this literal. Every field selected here must match a
   * ResponseField entry in Data, GetFont, FontDetail or Weight, because the mappers read only
   * those names. __typename is selected at each object level because each nested constructor
   * rejects a null typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getFonts {\n"
        + "  getFonts {\n"
        + "    __typename\n"
        + "    langCode\n"
        + "    fontDetail {\n"
        + "      __typename\n"
        + "      fontFamily\n"
        + "      fontSize\n"
        + "      weight {\n"
        + "        __typename\n"
        + "        bold\n"
        + "        regular\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getFonts";
    }
  };

  /**
   * The query has no arguments, so the shared empty variables object is used and variables()
   * always returns it.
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
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads operationId(), queryDocument(), name() and variables() from this object;
    // the two flags decide whether the persisted-query identifier and the full document text go
    // into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is built per call; it only holds stateless nested mappers, so reuse across
    // responses would also work.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and the wrapped data types are both Data, so the parsed object is returned
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The package-private constructor keeps creation outside this package going through builder().
   * With no variables to set, build() takes nothing from the builder.
   */
  public static final class Builder {
    Builder() {
    }

    public GetFontsQuery build() {
      return new GetFontsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by the marshaller and by DataMapper. The true flag marks the list as
     * optional, so the response may leave it null.
     */
    static final ResponseField[] fields = {
      ResponseField.forList("getFonts", "getFonts", null, true, Collections.emptyList())
    };

    final List<GetFont> getFonts;

    /**
     * Holds the string built on the first toString() call.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written. A thread that reads true through this volatile
     * flag therefore also sees the stored hash, and never the default zero.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<GetFont> getFonts) {
      this.getFonts = getFonts;
    }

    public List<GetFont> getFonts() {
      return this.getFonts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list item writes itself through its own marshaller, which recurses into
          // FontDetail and then Weight, producing the same nesting the mappers read.
          writer.writeList(fields[0], getFonts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetFont $item : (List<GetFont>)list) {
                listItemWriter.writeObject($item.marshaller());
              }

            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Two threads may both build the string at once; both build the same text from final
        // fields, so the race only repeats work.
        cachedToString = "Data{"
          + "getFonts=" + getFonts
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects whose lists are both null are equal, and a null
        // list never equals a non-null one.
        return ((this.getFonts == null) ? (that.getFonts == null) : this.getFonts.equals(that.getFonts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null list, h = 1 × 1000003 = 1000003, then XOR 0 leaves 1000003,
      // and that value is cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (getFonts == null) ? 0 : getFonts.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final GetFont.GetFontMapper getFontMapper = new GetFont.GetFontMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the inner ObjectReader once per list element, and each element is
        // delegated to the single GetFontMapper instance.
        final List<GetFont> getFonts = reader.readList(fields[0], new ResponseReader.ListReader<GetFont>() {
          @Override
          public GetFont read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetFont>() {
              @Override
              public GetFont read(ResponseReader reader) {
                return getFontMapper.map(reader);
              }
            });
          }
        });
        return new Data(getFonts);
      }
    }
  }

  public static class GetFont {
    /**
     * Only __typename is non-optional; langCode and fontDetail may be absent or null in the
     * response.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("langCode", "langCode", null, true, Collections.emptyList()),
      ResponseField.forObject("fontDetail", "fontDetail", null, true, Collections.emptyList())
    };

    final String typename;

    final String langCode;

    final FontDetail fontDetail;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetFont(String typename, String langCode, FontDetail fontDetail) {
      // A null typename throws NullPointerException with this message, which lets equals and
      // hashCode dereference typename without a null check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.langCode = langCode;
      this.fontDetail = fontDetail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], langCode);
          // A null fontDetail is written as a null object; calling marshaller() on it would throw.
          writer.writeObject(fields[2], fontDetail != null ? fontDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetFont{"
          + "__typename=" + typename + ", "
          + "langCode=" + langCode + ", "
          + "fontDetail=" + fontDetail
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFont) {
        GetFont that = (GetFont) o;
        // typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use null-aware comparison.
        return this.typename.equals(that.typename)
         && ((this.langCode == null) ? (that.langCode == null) : this.langCode.equals(that.langCode))
         && ((this.fontDetail == null) ? (that.fontDetail == null) : this.fontDetail.equals(that.fontDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, so field
        // order changes the result; a null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (langCode == null) ? 0 : langCode.hashCode();
        h *= 1000003;
        h ^= (fontDetail == null) ? 0 : fontDetail.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetFontMapper implements ResponseFieldMapper<GetFont> {
      final FontDetail.FontDetailMapper fontDetailMapper = new FontDetail.FontDetailMapper();

      @Override
      public GetFont map(ResponseReader reader) {
        // Reads follow the fields array order; __typename comes from index 0, and a missing value
        // fails in the GetFont constructor.
        final String __typename = reader.readString(fields[0]);
        final String langCode = reader.readString(fields[1]);
        final FontDetail fontDetail = reader.readObject(fields[2], new ResponseReader.ObjectReader<FontDetail>() {
          @Override
          public FontDetail read(ResponseReader reader) {
            return fontDetailMapper.map(reader);
          }
        });
        return new GetFont(__typename, langCode, fontDetail);
      }
    }
  }

  public static class FontDetail {
    /**
     * fontSize is the only non-optional scalar besides __typename, which is why it is held as a
     * primitive int.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("fontFamily", "fontFamily", null, true, Collections.emptyList()),
      ResponseField.forInt("fontSize", "fontSize", null, false, Collections.emptyList()),
      ResponseField.forObject("weight", "weight", null, true, Collections.emptyList())
    };

    final String typename;

    final String fontFamily;

    final int fontSize;

    final Weight weight;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FontDetail(String typename, String fontFamily, int fontSize, Weight weight) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fontFamily = fontFamily;
      this.fontSize = fontSize;
      this.weight = weight;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], fontFamily);
          // The int is boxed for the writer; it is never null, so no null branch is needed here,
          // unlike weight below.
          writer.writeInt(fields[2], fontSize);
          writer.writeObject(fields[3], weight != null ? weight.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FontDetail{"
          + "__typename=" + typename + ", "
          + "fontFamily=" + fontFamily + ", "
          + "fontSize=" + fontSize + ", "
          + "weight=" + weight
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FontDetail) {
        FontDetail that = (FontDetail) o;
        // fontSize is a primitive, so it is compared with == rather than equals.
        return this.typename.equals(that.typename)
         && ((this.fontFamily == null) ? (that.fontFamily == null) : this.fontFamily.equals(that.fontFamily))
         && this.fontSize == that.fontSize
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight));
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
        h ^= (fontFamily == null) ? 0 : fontFamily.hashCode();
        h *= 1000003;
        // The raw int goes straight into the hash: for fontSize 16, the running value is
        // multiplied by 1000003 and then XOR-ed with 16.
        h ^= fontSize;
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FontDetailMapper implements ResponseFieldMapper<FontDetail> {
      final Weight.WeightMapper weightMapper = new Weight.WeightMapper();

      @Override
      public FontDetail map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String fontFamily = reader.readString(fields[1]);
        // readInt yields an Integer that is unboxed into the int local, so a null fontSize in the
        // response throws NullPointerException here, before FontDetail is built.
        final int fontSize = reader.readInt(fields[2]);
        final Weight weight = reader.readObject(fields[3], new ResponseReader.ObjectReader<Weight>() {
          @Override
          public Weight read(ResponseReader reader) {
            return weightMapper.map(reader);
          }
        });
        return new FontDetail(__typename, fontFamily, fontSize, weight);
      }
    }
  }

  public static class Weight {
    /**
     * Weight is the leaf of the tree: it has only string fields and no nested mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("bold", "bold", null, true, Collections.emptyList()),
      ResponseField.forString("regular", "regular", null, true, Collections.emptyList())
    };

    final String typename;

    final String bold;

    final String regular;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Weight(String typename, String bold, String regular) {
      // Same non-null typename rule as the other nested classes; bold and regular may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.bold = bold;
      this.regular = regular;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], bold);
          writer.writeString(fields[2], regular);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Weight{"
          + "__typename=" + typename + ", "
          + "bold=" + bold + ", "
          + "regular=" + regular
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weight) {
        Weight that = (Weight) o;
        return this.typename.equals(that.typename)
         && ((this.bold == null) ? (that.bold == null) : this.bold.equals(that.bold))
         && ((this.regular == null) ? (that.regular == null) : this.regular.equals(that.regular));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example with bold and regular both null: the result is ((1000003 ^ typename hash)
        // × 1000003) × 1000003, with each XOR by 0 leaving the value unchanged.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (bold == null) ? 0 : bold.hashCode();
        h *= 1000003;
        h ^= (regular == null) ? 0 : regular.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class WeightMapper implements ResponseFieldMapper<Weight> {
      @Override
      public Weight map(ResponseReader reader) {
        // The three reads follow the fields indices 0, 1 and 2, which are also the indices the
        // marshaller writes.
        final String __typename = reader.readString(fields[0]);
        final String bold = reader.readString(fields[1]);
        final String regular = reader.readString(fields[2]);
        return new Weight(__typename, bold, regular);
      }
    }
  }
}
