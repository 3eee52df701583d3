/*
 * Callback interface that reports a selected position as an int index.
 */
package app.databinding;

public interface IndexListener {
  public void onPositionSelected(int index);
}
