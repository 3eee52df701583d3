/*
 * Splash screen that starts the app, sends launch analytics and then opens the screen chosen by
 * the current flow state. onCreate starts the profile fetch and the referral init. If
 * BaseApplication reports ready it navigates at once; otherwise it queues trackLaunchAndNavigate
 * with runWhenReady. onStart arms a Timer that forces readiness after ten seconds, and onDestroy
 * cancels it. trackLaunchAndNavigate sends the install and launch events, then waits for the first
 * flow-state emission. That emission picks the next Activity, and the splash finishes itself.
 */
package com.app.dream11.Dream11;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.chat.ChatNotificationHelper;
import com.app.dream11.core.app.BaseApplication;
import com.segment.analytics.android.integrations.appsflyer.R;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.databinding.DeepLinkResolver;
import app.databinding.ReferralManager;
import app.databinding.Label;
import app.databinding.ToastUtils;
import app.databinding.CompletionListener;
import app.databinding.DeviceInfo;
import app.databinding.PrefKeys;
import app.databinding.ErrorHandler;
import app.databinding.SessionExpiryHandler;
import app.databinding.Injector;
import app.databinding.RequestCallback;
import app.databinding.UserRepository;
import app.databinding.ActivityCallbacks;
import app.databinding.FlowStateManager;

@Label(value = "SplashScreen")
public class SplashActivity extends BaseActivity {

