/*
 * A callback with one method that receives a CountListener.
 */
package app.databinding;

public interface ResultCallback3 {
    void onResult(CountListener countListener);
}
