/*
 * Extends the countdown text with a check once a second. start polls server time against the
 * stored expiry; once the expiry is reached, it stops the poll and calls the callback. The expiry
 * is read on every tick, so a timestamp set while running applies from the next tick.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A countdown text that, once started, tells its callback when the expiry time is reached.
 */
public class CountdownTimerView extends CountdownTextView {
    private ActionCallback callback;
    /**
     * Kept here as well as passed to super, because the tick compares against this copy.
     */
    private long expiryMillis;
    private Disposable timer;

    public CountdownTimerView(Context context) {
        super(context);
    }

    public CountdownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setExpiryTimestamp(long timestamp) {
        this.expiryMillis = timestamp;
        super.setExpiryTimestamp(timestamp);
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void start() {
        // Disposing any running poll first means repeated start calls never leave two timers
        // running.
        stop();
        // Ticks arrive on the main thread so the callback can touch views. The first check comes
        // one second after start, not at once.
        timer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (DateTimeUtils.getServerTime() >= expiryMillis) {
                        // Stopping before the callback makes completion fire only once per start.
                        stop();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    public void stop() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        // Cleared, so calling stop twice does nothing extra and start always creates a new timer.
        timer = null;
    }
}
