/*
 * Holds a countdown's start and end times in milliseconds with a count; only the count and the end
 * time are exposed.
 */
package app.databinding;

public class CountdownInfo {
  long startMillis;
  long endMillis;
  int count;

  public CountdownInfo(long startMillis, long endMillis, int count) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.count = count;
  }

  public int getCount() {
    return count;
  }

  public long getEndMillis() {
    return endMillis;
  }
}
