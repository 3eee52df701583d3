/*
 * One callback that receives a plain message string; no error object comes with it.
 */
package app.databinding;

/**
 * Receives the message of an error a dialog or request could not handle itself.
 */
public interface ErrorListener {
    void onError(String message);
}
