/*
 * ProgressBar subclass that on creation sets a fixed background color and a gradient clip drawable
 * from resources. Static helpers apply a background color, a progress drawable by resource id, a
 * solid progress color, or a progress value to any ProgressBar. Each helper returns without doing
 * anything when the view is null.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.app.dream11Pro.R;

public class GradientProgressBar extends ProgressBar {

    private Context context;

    public GradientProgressBar(Context context)
    {
        super(context);
        initView(context);
    }

    public GradientProgressBar(Context context, AttributeSet attrs)
    {
        // Passes the horizontal progress bar style as the default style attribute, giving a bar
        // rather than a spinner.
        super(context, attrs, android.R.style.Widget_ProgressBar_Horizontal);
        initView(context);
    }

    public GradientProgressBar(Context context, AttributeSet attrs, int defStyle)
    {
        // The defStyle argument is not forwarded; the horizontal style is used instead, as in the
        // two-argument constructor.
        super(context, attrs, android.R.style.Widget_ProgressBar_Horizontal);
        initView(context);
    }

    private void initView(Context context)
    {
        this.context = context;
        setBackgroundColor(context.getResources().getColor(2131034499));
        setProgressDrawable(context.getResources().getDrawable(R.drawable.gradient_progress_clip));
    }

    /**
     * Takes an already resolved color int, not a color resource id.
     */
    public static void setBackgroundColor(ProgressBar view, @ColorInt int res){
        if (view == null) {
            return;
        }
        view.setBackgroundColor(res);
    }

    /**
     * Takes a drawable resource id and resolves it with ContextCompat against the view's own
     * context.
     */
    public static void setProgressDrawable(ProgressBar view, @DrawableRes int res){
        if (view == null) {
            return;
        }
        view.setProgressDrawable(ContextCompat.getDrawable(view.getContext(), res));
    }
    /**
     * Replaces the progress drawable with a flat ColorDrawable, discarding any gradient set
     * earlier.
     */
    public static void setProgressColor(ProgressBar view, @ColorInt int color){
        if (view == null) {
            return;
        }
        view.setProgressDrawable(new ColorDrawable(color));
    }

    public static void setProgress(ProgressBar view, int progress){
        if (view == null) {
            return;
        }
        // API 24 and later use the animated setProgress(int, boolean); older versions jump
        // straight to the new value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setProgress(progress, true);
        } else {
            view.setProgress(progress);
        }
    }
}
