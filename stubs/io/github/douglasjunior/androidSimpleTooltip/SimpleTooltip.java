// Stand-in for the SimpleTooltip library (not served): a popup with the given text next to its anchor view.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final Builder builder;
    private PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        View content = LayoutInflater.from(builder.context).inflate(builder.contentLayout, null);
        TextView textView = content.findViewById(builder.textViewId);
        if (textView != null) {
            textView.setText(builder.text);
        }
        content.setBackgroundColor(builder.backgroundColor);
        int pad = (int) builder.padding;
        content.setPadding(pad, pad, pad, pad);
        popup = new PopupWindow(content, -2, -2, builder.focusable);
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        int yOff = (int) builder.margin;
        // Only TOP is handled, and any other gravity shows the tooltip below the anchor, unlike
        // the library, which can also place it at the start, end or center.
        if (builder.gravity == Gravity.TOP) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            yOff = -(builder.anchorView.getHeight() + content.getMeasuredHeight() + yOff);
        }
        popup.showAsDropDown(builder.anchorView, 0, yOff);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int contentLayout;
        private int textViewId;
        private int backgroundColor;
        private boolean focusable;
        private boolean dismissOnOutsideTouch;
        private float margin;
        private float padding;
        private int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder contentView(int contentLayout, int textViewId) {
            this.contentLayout = contentLayout;
            this.textViewId = textViewId;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** The arrow is not drawn by this stand-in. */
        public Builder arrowDirection(int arrowDirection) {
            return this;
        }

        /**
         * No arguments are checked here, while the library's build throws when the context or
         * anchor view is missing.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
