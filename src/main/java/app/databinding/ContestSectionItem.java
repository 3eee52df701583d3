/*
 * Groups one home-page contest section with its card models and a view-all listener, and exposes
 * the binding for each card, the count of contests not shown and the tag text.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.app.dream11.core.service.graphql.ContestHomeQuery;

import java.util.List;

public class ContestSectionItem {
  public interface SectionListener {
    void onViewAll(ContestSectionItem section);
  }

  public ContestHomeQuery.ContestSection section;
  List<ContestCardModel> contests;

  public SectionListener getListener() {
    return listener;
  }

  SectionListener listener;

  public ContestHomeQuery.ContestSection getSection() {
    return section;
  }

  public OnItemBind<ContestCardModel> getItemBinding() {
    return itemBinding;
  }

  public transient OnItemBind<ContestCardModel> itemBinding =
          (binding, index, item) -> binding.set(147, 2131427583);

  public ContestSectionItem(ContestHomeQuery.ContestSection section, List<ContestCardModel> contests, SectionListener listener) {
    this.section = section;
    this.contests = contests;
    this.listener = listener;
  }

  public List<ContestCardModel> getContests() {
    return contests;
  }

  public int getHiddenCount() {
    // Clamps at zero: 12 total with 5 displayed gives 7, while 5 total with 12 displayed gives 0.
    return Math.max(0, Long.valueOf(section.totalContestCount() - section.displayContestCount()).intValue());
  }

  public String getTagText() {
    // An absent section or tag gives an empty string instead of null.
    if(section != null && section.tag() != null) {
      return section.tag().text();
    }
    return "";
  }
}
