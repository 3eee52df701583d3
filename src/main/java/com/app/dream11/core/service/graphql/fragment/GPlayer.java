/*
 * Describes one player as requested by the GPlayer fragment and converts between that shape and
 * typed objects. FRAGMENT_DEFINITION is the text a query includes, and $responseFields lists the
 * same fields in the order marshaller and Mapper use by index. GPlayer.Mapper reads the scalar
 * fields itself and delegates nested objects to the Artwork, Squad, Role and Type mappers it
 * holds. Role.Mapper in turn uses its own Artwork.Mapper for the role's images. Each class's
 * marshaller writes its fields back in the same order, passing every nested object to that
 * object's marshaller.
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
 * The GPlayer fragment: a player of a user team with squad, role and type.
 */
public class GPlayer {
  /**
   * Applies only to objects of type Player, as POSSIBLE_TYPES also states. The artwork selection
   * appears twice, at player level and inside role, and both map onto the one nested Artwork
   * class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GPlayer on Player {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  playerProfileDisplay\n"
      + "  points\n"
      + "  credits\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  squad {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "  isSelected\n"
      + "  role {\n"
      + "    __typename\n"
      + "    id\n"
      + "    pointMultiplier\n"
      + "    name\n"
      + "    shortName\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "  type {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "}";

  /**
   * Index order is 0 __typename, 1 id, 2 name, 3 playerProfileDisplay, 4 points, 5 credits, 6
   * artwork, 7 squad, 8 isSelected, 9 role, 10 type. playerProfileDisplay, artwork, isSelected and
   * role are nullable; every other field is not. marshaller and Mapper refer to entries only by
   * these positions, so adding or moving one shifts every later index in both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("playerProfileDisplay", "playerProfileDisplay", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("points", "points", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("credits", "credits", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("artwork", "artwork", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("squad", "squad", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isSelected", "isSelected", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("role", "role", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Type names this fragment can apply to: a single entry, Player, wrapped so the list cannot be
   * changed.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Player"));

  final String __typename;

  final int id;

  final String name;

  final String playerProfileDisplay;

  final double points;

  final double credits;

  final List<Artwork> artwork;

  final Squad squad;

  /**
   * Boolean rather than boolean, so the nullable isSelected can be absent as null instead of
   * defaulting to false.
   */
  final Boolean isSelected;

  final Role role;

  final Type type;

  /**
   * The null checks cover exactly the object and string fields flagged non-nullable: __typename,
   * name, squad and type. playerProfileDisplay, artwork, isSelected and role pass through as given
   * and may be null. id, points and credits are primitives and have no null case.
   */
  public GPlayer(String __typename, int id, String name, String playerProfileDisplay, double points, double credits, List<Artwork> artwork, Squad squad, Boolean isSelected, Role role, Type type) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = Preconditions3.checkNotNull(name, "name == null");
    this.playerProfileDisplay = playerProfileDisplay;
    this.points = points;
    this.credits = credits;
    this.artwork = artwork;
    this.squad = Preconditions3.checkNotNull(squad, "squad == null");
    this.isSelected = isSelected;
    this.role = role;
    this.type = Preconditions3.checkNotNull(type, "type == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public String playerProfileDisplay() {
    return this.playerProfileDisplay;
  }

  public double points() {
    return this.points;
  }

  public double credits() {
    return this.credits;
  }

  /**
   * Returns the stored list reference itself, which is null when the reply had no artwork.
   */
  public List<Artwork> artwork() {
    return this.artwork;
  }

  public Squad squad() {
    return this.squad;
  }

  /**
   * May be null, so unboxing it directly in a boolean condition would throw NullPointerException.
   */
  public Boolean isSelected() {
    return this.isSelected;
  }

  /**
   * May be null, since role is nullable in the fragment.
   */
  public Role role() {
    return this.role;
  }

  public Type type() {
    return this.type;
  }

