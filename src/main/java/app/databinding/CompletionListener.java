/*
 * Single-method callback taking no arguments and returning nothing.
 */
package app.databinding;

public interface CompletionListener {
    void onComplete();
}
