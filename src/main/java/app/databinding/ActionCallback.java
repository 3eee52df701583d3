package app.databinding;

/**
 * Simple interface to let other components know
 * an expected event has happened and perform corresponding
 * operations.
 */
public interface ActionCallback {

  /**
   * Called once the awaited event has finished.
   */
  public void onComplete();

}
