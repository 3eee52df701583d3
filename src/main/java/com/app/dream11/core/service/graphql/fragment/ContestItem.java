/*
 * Holds one contest as read from a GraphQL response for the ContestItem fragment, with nested
 * value types for the entry fee, prize amount, effective entry fee, match and tour. Each type
 * follows the same pattern: a static $responseFields table names its fields in a fixed order, a
 * Mapper reads them in that order from a ResponseReader, the constructor enforces which fields may
 * be null, and marshaller() writes them back in the same order. Builders and toBuilder give
 * copy-and-change editing. equals, hashCode and toString work on field values, and the last two
 * cache their result in volatile fields because every field is final. Some field names are built
 * when the class loads by decodeString routines from static key tables that initDecodeTables
 * fills.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.ContestCategory;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ValueConsumer;
import app.databinding.WritableObject;

/**
 * Immutable value object for the fragment; once the constructor returns, the nine non-nullable
 * references are set and no field changes, which the cached toString and hashCode rely on.
 */
public class ContestItem {
	public static final String FRAGMENT_DEFINITION = "fragment ContestItem on Contest {\n"
			+ "  __typename\n" + "  contestName\n" + "  contestCategory\n" + "  contestType\n"
			+ "  contestSize\n" + "  currentSize\n" + "  entryFee {\n" + "    __typename\n" + "    amount\n"
			+ "    symbol\n" + "  }\n" + "  id\n" + "  inviteCode\n" + "  isInfiniteEntry\n"
			+ "  isGuaranteed\n" + "  isMultipleEntry\n" + "  prizeDisplayText\n" + "  numberOfWinners\n"
			+ "  winnerPercent\n" + "  prizeAmount {\n" + "    __typename\n" + "    amount\n" + "    symbol\n"
			+ "  }\n" + "  isFreeEntry\n" + "  effectiveEntryFee {\n" + "    __typename\n" + "    amount\n"
			+ "  }\n" + "  match {\n" + "    __typename\n" + "    id\n" + "    status\n" + "  }\n" + "  tour {\n"
			+ "    __typename\n" + "    id\n" + "    name\n" + "  }\n" + "  site\n"
			+ "  ... on Contest @include(if: $isJoined) {\n" + "    joinedTeamsCount\n" + "    hasJoined\n" + "  }\n"
			+ "}";

	static {
		// Must stay above $responseFields: static initializers run in source order, and entry 7 of
		// that table calls decodeString, which reads byteKeys, keyShift, keyOffset and keyBase. If
		// the table were built first, byteKeys and shortKeys would both still be null and
		// decodeString would fail while the class loads.
		initDecodeTables();
	}