    /**
     * Static tables and offsets read only by decodeString. encodedShorts is consulted only when
     * encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int charOffset = -553250772;
    private static int keyOffset = 44;
    private static byte[] encodedBytes = {34, -105, 31, 36, -117, -116, -115, 32, -104, 29, 0};
    private static int byteIndexBase = -1237623583;
    @BindView(R.id.logo)
    ImageView logo;
    /**
     * Created in onCreate, scheduled in onStart and cancelled in onDestroy, so a pending
     * force-launch task is dropped once the Activity is destroyed.
     */
    private Timer timer;
    UserRepository loginManager;
    ActivityCallbacks appConfig;
    FlowStateManager stateSubject;
    private final int splashDelay = 10000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.fragment_splash);
        ButterKnife.bind(this);
        Injector.getInstance().inject(this);
        loginManager = new UserRepository();
        appConfig = new ActivityCallbacks();
        stateSubject = new FlowStateManager();
        timer = new Timer();
        // Tracking state is reset before any event below is built, so events from this launch do
        // not carry earlier state.
        appConfig.resetTracking();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // The session recorder gets the logged-in flag before any screen content is recorded.
        AppSeeWrapper.getInstance().setLoggedIn(loginManager.isLoggedIn());
        appConfig.refreshUserProfile();

        // Launch readiness: the UI is ready at once for a logged-out user; for a logged-in user
        // when the profile fetch succeeds or fails, or right away if there is no active session.
        // BaseApplication.isReady also waits for the core and the attribution data.
        if (loginManager.isLoggedIn()) {
            fetchMyProfile();
        } else {
            BaseApplication.getInstance().onUiReady();
            loadUserData();
        }
        // Referral init runs for both logged-in and logged-out users, independent of the readiness
        // path.
        syncData();
        // When readiness already holds, navigation runs synchronously inside onCreate; otherwise
        // it waits for the application callback.
        if (BaseApplication.getInstance().isReady()) {
            trackLaunchAndNavigate();
        } else {
            registerAppCallback();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so that later getIntent calls see the newest launch intent
        // rather than the one that created this Activity.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        appConfig.refreshUserProfile();
        // Every onStart schedules another force launch on the same Timer, so returning to the
        // splash before navigation arms more than one.
        scheduleForceLaunch(10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        SessionExpiryHandler.getInstance().onTokenRefreshed();
    }

    private void cancelTimer() {
        try {
            // Guarded and wrapped so onDestroy cannot fail when cancel throws or the Timer was
            // never set.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The task runs on the Timer's own background thread after time milliseconds. It marks the
     * application ready and flushes its pending callbacks, so a callback queued by
     * registerAppCallback can still run when profile or attribution data never arrive.
     */
    private void scheduleForceLaunch(int time) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d("SplashActivity", "Inside Force App Launch");
                DreamApplication.getInstance().markReadyForLaunch();
                DreamApplication.getInstance().flushPendingCallbacks();
            }
        }, time);
    }

    private void fetchMyProfile() {
        // Without an active session there is nothing to fetch, so the UI is reported ready
        // immediately.
        if (DreamApplication.getInstance().getDeviceCache().isSessionActive()) {
            // The call runs on the io scheduler and its results arrive on the main thread. Success
            // and failure both call onUiReady, so a failed fetch never blocks launch readiness.
            new UserRepository().getFullProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                BaseApplication.getInstance().onUiReady();
            }, e -> {
                BaseApplication.getInstance().onUiReady();
                ErrorModel error = ErrorHandler.getInstance().toErrorModel(e);

                // Error mapping: MG010Q shows the server's own message text and MG1002 stays
                // silent. Any other code, for example a timeout mapped to MG500, shows the generic
                // network toast.
                if ("MG010Q".equalsIgnoreCase(error.getError().getMsgCode())) {
                    showToast(error.getError().getMsgText());
                } else if (!"MG1002".equalsIgnoreCase(error.getError().getMsgCode())) {
                    showToast("Network Error !!");
                }
            });
        } else {
            BaseApplication.getInstance().onUiReady();
        }
    }

    private void syncData() {
        // Fire-and-forget: the result is ignored and nothing waits on this call before navigating.
        new ReferralManager().initReferral().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    private void loadUserData() {
        // Logged-out path: success needs no action, and errors use the same code-to-toast mapping
        // as fetchMyProfile.
        new UserRepository().registerListener(new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(ErrorModel error) {
                if ("MG010Q".equalsIgnoreCase(error.getError().getMsgCode())) {
                    showToast(error.getError().getMsgText());
                } else if (!"MG1002".equalsIgnoreCase(error.getError().getMsgCode())) {
                    showToast("Network Error !!");
                }
            }
        });
    }

    private void registerAppCallback() {
        BaseApplication.getInstance().runWhenReady(new CompletionListener() {
            @Override
            public void onComplete() {
                // Runs once BaseApplication becomes ready or the forced launch flushes callbacks.
                trackLaunchAndNavigate();
            }
        });
    }

    private void trackLaunchAndNavigate() {
        DeviceInfo deviceInfo = DreamApplication.getInstance().getDevice2();
        // A launch count of 0 marks the first launch, which writes LAUNCH_STATE = 1. The install
        // event is sent only when the install count is also 0.
        if (appConfig.getLaunchCount() == 0) {
            DreamApplication.getInstance().getDeviceCache().writeInt(PrefKeys.LAUNCH_STATE, 1);
            if (appConfig.getInstallCount() == 0) {
                String attributionMetadata = appConfig.getAttributionMetadata();
                // Carries the same device properties as the launch event plus attributionMetadata.
                NewEvents installEvent = new NewEvents("App Installed", EventCategory.$UNKNOWN).addProperty("platform", decodeString(553250869, (short) -89, -33, 1237623583, (byte) -55).intern()).addProperty("device", deviceInfo.getManufacturer() + " " + deviceInfo.getModel()).addProperty("appVersion", deviceInfo.getVersionName()).addProperty("os", deviceInfo.getDeviceOs()).addProperty("deviceFingerprint", deviceInfo.getAndroidId()).addProperty("serviceProvider", deviceInfo.getAdditionalId()).addProperty("connectionType", deviceInfo.getInstallSource()).addProperty("isFirstInstall", Boolean.valueOf(appConfig.isFirstSession())).addProperty("attributionMetadata", attributionMetadata);
                appConfig.trackEvent(installEvent, new EventTracker[0]);
            }
        }
        // Sent on every navigation, after the install event when one is sent, so on a first
        // install both events go out in that order.
        NewEvents event = new NewEvents("App Launched", EventCategory.$UNKNOWN).addProperty("platform", decodeString(553250869, (short) -89, -33, 1237623583, (byte) -55).intern()).addProperty("device", deviceInfo.getManufacturer() + " " + deviceInfo.getModel()).addProperty("appVersion", deviceInfo.getVersionName()).addProperty("os", deviceInfo.getDeviceOs()).addProperty("deviceFingerprint", deviceInfo.getAndroidId()).addProperty("serviceProvider", deviceInfo.getAdditionalId()).addProperty("connectionType", deviceInfo.getInstallSource()).addProperty("isFirstInstall", Boolean.valueOf(appConfig.isFirstSession()));
        appConfig.trackEvent(event, new EventTracker[0]);

        // Read once before subscribing and reused for the landing-source event inside the
        // subscriber.
        String attributionCreatedAt = appConfig.getCountryCode();
        stateSubject.observeFlowState().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(deeplink -> {
            // Only a REFERRAL_REGISTRATION flow state adds the invite-click event before
            // navigation.
            if (deeplink != null && deeplink.getFlowState() == FlowStates.REFERRAL_REGISTRATION) {
                NewEvents referralEvent = new NewEvents("Raf Invited by a Friend Clicked", EventCategory.$UNKNOWN);
                referralEvent.addProperty("screen", "Invite Deeplink");
                appConfig.trackEvent(referralEvent, new EventTracker[0]);
            }

            // A shouldOpenChat key clears existing chat notifications before the chat flow opens.
            if (deeplink.containsKey("shouldOpenChat")) {
                ChatNotificationHelper.resetNotifications();
            }
            deeplink.clearTask();
            Intent intent = getIntentForScreen(deeplink);
            // The game code is taken from the extras of the chosen intent, so it must be set
            // before the landing event is built from that intent.
            appConfig.setGameCode(appConfig.getGameIdFromLaunch(intent.getExtras()));
            trackDeeplinkEvent(attributionCreatedAt, intent);
            // Deep-link resolution runs in the background and its result is ignored. Navigation
            // does not wait for it.
            new DeepLinkResolver().resolve().observeOn(Schedulers.io()).subscribe();
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        });
    }

    private void showToast(String text) {
        ToastUtils.show(this, text);
    }

    private void trackDeeplinkEvent(String attributionCreatedAt, Intent intent) {
        NewEvents event = appConfig.buildLandingSourceEvent(attributionCreatedAt, loginManager.isLoggedIn(), intent);
        // buildLandingSourceEvent may return null when there is no landing source to report, and
        // then nothing is tracked.
        if (event != null) {
            appConfig.trackEvent(event, new EventTracker[0]);
        }
    }

    @Override
    protected boolean shouldShowDefaultToolbar() {
        // The splash shows no toolbar.
        return false;
    }

    @Override
    protected boolean shouldCheckResponsiblePlayMessage() {
        // The responsible-play message check is skipped on this screen.
        return false;
    }

    // Rebuilds an encoded string constant from the static tables above
    private static String decodeString(int charBase, short keyXorBase, int shortIndexBase, int index, byte keySalt) {
        // Result is built one char at a time. The first char is charOffset + charBase. Each
        // following char is the previous char plus ((table entry + keyXorBase) XOR keySalt), with
        // entries read backwards from lastIndex.
        StringBuilder builder = new StringBuilder();
        int length = keyOffset + shortIndexBase;
        // A computed length of -1 is a sentinel: the real length is then read from the table at
        // byteIndexBase + index, shifted by keyOffset.
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (encodedBytes != null) {
                length = (byte) (encodedBytes[byteIndexBase + index] + keyOffset);
            } else {
                length = (short) (encodedShorts[byteIndexBase + index] + keyOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            // When the length came from the table, the start moves one slot further along, past
            // the entry that held the length.
            int lastIndex = index + length - 2 + byteIndexBase + (lengthFromTable ? 1 : 0);
            char currentChar = (char) (charOffset + charBase);
            builder.append(currentChar);
            for (int i = 1; i < length; i++) {
                if (encodedBytes != null) {
                    currentChar = (char) (((byte) (encodedBytes[lastIndex--] + keyXorBase) ^ keySalt) + currentChar);
                } else {
                    currentChar = (char) (((short) (encodedShorts[lastIndex--] + keyXorBase) ^ keySalt) + currentChar);
                }
                builder.append(currentChar);
            }
        }
        return builder.toString();
    }
}
