/*
 * Declares the empty Callback interface, a type with no methods.
 */
package app.databinding;

/** Action handling; ActionCallback2 builds on its Callback. */
public final class ActionHandler {

    public interface Callback {
    }
}
