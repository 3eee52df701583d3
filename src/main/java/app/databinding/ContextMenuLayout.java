package app.databinding;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.support.customtabs.R;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

/**
 *  A custom LinearLayout used to populate the contents of a context menu. Its width keeps a minimum padding
 *  from the screen borders and never exceeds a maximum width.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ContextMenuLayout extends LinearLayout {
  /**
   * Width is the screen width minus minPadding on each side, capped at maxWidth.
   */
  private final int minPadding = getResources().getDimensionPixelOffset(
      R.dimen.browser_actions_context_menu_min_padding);

  private final int maxWidth = getResources().getDimensionPixelOffset(
      R.dimen.browser_actions_context_menu_max_width);

  public ContextMenuLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    // For example, a 1080px screen with 48px padding and a 900px maximum gives min(984, 900) =
    // 900.
    final int width = Math.min(displayMetrics.widthPixels - minPadding * 2, maxWidth);
    // EXACTLY forces children to measure against this width whatever the parent offered.
    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
