package com;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged query for bookmarked tool data. The pager carries a count and content carries one entry
 * per tool. The response data type fills both of the first two type arguments, and e returns its
 * input unchanged.
 */
public final class BookmarkedToolsStaticDataQuery implements t0.q_2<BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData, BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData, BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataVariables> {
  public static final String queryDocument = v0.l_2.a(
      "query BookmarkedToolsStaticData($pageNumber:Int!) {\n"
        +"  getBookmarkedToolsStaticData(pageNumber:$pageNumber) {\n"
        +"    __typename\n"
        +"    pager {\n"
        +"      __typename\n"
        +"      count\n"
        +"    }\n"
        +"    content {\n"
        +"      __typename\n"
        +"      nid\n"
        +"      title\n"
        +"      titleEng\n"
        +"      categoryEng\n"
        +"      subTitle\n"
        +"      imageSmall\n"
        +"      type\n"
        +"      points\n"
        +"      pdfUrl\n"
        +"    }\n"
        +"  }\n"
        +"}"
  );

  public static final t0.p_2 operationName = new t0.p_2() {
    @Override public String name() {
      return "BookmarkedToolsStaticData";
    }
  };

  private final BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataVariables variables;

  /**
   * pageNumber is stored as given, with no range check. Zero and negative values reach the Int!
   * variable unchanged.
   */
  public BookmarkedToolsStaticDataQuery(int pageNumber) {
    variables = new BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataVariables(pageNumber);
  }

  @Override
  public String a() {
    return "d6f9147bcf25b4660eefdc00f5dbc5d546b04a0fd79a372c4b4fdbc4348cb0c9";
  }

  @Override
  public String c() {
    return queryDocument;
  }

  @Override
  public v0.n_2<BookmarkedToolsStaticDataData> b() {
    return new BookmarkedToolsStaticDataData.BookmarkedToolsStaticDataDataMapper();
  }

  @Override
  public BookmarkedToolsStaticDataVariables f() {
    return variables;
  }

  @Override
  public BookmarkedToolsStaticDataData e(BookmarkedToolsStaticDataData data) {
    return data;
  }

  @Override
  public kd.h_2 d(boolean autoPersistQueries, boolean withResponseFields,
      t0.u_2 scalarTypeAdapters) {
    return v0.i_2.a(BookmarkedToolsStaticDataQuery.this, autoPersistQueries, withResponseFields, scalarTypeAdapters);
  }

  @Override
  public t0.p_2 name() {
    return operationName;
  }

  public static BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataBuilder builder() {
    return new BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataBuilder();
  }

  public static final class BookmarkedToolsStaticDataBuilder {
    private int pageNumber;

    BookmarkedToolsStaticDataBuilder() {
    }

    public BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataBuilder pageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    /**
     * pageNumber is 0 if the setter was never called, because an int field defaults to 0.
     */
    public BookmarkedToolsStaticDataQuery build() {
      return new BookmarkedToolsStaticDataQuery(pageNumber);
    }
  }

  public static final class BookmarkedToolsStaticDataVariables extends t0.o_2.c_2 {
    private final int pageNumber;

    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    BookmarkedToolsStaticDataVariables(int pageNumber) {
      this.pageNumber = pageNumber;
      // The int is autoboxed to Integer in the map.
      this.variablesMap.put("pageNumber", pageNumber);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public v0.f_2 b() {
      return new v0.f_2() {
        @Override
        public void a(v0.g_2 writer) {
          // This writes the field directly rather than reading variablesMap, so both must list the
          // same variables.
          writer.a("pageNumber", pageNumber);
        }
      };
    }
  }

  public static class BookmarkedToolsStaticDataData implements t0.o_2.b_2 {
    final  GetBookmarkedToolsStaticData bookmarkedToolsStaticData;

