/*
 * Pairs a string with an int; only the int has a getter.
 */
package app.databinding;

public class Label2 {
    String label;
    int count;

    public Label2(String s, int i) {
        this.label = s;
        this.count = i;
    }

    public int getCount() {
        return count;
    }
}
