package com.app.dream11.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.RegisterRequest;
import com.app.dream11.Model.UserInfo;
import com.app.dream11.NewHome.HomeActivity;
import com.app.dream11.account.AccountBalanceJobTest;
import com.app.dream11.myprofile.newprofile.NewMyProfileFragment;
import com.app.dream11Pro.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.databinding.AppComponent;
import app.databinding.MyProfileBinding;
import app.databinding.UserRepository;
import backend.LocalBackend;

/**
 * From the app's start: the logged-in user opens their profile and edits it in full, in the personal details screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDetailsJobsTest {
    private StartDriver driver;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @After
    public void logOut() {
        DreamApplication.getInstance().getDeviceCache().clear();
    }

    /** Logs the seeded user in, starts the app, opens the profile from home's side menu and its full profile from the name's edit action. */
    private PersonalDetailsFragment openPersonalDetails(String name) throws Exception {
        HomeActivity home = openProfile(name, logIn());
        MyProfileBinding profile = DataBindingUtil.getBinding(find(home.getSupportFragmentManager(), NewMyProfileFragment.class).getView());
        profile.userDetails.nameEditView.performClick();
        driver.settle(2000);
        driver.record();
        assertEquals("[]", StartDriver.problems(home.getWindow().getDecorView()).toString());
        return find(home.getSupportFragmentManager(), PersonalDetailsFragment.class);
    }

    /** Saves the login, starts the app and opens the profile from home's side menu. */
    private HomeActivity openProfile(String name, AuthResponse login) throws Exception {
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(login);
        driver = new StartDriver(new File("target/" + name));
        driver.launch();
        HomeActivity home = (HomeActivity) driver.awaitNextScreen(15000);
        driver.settle(2000);
        ArrayList<View> found = new ArrayList<>();
        home.findViewById(R.id.toolbar).findViewsWithText(found, "Open menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        slide(home);
        found.clear();
        home.findViewById(R.id.side_menu).findViewsWithText(found, "My Profile", View.FIND_VIEWS_WITH_TEXT);
        View entry = found.get(0);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        slide(home);
        driver.settle(2000);
        return home;
    }

    /** Lets the main thread's clock run on and draws a frame: DrawerLayout moves its drawer while it is drawn. */
    private static void slide(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The seeded user's login, as the app's REST login answers it. */
    private static AuthResponse logIn() {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        return AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
                .emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A short PIN is refused at its field; with the state, birth date and gender chosen the details are saved. */
    @Test
    public void editPersonalDetails() throws Exception {
        PersonalDetailsFragment form = openPersonalDetails("personal-details-job");
        assertEquals("Local Player", form.name.getText().toString());

        form.address.setText("12 Park Street");
        form.city.setText("Pune");
        form.pin.setText("4110");
        form.update.performClick();
        driver.settle(500);
        assertEquals(form.getString(R.string.pinError), String.valueOf(form.profile_pin.getError()));

        form.pin.setText("411001");
        form.state.setSelection(2);
        // one tap as a finger gives it (down, then up): the field doesn't just take the focus, it opens the picker
        long now = SystemClock.uptimeMillis();
        form.dob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        form.dob.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        driver.settle(500);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        picker.updateDate(1990, 4, 14);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        form.male_rel.performClick();
        driver.settle(500);
        form.update.performClick();
        driver.settle(2000);
        UserInfo saved = new UserRepository().getFullProfile().blockingFirst().getUserDetails();
        assertEquals("411001", saved.getZipcode());
        assertEquals("Maharashtra", saved.getState());
        assertEquals("male", saved.getGender());
    }

    /** A new player, whose team name was given them, opens the full profile from the pencil by that name and chooses a team name there. */
    @Test
    public void teamNamePencilOpensPersonalDetails() throws Exception {
        AuthResponse player = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
                .registerWithOtp(new RegisterRequest("newteam@example.test", "secret9", "+919811100001", null)).blockingFirst();
        // past the onboarding and the number's OTP, which the start asks of a new player first
        player.setShouldShowOnboarding(false);
        player.getUserDetails().getUserInfo().setIsMobileVerified("1");
        HomeActivity home = openProfile("team-name-job", player);
        home.findViewById(R.id.profile_level_9).performClick();
        driver.settle(2000);
        PersonalDetailsFragment details = find(home.getSupportFragmentManager(), PersonalDetailsFragment.class);
        assertNotNull("the pencil opens the full profile", details);
        assertEquals("its team name can be changed there", View.VISIBLE, details.getView().findViewById(R.id.l1).getVisibility());

        details.teamName.performClick();
        Activity choose = driver.awaitNextScreen(5000);
        String page = driver.record();
        assertFalse(page, page.contains("PROBLEMS"));
        choose.onBackPressed();
        assertTrue("Back leaves the team-name screen", choose.isFinishing());
        AccountBalanceJobTest.backOn(home);
        details.teamName.performClick();
        choose = driver.awaitNextScreen(5000);
        ((EditText) choose.findViewById(R.id.team_name_input)).setText("Chennai11");
        choose.findViewById(R.id.save_team_name).performClick();
        driver.settle(2000);
        assertTrue("saved, the screen closes", choose.isFinishing());
        assertEquals("Chennai11", details.teamName.getText().toString());
    }

    /** Logging out of all devices ends this session and another device's, and returns to the login selection. */
    @Test
    public void logOutOfAllDevices() throws Exception {
        AuthResponse otherDevice = logIn();
        PersonalDetailsFragment form = openPersonalDetails("logout-job");
        form.getView().findViewById(R.id.logout).performClick();
        assertNotNull(driver.awaitNextScreen(5000));
        assertEquals("LoginSelectionActivity", driver.getCurrent().getClass().getSimpleName());
        driver.settle(500);
        String loginPage = driver.record();
        assertFalse(loginPage, loginPage.contains("PROBLEMS"));
        assertFalse(DreamApplication.getInstance().getDeviceCache().isSessionActive());

        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(otherDevice);
        try {
            new UserRepository().getFullProfile().blockingFirst();
            fail("the other device's session still works");
        } catch (RuntimeException refused) {
            // the server no longer knows its token
        }
    }
}
