/*
 * Test helper that logs a user in through the REST login, launches the app as a user does, and
 * walks the home side menu to My Account. It returns that activity only after the screen has
 * settled and reports no problems. The side drawer slides, so after each tap slide advances the
 * main looper and draws a frame to move it along.
 */
package com.app.dream11.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.NewHome.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;

import app.databinding.AppComponent;

/** Opens My Account as a user does: logged in, from the start, by the home side menu's "My Account" entry. */
public final class MyAccountStart {
    private MyAccountStart() {
    }

    public static MyAccountActivity open(StartDriver driver, String email) throws Exception {
        IAppDataProvider provider = DreamApplication.getInstance().getProvider();
        DreamApplication.getInstance().getDeviceCache().saveAuthResponse(AppComponent.getInstance().getComponents().getServiceLocator()
                .getHttpInterface().emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), email, "secret1"))
                .blockingFirst());
        driver.launch();
        // Home must appear within 15 seconds of launch; the later screens get 5.
        HomeActivity home = (HomeActivity) driver.awaitNextScreen(15000);
        driver.settle(2000);
        ArrayList<View> found = new ArrayList<>();
        // The menu button is found by its content description rather than by shown text.
        home.findViewById(com.app.dream11Pro.R.id.toolbar).findViewsWithText(found, "Open menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        slide(home);
        View sideMenu = home.findViewById(com.app.dream11Pro.R.id.side_menu);
        found.clear();
        sideMenu.findViewsWithText(found, "My Account", View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        // The match is the label inside the menu row; the loop climbs to the nearest ancestor that
        // has a click listener, which is the view that opens My Account.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        slide(home);
        MyAccountActivity account = (MyAccountActivity) driver.awaitNextScreen(5000);
        driver.settle(3000);
        assertEquals("[]", StartDriver.problems(account.getWindow().getDecorView()).toString());
        return account;
    }

    /** Lets the main thread's clock run on and draws a frame: the drawer moves while it is drawn. */
    private static void slide(HomeActivity home) {
        // One second of main-looper time lets the drawer animation run, and drawing into an
        // offscreen bitmap makes the moving views update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = home.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
