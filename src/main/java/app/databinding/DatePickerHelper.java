/*
 * Wraps a DatePickerDialog whose latest selectable date is 18 years before today, and reports the
 * chosen date to an OnDateChosenListener. The dialog is built once, in the constructor. onDateSet
 * converts the picker's zero-based month to one-based and passes it through setDate, which stores
 * the date as strings and gives the listener both the numbers and a Date.
 */
package app.databinding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class DatePickerHelper implements DatePickerDialog.OnDateSetListener {
    private Activity activity;
    private Dialog dialog;
    OnDateChosenListener listener;
    String year;
    String month;
    String day;

    public DatePickerHelper(Activity activity, OnDateChosenListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Built here, before any date is stored, so the picker opens on today's date.
        dialog = createDialog();
    }

    public interface OnDateChosenListener {
        void onDateSelected(int year, int month, int day, Date date);
    }

    public Dialog createDialog() {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();

        final Calendar maxDate = Calendar.getInstance();


        int selectedYear;
        int selectedMonth;
        int selectedDate;
        // A previous selection is reused only when all three stored strings are set; otherwise
        // today is used.
        if (year != null && day != null && month != null) {
            selectedYear = Integer.valueOf(year);
            selectedMonth = Integer.valueOf(month);
            selectedDate = Integer.valueOf(day);
        } else {
            selectedYear = c.get(Calendar.YEAR);
            selectedMonth = c.get(Calendar.MONTH);
            selectedDate = c.get(Calendar.DAY_OF_MONTH);
        }
        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog picker = new DatePickerDialog(activity, this, selectedYear, selectedMonth, selectedDate);
        // The latest selectable date is today's calendar date 18 years back, so only dates at
        // least 18 years in the past can be picked.
        maxDate.set(maxDate.get(Calendar.YEAR) - 18, maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));

        picker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        return picker;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        setDate(year, month + 1, day);
    }

    /**
     * Expects a one-based month. For example, 5 March 2000 arrives as (2000, 3, 5) and builds new
     * Date(100, 2, 5) at local midnight; the listener then receives 2000, 3, 5 and that Date.
     */
    public void setDate(int year, int month, int day) {
        this.year = Integer.toString(year);
        this.month = Integer.toString(month);
        this.day = Integer.toString(day);
        int yearValue = Integer.valueOf(this.year);
        int monthValue = Integer.valueOf(this.month);
        int dayValue = Integer.valueOf(this.day);
        Date date = new Date(yearValue - 1900, monthValue - 1, dayValue);
        listener.onDateSelected(yearValue, monthValue, dayValue, date);
    }
}
