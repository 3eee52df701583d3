/*
 * Holds the round-lock joined contests query data, a title and the joined contest items for
 * binding. Each setter replaces its value and notifies its own binding id, and onboarding is never
 * shown.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;

import java.util.ArrayList;
import java.util.List;

public class RoundLockContestsViewModel extends BaseObservable implements OnboardingAware {

  private ContestsJoinedAfterRoundLockQuery.Data data;
  private List<JoinedContestItem> contests = new ArrayList<>();
  /**
   * Each joined contest binds the same variable id to a fixed layout id.
   */
  public transient OnItemBind<JoinedContestItem> itemBinding =
          (binding, index, item) -> binding.set(147, 2131427587);
  private RoundLockListener listener;
  /**
   * Null until setTitle is called.
   */
  private String title;

  public RoundLockContestsViewModel(RoundLockListener listener) {
    this.listener = listener;
  }

  public ContestsJoinedAfterRoundLockQuery.Data getData() {
    return data;
  }

  @Override
  public boolean shouldShowOnboarding() {
    return false;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    notifyPropertyChanged(232);
  }

  public List<JoinedContestItem> getContests() {
    return contests;
  }

  public void setContests(List<JoinedContestItem> viewModels) {
    // Keeps the given list itself rather than a copy.
    this.contests = viewModels;
    notifyPropertyChanged(41);
  }

  public void setData(ContestsJoinedAfterRoundLockQuery.Data data) {
    this.data = data;
    notifyPropertyChanged(54);
  }

  public OnItemBind<JoinedContestItem> getItemBinding() {
    return itemBinding;
  }

  public interface RoundLockListener {
  }
}
