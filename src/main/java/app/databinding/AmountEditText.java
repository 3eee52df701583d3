/*
 * A currency-style amount field that keeps a prefix, loaded from a string resource, in front of
 * the digits and regroups the number after each edit. The prefix also serves as the hint. Focus
 * changes attach or detach the inner AmountTextWatcher and insert or clear a bare prefix, so
 * formatting runs only while the field has focus. The watcher strips the prefix and commas,
 * reformats the number, writes it back with itself detached, and then places the cursor.
 * getRawAmount gives callers the plain number, and the static length and decimal limits are shared
 * by every instance.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import in.dortarix.godel.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AmountEditText extends AppCompatEditText {
    public static final AmountEditText.Companion Companion;
    /**
     * Static, so calling setMaxLength on any one field changes the cursor clamp that every field's
     * watcher uses; it defaults to 100.
     */
    private static int maxLength;
    /**
     * Read only by buildDecimalPattern to cap how many fraction digits survive formatting; it
     * defaults to 2.
     */
    private static int maxDecimals;
    private String prefix;
    private final AmountEditText.AmountTextWatcher watcher;

    public static final int getMaxLength() {
        return maxLength;
    }

    public static final int getMaxDecimals() {
        return maxDecimals;
    }

    /**
     * Reloads the prefix from resources if the field is null, then returns its length; it throws
     * NullPointerException if the prefix is still null.
     */
    public final int getPrefixLength() {
        if (this.prefix == null) {
            this.prefix = this.getResources().getString(2131755776);
        }

        String currentPrefix = this.prefix;
        if (currentPrefix == null) {
            Intrinsics.throwNpe();
        }

        return currentPrefix.length();
    }

    /**
     * Empty text after stripping becomes "0", so callers can parse the result without an empty
     * check; for example, the prefix plus "1,250.5" gives "1250.5".
     */
    public final String getRawAmount() {
        String amount = this.stripFormatting(String.valueOf(this.getText()));
        return TextUtils.isEmpty((CharSequence)amount) ? "0" : amount;
    }

    /**
     * Replaces all existing input filters with a single length filter, and also updates the static
     * limit that restoreSelection clamps to.
     */
    public final void setMaxLength(int length) {
        maxLength = length;
        this.setFilters(new InputFilter[]{(InputFilter)(new InputFilter.LengthFilter(maxLength))});
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // The watcher is added before the prefix is inserted, so the setText(prefix) in
        // updatePrefixOnFocus reaches afterTextChanged, which leaves text equal to the prefix
        // untouched.
        if (hasFocus) {
            this.addTextChangedListener((TextWatcher)this.watcher);
        } else {
            this.removeTextChangedListener((TextWatcher)this.watcher);
        }

        this.updatePrefixOnFocus(hasFocus);
    }

    /**
     * On focus gain, an empty field gets the bare prefix with the cursor after it, and text that
     * already starts with the prefix (ignoring case) has its cursor moved just past the prefix. On
     * focus loss, text that is exactly the prefix is cleared so the hint shows again; a typed
     * amount is kept.
     */
    private final void updatePrefixOnFocus(boolean hasFocus) {
        if (hasFocus) {
            if (String.valueOf(this.getText()).length() == 0) {
                this.setText((CharSequence)this.prefix);
                String currentPrefix = this.prefix;
                if (currentPrefix == null) {
                    Intrinsics.throwNpe();
                }

                this.setSelection(currentPrefix.length());
            } else {
                String text = String.valueOf(this.getText());
                String currentPrefix = this.prefix;
                if (currentPrefix == null) {
                    Intrinsics.throwNpe();
                }

                if (StringsKt.startsWith(text, currentPrefix, true)) {
                    String selectionPrefix = this.prefix;
                    if (selectionPrefix == null) {
                        Intrinsics.throwNpe();
                    }

                    this.setSelection(selectionPrefix.length());
                }
            }
        } else {
            String text = String.valueOf(this.getText());
            String currentPrefix = this.prefix;
            if (Intrinsics.areEqual(text, currentPrefix)) {
                this.setText((CharSequence)"");
            }
        }

    }

    /**
     * Removes each case-sensitive occurrence of the prefix and then every comma, leaving digits
     * and any dot; for example, the prefix followed by "12,34,567.89" becomes "1234567.89".
     */
    public final String stripFormatting(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        String currentPrefix = this.prefix;
        if (currentPrefix == null) {
            Intrinsics.throwNpe();
        }

        CharSequence withoutPrefix = (CharSequence)StringsKt.replace(str, currentPrefix, "", false);
        return (new Regex("[,]")).replace(withoutPrefix, "");
    }

    /**
     * Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr are replaced: attributes become
     * null and the style becomes the editTextStyle theme attribute.
     */
    public AmountEditText(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    /**
     * Mask 4 keeps the given attrs and substitutes only the editTextStyle default style.
     */
    public AmountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.prefix = this.getResources().getString(2131755776);
        String currentPrefix = this.prefix;
        this.watcher = currentPrefix != null ? this.new AmountTextWatcher(this, currentPrefix) : null;
        // Input type 2 is the number class, so the keyboard offers digits.
        this.setInputType(2);
        this.setHint((CharSequence)this.prefix);
    }

    /**
     * A set bit in the mask means that argument was omitted, and its default is used in place of
     * the passed value.
     */
    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.editTextStyle : defStyleAttr);
    }

    static {
        AmountEditText.Companion companion = new AmountEditText.Companion((DefaultConstructorMarker)null);
        Companion = companion;
        maxLength = 100;
        maxDecimals = 2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    final class AmountTextWatcher implements TextWatcher {
        private int changeStart;
        private String rawText;
        private boolean deleting;
        private final EditText editText;
        private final String prefix;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkParameterIsNotNull(s, "s");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkParameterIsNotNull(s, "s");
            this.changeStart = start;
            // A change that inserted no characters counts as a deletion, so the cursor stays at
            // the point of change instead of jumping to the end.
            this.deleting = count == 0;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkParameterIsNotNull(editable, "editable");
            String s = editable.toString();
            // Text shorter than the prefix means part of the prefix was deleted. The prefix is
            // rewritten with the listener still attached, and the nested call sees text equal to
            // the prefix and does nothing.
            if (s.length() < this.prefix.length()) {
                this.editText.setText((CharSequence)this.prefix);
                this.editText.setSelection(this.prefix.length());
            } else if (!Intrinsics.areEqual(s, this.prefix)) {
                this.rawText = AmountEditText.this.stripFormatting(s);
                // A dot switches to decimal formatting; whole numbers go through
                // AppUtils.formatIndianString and get the prefix prepended.
                String formattedText = StringsKt.contains((CharSequence)this.rawText, (CharSequence)".", false) ? this.formatAmount(this.rawText) : this.addPrefix(this.rawText);
                // Detaching around setText stops this watcher from reformatting its own output
                // again and again.
                this.editText.removeTextChangedListener((TextWatcher)this);
                this.editText.setText((CharSequence)formattedText);
                this.restoreSelection(this.getCursorPosition());
                this.editText.addTextChangedListener((TextWatcher)this);
            }

        }

        /**
         * For a deletion, returns the change start clamped to the new length; otherwise, the end
         * of the text. For example, deleting at index 8 when regrouping shrinks the text to 7
         * characters returns 7.
         */
        private final int getCursorPosition() {
            return this.deleting ? (this.changeStart > this.editText.getText().length() ? this.editText.getText().length() : this.changeStart) : this.editText.getText().length();
        }

        private final String addPrefix(String s) {
            String formatted = AppUtils.formatIndianString(s);
            return this.prefix + formatted;
        }

        private final String formatAmount(String txt) {
            // BigDecimal cannot parse a lone dot and would throw NumberFormatException, so it is
            // shown as the prefix plus a dot.
            if (Intrinsics.areEqual(txt, ".")) {
                return this.prefix + ".";
            } else {
                BigDecimal parsed = new BigDecimal(txt);
                // The prefix is embedded in the pattern. US symbols force comma grouping and a dot
                // separator, and a pattern that ends in a dot keeps the separator even with no
                // fraction digits, so "12." stays "12." while the user types.
                DecimalFormat formatter = new DecimalFormat(this.prefix + "#,###." + this.buildDecimalPattern(txt), new DecimalFormatSymbols(Locale.US));
                // Extra fraction digits are cut, not rounded: "1234.567" with the pattern
                // "#,###.00" formats as the prefix plus "1,234.56".
                formatter.setRoundingMode(RoundingMode.DOWN);
                String result = formatter.format(parsed);
                Intrinsics.checkExpressionValueIsNotNull(result, "formatter.format(parsed)");
                return result;
            }
        }

        private final String buildDecimalPattern(String txt) {
            // Counts the characters after the first dot. For example, "5.678" gives 5 - 1 - 1 = 3,
            // which the loop caps at maxDecimals to produce "00".
            int numDecimals = txt.length() - StringsKt.indexOf((CharSequence)txt, ".", 0, false) - 1;
            StringBuilder decimalPattern = new StringBuilder();

            for (int i = 0; i < numDecimals && i < AmountEditText.getMaxDecimals(); ++i) {
                decimalPattern.append("0");
            }

            String pattern = decimalPattern.toString();
            Intrinsics.checkExpressionValueIsNotNull(pattern, "decimalPattern.toString()");
            return pattern;
        }

        private final void restoreSelection(int position) {
            try {
                if (this.editText.getText().length() <= AmountEditText.getMaxLength()) {
                    this.editText.setSelection(position);
                } else {
                    this.editText.setSelection(AmountEditText.getMaxLength());
                }
            } catch (Exception e) {
                this.editText.setSelection(this.editText.getText().length());
            }

        }

        public AmountTextWatcher(EditText editText, String prefix) {
            Intrinsics.checkParameterIsNotNull(editText, "editText");
            Intrinsics.checkParameterIsNotNull(prefix, "prefix");
            this.editText = editText;
            this.prefix = prefix;
        }
    }
}
