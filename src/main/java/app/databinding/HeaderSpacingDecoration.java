/*
 * Turns four dimension resource ids into pixel offsets once, then applies them by adapter
 * position: position 0 gets only left and right, position 1 gets a top of -16 plus left, right and
 * bottom, and every later item gets all four offsets.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderSpacingDecoration extends RecyclerView.ItemDecoration {

  private int left;
  private int top;
  private int right;
  private int bottom;

  public HeaderSpacingDecoration(Context context, int left, int top, int right, int bottom) {
    Resources res = context.getResources();

    // An id of 0 or less leaves that side at 0; the float from getDimension is truncated by the
    // cast, e.g. 12.7 becomes 12.
    if(left > 0) {
      this.left = (int) res.getDimension(left);
    }

    if(top > 0) {
      this.top = (int) res.getDimension(top);
    }

    if(right > 0) {
      this.right = (int) res.getDimension(right);
    }

    if(bottom > 0) {
      this.bottom = (int) res.getDimension(bottom);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Uses the adapter position of the view, so headers are chosen by data position rather than
    // layout order.
    int viewPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

    if (viewPosition == 0) {
      outRect.set(left, 0, right, 0);
    } else if (viewPosition == 1) {
      // The negative top is in raw pixels, not a dimension, so it does not scale with screen
      // density.
      outRect.set(left, -16, right, bottom);
    } else {
      outRect.set(left, top, right, bottom);
    }
  }
}
