/*
 * Holds one PlayerRole record from a GraphQL fragment as an immutable value: type name, integer
 * id, point multiplier, short and full names, a list of nested Artwork entries, and a color.
 * Mapper reads these fields from a ResponseReader in the index order of the static $responseFields
 * table and hands each artwork list item to Artwork.Mapper. The marshaller writes the fields back
 * against the same table indices, so that table is the contract both directions share. The static
 * initializer must build the table before any mapping or marshalling runs. Builder and toBuilder
 * give copy-and-change construction, and Artwork repeats the same pattern for its two fields.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public class GPlayerRole
{
    /**
     * Fragment text selecting the same fields, in the same order, that $responseFields lists.
     */
    public static final String FRAGMENT_DEFINITION = "fragment GPlayerRole on PlayerRole {\n  __typename\n  id\n  pointMultiplier\n  shortName\n  name\n  artwork {\n    __typename\n    src\n  }\n  color\n}";
    /**
     * Set only by initDecryptionKey, which the static initializer calls before decryptString is
     * first used; decryptString mixes it into every output char.
     */
    private static long decryptionKey;
    /**
     * Index order is shared by Mapper.map and marshaller: 0 type name, 1 the int field, 2
     * multiplier, 3 short name, 4 name, 5 artwork list, 6 color.
     */
    static final ResponseField[] $responseFields;
    /**
     * Single-entry read-only list naming the PlayerRole type this fragment applies to.
     */
    public static final List<String> POSSIBLE_TYPES;
    final String __typename;
    final int id;
    final double pointMultiplier;
    final String shortName;
    final String name;
    final List<Artwork> artwork;
    final String color;
    /**
     * Lazily filled caches for toString and hashCode. They are transient so they are left out of
     * serialization, and volatile so a value written by one thread is seen by others. Racing
     * threads may compute the same value twice, which gives the same result because every input
     * field is final.
     */
    private volatile transient String $toString;
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    
    /**
     * Each reference argument goes through Preconditions3.checkNotNull with a message naming it;
     * id and pointMultiplier are primitives and get no check.
     */
    public GPlayerRole(final String __typename, final int id, final double pointMultiplier, final String shortName, final String name, final List<Artwork> artwork, final String color) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.pointMultiplier = pointMultiplier;
        this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
        this.name = Preconditions3.checkNotNull(name, "name == null");
        this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
        this.color = Preconditions3.checkNotNull(color, "color == null");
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
    
    public String shortName() {
        return this.shortName;
    }
    
    public String name() {
        return this.name;
    }
    
    public List<Artwork> artwork() {
        return this.artwork;
    }
    
    public String color() {
        return this.color;
    }
    
    /**
     * Nothing is written when this is called; the returned lambda writes the fields only when it
     * is run with a ResponseWriter.
     */
    public WritableObject marshaller() {
        return (ResponseWriter responseWriter) -> {
            responseWriter.writeString(GPlayerRole.$responseFields[0], __typename);
            responseWriter.writeInt(GPlayerRole.$responseFields[1], id);
            responseWriter.writeDouble(GPlayerRole.$responseFields[2], pointMultiplier);
            responseWriter.writeString(GPlayerRole.$responseFields[3], shortName);
            responseWriter.writeString(GPlayerRole.$responseFields[4], name);
            // The list callback's loop sees each element as Object, so it casts it to Artwork and
            // writes it through that item's own marshaller.
            responseWriter.writeList(GPlayerRole.$responseFields[5], artwork, (list, listItemWriter) -> {
                for (final Object item : list) {
                    listItemWriter.writeObject(((Artwork)item).marshaller());
                }
            });
            responseWriter.writeString(GPlayerRole.$responseFields[6], color);
            return;
        };
    }
    
    @Override
    public String toString() {
        // The string is built on first use and reused afterwards, which is correct only because
        // every field it reads is final.
        if (this.$toString == null) {
            this.$toString = "GPlayerRole{__typename=" + this.__typename + "" + this.id + ", pointMultiplier=" + this.pointMultiplier + ", shortName=" + this.shortName + ", name=" + this.name + ", artwork=" + this.artwork + ", color=" + this.color + "}";
        }
        return this.$toString;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GPlayerRole) {
            final GPlayerRole gPlayerRole = (GPlayerRole)o;
            // pointMultiplier is compared through doubleToLongBits, so NaN equals NaN and 0.0
            // differs from -0.0, which matches Double.hashCode used in hashCode.
            return this.__typename.equals(gPlayerRole.__typename) && this.id == gPlayerRole.id && Double.doubleToLongBits(this.pointMultiplier) == Double.doubleToLongBits(gPlayerRole.pointMultiplier) && this.shortName.equals(gPlayerRole.shortName) && this.name.equals(gPlayerRole.name) && this.artwork.equals(gPlayerRole.artwork) && this.color.equals(gPlayerRole.color);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and
            // XORs in that field's hash. The first step gives 1000003 ^ __typename.hashCode(), and
            // that result is multiplied by 1000003 before id is XORed in.
            this.$hashCode = 1000003 * (1000003 * (1000003 * (1000003 * (1000003 * (1000003 * (1 * 1000003 ^ this.__typename.hashCode()) ^ this.id) ^ Double.valueOf(this.pointMultiplier).hashCode()) ^ this.shortName.hashCode()) ^ this.name.hashCode()) ^ this.artwork.hashCode()) ^ this.color.hashCode();
            // The flag is needed because 0 can be a real hash. It is written after $hashCode, so a
            // thread that reads it as true also sees the stored hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    public Builder toBuilder() {
        // Copies every field into a fresh Builder, passing the same artwork list reference rather
        // than a rebuilt list.
        return new Builder().__typename(this.__typename).id(this.id).pointMultiplier(this.pointMultiplier).shortName(this.shortName).name(this.name).artwork(this.artwork).color(this.color);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    // XOR-decodes an obfuscated string; the first char is the per-string key
    private static String decryptString(final char[] array) {
        // The encoded data is gone: an emptied string decodes to "".
        if (array.length == 0) {
            return "";
        }
        // The output is one char shorter than the input. For each index i from 1, the output char
        // at i-1 is the input char at i XOR (first char × i) XOR the static key, cut to its low 16
        // bits by the char cast.
        final char c = array[0];
        final char[] array2 = new char[array.length - 1];
        for (int i = 1; i < array.length; ++i) {
            array2[i - 1] = (char)(array[i] ^ (long)c * (long)i ^ GPlayerRole.decryptionKey);
        }
        return new String(array2);
    }
    
    static void initDecryptionKey() {
        // Called only from the static initializer, ahead of the $responseFields construction that
        // uses decryptString.
        GPlayerRole.decryptionKey = -1092526070877406268L;
    }
    
    static {
        initDecryptionKey();
        // Each of the seven fields is declared non-optional (the false argument), with no
        // arguments and no conditions. The two names at index 1 are interned like the literal
        // names around them.
        $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt(decryptString(new char[0]).intern(), decryptString(new char[0]).intern(), null, false, Collections.emptyList()), ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()), ResponseField.forString("color", "color", null, false, Collections.emptyList()) };
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PlayerRole"));
    }
    
    /**
     * Mutable, unvalidated holder until build; an id or multiplier never set stays at 0 or 0.0.
     */
    public static final class Builder
    {
        private String __typename;
        private int id;
        private double pointMultiplier;
        private String shortName;
        private String name;
        private List<Artwork> artwork;
        private String color;
        
        Builder() {
        }
        
        public Builder __typename(final String __typename) {
            this.__typename = __typename;
            return this;
        }
        
        public Builder id(final int id) {
            this.id = id;
            return this;
        }
        
        public Builder pointMultiplier(final double pointMultiplier) {
            this.pointMultiplier = pointMultiplier;
            return this;
        }
        
        public Builder shortName(final String shortName) {
            this.shortName = shortName;
            return this;
        }
        
        public Builder name(final String name) {
            this.name = name;
            return this;
        }
        
        public Builder artwork(final List<Artwork> artwork) {
            this.artwork = artwork;
            return this;
        }
        
        public Builder color(final String color) {
            this.color = color;
            return this;
        }
        
        /**
         * Lets a caller edit artwork as builders. The current list, or an empty one if unset, is
         * turned into builders with null items kept as null, then passed to the consumer.
         * Afterwards each builder is built and the result replaces the list as a new ArrayList.
         */
        public Builder artwork(final ValueConsumer<List<Artwork.Builder>> valueConsumer) {
            Preconditions3.checkNotNull(valueConsumer, "mutator == null");
            final ArrayList<Artwork.Builder> artwork = new ArrayList<Artwork.Builder>();
            if (this.artwork != null) {
                for (final Artwork artwork2 : this.artwork) {
                    artwork.add((artwork2 != null) ? artwork2.toBuilder() : null);
                }
            }
            valueConsumer.accept(artwork);
            final ArrayList<Artwork> artwork3 = new ArrayList<Artwork>();
            for (final Artwork.Builder builder : artwork) {
                artwork3.add((builder != null) ? builder.build() : null);
            }
            this.artwork = artwork3;
            return this;
        }
        
        /**
         * Repeats the constructor's null checks on the five reference fields, so an unset one is
         * reported here; id and multiplier are not checked.
         */
        public GPlayerRole build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.shortName, "shortName == null");
            Preconditions3.checkNotNull(this.name, "name == null");
            Preconditions3.checkNotNull(this.artwork, "artwork == null");
            Preconditions3.checkNotNull(this.color, "color == null");
            return new GPlayerRole(this.__typename, this.id, this.pointMultiplier, this.shortName, this.name, this.artwork, this.color);
        }
    }
    
    /**
     * Holds one Artwork.Mapper and reuses it for every artwork list item this Mapper reads.
     */
    public static final class Mapper implements ResponseMapper<GPlayerRole>
    {
        final Artwork.Mapper artworkFieldMapper;
        
        public Mapper() {
            this.artworkFieldMapper = new Artwork.Mapper();
        }
        
        @Override
        public GPlayerRole map(final ResponseReader responseReader) {
            // Fields are read in index order 0 to 6. The color read happens inside the constructor
            // call, after the artwork list has been read.
            final String string = responseReader.readString(GPlayerRole.$responseFields[0]);
            final int intValue = responseReader.readInt(GPlayerRole.$responseFields[1]);
            final double doubleValue = responseReader.readDouble(GPlayerRole.$responseFields[2]);
            final String string2 = responseReader.readString(GPlayerRole.$responseFields[3]);
            final String string3 = responseReader.readString(GPlayerRole.$responseFields[4]);
            // Each list element is read as a nested object and mapped by the shared
            // artworkFieldMapper.
            final List<Artwork> list = responseReader.readList(GPlayerRole.$responseFields[5], new ResponseReader.ListItemReader<Artwork>() {
                @Override
                public Artwork read(final ResponseReader.FieldSource fieldSource) {
                    return fieldSource.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                        @Override
                        public Artwork read(final ResponseReader responseReader) {
                            return Mapper.this.artworkFieldMapper.map(responseReader);
                        }
                    });
                }
            });
            return new GPlayerRole(string, intValue, doubleValue, string2, string3, list, responseReader.readString(GPlayerRole.$responseFields[6]));
        }
    }
    
    /**
     * One artwork entry of a player role, with a type name and a src string, both required
     * non-null.
     */
    public static class Artwork
    {
        /**
         * Artwork's own two-entry table: 0 type name, 1 src, used by both its marshaller and its
         * Mapper.
         */
        final static ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("src", "src", null, false, Collections.emptyList()) };
        final String __typename;
        final String src;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        
        /**
         * Both arguments go through checkNotNull; s is the type name and s2 is src.
         */
        public Artwork(final String s, final String s2) {
            this.__typename = Preconditions3.checkNotNull(s, "__typename == null");
            this.src = Preconditions3.checkNotNull(s2, "src == null");
        }
        
        public String __typename() {
            return this.__typename;
        }
        
        public String src() {
            return this.src;
        }
        
        /**
         * Returns a writer bound to this instance that writes the type name, then src, against
         * Artwork's table, not the outer one.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(final ResponseWriter responseWriter) {
                    responseWriter.writeString(Artwork.$responseFields[0], Artwork.this.__typename);
                    responseWriter.writeString(Artwork.$responseFields[1], Artwork.this.src);
                }
            };
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Artwork{__typename=" + this.__typename + ", src=" + this.src + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Artwork) {
                final Artwork artwork = (Artwork)o;
                // Both fields are compared with equals and neither can be null after construction,
                // so no null handling is needed here.
                return this.__typename.equals(artwork.__typename) && this.src.equals(artwork.src);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as the outer class over two fields: (1000003 ^ h(__typename)) ×
                // 1000003, then XOR h(src).
                this.$hashCode = 1000003 * (1 * 1000003 ^ this.__typename.hashCode()) ^ this.src.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).src(this.src);
        }
        
        public static Builder builder() {
            return new Builder();
        }
        
        public static final class Builder
        {
            private String __typename;
            private String src;
            
            Builder() {
            }
            
            public Builder __typename(final String __typename) {
                this.__typename = __typename;
                return this;
            }
            
            public Builder src(final String src) {
                this.src = src;
                return this;
            }
            
            /**
             * Rejects an unset type name or src before building; a Builder from toBuilder always
             * passes, since it copies both non-null fields.
             */
            public Artwork build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.src, "src == null");
                return new Artwork(this.__typename, this.src);
            }
        }
        
        /**
         * Stateless mapper that reads index 0 then index 1 and passes both to the constructor,
         * which rejects a null from either read.
         */
        public static final class Mapper implements ResponseMapper<Artwork>
        {
            @Override
            public Artwork map(final ResponseReader responseReader) {
                final String string = responseReader.readString(Artwork.$responseFields[0]);
                final String string2 = responseReader.readString(Artwork.$responseFields[1]);
                return new Artwork(string, string2);
            }
        }
    }
}
