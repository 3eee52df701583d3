package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Binding adapter: a text followed by a second part drawn in the given colour.
 */
public class StyledTextAdapter {

    /**
     * A null text becomes empty, so only the coloured part shows; a null or empty styledText
     * leaves plain text. E.g. "Pay " and "100" give "Pay 100" with only "100" coloured.
     */
    public static void setStyledText(TextView view, String text, String styledText, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text != null ? text : "");
        if (styledText != null && !styledText.isEmpty()) {
            int start = builder.length();
            builder.append(styledText);
            // The span is exclusive at both ends, so text inserted later at either edge of the
            // coloured part stays uncoloured.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }
}
