/*
 * Runs a timed, multi-step spotlight tour over an activity. Callers queue TooltipData steps with
 * addView, optionally set the period, parent view and button text, then call show. show asks the
 * overlay presenter whether the screen qualifies and checks that the activity is alive, steps
 * exist and memory suffices. It then builds a ShowcaseView and starts a Timer that advances one
 * step per tick on the UI thread and hides the view after the last one. The counter and timer
 * fields are shared by the ticks and the skip button, and both stop paths reset the counter.
 */
package com.app.dream11.Spotlight;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.R;
import com.app.dream11.Spotlight.Interface.AnimationFactory;
import com.app.dream11.Spotlight.targets.ViewTarget;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.databinding.AppUtils;
import app.databinding.ToastUtils;
import app.databinding.PresenterFactory;
import app.databinding.ImageLoader;
import app.databinding.TooltipData;
import app.databinding.ActivityCallbacks;

public class OverlayManger {


    private List<TooltipData> overlayElementLists;
    private ViewGroup contentView;
    private String buttonText;

    /**
     * Index of the next TooltipData to show. Only timer ticks advance it, and it is reset to 0
     * when the tour ends or is skipped.
     */
    private int counter = 0;
    /**
     * Tick interval in milliseconds. A value of 0 or below falls back to six animation times.
     */
    private int period = 0;
    private int delay = 0;
    private OverlayPresenter overlayPresenter;
    private BaseActivity activity;
    private ShowcaseView showcaseView;
    /**
     * The live tour timer. Ticks of any other Timer instance compare themselves against this field
     * and do nothing.
     */
    private Timer timer;
    public static int animationTime = 500;

    @NonNull
    private TextPaint getTextPaint(Typeface roboToRegular, float dimension, int color) {
        TextPaint textPaintNew = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaintNew.setTextSize(dimension);
        textPaintNew.setColor(color);
        textPaintNew.setTypeface(roboToRegular);
        return textPaintNew;
    }

    /**
     * When the activity is not running, the constructor returns before creating the presenter or
     * the step list. addView then creates the list on first use.
     */
    public OverlayManger(BaseActivity activity) {
        if (!AppUtils.isActivityRunning(activity)) {
            return;
        }
        overlayPresenter = PresenterFactory.getInstance().createOverlayPresenter();
        this.activity = activity;
        this.overlayElementLists = new ArrayList<TooltipData>();

    }

    /**
     * All three overloads delegate to spotLightInit. The third argument, named isAuto here,
     * reaches the presenter as its frequency-check flag. The one-argument form passes false for
     * both flags and no listener.
     */
    public void show(final OverlayScreen screen, boolean forceShow, final boolean isAuto, AnimationFactory.AnimationListener animationListener) {
        spotLightInit(screen, forceShow, isAuto, animationListener);
    }


    public void show(final OverlayScreen screen, boolean forceShow, final boolean isAuto) {
        spotLightInit(screen, forceShow, isAuto, null);
    }

    public void show(final OverlayScreen screen) {
        spotLightInit(screen, false, false, null);
    }

    /**
     * Action text of the step currently on screen. It is set on each tick, starts as an empty
     * string and is sent with the skip event.
     */
    String spotlightnname = "";
    /**
     * Set true by the back-button listener's onAnimationStart and false by its onAnimationEnd;
     * onBackPressed returns it.
     */
    boolean backPressAllowed;

