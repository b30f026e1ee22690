/*
 * Describes one GraphQL query for Apollo: its document, its single variable and the mapping of its
 * result. Callers build it through the constructor or the Builder. Apollo sends QUERY_DOCUMENT
 * with the Variables map, then feeds the response to the DataMapper from responseFieldMapper(),
 * which builds a Data holding the searchUsers list. Data.marshaller() writes that list back out
 * with the same field indices the mapper reads.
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
 * The @mention user search of the comments screen: the users whose name contains text, each as a
 * GetUserSearchResult (uid, name, picture, job title, market).
 */
public final class UserSearchQuery implements Query<UserSearchQuery.Data, UserSearchQuery.Data, UserSearchQuery.Variables>, OperationDefaults<UserSearchQuery.Data, UserSearchQuery.Data, UserSearchQuery.Variables> {
  /**
   * Minified once when the class loads. $text is declared String!, which is why the constructor
   * rejects a null text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UserSearch($text: String!) {\n"
          + "  searchUsers(text: $text) {\n"
          + "    __typename\n"
          + "    uid\n"
          + "    name\n"
          + "    profileImageUrl\n"
          + "    jobTitle\n"
          + "    market\n"
          + "  }\n"
          + "}"
  );

  /**
   * Its name must equal the operation name in QUERY_DOCUMENT, and operationId() returns the same
   * string.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserSearch";
    }
  };

  private final UserSearchQuery.Variables variables;

  public UserSearchQuery(String text) {
    // Builder.build() passes its field through unchecked, so a Builder whose text() was never
    // called fails here too.
    Utils.checkNotNull(text, "text == null");
    this.variables = new UserSearchQuery.Variables(text);
  }

  @Override
  public String operationId() {
    return "UserSearch";
  }

  @Override
  public ResponseFieldMapper<UserSearchQuery.Data> responseFieldMapper() {
    return new UserSearchQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The two flags pass straight to the composer. The shorter overloads in OperationDefaults call
   * the composer themselves with false and true instead of going through this method.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UserSearchQuery.Variables variables() {
    return variables;
  }

  /**
   * Data serves as both the parsed and the wrapped type, so the value is returned as is.
   */
  @Override
  public UserSearchQuery.Data wrapData(UserSearchQuery.Data data) {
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
    private String text;

    Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public UserSearchQuery build() {
      return new UserSearchQuery(text);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String text;

    /**
     * Transient, so Java serialization leaves it out. It holds only the text key, which must match
     * both the name marshaller() writes and $text in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String text) {
      this.text = text;
      this.valueMap.put("text", text);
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
          writer.writeString("text", text);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one top-level field is searchUsers, read as a list and marked optional. Its text
     * argument is bound to the $text variable rather than a literal. Both marshaller and
     * DataMapper reach it as FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("searchUsers", "searchUsers", new UnmodifiableMapBuilder<String, Object>(1)
        .put("text", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "text")
        .build())
        .build(), true, Collections.emptyList())
    };

    final List<GetUserSearchResult> users;

    public Data(List<GetUserSearchResult> users) {
      this.users = users;
    }

    public List<GetUserSearchResult> getUsers() {
      return users;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], users, new ResponseWriter.ListWriter<GetUserSearchResult>() {
            @Override
            public void write(List<? extends GetUserSearchResult> items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item gets its own marshaller that captures it, so a null item would throw
              // when its typename is read.
              for (final GetUserSearchResult user : items) {
                listItemWriter.writeObject(new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter w) {
                    // Indices 0 to 5 follow the selection order in QUERY_DOCUMENT and pair each
                    // value with the GetUserSearchResult.FIELDS entry at that position. DataMapper
                    // reads with the same indices, so the two must change together.
                    ResponseField[] f = GetUserSearchResult.FIELDS;
                    w.writeString(f[0], user.typename);
                    w.writeString(f[1], user.uid);
                    w.writeString(f[2], user.name);
                    w.writeString(f[3], user.profileImageUrl);
                    w.writeString(f[4], user.jobTitle);
                    w.writeString(f[5], user.market);
                  }
                });
              }
            }
          });
        }
      };
    }

    /**
     * Holds no state, and responseFieldMapper() makes a new one on each call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Every list element is read as a nested object. Each is built with the no-argument
        // constructor and then filled field by field, in the same index order the marshaller
        // writes.
        final List<GetUserSearchResult> users = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetUserSearchResult>() {
          @Override
          public GetUserSearchResult read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetUserSearchResult>() {
              @Override
              public GetUserSearchResult read(ResponseReader r) {
                ResponseField[] f = GetUserSearchResult.FIELDS;
                GetUserSearchResult user = new GetUserSearchResult();
                user.typename = r.readString(f[0]);
                user.uid = r.readString(f[1]);
                user.name = r.readString(f[2]);
                user.profileImageUrl = r.readString(f[3]);
                user.jobTitle = r.readString(f[4]);
                user.market = r.readString(f[5]);
                return user;
              }
            });
          }
        });
        return new Data(users);
      }
    }
  }
}
