package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.CharCipher;
import app.databinding.GraphQLOperation;
import app.databinding.Input;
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

public final class ContestHomeQuery implements Query<ContestHomeQuery.Data, ContestHomeQuery.Data, ContestHomeQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query ContestHomeQuery($site: String!, $tourId: Int!, $matchId: Int!, $isJoined: Boolean = true) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    isGuestUser\n"
      + "    showOnboarding\n"
      + "  }\n"
      + "  contestSections(site: $site, matchId: $matchId, tourId: $tourId, withPromotions: true) {\n"
      + "    __typename\n"
      + "    displayContestCount\n"
      + "    totalContestCount\n"
      + "    tag {\n"
      + "      __typename\n"
      + "      text\n"
      + "    }\n"
      + "    displayContests {\n"
      + "      __typename\n"
      + "      ...ContestItem\n"
      + "    }\n"
      + "    description\n"
      + "    name\n"
      + "    id\n"
      + "  }\n"
      + "  site(slug: $site) {\n"
      + "    __typename\n"
      + "    showWalletIcon\n"
      + "    maxTeamsAllowed\n"
      + "    tour(id: $tourId) {\n"
      + "      __typename\n"
      + "      match(id: $matchId) {\n"
      + "        __typename\n"
      + "        name\n"
      + "        startTime\n"
      + "        status\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "";

  public static final String QUERY_DOCUMENT = "query ContestHomeQuery($site: String!, $tourId: Int!, $matchId: Int!, $isJoined: Boolean = true) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    isGuestUser\n"
      + "    showOnboarding\n"
      + "  }\n"
      + "  contestSections(site: $site, matchId: $matchId, tourId: $tourId, withPromotions: true) {\n"
      + "    __typename\n"
      + "    displayContestCount\n"
      + "    totalContestCount\n"
      + "    tag {\n"
      + "      __typename\n"
      + "      text\n"
      + "    }\n"
      + "    displayContests {\n"
      + "      __typename\n"
      + "      ...ContestItem\n"
      + "    }\n"
      + "    description\n"
      + "    name\n"
      + "    id\n"
      + "  }\n"
      + "  site(slug: $site) {\n"
      + "    __typename\n"
      + "    showWalletIcon\n"
      + "    maxTeamsAllowed\n"
      + "    tour(id: $tourId) {\n"
      + "      __typename\n"
      + "      match(id: $matchId) {\n"
      + "        __typename\n"
      + "        name\n"
      + "        startTime\n"
      + "        status\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ContestItem on Contest {\n"
      + "  __typename\n"
      + "  contestName\n"
      + "  contestCategory\n"
      + "  contestType\n"
      + "  contestSize\n"
      + "  currentSize\n"
      + "  entryFee {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    symbol\n"
      + "  }\n"
      + "  id\n"
      + "  inviteCode\n"
      + "  isInfiniteEntry\n"
      + "  isGuaranteed\n"
      + "  isMultipleEntry\n"
      + "  prizeDisplayText\n"
      + "  numberOfWinners\n"
      + "  winnerPercent\n"
      + "  prizeAmount {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    symbol\n"
      + "  }\n"
      + "  isFreeEntry\n"
      + "  effectiveEntryFee {\n"
      + "    __typename\n"
      + "    amount\n"
      + "  }\n"
      + "  match {\n"
      + "    __typename\n"
      + "    id\n"
      + "    status\n"
      + "  }\n"
      + "  tour {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  site\n"
      + "  ... on Contest @include(if: $isJoined) {\n"
      + "    joinedTeamsCount\n"
      + "    hasJoined\n"
      + "  }\n"
      + "}";

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ContestHomeQuery";
    }
  };

  private final ContestHomeQuery.Variables variables;

  public ContestHomeQuery(String site, int tourId, int matchId,
      Input<Boolean> isJoined) {
    Preconditions3.checkNotNull(site, "site == null");
    Preconditions3.checkNotNull(isJoined, "isJoined == null");
    variables = new ContestHomeQuery.Variables(site, tourId, matchId, isJoined);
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
  public ContestHomeQuery.Data wrapData(ContestHomeQuery.Data data) {
    return data;
  }

  @Override
  public ContestHomeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<ContestHomeQuery.Data> responseFieldMapper() {
    return new ContestHomeQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String site;

    private int tourId;

    private int matchId;

    private Input<Boolean> isJoined = Input.absent();

    Builder() {
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder isJoined(Boolean isJoined) {
      this.isJoined = Input.<Boolean>fromNullable(isJoined);
      return this;
    }

    /**
     * Sets the field for passing in an explicit {@link Boolean} value.
     */
    public Builder isJoinedInput(Input<Boolean> isJoined) {
      this.isJoined = Preconditions3.checkNotNull(isJoined, "isJoined == null");
      return this;
    }

    public ContestHomeQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ContestHomeQuery(site, tourId, matchId, isJoined);
    }
  }

  public static final class Variables extends GraphQLOperation.Variables {
    private final String site;

    private final int tourId;

    private final int matchId;

    private final Input<Boolean> isJoined;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String site, int tourId, int matchId, Input<Boolean> isJoined) {
      this.site = site;
      this.tourId = tourId;
      this.matchId = matchId;
      this.isJoined = isJoined;
      valueMap.put("site", site);
      valueMap.put("tourId", tourId);
      valueMap.put("matchId", matchId);
      if (isJoined.defined) {
        valueMap.put("isJoined", isJoined.value);
      }
    }

    public String site() {
      return site;
    }

    public int tourId() {
      return tourId;
    }

    public int matchId() {
      return matchId;
    }

    public Input<Boolean> isJoined() {
      return isJoined;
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
          writer.write("site", site);
          writer.writeInt("tourId", tourId);
          writer.writeInt("matchId", matchId);
          if (isJoined.defined) {
            writer.write("isJoined", (Boolean) isJoined.value);
          }
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("", "", null, false, Collections.emptyList()),
      ResponseField.forList("contestSections", "contestSections", new MapBuilder<String, Object>(4)
        .put("site", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .put("matchId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
        .build())
        .put("tourId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tourId")
        .build())
        .put("withPromotions", true)
      .build(), false, Collections.emptyList()),
      ResponseField.forObject("site", "site", new MapBuilder<String, Object>(1)
        .put("slug", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
      .build(), false, Collections.emptyList())
    };

    final Me me;

    final List<ContestSection> contestSections;

    final Site site;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me, List<ContestSection> contestSections,
        Site site) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
      this.contestSections = Preconditions3.checkNotNull(contestSections, "contestSections == null");
      this.site = Preconditions3.checkNotNull(site, "site == null");
    }

    public Me me() {
      return this.me;
    }

    public List<ContestSection> contestSections() {
      return this.contestSections;
    }

    public Site site() {
      return this.site;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], me.marshaller());
          writer.writeList($responseFields[1], contestSections, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContestSection $item : (List<ContestSection>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.write($responseFields[2], site.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me + ", "
          + "contestSections=" + contestSections + ", "
          + "site=" + site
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
        return this.me.equals(that.me)
         && this.contestSections.equals(that.contestSections)
         && this.site.equals(that.site);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= me.hashCode();
        h *= 1000003;
        h ^= contestSections.hashCode();
        h *= 1000003;
        h ^= site.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .me(this.me)
        .contestSections(this.contestSections)
        .site(this.site);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Me me;

      private List<ContestSection> contestSections;

      private Site site;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      public Builder contestSections(List<ContestSection> contestSections) {
        this.contestSections = contestSections;
        return this;
      }

      public Builder site(Site site) {
        this.site = site;
        return this;
      }

      public Builder me(ValueConsumer<Me.Builder> me) {
        Preconditions3.checkNotNull(me, "mutator == null");
        Me.Builder meBuilder;
        if (this.me != null) {
          meBuilder = this.me.toBuilder();
        } else {
          meBuilder = Me.builder();
        }
        me.accept(meBuilder);
        this.me = meBuilder.build();
        return this;
      }

      public Builder contestSections(ValueConsumer<List<ContestSection.Builder>> contestSections) {
        Preconditions3.checkNotNull(contestSections, "mutator == null");
        List<ContestSection.Builder> contestSectionsBuilder = new ArrayList<>();
        if (this.contestSections != null) {
          for (ContestSection item : this.contestSections) {
            contestSectionsBuilder.add(item != null ? item.toBuilder() : null);
          }
        }
        contestSections.accept(contestSectionsBuilder);
        List<ContestSection> builderContestSections = new ArrayList<>();
        for (ContestSection.Builder item : contestSectionsBuilder) {
          builderContestSections.add(item != null ? item.build() : null);
        }
        this.contestSections = builderContestSections;
        return this;
      }

      public Builder site(ValueConsumer<Site.Builder> site) {
        Preconditions3.checkNotNull(site, "mutator == null");
        Site.Builder siteBuilder;
        if (this.site != null) {
          siteBuilder = this.site.toBuilder();
        } else {
          siteBuilder = Site.builder();
        }
        site.accept(siteBuilder);
        this.site = siteBuilder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        Preconditions3.checkNotNull(contestSections, "contestSections == null");
        Preconditions3.checkNotNull(site, "site == null");
        return new Data(me, contestSections, site);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      final ContestSection.Mapper contestSectionFieldMapper = new ContestSection.Mapper();

      final Site.Mapper siteFieldMapper = new Site.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        final List<ContestSection> contestSections = reader.readList($responseFields[1], new ResponseReader.ListItemReader<ContestSection>() {
          @Override
          public ContestSection read(ResponseReader.FieldSource listItemSource) {
            return listItemSource.readNestedObject(new ResponseReader.ObjectReader<ContestSection>() {
              @Override
              public ContestSection read(ResponseReader reader) {
                return contestSectionFieldMapper.map(reader);
              }
            });
          }
        });
        final Site site = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<Site>() {
          @Override
          public Site read(ResponseReader reader) {
            return siteFieldMapper.map(reader);
          }
        });
        return new Data(me, contestSections, site);
      }
    }
  }

  public static class Me {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isGuestUser", "isGuestUser", null, false, Collections.emptyList()),
      ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean isGuestUser;

    final boolean showOnboarding;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Me(String __typename, boolean isGuestUser, boolean showOnboarding) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.isGuestUser = isGuestUser;
      this.showOnboarding = showOnboarding;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isGuestUser() {
      return this.isGuestUser;
    }

    public boolean showOnboarding() {
      return this.showOnboarding;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.writeScalar($responseFields[1], isGuestUser);
          writer.writeScalar($responseFields[2], showOnboarding);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "isGuestUser=" + isGuestUser + ", "
          + "showOnboarding=" + showOnboarding
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        return this.__typename.equals(that.__typename)
         && this.isGuestUser == that.isGuestUser
         && this.showOnboarding == that.showOnboarding;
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
        h ^= Boolean.valueOf(isGuestUser).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(showOnboarding).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .isGuestUser(this.isGuestUser)
        .showOnboarding(this.showOnboarding);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private boolean isGuestUser;

      private boolean showOnboarding;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isGuestUser(boolean isGuestUser) {
        this.isGuestUser = isGuestUser;
        return this;
      }

      public Builder showOnboarding(boolean showOnboarding) {
        this.showOnboarding = showOnboarding;
        return this;
      }

      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, isGuestUser, showOnboarding);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isGuestUser = reader.readBoolean($responseFields[1]);
        final boolean showOnboarding = reader.readBoolean($responseFields[2]);
        return new Me(__typename, isGuestUser, showOnboarding);
      }
    }
  }

  public static class ContestSection {
    private static char[] cipherChars;

    private static long cipherKey;

    static {
      initCipher();
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("displayContestCount", "displayContestCount", null, false, Collections.emptyList()),
      ResponseField.forInt("totalContestCount", "totalContestCount", null, false, Collections.emptyList()),
      ResponseField.forObject("tag", "tag", null, true, Collections.emptyList()),
      ResponseField.forList("displayContests", "displayContests", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forInt(decode(0, 2, '\0').intern(), decode(0, 2, '\0').intern(), null, false, Collections.emptyList())
    };

    final String __typename;

    final int displayContestCount;

    final int totalContestCount;

    final Tag tag;

    final List<DisplayContest> displayContests;

    final String description;

    final String name;

    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ContestSection(String __typename, int displayContestCount,
        int totalContestCount, Tag tag, List<DisplayContest> displayContests,
        String description, String name, int id) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.displayContestCount = displayContestCount;
      this.totalContestCount = totalContestCount;
      this.tag = tag;
      this.displayContests = Preconditions3.checkNotNull(displayContests, "displayContests == null");
      this.description = Preconditions3.checkNotNull(description, "description == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public int displayContestCount() {
      return this.displayContestCount;
    }

    public int totalContestCount() {
      return this.totalContestCount;
    }

    public Tag tag() {
      return this.tag;
    }

    public List<DisplayContest> displayContests() {
      return this.displayContests;
    }

    public String description() {
      return this.description;
    }

    public String name() {
      return this.name;
    }

    public int id() {
      return this.id;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.writeScalar($responseFields[1], displayContestCount);
          writer.writeScalar($responseFields[2], totalContestCount);
          writer.write($responseFields[3], tag != null ? tag.marshaller() : null);
          writer.writeList($responseFields[4], displayContests, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DisplayContest $item : (List<DisplayContest>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.write($responseFields[5], description);
          writer.write($responseFields[6], name);
          writer.writeScalar($responseFields[7], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContestSection{"
          + "__typename=" + __typename + ", "
          + "displayContestCount=" + displayContestCount + ", "
          + "totalContestCount=" + totalContestCount + ", "
          + "tag=" + tag + ", "
          + "displayContests=" + displayContests + ", "
          + "description=" + description + ", "
          + "name=" + name + ""
          + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContestSection) {
        ContestSection that = (ContestSection) o;
        return this.__typename.equals(that.__typename)
         && this.displayContestCount == that.displayContestCount
         && this.totalContestCount == that.totalContestCount
         && (this.tag == null ? that.tag == null : this.tag.equals(that.tag))
         && this.displayContests.equals(that.displayContests)
         && this.description.equals(that.description)
         && this.name.equals(that.name)
         && this.id == that.id;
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
        h ^= displayContestCount;
        h *= 1000003;
        h ^= totalContestCount;
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        h *= 1000003;
        h ^= displayContests.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .displayContestCount(this.displayContestCount)
        .totalContestCount(this.totalContestCount)
        .tag(this.tag)
        .displayContests(this.displayContests)
        .description(this.description)
        .name(this.name)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string by XOR-ing the cipher table with the key and mask.
    private static String decode(int offset, int length, char mask) {
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (int) (cipherChars[offset + i] ^ i * cipherKey ^ mask);
      }
      return new String(result);
    }

    static void initCipher() {
      cipherKey = -1769337774617978760L;
      cipherChars = new char[]{'i', '\u181c'};
    }

    public static final class Builder {
      private String __typename;

      private int displayContestCount;

      private int totalContestCount;

      private Tag tag;

      private List<DisplayContest> displayContests;

      private String description;

      private String name;

      private int id;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder displayContestCount(int displayContestCount) {
        this.displayContestCount = displayContestCount;
        return this;
      }

      public Builder totalContestCount(int totalContestCount) {
        this.totalContestCount = totalContestCount;
        return this;
      }

      public Builder tag(Tag tag) {
        this.tag = tag;
        return this;
      }

      public Builder displayContests(List<DisplayContest> displayContests) {
        this.displayContests = displayContests;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder tag(ValueConsumer<Tag.Builder> tag) {
        Preconditions3.checkNotNull(tag, "mutator == null");
        Tag.Builder tagBuilder;
        if (this.tag != null) {
          tagBuilder = this.tag.toBuilder();
        } else {
          tagBuilder = Tag.builder();
        }
        tag.accept(tagBuilder);
        this.tag = tagBuilder.build();
        return this;
      }

      public Builder displayContests(ValueConsumer<List<DisplayContest.Builder>> displayContests) {
        Preconditions3.checkNotNull(displayContests, "mutator == null");
        List<DisplayContest.Builder> displayContestsBuilder = new ArrayList<>();
        if (this.displayContests != null) {
          for (DisplayContest item : this.displayContests) {
            displayContestsBuilder.add(item != null ? item.toBuilder() : null);
          }
        }
        displayContests.accept(displayContestsBuilder);
        List<DisplayContest> builderDisplayContests = new ArrayList<>();
        for (DisplayContest.Builder item : displayContestsBuilder) {
          builderDisplayContests.add(item != null ? item.build() : null);
        }
        this.displayContests = builderDisplayContests;
        return this;
      }

      public ContestSection build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(displayContests, "displayContests == null");
        Preconditions3.checkNotNull(description, "description == null");
        Preconditions3.checkNotNull(name, "name == null");
        return new ContestSection(__typename, displayContestCount, totalContestCount, tag, displayContests, description, name, id);
      }
    }

    public static final class Mapper implements ResponseMapper<ContestSection> {
      final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      final DisplayContest.Mapper displayContestFieldMapper = new DisplayContest.Mapper();

      @Override
      public ContestSection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int displayContestCount = reader.readInt($responseFields[1]);
        final int totalContestCount = reader.readInt($responseFields[2]);
        final Tag tag = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<Tag>() {
          @Override
          public Tag read(ResponseReader reader) {
            return tagFieldMapper.map(reader);
          }
        });
        final List<DisplayContest> displayContests = reader.readList($responseFields[4], new ResponseReader.ListItemReader<DisplayContest>() {
          @Override
          public DisplayContest read(ResponseReader.FieldSource listItemSource) {
            return listItemSource.readNestedObject(new ResponseReader.ObjectReader<DisplayContest>() {
              @Override
              public DisplayContest read(ResponseReader reader) {
                return displayContestFieldMapper.map(reader);
              }
            });
          }
        });
        final String description = reader.readString($responseFields[5]);
        final String name = reader.readString($responseFields[6]);
        final int id = reader.readInt($responseFields[7]);
        return new ContestSection(__typename, displayContestCount, totalContestCount, tag, displayContests, description, name, id);
      }
    }
  }

  public static class Tag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList())
    };

    final String __typename;

    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag(String __typename, String text) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.text = text;
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        return this.__typename.equals(that.__typename)
         && (this.text == null ? that.text == null : this.text.equals(that.text));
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
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .text(this.text);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String text;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder text(String text) {
        this.text = text;
        return this;
      }

      public Tag build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Tag(__typename, text);
      }
    }

    public static final class Mapper implements ResponseMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        return new Tag(__typename, text);
      }
    }
  }

  public static class DisplayContest {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("Contest"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DisplayContest(String __typename, Fragments fragments) {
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
          writer.write($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DisplayContest{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisplayContest) {
        DisplayContest that = (DisplayContest) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public Builder fragments(ValueConsumer<Fragments.Builder> fragments) {
        Preconditions3.checkNotNull(fragments, "mutator == null");
        Fragments.Builder fragmentsBuilder;
        if (this.fragments != null) {
          fragmentsBuilder = this.fragments.toBuilder();
        } else {
          fragmentsBuilder = Fragments.builder();
        }
        fragments.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public DisplayContest build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new DisplayContest(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<DisplayContest> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DisplayContest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragment(reader, conditionalType);
          }
        });
        return new DisplayContest(__typename, fragments);
      }
    }

    public static class Fragments {
      final ContestItem contestItem;

      public Fragments(ContestItem contestItem) {
        this.contestItem = Preconditions3.checkNotNull(contestItem, "contestItem == null");
      }

      public ContestItem contestItem() {
        return this.contestItem;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ContestItem $contestItem = contestItem;
            if ($contestItem != null) {
              $contestItem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contestItem=" + contestItem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contestItem.equals(that.contestItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contestItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .contestItem(this.contestItem);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private ContestItem contestItem;

        Builder() {
        }

        public Builder contestItem(ContestItem contestItem) {
          this.contestItem = contestItem;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(contestItem, "contestItem == null");
          return new Fragments(contestItem);
        }
      }

      public static final class Mapper {
        final ContestItem.Mapper contestItemFieldMapper = new ContestItem.Mapper();

        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragment(reader, conditionalType);
        }

        public Fragments mapFragment(ResponseReader reader,
            final String conditionalType) {
          ContestItem contestItem = null;
          if (ContestItem.POSSIBLE_TYPES.contains(conditionalType)) {
            contestItem = contestItemFieldMapper.map(reader);
          }

          return new Fragments(
            Preconditions3.checkNotNull(contestItem, "contestItem == null")
          );
        }
      }
    }
  }

  public static class Site {
    private static boolean useBytes;

    private static int cipherShift;

    private static boolean useChars;

    private static char[] cipherChars;

    static {
      initCipher();
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("showWalletIcon", "showWalletIcon", null, false, Collections.emptyList()),
      ResponseField.forInt("maxTeamsAllowed", "maxTeamsAllowed", null, false, Collections.emptyList()),
      ResponseField.forObject("tour", "tour", new MapBuilder<String, Object>(1)
        .put(decode(new byte[]{}, 127, null, null).intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tourId")
        .build())
      .build(), false, Collections.emptyList())
    };

    final String __typename;

    final boolean showWalletIcon;

    final int maxTeamsAllowed;

    final Tour tour;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Site(String __typename, boolean showWalletIcon, int maxTeamsAllowed,
        Tour tour) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.showWalletIcon = showWalletIcon;
      this.maxTeamsAllowed = maxTeamsAllowed;
      this.tour = Preconditions3.checkNotNull(tour, "tour == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean showWalletIcon() {
      return this.showWalletIcon;
    }

    public int maxTeamsAllowed() {
      return this.maxTeamsAllowed;
    }

    public Tour tour() {
      return this.tour;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.writeScalar($responseFields[1], showWalletIcon);
          writer.writeScalar($responseFields[2], maxTeamsAllowed);
          writer.write($responseFields[3], tour.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Site{"
          + "__typename=" + __typename + ", "
          + "showWalletIcon=" + showWalletIcon + ", "
          + "maxTeamsAllowed=" + maxTeamsAllowed + ", "
          + "tour=" + tour
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Site) {
        Site that = (Site) o;
        return this.__typename.equals(that.__typename)
         && this.showWalletIcon == that.showWalletIcon
         && this.maxTeamsAllowed == that.maxTeamsAllowed
         && this.tour.equals(that.tour);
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
        h ^= Boolean.valueOf(showWalletIcon).hashCode();
        h *= 1000003;
        h ^= maxTeamsAllowed;
        h *= 1000003;
        h ^= tour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .showWalletIcon(this.showWalletIcon)
        .maxTeamsAllowed(this.maxTeamsAllowed)
        .tour(this.tour);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string by reading the input backwards through the cipher table.
    private static String decode(byte[] bytes, int offset, int[] ints, char[] chars) {
      char[] table = cipherChars;
      int shift = cipherShift;
      if (useBytes) {
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
        }
        return new String(result);
      }
      if (useChars) {
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }
        return new String(result);
      }
      int length = ints.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
      }
      return new String(result);
    }

    static void initCipher() {
      cipherShift = 112;
      useBytes = true;
      cipherChars = new char[]{'\u00d9', '\u00d4'};
      useChars = true;
    }

    public static final class Builder {
      private String __typename;

      private boolean showWalletIcon;

      private int maxTeamsAllowed;

      private Tour tour;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder showWalletIcon(boolean showWalletIcon) {
        this.showWalletIcon = showWalletIcon;
        return this;
      }

      public Builder maxTeamsAllowed(int maxTeamsAllowed) {
        this.maxTeamsAllowed = maxTeamsAllowed;
        return this;
      }

      public Builder tour(Tour tour) {
        this.tour = tour;
        return this;
      }

      public Builder tour(ValueConsumer<Tour.Builder> tour) {
        Preconditions3.checkNotNull(tour, "mutator == null");
        Tour.Builder tourBuilder;
        if (this.tour != null) {
          tourBuilder = this.tour.toBuilder();
        } else {
          tourBuilder = Tour.builder();
        }
        tour.accept(tourBuilder);
        this.tour = tourBuilder.build();
        return this;
      }

      public Site build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(tour, "tour == null");
        return new Site(__typename, showWalletIcon, maxTeamsAllowed, tour);
      }
    }

    public static final class Mapper implements ResponseMapper<Site> {
      final Tour.Mapper tourFieldMapper = new Tour.Mapper();

      @Override
      public Site map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean showWalletIcon = reader.readBoolean($responseFields[1]);
        final int maxTeamsAllowed = reader.readInt($responseFields[2]);
        final Tour tour = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<Tour>() {
          @Override
          public Tour read(ResponseReader reader) {
            return tourFieldMapper.map(reader);
          }
        });
        return new Site(__typename, showWalletIcon, maxTeamsAllowed, tour);
      }
    }
  }

  public static class Tour {
    private static char[] cipherChars;

    private static char cipherKey;

    static {
      initCipher();
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("match", "match", new MapBuilder<String, Object>(1)
        .put(decode(new char[]{}, (byte) 55, 2).intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
        .build())
      .build(), false, Collections.emptyList())
    };

    final String __typename;

    final Match match;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tour(String __typename, Match match) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.match = Preconditions3.checkNotNull(match, "match == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Match match() {
      return this.match;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], match.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tour{"
          + "__typename=" + __typename + ", "
          + "match=" + match
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tour) {
        Tour that = (Tour) o;
        return this.__typename.equals(that.__typename)
         && this.match.equals(that.match);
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
        h ^= match.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .match(this.match);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string pairwise through a grid cipher over the cipher table.
    private static String decode(char[] input, byte offset, int length) {
      // The encoded data is gone: an emptied string decodes to "".
      if (input.length < length) {
        return "";
      }
      char[] table = cipherChars;
      char key = cipherKey;
      char[] result = new char[length];
      if (length % 2 != 0) {
        length--;
        result[length] = (char) (input[length] - offset);
      }
      if (length > 1) {
        for (int i = 0; i < length; i += 2) {
          char first = input[i];
          char second = input[i + 1];
          if (first == second) {
            result[i] = (char) (first - offset);
            result[i + 1] = (char) (second - offset);
          } else {
            int firstRow = CharCipher.rowOf(first, key);
            int firstColumn = CharCipher.columnOf(first, key);
            int secondRow = CharCipher.rowOf(second, key);
            int secondColumn = CharCipher.columnOf(second, key);
            if (firstColumn == secondColumn) {
              int firstShifted = CharCipher.shift(firstRow, key);
              int secondShifted = CharCipher.shift(secondRow, key);
              result[i] = table[CharCipher.charIndex(firstShifted, firstColumn, key)];
              result[i + 1] = table[CharCipher.charIndex(secondShifted, secondColumn, key)];
            } else if (firstRow == secondRow) {
              int firstShifted = CharCipher.shift(firstColumn, key);
              int secondShifted = CharCipher.shift(secondColumn, key);
              result[i] = table[CharCipher.charIndex(firstRow, firstShifted, key)];
              result[i + 1] = table[CharCipher.charIndex(secondRow, secondShifted, key)];
            } else {
              result[i] = table[CharCipher.charIndex(firstRow, secondColumn, key)];
              result[i + 1] = table[CharCipher.charIndex(secondRow, firstColumn, key)];
            }
          }
        }
      }
      return new String(result);
    }

    static void initCipher() {
      cipherKey = '\u0002';
      cipherChars = new char[]{};
    }

    public static final class Builder {
      private String __typename;

      private Match match;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      public Builder match(ValueConsumer<Match.Builder> match) {
        Preconditions3.checkNotNull(match, "mutator == null");
        Match.Builder matchBuilder;
        if (this.match != null) {
          matchBuilder = this.match.toBuilder();
        } else {
          matchBuilder = Match.builder();
        }
        match.accept(matchBuilder);
        this.match = matchBuilder.build();
        return this;
      }

      public Tour build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(match, "match == null");
        return new Tour(__typename, match);
      }
    }

    public static final class Mapper implements ResponseMapper<Tour> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Tour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Match match = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        return new Tour(__typename, match);
      }
    }
  }

  public static class Match {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final Date startTime;

    final MatchStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Match(String __typename, String name, Date startTime,
        MatchStatus status) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
      this.status = Preconditions3.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Date startTime() {
      return this.startTime;
    }

    public MatchStatus status() {
      return this.status;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startTime);
          writer.write($responseFields[3], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "startTime=" + startTime + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Match) {
        Match that = (Match) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.startTime.equals(that.startTime)
         && this.status.equals(that.status);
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= startTime.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .name(this.name)
        .startTime(this.startTime)
        .status(this.status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private Date startTime;

      private MatchStatus status;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder startTime(Date startTime) {
        this.startTime = startTime;
        return this;
      }

      public Builder status(MatchStatus status) {
        this.status = status;
        return this;
      }

      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(startTime, "startTime == null");
        Preconditions3.checkNotNull(status, "status == null");
        return new Match(__typename, name, startTime, status);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Date startTime = (Date) reader.readObject((ResponseField.CustomTypeField) $responseFields[2]);
        final MatchStatus status;
        final String statusString = reader.readString($responseFields[3]);
        if (statusString != null) {
          status = MatchStatus.safeValueOf(statusString);
        } else {
          status = null;
        }
        return new Match(__typename, name, startTime, status);
      }
    }
  }
}
