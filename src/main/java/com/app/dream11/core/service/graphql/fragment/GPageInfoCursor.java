/*
 * Holds cursor-based paging state from a GraphQL response: the type name, the first and end
 * cursors of the current page, and whether another page follows. Mapper reads the four fields by
 * position in $responseFields and builds an immutable instance, and marshaller writes them back in
 * the same order, so both share the array's layout. Builder and toBuilder allow copies with
 * changed fields, and toString and hashCode are computed once and cached.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;

public class GPageInfoCursor {
  public static final String FRAGMENT_DEFINITION =
      "fragment GPageInfoCursor on PageInfoCursor {\n"
          + "  __typename\n"
          + "  firstCursor\n"
          + "  endCursor\n"
          + "  hasNextPage\n"
          + "}";

  /**
   * Only __typename is non-optional; the cursors and hasNextPage may be absent. Mapper and
   * marshaller address entries by index 0 to 3, so reordering them breaks both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("firstCursor", "firstCursor", null, true, Collections.emptyList()),
    ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()),
    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays
      .asList(
          "PageInfoCursor"));

  final String __typename;

  final String firstCursor;

  final String endCursor;

  /**
   * Boxed so it can be null when the response has no flag; null is distinct from false, so
   * unboxing it needs a null check first.
   */
  final Boolean hasNextPage;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only the type name is checked; the cursor strings and the flag are stored as given, including
   * null.
   */
  public GPageInfoCursor(String __typename, String firstCursor,
      String endCursor, Boolean hasNextPage) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.firstCursor = firstCursor;
    this.endCursor = endCursor;
    this.hasNextPage = hasNextPage;
  }

  public String __typename() {
    return this.__typename;
  }

  public String firstCursor() {
    return this.firstCursor;
  }

  public String endCursor() {
    return this.endCursor;
  }

  public Boolean hasNextPage() {
    return this.hasNextPage;
  }

  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], firstCursor);
        writer.writeString($responseFields[2], endCursor);
        writer.writeBoolean($responseFields[3], hasNextPage);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GPageInfoCursor{"
        + "__typename=" + __typename + ", "
        + "firstCursor=" + firstCursor + ", "
        + "endCursor=" + endCursor + ", "
        + "hasNextPage=" + hasNextPage
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GPageInfoCursor) {
      GPageInfoCursor that = (GPageInfoCursor) o;
      // __typename needs no null guard because the constructor rejects null; each of the other
      // three fields compares equal when both sides are null or equals holds.
      return this.__typename.equals(that.__typename) && ((this.firstCursor == null) ? (that.firstCursor == null) : this.firstCursor.equals(that.firstCursor)) && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor)) && ((this.hasNextPage == null) ? (that.hasNextPage == null) : this.hasNextPage.equals(that.hasNextPage));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached hash: starting from 1, each of the four fields in order multiplies h by 1000003 and
    // then XORs in its hash, using 0 for null, so a null hasNextPage contributes only the final
    // multiply.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (firstCursor == null) ? 0 : firstCursor.hashCode();
      h *= 1000003;
      h ^= (endCursor == null) ? 0 : endCursor.hashCode();
      h *= 1000003;
      h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public GPageInfoCursor.Builder toBuilder() {
    return new GPageInfoCursor.Builder()
      .__typename(this.__typename)
      .firstCursor(this.firstCursor)
      .endCursor(this.endCursor)
      .hasNextPage(this.hasNextPage);
  }

  public static GPageInfoCursor.Builder builder() {
    return new GPageInfoCursor.Builder();
  }

  public static final class Builder {
    private String __typename;

    private String firstCursor;

    private String endCursor;

    private Boolean hasNextPage;

    Builder() {
    }

    public GPageInfoCursor.Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public GPageInfoCursor.Builder firstCursor(String firstCursor) {
      this.firstCursor = firstCursor;
      return this;
    }

    public GPageInfoCursor.Builder endCursor(String endCursor) {
      this.endCursor = endCursor;
      return this;
    }

    public GPageInfoCursor.Builder hasNextPage(Boolean hasNextPage) {
      this.hasNextPage = hasNextPage;
      return this;
    }

    /**
     * The type name is the only required value; the cursors and the flag stay null if never set.
     */
    public GPageInfoCursor build() {
      Preconditions3.checkNotNull(__typename, "__typename == null");
      return new GPageInfoCursor(__typename, firstCursor, endCursor, hasNextPage);
    }
  }

  public static final class Mapper implements ResponseMapper<GPageInfoCursor> {
    @Override
    public GPageInfoCursor map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String firstCursor = reader.readString($responseFields[1]);
      final String endCursor = reader.readString($responseFields[2]);
      final Boolean hasNextPage = reader.readBoolean($responseFields[3]);
      return new GPageInfoCursor(__typename, firstCursor, endCursor, hasNextPage);
    }
  }
}
