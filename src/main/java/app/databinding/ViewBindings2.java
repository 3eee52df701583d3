/*
 * Static view helpers. One loads a squad's first flag image with a placeholder and fallback. The
 * other sets a parsed color on a view's gradient background.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.fragment.MatchData;

public class ViewBindings2 {
  public static void loadFlagImage(
      ImageView imageView, MatchData.Squad squad, Drawable placeholder, Drawable fallback) {

    // A null squad or an empty flag list gives an empty URI. Otherwise only the first flag's
    // source is used.
    String uri =
        (squad != null && AppUtils.isNotEmptyCollection(
            squad.flag()) ? squad.flag().get(0).src() : "");
    ImageLoader.loadImageOrFallback(imageView, uri, placeholder, fallback);
  }

  public static void setBackgroundColorSafe(View view,
      String colorCode) {
    // A code Color.parseColor accepts, such as "#FF0000", is applied. A rejected code such as
    // "red1" makes it fall back to white instead.
    try {
      ((GradientDrawable) view.getBackground()).setColor(Color.parseColor(colorCode));
    } catch (Exception e) {
      ((GradientDrawable) view.getBackground()).setColor(
          view.getContext().getResources().getColor(R.color.white));
    }
  }
}
