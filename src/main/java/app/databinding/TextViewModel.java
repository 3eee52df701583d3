/*
 * Holds the input's text and its error for data binding.
 */
package app.databinding;

/**
 * A one-line text input: its text (71 is its data-binding field id), the error shown under it and
 * the listener that sends the text on.
 */
public class TextViewModel extends BaseObservable {
    private String text;
    private final TextViewModelListener listener;
    private String errorMessage;

    public TextViewModel(String text, TextViewModelListener listener, String errorMessage) {
        this.text = text;
        this.listener = listener;
        this.errorMessage = errorMessage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // Notifies bindings of the text field alone, so other bound values are not refreshed.
        notifyPropertyChanged(71);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        // Notifies every bound property, not just the error.
        notifyChange();
    }
}