    private void spotLightInit(final OverlayScreen screenId, boolean forceShow, boolean checkFreqParams, AnimationFactory.AnimationListener animationListenerList) {
        try {


            // The presenter decides from the screen, forceShow and the frequency flag, and its
            // answer also carries the skip-button decision. It is consulted before isValidState,
            // so the presenter runs even when the tour will not start.
            final ScreenOverlayMapper screenOverlayMapper = overlayPresenter.shouldShowOverlay(screenId, forceShow, checkFreqParams);


            // Rejects a stopped activity, an empty step list or a failed memory check. In each of
            // these cases nothing is built and no timer starts.
            if (isValidState()) {
                Log.d("check", "show: " + forceShow + " " + screenOverlayMapper.isShouldShowOverlay());

                if (screenOverlayMapper.isShouldShowOverlay()) {

                    TextPaint bodyTextPaint = getTextPaint(Typeface.createFromAsset(activity.getAssets(),
                            activity.getResources().getString(R.string.font_robotoRegular)),
                            activity.getResources().getDimension(R.dimen.fontSize_16),
                            activity.getResources().getColor(R.color.white));

                    TextPaint titleTextPaint = getTextPaint(Typeface.createFromAsset(activity.getAssets(),
                            activity.getResources().getString(R.string.font_robotoMedium)),
                            activity.getResources().getDimension(R.dimen.fontSize_18),
                            activity.getResources().getColor(R.color.white));

                    ShowcaseView.Builder showCaseBuilder = new ShowcaseView.Builder(activity)
                            .blockAllTouches()
                            .setBackButtonListener(getAnimationListener())
                            .setStyle(R.style.ShowcaseStyle)
                            .setContentTextPaint(bodyTextPaint)
                            .setContentTitlePaint(titleTextPaint)
                            .withMaterialShowcase();

                    // Only non-forced shows pass the screen id to limitedShot, so a forced show is
                    // built without that id.
                    if (!forceShow) {
                        showCaseBuilder = showCaseBuilder.limitedShot(screenId.getId());
                    }

                    if (contentView != null) {
                        showCaseBuilder.setParent(contentView);
                    }

                    showcaseView = showCaseBuilder.build();

                    // A custom button text wins; otherwise the localized OK string is used.
                    if (buttonText != null) {
                        showcaseView.setButtonText(buttonText);
                    } else {
                        showcaseView.setButtonText(activity.getString(R.string.ok_text));
                    }
                    final AnimationFactory.AnimationListener finalAnimationListenerList = animationListenerList;
                    // This button is the skip control. Its visibility comes from the presenter's
                    // skip decision, and its click is overridden below.
                    showcaseView.shouldShowButton(screenOverlayMapper.isShouldShowSkip());

                    showcaseView.setTitleTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                    showcaseView.setDetailTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                    // Position 3 holds only until the first tick replaces it with the step's
                    // gravity.
                    showcaseView.forceTextPosition(3);
                    // On skip, an event is logged with the screen and the current spotlight name.
                    // The timer is then cancelled and the field cleared, so any tick already
                    // posted fails the task != timer check. The counter is reset, the view is
                    // hidden with false rather than the true used at the normal end, and the
                    // caller's listener still receives onAnimationEnd.
                    showcaseView.overrideButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewEvents newEvents = new NewEvents("Onboarding Overlay Skip", EventCategory.$UNKNOWN);
                            newEvents.addProperty("screen", screenId.toString());
                            newEvents.addProperty("spotlightname", spotlightnname);
                            new ActivityCallbacks().trackEvent(newEvents);
                            if (timer != null)
                                timer.cancel();
                            timer = null;
                            counter = 0;
                            showcaseView.hide(false);
                            if (finalAnimationListenerList != null)
                                finalAnimationListenerList.onAnimationEnd();
                        }

                    });

                    // If starting the timer throws, the already built showcase is hidden.
                    try {
                        startSportLight(finalAnimationListenerList);
                    } catch (Exception e) {
                        if (showcaseView != null)
                            hide();
                    }

                }

            }

        } catch (Exception e) {
            // Any failure while deciding or building is printed and passed to Crashlytics.log
            // instead of propagating, so show does not throw to its caller.
            e.printStackTrace();
            if ("proProd".equalsIgnoreCase("proStaging")) {
                ToastUtils.showToast(activity, e.getMessage());
            }
            Crashlytics.log(e.getMessage());


        }

    }

    @NonNull
    private AnimationFactory.AnimationListener getAnimationListener() {
        return new AnimationFactory.AnimationListener() {
            @Override
            public void onAnimationStart() {
                backPressAllowed = true;
            }

            @Override
            public void onAnimationEnd() {
                backPressAllowed = false;
            }
        };
    }

    // Steps through the added overlay elements one per interval, then hides the showcase
    private void startSportLight(final AnimationFactory.AnimationListener finalAnimationListenerList) {

        // With no period set, the interval is 500 * 6 = 3000 ms. The first tick runs at once, so
        // three steps appear at 0, 3000 and 6000 ms, and the tick at 9000 ms hides the view.
        int interval = period > 0 ? period : animationTime * 6;
        // A new Timer is made for each show. Keeping it in a local lets each tick cancel its own
        // timer even after the field has moved on.
        final Timer task = new Timer();
        timer = task;
        task.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // Timer threads cannot touch views, so every step is posted to the UI thread. A
                // destroyed activity makes the step a no-op and cancels the timer.
                activity.runOnUiThread(() -> {

                    if (!AppUtils.isActivityRunning(activity)) {
                        task.cancel();
                        return;
                    }

                    // A newer show or a skip replaces the timer field. Ticks of an older timer
                    // then return here without touching the shared counter or the view.
                    if (task != timer)
                        return;


                    if (counter < overlayElementLists.size()) {
                        TooltipData overlayElements = overlayElementLists.get(counter);

                        // The first step is shown with the auto-transition flag false and the
                        // title and text flags true; every later step flips both.
                        boolean isAutoTransition = counter != 0;
                        // A step with no anchor view yields a null target, which is passed to
                        // setShowcase unchanged.
                        ViewTarget target = getViewTarget(overlayElements.getAnchorView());
                        spotlightnname = overlayElements.getActionText();
                        showcaseView.forceTextPosition(overlayElements.getGravity());
                        // The step's isDismissOnTouch value is what feeds setShouldCentreText.
                        showcaseView.setShouldCentreText(overlayElements.isDismissOnTouch());
                        showcaseView.setShowcase(target, isAutoTransition);
                        showcaseView.setContentTitle(overlayElements.getPrimaryText(), !isAutoTransition);
                        showcaseView.setContentText(overlayElements.getSecondaryText(), !isAutoTransition);
                        counter++;

                    } else {
                        // After the last step, the timer is cancelled and purged, the counter is
                        // reset, the view is hidden with true and the caller's listener is told
                        // the tour ended. The step list is kept, so a later show replays it plus
                        // anything added since.
                        task.cancel();
                        task.purge();
                        counter = 0;
                        showcaseView.hide(true);
                        if (finalAnimationListenerList != null)
                            finalAnimationListenerList.onAnimationEnd();

                    }
                });

            }
        }, 0, interval);
    }


    private boolean isValidState() {
        if (!AppUtils.isActivityRunning(activity))
            return false;

        if (overlayElementLists.size() < 1)
            return false;

        // A failed memory check is the only rejection that tracks an event.
        if (!ImageLoader.hasMemoryAbovePercent(activity, 5)) {
            NewEvents newEvents = new NewEvents("Inadequate Memory Error", EventCategory.$UNKNOWN);
            new ActivityCallbacks().trackEvent(newEvents);

            return false;
        }

        return true;

    }

    public ShowcaseView getShowcaseView() {
        return showcaseView;
    }

    public ViewTarget getViewTarget(View view) {

        if (view == null) return null;
        return new ViewTarget(view);
    }

    /**
     * Steps are shown in insertion order. Duplicates are allowed, and each one is shown as its own
     * step.
     */
    public void addView(final TooltipData overlayElements) {
        if (overlayElementLists == null) {
            overlayElementLists = new ArrayList<>();
        }
        overlayElementLists.add(overlayElements);
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setContentView(ViewGroup contentView) {
        this.contentView = contentView;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Only hides the view with true and does not touch the timer or counter. Exceptions from the
     * view are printed and swallowed.
     */
    public void hide() {
        try {
            if (showcaseView != null)
                showcaseView.hide(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the flag set by the back-button listener and has no other effect.
     */
    public boolean onBackPressed() {
        return backPressAllowed;
    }


}
