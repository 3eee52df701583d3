package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CharCipher;
import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class FetchAppsFlyerDataQuery implements Query<FetchAppsFlyerDataQuery.Data, FetchAppsFlyerDataQuery.Data, FetchAppsFlyerDataQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query FetchAppsFlyerData($id: String!, $eventType: String!, $device: String!) {\n"
      + "  appflyer(device: $device, eventType: $eventType, id: $id) {\n"
      + "    __typename\n"
      + "    install {\n"
      + "      __typename\n"
      + "      campaign\n"
      + "      content\n"
      + "      medium\n"
      + "      source\n"
      + "    }\n"
      + "  }\n"
      + "}";
  public static final String QUERY_DOCUMENT = FetchAppsFlyerDataQuery.OPERATION_DEFINITION;
  public static final String OPERATION_ID = "";
  public static final Named OPERATION_NAME = new Named(){
    @Override
    public String name() {
      return "FetchAppsFlyerData";
    }
  };

  private final Variables variables;

  public FetchAppsFlyerDataQuery(String id, String eventType, String device) {
    Preconditions3.checkNotNull(id, "id == null");
    Preconditions3.checkNotNull(eventType, "eventType == null");
    Preconditions3.checkNotNull(device, "device == null");
    variables = new Variables(id, eventType, device);
  }

  @Override
  public String operationId() {
    return FetchAppsFlyerDataQuery.OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return FetchAppsFlyerDataQuery.QUERY_DOCUMENT;
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  @Override
  public FetchAppsFlyerDataQuery.Data wrapData(FetchAppsFlyerDataQuery.Data data) {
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

  public static final class Builder {
    private String id;

    private String eventType;

    private String device;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder eventType(String eventType) {
      this.eventType = eventType;
      return this;
    }

    public Builder device(String device) {
      this.device = device;
      return this;
    }

    public FetchAppsFlyerDataQuery build() {
      Preconditions3.checkNotNull(id, "id == null");
      Preconditions3.checkNotNull(eventType, "eventType == null");
      Preconditions3.checkNotNull(device, "device == null");
      return new FetchAppsFlyerDataQuery(id, eventType, device);
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String id;

    private final String eventType;

    private final String device;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, String eventType, String device) {
      this.id = id;
      this.eventType = eventType;
      this.device = device;
      this.valueMap.put(decodeScrambled(new char[] {}, (byte)71, 2).intern(), id);
      valueMap.put("eventType", eventType);
      valueMap.put("device", device);
    }

    public String id() {
      return id;
    }

    public String eventType() {
      return eventType;
    }

    public String device() {
      return device;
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
          writer.write(decodeScrambledChars(2, 2, new char[] {}, false, 270).intern(), id);
          writer.write("eventType", eventType);
          writer.write("device", device);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    private static long seed;

    // The seed must be set before the response fields decode their argument names.
    static {
      initSeed();
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forObject("appflyer", "appflyer", new MapBuilder(3)
      .put("device", new MapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "device")
      .build())
      .put("eventType", new MapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "eventType")
      .build())
      .put(decodeString(new char[] {}
      ).intern(), new MapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", decodeString(new char[] {}
      ).intern())
      .build())
      .build(), true, Collections.emptyList())
    };

    final Appflyer appflyer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Appflyer appflyer) {
      this.appflyer = appflyer;
    }

    public Appflyer appflyer() {
      return this.appflyer;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], appflyer != null ? appflyer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("appflyer=");
        builder.append(this.appflyer);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FetchAppsFlyerDataQuery.Data) {
        FetchAppsFlyerDataQuery.Data that = (FetchAppsFlyerDataQuery.Data) o;
        return (this.appflyer == null ? (that.appflyer == null) : this.appflyer.equals(that.appflyer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (appflyer == null) ? 0 : appflyer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().appflyer(this.appflyer);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Appflyer appflyer;

      Builder() {
      }

      public Builder appflyer(Appflyer appflyer) {
        this.appflyer = appflyer;
        return this;
      }

      public Builder appflyer(ValueConsumer<Appflyer.Builder> appflyerConsumer) {
        Preconditions3.checkNotNull(appflyerConsumer, "mutator == null");
        Appflyer.Builder builder = this.appflyer != null ? this.appflyer.toBuilder() : Appflyer.builder();
        appflyerConsumer.accept(builder);
        this.appflyer = builder.build();
        return this;
      }

      public Data build() {
        return new Data(appflyer);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final Appflyer.Mapper appflyerFieldMapper = new Appflyer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Appflyer appflyer = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Appflyer>() {
          @Override
          public Appflyer read(ResponseReader reader) {
            return appflyerFieldMapper.map(reader);
          }
        });
        return new Data(appflyer);
      }
    }

    // Decodes an obfuscated string literal; the first char is the key.
    private static String decodeString(char[] str) {
      // The encoded data is gone: an emptied string decodes to "".
      if (str.length == 0) {
        return "";
      }
      char k = str[0];
      char[] value = new char[str.length - 1];

      for (int i = 1; i < str.length; i++) {
        value[i - 1] = (char) (str[i] ^ i * k ^ seed);
      }
      return new String(value);
    }

    static void initSeed() {
      seed = 4304880881712631601L;
    }
  }

  public static class Appflyer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("install", "install", null, true, Collections.emptyList())
    };

    final String __typename;

    final Install install;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Appflyer(String __typename, Install install) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.install = install;
    }

    public String __typename() {
      return this.__typename;
    }

    public Install install() {
      return this.install;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], install != null ? install.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Appflyer{");
        builder.append("__typename=");
        builder.append(this.__typename);
        builder.append(", install=");
        builder.append(this.install);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Appflyer) {
        FetchAppsFlyerDataQuery.Appflyer that = (FetchAppsFlyerDataQuery.Appflyer) o;
        return this.__typename.equals(that.__typename)
         && (this.install == null ? (that.install == null) : this.install.equals(that.install));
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
        h ^= (install == null) ? 0 : install.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).install(this.install);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Install install;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder install(Install install) {
        this.install = install;
        return this;
      }

      public Builder install(ValueConsumer<Install.Builder> installConsumer) {
        Preconditions3.checkNotNull(installConsumer, "mutator == null");
        Install.Builder builder = this.install != null ? this.install.toBuilder() : Install.builder();
        installConsumer.accept(builder);
        this.install = builder.build();
        return this;
      }

      public Appflyer build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Appflyer(__typename, install);
      }
    }

    public static final class Mapper implements ResponseMapper<Appflyer> {
      final Install.Mapper installFieldMapper = new Install.Mapper();

      @Override
      public Appflyer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Install install = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Install>() {
          @Override
          public Install read(ResponseReader reader) {
            return installFieldMapper.map(reader);
          }
        });
        return new Appflyer(__typename, install);
      }
    }
  }

  public static class Install {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("campaign", "campaign", null, true, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forString("medium", "medium", null, true, Collections.emptyList()),
      ResponseField.forString("source", "source", null, true, Collections.emptyList())
    };

    final String __typename;

    final String campaign;

    final String content;

    final String medium;

    final String source;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Install(String __typename, String campaign, String content, String medium,
        String source) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.campaign = campaign;
      this.content = content;
      this.medium = medium;
      this.source = source;
    }

    public String __typename() {
      return this.__typename;
    }

    public String campaign() {
      return this.campaign;
    }

    public String content() {
      return this.content;
    }

    public String medium() {
      return this.medium;
    }

    public String source() {
      return this.source;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], campaign);
          writer.writeString($responseFields[2], content);
          writer.writeString($responseFields[3], medium);
          writer.writeString($responseFields[4], source);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Install{");
        builder.append("__typename=");
        builder.append(this.__typename);
        builder.append(", campaign=");
        builder.append(this.campaign);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", medium=");
        builder.append(this.medium);
        builder.append(", source=");
        builder.append(this.source);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Install) {
        FetchAppsFlyerDataQuery.Install that = (FetchAppsFlyerDataQuery.Install) o;
        return this.__typename.equals(that.__typename)
         && (this.campaign == null ? (that.campaign == null) : this.campaign.equals(that.campaign))
         && (this.content == null ? (that.content == null) : this.content.equals(that.content))
         && (this.medium == null ? (that.medium == null) : this.medium.equals(that.medium))
         && (this.source == null ? (that.source == null) : this.source.equals(that.source));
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
        h ^= (campaign == null) ? 0 : campaign.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (medium == null) ? 0 : medium.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).campaign(this.campaign).content(this.content).medium(this.medium).source(this.source);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String campaign;

      private String content;

      private String medium;

      private String source;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder campaign(String campaign) {
        this.campaign = campaign;
        return this;
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }

      public Builder medium(String medium) {
        this.medium = medium;
        return this;
      }

      public Builder source(String source) {
        this.source = source;
        return this;
      }

      public Install build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Install(__typename, campaign, content, medium, source);
      }
    }

    public static final class Mapper implements ResponseMapper<Install> {
      @Override
      public Install map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String campaign = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        final String medium = reader.readString($responseFields[3]);
        final String source = reader.readString($responseFields[4]);
        return new Install(__typename, campaign, content, medium, source);
      }
    }
  }

  // Decodes an obfuscated string literal: offsets each char, rotates left by shift, optionally reverses.
  private static String decodeScrambledChars(int fieldCount, int shift, char[] s, boolean reversed, int _hash) {
    char[] data = new char[fieldCount];
    for (int i = 0; i < fieldCount; i++) {
      data[i] = (char) (s[i] + _hash);
      data[i] = (char) (data[i] - offset);
    }
    if (shift > 0) {
      char[] temp = new char[fieldCount];
      System.arraycopy(data, 0, temp, 0, fieldCount);
      System.arraycopy(temp, 0, data, fieldCount - shift, shift);
      System.arraycopy(temp, shift, data, 0, fieldCount - shift);
    }
    if (reversed) {
      char[] temp = new char[fieldCount];
      for (int i = 0; i < fieldCount; i++) {
        temp[i] = data[fieldCount - i - 1];
      }
      data = temp;
    }
    return new String(data);
  }

  private static int offset = 168;

  private static char[] charTable = {};

  private static char xorKey = '\u0002';

  // Decodes an obfuscated string literal pairwise through a character table.
  private static String decodeScrambled(char[] enc, byte term, int len) {
    // The encoded text was emptied: nothing to decode.
    if (enc.length < len) return "";
    var table = charTable;
    var key = xorKey;

    var result = new char[len];
    if (len % 2 != 0) result[--len] = (char) (enc[len] - term);

    if (len > 1) {
      for (var i = 0; i < len; i += 2) {
        char a = enc[i];
        char b = enc[i + 1];
        if (a == b) {
          result[i] = (char) (a - term);
          result[i + 1] = (char) (b - term);
        } else {
          int ra = CharCipher.row(a, key);
          int ca = CharCipher.column(a, key);
          int rb = CharCipher.row(b, key);
          int cb = CharCipher.column(b, key);
          if (ca == cb) {
            ra = CharCipher.shift(ra, key);
            rb = CharCipher.shift(rb, key);
            result[i] = table[CharCipher.combine(ra, ca, key)];
            result[i + 1] = table[CharCipher.combine(rb, cb, key)];
          } else if (ra == rb) {
            ca = CharCipher.shift(ca, key);
            cb = CharCipher.shift(cb, key);
            result[i] = table[CharCipher.combine(ra, ca, key)];
            result[i + 1] = table[CharCipher.combine(rb, cb, key)];
          } else {
            int tmp = CharCipher.combine(ra, cb, key);
            cb = CharCipher.combine(rb, ca, key);
            ca = tmp;
            result[i] = table[ca];
            result[i + 1] = table[cb];
          }
        }
      }
    }

    return new String(result);
  }
}
