/*
 * Drives a PrefixEditText, built on a Robolectric activity, through three edits: an append after
 * the prefix, a deletion that cuts into the prefix, and a replacement shorter than the prefix.
 * After each edit it checks the whole text, and after two of them it also checks getValue.
 */
package app.databinding;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the view alone, without the app's start
public class PrefixEditTextTest {

    @Test
    public void keepsItsPrefixWhileTheUserEdits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The AppCompat theme goes on the activity before the view is built, so the view's context
        // carries that theme's attributes.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        PrefixEditText field = new PrefixEditText(activity);
        field.setPrefix("+91");

        field.append("98765");
        assertEquals("+9198765", field.getText().toString());
        // getValue is the text after the prefix: "+9198765" less "+91" leaves "98765".
        assertEquals("98765", field.getValue());

        // an edit that breaks the prefix is undone
        field.getText().delete(0, 2);
        assertEquals("+9198765", field.getText().toString());

        // text shorter than the prefix resets to the prefix alone
        field.setText("+9");
        // "+9" falls short of the three-character prefix, so the field falls back to the prefix
        // alone, and the value after it is empty.
        assertEquals("+91", field.getText().toString());
        assertEquals("", field.getValue());
    }
}
