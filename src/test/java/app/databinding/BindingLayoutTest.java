package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.app.dream11Pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void loadingBarFollowsItsToggle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_divider, null, false);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        ObservableToggle toggle = new ObservableToggle();
        binding.setVariable(147, toggle);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // a change of the observed property rebinds on the main looper
        toggle.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());

        // a replaced model is no longer observed
        binding.setVariable(147, new ObservableToggle());
        binding.executePendingBindings();
        toggle.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }
}
