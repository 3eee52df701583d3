/*
 * Holds the settings for showing a tooltip: the anchor view, gravity, primary and secondary text,
 * touch dismissal and action text. Instances are made only through create, which passes every
 * value to the private constructor; no setters exist, so fields change only from code in this
 * package.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.text.Layout;
import android.view.View;

public class TooltipData {
  View anchorView;
  int gravity = 1;
  String primaryText;
  String secondaryText;
  boolean dismissOnTouch = false;
  /**
   * create takes no alignment, so it keeps ALIGN_NORMAL, and no getter exposes it.
   */
  Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
  String actionText;

  private TooltipData(View anchorView, int gravity, String primaryText, String secondaryText,
      boolean dismissOnTouch, String actionText) {
    this.anchorView = anchorView;
    this.gravity = gravity;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.dismissOnTouch = dismissOnTouch;
    this.actionText = actionText;
  }

  public View getAnchorView() {
    return anchorView;
  }

  public int getGravity() {
    return gravity;
  }

  public String getPrimaryText() {
    return primaryText;
  }

  public String getSecondaryText() {
    return secondaryText;
  }

  public boolean isDismissOnTouch() {
    return dismissOnTouch;
  }

  public String getActionText() {
    return actionText;
  }

  @NonNull public static TooltipData create(View anchorView, int gravity, String primaryText,
      String secondaryText ,boolean dismissOnTouch , String actionText) {
    return new TooltipData(anchorView, gravity, primaryText, secondaryText, dismissOnTouch,actionText);
  }
}
