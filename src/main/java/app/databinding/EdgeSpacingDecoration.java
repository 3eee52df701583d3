/*
 * Gives each RecyclerView item a spacing offset on its bottom every time, and on its top, left and
 * right only when the matching flag is set.
 */
package app.databinding;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

  private final int spacing;
  private boolean top;
  private boolean bottom;
  private boolean right;
  private boolean left;

  public EdgeSpacingDecoration(int spacing, boolean top, boolean bottom, boolean right, boolean left) {
    this.spacing = spacing;
    this.top = top;
    this.bottom = bottom;
    this.right = right;
    this.left = left;
  }

  /**
   * The three-argument form leaves top and bottom false; the bottom offset is still applied by the
   * unconditional assignment.
   */
  public EdgeSpacingDecoration(int spacing, boolean right, boolean left) {
    this.spacing = spacing;
    this.right = right;
    this.left = left;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Bottom gets the spacing whatever the bottom flag holds; e.g. spacing 8 with every flag false
    // yields bottom 8, while the other sides keep whatever outRect held.
    outRect.bottom = spacing;

    if (right) {
      outRect.right = spacing;
    }

    if (left) {
      outRect.left = spacing;
    }
    if (top) {
      outRect.top = spacing;
    }
    if (bottom) {
      outRect.bottom = spacing;
    }
  }
}
