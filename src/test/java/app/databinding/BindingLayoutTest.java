/*
 * Robolectric tests that inflate data-binding layouts in a bare Activity and check what the bound
 * views show and report. Three tests set a model through setVariable and run
 * executePendingBindings for the first pass. They then change an observed property and idle the
 * main looper, so the queued rebind runs before the asserts. The last test walks
 * LayoutBinderMapper's private BINDINGS table and checks that each layout inflates to the binding
 * class it names.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import com.app.dream11.chat.ChatSettingsVM;
import com.app.dream11.myprofile.newprofile.model.UserDetails;
import com.app.dream11Pro.R;

import android.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    /** The views run inside the app, whose start needs its server: the backend stand-in. */
    @BeforeClass
    public static void startBackend() {
        // Runs once before any test in the class, ahead of the first Activity the tests build.
        LocalBackend.start();
    }

    @Test
    public void loadingBarFollowsItsToggle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_divider, null, false);
        // getBinding on the root returns this same object, showing the binding is attached to its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        ObservableToggle toggle = new ObservableToggle();
        binding.setVariable(147, toggle);
        binding.executePendingBindings();
        // The new toggle's initial state binds the bar to GONE.
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // a change of the observed property rebinds on the main looper
        toggle.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());

        // a replaced model is no longer observed
        binding.setVariable(147, new ObservableToggle());
        // Enabling the old toggle would show VISIBLE if it were still observed; GONE shows it
        // isn't, since the new toggle was never enabled.
        binding.executePendingBindings();
        toggle.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void chatSettingsSwitchShowsAndReportsThePushSetting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> changes = new ArrayList<>();
        // The view model's listener appends each reported value to changes, which the click check
        // reads.
        ChatSettingsVM viewModel = new ChatSettingsVM(changes::add);
        ChatSettingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.chat_settings, null, false);
        binding.setVariable(28, viewModel);
        binding.executePendingBindings();
        Switch pushSwitch = (Switch) binding.getRoot().findViewById(R.id.chat_settings_1);
        assertFalse(pushSwitch.isChecked());
        assertEquals(View.GONE, binding.loadingIndicator.getVisibility());

        viewModel.setPushEnabled(true);
        viewModel.setLoading(true);
        // Both properties change before one idle, so a single queued rebind applies them together.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pushSwitch.isChecked());
        assertEquals(View.VISIBLE, binding.loadingIndicator.getVisibility());

        // the user turning the switch off reaches the handler
        pushSwitch.performClick();
        // Reads the last entry so any earlier reports don't affect the check; the click turned a
        // checked switch off, so false is expected.
        assertEquals(Boolean.FALSE, changes.get(changes.size() - 1));
    }

    @Test
    public void profileDetailsCardShowsTheUserAndForwardsEdit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before inflating, since views read the theme when they are created.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        MyProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.new_my_profile_fragment_layout, null, false);
        // The parent of the included details root is the card whose visibility the binding drives.
        View card = (View) binding.userDetails.getRoot().getParent();
        binding.setVariable(147, new MyProfileViewModel(null, null));
        binding.executePendingBindings();
        // A view model built with nulls has no details, so the card stays hidden.
        assertEquals(View.GONE, card.getVisibility());

        // the loaded profile's details fill the card; its edit action reaches the profile's navigator
        List<String> calls = new ArrayList<>();
        // A proxy for both listener interfaces that records each called method's name and returns
        // null, which suits void methods.
        Object navigator = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProfileRewardsVM.ProfileRewardsListener.class, MyProfileViewModel.ProfileNavigator.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        UserDetails details = new UserDetails();
        details.setUserFullName("Local Player");
        details.setEmailId("local@example.test");
        details.setSelfProfile(true);
        MyProfileViewModel loaded = new MyProfileViewModel(null, null);
        loaded.setUserDetailsVM(new ProfileRewardsVM(details, (ProfileRewardsVM.ProfileRewardsListener) navigator));
        binding.setVariable(147, loaded);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Local Player", binding.userDetails.fullNameView.getText().toString());
        assertEquals("local@example.test", binding.userDetails.emailView.getText().toString());
        binding.userDetails.nameEditView.performClick();
        // Exactly one call: binding itself called no listener method, and the edit click called
        // onEdit once.
        assertEquals(Arrays.asList("onEdit"), calls);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyBindingLayoutInflatesWithItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        // Private static table mapping a layout id to a binding class simple name, read by
        // reflection.
        Field table = LayoutBinderMapper.class.getDeclaredField("BINDINGS");
        table.setAccessible(true);
        int bound = 0;
        for (Map.Entry<Integer, String> e : ((Map<Integer, String>) table.get(null)).entrySet()) {
            Class<?> bindingClass;
            try {
                // Entries whose binding class can't be loaded are skipped.
                bindingClass = Class.forName("app.databinding." + e.getValue());
            } catch (ClassNotFoundException notInTheBuildYet) {
                continue;
            }
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(LayoutInflater.from(activity), e.getKey(), null, false);
            } catch (InflateException viewNotInTheBuildYet) {
                // Walks to the root cause; only an inflation that failed on a class that can't be
                // found is skipped, and any other failure fails the test.
                Throwable cause = viewNotInTheBuildYet;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (cause instanceof ClassNotFoundException) {
                    continue;
                }
                throw viewNotInTheBuildYet;
            }
            // The inflated binding must be exactly the class the table names, not a subclass.
            assertSame(e.getValue(), bindingClass, binding.getClass());
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            bound++;
        }
        // At least one layout must have bound, so a run that skipped every entry fails.
        assertTrue(bound > 0);
    }
}
