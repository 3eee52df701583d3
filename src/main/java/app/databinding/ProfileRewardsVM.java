/*
 * Builds the profile rewards model from user details, splitting it into a next-rewards model and a
 * rules list model that share the same listener. Missing rewards info gives the next-rewards model
 * a null input, and missing level info gives an empty rule list. Each sub-model exposes an item
 * binder that picks the row layout, and the rules binder picks it by rule type.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.NextRewardsInfo;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;
import com.app.dream11.myprofile.newprofile.model.Rule;
import com.app.dream11.myprofile.newprofile.model.UserDetails;

import java.util.ArrayList;
import java.util.List;

public class ProfileRewardsVM extends ModelHandlerPair {

  public interface ProfileRewardsListener extends RewardsVM.Handler2 {

    void onRewardsClicked();

    void onRulesClicked();

    void onRefresh();
  }

  private NextRewardsVM nextRewardsVm;

  /**
   * Returns the same object as getUserDetails, cast from the base model.
   */
  @Override public Object getModel() {
    return getUserDetails();
  }

  public UserDetails getUserDetails() {
    return (UserDetails) super.getModel();
  }

  public NextRewardsVM getNextRewardsVm() {
    return nextRewardsVm;
  }

  public RuleListVM getRuleListVm() {
    return ruleListVm;
  }

  private RuleListVM ruleListVm;

  public ProfileRewardsVM(UserDetails userDetails, ProfileRewardsListener listener) {
    super(userDetails, listener);
    NextRewardsInfo nextRewardsInfo;
    if (userDetails.getUserRewardsInfo() != null) {
      nextRewardsInfo = userDetails.getUserRewardsInfo().getNextRewards();
    }
    else {
      nextRewardsInfo = null;
    }
    final List<Rule> rules;
    // The handler stored by the base constructor is cast back to the listener type so both
    // sub-models receive it.
    nextRewardsVm = new NextRewardsVM(nextRewardsInfo, (ProfileRewardsListener) getHandler());
    // Rules come from the next level only when both level info and its next entry exist; otherwise
    // an empty list is used.
    if (userDetails.getUserLevelInfo() != null
        && userDetails.getUserLevelInfo().getNext() != null) {
      rules = userDetails.getUserLevelInfo().getNext().getRules();
    }
    else {
      rules = new ArrayList<>();
    }
    ruleListVm = new RuleListVM(rules, (ProfileRewardsListener) getHandler());
  }

  public static class NextRewardsVM extends ModelHandlerPair<NextRewardsInfo, ProfileRewardsListener> {

    public NextRewardsVM(NextRewardsInfo nextRewardsInfo,
        ProfileRewardsListener listener) {
      super(nextRewardsInfo, listener);
    }

    public OnItemBind<MyReward> getRewardBinder() {
      return rewardBinder;
    }

    /**
     * Each reward row gets the same layout plus the shared handler as an extra.
     */
    public final OnItemBind<MyReward> rewardBinder = ((binding, position, item) -> {
      binding.set(147, 2131427735);
      binding.bindExtra(85, handler);
    });
  }

  public class RuleListVM {

    public OnItemBind<Rule> getRuleBinder() {
      return ruleBinder;
    }

    public final OnItemBind<Rule> ruleBinder = ((binding, position, rule) -> {
      binding.set(147, ruleLayoutId(rule));
    });

    private final ProfileRewardsListener listener;

    public RuleListVM(List<Rule> rules, ProfileRewardsListener listener) {
      this.rules = rules;
      this.listener = listener;
    }

    /**
     * paidLeagueCount and entryFee each have their own layout; other and any unlisted type share
     * one layout.
     */
    private int ruleLayoutId(Rule rule) {
      switch (rule.getType()) {
        case "paidLeagueCount":
          return 2131427737;
        case "entryFee":
          return 2131427738;
        case "other":
          return 2131427739;
        default:
          return 2131427739;
      }
    }

    public List<Rule> getRules() {
      return rules;
    }

    private final List<Rule> rules;
  }
}
