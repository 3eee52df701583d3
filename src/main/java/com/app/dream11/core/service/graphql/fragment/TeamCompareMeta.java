/*
 * Reads a user team record from a GraphQL response and writes it back out in the same form. Mapper
 * reads the top-level fields by position in $responseFields and delegates the user object to
 * User.Mapper, which in turn delegates each artwork entry to Artwork.Mapper. marshaller walks the
 * same positions and calls the nested marshallers for user and its artwork. Each nested class
 * keeps its own field array, so the selection at each level of FRAGMENT_DEFINITION must stay in
 * step with the array of the class that reads that level.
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
 * The TeamCompareMeta fragment: a compared team with its owner, rank and points.
 */
public class TeamCompareMeta {
  /**
   * Nested selections map to nested classes: user goes to User, and user.artwork goes to this
   * file's own Artwork.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TeamCompareMeta on UserTeam {\n"
      + "  __typename\n"
      + "  user {\n"
      + "    __typename\n"
      + "    id\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "  id\n"
      + "  name\n"
      + "  rank\n"
      + "  points\n"
      + "}";

  /**
   * Mapper and marshaller index this array by position 0 to 5, so its order is fixed. __typename,
   * id and name are required; user, rank and points are optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("points", "points", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("UserTeam"));

  final String __typename;

  final User user;

  final int id;

  final String name;

  final Integer rank;

  final Double points;

  /**
   * __typename and name go through checkNotNull. user, rank and points stay nullable, so callers
   * must check rank and points before unboxing them to int or double.
   */
  public TeamCompareMeta(String __typename, User user, int id, String name, Integer rank, Double points) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.user = user;
    this.id = id;
    this.name = Preconditions3.checkNotNull(name, "name == null");
    this.rank = rank;
    this.points = points;
  }

  public String __typename() {
    return this.__typename;
  }

  public User user() {
    return this.user;
  }

  public int id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public Integer rank() {
    return this.rank;
  }

  public Double points() {
    return this.points;
  }

  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A missing user is written as null instead of calling a nested marshaller.
        writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
        writer.writeInt($responseFields[2], id);
        writer.writeString($responseFields[3], name);
        writer.writeInt($responseFields[4], rank);
        writer.writeDouble($responseFields[5], points);
      }
    };
  }

  public static final class Mapper implements ResponseMapper<TeamCompareMeta> {
    /**
     * Built once per Mapper and reused for the user object of every team mapped.
     */
    final User.Mapper userFieldMapper = new User.Mapper();

    @Override
    public TeamCompareMeta map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readNested gives the callback a reader for the user object, and the callback delegates to
      // User.Mapper.
      final User user = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader reader) {
          return userFieldMapper.map(reader);
        }
      });
      final int id = reader.readInt($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      // rank and points are held boxed so that they can be null, unlike id, which is a primitive
      // int.
      final Integer rank = reader.readInt($responseFields[4]);
      final Double points = reader.readDouble($responseFields[5]);
      return new TeamCompareMeta(__typename, user, id, name, rank, points);
    }
  }
  /**
   * The team owner as selected inside this fragment: only an id and artwork, with no name. It is a
   * separate type from GUser, although both describe a user.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("artwork", "artwork", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final List<Artwork> artwork;

    /**
     * Only __typename is checked; artwork may be null.
     */
    public User(String __typename, int id, List<Artwork> artwork) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.artwork = artwork;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public List<Artwork> artwork() {
      return this.artwork;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          // Each element is cast to this file's Artwork and written as its own nested object.
          writer.writeList($responseFields[2], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Artwork) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseMapper<User> {
      /**
       * Shared across all artwork elements of every user this Mapper reads.
       */
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        // One nested object is read per list element and mapped by artworkFieldMapper.
        final List<Artwork> artwork = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        return new User(__typename, id, artwork);
      }
    }
  }

  /**
   * Same shape as GUser.Artwork but a distinct class, so an instance of one cannot be passed where
   * the other is expected.
   */
  public static class Artwork {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    /**
     * src is required here, as is __typename.
     */
    public Artwork(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String src() {
      return this.src;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Artwork> {

      @Override
      public Artwork map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }
}
