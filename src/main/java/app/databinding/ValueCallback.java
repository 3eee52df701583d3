/*
 * Generic callback that receives one value of type T through accept.
 */
package app.databinding;

public interface ValueCallback<T> {
    void accept(T t);
}
