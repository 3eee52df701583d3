/*
 * Callbacks that HomeMatchesPresenter drives while loading matches, plus navigateTo for the flow
 * state returned after a card is selected.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.NewMyContests.Model.MatchesListVm;

public interface MatchesView {

  void navigateTo(FlowState flowState);

  void onAttached();

  void showMatches(MatchesListVm matchesListVm);

  void showLoading();

  void showEndOfList();

  void onDataLoaded();

  void showError(Throwable throwable);

  void hideLoading();

  void showEmptyMessage(String s);
}
