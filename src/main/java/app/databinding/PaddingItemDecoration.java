/*
 * Gives every RecyclerView item the same four offsets, each resolved once from a dimension
 * resource id in the constructor.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

  private int left;
  private int top;
  private int right;
  private int bottom;

  public PaddingItemDecoration(Context context, int left, int top, int right, int bottom) {
    Resources res = context.getResources();

    // An id of 0 or less leaves that side at 0; getDimensionPixelSize rounds to whole pixels and
    // keeps a non-zero size at least 1.
    if(left > 0) {
      this.left = res.getDimensionPixelSize(left);
    }

    if(top > 0) {
      this.top = res.getDimensionPixelSize(top);
    }

    if(right > 0) {
      this.right = res.getDimensionPixelSize(right);
    }

    if(bottom > 0) {
      this.bottom = res.getDimensionPixelSize(bottom);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.set(left, top, right, bottom);
  }
}
