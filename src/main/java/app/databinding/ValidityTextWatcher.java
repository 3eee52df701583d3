/*
 * On each edit, reduces the field to at most four digits, puts the slash after the first two and
 * reports the result. Subclasses implement onValidityChanged.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

/**
 * Reads a card's expiry typed as MM/YY (the slash is put in after the month) and reports month,
 * year and whether the card is still valid.
 */
public abstract class ValidityTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * Set while the watcher rewrites the field, because setText fires afterTextChanged again.
     */
    private boolean formatting;

    public ValidityTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public abstract void onValidityChanged(boolean isValid, String value, int month, int year);

    /**
     * True for MM/YY with a month of 1 to 12 no earlier than the current month.
     */
    public static boolean isValidExpiry(String value) {
        if (value == null || !value.matches("(0[1-9]|1[0-2])/[0-9]{2}")) {
            return false;
        }
        int month = Integer.parseInt(value.substring(0, 2));
        // Two-digit years are read as years in the 2000s.
        int year = 2000 + Integer.parseInt(value.substring(3));
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1; a card that expires in the current month still
        // passes.
        return year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1);
    }

    public boolean isValid() {
        return isValidExpiry(editText.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Every non-digit is dropped, including a typed slash, so "12/34" and "1234" are formatted
        // the same way.
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        // Three or more digits get a slash, e.g. "123" becomes "12/3" and "12345" becomes "12/34";
        // one or two digits stay as typed.
        String text = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!text.equals(s.toString())) {
            formatting = true;
            editText.setText(text);
            // Moves the cursor to the end of the rewritten text.
            editText.setSelection(text.length());
            formatting = false;
        }
        // The month is 0 until two digits are typed, and the year is 0 until four. Neither is
        // range-checked here, e.g. "13" reports month 13.
        int month = digits.length() >= 2 ? Integer.parseInt(digits.substring(0, 2)) : 0;
        int year = digits.length() == 4 ? Integer.parseInt(digits.substring(2)) : 0;
        onValidityChanged(isValidExpiry(text), text, month, year);
    }
}
