/*
 * Anything that can be closed with a single dismiss call.
 */
package app.databinding;

public interface Dismissible {
    void dismiss();
}
