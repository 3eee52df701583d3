/*
 * Holds the joined contests query data and its card list for binding, and notifies a binding id
 * whenever either one is replaced; onboarding is never shown for this view.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.app.dream11.core.service.graphql.JoinedContestsQuery;

import java.util.ArrayList;
import java.util.List;

public class JoinedContestsViewModel extends BaseObservable implements OnboardingAware {

  JoinedContestsQuery.Data data;
  List<ContestCardModel> contests = new ArrayList<ContestCardModel>();
  /**
   * Each card binds the same variable id to a fixed layout id, which differs from the layout id
   * the section models use.
   */
  public transient OnItemBind<ContestCardModel> itemBinding =
          (binding, index, item) -> binding.set(147, 2131427586);
  JoinedContestsListener listener;

  public JoinedContestsViewModel(JoinedContestsListener listener) {
    this.listener = listener;
  }

  public JoinedContestsQuery.Data getData() {
    return data;
  }

  @Override
  public boolean shouldShowOnboarding() {
    return false;
  }

  public List<ContestCardModel> getContests() {
    return contests;
  }

  public void setContests(List<ContestCardModel> viewModels) {
    this.contests = viewModels;
    notifyPropertyChanged(41);
  }

  public void setData(JoinedContestsQuery.Data data) {
    this.data = data;
    notifyPropertyChanged(54);
  }

  public OnItemBind<ContestCardModel> getItemBinding() {
    return itemBinding;
  }

  public interface JoinedContestsListener {
  }
}
