/*
 * Describes one GraphQL query that fetches the user's offers for a given promotion status, and
 * converts the JSON response into immutable value objects and back. The outer class carries the
 * query text, its identifier and a Variables object built from a required PromotionStatus.
 * responseFieldMapper() returns a Data.Mapper, which reads the myOffers list through
 * MyOffer.Mapper, which in turn reads each icon list through Icon.Mapper. Each value class keeps a
 * static $responseFields array, and its marshaller and Mapper both walk that array by the same
 * indexes. Each value class also has a Builder, and its toBuilder() copies the current fields into
 * a new Builder.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.PromotionStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Data is used both as the raw response type and as the wrapped result, so wrapData has nothing to
 * convert.
 */
public final class GetRewardsQuery implements Query<GetRewardsQuery.Data, GetRewardsQuery.Data, GetRewardsQuery.Variables> {
  /**
   * Returned as is by operationId(); nothing else in this class reads or derives it.
   */
  public static final String OPERATION_ID =
      "4f9e8bed57cca35f15cbe78a191077b635e8ae8c29efb7685e390995316e89e2";

  /**
   * Sent by queryDocument(); the $promotionStatus variable is declared non-null, which is why the
   * constructor and Builder.build both reject a null status.
   */
  public static final String QUERY_DOCUMENT = "query getRewards($promotionStatus: PromotionStatus!) {\n"
      + "  myOffers(status: $promotionStatus) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "    title\n"
      + "    titleSuffix\n"
      + "    subTitle\n"
      + "    description\n"
      + "    expiryText\n"
      + "    isExpiringSoon\n"
      + "    offerDetailsUrl\n"
      + "    ctaText\n"
      + "    isClaimed\n"
      + "    status\n"
      + "    roundAmount\n"
      + "    totalAmount\n"
      + "    unusedAmount\n"
      + "  }\n"
      + "}";

  /**
   * Same text as QUERY_DOCUMENT; within this class only QUERY_DOCUMENT is returned, by
   * queryDocument().
   */
  public static final String OPERATION_DEFINITION = "query getRewards($promotionStatus: PromotionStatus!) {\n"
      + "  myOffers(status: $promotionStatus) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "    title\n"
      + "    titleSuffix\n"
      + "    subTitle\n"
      + "    description\n"
      + "    expiryText\n"
      + "    isExpiringSoon\n"
      + "    offerDetailsUrl\n"
      + "    ctaText\n"
      + "    isClaimed\n"
      + "    status\n"
      + "    roundAmount\n"
      + "    totalAmount\n"
      + "    unusedAmount\n"
      + "  }\n"
      + "}";

  /**
   * One shared anonymous instance, handed out by every call to name().
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "getRewards";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object every
   * time.
   */
  private final GetRewardsQuery.Variables variables;

