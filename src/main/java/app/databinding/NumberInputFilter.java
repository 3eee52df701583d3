/*
 * Input filter that rejects typed characters whenever the field's current text fails a
 * digits-and-decimals pattern.
 */
package app.databinding;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {
    Pattern pattern;
    public NumberInputFilter(int inputCount,int afterPointCount){

        // For inputCount 5 and afterPointCount 3 this accepts up to 4 digits with an optional
        // point and up to 2 more digits, an empty string, or a lone point.
        String regex = "[0-9]{0," + (inputCount-1) + "}+((\\.[0-9]{0," + (afterPointCount - 1)+"})?)||(\\.)?";

        pattern = Pattern.compile(regex);
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // The pattern is tested against dest, the text before this edit; returning "" drops the
        // new source characters and null keeps them.
        if (!pattern.matcher(dest).matches()){
            return "";
        }
        return null;
    }
}
