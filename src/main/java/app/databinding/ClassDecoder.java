package app.databinding;

/**
 * Holder for the hidden-class lookup the code calls; the table is not reproduced, so nothing is decoded.
 */
public final class ClassDecoder {
    private ClassDecoder() {
    }

    public static Object decode(char key, int offset, int length) {
        return null;
    }
}
