/*
 * Binds a list of league sections; each row shows a header styled from its SectionConfig and a
 * nested list of its contests, sometimes followed by a footer counting more contests. The
 * constructor takes the activity, callbacks, anchor layout and header listener. setData then
 * supplies the sections, filter, series id and source, and must run before binding because it sets
 * context and leagueTypes. Colors from the config are parsed on each bind, and a fixed resource
 * color replaces any that fail to parse.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.LeagueListing.LeagueChildrenAdapter;
import com.app.dream11.LeagueListing.LeagueSectionType;
import com.app.dream11.LeagueListing.LeagueSectionVewHolder;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.LeagueType;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.SectionConfig;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class LeagueListAdapter extends BaseAdapter {
  /**
   * Handed to every nested LeagueChildrenAdapter, and also receives the analytics event when a
   * footer is tapped.
   */
  ActivityCallbacks clickListener;
  /**
   * Told which LeagueType was chosen when a clickable section's footer is tapped.
   */
  private LeagueTypeListener headerListener;
  private BaseActivity activity;
  private LeagueEventHandler filter;
  private List<LeagueType> leagueTypes;
  private int seriesId;
  private Context context;
  /**
   * Passed to each nested adapter through setAnchorView.
   */
  private View layout;
  private String source;

  public LeagueListAdapter(BaseActivity activity, ActivityCallbacks clickListener, RelativeLayout layout,
      LeagueTypeListener headerListener) {
    this.activity = activity;
    this.clickListener = clickListener;
    this.layout = layout;
    this.headerListener = headerListener;
  }

  /**
   * Replaces the whole data set and redraws every row; the context taken here is later used for
   * image loading and fallback colors.
   */
  public void setData(List<LeagueType> leagueTypes, LeagueEventHandler filter, int seriesId,
      String source) {
    this.filter = filter;
    this.leagueTypes = leagueTypes;
    this.context = activity.getBaseContext();
    this.seriesId = seriesId;
    this.source = source;
    notifyDataSetChanged();
  }

  @Override
  public int getItemLayoutType(int position) {
    // Every position uses the same fixed layout, so all rows share one holder type, which onBindVH
    // casts to LeagueSectionVewHolder.
    return 2131427605;
  }

  @Override
  public void onBindVH(ViewHolder vh, int position) {
    // leagueTypes is non-null here because getCount reports 0 rows until setData supplies a list.
    LeagueType type = leagueTypes.get(position);
    SectionConfig config = leagueTypes.get(position).getSectionConfig();
    LeagueSectionVewHolder holder = (LeagueSectionVewHolder) vh;
    bindHeader(type, config, holder);
    bindSectionList(type, holder, config);
  }

  private void bindSectionList(LeagueType type, LeagueSectionVewHolder holder,
      SectionConfig config) {
    // A fresh group and contest adapter are built on every bind, so a recycled holder never shows
    // the previous section's contests.
    AdapterGroup mainAdapter = new AdapterGroup();
    holder.sectionList.setLayoutManager(new MLinearLayoutManager(holder.sectionList.getContext()));
    holder.sectionList.setHasFixedSize(true);
    // With nested scrolling off, the inner list moves with the outer one instead of scrolling on
    // its own.
    holder.sectionList.setNestedScrollingEnabled(false);
    LeagueChildrenAdapter adapter =
        new LeagueChildrenAdapter(filter, seriesId, type, activity, source, clickListener,
            LeagueChildrenAdapter.VIEWTYPE.League, "Landing Page");
    adapter.setAnchorView(layout);
    mainAdapter.add(adapter);

    // The footer row is appended after the contests only when the section asks for its total
    // count.
    if (type.isShouldShowTotalCount()) {
      MoreContestsItem footerItem = createMoreItem(type, config);
      mainAdapter.add(footerItem);
    }

    holder.sectionList.setAdapter(mainAdapter);
  }

  @NonNull private MoreContestsItem createMoreItem(LeagueType leagueType, SectionConfig config) {
    MoreContestsItem footerItem = new MoreContestsItem(2131427773);
    footerItem.setData(leagueType, config);
    footerItem.setClickListener(leagueType1 -> {

      // Taps are ignored unless the section is non-null and clickable. The event is tracked before
      // the header listener is told, and its tour and round ids come from the match currently held
      // by MatchProvider.
      if (leagueType1 != null && leagueType1.isHeaderClickable()) {
        NewEvents event = new NewEvents("View Contest Section Details", EventCategory.$UNKNOWN);
        event.addProperty("sectionSequenceNumber",
            config.getSequenceNumber());
        event.addProperty("sectionTitle", config.getTitle());
        event.addProperty("tourId",
            MatchProvider.getInstance().getMatchCentreBean().getTourId());
        event.addProperty("roundId",
            MatchProvider.getInstance().getMatchCentreBean().getRoundId());
        clickListener.trackEvent(event);
        headerListener.onLeagueTypeSelected(leagueType1);
      }
    });
    return footerItem;
  }

  /**
   * A section type outside these three changes nothing, so a recycled holder keeps the header
   * state from its last bind.
   */
  private void bindHeader(LeagueType type, SectionConfig config, LeagueSectionVewHolder holder) {
    if (type.getLeagueSectionType() == LeagueSectionType.HeaderWithTitleSubTitle) {
      bindTitleSubtitleHeader(config, holder);
    } else if (type.getLeagueSectionType() == LeagueSectionType.HeaderWithTitleOnly) {
      bindTitleHeader(config, holder);
    } else if (type.getLeagueSectionType() == LeagueSectionType.NoHeader) {
      hideHeader(holder);
    }
  }

  private void hideHeader(LeagueSectionVewHolder holder) {
    holder.sectionHeaderRel.setVisibility(View.GONE);
    holder.sectionDesc.setVisibility(View.GONE);
    // The 00 alpha in both colors makes the background fully transparent.
    holder.sectionHeaderRel.setBackgroundDrawable(createGradientBackground("#00FFFFFF", "#00FFFFFF"));
  }

  private void bindTitleHeader(SectionConfig config, LeagueSectionVewHolder holder) {
    holder.sectionHeaderRel.setVisibility(View.VISIBLE);
    holder.sectionDesc.setVisibility(View.GONE);
    holder.sectionHeaderTitle.setVisibility(View.VISIBLE);
    bindSectionImage(config, holder);
    // With an empty title, the title view stays visible and keeps whatever text it held before.
    if (!AppUtils.isNullOrEmpty(config.getTitle())) {
      holder.sectionHeaderTitle.setText(config.getTitle());
      applyTextColor(holder.sectionHeaderTitle, config.getTitleColor());
    }

    holder.sectionHeaderRel.setBackgroundDrawable(
        createGradientBackground(config.getBgStartColor(), config.getBgEndColor()));
  }

  private void bindTitleSubtitleHeader(SectionConfig config, LeagueSectionVewHolder holder) {
    holder.sectionDesc.setVisibility(View.GONE);
    holder.sectionHeaderRel.setVisibility(View.VISIBLE);
    bindSectionImage(config, holder);
    holder.sectionHeaderRel.setBackgroundDrawable(
        createGradientBackground(config.getBgStartColor(), config.getBgEndColor()));

    // The subtitle and the title each appear only when their config text is non-empty, and are
    // hidden otherwise.
    if (!AppUtils.isNullOrEmpty(config.getSubTitle())) {
      holder.sectionDesc.setVisibility(View.VISIBLE);
      holder.sectionDesc.setText(config.getSubTitle());
      applyTextColor(holder.sectionDesc, config.getSubTitleColor());
    } else {
      holder.sectionDesc.setVisibility(View.GONE);
    }
    if (!AppUtils.isNullOrEmpty(config.getTitle())) {
      holder.sectionHeaderTitle.setVisibility(View.VISIBLE);
      holder.sectionHeaderTitle.setText(config.getTitle());
      applyTextColor(holder.sectionHeaderTitle, config.getTitleColor());
    } else {
      holder.sectionHeaderTitle.setVisibility(View.GONE);
    }

    // Promotion sections show the caption and separator and give the subtitle row one fixed
    // background color. Other sections hide both and use a different fixed color.
    if (config.isPromotionSection()) {
      holder.promotionCaption.setVisibility(View.VISIBLE);
      holder.promotionCaption.setText(config.getPromotionTag());
      holder.subtitleLt.setBackgroundColor(
          ContextCompat.getColor(holder.sectionDesc.getContext(), 2131034415));
      holder.promotionSeperator.setVisibility(View.VISIBLE);
    } else {
      holder.promotionCaption.setVisibility(View.GONE);
      holder.promotionSeperator.setVisibility(View.GONE);
      holder.subtitleLt.setBackgroundColor(
          ContextCompat.getColor(holder.sectionDesc.getContext(), 2131034483));
    }
  }

  private void bindSectionImage(SectionConfig config, LeagueSectionVewHolder holder) {
    // A null config leaves the image as it was; an empty URL hides it.
    if (config != null) {
      if (!AppUtils.isNullOrEmpty(config.getImgURL())) {
        holder.sectionImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(context, config.getImgURL(), holder.sectionImage);
      } else {
        holder.sectionImage.setVisibility(View.GONE);
      }
    }
  }

  private void applyTextColor(RelativeTimeTextView textView, String color) {
    // Color.parseColor throws on a malformed string such as "#12", and any exception falls back to
    // a fixed resource color.
    try {
      textView.setTextColor(Color.parseColor(color));
    } catch (Exception ex) {
      textView.setTextColor(context.getResources().getColor(2131034154));
    }
  }

  private Drawable createGradientBackground(String startColor, String endColor) {
    GradientDrawable gradientDrawable;
    try {
      // Example: start "#FFFFFF" and end "#000000" give a white-to-black fade from top to bottom.
      // If either fails to parse, both ends take the same resource color and the fill is flat.
      gradientDrawable =
          new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
              Color.parseColor(startColor), Color.parseColor(endColor)
          });
      gradientDrawable.setCornerRadius(0f);
    } catch (Exception ex) {
      gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
          context.getResources().getColor(2131034405), context.getResources()
          .getColor(2131034405)
      });
      gradientDrawable.setCornerRadius(0f);
    }
    return gradientDrawable;
  }

  @Override
  public int getCount() {
    // A null list, as before setData, shows no rows.
    return leagueTypes != null ? leagueTypes.size() : 0;
  }
}
