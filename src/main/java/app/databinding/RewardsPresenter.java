/*
 * Loads the user's rewards and drives RewardsVM and a RewardsView. setView starts the load: the
 * rewards query runs on an io thread, its next and availed rewards are turned into MyReward items,
 * and the combined list is set on the view model and shown on the main thread. As the view model's
 * handler it also forwards claim and info clicks to ProfileRepository and the view.
 */
package app.databinding;

import android.databinding.ObservableArrayList;

import com.app.dream11.Model.FlowState;
import com.app.dream11.core.service.graphql.RewardQuery;
import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.NextRewardsInfo;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class RewardsPresenter implements RewardsVM.Handler2 {
  public RewardsVM rewardsVM;
  public RewardsView view;  private final ProfileRepository profileFeature;
  
  public RewardsPresenter(ProfileRepository profileFeature) {
    super();
    this.profileFeature = profileFeature;
  }

  public final RewardsView getView() {
    return this.view;
  }

  public final void setRewardsVM(RewardsVM rewardsVM) {
    this.rewardsVM = rewardsVM;
  }
  
  public final RewardsVM getRewardsVM() {
    return this.rewardsVM;
  }  public final void setView(RewardsView view) {
    this.view = view;
    // setRewardsVM must be called first: doOnSubscribe calls setLoading on the view model during
    // this call, and the handler is only set after loading has started.
    this.loadRewards();
    this.rewardsVM.setHandler((RewardsVM.Handler2)this);
  }

  private final void loadRewards() {
    this.profileFeature.getRewards()
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .doOnSubscribe(disposable -> RewardsPresenter.this.getRewardsVM().setLoading(true))
       .subscribe(it -> {
          NextRewardsInfo nextRewardsInfo = buildNextRewards(it.getData().me().nextRewards());
          ObservableArrayList<MyReward> rewards = buildAvailedRewards(it.getData().me().availedRewards());
          // upcoming rewards are listed ahead of the availed ones
          rewards.addAll(0, (Collection)nextRewardsInfo.getRewardsToDisplay());
          RewardsPresenter.this.getRewardsVM().setModel((List)rewards);
          RewardsPresenter.this.getRewardsVM().setLoading(false);
          RewardsPresenter.this.getView().showRewards(RewardsPresenter.this.getRewardsVM());
       }, it -> {
          // On error the view shows it first, then the loading flag is cleared.
          RewardsPresenter.this.getView().showError(it);
          RewardsPresenter.this.getRewardsVM().setLoading(false);
       });
  }

  /**
   * Each edge becomes a MyReward flagged as a next reward, with no id or reward state set; dates
   * become epoch milliseconds and only the first artwork's src is used as the image.
   */
  private final NextRewardsInfo buildNextRewards(RewardQuery.NextRewards nextRewards) {
    ArrayList<MyReward> rewards = new ArrayList<>();

    for (RewardQuery.Edge nextReward : nextRewards.edges()) {
      MyReward reward = new MyReward();
      reward.setIsUsed(nextReward.isRedeemed());
      reward.setTitle(nextReward.title());
      reward.setSubTitle(nextReward.description());
      reward.setDescription(nextReward.displayText());
      reward.setType(nextReward.type());
      reward.setNextReward(true);
      reward.setDescUrl(nextReward.descriptionUrl());
      reward.setClaimed(nextReward.isClaimed());
      reward.setClaimedOn(nextReward.claimedOn());
      reward.setLevel(nextReward.level());
      if(AppUtils.isNotEmptyCollection((Collection)nextReward.artwork())) {
         reward.setImageUrl(((RewardQuery.Artwork)nextReward.artwork().get(0)).src());
      }

      reward.setClaimExpiry(nextReward.claimExpiry());
      Date expiry = nextReward.expiry();
      if(expiry != null) {
         reward.setExpiry(expiry.getTime());
      }

      Date redeemedOn = nextReward.redeemedOn();
      if(redeemedOn != null) {
         reward.setRedemption(redeemedOn.getTime());
      }

      rewards.add(reward);
   }

   NextRewardsInfo nextRewardsInfo = new NextRewardsInfo();
   nextRewardsInfo.setRewards((List)rewards);
   // The level of the whole set is taken from the first edge; with no edges it stays unset.
   if(AppUtils.isNotEmptyCollection((Collection)nextRewards.edges())) {
      nextRewardsInfo.setLevel(((RewardQuery.Edge)nextRewards.edges().get(0)).level());
   }

   return nextRewardsInfo;
}

private final ObservableArrayList<MyReward> buildAvailedRewards(RewardQuery.AvailedRewards availedRewards) {
   // An ObservableArrayList notifies its registered listeners of later changes such as the insert
   // done in loadRewards.
   ObservableArrayList<MyReward> rewards = new ObservableArrayList<>();

   for (RewardQuery.Edge1 availedReward : availedRewards.edges()) {
      MyReward reward = new MyReward();
      reward.setId(availedReward.id());
      // Claimed wins; otherwise a claim expiry strictly before server time gives EXPIRED, e.g.
      // expiry 1000 ms and server time 2000 ms, while equal times or no expiry give NOT_CLAIMED.
      if(availedReward.isClaimed()) {
         reward.setRewardState(MyReward.RewardState.CLAIMED);
      } else {
         if(availedReward.claimExpiry() != null) {
            Date claimExpiry = availedReward.claimExpiry();
            if(claimExpiry.getTime() < DateTimeUtils.getServerTime()) {
               reward.setRewardState(MyReward.RewardState.EXPIRED);
            } else {
               reward.setRewardState(MyReward.RewardState.NOT_CLAIMED);
            }
         } else {
            reward.setRewardState(MyReward.RewardState.NOT_CLAIMED);
         }
      }

      reward.setIsUsed(availedReward.isRedeemed());
      reward.setTitle(availedReward.title());
      reward.setSubTitle(availedReward.description());
     reward.setDescription(availedReward.displayText());
     reward.setType(availedReward.type());
     reward.setClaimed(availedReward.isClaimed());
     reward .setClaimedOn(availedReward.claimedOn());
     reward .setDescUrl(availedReward.descriptionUrl());
     reward.setClaimExpiry(availedReward.claimExpiry());
     if(AppUtils.isNotEmptyCollection((Collection)availedReward.artwork())) {
       reward.setImageUrl(((RewardQuery.Artwork1)availedReward.artwork().get(0)).src());
     }

     Date expiry = availedReward.expiry();
     if(expiry != null) {
       reward.setExpiry(expiry.getTime());
     }

     Date redeemedOn = availedReward.redeemedOn();
     if(redeemedOn != null) {
       reward.setRedemption(redeemedOn.getTime());
     }

     rewards.add(reward);
   }

   return rewards;
}

@Override
public void onRetry() {

}

@Override
public void onClaimClicked(MyReward reward) {
   // The success value is discarded through EmptyStringConsumer; only errors reach the view.
   this.profileFeature.claimReward(reward).subscribe((Consumer)(EmptyStringConsumer.INSTANCE), it -> {
       RewardsPresenter.this.getView().showError(it);
   });
}

@Override
public void onInfoClicked(MyReward reward) {
  // The repository builds the offer details flow and the view shows it.
  this.view.showFlow(this.profileFeature.buildOfferDetailsFlow(reward));
}

/**
 * Callbacks the presenter needs; during a load, showRewards and showError are called on the main
 * thread.
 */
public interface RewardsView {
   void showRewards(RewardsVM rewardsVM);

   void showFlow(FlowState flowState);

   void showError(Throwable error);
}
}
