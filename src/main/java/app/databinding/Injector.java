/*
 * Process-wide singleton. Given an activity, it registers it with the ErrorHandler singleton when
 * it is a BaseActivity; any other activity is ignored.
 */
package app.databinding;

import android.app.Activity;

import com.app.dream11.Dream11.BaseActivity;

/**
 * Hands the screen being created to the app-wide helpers that show on it.
 */
public class Injector {
    private static final Injector instance = new Injector();

    public static Injector getInstance() {
        return instance;
    }

    public void inject(Activity activity) {
        if (activity instanceof BaseActivity) {
            ErrorHandler.getInstance().setActivity((BaseActivity) activity);
        }
    }
}
