/*
 * Keeps a content view clear of the soft keyboard by padding its bottom. The constructor stores
 * the view, takes the activity's decor view and registers a global layout listener. On each layout
 * pass the listener measures how far the visible window frame stops short of the display height.
 * It pads the content view by that amount, or clears the padding when nothing is hidden.
 * Registration and removal happen only on API 19 and above, and because the constructor registers
 * automatically, callers should call unregisterLayoutListener when done.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.app.dream11.Dream11.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardPaddingHelper {

    private final View decorView;
    private View contentView;
    private BaseActivity activity;
    /**
     * Amount by which the visible frame's bottom exceeded the display height, kept from the last
     * layout where that happened and added to later bottom padding.
     */
    private int bottomOffset;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = (ViewTreeObserver.OnGlobalLayoutListener) (new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            Rect r = new Rect();
            View view = KeyboardPaddingHelper.this.decorView;
            view.getWindowVisibleDisplayFrame(r);
            view = KeyboardPaddingHelper.this.decorView;
            Intrinsics.checkExpressionValueIsNotNull(view, "decorView");
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "decorView.context");
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "decorView.context.resources");
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Height of the screen area hidden below the visible frame, i.e. the soft keyboard
            int hiddenHeight = metrics.heightPixels - r.bottom;
            // Example: heightPixels 1920 and r.bottom 2000 give -80, so bottomOffset becomes 80.
            if (hiddenHeight < 0) {
                bottomOffset = Math.abs(hiddenHeight);
            }

            // Example: heightPixels 1920 and r.bottom 1200 give 720, so with bottomOffset 80 the
            // padding becomes 800; left, top and right padding are always reset to 0.
            if (hiddenHeight > 0) {
                if (getContentView().getPaddingBottom() != hiddenHeight) {
                    getContentView().setPadding(0, 0, 0, hiddenHeight + bottomOffset);
                }
            } else if (getContentView().getPaddingBottom() != 0) {
                getContentView().setPadding(0, 0, 0, 0);
            }

        }
    });

    public final View getContentView() {
        return this.contentView;
    }

    public final void registerLayoutListener() {
        if (Build.VERSION.SDK_INT >= 19) {
            View view = this.decorView;
            Intrinsics.checkExpressionValueIsNotNull(view, "decorView");
            ViewTreeObserver observer = view.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
            observer.addOnGlobalLayoutListener(listener);
        }
    }

    public final void unregisterLayoutListener() {
        if (Build.VERSION.SDK_INT >= 19) {
            View view = this.decorView;
            Intrinsics.checkExpressionValueIsNotNull(view, "decorView");
            ViewTreeObserver observer = view.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public KeyboardPaddingHelper(BaseActivity activity, View contentView) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        this.activity = activity;
        this.contentView = contentView;
        Window window = this.activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
        this.decorView = window.getDecorView();
        // This must come after decorView is assigned, since the listener reads decorView on every
        // layout pass.
        this.registerLayoutListener();
    }
}
