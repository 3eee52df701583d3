/*
 * A LinearLayout that shows a day label above chat messages. Each constructor inflates the layout
 * into it, and the static addDateHeaderForDate sets the text for a given time in milliseconds. The
 * label is "Today", "Yesterday" or the weekday and date.
 */
package com.app.dream11.chat;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.databinding.DateTimeUtils;
import app.databinding.TextValueBinding;

public class DateHeaderComponent extends LinearLayout {
    TextValueBinding binding;

    public DateHeaderComponent(Context context) {
        super(context);
        // All three constructors call init, so the view works whether built in code or inflated
        // from XML.
        init();
    }

    public DateHeaderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateHeaderComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with attachToParent false and then added explicitly with addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427449, this, false);
        addView(binding.getRoot());
    }

    public static void addDateHeaderForDate(DateHeaderComponent component, long timeInMilliSeconds) {
        component.setDateHeaderText(timeInMilliSeconds);
    }

    private void setDateHeaderText(long timeInMilliSeconds) {
        binding.setText(getDateHeaderText(timeInMilliSeconds));
    }

    private String getDateHeaderText(long timeInMilliSeconds) {
        // Compared against the clock when the text is set, so the label is not refreshed if the
        // day changes while it is on screen.
        if (DateTimeUtils.isSameDay(timeInMilliSeconds, System.currentTimeMillis())) {
            return "Today";
        } else if (DateTimeUtils.isYesterday(timeInMilliSeconds)) {
            return "Yesterday";
        } else {
            // Uses the default locale and time zone. Example: a time on Monday 5 March formats as
            // "Monday, 05 March", with no year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, dd MMMM");
            return simpleDateFormat.format(new Date(timeInMilliSeconds));
        }
    }

}
