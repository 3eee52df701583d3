/*
 * Every screen extends this class to get a content area under an optional default toolbar, lazy
 * fragment navigation, permission callbacks and routing by FlowState. A state reaches
 * performFlowOperation from the screen or one of its fragments. Overlay and terms states are shown
 * in place. Otherwise handleFlowState lets a subclass keep the state as a fragment, and failing
 * that, getScreenFor picks the activity class and getIntentForScreen packs the state into the
 * intent. The opened activity reads that intent in onPostCreate and passes the state to its own
 * handleFlowState, which closes the loop. Subclasses call setChildsContent before adding
 * fragments, as ChangePassword does.
 */
package com.app.dream11.Dream11;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.LeagueListing.InviteActivity;
import com.app.dream11.Login.LoginSelectionActivity;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.NewHome.HomeActivity;
import com.app.dream11.OnBoarding.OnBoardingActivity;
import com.app.dream11.Payment.Dream11PaymentActivity;
import com.app.dream11.Social.FollowFollowersActivity;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Verification.VerificationActivity;
import com.app.dream11.account.MyAccountActivity;
import com.app.dream11.chat.ChatActivity;
import com.app.dream11.contest.ui.LeagueActivity;
import com.app.dream11.myprofile.Leaderboard.LeaderBoardActivity;
import com.app.dream11Pro.R;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityCallbacks;
import app.databinding.AppLogger;
import app.databinding.AppUtils;
import app.databinding.ErrorHandler;
import app.databinding.FlowOperation;
import app.databinding.FragmentNavigator;
import app.databinding.Label;
import app.databinding.Listener;

/**
 * Base of every screen: the default toolbar over the screen's content, and the moves between
 * screens by FlowState. A state the screen handles itself stays in it as a fragment; any other
 * opens the activity that hosts it, which gets the state in its intent.
 */
public class BaseActivity extends AppCompatActivity implements FlowOperation {
    /**
     * This is the intent extra key under which getIntentForScreen stores the FlowState and
     * onPostCreate reads it back, so both sides must use this same key.
     */
    public static final String EXTRA_FLOW_STATE = "flowState";

    public enum ActivityState {RESUMED, PAUSED}

