/*
 * Generic single-method callback receiving a value of type T.
 */
package app.databinding;

public interface ValueListener<T> {
    void onValueChanged(T type);
}
