/*
 * A container view that finds a title text and an icon image by id in the inflated layout and
 * keeps them as package-visible fields for binding.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dream11.R;

public class PromotionViewHolder extends BaseContainerView {

  TextView title;
  ImageView icon;

  public PromotionViewHolder(Context context, int layoutId, ViewGroup parent) {
    super(context, layoutId, parent);
    title = ((TextView) itemView.findViewById(R.id.title));
    icon = ((ImageView) itemView.findViewById(R.id.imgIcon));
  }
}
