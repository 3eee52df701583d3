package app.databinding;

import android.app.Activity;

import java.text.SimpleDateFormat;

/**
 * Date-of-birth picker (latest date: eighteen years ago) reporting the date as "dd MMM, yyyy" and
 * as year-month-day without zero padding, e.g. "1990-5-7".
 */
public class DatePickerDialogHelper {
    private final Activity activity;
    private DatePickerListener callback;

    public DatePickerDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(DatePickerListener callback) {
        this.callback = callback;
    }

    public void show() {
        new DatePickerHelper(activity, (year, month, day, date) -> {
            if (callback != null) {
                callback.onDateSelected(new SimpleDateFormat("dd MMM, yyyy").format(date), year + "-" + month + "-" + day);
            }
        }).show();
    }
}
