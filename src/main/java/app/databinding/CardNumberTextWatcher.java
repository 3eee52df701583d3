/*
 * Each edit is reduced to its digits and regrouped. The text is written back only when the spacing
 * changed, then checked, and the subclass's onCardNumberChanged receives the result. The
 * formatting flag guards against the nested afterTextChanged that its own setText causes. The
 * recognized field keeps the last verdict for isCardRecognized.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a card number in fours as it is typed and reports the digits, and whether they form a
 * number of a known card network that passes the Luhn check.
 */
public abstract class CardNumberTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;
    private boolean recognized;

    public CardNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Called once per user edit with the bare digits and the same verdict that isCardRecognized
     * returns afterwards.
     */
    public abstract void onCardNumberChanged(boolean isValid, String value);

    public boolean isCardRecognized() {
        return recognized;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The setText below fires this watcher again, and this early return makes that nested call
        // do nothing, so each user edit is checked once.
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth digit after the first, e.g. 4111111111111111
            // becomes "4111 1111 1111 1111".
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Rewriting only when the text differs stops setText from looping. Moving the selection
        // keeps the caret at the end after the rewrite.
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            formatting = false;
        }
        // Needs 12 to 19 digits, a prefix from the listed set and acceptance by
        // CardNumberValidator.isValidNumber. Empty or short input is reported as not recognized.
        recognized = digits.length() >= 12 && digits.length() <= 19
                && digits.matches("^(4|5[0-8]|2[2-7]|3[0478]|6|8[12]).*")
                && CardNumberValidator.isValidNumber(digits);
        onCardNumberChanged(recognized, digits);
    }
}