  public GetRewardsQuery(PromotionStatus promotionStatus) {
    // Checked here as well as in Builder.build, so a direct constructor call gets the same null
    // check.
    Preconditions3.checkNotNull(promotionStatus, "promotionStatus == null");
    variables = new GetRewardsQuery.Variables(promotionStatus);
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
  public GetRewardsQuery.Data wrapData(GetRewardsQuery.Data data) {
    return data;
  }

  @Override
  public GetRewardsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<GetRewardsQuery.Data> responseFieldMapper() {
    return new GetRewardsQuery.Data.Mapper();
  }

  public static GetRewardsQuery.Builder builder() {
    return new GetRewardsQuery.Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single query variable in two forms: a map for valueMap() and a marshaller that
   * writes it as input.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps insertion order; with just the one key, promotionStatus, order matters
     * only if more keys are added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PromotionStatus promotionStatus;

    Variables(PromotionStatus promotionStatus) {
      this.promotionStatus = promotionStatus;
      // The map keeps the enum itself, while the marshaller writes its raw string, under the same
      // key.
      this.valueMap.put("promotionStatus", promotionStatus);
    }

    public PromotionStatus promotionStatus() {
      return promotionStatus;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot put or remove entries in the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the enum's rawValue() as a string, because the input writer has no enum form
          // here.
          writer.writeString("promotionStatus", promotionStatus.rawValue());
        }
      };
    }
  }

  /**
   * promotionStatus starts as null, so build() fails its check until the setter has been called.
   */
  public static final class Builder {
    private PromotionStatus promotionStatus;

    Builder() {
    }

    public Builder promotionStatus(PromotionStatus promotionStatus) {
      this.promotionStatus = promotionStatus;
      return this;
    }

    public GetRewardsQuery build() {
      Preconditions3.checkNotNull(promotionStatus, "promotionStatus == null");
      return new GetRewardsQuery(promotionStatus);
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Single list field myOffers whose status argument is a map marking it as a reference to the
     * variable promotionStatus rather than a literal; the false flag marks the list as
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("myOffers", "myOffers", new MapBuilder<String, Object>(1)
        .put("status", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "promotionStatus")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Holds the list passed in; Data itself never changes it.
     */
    final List<GetRewardsQuery.MyOffer> myOffers;

    /**
     * Lazy caches for toString and hashCode; transient keeps them out of serialized form and
     * volatile makes writes visible across threads.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Data(List<GetRewardsQuery.MyOffer> myOffers) {
      // A null list is rejected, but an empty list is accepted and yields an offer-free result.
      this.myOffers = Preconditions3.checkNotNull(myOffers, "myOffers == null");
    }

    public List<GetRewardsQuery.MyOffer> myOffers() {
      return this.myOffers;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element through that MyOffer's own marshaller, so the list nests complete
          // offer objects.
          writer.writeList($responseFields[0], myOffers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.writeObject(((GetRewardsQuery.MyOffer) items$).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; two threads racing here each build an equal string, so
      // either one may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "myOffers=" + myOffers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetRewardsQuery.Data) {
        GetRewardsQuery.Data that = (GetRewardsQuery.Data) o;
        // List.equals compares element by element and in order, so the same offers in a different
        // order are not equal.
        return this.myOffers.equals(that.myOffers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so a thread that sees the flag as
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: for an empty list, h = 1 * 1000003 = 1000003, and List.hashCode() of an empty
        // list is 1, giving 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= myOffers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Passes the same list reference, so the new Builder starts out sharing this object's list.
      return new Builder().myOffers(myOffers);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<GetRewardsQuery.MyOffer> myOffers;

      Builder() {
      }

      public Builder myOffers(List<GetRewardsQuery.MyOffer> myOffers) {
        this.myOffers = myOffers;
        return this;
      }

      /**
       * Lets a caller edit offers as builders: the current offers are turned into builders, handed
       * to the consumer, then rebuilt into a new list.
       */
      public Builder myOffers(ValueConsumer<List<GetRewardsQuery.MyOffer.Builder>> builderFunction) {
        Preconditions3.checkNotNull(builderFunction, "mutator == null");
        List<GetRewardsQuery.MyOffer.Builder> builderList = new ArrayList<>();
        // With no list set yet, the consumer starts from an empty builder list.
        if (myOffers != null) {
          for (GetRewardsQuery.MyOffer mutableValue : myOffers) {
            // Null elements stay as null placeholders, so positions are kept when converting to
            // builders.
            builderList.add(mutableValue != null ? mutableValue.toBuilder() : null);
          }
        }
        // The consumer may add, remove, reorder or change builders in place; what is left in the
        // list after this call is what gets built.
        builderFunction.accept(builderList);
        List<GetRewardsQuery.MyOffer> immutableValue = new ArrayList<>();
        for (GetRewardsQuery.MyOffer.Builder value : builderList) {
          // Each MyOffer.Builder.build() runs its own required-field checks, so a missing field in
          // any added builder shows up here.
          immutableValue.add(value != null ? value.build() : null);
        }
        this.myOffers = immutableValue;
        return this;
      }

      public Data build() {
        // Only the list itself must be set; its elements are not checked here.
        Preconditions3.checkNotNull(myOffers, "myOffers == null");
        return new Data(myOffers);
      }
    }

    public static final class Mapper implements ResponseMapper<GetRewardsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      final GetRewardsQuery.MyOffer.Mapper myOfferFieldMapper = new GetRewardsQuery.MyOffer.Mapper();

      @Override
      public GetRewardsQuery.Data map(ResponseReader reader) {
        // Reads the myOffers list, turning each element into an object reader that is passed to
        // the shared MyOffer.Mapper.
        final List<GetRewardsQuery.MyOffer> myOffers = reader.readList($responseFields[0], new ResponseReader.ListItemReader<GetRewardsQuery.MyOffer>() {
          @Override
          public GetRewardsQuery.MyOffer read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRewardsQuery.MyOffer>() {
              @Override
              public GetRewardsQuery.MyOffer read(ResponseReader reader) {
                return myOfferFieldMapper.map(reader);
              }
            });
          }
        });
        // The Data constructor applies the null check to the list the reader returned.
        return new GetRewardsQuery.Data(myOffers);
      }
    }
  }

  /**
   * One offer row; its fields follow the selection set in the query, in the same order.
   */
  public static class MyOffer {
    /**
     * Static state used only by decode; initDecodeTables fills it, and shortTable is never
     * assigned in this class.
     */
    private static short[] shortTable;

    private static byte[] byteTable;

    private static int lengthOffset;

    private static int indexOffset;

    private static int charOffset;

    /**
     * Index order here is the contract shared by marshaller and Mapper: entry 1 feeds id, 2 feeds
     * icon, and so on up to 15 for unusedAmount.
     */
    static final ResponseField[] $responseFields;

    static {
      // Must run before the array is built, because entry 1's name comes from decode, which reads
      // the tables and offsets set here.
      initDecodeTables();
      // The optional flag is true only for titleSuffix and the three amounts, matching the
      // constructor parameters it leaves unchecked.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString(decode((short) 6, (byte) -104, 1071729092, 1728602650, -116).intern(),
            decode((short) 6, (byte) -104, 1071729092, 1728602650, -116).intern(), null, false, Collections.emptyList()),
        ResponseField.forList("icon", "icon", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("titleSuffix", "titleSuffix", null, true, Collections.emptyList()),
        ResponseField.forString("subTitle", "subTitle", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.emptyList()),
        ResponseField.forString("expiryText", "expiryText", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isExpiringSoon", "isExpiringSoon", null, false, Collections.emptyList()),
        ResponseField.forString("offerDetailsUrl", "offerDetailsUrl", null, false, Collections.emptyList()),
        ResponseField.forString("ctaText", "ctaText", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isClaimed", "isClaimed", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forInt("roundAmount", "roundAmount", null, true, Collections.emptyList()),
        ResponseField.forInt("totalAmount", "totalAmount", null, true, Collections.emptyList()),
        ResponseField.forInt("unusedAmount", "unusedAmount", null, true, Collections.emptyList())
      };
    }

    final String __typename;

    final String id;

    /**
     * A list of Icon objects, written and read as nested objects through Icon's marshaller and
     * Mapper.
     */
    final List<GetRewardsQuery.Icon> icon;

    final String title;

    /**
     * May be null; equals, hashCode and the Builder all treat it as optional.
     */
    final String titleSuffix;

    final String subTitle;

    final String description;

    final String expiryText;

    /**
     * A primitive, so an unset Builder value becomes false rather than null.
     */
    final boolean isExpiringSoon;

    final String offerDetailsUrl;

    final String ctaText;

    final boolean isClaimed;

    /**
     * Kept as the enum; it crosses the wire as its raw string and is turned back with
     * PromotionStatus.safeValueOf in the Mapper.
     */
    final PromotionStatus status;

    /**
     * Boxed so it can be null; the three amount fields are the nullable Integer fields.
     */
    final Integer roundAmount;

    final Integer totalAmount;

    final Integer unusedAmount;

    /**
     * Lazy caches for toString and hashCode, with the same visibility reasoning as in Data.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public MyOffer(String __typename, String id, List<GetRewardsQuery.Icon> icon,
        String title, String titleSuffix, String subTitle,
        String description, String expiryText, boolean isExpiringSoon,
        String offerDetailsUrl, String ctaText, boolean isClaimed,
        PromotionStatus status, Integer roundAmount,
        Integer totalAmount, Integer unusedAmount) {
      // Ten reference fields pass through Preconditions3.checkNotNull; titleSuffix and the three
      // amounts are stored without a check, and the two booleans cannot be null.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = Preconditions3.checkNotNull(id, "id == null");
      this.icon = Preconditions3.checkNotNull(icon, "icon == null");
      this.title = Preconditions3.checkNotNull(title, "title == null");
      this.titleSuffix = titleSuffix;
      this.subTitle = Preconditions3.checkNotNull(subTitle, "subTitle == null");
      this.description = Preconditions3.checkNotNull(description, "description == null");
      this.expiryText = Preconditions3.checkNotNull(expiryText, "expiryText == null");
      this.isExpiringSoon = isExpiringSoon;
      this.offerDetailsUrl = Preconditions3.checkNotNull(offerDetailsUrl, "offerDetailsUrl == null");
      this.ctaText = Preconditions3.checkNotNull(ctaText, "ctaText == null");
      this.isClaimed = isClaimed;
      this.status = Preconditions3.checkNotNull(status, "status == null");
      this.roundAmount = roundAmount;
      this.totalAmount = totalAmount;
      this.unusedAmount = unusedAmount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<GetRewardsQuery.Icon> icon() {
      return this.icon;
    }

    public String title() {
      return this.title;
    }

    public String titleSuffix() {
      return this.titleSuffix;
    }

    public String subTitle() {
      return this.subTitle;
    }

    public String description() {
      return this.description;
    }

    public String expiryText() {
      return this.expiryText;
    }

    public boolean isExpiringSoon() {
      return this.isExpiringSoon;
    }

    public String offerDetailsUrl() {
      return this.offerDetailsUrl;
    }

    public String ctaText() {
      return this.ctaText;
    }

    public boolean isClaimed() {
      return this.isClaimed;
    }

    public PromotionStatus status() {
      return this.status;
    }

    public Integer roundAmount() {
      return this.roundAmount;
    }

    public Integer totalAmount() {
      return this.totalAmount;
    }

    public Integer unusedAmount() {
      return this.unusedAmount;
    }

    /**
     * Writes the fields in $responseFields index order, the same order the Mapper reads them.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // Each icon element is written through its own Icon marshaller as a nested object.
          writer.writeList($responseFields[2], icon, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.writeObject(((GetRewardsQuery.Icon) items$).marshaller());
              }
            }
          });
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], titleSuffix);
          writer.writeString($responseFields[5], subTitle);
          writer.writeString($responseFields[6], description);
          writer.writeString($responseFields[7], expiryText);
          writer.writeBoolean($responseFields[8], isExpiringSoon);
          writer.writeString($responseFields[9], offerDetailsUrl);
          writer.writeString($responseFields[10], ctaText);
          writer.writeBoolean($responseFields[11], isClaimed);
          // Writes the enum as its raw string, the form the Mapper reads back at index 12.
          writer.writeString($responseFields[12], status.rawValue());
          // Given the boxed Integer, which may be null for the three amount fields.
          writer.writeInt($responseFields[13], roundAmount);
          writer.writeInt($responseFields[14], totalAmount);
          writer.writeInt($responseFields[15], unusedAmount);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after first use; concurrent first calls may each build an equal string.
      if ($toString == null) {
        $toString = "MyOffer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "icon=" + icon + ", "
          + "title=" + title + ", "
          + "titleSuffix=" + titleSuffix + ", "
          + "subTitle=" + subTitle + ", "
          + "description=" + description + ", "
          + "expiryText=" + expiryText + ", "
          + "isExpiringSoon=" + isExpiringSoon + ", "
          + "offerDetailsUrl=" + offerDetailsUrl + ", "
          + "ctaText=" + ctaText + ", "
          + "isClaimed=" + isClaimed + ", "
          + "status=" + status + ", "
          + "roundAmount=" + roundAmount + ", "
          + "totalAmount=" + totalAmount + ", "
          + "unusedAmount=" + unusedAmount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetRewardsQuery.MyOffer) {
        GetRewardsQuery.MyOffer that = (GetRewardsQuery.MyOffer) o;
        // Required fields are compared with equals directly, while titleSuffix and the amounts use
        // a null-aware form that counts two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.icon.equals(that.icon)
         && this.title.equals(that.title)
         && ((this.titleSuffix == null) ? (that.titleSuffix == null) : this.titleSuffix.equals(that.titleSuffix))
         && this.subTitle.equals(that.subTitle)
         && this.description.equals(that.description)
         && this.expiryText.equals(that.expiryText)
         && this.isExpiringSoon == that.isExpiringSoon
         && this.offerDetailsUrl.equals(that.offerDetailsUrl)
         && this.ctaText.equals(that.ctaText)
         && this.isClaimed == that.isClaimed
         && this.status.equals(that.status)
         && ((this.roundAmount == null) ? (that.roundAmount == null) : this.roundAmount.equals(that.roundAmount))
         && ((this.totalAmount == null) ? (that.totalAmount == null) : this.totalAmount.equals(that.totalAmount))
         && ((this.unusedAmount == null) ? (that.unusedAmount == null) : this.unusedAmount.equals(that.unusedAmount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes all sixteen fields in the same multiply-then-XOR pattern; the flag is set after the
      // hash is stored so readers never see a flag without its value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, so two objects that are equal with nulls still hash
        // alike.
        h ^= (titleSuffix == null) ? 0 : titleSuffix.hashCode();
        h *= 1000003;
        h ^= subTitle.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= expiryText.hashCode();
        h *= 1000003;
        // Boolean.hashCode() is 1231 for true and 1237 for false, so each flag changes the hash.
        h ^= Boolean.valueOf(isExpiringSoon).hashCode();
        h *= 1000003;
        h ^= offerDetailsUrl.hashCode();
        h *= 1000003;
        h ^= ctaText.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isClaimed).hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (roundAmount == null) ? 0 : roundAmount.hashCode();
        h *= 1000003;
        h ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
        h *= 1000003;
        h ^= (unusedAmount == null) ? 0 : unusedAmount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies field references, so the icon list is shared between this object and the new
      // Builder until the Builder replaces it.
      return new Builder()
          .__typename(__typename)
          .id(id)
          .icon(icon)
          .title(title)
          .titleSuffix(titleSuffix)
          .subTitle(subTitle)
          .description(description)
          .expiryText(expiryText)
          .isExpiringSoon(isExpiringSoon)
          .offerDetailsUrl(offerDetailsUrl)
          .ctaText(ctaText)
          .isClaimed(isClaimed)
          .status(status)
          .roundAmount(roundAmount)
          .totalAmount(totalAmount)
          .unusedAmount(unusedAmount);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes a string held in the lookup tables below.
    private static String decode(short delta, byte mask, int index, int firstCharOffset, int lengthDelta) {
      // Builds the string one char at a time: the first char comes from charOffset plus
      // firstCharOffset, and each later char adds a table-derived step to the previous one.
      StringBuilder builder = new StringBuilder();
      // The length comes from lengthOffset plus lengthDelta unless that sum is -1, which means the
      // length is read from the table instead.
      int length = lengthOffset + lengthDelta;
      // shift is 1 only when the table lookup is used, and it moves the starting read position by
      // one.
      int shift = length == -1 ? 1 : 0;
      if (shift != 0) {
        if (byteTable != null) {
          // byteTable is non-null once initDecodeTables has run, so this branch is the one taken,
          // not the shortTable branch.
          length = (byte) (byteTable[indexOffset + index] + lengthOffset);
        } else {
          length = (short) (shortTable[indexOffset + index] + lengthOffset);
        }
      }
      // A length of zero or below skips the loop and yields an empty string.
      if (length > 0) {
        // Start index into the table; reading then moves backward, one entry per char after the
        // first.
        int position = index + length - 2 + indexOffset + shift;
        char c = (char) (charOffset + firstCharOffset);
        builder.append(c);
        for (int n = 1; n < length; n++) {
          if (byteTable != null) {
            // Each step adds delta to a table byte, narrows it to a byte, XORs it with mask, then
            // adds the result to the previous char.
            c = (char) (((byte) (byteTable[position--] + delta) ^ mask) + c);
          } else {
            c = (char) (((short) (shortTable[position--] + delta) ^ mask) + c);
          }
          builder.append(c);
        }
      }
      return builder.toString();
    }

    static void initDecodeTables() {
      // Sets every offset that decode reads and assigns byteTable, leaving shortTable null.
      charOffset = -1728602545;
      lengthOffset = 118;
      byteTable = new byte[]{93, 0};
      indexOffset = -1071729092;
    }

    /**
     * Mutable counterpart of MyOffer; setters take any value, and the checks happen only in
     * build().
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private List<GetRewardsQuery.Icon> icon;

      private String title;

      private String titleSuffix;

      private String subTitle;

      private String description;

      private String expiryText;

      /**
       * Starts as false and stays false unless isExpiringSoon(true) is called.
       */
      private boolean isExpiringSoon;

      private String offerDetailsUrl;

      private String ctaText;

      private boolean isClaimed;

      private PromotionStatus status;

      private Integer roundAmount;

      private Integer totalAmount;

      private Integer unusedAmount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder icon(List<GetRewardsQuery.Icon> icon) {
        this.icon = icon;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder titleSuffix(String titleSuffix) {
        this.titleSuffix = titleSuffix;
        return this;
      }

      public Builder subTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder expiryText(String expiryText) {
        this.expiryText = expiryText;
        return this;
      }

      public Builder isExpiringSoon(boolean isExpiringSoon) {
        this.isExpiringSoon = isExpiringSoon;
        return this;
      }

      public Builder offerDetailsUrl(String offerDetailsUrl) {
        this.offerDetailsUrl = offerDetailsUrl;
        return this;
      }

      public Builder ctaText(String ctaText) {
        this.ctaText = ctaText;
        return this;
      }

      public Builder isClaimed(boolean isClaimed) {
        this.isClaimed = isClaimed;
        return this;
      }

      public Builder status(PromotionStatus status) {
        this.status = status;
        return this;
      }

      public Builder roundAmount(Integer roundAmount) {
        this.roundAmount = roundAmount;
        return this;
      }

      public Builder totalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
      }

      public Builder unusedAmount(Integer unusedAmount) {
        this.unusedAmount = unusedAmount;
        return this;
      }

      /**
       * Same builder round trip as Data.Builder.myOffers: existing icons become builders, the
       * consumer edits the list, and the results are rebuilt with null slots kept.
       */
      public Builder icon(ValueConsumer<List<GetRewardsQuery.Icon.Builder>> builderFunction) {
        Preconditions3.checkNotNull(builderFunction, "mutator == null");
        List<GetRewardsQuery.Icon.Builder> builderList = new ArrayList<>();
        if (icon != null) {
          for (GetRewardsQuery.Icon mutableValue : icon) {
            builderList.add(mutableValue != null ? mutableValue.toBuilder() : null);
          }
        }
        builderFunction.accept(builderList);
        List<GetRewardsQuery.Icon> immutableValue = new ArrayList<>();
        for (GetRewardsQuery.Icon.Builder value : builderList) {
          immutableValue.add(value != null ? value.build() : null);
        }
        this.icon = immutableValue;
        return this;
      }

      /**
       * Checks the same ten required fields as the constructor; titleSuffix and the amounts may
       * remain null, and unset booleans default to false.
       */
      public MyOffer build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(id, "id == null");
        Preconditions3.checkNotNull(icon, "icon == null");
        Preconditions3.checkNotNull(title, "title == null");
        Preconditions3.checkNotNull(subTitle, "subTitle == null");
        Preconditions3.checkNotNull(description, "description == null");
        Preconditions3.checkNotNull(expiryText, "expiryText == null");
        Preconditions3.checkNotNull(offerDetailsUrl, "offerDetailsUrl == null");
        Preconditions3.checkNotNull(ctaText, "ctaText == null");
        Preconditions3.checkNotNull(status, "status == null");
        // The constructor repeats these checks, so both paths enforce the same rule.
        return new MyOffer(__typename, id, icon, title, titleSuffix, subTitle, description, expiryText, isExpiringSoon, offerDetailsUrl, ctaText, isClaimed, status, roundAmount, totalAmount, unusedAmount);
      }
    }

    public static final class Mapper implements ResponseMapper<GetRewardsQuery.MyOffer> {
      /**
       * Created once per MyOffer.Mapper and shared by every icon element it reads.
       */
      final GetRewardsQuery.Icon.Mapper iconFieldMapper = new GetRewardsQuery.Icon.Mapper();

      @Override
      public GetRewardsQuery.MyOffer map(ResponseReader reader) {
        // Fields are read in index order using the same $responseFields entries the marshaller
        // writes.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // Each icon element is read as a nested object and handed to the shared Icon.Mapper.
        final List<GetRewardsQuery.Icon> icon = reader.readList($responseFields[2], new ResponseReader.ListItemReader<GetRewardsQuery.Icon>() {
          @Override
          public GetRewardsQuery.Icon read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRewardsQuery.Icon>() {
              @Override
              public GetRewardsQuery.Icon read(ResponseReader reader) {
                return iconFieldMapper.map(reader);
              }
            });
          }
        });
        final String title = reader.readString($responseFields[3]);
        final String titleSuffix = reader.readString($responseFields[4]);
        final String subTitle = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        final String expiryText = reader.readString($responseFields[7]);
        final boolean isExpiringSoon = reader.readBoolean($responseFields[8]);
        final String offerDetailsUrl = reader.readString($responseFields[9]);
        final String ctaText = reader.readString($responseFields[10]);
        final boolean isClaimed = reader.readBoolean($responseFields[11]);
        final String statusStr = reader.readString($responseFields[12]);
        // A missing status string stays null here, and the constructor's null check on status then
        // applies to it.
        final PromotionStatus status = statusStr != null ? PromotionStatus.safeValueOf(statusStr) : null;
        // Read as a boxed Integer, so a missing amount stays null instead of becoming 0.
        final Integer roundAmount = reader.readInt($responseFields[13]);
        final Integer totalAmount = reader.readInt($responseFields[14]);
        final Integer unusedAmount = reader.readInt($responseFields[15]);
        return new GetRewardsQuery.MyOffer(__typename, id, icon, title, titleSuffix, subTitle, description, expiryText, isExpiringSoon, offerDetailsUrl, ctaText, isClaimed, status, roundAmount, totalAmount, unusedAmount);
      }
    }
  }

  /**
   * Nested icon value with two required strings, following the same field-array, marshaller and
   * Mapper pattern as MyOffer.
   */
  public static class Icon {
    /**
     * Both fields are marked non-optional, matching the two null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Both arguments pass through the null check, so an Icon always holds both values.
     */
    public Icon(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String src() {
      return this.src;
    }

    /**
     * Writes index 0 then index 1, the same order Mapper reads them.
     */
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
      // Cached on first call, like the other value classes.
      if ($toString == null) {
        $toString = "Icon{"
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
      if (o instanceof GetRewardsQuery.Icon) {
        GetRewardsQuery.Icon that = (GetRewardsQuery.Icon) o;
        // Both fields are required, so plain equals is used with no null branches.
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h starts at 1, becomes 1000003, is XORed with the __typename hash, then
      // multiplied by 1000003 again before the src hash is XORed in.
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

    /**
     * Copies both strings into a fresh Builder, so changing the Builder never changes this Icon.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .src(src);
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

      /**
       * Repeats the constructor's checks, so a Builder without __typename or src does not produce
       * an Icon.
       */
      public Icon build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Icon(__typename, src);
      }
    }

    /**
     * Holds no state, so one instance can be reused for any number of icons.
     */
    public static final class Mapper implements ResponseMapper<GetRewardsQuery.Icon> {
      @Override
      public GetRewardsQuery.Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        // Values go straight to the constructor, which applies the required-field checks to what
        // was read.
        return new GetRewardsQuery.Icon(__typename, src);
      }
    }
  }
}
