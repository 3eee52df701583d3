/*
 * Immutable wrapper for a string key whose equality, hash and text are exactly those of the
 * wrapped string. of() passes the key through a null check, and the private constructor limits
 * creation to of() and the constant.
 */
package app.databinding;

public final class StringKey {
    private final String key;
    public static final StringKey EMPTY = new StringKey("");

    public static StringKey of(String key) {
        return new StringKey(Preconditions3.checkNotNull(key, "key == null"));
    }

    private StringKey(String key) {
        this.key = key;
    }

    public String getKey(){
        return key;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringKey)) return false;
        StringKey p2 = (StringKey) o;
        return key.equals(p2.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
