/*
 * Mutable wrapper around one int, readable and writable within the package.
 */
package app.databinding;

public class IntBox {
    int value;

    public IntBox(int v) {
        this.value = v;
    }
}
