/*
 * resolve ignores offset, length and key and always returns null to every caller.
 */
package app.databinding;

/** Lookup the code calls to unhide a hidden class; it decodes nothing. */
public final class ClassResolver {

    public static Object resolve(int offset, int length, char key) {
        return null;
    }
}
