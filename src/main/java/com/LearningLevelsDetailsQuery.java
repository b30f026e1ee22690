/*
 * Describes one GraphQL query to the Apollo runtime: its minified document, operation name and id,
 * four Int variables, and the mappers that turn a JSON reply into Data,
 * GetLearninglevelDetailsStaticData, Pager and a list of Content. Callers fill Variables through
 * Builder; Apollo calls composeRequestBody to send the query and responseFieldMapper to read the
 * reply. In each response class a FIELDS array is read by index in its Mapper and written in the
 * same order by its marshaller, so FIELDS, mapper and marshaller must change together and must
 * match the document's field list.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/**
 * Query for one page of a level's modules: the static half of LearningLevelsDetailsDynamicData,
 * with the same variables. The response carries a pager with the total count and the modules.
 */
public final class LearningLevelsDetailsQuery implements Query<LearningLevelsDetailsQuery.Data, LearningLevelsDetailsQuery.Data, LearningLevelsDetailsQuery.Variables>, OperationDefaults<LearningLevelsDetailsQuery.Data, LearningLevelsDetailsQuery.Data, LearningLevelsDetailsQuery.Variables> {
  /**
   * minify collapses the whitespace of the document; each field it selects must appear in the
   * FIELDS arrays below, or its value is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LearningLevelsDetailsStaticData($offset:Int!, $limit:Int!, $levelId:Int!, $pageNumber:Int!) {\n"
      + "  getLearninglevelDetailsStaticData(offset:$offset, limit:$limit, levelId:$levelId, pageNumber:$pageNumber) {\n"
      + "    __typename\n"
      + "    pager {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    content {\n"
      + "      __typename\n"
      + "      nid\n"
      + "      title\n"
      + "      titleEng\n"
      + "      image\n"
      + "      points\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name inside QUERY_DOCUMENT, not the class name.
      return "LearningLevelsDetailsStaticData";
    }
  };

  private final Variables variables;

  public LearningLevelsDetailsQuery(int offset, int limit, int levelId, int pageNumber) {
    variables = new Variables(offset, limit, levelId, pageNumber);
  }

  @Override
  public String operationId() {
    // Fixed id that Apollo may send in place of the document when persisted queries are enabled;
    // it belongs to this document.
    return "5d795bd68f346c4d22843f3b912810ea961e2c1490ba4ddc83fd90b82b5a55d5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the body carries the operation id, the full document, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and the wrapped data have the same type here, so no conversion is done.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper for each call; it holds only the child mappers it uses.
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Fields left unset stay 0: builder().nid(5).page(2).build() sends offset 0, limit 0, levelId
     * 5 and pageNumber 2.
     */
    private int offset;

    private int limit;

    private int levelId;

    private int pageNumber;

    Builder() {
    }

    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * The level (course) whose modules are listed: the levelId variable.
     */
    public Builder nid(int levelId) {
      // Sets levelId, so the method name and the variable name differ.
      this.levelId = levelId;
      return this;
    }

