/*
 * Namespace interface holding a generic listener that receives a Throwable.
 */
package app.databinding;

public interface ErrorListeners {
    public static interface ErrorListener<T> {
        void onError(Throwable error);
    }
}