  /**
   * Writes all eleven fields in index order. Nullable nested objects are passed as null instead of
   * a marshaller when absent, and the artwork list is written item by item through each Artwork's
   * marshaller.
   */
  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], playerProfileDisplay);
        writer.writeDouble($responseFields[4], points);
        writer.writeDouble($responseFields[5], credits);
        writer.writeList($responseFields[6], artwork, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Artwork) item).marshaller());
            }
          }
        });
        writer.writeObject($responseFields[7], squad != null ? squad.marshaller() : null);
        writer.writeBoolean($responseFields[8], isSelected);
        writer.writeObject($responseFields[9], role != null ? role.marshaller() : null);
        writer.writeObject($responseFields[10], type != null ? type.marshaller() : null);
      }
    };
  }

  /**
   * Holds one mapper per nested type, created along with this Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseMapper<GPlayer> {
    final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();
    final Squad.Mapper squadFieldMapper = new Squad.Mapper();
    final Role.Mapper roleFieldMapper = new Role.Mapper();
    final Type.Mapper typeFieldMapper = new Type.Mapper();

    @Override
    public GPlayer map(ResponseReader reader) {
      // Fields are read in $responseFields order, each through its own entry.
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String playerProfileDisplay = reader.readString($responseFields[3]);
      final double points = reader.readDouble($responseFields[4]);
      final double credits = reader.readDouble($responseFields[5]);
      // Each artwork item is a nested object read by Artwork.Mapper, and the list keeps the
      // server's order.
      final List<Artwork> artwork = reader.readList($responseFields[6], new ResponseReader.ListItemReader<Artwork>() {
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
      // squad and type are read as nested objects, and both then go through the constructor's null
      // checks.
      final Squad squad = reader.readNested($responseFields[7], new ResponseReader.ObjectReader<Squad>() {
        @Override
        public Squad read(ResponseReader reader) {
          return squadFieldMapper.map(reader);
        }
      });
      final Boolean isSelected = reader.readBoolean($responseFields[8]);
      final Role role = reader.readNested($responseFields[9], new ResponseReader.ObjectReader<Role>() {
        @Override
        public Role read(ResponseReader reader) {
          return roleFieldMapper.map(reader);
        }
      });
      final Type type = reader.readNested($responseFields[10], new ResponseReader.ObjectReader<Type>() {
        @Override
        public Type read(ResponseReader reader) {
          return typeFieldMapper.map(reader);
        }
      });
      // Every value is read first and the player is built in one constructor call, so the null
      // checks run only after all eleven fields have been read.
      return new GPlayer(__typename, id, name, playerProfileDisplay, points, credits, artwork, squad, isSelected, role, type);
    }
  }
  /**
   * An image entry with a src, used both in the player's artwork list and in each role's artwork
   * list.
   */
  public static class Artwork {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    public Artwork(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // src is checked even though the lists that hold artwork are nullable: a list may be absent,
      // but each entry in it carries both __typename and src.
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
        // Reads index 0 then index 1 and passes both to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }

  /**
   * The team the player belongs to; all four fields are flagged non-nullable, and id is held as an
   * int.
   */
  public static class Squad {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortName", "shortName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String shortName;

    /**
     * name and shortName both go through the null check alongside __typename, while id is an int
     * with no null case.
     */
    public Squad(String __typename, int id, String name, String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], shortName);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Squad> {

      @Override
      public Squad map(ResponseReader reader) {
        // Reads the four fields in $responseFields order and hands them to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String shortName = reader.readString($responseFields[3]);
        return new Squad(__typename, id, name, shortName);
      }
    }
  }

  /**
   * The player's role. Unlike Squad and Type, it adds pointMultiplier and an optional artwork list
   * made of the same Artwork entries the player has.
   */
  public static class Role {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortName", "shortName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("artwork", "artwork", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    /**
     * Read and written as a double through index 2 and stored exactly as received, with no range
     * check here.
     */
    final double pointMultiplier;

    final String name;

    final String shortName;

    /**
     * Nullable, matching index 5 of $responseFields, so the constructor stores it without a null
     * check.
     */
    final List<Artwork> artwork;

    public Role(String __typename, int id, double pointMultiplier, String name, String shortName, List<Artwork> artwork) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.pointMultiplier = pointMultiplier;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
      this.artwork = artwork;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public double pointMultiplier() {
      return this.pointMultiplier;
    }

    public String name() {
      return this.name;
    }

    public String shortName() {
      return this.shortName;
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
          writer.writeDouble($responseFields[2], pointMultiplier);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], shortName);
          // The list is written item by item through Artwork marshallers, the same pattern as the
          // player's artwork at index 6.
          writer.writeList($responseFields[5], artwork, new ResponseWriter.ListWriter() {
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

    public static final class Mapper implements ResponseMapper<Role> {
      /**
       * Separate from GPlayer.Mapper's artwork mapper; each Mapper owns its own instances.
       */
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      @Override
      public Role map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final double pointMultiplier = reader.readDouble($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String shortName = reader.readString($responseFields[4]);
        // Reads the role's artwork list, handing each element to Artwork.Mapper as a nested
        // object.
        final List<Artwork> artwork = reader.readList($responseFields[5], new ResponseReader.ListItemReader<Artwork>() {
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
        return new Role(__typename, id, pointMultiplier, name, shortName, artwork);
      }
    }
  }

  /**
   * The player's type, with the same four fields as Squad but selected under a different field.
   * Inside GPlayer, the name Type refers to this nested class.
   */
  public static class Type {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortName", "shortName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    final String shortName;

    public Type(String __typename, int id, String name, String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], shortName);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Type> {

      @Override
      public Type map(ResponseReader reader) {
        // Reads __typename, id, name and shortName in $responseFields order for the constructor,
        // which null-checks the three strings.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String shortName = reader.readString($responseFields[3]);
        return new Type(__typename, id, name, shortName);
      }
    }
  }
}
