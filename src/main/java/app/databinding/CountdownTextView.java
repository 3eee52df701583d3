package app.databinding;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A {@link RelativeTimeTextView} that can update text realtime given a timestamp
 */
public class CountdownTextView extends RelativeTimeTextView {

    /**
     * An empty or null value means no countdown and leaves the text as it is.
     */
    private String expiryTimestamp = "";

    private Disposable countdownSubscription;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the countdown text based on the given timestamp.
     *
     * @param timestamp Unix time stamp since epoch in milliseconds.
     */
    public void setExpiryTimestamp(long timestamp) {
        // The millis value is formatted to the same ISO pattern that updateText parses, so both
        // setters share one path.
        final String normal = DateUtils2.formatMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timestamp);
        setExpiryTimestamp(normal);
    }

    /**
     * Sets the countdown text based on the given timestamp
     *
     * @param normal Time stamp in iso format
     */
    public void setExpiryTimestamp(String normal) {
        this.expiryTimestamp = normal;
        //refresh text
        updateText();
    }

    /**
     * Called every second while attached, and once whenever the timestamp is set.
     */
    public void updateText() {
        if (this.expiryTimestamp != null && !this.expiryTimestamp.isEmpty()) {
            this.setText(DateTimeUtils.formatCountdown("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", this.expiryTimestamp));
        }
    }

    /**
     * Sets the countdown target from a date; null is ignored.
     *
     * @param textView Target text view.
     * @param date     Target time to countdown
     */
    public static void setTime(final CountdownTextView textView, Date date) {
        if (date != null) {
            textView.setExpiryTimestamp(date.getTime());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        //onetime subscription
        if (this.countdownSubscription != null && !this.countdownSubscription.isDisposed()) {
            //already has a subscription, dispose it before creating a new one.
            this.countdownSubscription.dispose();
        }

        // The one-second tick runs only while the view is attached, and any earlier subscription
        // is dropped first, so only one ticks at a time.
        this.countdownSubscription = this.tickObservable()
                .subscribe(tick -> updateText());
    }

    private Observable<Long> tickObservable() {
        // Ticks are delivered on the scheduler given to observeOn, where setText runs.
        return Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Disposing on detach stops the ticker from holding the view after it leaves the window.
        if (this.countdownSubscription != null && !this.countdownSubscription.isDisposed()) {
            this.countdownSubscription.dispose();
        }
    }
}
