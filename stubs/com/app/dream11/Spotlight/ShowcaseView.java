// Stand-in for the ShowcaseView fork the app's tooltips use: a plain overlay with a title, a text and a button, shown over the screen.
package com.app.dream11.Spotlight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.Spotlight.Interface.AnimationFactory;
import com.app.dream11.Spotlight.targets.ViewTarget;

public class ShowcaseView extends FrameLayout {
    private static final String PREFS = "showcase_internal";

    private final LinearLayout textBlock;
    private final TextView titleView;
    private final TextView textView;
    private final Button button;
    private AnimationFactory.AnimationListener listener;
    private ViewTarget target;
    private long shotId = -1;

    ShowcaseView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        textBlock = new LinearLayout(context);
        textBlock.setOrientation(LinearLayout.VERTICAL);
        textBlock.setPadding(48, 48, 48, 48);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textBlock.addView(titleView);
        textBlock.addView(textView);
        addView(textBlock, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        button = new Button(context);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(true);
            }
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public void shouldShowButton(boolean show) {
        button.setVisibility(show ? VISIBLE : GONE);
    }

    public void overrideButtonClick(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setTitleTextAlignment(Layout.Alignment alignment) {
        titleView.setGravity(gravityOf(alignment));
    }

    public void setDetailTextAlignment(Layout.Alignment alignment) {
        textView.setGravity(gravityOf(alignment));
    }

    public void setShouldCentreText(boolean centre) {
        int gravity = centre ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        titleView.setGravity(gravity);
        textView.setGravity(gravity);
    }

    /** 1 puts the text above the target (top of the screen), 3 below it (bottom); anything else centres it. */
    public void forceTextPosition(int position) {
        LayoutParams params = (LayoutParams) textBlock.getLayoutParams();
        params.gravity = position == 1 ? Gravity.TOP : position == 3 ? Gravity.BOTTOM : Gravity.CENTER;
        textBlock.setLayoutParams(params);
    }

    /**
     * The target is only stored and no highlight is drawn at it, unlike ShowcaseView, which moves
     * its showcase over the target; the animate flag is ignored here and in the text setters.
     */
    public void setShowcase(ViewTarget target, boolean animate) {
        this.target = target;
    }

    public void setContentTitle(CharSequence title, boolean animate) {
        titleView.setText(title);
    }

    public void setContentText(CharSequence text, boolean animate) {
        textView.setText(text);
    }

    /**
     * Removes the view at once whatever animate says, unlike ShowcaseView, which fades out when
     * asked to animate.
     */
    public void hide(boolean animate) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            if (shotId != -1) {
                getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("hasShot" + shotId, true).apply();
            }
            if (listener != null) {
                listener.onAnimationEnd();
            }
        }
    }

    private void show(ViewGroup parent) {
        if (shotId != -1 && getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("hasShot" + shotId, false)) {
            return;
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAnimationStart();
        }
    }

    private static int gravityOf(Layout.Alignment alignment) {
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            return Gravity.CENTER_HORIZONTAL;
        }
        return alignment == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.START;
    }

    private static void applyPaint(TextView view, TextPaint paint) {
        view.setTextColor(paint.getColor());
        view.getPaint().setTextSize(paint.getTextSize());
        view.setTypeface(paint.getTypeface());
    }

    public static class Builder {
        private final Activity activity;
        private final ShowcaseView showcaseView;
        private ViewGroup parent;

        public Builder(Activity activity) {
            this.activity = activity;
            showcaseView = new ShowcaseView(activity);
        }

        public Builder blockAllTouches() {
            showcaseView.setClickable(true);
            return this;
        }

        public Builder setBackButtonListener(AnimationFactory.AnimationListener listener) {
            showcaseView.listener = listener;
            return this;
        }

        /**
         * The theme is ignored, unlike ShowcaseView, which takes its colours and text styles from
         * it.
         */
        public Builder setStyle(int theme) {
            return this;
        }

        public Builder setContentTextPaint(TextPaint paint) {
            applyPaint(showcaseView.textView, paint);
            return this;
        }

        public Builder setContentTitlePaint(TextPaint paint) {
            applyPaint(showcaseView.titleView, paint);
            return this;
        }

        /**
         * Changes nothing here; ShowcaseView switches to its material-style drawer.
         */
        public Builder withMaterialShowcase() {
            return this;
        }

        /** Shown once per id: after it has been hidden, a later build with the same id shows nothing. */
        public Builder limitedShot(long shotId) {
            showcaseView.shotId = shotId;
            return this;
        }

        public Builder setParent(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public ShowcaseView build() {
            showcaseView.show(parent != null ? parent : (ViewGroup) activity.findViewById(android.R.id.content));
            return showcaseView;
        }
    }
}
