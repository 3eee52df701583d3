/*
 * Bindable text holder that marks itself valid whenever non-empty text is set.
 */
package app.databinding;

public class ObservableText extends BaseObservable {
    private String text;
    private boolean valid = false;
    private boolean loading = false;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(338);
        // Text must be non-null, and validity is recomputed on every set, so setting an empty
        // string makes it invalid.
        setValid(text.length() > 0);
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(161);
    }
}
