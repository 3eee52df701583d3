/*
 * resolveClass ignores its key, offset and length and always returns null.
 */
package app.databinding;

/**
 * Resolves a class from hidden lookup data; the data is not decoded here, so nothing is resolved.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object resolveClass(char key, int offset, int length) {
        return null;
    }
}
