/*
 * Defines a GraphQL query with no variables for a category tree three levels deep, together with
 * the typed classes that hold its reply for the Apollo client. The response is read through nested
 * mappers. Data.DataMapper reads the top list and hands each element to
 * GetVideoCategoryListMapper, which reads five scalars and passes each child to SubCategoryMapper,
 * which in turn uses SubCategory1Mapper for the leaves. Marshallers walk the same shape in the
 * opposite direction, writing each level in FIELDS order. Each result class keeps final fields and
 * caches its toString and hashCode on first use.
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

public final class VideoCategoriesQuery implements Query<VideoCategoriesQuery.Data, VideoCategoriesQuery.Data, Operation.Variables>, OperationDefaults<VideoCategoriesQuery.Data, VideoCategoriesQuery.Data, Operation.Variables> {
  /**
   * Selects the same five fields at every level and nests subCategories twice. That is why the
   * Java side needs three element classes, GetVideoCategoryList, SubCategory and SubCategory1, and
   * why the last has no subCategories field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query VideoCategories {\n"
          + "  getVideoCategoryList {\n"
          + "    __typename\n"
          + "    nid\n"
          + "    name\n"
          + "    parent\n"
          + "    image\n"
          + "    subCategories {\n"
          + "      __typename\n"
          + "      nid\n"
          + "      name\n"
          + "      parent\n"
          + "      image\n"
          + "      subCategories {\n"
          + "        __typename\n"
          + "        nid\n"
          + "        name\n"
          + "        parent\n"
          + "        image\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VideoCategories";
    }
  };

  /**
   * The query takes no arguments, so variables() returns the library's shared empty Variables
   * object.
   */
  private final Operation.Variables defaultVariables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "49c4251f08f38d8dbc1e90402b3504d85fa123cc21c85d459b39afef921d6c7f";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return defaultVariables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * There is nothing to set, so build just returns a new query. Any two instances send the same
     * document with the same empty variables.
     */
    public VideoCategoriesQuery build() {
      return new VideoCategoriesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The null arguments mean getVideoCategoryList is requested without arguments. The true flag
     * marks the list optional, so videoCategoryList may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("getVideoCategoryList", "getVideoCategoryList", null, true, Collections.emptyList())
    };

    final List<GetVideoCategoryList> videoCategoryList;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<GetVideoCategoryList> videoCategoryList) {
      this.videoCategoryList = videoCategoryList;
    }

    public List<GetVideoCategoryList> getVideoCategoryList() {
      return this.videoCategoryList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller, which recurses into its children.
          // The raw List handed to the ListWriter is the videoCategoryList passed in, so the cast
          // back to GetVideoCategoryList holds.
          writer.writeList(FIELDS[0], videoCategoryList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetVideoCategoryList item : (List<GetVideoCategoryList>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "getVideoCategoryList=" + videoCategoryList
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
        return (this.videoCategoryList == null ? that.videoCategoryList == null : this.videoCategoryList.equals(that.videoCategoryList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as the other classes. The flag is set only after cachedHashCode is
      // stored, so other threads never see the flag without the value. A null list contributes 0,
      // giving 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (videoCategoryList == null) ? 0 : videoCategoryList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every top-level element. It holds only its own
       * child mapper, so sharing it across elements carries no state between them.
       */
      final GetVideoCategoryList.GetVideoCategoryListMapper getVideoCategoryListMapper = new GetVideoCategoryList.GetVideoCategoryListMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and mapped by the shared child mapper.
        final List<GetVideoCategoryList> videoCategoryList = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetVideoCategoryList>() {
          @Override
          public GetVideoCategoryList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetVideoCategoryList>() {
              @Override
              public GetVideoCategoryList read(ResponseReader reader) {
                return getVideoCategoryListMapper.map(reader);
              }
            });
          }
        });
        return new Data(videoCategoryList);
      }
    }
  }

  public static class GetVideoCategoryList {
    /**
     * Index order is a contract. The mapper reads and the marshaller writes by positions 0 to 5,
     * so any reordering or insertion here must be matched in both. __typename, nid and parent are
     * marked required (false); name, image and subCategories are optional (true).
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forInt("parent", "parent", null, false, Collections.emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.emptyList()),
        ResponseField.forList("subCategories", "subCategories", null, true, Collections.emptyList())
    };

    /**
     * Never null, because the constructor rejects null. This lets equals and hashCode call methods
     * on typename without a null guard.
     */
    final String typename;

    final int nid;

    final String name;

    final int parent;

    final String image;

    /**
     * Holds second-level SubCategory objects. It may be null because the field is marked optional.
     */
    final List<SubCategory> subCategories;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked. name, image and subCategories may be null, and the two ints cannot
     * be.
     */
    public GetVideoCategoryList(String typename, int nid, String name, int parent, String image,
        List<SubCategory> subCategories) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.name = name;
      this.parent = parent;
      this.image = image;
      this.subCategories = subCategories;
    }

    public String getTypename() {
      return this.typename;
    }

    public int getNid() {
      return this.nid;
    }

    public String getName() {
      return this.name;
    }

    public int getParent() {
      return this.parent;
    }

    public String getImage() {
      return this.image;
    }

    public List<SubCategory> getSubCategories() {
      return this.subCategories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS index order, the same order GetVideoCategoryListMapper reads.
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], name);
          writer.writeInt(FIELDS[3], parent);
          writer.writeString(FIELDS[4], image);
          writer.writeList(FIELDS[5], subCategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SubCategory item : (List<SubCategory>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built on the first call and reused afterwards. Two racing threads may each build it,
        // producing the same text from the same final fields.
        cachedToString = "GetVideoCategoryList{"
            + "__typename=" + typename + ", "
            + "nid=" + nid + ", "
            + "name=" + name + ", "
            + "parent=" + parent + ", "
            + "image=" + image + ", "
            + "subCategories=" + subCategories
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoCategoryList) {
        GetVideoCategoryList that = (GetVideoCategoryList) o;
        // typename is compared without a null guard because the constructor forbids null. Each
        // nullable field counts as equal when both sides are null.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && this.parent == that.parent
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.subCategories == null ? that.subCategories == null : this.subCategories.equals(that.subCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies the running value by 1000003 and XORs in the next field, and int
      // overflow wraps silently. Null fields add 0, and ints are XORed directly. For example, if
      // typename is "A" (hash 65), the first step gives 1 * 1000003 ^ 65 = 999938.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= parent;
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (subCategories == null) ? 0 : subCategories.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetVideoCategoryListMapper implements ResponseFieldMapper<GetVideoCategoryList> {
      /**
       * Created once per GetVideoCategoryListMapper and reused for every subcategory it reads.
       */
      final SubCategory.SubCategoryMapper subCategoryMapper = new SubCategory.SubCategoryMapper();

      @Override
      public GetVideoCategoryList map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final int parent = reader.readInt(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        // Each second-level element is read as an object and mapped by the shared
        // SubCategoryMapper. The nesting ends one level further down in SubCategory1Mapper.
        final List<SubCategory> subCategories = reader.readList(FIELDS[5], new ResponseReader.ListReader<SubCategory>() {
          @Override
          public SubCategory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SubCategory>() {
              @Override
              public SubCategory read(ResponseReader reader) {
                return subCategoryMapper.map(reader);
              }
            });
          }
        });
        // The constructor throws if typename is null, so a missing __typename stops the mapping of
        // this element.
        return new GetVideoCategoryList(typename, nid, name, parent, image, subCategories);
      }
    }
  }

  /**
   * The second level of the tree. It has the same five scalars as GetVideoCategoryList, but its
   * children are SubCategory1 objects, which carry no list of their own.
   */
  public static class SubCategory {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forInt("parent", "parent", null, false, Collections.emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.emptyList()),
        ResponseField.forList("subCategories", "subCategories", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final String name;

    final int parent;

    final String image;

    final List<SubCategory1> subCategories;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SubCategory(String typename, int nid, String name, int parent, String image,
        List<SubCategory1> subCategories) {
      // Same rule as the top level: a null typename fails here, whichever caller passes it.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.name = name;
      this.parent = parent;
      this.image = image;
      this.subCategories = subCategories;
    }

    public int getNid() {
      return this.nid;
    }

    public String getName() {
      return this.name;
    }

    public String getImage() {
      return this.image;
    }

    public List<SubCategory1> getSubCategories() {
      return this.subCategories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], name);
          writer.writeInt(FIELDS[3], parent);
          writer.writeString(FIELDS[4], image);
          // Hands each child to the SubCategory1 marshaller, which writes only scalars and so ends
          // the nesting.
          writer.writeList(FIELDS[5], subCategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SubCategory1 item : (List<SubCategory1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SubCategory{"
            + "__typename=" + typename + ", "
            + "nid=" + nid + ", "
            + "name=" + name + ", "
            + "parent=" + parent + ", "
            + "image=" + image + ", "
            + "subCategories=" + subCategories
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubCategory) {
        SubCategory that = (SubCategory) o;
        // Relies on the same non-null typename invariant. The subCategories lists are compared by
        // List.equals, element by element, through SubCategory1.equals.
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && this.parent == that.parent
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.subCategories == null ? that.subCategories == null : this.subCategories.equals(that.subCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds six fields, the list last, in the same multiply-then-XOR pattern. Because a list's
      // hash depends on its elements, this value follows the SubCategory1 hashes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= parent;
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (subCategories == null) ? 0 : subCategories.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SubCategoryMapper implements ResponseFieldMapper<SubCategory> {
      /**
       * One leaf mapper per SubCategoryMapper, shared by every element of the third-level list.
       */
      final SubCategory1.SubCategory1Mapper subCategory1Mapper = new SubCategory1.SubCategory1Mapper();

      @Override
      public SubCategory map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final int parent = reader.readInt(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        // Reads the third-level list the same way as the level above, ending at
        // SubCategory1Mapper, which reads no list.
        final List<SubCategory1> subCategories = reader.readList(FIELDS[5], new ResponseReader.ListReader<SubCategory1>() {
          @Override
          public SubCategory1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SubCategory1>() {
              @Override
              public SubCategory1 read(ResponseReader reader) {
                return subCategory1Mapper.map(reader);
              }
            });
          }
        });
        return new SubCategory(typename, nid, name, parent, image, subCategories);
      }
    }
  }

  /**
   * The leaf of the category tree. The query selects no subCategories at this depth, so FIELDS has
   * five entries and nothing nested.
   */
  public static class SubCategory1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forInt("parent", "parent", null, false, Collections.emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.emptyList())
    };

    final String typename;

    final int nid;

    final String name;

    final int parent;

    final String image;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SubCategory1(String typename, int nid, String name, int parent, String image) {
      // Keeps the same non-null typename rule as the outer levels, which equals and hashCode here
      // depend on.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.name = name;
      this.parent = parent;
      this.image = image;
    }

    public int getNid() {
      return this.nid;
    }

    public String getName() {
      return this.name;
    }

    /**
     * Writes only scalars, in FIELDS order, so no ListWriter is needed at this level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], nid);
          writer.writeString(FIELDS[2], name);
          writer.writeInt(FIELDS[3], parent);
          writer.writeString(FIELDS[4], image);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SubCategory1{"
            + "__typename=" + typename + ", "
            + "nid=" + nid + ", "
            + "name=" + name + ", "
            + "parent=" + parent + ", "
            + "image=" + image
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubCategory1) {
        SubCategory1 that = (SubCategory1) o;
        return this.typename.equals(that.typename)
         && this.nid == that.nid
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && this.parent == that.parent
         && (this.image == null ? that.image == null : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds five fields in the same pattern. With nid 0 and parent 0, those steps only multiply,
      // since XOR with 0 leaves the value unchanged.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= parent;
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SubCategory1Mapper implements ResponseFieldMapper<SubCategory1> {
      @Override
      public SubCategory1 map(ResponseReader reader) {
        // Reads the five leaf fields in index order and builds the object directly, with no child
        // mapper needed.
        final String typename = reader.readString(FIELDS[0]);
        final int nid = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final int parent = reader.readInt(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        return new SubCategory1(typename, nid, name, parent, image);
      }
    }
  }
}
