/*
 * Wraps DatePickerHelper, registering itself as that helper's listener, and turns each chosen date
 * into two strings for the callback, which is optional.
 */
package app.databinding;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date of birth picker: the date comes back as "dd MMM, yyyy" for display and as "yyyy-M-d" for
 * the API, e.g. "07 May, 1990" and "1990-5-7".
 */
public class DatePickerDialogHelper implements DatePickerHelper.OnDateChosenListener {
    private final DatePickerHelper picker;
    private DatePickerListener callback;

    public DatePickerDialogHelper(Activity activity) {
        picker = new DatePickerHelper(activity, this);
    }

    public void setCallback(DatePickerListener callback) {
        this.callback = callback;
    }

    public void show() {
        picker.show();
    }

    @Override
    public void onDateSelected(int year, int month, int day, Date date) {
        // With no callback set, a chosen date is dropped.
        if (callback != null) {
            // SimpleDateFormat without a locale uses the device's default, so the month
            // abbreviation follows the device language.
            String display = new SimpleDateFormat("dd MMM, yyyy").format(date);
            // No zero padding, so the day 7 and month 5 above give 1990-5-7, while the display
            // text keeps 07.
            callback.onDateSelected(display, year + "-" + month + "-" + day);
        }
    }
}