    /**
     * The pageNumber argument is marked as kind Variable named pageNumber, which binds it to
     * $pageNumber in queryDocument. The names must match.
     */
    static final t0.s_2[] fields = new t0.s_2[] {
      t0.s_2.e("getBookmarkedToolsStaticData", "getBookmarkedToolsStaticData"
          , new v0.r_2<>(1)
           .b("pageNumber", new v0.r_2<>(2)
           .b("kind", "Variable")
           .b("variableName", "pageNumber")
           .a()).a(), true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BookmarkedToolsStaticDataData(GetBookmarkedToolsStaticData bookmarkedToolsStaticData) {
      this.bookmarkedToolsStaticData = bookmarkedToolsStaticData;
    }

    public GetBookmarkedToolsStaticData getBookmarkedToolsStaticData() {
      return this.bookmarkedToolsStaticData;
    }

    @Override
    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.e(fields[0], bookmarkedToolsStaticData != null ? bookmarkedToolsStaticData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getBookmarkedToolsStaticData=" + bookmarkedToolsStaticData
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsStaticDataData) {
        BookmarkedToolsStaticDataData that = (BookmarkedToolsStaticDataData) o;
        return ((this.bookmarkedToolsStaticData == null) ? (that.bookmarkedToolsStaticData == null) : this.bookmarkedToolsStaticData.equals(that.bookmarkedToolsStaticData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed is set only after cachedHashCode. That lets the volatile flag publish the
      // value to other threads.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null payload the hash is 1000003.
        h ^= (bookmarkedToolsStaticData == null) ? 0 : this.bookmarkedToolsStaticData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BookmarkedToolsStaticDataDataMapper implements v0.n_2<BookmarkedToolsStaticDataData> {
      final GetBookmarkedToolsStaticData.GetBookmarkedToolsStaticDataMapper getBookmarkedToolsStaticDataMapper = new GetBookmarkedToolsStaticData.GetBookmarkedToolsStaticDataMapper();

      @Override
      public BookmarkedToolsStaticDataData map(v0.p_2 reader) {
        final GetBookmarkedToolsStaticData bookmarkedToolsStaticData = reader.a(fields[0], new v0.p_2.c_2<GetBookmarkedToolsStaticData>() {
          @Override
          public GetBookmarkedToolsStaticData read(v0.p_2 reader) {
            return getBookmarkedToolsStaticDataMapper.map(reader);
          }
        });
        return new BookmarkedToolsStaticDataData(bookmarkedToolsStaticData);
      }
    }
  }

  public static class GetBookmarkedToolsStaticData {
    final String typename;

    final  BookmarkedToolsPager pager;

    final  List<BookmarkedToolsContent> content;

    /**
     * The marshaller and the mapper index this array: 0 is __typename, 1 is pager, 2 is content.
     * Keep the order in step with both.
     */
    static final t0.s_2[] fields = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList())
    ,t0.s_2.e("pager", "pager", null, true, Collections.emptyList())
    ,t0.s_2.d("content", "content", null, true, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetBookmarkedToolsStaticData(String typename, BookmarkedToolsPager pager,
        List<BookmarkedToolsContent> content) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.pager = pager;
      // The list is kept by reference. toString and hashCode are cached on first use, so the list
      // must not change after construction or those results go stale.
      this.content = content;
    }

    public BookmarkedToolsPager getPager() {
      return this.pager;
    }

    public List<BookmarkedToolsContent> getContent() {
      return this.content;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(fields[0], typename);
          writer.e(fields[1], pager != null ? pager.marshaller() : null);
          // Items come through a raw List and are cast to BookmarkedToolsContent. A null element
          // would throw NullPointerException at item.marshaller().
          writer.b(fields[2], content, new v0.q_2.b_2() {
            @Override
            public void write(List items, v0.q_2.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.a(((BookmarkedToolsContent) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetBookmarkedToolsStaticData{"
          + "__typename=" + typename + ", "
          + "pager=" + pager + ", "
          + "content=" + content
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBookmarkedToolsStaticData) {
        GetBookmarkedToolsStaticData that = (GetBookmarkedToolsStaticData) o;
        return (this.typename.equals(that.typename))
         && ((this.pager == null) ? (that.pager == null) : this.pager.equals(that.pager))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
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
        // A null pager or content adds 0 before the next multiply, so null and an object whose
        // hash is 0 fold the same way.
        h ^= (pager == null) ? 0 : this.pager.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : this.content.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetBookmarkedToolsStaticDataMapper implements v0.n_2<GetBookmarkedToolsStaticData> {
      final BookmarkedToolsPager.BookmarkedToolsPagerMapper bookmarkedToolsPagerMapper = new BookmarkedToolsPager.BookmarkedToolsPagerMapper();

      final BookmarkedToolsContent.BookmarkedToolsContentMapper bookmarkedToolsContentMapper = new BookmarkedToolsContent.BookmarkedToolsContentMapper();

      @Override
      public GetBookmarkedToolsStaticData map(v0.p_2 reader) {
        final String typename = reader.f(fields[0]);
        final BookmarkedToolsPager pager = reader.a(fields[1], new v0.p_2.c_2<BookmarkedToolsPager>() {
          @Override
          public BookmarkedToolsPager read(v0.p_2 reader) {
            return bookmarkedToolsPagerMapper.map(reader);
          }
        });
        // Each list element is read with its own nested reader and mapped by the shared content
        // mapper. The mapper holds no per-call state, so one instance serves every element.
        final List<BookmarkedToolsContent> content = reader.d(fields[2], new v0.p_2.b_2<BookmarkedToolsContent>() {
          @Override
          public BookmarkedToolsContent read(v0.p_2.a_2 listItemReader) {
            return listItemReader.a(new v0.p_2.c_2<BookmarkedToolsContent>() {
              @Override
              public BookmarkedToolsContent read(v0.p_2 reader) {
                return bookmarkedToolsContentMapper.map(reader);
              }
            });
          }
        });
        return new GetBookmarkedToolsStaticData(typename, pager, content);
      }
    }
  }

  public static class BookmarkedToolsPager {
    final String typename;

    /**
     * count is a primitive int, so it can never hold null.
     */
    final  int count;

    static final t0.s_2[] fields = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList())
    ,t0.s_2.c("count", "count", null, false, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BookmarkedToolsPager(String typename, int count) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.count = count;
    }

    public int getCount() {
      return this.count;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(fields[0], typename);
          writer.d(fields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pager{"
          + "__typename=" + typename + ", "
          + "count=" + count
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsPager) {
        BookmarkedToolsPager that = (BookmarkedToolsPager) o;
        return (this.typename.equals(that.typename))
         && (this.count == that.count);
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
        // count is XORed in raw. For example, if the previous step gives h = 8 and count = 3, the
        // result is 8 ^ 3 = 11.
        h ^= count;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BookmarkedToolsPagerMapper implements v0.n_2<BookmarkedToolsPager> {
      @Override
      public BookmarkedToolsPager map(v0.p_2 reader) {
        final String typename = reader.f(fields[0]);
        final int count = reader.c(fields[1]);
        return new BookmarkedToolsPager(typename, count);
      }
    }
  }

  public static class BookmarkedToolsContent {
    final String typename;

    final  int nid;

    final  String title;

    final  String titleEng;

    final  String categoryEng;

    final  String subTitle;

    final  String imageSmall;

    final  String type;

    final  String points;

    final  String pdfUrl;

    /**
     * These ten fields are in the same order as the content selection in queryDocument. The
     * marshaller writes them and the mapper reads them by index 0 to 9. Adding a field means
     * updating the array, both of those, toString, equals and hashCode together.
     */
    static final t0.s_2[] fields = new t0.s_2[] {
      t0.s_2.f("__typename", "__typename", null, false, Collections.emptyList())
    ,t0.s_2.c("nid", "nid", null, false, Collections.emptyList())
    ,t0.s_2.f("title", "title", null, true, Collections.emptyList())
    ,t0.s_2.f("titleEng", "titleEng", null, true, Collections.emptyList())
    ,t0.s_2.f("categoryEng", "categoryEng", null, true, Collections.emptyList())
    ,t0.s_2.f("subTitle", "subTitle", null, true, Collections.emptyList())
    ,t0.s_2.f("imageSmall", "imageSmall", null, true, Collections.emptyList())
    ,t0.s_2.f("type", "type", null, true, Collections.emptyList())
    ,t0.s_2.f("points", "points", null, true, Collections.emptyList())
    ,t0.s_2.f("pdfUrl", "pdfUrl", null, true, Collections.emptyList())};

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BookmarkedToolsContent(String typename, int nid, String title,
        String titleEng, String categoryEng, String subTitle,
        String imageSmall, String type, String points,
        String pdfUrl) {
      this.typename = v0.s_2.b(typename, "__typename == null");
      this.nid = nid;
      this.title = title;
      this.titleEng = titleEng;
      this.categoryEng = categoryEng;
      this.subTitle = subTitle;
      this.imageSmall = imageSmall;
      this.type = type;
      this.points = points;
      this.pdfUrl = pdfUrl;
    }

    public int getNid() {
      return this.nid;
    }

    public String getTitle() {
      return this.title;
    }

    public String getTitleEng() {
      return this.titleEng;
    }


    public String getSubTitle() {
      return this.subTitle;
    }

    public String getImageSmall() {
      return this.imageSmall;
    }

    public String getType() {
      return this.type;
    }

    public String getPoints() {
      return this.points;
    }

    public String getPdfUrl() {
      return this.pdfUrl;
    }

    public v0.o_2 marshaller() {
      return new v0.o_2() {
        @Override
        public void marshal(v0.q_2 writer) {
          writer.f(fields[0], typename);
          writer.d(fields[1], nid);
          writer.f(fields[2], title);
          writer.f(fields[3], titleEng);
          writer.f(fields[4], categoryEng);
          writer.f(fields[5], subTitle);
          writer.f(fields[6], imageSmall);
          writer.f(fields[7], type);
          writer.f(fields[8], points);
          writer.f(fields[9], pdfUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Content{"
          + "__typename=" + typename + ", "
          + "nid=" + nid + ", "
          + "title=" + title + ", "
          + "titleEng=" + titleEng + ", "
          + "categoryEng=" + categoryEng + ", "
          + "subTitle=" + subTitle + ", "
          + "imageSmall=" + imageSmall + ", "
          + "type=" + type + ", "
          + "points=" + points + ", "
          + "pdfUrl=" + pdfUrl
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookmarkedToolsContent) {
        BookmarkedToolsContent that = (BookmarkedToolsContent) o;
        return (this.typename.equals(that.typename))
         && (this.nid == that.nid)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.titleEng == null) ? (that.titleEng == null) : this.titleEng.equals(that.titleEng))
         && ((this.categoryEng == null) ? (that.categoryEng == null) : this.categoryEng.equals(that.categoryEng))
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && ((this.imageSmall == null) ? (that.imageSmall == null) : this.imageSmall.equals(that.imageSmall))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.pdfUrl == null) ? (that.pdfUrl == null) : this.pdfUrl.equals(that.pdfUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The same step repeats for every field: multiply by 1000003, then XOR in the field's
        // hash, with int overflow wrapping silently. Null strings count as 0. Boolean, int and
        // String fields all go through this fold.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nid;
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (titleEng == null) ? 0 : this.titleEng.hashCode();
        h *= 1000003;
        h ^= (categoryEng == null) ? 0 : this.categoryEng.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : this.subTitle.hashCode();
        h *= 1000003;
        h ^= (imageSmall == null) ? 0 : this.imageSmall.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : this.points.hashCode();
        h *= 1000003;
        h ^= (pdfUrl == null) ? 0 : this.pdfUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BookmarkedToolsContentMapper implements v0.n_2<BookmarkedToolsContent> {
      @Override
      public BookmarkedToolsContent map(v0.p_2 reader) {
        final String typename = reader.f(fields[0]);
        // nid is a primitive int, so unlike the string fields after it, it has no null state.
        final int nid = reader.c(fields[1]);
        final String title = reader.f(fields[2]);
        final String titleEng = reader.f(fields[3]);
        final String categoryEng = reader.f(fields[4]);
        final String subTitle = reader.f(fields[5]);
        final String imageSmall = reader.f(fields[6]);
        final String type = reader.f(fields[7]);
        final String points = reader.f(fields[8]);
        final String pdfUrl = reader.f(fields[9]);
        return new BookmarkedToolsContent(typename, nid, title, titleEng, categoryEng, subTitle, imageSmall, type, points, pdfUrl);
      }
    }
  }
}
