/*
 * Reads one user record from a GraphQL response and can write it back out in the same shape.
 * Mapper reads each entry of $responseFields in index order from a ResponseReader and passes the
 * values to the constructor; the artwork list is built with one shared Artwork.Mapper. marshaller
 * walks the same array in the same order and writes the values to a ResponseWriter.
 * FRAGMENT_DEFINITION, the field arrays and both walks must stay aligned, because the mapper and
 * the marshaller address fields only by array position.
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
 * The GUser fragment: a user as shown on feed cards.
 */
public class GUser {
  /**
   * Selection text of the fragment. Each top-level field here has an entry in $responseFields, and
   * the artwork sub-selection matches Artwork.$responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GUser on BasicUser {\n"
      + "  __typename\n"
      + "  teamName\n"
      + "  id\n"
      + "  name\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "}";

  /**
   * Both marshaller and Mapper.map index this array by position, so inserting or reordering
   * entries shifts every read and write. The boolean marks a field as optional; only __typename
   * and id are required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("teamName", "teamName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("artwork", "artwork", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Schema type names this fragment can apply to, here BasicUser alone.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("BasicUser"));

  final String __typename;

  final String teamName;

  final int id;

  final String name;

  final List<Artwork> artwork;

  /**
   * Only __typename goes through checkNotNull. teamName, name and artwork are stored as given and
   * may be null, while id is a primitive and always holds a number.
   */
  public GUser(String __typename, String teamName, int id, String name, List<Artwork> artwork) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.teamName = teamName;
    this.id = id;
    this.name = name;
    this.artwork = artwork;
  }

  public String __typename() {
    return this.__typename;
  }

  public String teamName() {
    return this.teamName;
  }

  public int id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public List<Artwork> artwork() {
    return this.artwork;
  }

  /**
   * Builds a new writer object on each call. It reads the final fields when marshal runs, so the
   * output always matches this instance.
   */
  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], teamName);
        writer.writeInt($responseFields[2], id);
        writer.writeString($responseFields[3], name);
        // Each list item is cast to Artwork and written through its own marshaller, giving one
        // nested object per element.
        writer.writeList($responseFields[4], artwork, new ResponseWriter.ListWriter() {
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

  public static final class Mapper implements ResponseMapper<GUser> {
    /**
     * Created once per Mapper and reused for every artwork element of every user mapped.
     */
    final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

    @Override
    public GUser map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String teamName = reader.readString($responseFields[1]);
      final int id = reader.readInt($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      // readList calls the item reader once per element. Each element is read as a nested object
      // and handed to artworkFieldMapper.
      final List<Artwork> artwork = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Artwork>() {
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
      return new GUser(__typename, teamName, id, name, artwork);
    }
  }
  public static class Artwork {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    public Artwork(String __typename, String src) {
      // Both artwork fields are required, so src and __typename both go through checkNotNull.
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
