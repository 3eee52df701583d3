/*
 * The single static method ignores key, offset and length and always returns null.
 */
package app.databinding;

/** Lookup the code calls to unhide a hidden class name; it decodes nothing. */
public final class ClassDecoder {

    public static Object decode(char key, int offset, int length) {
        return null;
    }
}
