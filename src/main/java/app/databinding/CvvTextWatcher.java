/*
 * On each edit it reads the whole field again and passes the subclass a validity flag with the raw
 * text.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reports the card security code as it is typed; 3 or 4 digits are valid.
 */
public abstract class CvvTextWatcher implements TextWatcher {
    private final EditText editText;

    public CvvTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public abstract void onCvvChanged(boolean isValid, String value);

    public boolean isValid() {
        // Reads the EditText rather than the edited buffer, so the check matches what is shown,
        // e.g. "12" and "12a4" fail while "123" and "1234" pass.
        return editText.getText().toString().matches("[0-9]{3,4}");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The value is passed unfiltered, non-digits included.
        onCvvChanged(isValid(), s.toString());
    }
}
