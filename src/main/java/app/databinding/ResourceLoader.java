/*
 * invokeCharArgs ignores all three arguments and returns null on every call.
 */
package app.databinding;

/** Lookup the code calls to unhide a hidden class; it decodes nothing. */
public final class ResourceLoader {

    public static Object invokeCharArgs(int offset, int length, char key) {
        return null;
    }
}
