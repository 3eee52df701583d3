/*
 * Turns a view type into a list row holder, where the view type doubles as the layout handed to
 * the inflater or to the holder constructor. createViewHolder sends each known value either to a
 * dedicated holder class or to one of the helper methods below, which differ in the holder class
 * they wrap and in whether the parent is passed to the inflater. Any value without a case falls
 * through to createDefaultHolder.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.dream11.LeagueListing.JoinLeagues.MyLeagueHolder;
import com.app.dream11.LeagueListing.LeagueChildrenViewHolder;
import com.app.dream11.LeagueListing.LeagueSectionVewHolder;
import com.app.dream11.LeagueListing.LeagueSeeAllViewHolder;
import com.app.dream11.LeagueListing.LeagueSummaryViewHolder;
import com.app.dream11.MatchCentre.MatchCenterViewHolder;
import com.app.dream11.NewHome.AppVersionViewHolder;
import com.app.dream11.NewHome.HomeMoreViewHolder;
import com.app.dream11.Payment.CardFallBackViewHolder;
import com.app.dream11.Payment.DeleteCardViewHolder;
import com.app.dream11.chat.ChatMessageViewHolder;
import com.app.dream11.core.ui.CVCBindingViewHolder;
import com.app.dream11.myprofile.Leaderboard.MemberListHolder;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class ViewHolderFactory implements ViewHolderFactory2 {
  @Override
  public BaseAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    // Several values reach the same helper from separate case groups, for example
    // createBindingHolder and createBindingRootHolder; case order does not matter, since each case
    // returns at once.
    switch(viewType) {
      case 2131427375:
      case 2131427378:
      case 2131427379:
      case 2131427433:
      case 2131427580:
      case 2131427717:
      case 2131427718:
      case 2131427720:
      case 2131427721:
      case 2131427723:
      case 2131427724:
      case 2131427729:
      case 2131427730:
      case 2131427731:
      case 2131427733:
      case 2131427736:
      case 2131427794:
      case 2131427795:
      case 2131427796:
        // Every value in this group shares the plain BindingViewHolder, inflated without a parent.
        return createBindingHolder(parent, viewType);
      case 2131427376:
        return createDataHolder(parent, viewType);
      case 2131427377:
        return createBindingGroupHolder(parent, viewType);
      case 2131427381:
        // Holders built directly here take the context, view type and parent, the same arguments
        // createDefaultHolder passes to BaseAdapter.ViewHolder.
        return new AppVersionViewHolder(parent.getContext(), viewType, parent);
      case 2131427395:
        return new CardFallBackViewHolder(parent.getContext(), viewType, parent);
      case 2131427396:
        return new status_changed(parent.getContext(), viewType, parent);
      case 2131427398:
        return new CardOptionViewHolder(parent.getContext(), viewType, parent);
      case 2131427408:
      case 2131427601:
      case 2131427647:
        return createBindingHolder(parent, viewType);
      case 2131427447:
      case 2131427485:
      case 2131427597:
      case 2131427602:
      case 2131427614:
      case 2131427616:
      case 2131427678:
      case 2131427740:
      case 2131427784:
        return createBindingRootHolder(parent, viewType);
      case 2131427452:
        return new DeleteCardViewHolder(parent.getContext(), viewType, parent);

      case 2131427479:
        return createBindingHolder(parent, viewType);

      case 2131427527:
      case 2131427679:
      case 2131427804:
        // MatchCenterViewHolder, like LeagueChildrenViewHolder and MemberListHolder, takes the
        // parent and view type but no separate context.
        return new MatchCenterViewHolder(parent, viewType);

      case 2131427530:
        return new HomeMoreViewHolder(parent.getContext(), viewType, parent);

      case 2131427557:
      case 2131427558:
      case 2131427559:
        // The three chat types share one holder class, inflated with the parent so layout
        // parameters are resolved against it.
        return createChatHolder(parent, viewType);

      case 2131427575:
        return new match_time(parent.getContext(), viewType, parent);
      case 2131427576:
        return createFooterHolder(parent, viewType);
      case 2131427588:
        return new LeagueChildrenViewHolder(parent, viewType);
      case 2131427598:
        return new MemberListHolder(parent, viewType);
      case 2131427603:
        return new TextViewHolder(parent.getContext(), viewType, parent);
      case 2131427605:
        return new LeagueSectionVewHolder(parent.getContext(), viewType, parent);
      case 2131427606:
        return new LeagueSeeAllViewHolder(parent.getContext(), viewType, parent);
      case 2131427608:
        return new LeagueSummaryViewHolder(viewType, parent);
      case 2131427630:
        return new enabled(parent.getContext(), viewType, parent);
      case 2131427637:
        return new MyLeagueHolder(parent);
      case 2131427652:
        return createBindingRootHolder(parent, viewType);
      case 2131427653:
      case 2131427689:
        // Listed explicitly, yet they end up exactly where the default case would send them.
        return createDefaultHolder(parent, viewType);
      case 2131427663:
      case 2131427664:
        return createBindingRootHolder(parent, viewType);
      case 2131427688:
        return new feature_team_section(parent.getContext(), viewType, parent);
      case 2131427690:
      case 2131427812:
        return new VersionItemHolder(parent.getContext(), viewType, parent);
      case 2131427691:
        return new PaymentOptionViewHolder(parent.getContext(), viewType, parent);
      case 2131427692:
        return new ContextGroupView(parent.getContext(), viewType, parent);
      case 2131427693:
        return new NetworkCacheManager(parent.getContext(), viewType, parent);
      case 2131427728:
        return new TitleViewHolder(parent.getContext(), viewType, parent);
      case 2131427744:
        return new PopupDetailSheet(parent.getContext(), viewType, parent);
      case 2131427745:
        return createDefaultHolder(parent, viewType);
      case 2131427748:
        return new TweenerState(parent.getContext(), viewType, parent);
      case 2131427749:
        return new ProgressItemViewHolder(parent.getContext(), viewType, parent);
      case 2131427751:
        return new PromotionViewHolder(parent.getContext(), viewType, parent);
      case 2131427760:
        return new SavedCardViewHolder(parent.getContext(), viewType, parent);
      case 2131427762:
        return new RowViewHolder(parent, viewType);
      case 2131427773:
        return new SectionHeaderHolder(parent.getContext(), viewType, parent);
      case 2131427785:
        // Inflated with a null root, the same way createBindingHolder does, but wrapped in
        // CVCBindingViewHolder.
        ViewDataBinding bindingDefault =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, null, false);
        return new CVCBindingViewHolder(bindingDefault);
      case 2131427816:
        return new WinnerBreakUpViewHolder(parent.getContext(), viewType, parent);
      case 2131427817:
        return createDefaultHolder(parent, viewType);
      default:
        // Any unlisted value lands here; a value of 0 makes createDefaultHolder throw.
        return createDefaultHolder(parent, viewType);
    }
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout parameters from the
   * parent without adding the view to it, which the adapter needs because it attaches rows itself.
   */
  protected BindingViewHolder2 createBindingGroupHolder(ViewGroup parent, int viewType) {
    ViewDataBinding bindingDefault =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
    return new GroupBindingViewHolder(bindingDefault);
  }

  /**
   * With a null root, the layout_width and layout_height of the layout's top view are not turned
   * into LayoutParams at this point.
   */
  protected BindingViewHolder createBindingHolder(ViewGroup parent, int viewType) {
    ViewDataBinding bindingDefault =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, null, false);
    return new BindingViewHolder(bindingDefault);
  }

  /**
   * Inflates exactly like createBindingHolder; only the wrapping class, BindingViewHolder2,
   * differs.
   */
  protected BindingViewHolder2 createBindingRootHolder(ViewGroup parent, int viewType) {
    ViewDataBinding bindingDefault =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, null, false);
    return new BindingViewHolder2(bindingDefault);
  }

  /**
   * A view type of 0 is rejected with a RuntimeException, since there is no layout to build; every
   * other value is passed straight to BaseAdapter.ViewHolder.
   */
  public BaseAdapter.ViewHolder createDefaultHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      throw new RuntimeException("No layout id provided for given holder.Check getItemLayoutType");
    }
    return new BaseAdapter.ViewHolder(parent.getContext(), viewType, parent);
  }

  /**
   * Same null-root inflation as the other binding helpers, wrapped in ViewDataHolder.
   */
  public ViewDataHolder createDataHolder(ViewGroup parent, int viewType) {
    ViewDataBinding bindingDefault = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        viewType, null, false);
    return new ViewDataHolder(bindingDefault);
  }

  public FooterViewHolder createFooterHolder(ViewGroup parent,int viewType) {
    ViewDataBinding bindingDefault = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            viewType, null, false);
    return new FooterViewHolder(bindingDefault);
  }
  /**
   * Unlike most binding helpers, this passes the parent to the inflater, matching
   * createBindingGroupHolder.
   */
  public ChatMessageViewHolder createChatHolder(ViewGroup parent,int viewType) {
    ViewDataBinding bindingDefault = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            viewType, parent, false);
    return new ChatMessageViewHolder(bindingDefault);
  }
}
