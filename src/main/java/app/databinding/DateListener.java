/*
 * Callback interface for reporting a chosen Date to a listener.
 */
package app.databinding;

import java.util.Date;

public interface DateListener {
  void onDateSelected(Date date);
}
