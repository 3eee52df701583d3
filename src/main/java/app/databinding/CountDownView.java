package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * An extention to TextView class
 * show time that is remaining before an expiry
 */

public final class CountDownView extends RelativeTimeTextView {

    /**
     * A static helper class to bind time with countdown textview
     */
    public static final TimerBinder timerBinder = new TimerBinder();

    /**
     * Holds no state; the single shared instance is exposed as timerBinder and the constructor is
     * private so no other copy can be made.
     */
    public static final class TimerBinder {
        private TimerBinder() {
        }

        /**
         * Timer Binding with attributes of countdown textview
         *
         * @param view         countdown textview
         * @param endTime      end time to be compared with current time
         * @param showSuffix   whether the suffix text is shown after the time remaining
         * @param text String appended after remaining time when showSuffix is true
         */
        public void apply(CountDownView view, final Date endTime, Boolean showSuffix, String text) {
            // Each argument is applied only when non-null, so a binding that passes null leaves
            // the view's current value in place.
            if (endTime != null) {
                if(view != null)view.setEndTime(endTime);
                // Renders the countdown at once instead of waiting up to a second for the first
                // tick.
                if(view!=null)view.applyFont();
            }
            if (showSuffix != null) {
                boolean b = showSuffix;
                if(view != null)view.setShouldShowSuffix(b);
            }
            if (text != null) {
                if(view != null)view.setSuffixText(text);
            }
        }
    }

    private boolean showSuffix = true;
    private String suffixText = " left";
    private Date endTime;
    private DateListener listener;
    private TimeRemaining timeRemaining;
    private long endTimeEpoch;
    private boolean paused;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String displayText = "";

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A view inflated from XML reads its paused flag from the first CountDownTimerTextView
        // attribute, defaulting to false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CountDownTimerTextView);
        try {
            setPaused(typedArray.getBoolean(0, false));
        } finally {
            typedArray.recycle();
        }

    }

    /**
     * setter methods for fields
     */

    public final void setShouldShowSuffix(boolean showSuffix) {
        this.showSuffix = showSuffix;
    }

    public final void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
    }

    /**
     * Replacing the end time disposes the running interval before building a new TimeRemaining, so
     * only one timer ever drives the text.
     */
    public final void setEndTimeEpoch(long endTime) {
        this.endTimeEpoch = endTime;
        stopTimer();
        this.timeRemaining = new TimeRemaining(endTimeEpoch);
        startTimer();
    }

    public final void setEndTime(Date endTime) {
        if (endTime != null) {
            this.endTime = endTime;
            setEndTimeEpoch(endTime.getTime());
        }
    }


    public final void setOnCountDownTimerListener(DateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }


    private void setPaused(boolean paused) {
        this.paused = paused;
        // A paused view still reaches startTimer, but startTimer refuses to run while paused and
        // falls through to stopTimer, so both branches end with no interval running.
        if (this.paused) {
            startTimer();
        } else {
            stopTimer();
        }
    }

    private void setDisplayText(String toDisplay) {
        displayText = toDisplay;
        this.setText(displayText);
    }

    //Start timer with observeOn on main thread
    private void startTimer() {
        // An end epoch of zero or less means no end time has been set, so nothing is scheduled.
        if (!paused && endTimeEpoch > 0) {
            // A disposed CompositeDisposable rejects later additions, so a fresh one must replace
            // it before the new subscription is added.
            disposables.dispose();
            disposables = new CompositeDisposable();

            // The initial delay is the millisecond part of the device clock, e.g. 12:00:00.250
            // gives 250 ms before the first tick, then one tick every 1000 ms.
            long sec = new Date().getTime() % 1000;
            disposables.add(Observable.interval(sec, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) {
                            // refresh the remaining time on every tick
                            applyFont();
                        }
                    }));
        } else {
            stopTimer();
        }
    }

    /**
     * Apply font will check if time has not expired then text view will display time remaining
     * else notifies the listener that time has expired for
     * Formats time remaining in Suitable format
     */
    public final void applyFont() {
        String remaining = null;
        if (timeRemaining != null) {
            remaining = timeRemaining.formatRemaining();
        }
        // A null result means the end time has passed or no end time is set: the timer stops and
        // the listener is told once per expiry, receiving the Date, which is null if only
        // setEndTimeEpoch was used.
        if (remaining == null) {
            stopTimer();
            if (null != listener) listener.onDateSelected(endTime);
        }
        setDisplayText(appendSuffix(remaining));
    }

    /**
     * append suffix text to the formatted time left
     *
     * @param remaining
     * @return
     */
    private String appendSuffix(String remaining) {
        // An expired or unset countdown shows "0s" instead of an empty string.
        remaining = (remaining == null) ? "0s" : remaining;
        return showSuffix ? remaining + suffixText : remaining;

    }

    private void stopTimer() {
        // Disposing an already disposed container is allowed, so stopTimer can be called
        // repeatedly from detach, pause and expiry.
        try {
            disposables.dispose();
        } catch (Exception e) {
            //NO ACTION REQUIRED
        }
    }

    // Static entry point that delegates to the binder
    public static final void setTimer(CountDownView view, Date endTime, Boolean showSuffix, String text) {
        timerBinder.apply(view, endTime, showSuffix, text);
    }

}
