/*
 * Text field that keeps a fixed prefix at the start of its text. A TextWatcher added by each
 * constructor rewrites the text and moves the cursor to the end whenever an edit shortens or
 * breaks the prefix; getValue returns the text without it.
 */
package app.databinding;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class PrefixEditText extends AppCompatEditText {

  /**
   * Field initializers run after the super constructor, so this reads the text already set from
   * XML attributes, trimmed.
   */
  private String prefix = getText().toString().trim();
  /**
   * Pre-edit text minus the prefix, restored when an edit breaks the prefix.
   */
  private String lastInput;

  public PrefixEditText(Context context) {
    super(context);
    addPrefixWatcher();
  }

  public PrefixEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    addPrefixWatcher();
  }

  public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    addPrefixWatcher();
  }

  public void setPrefix(String prefix){
    this.prefix = prefix.trim();
    setText(prefix);
  }

  private void addPrefixWatcher() {
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastInput = s.toString().replace(prefix,"");
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        int prefixLength = prefix.length();
        // With prefix "+91", deleting down to "+9" resets the text to "+91".
        if (str.length() < prefixLength) {
          str = prefix;
          setText(str);
          setSelection(str.length());
        } else if (!str.substring(0, prefixLength).equals(prefix)) {
          if(str.matches(escapeRegex(prefix))){
            str = prefix + str.replace(prefix,"");
            setText(str);
            setSelection(str.length());
          } else {
            // With prefix "+91", deleting the "+" from "+91987" gives "91987"; lastInput was
            // "987", so "+91987" is restored. The nested setText re-enters this watcher, which
            // finds the prefix intact and stops.
            str = prefix+lastInput;
            setText(str);
            setSelection(str.length());
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

  }

  public String getValue(){
    // Removes every occurrence of the prefix: prefix "0" and text "0105" give "15".
    return super.getText().toString().replace(prefix,"");
  }

  private String escapeRegex(String raw) {
    String escaped = raw;
    // Backslashes go first so the ones added by later replacements aren't doubled.
    escaped = escaped.replace("\\", "\\\\");
    escaped = escaped.replace(".", "\\.");
    escaped = escaped.replace("[", "\\[");
    escaped = escaped.replace("]", "\\]");
    escaped = escaped.replace("(", "\\(");
    escaped = escaped.replace(")", "\\)");
    escaped = escaped.replace("{", "\\{");
    escaped = escaped.replace("}", "\\}");
    escaped = escaped.replace("|", "\\|");
    escaped = escaped.replace("+", "\\+");
    escaped = escaped.replace("$", "\\$");
    escaped = escaped.replace("^", "\\^");
    escaped = escaped.replace("*", "\\*");
    escaped = escaped.replace("?", "\\?");
    return escaped;
  }

}