    protected AppLogger logger = new AppLogger(this);
    protected ActivityCallbacks tracker;
    /**
     * Null until the first onResume. After that it only ever holds RESUMED or PAUSED, so a stopped
     * or destroyed screen still reads PAUSED.
     */
    private ActivityState activityState;
    private View rootView;
    private View contentView;
    /**
     * Created lazily by getFragmentHelper. Go through that getter, because this field stays null
     * until the first call.
     */
    private FragmentNavigator fragmentHelper;
    /**
     * Pending permission callbacks, keyed by request code. An entry lives from askPermission until
     * its result arrives, and a second request with the same code replaces the first listener.
     */
    private final Map<Integer, Listener> permissionListeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker must exist before trackScreen, which sets its screen name on it. Subclasses
        // that call super.onCreate first can rely on it.
        tracker = new ActivityCallbacks();
        trackScreen();
    }

    /**
     * Runs after the subclass's onCreate, so its views and fragment helper exist when the state of
     * the launch intent is handed to it.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Skipped on restore (non-null savedInstanceState) so that a recreated screen does not
        // apply its launch state a second time over the fragments the system restores. The
        // instanceof test also rejects a missing extra or one of another type.
        if (savedInstanceState == null && getIntent() != null
                && getIntent().getSerializableExtra(EXTRA_FLOW_STATE) instanceof FlowState) {
            FlowState flowState = (FlowState) getIntent().getSerializableExtra(EXTRA_FLOW_STATE);
            handleFlowState(flowState);
            // The overlay is handled after the main state, so it goes over whatever
            // handleFlowState put on screen.
            if (flowState.getOverlayState() != null) {
                AppUtils.handleFlowState(this, flowState.getOverlayState());
            }
        }
    }

    private void trackScreen() {
        // The default is the simple class name, for example ChangePassword. A Label annotation on
        // the class replaces it with its value.
        String label = getClass().getSimpleName();
        for (Annotation annotation : getClass().getAnnotations()) {
            if (annotation instanceof Label) {
                label = ((Label) annotation).value();
            }
        }
        tracker.setScreenName(label);
    }

    public void setChildsContent(int layoutId) {
        // The layout is inflated with a null parent, so the root's own layout params are dropped.
        // setChildsContent(View) then gives it MATCH_PARENT inside the toolbar frame.
        setChildsContent(LayoutInflater.from(this).inflate(layoutId, null));
    }

    /**
     * Shows the view under the default toolbar, or alone when the screen opts out of the toolbar.
     */
    public void setChildsContent(View view) {
        // Kept apart from rootView because, with the toolbar, the root is the activity_base
        // wrapper, while getContentView must still return the child's own view.
        contentView = view;
        if (shouldShowDefaultToolbar()) {
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
            ((ViewGroup) rootView.findViewById(R.id.activity_base_root)).addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(rootView);
            // Only this branch installs the toolbar as the support action bar. Without it,
            // getSupportActionBar depends on the theme and may be null, which is why the
            // action-bar helpers check for null.
            setSupportActionBar((Toolbar) rootView.findViewById(R.id.toolbar));
        } else {
            rootView = view;
            setContentView(rootView);
        }
    }

    /**
     * Override to return false for a full-screen layout. The given view then becomes the root, and
     * no action bar is set here.
     */
    protected boolean shouldShowDefaultToolbar() {
        return true;
    }

    protected boolean shouldCheckResponsiblePlayMessage() {
        return true;
    }

    public View getRootView() {
        return rootView;
    }

    public View getContentView() {
        return contentView;
    }

    public ActivityState getActivityState() {
        return activityState;
    }

    public void updateToolBar(Activity activity) {
        activity.invalidateOptionsMenu();
    }

    public void showBackArrow() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /** The toolbar's up arrow, when neither the screen nor its fragments take it, acts as Back (no screen names a parent). */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setTitleTxt(String title, boolean showBackArrow) {
        setTitle(title);
        if (showBackArrow) {
            showBackArrow();
        }
    }

    public void showError(View view, ErrorModel errorModel) {
        ErrorHandler.getInstance().showError(view, errorModel);
    }

    public void showError(View view, String title, String text) {
        showError(view, new ErrorModel("", title, text));
    }

    public FragmentNavigator getFragmentHelper() {
        // Built once, on the first call, for the support fragment manager and the
        // activity_container id. Later calls return the same navigator.
        if (fragmentHelper == null) {
            fragmentHelper = new FragmentNavigator(getSupportFragmentManager(), R.id.activity_container);
        }
        return fragmentHelper;
    }

    public void clearFragmentContainer() {
        getFragmentHelper().clearBackStack();
    }

    /**
     * A message state is shown over this screen; the terms open in the web viewer; a state this
     * screen hosts is shown in it; any other opens its own screen.
     */
    @Override
    public void performFlowOperation(FlowState flowState) {
        // A null state is ignored and never routed.
        if (flowState == null) {
            return;
        }
        // Order matters here. Overlay states are caught first, so they never reach handleFlowState
        // or open a screen. SHOW_TERMS likewise never reaches getScreenFor, which has no case for
        // it.
        if (AppUtils.isOverlayState(flowState)) {
            AppUtils.handleFlowState(this, flowState);
        } else if (flowState.getFlowState() == FlowStates.SHOW_TERMS) {
            AppUtils.openWebViewer(this, getString(R.string.terms_and_conditions), "terms");
        } else if (!handleFlowState(flowState)) {
            executeActivityFlowState(flowState);
        }
    }

    /**
     * Shows the state in this screen; true when it did. Screens that host fragments override it.
     */
    protected boolean handleFlowState(FlowState flowState) {
        return false;
    }

    public void executeActivityFlowState(FlowState flowState) {
        Intent intent = getIntentForScreen(flowState);
        // When no screen hosts the state, only a log line records it, and the current screen stays
        // open even if the state asks for it to be finished.
        if (intent == null) {
            logger.error("No screen for " + flowState.getFlowState());
            return;
        }
        startActivity(intent);
        // finish comes after startActivity, so the new screen is already launched when this one
        // closes.
        if (flowState.isActivityToBeFinished()) {
            finish();
        }
    }

    /**
     * The intent that opens the screen hosting the state, carrying the state and its extras; null
     * for a state no screen hosts.
     */
    public Intent getIntentForScreen(FlowState flowState) {
        // Cases with no screen return null before any intent is built, so callers must handle a
        // null intent.
        Class<? extends Activity> screen = getScreenFor(flowState);
        if (screen == null) {
            return null;
        }
        Intent intent = new Intent(this, screen);
        if (flowState.getFlowState() == FlowStates.HELPDESK) {
            // the web viewer opens the contact-us page for this push type; a deep link's own launch data replaces it
            intent.putExtra("launchData", "{\"pushType\":\"helpdesk\"}");
        }
        intent.putExtras(flowState.getExtras());
        // The state is put last, so an extra named flowState inside the state's own extras is
        // overwritten by the state itself.
        intent.putExtra(EXTRA_FLOW_STATE, flowState);
        if (flowState.isClearTask()) {
            // NEW_TASK together with CLEAR_TASK empties the current task, so the opened screen
            // becomes its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    private static Class<? extends Activity> getScreenFor(FlowState flowState) {
        // Switching on a null getFlowState() throws NullPointerException, so every state routed
        // here must carry one. Several states share one activity, which then picks its fragment
        // from the state in its launch intent. Unlisted states return null.
        switch (flowState.getFlowState()) {
            case HOME:
            case MY_CONTESTS:
            case HOME_MORE_FRAGMENT:
            case MY_FEED:
            case MY_PROFILE:
            case MY_PROFILE_DETAILS:
            case MY_REWARDS:
            case INVITE_FRIEND:
            case FRIEND_STATUS:
            case SELF_EXCLUSION_CHOICE:
            case WHATSAPP_SETTING:
            case REWARD_OFFER:
            case COUPON_CODE_INPUT:
                return HomeActivity.class;
            case LOGIN_SELECTION:
            case LOGIN:
            case REGISTRATION:
            case REFERRAL_REGISTRATION:
            case SUBMIT_OTP_FOR_LOGIN:
            case NEW_FORGOT_PASSWORD:
            case ACTION_VERIFY_MOBILE_NUMBER:
            case ACTION_VERIFY_OTP:
            case PHONE_STATE_PERMISSION_INFO:
            case PHONE_STATE_PERMISSION_SETTING:
                return LoginSelectionActivity.class;
            case ON_BOARDING_MATCH_CENTER:
            case ON_BOARDING_LEAGUE_LISTING:
            case ON_BOARDING_SECTION_DETAILS:
            case ON_BOARDING_LEAGUE_DETAILS:
            case ON_BOARDING_CREATE_TEAM:
            case NEW_ON_BOARDING_CREATE_TEAM:
            case ON_BOARDING_SPECIAL_PLAYER_SELECTION:
            case NEW_ON_BOARDING_SPECIAL_PLAYER_SELECTION:
            case ON_BOARDING_TEAM_PREVIEW:
            case ON_BOARDING_MSD_TEAM_PREVIEW:
                return OnBoardingActivity.class;
            case LEAGUE_LIST:
            case SECTION_DETAILS:
            case LEAGUE_DETAILS:
            case MY_JOINED_LEAGUES:
            case JOINED_LEAGUE:
            case CREATE_PRIVATE_CONTEST:
            case MY_TEAMS:
            case SWITCH_TEAM:
            case COMPARE_TEAMS:
            case PLAYER_INFO:
            case PREVIEW_PLAYERS_STATS:
            case POST_TEAM_TO_FEED_LEAGUE:
            case FPV:
            case CASHBACK_KNOW_MORE:
                return LeagueActivity.class;
            case CREATE_TEAM:
            case NEW_CREATE_TEAM:
            case SPECIAL_PLAYER_SELECTION:
            case NEW_SPECIAL_PLAYER_SELECTION:
            case SAVE_TEAM:
                return TeamSelectionLanding.class;
            case ADD_CASH:
            case PAYMENTOPTIONS:
            case WALLETOPTIONS:
            case ADDCARD:
            case SAVECARD:
            case PAYMENTWEB:
            case PAYMENTJUSPAY:
            case LINK_WALLET:
            case VERIFY_WALLET:
            case RECHARGE_WALLET:
            case MANAGE_WALLET:
            case MANAGE_PAYMENT_OPTIONS:
            case DEPOSIT_ELIGIBILITY_CHECK:
            case WITHDRAW_CASH:
            case WITHDRAW_CASH_LITE:
            case RECHARGE_AND_WITHDRAW:
                return Dream11PaymentActivity.class;
            case VERIFICATION:
                return VerificationActivity.class;
            case MY_ACCOUNT:
                return MyAccountActivity.class;
            case LEADERBOARD:
                return LeaderBoardActivity.class;
            case INVITE:
                return InviteActivity.class;
            case WEBVIEW:
            case RULES:
            case HELPDESK:
            case REWARDS_INFO:
                return WebViewerActivity.class;
            case CHAT_MAIN:
            case CHAT_SETTINGS:
                return ChatActivity.class;
            case FOLLOW:
            case FOLLOWING:
            case POSTS:
                return FollowFollowersActivity.class;
            case CHANGE_PASSWORD:
                return ChangePassword.class;
            default:
                return null;
        }
    }

    /**
     * The listener hears onPageSelected(requestCode) when granted, onToggled(false) when refused,
     * and onDismissed() when refused for good.
     */
    public void askPermission(String permission, Listener listener, int requestCode) {
        // If the permission is already granted, the listener hears onPageSelected at once and
        // synchronously, and nothing is stored or requested.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPageSelected(requestCode);
            return;
        }
        // The listener is stored before the request goes out, so onRequestPermissionsResult can
        // find it by code.
        permissionListeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removing the entry means each listener hears at most one result. A result for an unknown
        // or already answered code is ignored.
        Listener listener = permissionListeners.remove(requestCode);
        if (listener == null) {
            return;
        }
        // Only the first permission and its result are read, which matches the one-element array
        // that askPermission sends.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onPageSelected(requestCode);
        } else if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            listener.onDismissed();
        } else {
            listener.onToggled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityState = ActivityState.RESUMED;
        // ErrorHandler is pointed at whichever screen resumed last, so errors appear on the screen
        // in front.
        ErrorHandler.getInstance().setActivity(this);
        // Each screen coming up reports whether the device is online (AppInitializer.getDebouncedConnection).
        tracker.setLocationOptIn(AppUtils.isNetworkAvailable(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityState = ActivityState.PAUSED;
    }

    /**
     * The fragment on top may handle back itself; the last fragment closes the screen with it.
     */
    @Override
    public void onBackPressed() {
        // The top fragment gets the first chance at Back. Only when it declines does the back
        // stack or the screen react.
        BaseFragment current = getFragmentHelper().getCurrentFragment();
        if (current != null && current.onBackPressed()) {
            return;
        }
        // With more than one entry, Back pops one, so a count of 2 becomes 1. At one entry or none
        // the screen finishes instead of leaving an empty container.
        if (getFragmentHelper().getBackStackCount() > 1) {
            getFragmentHelper().popBackStackSafe();
        } else {
            finish();
        }
    }
}