	/**
	 * Field table shared by marshaller() and Mapper.map, which both address it by index, so the
	 * order here, 0 through 22, must match both of them; inserting a field means shifting every
	 * later index in both places. The fourth argument marks a field as nullable: only contestName,
	 * prizeDisplayText, effectiveEntryFee, joinedTeamsCount and hasJoined are true, matching the
	 * fields the constructor does not check. Entry 7 is the slot used for id, and its name comes
	 * from decodeString. The last two entries are tied to the isJoined variable through a boolean
	 * condition.
	 */
	static final ResponseField[] $responseFields = {
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("contestName", "contestName", null, true, Collections.emptyList()),
			ResponseField.forString("contestCategory", "contestCategory", null, false, Collections.emptyList()),
			ResponseField.forString("contestType", "contestType", null, false, Collections.emptyList()),
			ResponseField.forInt("contestSize", "contestSize", null, false, Collections.emptyList()),
			ResponseField.forInt("currentSize", "currentSize", null, false, Collections.emptyList()),
			ResponseField.forObject("entryFee", "entryFee", null, false, Collections.emptyList()),
			ResponseField.forInt(decodeString((short) 91, (byte) 0, 473756, 1608450916, -27).intern(),
					decodeString((short) 91, (byte) 0, 473756, 1608450916, -27).intern(), null, false,
					Collections.emptyList()),
			ResponseField.forString("inviteCode", "inviteCode", null, false, Collections.emptyList()),
			ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, Collections.emptyList()),
			ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, Collections.emptyList()),
			ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, Collections.emptyList()),
			ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, Collections.emptyList()),
			ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, Collections.emptyList()),
			ResponseField.forInt("winnerPercent", "winnerPercent", null, false, Collections.emptyList()),
			ResponseField.forObject("prizeAmount", "prizeAmount", null, false, Collections.emptyList()),
			ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, Collections.emptyList()),
			ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, Collections.emptyList()),
			ResponseField.forObject("match", "match", null, false, Collections.emptyList()),
			ResponseField.forObject("tour", "tour", null, false, Collections.emptyList()),
			ResponseField.forString("site", "site", null, false, Collections.emptyList()),
			ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true,
					Arrays.asList(new ResponseField.Condition[] {
							ResponseField.Condition.booleanCondition("isJoined", false) })),
			ResponseField.forBoolean("hasJoined", "hasJoined", null, true,
					Arrays.asList(new ResponseField.Condition[] {
							ResponseField.Condition.booleanCondition("isJoined", false) })) };

	/**
	 * Typenames this fragment can apply to; a list with the single entry "Contest", matching the
	 * "on Contest" clause of the query text.
	 */
	public static final List<String> POSSIBLE_TYPES =
			Collections.unmodifiableList(Arrays.asList(new String[] { "Contest" }));

	final String __typename;

	/**
	 * Nullable, as its response field allows; equals and hashCode treat null as a value of its
	 * own.
	 */
	final String contestName;

	/**
	 * Holds the enum value that the Mapper gets from ContestCategory.safeValueOf on the raw
	 * string; marshaller() turns it back with rawValue().
	 */
	final ContestCategory contestCategory;

	final String contestType;

	final int contestSize;

	final int currentSize;

	final EntryFee entryFee;

	final int id;

	final String inviteCode;

	final boolean isInfiniteEntry;

	final boolean isGuaranteed;

	final boolean isMultipleEntry;

	/**
	 * Nullable, like contestName.
	 */
	final String prizeDisplayText;

	final int numberOfWinners;

	final int winnerPercent;

	final PrizeAmount prizeAmount;

	final boolean isFreeEntry;

	/**
	 * Nullable; marshaller() writes a null object for it rather than calling a marshaller.
	 */
	final EffectiveEntryFee effectiveEntryFee;

	final Match match;

	final Tour tour;

	final String site;

	/**
	 * Boxed because the field is conditional on isJoined and may be absent; null here means no
	 * value was read.
	 */
	final Integer joinedTeamsCount;

	/**
	 * Boxed and nullable for the same reason as joinedTeamsCount.
	 */
	final Boolean hasJoined;

	/**
	 * Lazily built toString result. If two threads race, both build the same text from final
	 * fields, so either write is as good as the other.
	 */
	private transient volatile String $toString;

	/**
	 * Cached hash; only read after $hashCodeMemoized is seen true.
	 */
	private transient volatile int $hashCode;

	/**
	 * Set after $hashCode is stored. With both fields volatile, a thread that reads true here also
	 * sees the stored hash, so this write must stay second.
	 */
	private transient volatile boolean $hashCodeMemoized;

	/**
	 * Takes all 23 values in $responseFields order. The nine references that are non-nullable in
	 * the table go through checkNotNull with a message naming the field; the five nullable ones
	 * and the primitives are stored as given, and no range is checked on the ints or doubles.
	 */
	public ContestItem(String __typename, String contestName,
			ContestCategory contestCategory, String contestType, int contestSize, int currentSize,
			EntryFee entryFee, int id, String inviteCode, boolean isInfiniteEntry,
			boolean isGuaranteed, boolean isMultipleEntry, String prizeDisplayText, int numberOfWinners,
			int winnerPercent, PrizeAmount prizeAmount, boolean isFreeEntry,
			EffectiveEntryFee effectiveEntryFee, Match match, Tour tour,
			String site, Integer joinedTeamsCount, Boolean hasJoined) {
		this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
		// Not checked: contestName may be null.
		this.contestName = contestName;
		this.contestCategory = Preconditions3.checkNotNull(contestCategory, "contestCategory == null");
		this.contestType = Preconditions3.checkNotNull(contestType, "contestType == null");
		this.contestSize = contestSize;
		this.currentSize = currentSize;
		this.entryFee = Preconditions3.checkNotNull(entryFee, "entryFee == null");
		this.id = id;
		this.inviteCode = Preconditions3.checkNotNull(inviteCode, "inviteCode == null");
		this.isInfiniteEntry = isInfiniteEntry;
		this.isGuaranteed = isGuaranteed;
		this.isMultipleEntry = isMultipleEntry;
		this.prizeDisplayText = prizeDisplayText;
		this.numberOfWinners = numberOfWinners;
		this.winnerPercent = winnerPercent;
		this.prizeAmount = Preconditions3.checkNotNull(prizeAmount, "prizeAmount == null");
		this.isFreeEntry = isFreeEntry;
		this.effectiveEntryFee = effectiveEntryFee;
		this.match = Preconditions3.checkNotNull(match, "match == null");
		this.tour = Preconditions3.checkNotNull(tour, "tour == null");
		this.site = Preconditions3.checkNotNull(site, "site == null");
		this.joinedTeamsCount = joinedTeamsCount;
		this.hasJoined = hasJoined;
	}

	public String __typename() {
		return this.__typename;
	}

	public String contestName() {
		return this.contestName;
	}

	public ContestCategory contestCategory() {
		return this.contestCategory;
	}

	public String contestType() {
		return this.contestType;
	}

	public int contestSize() {
		return this.contestSize;
	}

	public int currentSize() {
		return this.currentSize;
	}

	public EntryFee entryFee() {
		return this.entryFee;
	}

	public int id() {
		return this.id;
	}

	public String inviteCode() {
		return this.inviteCode;
	}

	public boolean isInfiniteEntry() {
		return this.isInfiniteEntry;
	}

	public boolean isGuaranteed() {
		return this.isGuaranteed;
	}

	public boolean isMultipleEntry() {
		return this.isMultipleEntry;
	}

	public String prizeDisplayText() {
		return this.prizeDisplayText;
	}

	public int numberOfWinners() {
		return this.numberOfWinners;
	}

	public int winnerPercent() {
		return this.winnerPercent;
	}

	public PrizeAmount prizeAmount() {
		return this.prizeAmount;
	}

	public boolean isFreeEntry() {
		return this.isFreeEntry;
	}

	public EffectiveEntryFee effectiveEntryFee() {
		return this.effectiveEntryFee;
	}

	public Match match() {
		return this.match;
	}

	public Tour tour() {
		return this.tour;
	}

	public String site() {
		return this.site;
	}

	/**
	 * Returns null when the response did not carry the conditional field.
	 */
	public Integer joinedTeamsCount() {
		return this.joinedTeamsCount;
	}

	public Boolean hasJoined() {
		return this.hasJoined;
	}

	/**
	 * Returns a fresh writer object on each call. It reads this instance's final fields when
	 * marshal runs, so it always writes the current values.
	 */
	public WritableObject marshaller() {
		return new WritableObject() {
			@Override
			public void marshal(ResponseWriter writer) {
				// Writes in table order, index 0 to 22, the same order the Mapper reads; nested
				// objects are written through their own marshallers.
				writer.writeString($responseFields[0], __typename);
				writer.writeString($responseFields[1], contestName);
				// The enum goes out as its raw string, the reverse of safeValueOf in the Mapper.
				writer.writeString($responseFields[2], contestCategory.rawValue());
				writer.writeString($responseFields[3], contestType);
				writer.writeInt($responseFields[4], contestSize);
				writer.writeInt($responseFields[5], currentSize);
				writer.writeObject($responseFields[6], entryFee.marshaller());
				writer.writeInt($responseFields[7], id);
				writer.writeString($responseFields[8], inviteCode);
				writer.writeBoolean($responseFields[9], isInfiniteEntry);
				writer.writeBoolean($responseFields[10], isGuaranteed);
				writer.writeBoolean($responseFields[11], isMultipleEntry);
				writer.writeString($responseFields[12], prizeDisplayText);
				writer.writeInt($responseFields[13], numberOfWinners);
				writer.writeInt($responseFields[14], winnerPercent);
				writer.writeObject($responseFields[15], prizeAmount.marshaller());
				writer.writeBoolean($responseFields[16], isFreeEntry);
				// effectiveEntryFee is the only nullable nested object, so it is the only one
				// guarded before calling marshaller().
				writer.writeObject($responseFields[17], (effectiveEntryFee != null)
						? effectiveEntryFee.marshaller() : null);
				writer.writeObject($responseFields[18], match.marshaller());
				writer.writeObject($responseFields[19], tour.marshaller());
				writer.writeString($responseFields[20], site);
				// Both conditional fields are passed in their boxed form, so a null read in by the
				// Mapper is handed back to the writer as null.
				writer.writeInt($responseFields[21], joinedTeamsCount);
				writer.writeBoolean($responseFields[22], hasJoined);
			}
		};
	}

	@Override
	public String toString() {
		// Builds the string once per instance from the final fields, then serves the cached copy
		// on later calls.
		if (this.$toString == null) {
			this.$toString = "ContestItem{__typename=" + this.__typename
					+ ", contestName=" + this.contestName
					+ ", contestCategory=" + this.contestCategory
					+ ", contestType=" + this.contestType
					+ ", contestSize=" + this.contestSize
					+ ", currentSize=" + this.currentSize
					+ ", entryFee=" + this.entryFee + "" + this.id
					+ ", inviteCode=" + this.inviteCode + ", isInfiniteEntry=" + this.isInfiniteEntry
					+ ", isGuaranteed=" + this.isGuaranteed + ", isMultipleEntry=" + this.isMultipleEntry
					+ ", prizeDisplayText=" + this.prizeDisplayText
					+ ", numberOfWinners=" + this.numberOfWinners
					+ ", winnerPercent=" + this.winnerPercent
					+ ", prizeAmount=" + this.prizeAmount
					+ ", isFreeEntry=" + this.isFreeEntry + ", effectiveEntryFee=" + this.effectiveEntryFee
					+ ", match=" + this.match + ", tour=" + this.tour + ", site="
					+ this.site + ", joinedTeamsCount=" + this.joinedTeamsCount + ", hasJoined=" + this.hasJoined + "}";
		}
		return this.$toString;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any other type, and null, fail instanceof and reach the final return false.
		if (o instanceof ContestItem) {
			ContestItem that = (ContestItem) o;
			// Non-nullable references are compared with equals directly, relying on the
			// constructor's checks; each nullable one uses a null-safe ternary in which two nulls
			// count as equal. Primitives use ==. The chain stops at the first field that differs.
			return this.__typename.equals(that.__typename)
					&& ((this.contestName == null) ? (that.contestName == null)
							: this.contestName.equals(that.contestName))
					&& this.contestCategory.equals(that.contestCategory)
					&& this.contestType.equals(that.contestType)
					&& this.contestSize == that.contestSize
					&& this.currentSize == that.currentSize
					&& this.entryFee.equals(that.entryFee)
					&& this.id == that.id
					&& this.inviteCode.equals(that.inviteCode)
					&& this.isInfiniteEntry == that.isInfiniteEntry
					&& this.isGuaranteed == that.isGuaranteed
					&& this.isMultipleEntry == that.isMultipleEntry
					&& ((this.prizeDisplayText == null) ? (that.prizeDisplayText == null)
							: this.prizeDisplayText.equals(that.prizeDisplayText))
					&& this.numberOfWinners == that.numberOfWinners
					&& this.winnerPercent == that.winnerPercent
					&& this.prizeAmount.equals(that.prizeAmount)
					&& this.isFreeEntry == that.isFreeEntry
					&& ((this.effectiveEntryFee == null) ? (that.effectiveEntryFee == null)
							: this.effectiveEntryFee.equals(that.effectiveEntryFee))
					&& this.match.equals(that.match)
					&& this.tour.equals(that.tour)
					&& this.site.equals(that.site)
					&& ((this.joinedTeamsCount == null) ? (that.joinedTeamsCount == null)
							: this.joinedTeamsCount.equals(that.joinedTeamsCount))
					&& ((this.hasJoined == null) ? (that.hasJoined == null)
							: this.hasJoined.equals(that.hasJoined));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Computed once; later calls return the cached value. Every field used by equals is mixed
		// in here too, so equal objects get equal hashes.
		if (!this.$hashCodeMemoized) {
			// Each step multiplies by 1000003 and then XORs in one field's hash. Int arithmetic
			// wraps on overflow, which is expected. Nulls add 0, ints are XORed in directly, and
			// booleans use Boolean.hashCode, which is 1231 for true and 1237 for false.
			int h = 1;
			h *= 1000003;
			h ^= this.__typename.hashCode();
			h *= 1000003;
			h ^= (this.contestName == null) ? 0 : this.contestName.hashCode();
			h *= 1000003;
			h ^= this.contestCategory.hashCode();
			h *= 1000003;
			h ^= this.contestType.hashCode();
			h *= 1000003;
			h ^= this.contestSize;
			h *= 1000003;
			h ^= this.currentSize;
			h *= 1000003;
			h ^= this.entryFee.hashCode();
			h *= 1000003;
			h ^= this.id;
			h *= 1000003;
			h ^= this.inviteCode.hashCode();
			h *= 1000003;
			h ^= Boolean.valueOf(this.isInfiniteEntry).hashCode();
			h *= 1000003;
			h ^= Boolean.valueOf(this.isGuaranteed).hashCode();
			h *= 1000003;
			h ^= Boolean.valueOf(this.isMultipleEntry).hashCode();
			h *= 1000003;
			h ^= (this.prizeDisplayText == null) ? 0 : this.prizeDisplayText.hashCode();
			h *= 1000003;
			h ^= this.numberOfWinners;
			h *= 1000003;
			h ^= this.winnerPercent;
			h *= 1000003;
			h ^= this.prizeAmount.hashCode();
			h *= 1000003;
			h ^= Boolean.valueOf(this.isFreeEntry).hashCode();
			h *= 1000003;
			h ^= (this.effectiveEntryFee == null) ? 0 : this.effectiveEntryFee.hashCode();
			h *= 1000003;
			h ^= this.match.hashCode();
			h *= 1000003;
			h ^= this.tour.hashCode();
			h *= 1000003;
			h ^= this.site.hashCode();
			h *= 1000003;
			h ^= (this.joinedTeamsCount == null) ? 0 : this.joinedTeamsCount.hashCode();
			h *= 1000003;
			h ^= (this.hasJoined == null) ? 0 : this.hasJoined.hashCode();
			// Store the hash before setting the flag; see $hashCodeMemoized.
			this.$hashCode = h;
			this.$hashCodeMemoized = true;
		}
		return this.$hashCode;
	}

	/**
	 * Copies every field into a new Builder. Nested objects are shared rather than copied, which
	 * is harmless because they are immutable too; build() on the result without any change gives
	 * an equal object.
	 */
	public Builder toBuilder() {
		Builder builder = new Builder();
		builder.__typename = this.__typename;
		builder.contestName = this.contestName;
		builder.contestCategory = this.contestCategory;
		builder.contestType = this.contestType;
		builder.contestSize = this.contestSize;
		builder.currentSize = this.currentSize;
		builder.entryFee = this.entryFee;
		builder.id = this.id;
		builder.inviteCode = this.inviteCode;
		builder.isInfiniteEntry = this.isInfiniteEntry;
		builder.isGuaranteed = this.isGuaranteed;
		builder.isMultipleEntry = this.isMultipleEntry;
		builder.prizeDisplayText = this.prizeDisplayText;
		builder.numberOfWinners = this.numberOfWinners;
		builder.winnerPercent = this.winnerPercent;
		builder.prizeAmount = this.prizeAmount;
		builder.isFreeEntry = this.isFreeEntry;
		builder.effectiveEntryFee = this.effectiveEntryFee;
		builder.match = this.match;
		builder.tour = this.tour;
		builder.site = this.site;
		builder.joinedTeamsCount = this.joinedTeamsCount;
		builder.hasJoined = this.hasJoined;
		return builder;
	}

	/**
	 * Starts with all references null and the primitives at 0 or false, so the required fields
	 * must be set before build().
	 */
	public static Builder builder() {
		return new Builder();
	}

	// Rebuilds an obfuscated string constant from the key tables.
	private static String decodeString(short offset, byte length, int type, int lowHash, int start) {
		// Result buffer; when count ends up at zero or below, it stays empty.
		StringBuilder buf = new StringBuilder();
		// The length comes from keyShift plus start, unless that sum is exactly -1.
		int count = keyShift + start;
		// A sum of -1 means the length is read from the key table instead, and the start index
		// moves by one.
		boolean adjusted = count == -1;
		if (adjusted) {
			if (byteKeys != null) {
				// Uses byteKeys when it is set, otherwise shortKeys; initDecodeTables sets only
				// byteKeys.
				count = (byte) (byteKeys[keyOffset + type] + keyShift);
			} else {
				count = (short) (shortKeys[keyOffset + type] + keyShift);
			}
		}
		if (count > 0) {
			// Index of the last key for this string. The loop walks the table backward from here,
			// one step per character after the first.
			int i = type + count - 2 + keyOffset + (adjusted ? 1 : 0);
			// The first character comes straight from keyBase plus lowHash; each later one is
			// built from its predecessor.
			char last = (char) (keyBase + lowHash);
			buf.append(last);
			// Each next character is the previous one plus the key entry with offset added and
			// then XORed with length. An error in one step therefore carries into every character
			// after it.
			for (int dst = 1; dst < count; dst++) {
				if (byteKeys != null) {
					last = (char) (((byte) (byteKeys[i--] + offset) ^ length) + last);
				} else {
					last = (char) (((short) (shortKeys[i--] + offset) ^ length) + last);
				}
				buf.append(last);
			}
		}
		return buf.toString();
	}

	/**
	 * Nested object for the contest's match: a typename, an int id and a MatchStatus, all
	 * required.
	 */
	public static class Match {
		/**
		 * These four static fields are the decode state for Match.decodeString and are set only by
		 * Match.initDecodeTables.
		 */
		private static boolean useCharIndices;
		private static int charShift;
		private static boolean useByteIndices;
		private static char[] charKeys;

		static {
			// Runs before Match.$responseFields for the same reason as the outer static block:
			// entry 1 of that table is named by Match.decodeString.
			initDecodeTables();
		}

		/**
		 * Order 0 to 2 is shared with Match's marshaller and Mapper; entry 1 is the slot for id.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forInt(decodeString(new byte[] {}, 127, null, null).intern(),
						decodeString(new byte[] {}, 127, null, null).intern(), null, false,
						Collections.emptyList()),
				ResponseField.forString("status", "status", null, false, Collections.emptyList()) };

		final String __typename;

		final int id;

		final MatchStatus status;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		/**
		 * __typename and status are required. id is a primitive, so it cannot be null here.
		 */
		public Match(String __typename, int id, MatchStatus status) {
			this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
			this.id = id;
			this.status = Preconditions3.checkNotNull(status, "status == null");
		}

		public String __typename() {
			return this.__typename;
		}

		public int id() {
			return this.id;
		}

		public MatchStatus status() {
			return this.status;
		}

		/**
		 * Writes the typename, the id, and the status as its raw string, in table order.
		 */
		public WritableObject marshaller() {
			return new WritableObject() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(Match.$responseFields[0], __typename);
					writer.writeInt(Match.$responseFields[1], id);
					writer.writeString(Match.$responseFields[2], status.rawValue());
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				// Caches on first call, as in the outer class.
				this.$toString = new StringBuilder().append("Match{__typename=").append(this.__typename)
						.append("").append(this.id).append(", status=")
						.append(this.status)
						.append("}")
						.toString();
			}
			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof Match)) {
				return false;
			} else {
				// i works as a flag: after the first block it is 0 only when the typename and id
				// both match.
				Match that = (Match) o;
				int i;
				if (this.__typename.equals(that.__typename)) {
					if (this.id == that.id) {
						i = 0;
					} else {
						i = 1;
					}
				} else {
					i = 1;
				}
				// Flips the meaning of i: it becomes 1, meaning equal, only if the first two
				// fields matched and status also matches. For example, ids 3 and 4 give i = 1
				// above, so this test fails and the method returns false.
				if (i == 0 && this.status.equals(that.status)) {
					i = 1;
				} else {
					i = 0;
				}
				return i != 0;
			}
		}

		@Override
		public int hashCode() {
			// Same multiply-and-XOR mix as the outer class, over three fields.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.id;
				h *= 1000003;
				h ^= this.status.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}
			return this.$hashCode;
		}

		/**
		 * Copies the three fields so build() gives back an equal Match.
		 */
		public Builder toBuilder() {
			Builder builder = new Builder();
			builder.__typename = this.__typename;
			builder.id = this.id;
			builder.status = this.status;
			return builder;
		}

		public static Builder builder() {
			return new Builder();
		}

		/**
		 * Mutable staging for a Match; it is used directly or through the outer Builder's
		 * match(ValueConsumer) overload.
		 */
		public static final class Builder {
			private String __typename;

			private int id;

			private MatchStatus status;

			Builder() {
			}

			public Builder __typename(String __typename) {
				this.__typename = __typename;
				return this;
			}

			public Builder id(int id) {
				this.id = id;
				return this;
			}

			public Builder status(MatchStatus status) {
				this.status = status;
				return this;
			}

			/**
			 * Checks the same two fields as the constructor, so a mutator that leaves __typename
			 * or status unset fails here.
			 */
			public Match build() {
				Preconditions3.checkNotNull(this.__typename, "__typename == null");
				Preconditions3.checkNotNull(this.status, "status == null");
				return new Match(this.__typename, this.id, this.status);
			}
		}

		/**
		 * Reads the three fields in table order from a nested ResponseReader.
		 */
		public static final class Mapper implements ResponseMapper<Match> {
			@Override
			public ContestItem.Match map(ResponseReader reader) {
				String __typename = reader.readString($responseFields[0]);
				// intValue() unboxes, so this needs the reader to return a value for the id field.
				int id = reader.readInt($responseFields[1]).intValue();
				String str = reader.readString($responseFields[2]);
				// Raw status strings go through MatchStatus.safeValueOf; a missing string stays
				// null and is then rejected by the constructor.
				MatchStatus status = (str != null) ? MatchStatus.safeValueOf(str) : null;
				return new ContestItem.Match(__typename, id, status);
			}
		}

		// Rebuilds an obfuscated string constant from the character table, reading the indices backwards.
		private static String decodeString(byte[] bytes, int offset, int[] ints, char[] chars) {
			// Works in one of three modes, checked in order: byte indices, char indices, or else
			// int indices. Each mode reads its index array from last to first, so output position
			// i2 comes from index len - 1 - i2.
			int shift = charShift;
			// Match.initDecodeTables sets useByteIndices to true, so this branch runs and the
			// chars and ints arguments are not used.
			if (useByteIndices) {
				int len = bytes.length;
				char[] out = new char[len];
				for (int i2 = 0; i2 < len; i2++) {
					// Looks up each key at the byte value plus offset and subtracts charShift from
					// it.
					out[i2] = (char) (charKeys[bytes[len - 1 - i2] + offset] - shift);
				}
				return new String(out);
			} else if (useCharIndices) {
				int len = chars.length;
				char[] out = new char[len];
				for (int i2 = 0; i2 < len; i2++) {
					out[i2] = (char) (charKeys[chars[len - 1 - i2] - offset] - shift);
				}
				return new String(out);
			} else {
				int len = ints.length;
				char[] out = new char[len];
				for (int i2 = 0; i2 < len; i2++) {
					out[i2] = (char) (charKeys[ints[len - 1 - i2] - offset] - shift);
				}
				return new String(out);
			}
		}

		/**
		 * Fills the decode state read by Match.decodeString; it must run before
		 * Match.$responseFields is built, which the static block ensures.
		 */
		static void initDecodeTables() {
			charShift = 72;
			useByteIndices = true;
			charKeys = new char[] { 0xB1, 0xAC };
			useCharIndices = true;
		}
	}

	/**
	 * Nested object for the contest's tour: a typename, an int id and a name, all required.
	 */
	public static class Tour {
		/**
		 * Decode state for Tour.decodeString, set by Tour.initDecodeTables.
		 */
		private static long longKey;
		private static char[] charKeys;

		static {
			// Same ordering rule as in Match: entry 1 of Tour.$responseFields is named by
			// Tour.decodeString.
			initDecodeTables();
		}

		/**
		 * Order 0 to 2 is shared with Tour's marshaller and Mapper; entry 1 is the slot for id.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forInt(decodeString(0, 2, '\0').intern(),
						decodeString(0, 2, '\0').intern(), null, false, Collections.emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.emptyList()) };

		final String __typename;

		final int id;

		final String name;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		/**
		 * __typename and name are required; id is a primitive.
		 */
		public Tour(String __typename, int id, String name) {
			this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
			this.id = id;
			this.name = Preconditions3.checkNotNull(name, "name == null");
		}

		public String __typename() {
			String str = this.__typename;
			return str;
		}

		public int id() {
			int i = this.id;
			return i;
		}

		public String name() {
			String str = this.name;
			return str;
		}

		/**
		 * Writes the typename, the id and the name in table order.
		 */
		public WritableObject marshaller() {
			WritableObject obj = new WritableObject() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(Tour.$responseFields[0], __typename);
					writer.writeInt(Tour.$responseFields[1], id);
					writer.writeString(Tour.$responseFields[2], name);
				}
			};
			return obj;
		}

		@Override
		public String toString() {
			// i is 1 when nothing is cached yet; only then is the string built and stored.
			int i;
			if (this.$toString == null) {
				i = 1;
			} else {
				i = 0;
			}
			if (i != 0) {
				this.$toString = new StringBuilder().append("Tour{__typename=")
						.append(this.__typename)
						.append("")
						.append(this.id).append(", name=").append(this.name)
						.append("}").toString();
			}
			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof Tour) {
				// b ends up true only when the typename, the id and the name all match, checked in
				// that order.
				Tour that = (Tour) o;
				boolean b;
				if (this.__typename.equals(that.__typename)) {
					if (this.id != that.id) {
						b = false;
					} else {
						if (this.name.equals(that.name)) {
							b = true;
						} else {
							b = false;
						}
					}
				} else {
					b = false;
				}
				return b;
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Same mix as the other types, over the typename, the id and the name.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.id;
				h *= 1000003;
				h ^= this.name.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}
			return this.$hashCode;
		}

		/**
		 * Copies the three fields for copy-and-change edits.
		 */
		public Builder toBuilder() {
			Builder builder = new Builder();
			builder.__typename = this.__typename;
			builder.id = this.id;
			builder.name = this.name;
			return builder;
		}

		public static Builder builder() {
			Builder builder = new Builder();
			return builder;
		}

		// Rebuilds an obfuscated string constant from the character table.
		private static String decodeString(int id, int length, char lowHash) {
			// Builds length characters starting at table position id.
			char[] charArray = new char[length];
			for (int j = 0; j < length; j++) {
				// Each character XORs a table entry with j times longKey and with lowHash. The
				// char cast keeps only the low 16 bits of that long result.
				charArray[j] = (char) (charKeys[id + j] ^ j * longKey ^ lowHash);
			}
			return new String(charArray);
		}

		/**
		 * Sets longKey and charKeys, both read by Tour.decodeString while Tour.$responseFields is
		 * built.
		 */
		static void initDecodeTables() {
			longKey = -437270339818318966L;
			charKeys = new char[] { 0x69, 0x93EE };
		}

		/**
		 * Mutable staging for a Tour; used by the outer Builder's tour(ValueConsumer) overload.
		 */
		public static final class Builder {
			private String __typename;

			private int id;

			private String name;

			Builder() {
			}

			public Builder __typename(String __typename) {
				this.__typename = __typename;
				return this;
			}

			public Builder id(int id) {
				this.id = id;
				return this;
			}

			public Builder name(String name) {
				this.name = name;
				return this;
			}

			/**
			 * Rejects a missing typename or name before building, as the constructor does.
			 */
			public Tour build() {
				Preconditions3.checkNotNull(this.__typename, "__typename == null");
				Preconditions3.checkNotNull(this.name, "name == null");
				return new Tour(this.__typename, this.id, this.name);
			}
		}

		public static final class Mapper implements ResponseMapper<Tour> {
			@Override
			public ContestItem.Tour map(ResponseReader reader) {
				String __typename = reader.readString($responseFields[0]);
				// Unboxes the id read for the field in slot 1, so that value must be present.
				int id = reader.readInt($responseFields[1]);
				String name = reader.readString($responseFields[2]);
				return new ContestItem.Tour(__typename, id, name);
			}
		}
	}

	/**
	 * Nested object for the entry fee: a required typename, a double amount and a required symbol
	 * string.
	 */
	public static class EntryFee {
		final String __typename;

		final double amount;

		final String symbol;

		/**
		 * Order 0 to 2 matches EntryFee's marshaller and Mapper. All three fields are
		 * non-nullable.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
				ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList()) };

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		/**
		 * The amount is stored as given, with no check on sign or range.
		 */
		public EntryFee(String __typename, double amount, String symbol) {
			this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
			this.amount = amount;
			this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
		}

		public String __typename() {
			return this.__typename;
		}

		public double amount() {
			return this.amount;
		}

		public String symbol() {
			return this.symbol;
		}

		/**
		 * Writes the typename, the amount as a double and the symbol, in table order.
		 */
		public WritableObject marshaller() {
			return new WritableObject() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(ContestItem.EntryFee.$responseFields[0], ContestItem.EntryFee.this.__typename);
					writer.writeDouble(ContestItem.EntryFee.$responseFields[1], ContestItem.EntryFee.this.amount);
					writer.writeString(ContestItem.EntryFee.$responseFields[2], ContestItem.EntryFee.this.symbol);
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = new StringBuilder()
						.append("EntryFee{__typename=")
						.append(this.__typename)
						.append(", amount=")
						.append(this.amount)
						.append(", symbol=").append(this.symbol)
						.append("}")
						.toString();
			}
			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof EntryFee) {
				EntryFee that = (EntryFee) o;
				// Amounts are compared by their bit patterns, not with ==. So two NaN amounts
				// count as equal while 0.0 and -0.0 do not, which agrees with Double.hashCode as
				// used in hashCode.
				return (this.__typename.equals(that.__typename)
						&& (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount)) && this.symbol.equals(that.symbol));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Same mix as the outer type, with the double hashed through Double.hashCode.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= Double.valueOf(this.amount).hashCode();
				h *= 1000003;
				h ^= this.symbol.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}
			return this.$hashCode;
		}

		public Builder toBuilder() {
			Builder builder = new Builder();
			builder.__typename = this.__typename;
			builder.amount = this.amount;
			builder.symbol = this.symbol;
			return builder;
		}

		public static Builder builder() {
			return new Builder();
		}

		public static final class Builder {
			private String __typename;

			private double amount;

			private String symbol;

			Builder() {
			}

			public Builder __typename(String __typename) {
				this.__typename = __typename;
				return this;
			}

			public Builder amount(double amount) {
				this.amount = amount;
				return this;
			}

			public Builder symbol(String symbol) {
				this.symbol = symbol;
				return this;
			}

			/**
			 * The amount is never checked; if it was not set, it stays at 0.0.
			 */
			public EntryFee build() {
				Preconditions3.checkNotNull(this.__typename, "__typename == null");
				Preconditions3.checkNotNull(this.symbol, "symbol == null");
				return new EntryFee(this.__typename, this.amount, this.symbol);
			}
		}

		/**
		 * Reads the typename, the amount and the symbol in table order.
		 */
		public static final class Mapper implements ResponseMapper<EntryFee> {
			@Override
			public ContestItem.EntryFee map(ResponseReader reader) {
				String __typename = reader.readString($responseFields[0]);
				// Unboxes the amount, so a value for it must be present.
				double amount = reader.readDouble($responseFields[1]);
				String symbol = reader.readString($responseFields[2]);
				return new ContestItem.EntryFee(__typename, amount, symbol);
			}
		}
	}

	/**
	 * Same shape and rules as EntryFee: a required typename, a double amount and a required
	 * symbol. It stays a separate type so each nested field has its own mapper and builder.
	 */
	public static class PrizeAmount {
		final String __typename;

		final double amount;

		final String symbol;

		/**
		 * Order 0 to 2 matches PrizeAmount's marshaller and Mapper.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
				ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList()) };

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		/**
		 * Checks the typename and symbol; the amount is taken as given.
		 */
		public PrizeAmount(String __typename, double amount, String symbol) {
			this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
			this.amount = amount;
			this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
		}

		public String __typename() {
			return this.__typename;
		}

		public double amount() {
			return this.amount;
		}

		public String symbol() {
			return this.symbol;
		}

		public WritableObject marshaller() {
			return new WritableObject() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(ContestItem.PrizeAmount.$responseFields[0], ContestItem.PrizeAmount.this.__typename);
					writer.writeDouble(ContestItem.PrizeAmount.$responseFields[1], ContestItem.PrizeAmount.this.amount);
					writer.writeString(ContestItem.PrizeAmount.$responseFields[2], ContestItem.PrizeAmount.this.symbol);
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = new StringBuilder()
						.append("PrizeAmount{__typename=")
						.append(this.__typename)
						.append(", amount=")
						.append(this.amount)
						.append(", symbol=")
						.append(this.symbol)
						.append("}")
						.toString();
			}
			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof PrizeAmount) {
				PrizeAmount that = (PrizeAmount) o;
				// Bit-pattern comparison of the amounts, as in EntryFee.equals.
				return (this.__typename.equals(that.__typename)
						&& (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount))
						&& this.symbol.equals(that.symbol));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Same mix as EntryFee.hashCode.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= Double.valueOf(this.amount).hashCode();
				h *= 1000003;
				h ^= this.symbol.hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}
			return this.$hashCode;
		}

		public Builder toBuilder() {
			Builder builder = new Builder();
			builder.__typename = this.__typename;
			builder.amount = this.amount;
			builder.symbol = this.symbol;
			return builder;
		}

		public static Builder builder() {
			return new Builder();
		}

		public static final class Builder {
			private String __typename;

			private double amount;

			private String symbol;

			Builder() {
			}

			public Builder __typename(String __typename) {
				this.__typename = __typename;
				return this;
			}

			public Builder amount(double amount) {
				this.amount = amount;
				return this;
			}

			public Builder symbol(String symbol) {
				this.symbol = symbol;
				return this;
			}

			/**
			 * Rejects a missing typename or symbol before building; an amount that was never set
			 * stays at 0.0.
			 */
			public PrizeAmount build() {
				Preconditions3.checkNotNull(this.__typename, "__typename == null");
				Preconditions3.checkNotNull(this.symbol, "symbol == null");
				return new PrizeAmount(this.__typename, this.amount, this.symbol);
			}
		}

		/**
		 * Reads the three fields in table order.
		 */
		public static final class Mapper implements ResponseMapper<PrizeAmount> {
			@Override
			public ContestItem.PrizeAmount map(ResponseReader reader) {
				String __typename = reader.readString($responseFields[0]);
				double amount = reader.readDouble($responseFields[1]);
				String symbol = reader.readString($responseFields[2]);
				return new ContestItem.PrizeAmount(__typename, amount, symbol);
			}
		}
	}

	/**
	 * Nested object with a required typename and a double amount, and no symbol field. The outer
	 * contest may have none at all, in which case its effectiveEntryFee is null.
	 */
	public static class EffectiveEntryFee {
		final String __typename;

		final double amount;

		/**
		 * Only two entries: index 0 is the typename and index 1 is the amount.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()) };

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		/**
		 * Only the typename is checked for null.
		 */
		public EffectiveEntryFee(String __typename, double amount) {
			this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
			this.amount = amount;
		}

		public String __typename() {
			return this.__typename;
		}

		public double amount() {
			return this.amount;
		}

		public WritableObject marshaller() {
			return new WritableObject() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(ContestItem.EffectiveEntryFee.$responseFields[0], ContestItem.EffectiveEntryFee.this.__typename);
					writer.writeDouble(ContestItem.EffectiveEntryFee.$responseFields[1], ContestItem.EffectiveEntryFee.this.amount);
				}
			};
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = new StringBuilder()
						.append("EffectiveEntryFee{__typename=")
						.append(this.__typename)
						.append(", amount=")
						.append(this.amount)
						.append("}")
						.toString();
			}
			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof EffectiveEntryFee) {
				EffectiveEntryFee that = (EffectiveEntryFee) o;
				// Bit-pattern comparison of the amount, as in EntryFee.
				return (this.__typename.equals(that.__typename) && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount)));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Example: with a typename whose hash is 65 and an amount of 0.0 (hash 0), h is
			// 1000003, then 1000003 ^ 65 = 999938, then 999938 * 1000003 wraps to -786380154, and
			// XOR with 0 leaves -786380154.
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= Double.valueOf(this.amount).hashCode();
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}
			return this.$hashCode;
		}

		public Builder toBuilder() {
			Builder builder = new Builder();
			builder.__typename = this.__typename;
			builder.amount = this.amount;
			return builder;
		}

		public static Builder builder() {
			return new Builder();
		}

		public static final class Builder {
			private String __typename;

			private double amount;

			Builder() {
			}

			public Builder __typename(String __typename) {
				this.__typename = __typename;
				return this;
			}

			public Builder amount(double amount) {
				this.amount = amount;
				return this;
			}

			/**
			 * Only the typename is required; an amount that was never set stays at 0.0.
			 */
			public EffectiveEntryFee build() {
				Preconditions3.checkNotNull(this.__typename, "__typename == null");
				return new EffectiveEntryFee(this.__typename, this.amount);
			}
		}

		/**
		 * Reads the typename and the amount in table order.
		 */
		public static final class Mapper implements ResponseMapper<EffectiveEntryFee> {
			@Override
			public ContestItem.EffectiveEntryFee map(ResponseReader reader) {
				String __typename = reader.readString($responseFields[0]);
				double amount = reader.readDouble($responseFields[1]);
				return new ContestItem.EffectiveEntryFee(__typename, amount);
			}
		}
	}

	/**
	 * Key tables and offsets for the outer decodeString. They have no initializers, so the values
	 * set by the static block near the top of the class are not overwritten when these
	 * declarations are reached.
	 */
	private static byte[] byteKeys;
	private static short[] shortKeys;
	private static int keyShift, keyOffset, keyBase;

	/**
	 * Called from the outer static block before $responseFields is built. shortKeys stays null, so
	 * decodeString always reads byteKeys.
	 */
	static void initDecodeTables() {
		keyBase = -1608450811;
		keyShift = 29;
		byteKeys = new byte[] { -96, 0 };
		keyOffset = -473756;
	}

	/**
	 * Mutable staging for a ContestItem. Setters take values as they are, and every check is
	 * deferred to build(). Setters return this so calls can be chained.
	 */
	public static final class Builder {
		private String __typename;

		private String contestName;

		private ContestCategory contestCategory;

		private String contestType;

		private int contestSize;

		private int currentSize;

		private EntryFee entryFee;

		private int id;

		private String inviteCode;

		private boolean isInfiniteEntry;

		private boolean isGuaranteed;

		private boolean isMultipleEntry;

		private String prizeDisplayText;

		private int numberOfWinners;

		private int winnerPercent;

		private PrizeAmount prizeAmount;

		private boolean isFreeEntry;

		private EffectiveEntryFee effectiveEntryFee;

		private Match match;

		private Tour tour;

		private String site;

		/**
		 * Left null unless set, matching a response in which the isJoined condition left the field
		 * out.
		 */
		private Integer joinedTeamsCount;

		private Boolean hasJoined;

		Builder() {
		}

		public Builder __typename(String __typename) {
			this.__typename = __typename;
			return this;
		}

		public Builder contestName(String contestName) {
			this.contestName = contestName;
			return this;
		}

		public Builder contestCategory(ContestCategory contestCategory) {
			this.contestCategory = contestCategory;
			return this;
		}

		public Builder contestType(String contestType) {
			this.contestType = contestType;
			return this;
		}

		public Builder contestSize(int contestSize) {
			this.contestSize = contestSize;
			return this;
		}

		public Builder currentSize(int currentSize) {
			this.currentSize = currentSize;
			return this;
		}

		public Builder entryFee(EntryFee entryFee) {
			this.entryFee = entryFee;
			return this;
		}

		public Builder id(int id) {
			this.id = id;
			return this;
		}

		public Builder inviteCode(String inviteCode) {
			this.inviteCode = inviteCode;
			return this;
		}

		public Builder isInfiniteEntry(boolean isInfiniteEntry) {
			this.isInfiniteEntry = isInfiniteEntry;
			return this;
		}

		public Builder isGuaranteed(boolean isGuaranteed) {
			this.isGuaranteed = isGuaranteed;
			return this;
		}

		public Builder isMultipleEntry(boolean isMultipleEntry) {
			this.isMultipleEntry = isMultipleEntry;
			return this;
		}

		public Builder prizeDisplayText(String prizeDisplayText) {
			this.prizeDisplayText = prizeDisplayText;
			return this;
		}

		public Builder numberOfWinners(int numberOfWinners) {
			this.numberOfWinners = numberOfWinners;
			return this;
		}

		public Builder winnerPercent(int winnerPercent) {
			this.winnerPercent = winnerPercent;
			return this;
		}

		public Builder prizeAmount(PrizeAmount prizeAmount) {
			this.prizeAmount = prizeAmount;
			return this;
		}

		public Builder isFreeEntry(boolean isFreeEntry) {
			this.isFreeEntry = isFreeEntry;
			return this;
		}

		public Builder effectiveEntryFee(EffectiveEntryFee effectiveEntryFee) {
			this.effectiveEntryFee = effectiveEntryFee;
			return this;
		}

		public Builder match(Match match) {
			this.match = match;
			return this;
		}

		public Builder tour(Tour tour) {
			this.tour = tour;
			return this;
		}

		public Builder site(String site) {
			this.site = site;
			return this;
		}

		public Builder joinedTeamsCount(Integer joinedTeamsCount) {
			this.joinedTeamsCount = joinedTeamsCount;
			return this;
		}

		public Builder hasJoined(Boolean hasJoined) {
			this.hasJoined = hasJoined;
			return this;
		}

		/**
		 * Edits the entry fee in place: it starts from a copy of the current one, or from an empty
		 * builder if none is set yet, applies the mutator, and then rebuilds. EntryFee.build()
		 * therefore runs right away and fails if the typename or symbol is still unset.
		 */
		public Builder entryFee(ValueConsumer<EntryFee.Builder> mutator) {
			Preconditions3.checkNotNull(mutator, "mutator == null");
			// Starting from toBuilder keeps the fields the mutator does not touch.
			EntryFee.Builder builder = (entryFee != null) ? entryFee.toBuilder() : EntryFee.builder();
			mutator.accept(builder);
			this.entryFee = builder.build();
			return this;
		}

		public Builder prizeAmount(ValueConsumer<PrizeAmount.Builder> mutator) {
			Preconditions3.checkNotNull(mutator, "mutator == null");
			PrizeAmount.Builder builder = (prizeAmount != null) ? prizeAmount.toBuilder()
					: PrizeAmount.builder();
			mutator.accept(builder);
			this.prizeAmount = builder.build();
			return this;
		}

		/**
		 * Like the entryFee overload, but calling it always leaves a non-null effectiveEntryFee
		 * behind, even when one was null before.
		 */
		public Builder effectiveEntryFee(ValueConsumer<EffectiveEntryFee.Builder> mutator) {
			Preconditions3.checkNotNull(mutator, "mutator == null");
			EffectiveEntryFee.Builder builder = (effectiveEntryFee != null) ? effectiveEntryFee.toBuilder()
					: EffectiveEntryFee.builder();
			mutator.accept(builder);
			this.effectiveEntryFee = builder.build();
			return this;
		}

		/**
		 * Same pattern for Match; the mutator must leave __typename and status set, or
		 * Match.Builder.build() rejects them.
		 */
		public Builder match(ValueConsumer<Match.Builder> mutator) {
			Preconditions3.checkNotNull(mutator, "mutator == null");
			Match.Builder builder = (match != null) ? match.toBuilder() : Match.builder();
			mutator.accept(builder);
			this.match = builder.build();
			return this;
		}

		/**
		 * Same pattern for Tour; the typename and name must be set by the end of the mutator.
		 */
		public Builder tour(ValueConsumer<Tour.Builder> mutator) {
			Preconditions3.checkNotNull(mutator, "mutator == null");
			Tour.Builder builder = (tour != null) ? tour.toBuilder() : Tour.builder();
			mutator.accept(builder);
			this.tour = builder.build();
			return this;
		}

		/**
		 * Checks the nine required references in the same order as the constructor, which then
		 * checks them again. Primitives that were never set are taken as 0 or false.
		 */
		public ContestItem build() {
			Preconditions3.checkNotNull(this.__typename, "__typename == null");
			Preconditions3.checkNotNull(this.contestCategory, "contestCategory == null");
			Preconditions3.checkNotNull(this.contestType, "contestType == null");
			Preconditions3.checkNotNull(this.entryFee, "entryFee == null");
			Preconditions3.checkNotNull(this.inviteCode, "inviteCode == null");
			Preconditions3.checkNotNull(this.prizeAmount, "prizeAmount == null");
			Preconditions3.checkNotNull(this.match, "match == null");
			Preconditions3.checkNotNull(this.tour, "tour == null");
			Preconditions3.checkNotNull(this.site, "site == null");
			return new ContestItem(this.__typename, this.contestName, this.contestCategory, this.contestType, this.contestSize, this.currentSize, this.entryFee, this.id, this.inviteCode, this.isInfiniteEntry, this.isGuaranteed, this.isMultipleEntry, this.prizeDisplayText, this.numberOfWinners, this.winnerPercent, this.prizeAmount, this.isFreeEntry, this.effectiveEntryFee, this.match, this.tour, this.site, this.joinedTeamsCount, this.hasJoined);
		}
	}

	/**
	 * Turns one fragment object from a ResponseReader into a ContestItem. It keeps one mapper per
	 * nested type and reuses them for every object this Mapper instance reads.
	 */
	public static final class Mapper implements ResponseMapper<ContestItem> {
		final EntryFee.Mapper entryFeeFieldMapper = new EntryFee.Mapper();

		final PrizeAmount.Mapper prizeAmountFieldMapper = new PrizeAmount.Mapper();

		final EffectiveEntryFee.Mapper effectiveEntryFeeFieldMapper = new EffectiveEntryFee.Mapper();

		final Match.Mapper matchFieldMapper = new Match.Mapper();

		final Tour.Mapper tourFieldMapper = new Tour.Mapper();

		@Override
		public ContestItem map(ResponseReader reader) {
			// Reads in $responseFields order, 0 to 22, the same order marshaller() writes.
			String __typename = reader.readString($responseFields[0]);
			String contestName = reader.readString($responseFields[1]);
			String str = reader.readString($responseFields[2]);
			// A missing category string stays null, and the constructor then rejects it.
			ContestCategory contestCategory = (str != null) ? ContestCategory.safeValueOf(str) : null;
			String contestType = reader.readString($responseFields[3]);
			// Non-nullable ints and booleans are unboxed with intValue() or booleanValue(), so
			// each needs a value from the reader.
			int contestSize = reader.readInt($responseFields[4]).intValue();
			int currentSize = reader.readInt($responseFields[5]).intValue();
			// readNested hands a reader positioned on the nested object to this callback, which
			// passes it to the shared entryFeeFieldMapper.
			EntryFee entryFee = reader.readNested($responseFields[6], new ResponseReader.ObjectReader<ContestItem.EntryFee>() {
				@Override
				public ContestItem.EntryFee read(ResponseReader reader) {
					return ContestItem.Mapper.this.entryFeeFieldMapper
							.map(reader);
				}
			});
			int id = reader.readInt($responseFields[7]).intValue();
			String inviteCode = reader.readString($responseFields[8]);
			boolean isInfiniteEntry = reader.readBoolean($responseFields[9]).booleanValue();
			boolean isGuaranteed = reader.readBoolean($responseFields[10]).booleanValue();
			boolean isMultipleEntry = reader.readBoolean($responseFields[11]).booleanValue();
			String prizeDisplayText = reader.readString($responseFields[12]);
			int numberOfWinners = reader.readInt($responseFields[13]).intValue();
			int winnerPercent = reader.readInt($responseFields[14]).intValue();
			PrizeAmount prizeAmount = reader.readNested($responseFields[15], new ResponseReader.ObjectReader<ContestItem.PrizeAmount>() {
				@Override
				public ContestItem.PrizeAmount read(ResponseReader reader) {
					return ContestItem.Mapper.this.prizeAmountFieldMapper
							.map(reader);
				}
			});
			boolean isFreeEntry = reader.readBoolean($responseFields[16]).booleanValue();
			// The only nested field declared nullable in the table, so a null result here is kept
			// and passed on to the constructor.
			EffectiveEntryFee effectiveEntryFee = reader.readNested($responseFields[17], new ResponseReader.ObjectReader<ContestItem.EffectiveEntryFee>() {
				@Override
				public ContestItem.EffectiveEntryFee read(ResponseReader reader) {
					return ContestItem.Mapper.this.effectiveEntryFeeFieldMapper
							.map(reader);
				}
			});
			Match match = reader.readNested($responseFields[18], new ResponseReader.ObjectReader<ContestItem.Match>() {
				@Override
				public ContestItem.Match read(ResponseReader reader) {
					return ContestItem.Mapper.this.matchFieldMapper
							.map(reader);
				}
			});
			Tour tour = reader.readNested($responseFields[19], new ResponseReader.ObjectReader<ContestItem.Tour>() {
				@Override
				public ContestItem.Tour read(ResponseReader reader) {
					return ContestItem.Mapper.this.tourFieldMapper
							.map(reader);
				}
			});
			String site = reader.readString($responseFields[20]);
			// The two conditional fields stay boxed, so an absent value arrives as null and is
			// stored as null.
			Integer joinedTeamsCount = reader.readInt($responseFields[21]);
			Boolean hasJoined = reader.readBoolean($responseFields[22]);
			// Arguments follow the constructor's order, which is also table order. Any required
			// value the reader returned as null is rejected there.
			return new ContestItem(__typename, contestName, contestCategory, contestType, contestSize, currentSize, entryFee, id, inviteCode, isInfiniteEntry, isGuaranteed, isMultipleEntry, prizeDisplayText, numberOfWinners, winnerPercent, prizeAmount, isFreeEntry, effectiveEntryFee, match, tour, site, joinedTeamsCount, hasJoined);
		}
	}
}
