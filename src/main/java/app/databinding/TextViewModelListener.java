/*
 * A single callback that receives the entered text to send on as a one-time code.
 */
package app.databinding;

/**
 * Hears the text a TextViewModel's screen sends on.
 */
public interface TextViewModelListener {
    void sendOtp(String text);
}
