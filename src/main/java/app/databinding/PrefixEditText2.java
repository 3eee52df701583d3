/*
 * Edit text that keeps a fixed prefix at the start of its content. A TextWatcher rolls back any
 * edit that breaks the prefix, using pendingText, the pre-edit text with the prefix removed. A
 * focus listener puts the prefix into an empty field on focus and clears a prefix-only field on
 * blur. defaultPrefix holds the value that setPrefix gave, so focus can restore it after blur sets
 * prefix to "".
 */
package app.databinding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class PrefixEditText2 extends FontEditText {
    /**
     * Field initializers run after the superclass constructor, so this picks up any text the
     * constructor set, such as text from XML attributes.
     */
    private String prefix = getText().toString().trim();
    private String pendingText = "";
    private String defaultPrefix = "";

    public PrefixEditText2(Context context) {
        super(context);
        setupListeners();
    }

    /**
     * Static form that ignores a null view.
     */
    public static void setPrefix(PrefixEditText2 editText, String prefix) {
        if (editText != null) {
            editText.setPrefix(prefix);
        }
    }

    public PrefixEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public PrefixEditText2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupListeners();
    }

    public void setPrefix(String inputPrefix) {
        // Trims the input, and a null input throws NullPointerException.
        prefix = inputPrefix.trim();
        defaultPrefix = prefix;
    }

    private void setupListeners() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (s != null && !AppUtils.isNullOrEmpty(s.toString())) {
                    // Empty text is skipped, so pendingText keeps its previous value.
                    pendingText = s.toString().replace(prefix, "");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !AppUtils.isNullOrEmpty(s.toString())) {
                    String text = s.toString();
                    int prefixLength = prefix.length();
                    /**
                     * if you press backspace max to the text length to be equal to the prefix length
                     */
                    if (text.length() < prefixLength) {
                        setText(prefix);
                        setSelection(prefix.length());
                        /**
                         * if the text starts with prefix, no need to append
                         */
                    } else if (text.substring(0, prefixLength).equals(prefix)) {
                        //no need to append
                    } else if (text.matches(escapeRegex(prefix))){
                        text = prefix + text.replace(prefix, "");
                        setText(text);
                        setSelection(text.length());
                    } else {
                        // Restores the pre-edit body. With prefix "Rs", deleting the s from "Rs50"
                        // gives "R50", whose first two chars do not match, so the text becomes
                        // "Rs" + "50". setText re-enters this watcher, and the new text starts
                        // with the prefix, so the next pass stops at the matching branch.
                        text = prefix + (pendingText);
                        setText(text);
                        setSelection(text.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                // Blur may have emptied prefix, so focus restores the value from setPrefix before
                // reinserting it.
                prefix = defaultPrefix;
                if (AppUtils.isNullOrEmpty(getText().toString())) {
                    setText(prefix);
                    if (!AppUtils.isNullOrEmpty(prefix)) {
                        setSelection(prefix.length());
                    }
                }
            } else {
                if (!AppUtils.isNullOrEmpty(getText().toString())) {
                    if (getText().toString().equals(prefix)) {
                        // prefix is emptied before setText, and the watcher skips the empty text,
                        // so the field ends up blank until it regains focus.
                        prefix = "";
                        setText("");
                    }
                }
            }
        });
    }

    private String escapeRegex(String input) {
        // Escape some special regex characters for a string
        return input
                .replace("\\", "\\\\")
                .replace(".", "\\.")
                .replace("[", "\\[")
                .replace("]", "\\]")
                .replace("(", "\\(")
                .replace(")", "\\)")
                .replace("{", "\\{")
                .replace("}", "\\}")
                .replace("|", "\\|")
                .replace("+", "\\+")
                .replace("$", "\\$")
                .replace("^", "\\^")
                .replace("*", "\\*")
                .replace("?", "\\?");
    }
}
