/*
 * Pair of two ints whose fields are package-private, so only this package reads them.
 */
package app.databinding;

public class IntPair {

    int first;
    int second;


    public IntPair(int f, int s) {
        this.first = f;
        this.second = s;
    }
}
