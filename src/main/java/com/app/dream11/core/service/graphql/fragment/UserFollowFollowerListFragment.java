/*
 * Reads a PaginatedUsers result: a list of edges, each carrying the fields of the
 * userFollowFollowerData fragment, plus a pageInfo object. Mapper reads the fields by position and
 * sends each edge to Edge.Mapper and pageInfo to PageInfo.Mapper. Edge.Mapper reads the edge's
 * type name and lets Fragments.Mapper decide from that name whether UserFollowFollowerData.Mapper
 * runs. marshaller reverses the walk: it writes each edge's own __typename, then writes the spread
 * fragment's fields into the same object.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;

/**
 * The userFollowFollowerListFragment fragment: one page of followers or followings.
 */
public class UserFollowFollowerListFragment {
  /**
   * The edges selection holds only a fragment spread besides __typename, so an edge's data lives
   * in Edge.Fragments rather than in fields of Edge.
   */
  public static final String FRAGMENT_DEFINITION = "fragment userFollowFollowerListFragment on PaginatedUsers {\n"
      + "  __typename\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    ...userFollowFollowerData\n"
      + "  }\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    nextPage\n"
      + "  }\n"
      + "}";

  /**
   * Mapper.map and marshaller both use positions 0 to 2. edges is optional; __typename and
   * pageInfo are required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PaginatedUsers"));

  final String __typename;

  final List<Edge> edges;

  final PageInfo pageInfo;

  /**
   * pageInfo goes through checkNotNull and edges does not, so edges may be null and callers must
   * check it before iterating.
   */
  public UserFollowFollowerListFragment(String __typename, List<Edge> edges, PageInfo pageInfo) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.edges = edges;
    this.pageInfo = Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public List<Edge> edges() {
    return this.edges;
  }

  public PageInfo pageInfo() {
    return this.pageInfo;
  }

  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Each item is cast to Edge and written through its marshaller, which emits the edge's
        // typename and fragment fields as one nested object.
        writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Edge) item).marshaller());
            }
          }
        });
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseMapper<UserFollowFollowerListFragment> {
    /**
     * Both mappers are created once per Mapper and reused for every edge and for the page info.
     */
    final Edge.Mapper edgeFieldMapper = new Edge.Mapper();
    final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

    @Override
    public UserFollowFollowerListFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Edge>() {
        @Override
        public Edge read(ResponseReader.FieldSource source) {
          return source.readNestedObject(new ResponseReader.ObjectReader<Edge>() {
            @Override
            public Edge read(ResponseReader reader) {
              return edgeFieldMapper.map(reader);
            }
          });
        }
      });
      // pageInfo is read as one nested object, and the constructor then passes it through
      // checkNotNull.
      final PageInfo pageInfo = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
        @Override
        public PageInfo read(ResponseReader reader) {
          return pageInfoFieldMapper.map(reader);
        }
      });
      return new UserFollowFollowerListFragment(__typename, edges, pageInfo);
    }
  }
  /**
   * One list entry: the type name plus the fragment data, with no other fields of its own.
   */
  public static class Edge {
    /**
     * The second entry is a fragment condition keyed on __typename with the single type name
     * Opponent. readConditional uses it to supply the concrete type of the edge.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Opponent"))
    };

    final String __typename;

    final Fragments fragments;

    public Edge(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so they sit beside __typename in
          // one object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Edge> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The KeyedReader receives the edge's type name as conditionalType, together with a reader
        // for the edge, and forwards both to Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Edge(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into an edge. Only userFollowFollowerData is selected, and it
     * is required.
     */
    public static class Fragments {
      final UserFollowFollowerData userFollowFollowerData;

      public Fragments(UserFollowFollowerData userFollowFollowerData) {
        this.userFollowFollowerData = Preconditions3.checkNotNull(userFollowFollowerData, "userFollowFollowerData == null");
      }

      public UserFollowFollowerData userFollowFollowerData() {
        return this.userFollowFollowerData;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            userFollowFollowerData.marshaller().marshal(writer);
          }
        };
      }

      public static final class Mapper {
        final UserFollowFollowerData.Mapper userFollowFollowerDataFieldMapper = new UserFollowFollowerData.Mapper();

        /**
         * For example, with conditionalType "Opponent", UserFollowFollowerData.Mapper runs only if
         * that name is listed in UserFollowFollowerData.POSSIBLE_TYPES. Otherwise the variable
         * stays null and reaches checkNotNull, so every edge must be of a type the spread fragment
         * covers.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          UserFollowFollowerData userFollowFollowerData = null;
          if (UserFollowFollowerData.POSSIBLE_TYPES.contains(conditionalType)) {
            userFollowFollowerData = userFollowFollowerDataFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(userFollowFollowerData, "userFollowFollowerData == null"));
        }
      }
    }
  }

  /**
   * Paging data for the list. nextPage is an Integer and may be null, so callers must check it
   * before unboxing.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nextPage", "nextPage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer nextPage;

    public PageInfo(String __typename, Integer nextPage) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.nextPage = nextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer nextPage() {
      return this.nextPage;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], nextPage);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<PageInfo> {

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // nextPage is optional in $responseFields, which is why it is held boxed.
        final Integer nextPage = reader.readInt($responseFields[1]);
        return new PageInfo(__typename, nextPage);
      }
    }
  }
}
