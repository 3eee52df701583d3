/*
 * Holds a progress item's views: title, subtitle, count, progress bar, icon, container and badge.
 * Each is looked up once when the holder is created. Binding code can then set them directly
 * instead of searching the view tree on every bind. The fields have package access, so binders in
 * this package read them straight from the holder.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class ProgressItemViewHolder extends BaseAdapter.ViewHolder {
  TextView titleText;
  TextView subtitleText;
  TextView countText;
  ProgressBar progressBar;
  ImageView iconImage;
  RelativeLayout container;
  RelativeTimeTextView badgeText;

  public ProgressItemViewHolder(Context context, int resourceLayout, ViewGroup parent) {
    super(context, resourceLayout, parent);
    titleText = (TextView) itemView.findViewById(R.id.title_text);
    subtitleText = (TextView) itemView.findViewById(R.id.subtitle_text);
    countText = (TextView) itemView.findViewById(R.id.count_text);
    progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
    iconImage = (ImageView) itemView.findViewById(R.id.icon_image);
    container = (RelativeLayout) itemView.findViewById(R.id.container);
    badgeText = (RelativeTimeTextView) itemView.findViewById(R.id.badge_text);
  }
}