    /**
     * The page to load, counted from 0: the pageNumber variable.
     */
    public Builder page(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    public LearningLevelsDetailsQuery build() {
      // Nothing is checked here; any combination of ints is accepted.
      return new LearningLevelsDetailsQuery(offset, limit, levelId, pageNumber);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient so it is left out of Java serialization; LinkedHashMap keeps the order offset,
     * limit, levelId, pageNumber.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int offset;

    private final int limit;

    private final int levelId;

    private final int pageNumber;

    Variables(int offset, int limit, int levelId, int pageNumber) {
      this.offset = offset;
      this.limit = limit;
      this.levelId = levelId;
      this.pageNumber = pageNumber;
      this.valueMap.put("offset", offset);
      this.valueMap.put("limit", limit);
      this.valueMap.put("levelId", levelId);
      this.valueMap.put("pageNumber", pageNumber);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the values sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each value is written as an Int, matching the Int! declarations in the document.
          writer.writeInt("offset", offset);
          writer.writeInt("limit", limit);
          writer.writeInt("levelId", levelId);
          writer.writeInt("pageNumber", pageNumber);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments are variable references that Apollo resolves from Variables, for example when
     * building the cache key of this field; the true flag marks the field as optional, so it may
     * be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getLearninglevelDetailsStaticData", "getLearninglevelDetailsStaticData", new UnmodifiableMapBuilder<String, Object>(4)
                .put("offset", variable("offset"))
                .put("limit", variable("limit"))
                .put("levelId", variable("levelId"))
                .put("pageNumber", variable("pageNumber"))
              .build(), true, Collections.emptyList())
    };

    final GetLearninglevelDetailsStaticData learninglevelDetailsStaticData;

    public Data(GetLearninglevelDetailsStaticData learninglevelDetailsStaticData) {
      this.learninglevelDetailsStaticData = learninglevelDetailsStaticData;
    }

    /**
     * Null when the server returns no object for this field.
     */
    public GetLearninglevelDetailsStaticData getLearninglevelDetailsStaticData2() {
      return this.learninglevelDetailsStaticData;
    }

    /**
     * Builds the map form Apollo uses for an argument that refers to a named variable.
     */
    private static Map<String, Object> variable(String name) {
      return new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", name)
          .build();
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null, matching the optional flag in FIELDS.
          writer.writeObject(FIELDS[0], learninglevelDetailsStaticData != null ? learninglevelDetailsStaticData.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper, reused for each map call of this mapper.
       */
      final GetLearninglevelDetailsStaticData.Mapper fieldMapper = new GetLearninglevelDetailsStaticData.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetLearninglevelDetailsStaticData learninglevelDetailsStaticData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetLearninglevelDetailsStaticData>() {
          @Override
          public GetLearninglevelDetailsStaticData read(ResponseReader reader) {
            return fieldMapper.map(reader);
          }
        });
        return new Data(learninglevelDetailsStaticData);
      }
    }
  }

  public static class GetLearninglevelDetailsStaticData {
    /**
     * Only __typename is required; pager and content are optional and may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pager", "pager", null, true, Collections.emptyList()),
      ResponseField.forList("content", "content", null, true, Collections.emptyList())
    };

    final String __typename;

    final Pager pager;

    final List<Content> content;

    public GetLearninglevelDetailsStaticData(String __typename, Pager pager, List<Content> content) {
      // checkNotNull throws with this message when the reply lacks __typename.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pager = pager;
      this.content = content;
    }

    public Pager getPageInfo() {
      return this.pager;
    }

    public List<Content> getContents() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], pager != null ? pager.marshaller() : null);
          // Each list item writes itself through its own marshaller; a null content list is handed
          // to writeList as it is.
          writer.writeList(FIELDS[2], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list is cast to List<Content>, which holds because only content is passed
              // in.
              for (Content $item : (List<Content>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetLearninglevelDetailsStaticData> {
      final Pager.PagerMapper pagerFieldMapper = new Pager.PagerMapper();

      final Content.ContentMapper contentFieldMapper = new Content.ContentMapper();

      @Override
      public GetLearninglevelDetailsStaticData map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Pager pager = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pager>() {
          @Override
          public Pager read(ResponseReader reader) {
            return pagerFieldMapper.map(reader);
          }
        });
        // readList calls read once per element and returns null when the field is absent or null.
        final List<Content> content = reader.readList(FIELDS[2], new ResponseReader.ListReader<Content>() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
              @Override
              public Content read(ResponseReader reader) {
                return contentFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetLearninglevelDetailsStaticData(__typename, pager, content);
      }
    }
  }

  public static class Pager {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required in FIELDS, so the reply must carry a count.
     */
    final int count;

    public Pager(String __typename, int count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    /**
     * The total number of modules of the level, over all pages.
     */
    public int getTotalCount() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], count);
        }
      };
    }

    public static final class PagerMapper implements ResponseFieldMapper<Pager> {
      @Override
      public Pager map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int count = reader.readInt(FIELDS[1]);
        return new Pager(__typename, count);
      }
    }
  }

  public static class Content {
    /**
     * nid is required; title, titleEng, image and points may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("titleEng", "titleEng", null, true, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList()),
      ResponseField.forString("points", "points", null, true, Collections.emptyList())
    };

    final String __typename;

    final int nid;

    final String title;

    final String titleEng;

    final String image;

    final String points;

    public Content(String __typename, int nid, String title, String titleEng, String image,
        String points) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nid = nid;
      this.title = title;
      this.titleEng = titleEng;
      this.image = image;
      this.points = points;
    }

    public int getNid() {
      return this.nid;
    }

    public String getTitle() {
      return this.title;
    }

    /**
     * Returns the same value as getTitle.
     */
    public String title() {
      return this.title;
    }

    public String getTitleEng() {
      return this.titleEng;
    }

    public String image() {
      return this.image;
    }

    public String getPoints() {
      return this.points;
    }

    /**
     * Returns the same value as getPoints.
     */
    public String points() {
      return this.points;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], titleEng);
          writer.writeString(FIELDS[4], image);
          writer.writeString(FIELDS[5], points);
        }
      };
    }

    public static final class ContentMapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String titleEng = reader.readString(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        final String points = reader.readString(FIELDS[5]);
        return new Content(__typename, nid, title, titleEng, image, points);
      }
    }
  }
}
