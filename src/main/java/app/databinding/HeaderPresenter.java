/*
 * Loads a user's header details from FollowManager and writes them into a ProfileHeader that the
 * attached view displays. attachView must run first: it registers the presenter as the header's
 * listener and hands the header to the view, and onRetry later calls back into that view.
 * loadHeader fetches on the io scheduler, applies team name, image and level on the main thread,
 * and keeps the subscription in a composite that detach disposes.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class HeaderPresenter implements ProfileHeader.Listener {

  private final FollowManager repository;
  private ProfileHeader header;
  private ProfileHeaderView view;

  private CompositeDisposable disposables = new CompositeDisposable();

  public HeaderPresenter(FollowManager repository) {
    this.repository = repository;
    header = new ProfileHeader();
  }

  public void attachView(ProfileHeaderView view) {
    this.view = view;
    this.header.setListener(this);
    view.setView(header);
  }

  public void detach() {
    if (disposables != null && !disposables.isDisposed()) disposables.dispose();
  }

  void loadHeader(int userId, String mode) {
    disposables.add(repository.fetchHeaderInfo(userId, mode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userFollowInfo -> {
          header.setTeamName(userFollowInfo.getTeamName());
          header.setImageUrl(userFollowInfo.getImgUrl());
          // For a loyalty level of 3 this gives "Level 3".
          header.setLevel("Level " +userFollowInfo.getLoyaltyLevel());
        }, throwable -> {
          // A failed fetch leaves the header as it is.
        }));
  }

  @Override public void onRetry() {
    view.retry();
  }
}
