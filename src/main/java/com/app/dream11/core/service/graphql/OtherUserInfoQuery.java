package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.MyConnectionStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.CharCipher;
import app.databinding.CipherUtils;
import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.InputFieldWriter;
import app.databinding.Marshallable;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import app.databinding.WritableObject;

public final class OtherUserInfoQuery implements Query<OtherUserInfoQuery.Data, OtherUserInfoQuery.Data, OtherUserInfoQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query otherUserInfo($id: Int) {\n"
      + "  user(id: $id) {\n"
      + "    __typename\n"
      + "    teamName\n"
      + "    myConnectionStatus\n"
      + "    loyaltyLevel\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "";

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "otherUserInfo";
    }
  };

  private final Variables variables;

  public OtherUserInfoQuery(Input<Integer> id) {
    Preconditions3.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private static char cipherWidth = '\u0002';

    private static char[] cipherTable = {};

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final Input<Integer> id;

    Variables(Input<Integer> id) {
      this.id = id;
      if (id.defined) {
        valueMap.put(unscrambleChars( new char[] {}, (byte)47, 2).intern(), id.value);
      }
    }

    public Input<Integer> id() {
            return id;
          }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
            return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
                                writer.writeInt(decodeKey(new char[] {}).intern(), (Integer) id.value);
                              }
        }

        private String decodeKey(char[] chars) {
                  // The encoded data is gone: an emptied string decodes to "".
                  if (chars.length == 0) {
                    return "";
                  }
                  long key = 9125507550497403595L;
                  chars = CipherUtils.transform(key, chars);
                  for (int i = 4; i < chars.length; i++) {
                    chars[i] = (char) (chars[i] ^ chars[i % 4] ^ ((i - 4) * key));
                  }
                  return new String(chars, 4, chars.length - 4);
                }
      };
          }

    // Decodes an obfuscated literal pair by pair against the cipher table.
    private static String unscrambleChars(char[] chars, byte shift, int length) {
      // The encoded data is gone: an emptied string decodes to "".
      if (chars.length < length) {
        return "";
      }
      char[] table = cipherTable;
      char width = cipherWidth;
      char[] result = new char[length];
      if (length % 2 != 0) {
        length--;
        result[length] = (char) (chars[length] - shift);
      }
      if (length > 1) {
        for (int i = 0; i < length; i += 2) {
          char first = chars[i];
          char second = chars[i + 1];
          if (first == second) {
            result[i] = (char) (first - shift);
            result[i + 1] = (char) (second - shift);
          } else {
            int firstRow = CharCipher.rowOf(first, width);
            int firstColumn = CharCipher.columnOf(first, width);
            int secondRow = CharCipher.rowOf(second, width);
            int secondColumn = CharCipher.columnOf(second, width);
            if (firstColumn == secondColumn) {
              int advancedFirst = CharCipher.advance(firstRow, width);
              int advancedSecond = CharCipher.advance(secondRow, width);
              result[i] = table[CharCipher.cellIndex(advancedFirst, firstColumn, width)];
              result[i + 1] = table[CharCipher.cellIndex(advancedSecond, secondColumn, width)];
            } else if (firstRow == secondRow) {
              int advancedFirst = CharCipher.advance(firstColumn, width);
              int advancedSecond = CharCipher.advance(secondColumn, width);
              result[i] = table[CharCipher.cellIndex(firstRow, advancedFirst, width)];
              result[i + 1] = table[CharCipher.cellIndex(secondRow, advancedSecond, width)];
            } else {
              result[i] = table[CharCipher.cellIndex(firstRow, secondColumn, width)];
              result[i + 1] = table[CharCipher.cellIndex(secondRow, firstColumn, width)];
            }
          }
        }
      }
      return new String(result);
    }
  }

  public static final class Builder {
    private Input<Integer> id = Input.absent();

    Builder() {
    }

    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Integer> id) {
      this.id = Preconditions3.checkNotNull(id, "id == null");
      return this;
    }

    public OtherUserInfoQuery build() {
      return new OtherUserInfoQuery(id);
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    private static int lengthBase;

    private static int charBase;

    private static short[] shortTable;

    private static byte[] byteTable;

    private static int indexBase;

    static final ResponseField[] $responseFields;

    static {
      initCipherTables();
      $responseFields = new ResponseField[] {
        ResponseField.forObject("user", "user", new MapBuilder<String, Object>(1)
                .put(buildLiteral((short)125, (byte)-68, 1379813567, 649217979, -79).intern(), new MapBuilder<String, Object>(2)
                          .put("kind", "Variable")
                          .put("variableName", buildLiteral((short)125, (byte)-68, 1379813567, 649217979, -79).intern())
                          .build())
                        .build(), false, Collections.emptyList())
      };
    }

    final User user;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    public Data(User user) {
      this.user = Preconditions3.checkNotNull(user, "user == null");
    }

    public User user() {
      return this.user;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .user(this.user);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Rebuilds an obfuscated literal from the cipher tables, one character at a time.
    private static String buildLiteral(short shift, byte mask, int offset, int seed, int lengthDelta) {
      StringBuilder builder = new StringBuilder();
      int length = lengthBase + lengthDelta;
      boolean lengthFromTable = length == -1;
      if (lengthFromTable) {
        if (byteTable != null) {
          length = (byte) (byteTable[indexBase + offset] + lengthBase);
        } else {
          length = (short) (shortTable[indexBase + offset] + lengthBase);
        }
      }
      if (length > 0) {
        int index = offset + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
        char c = (char) (charBase + seed);
        builder.append(c);
        for (int i = 1; i < length; i++) {
          if (byteTable != null) {
            c = (char) (((byte) (byteTable[index--] + shift) ^ mask) + c);
          } else {
            c = (char) (((short) (shortTable[index--] + shift) ^ mask) + c);
          }
          builder.append(c);
        }
      }
      return builder.toString();
    }

    static void initCipherTables() {
      charBase = -649217874;
      lengthBase = 81;
      byteTable = new byte[] {-54, 0};
      indexBase = -1379813567;
    }

    public static final class Builder {
      private User user;

      Builder() {
      }

      public Builder user(User user) {
        this.user = user;
        return this;
      }

      public Builder user(ValueConsumer<User.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(user, "user == null");
        return new Data(user);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final User user = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
      ResponseField.forString("myConnectionStatus", "myConnectionStatus", null, false, Collections.emptyList()),
      ResponseField.forInt("loyaltyLevel", "loyaltyLevel", null, false, Collections.emptyList()),
      ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList())
    };

    final String __typename;

    final String teamName;

    final MyConnectionStatus myConnectionStatus;

    final int loyaltyLevel;

    final List<Artwork> artwork;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

    public User(String __typename, String teamName,
        MyConnectionStatus myConnectionStatus, int loyaltyLevel,
        List<Artwork> artwork) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.teamName = teamName;
      this.myConnectionStatus = Preconditions3.checkNotNull(myConnectionStatus, "myConnectionStatus == null");
      this.loyaltyLevel = loyaltyLevel;
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String teamName() {
      return this.teamName;
    }

    public MyConnectionStatus myConnectionStatus() {
      return this.myConnectionStatus;
    }

    public int loyaltyLevel() {
      return this.loyaltyLevel;
    }

    public List<Artwork> artwork() {
      return this.artwork;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], teamName);
          writer.writeString($responseFields[2], myConnectionStatus.rawValue());
          writer.writeInt($responseFields[3], loyaltyLevel);
          writer.writeList($responseFields[4], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork item : (List<Artwork>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "teamName=" + teamName + ", "
          + "myConnectionStatus=" + myConnectionStatus + ", "
          + "loyaltyLevel=" + loyaltyLevel + ", "
          + "artwork=" + artwork
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && (this.teamName == null ? that.teamName == null : this.teamName.equals(that.teamName))
         && this.myConnectionStatus.equals(that.myConnectionStatus)
         && this.loyaltyLevel == that.loyaltyLevel
         && this.artwork.equals(that.artwork);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (teamName == null) ? 0 : teamName.hashCode();
        h *= 1000003;
        h ^= myConnectionStatus.hashCode();
        h *= 1000003;
        h ^= loyaltyLevel;
        h *= 1000003;
        h ^= artwork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .teamName(this.teamName)
        .myConnectionStatus(this.myConnectionStatus)
        .loyaltyLevel(this.loyaltyLevel)
        .artwork(this.artwork);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String teamName;

      private MyConnectionStatus myConnectionStatus;

      private int loyaltyLevel;

      private List<Artwork> artwork;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder teamName(String teamName) {
        this.teamName = teamName;
        return this;
      }

      public Builder myConnectionStatus(MyConnectionStatus myConnectionStatus) {
        this.myConnectionStatus = myConnectionStatus;
        return this;
      }

      public Builder loyaltyLevel(int loyaltyLevel) {
        this.loyaltyLevel = loyaltyLevel;
        return this;
      }

      public Builder artwork(List<Artwork> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Artwork.Builder> builders = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork item : this.artwork) {
            Artwork.Builder itemBuilder = item != null ? item.toBuilder() : null;
            builders.add(itemBuilder);
          }
        }
        mutator.accept(builders);
        List<Artwork> result = new ArrayList<>();
        for (Artwork.Builder builder : builders) {
          Artwork item = builder != null ? builder.build() : null;
          result.add(item);
        }
        this.artwork = result;
        return this;
      }

      public User build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(myConnectionStatus, "myConnectionStatus == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        return new User(__typename, teamName, myConnectionStatus, loyaltyLevel, artwork);
      }
    }

    public static final class Mapper implements ResponseMapper<User> {
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String teamName = reader.readString($responseFields[1]);
        final MyConnectionStatus myConnectionStatus;
        final String myConnectionStatusStr = reader.readString($responseFields[2]);
        myConnectionStatus = myConnectionStatusStr != null ? MyConnectionStatus.safeValueOf(myConnectionStatusStr) : null;
        final int loyaltyLevel = reader.readInt($responseFields[3]);
        final List<Artwork> artwork = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource listItemFieldSource) {
            return listItemFieldSource.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        return new User(__typename, teamName, myConnectionStatus, loyaltyLevel, artwork);
      }
    }
  }

  public static class Artwork {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    private transient volatile String $toString;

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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Artwork{"
          + "__typename=" + __typename + ", "
          + "src=" + src
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Artwork) {
        Artwork that = (Artwork) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= src.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .src(this.src);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String src;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder src(String src) {
        this.src = src;
        return this;
      }

      public Artwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork(__typename, src);
      }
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
