/*
 * Renders at most one "see all" row for a section, styled by a SeeAllConfig. The row has a top
 * style and a bottom style, chosen by comparing the section key, ignoring case, with the TOP and
 * BOTTOM names. The top style shows an image, title, subtitle, total count and arrow. The bottom
 * style shows only a title bar. updateConfig is the only place the config, key and count change.
 * It sends an insert, remove or change notification for position 0, depending on whether the row
 * appears, disappears or stays. Clicks on the row report the section key to the listener.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.LeagueListing.LeagueSeeAllViewHolder;
import com.app.dream11.Model.SeeAllConfig;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class LeagueSeeAllAdapter extends BaseItem {

  SeeAllConfig config;
  LeagueSeeAllAdapter.SeeAllClickListener listener;
  private String sectionKey = "";
  private int totalCount = 0;

  public LeagueSeeAllAdapter(int layout, LeagueSeeAllAdapter.SeeAllClickListener listener) {
    super(layout);
    this.listener = listener;
  }

  @Override public void onBindVH(BaseAdapter.ViewHolder baseViewHolder, int position) {
    // If the key matches neither name, neither style is applied, but the click listener and base
    // binding still run.
    if (LeagueListingFeature.SEEALL.TOP.toString().equalsIgnoreCase(sectionKey)) {
      bindTop((LeagueSeeAllViewHolder) baseViewHolder);
    } else if (LeagueListingFeature.SEEALL.BOTTOM.toString().equalsIgnoreCase(sectionKey)) {
      bindBottom((LeagueSeeAllViewHolder) baseViewHolder);
    }

    // The lambda reads sectionKey when the click happens, so it reports the key current at that
    // moment.
    baseViewHolder.itemView.setOnClickListener(
        view -> listener.onSeeAllClick(sectionKey));

    super.onBindVH(baseViewHolder, position);
  }

  private void bindBottom(LeagueSeeAllViewHolder baseViewHolder) {
    baseViewHolder.bottomView.setVisibility(View.VISIBLE);
    baseViewHolder.totalCount.setVisibility(View.GONE);
    baseViewHolder.topView.setVisibility(View.GONE);
    setBackgroundColorSafe(baseViewHolder.bottomView, config.getBgColor());
    setTextColorSafe(baseViewHolder.bottomText, config.getTitleColor());
    setTextOrHide(baseViewHolder.bottomText, config.getTitle());
  }

  private void bindTop(LeagueSeeAllViewHolder baseViewHolder) {
    baseViewHolder.topView.setVisibility(View.VISIBLE);
    baseViewHolder.bottomView.setVisibility(View.GONE);
    baseViewHolder.totalCount.setVisibility(View.VISIBLE);
    // Concatenating with an empty string turns the int into its decimal text. For example, 12
    // shows "12".
    baseViewHolder.totalCount.setText(totalCount + "");
    loadSectionImage(config.getImgURL(), baseViewHolder);
    setTextColorSafe(baseViewHolder.sectionHeaderTitle, config.getTitleColor());
    setTextOrHide(baseViewHolder.sectionHeaderTitle, config.getTitle());
    setTextColorSafe(baseViewHolder.sectionDesc, config.getSubTitleColor());
    setTextOrHide(baseViewHolder.sectionDesc, config.getSubTitle());
    setBackgroundColorSafe(baseViewHolder.topView, config.getBgColor());
    baseViewHolder.arrow.setVisibility(View.VISIBLE);
  }

  private void setTextOrHide(RelativeTimeTextView appTextView, String title) {
    // A null or empty title hides the view instead of showing blank text.
    if (!AppUtils.isNullOrEmpty(title)) {
      appTextView.setVisibility(View.VISIBLE);
      appTextView.setText(title);
    } else {
      appTextView.setVisibility(View.GONE);
    }
  }

  private void loadSectionImage(String imageUrl, LeagueSeeAllViewHolder baseViewHolder) {
    // A null URL and an empty URL both hide the image. Only a non-empty URL is loaded into the
    // view.
    if (imageUrl == null) {
      baseViewHolder.sectionImage.setVisibility(View.GONE);
      return;
    }
    if (!AppUtils.isNullOrEmpty(imageUrl)) {
      baseViewHolder.sectionImage.setVisibility(View.VISIBLE);
      ImageLoader.loadImage(baseViewHolder.getItemView().getContext(), imageUrl, baseViewHolder.sectionImage);
    } else {
      baseViewHolder.sectionImage.setVisibility(View.GONE);
    }
  }

  // Falls back to the default text color when the configured color can't be parsed
  private void setTextColorSafe(RelativeTimeTextView textView, String textColor) {
    try {
      textView.setTextColor(Color.parseColor(textColor));
    } catch (Exception e) {
      textView.setTextColor(textView.getContext().getResources().getColor(R.color.fts_blue_1));
    }
  }

  // Falls back to the default background color when the configured color can't be parsed
  private void setBackgroundColorSafe(View view, String bgColor) {
    try {
      view.setBackgroundColor(Color.parseColor(bgColor));
    } catch (Exception e) {
      view.setBackgroundColor(view.getContext().getResources().getColor(R.color.fts_white));
    }
  }

  @Override public int getCount() {
    // The row exists exactly when a config is set.
    if (config != null) {
      return 1;
    }
    return 0;
  }

  public void updateConfig(SeeAllConfig config, String sectionKey, int totalCount) {
    // The count is checked before the new config is stored. Going from no row to a config inserts
    // position 0. Going from a row to a null config removes it. Every other case sends a change
    // for position 0.
    if (getCount() == 0 && config != null) {
      this.config = config;
      this.sectionKey = sectionKey;
      this.totalCount = totalCount;
      notifyItemInserted(0);
    } else if (getCount() > 0 && config == null) {
      this.config = config;
      this.sectionKey = sectionKey;
      this.totalCount = totalCount;
      notifyItemRemoved(0);
    } else {
      this.config = config;
      this.sectionKey = sectionKey;
      this.totalCount = totalCount;
      notifyItemChanged(0);
    }
  }

  public interface SeeAllClickListener {
    void onSeeAllClick(String seeAllKey);
  }


}
