/*
 * A single callback that carries two renderings of one date: display text first, then the API
 * text.
 */
package app.databinding;

/**
 * Receives a picked date as display text and as the text the API takes.
 */
public interface DatePickerListener {
    void onDateSelected(String formattedDate, String dateForApi);
}
