package app.databinding;

/**
 * Receives a picked date as shown to the user and as the server takes it.
 */
public interface DatePickerListener {
    void onDateSelected(String formattedDate, String dateForApi);
}
