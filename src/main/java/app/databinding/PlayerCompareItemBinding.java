/*
 * Binds one comparison row that shows two players side by side from a TeamCompareItemVM. Dirty
 * bits mark which inputs changed: the view model (0x1), field 182 (0x2, player one) or field 191
 * (0x4, player two). executeBindings reads each affected side's PlayerCompareMeta, derives names,
 * role-badge visibility and the first artwork URL, then writes them to views. Player two fills
 * firstBadge, captainBackground, squadText and teamText, while player one fills secondBadge,
 * nameText, detailsText, roleBackground and pointsText. Full refresh (0x8) also applies fixed
 * styling and two click listeners, whose taps reach the view model's presenter through
 * onItemClick.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.core.service.graphql.fragment.PlayerCompareMeta;
import com.app.dream11Pro.R;

import java.util.List;

public class PlayerCompareItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  /**
   * Only bits 0x1 to 0x8 are ever stored here: 0x1 view model, 0x2 player one, 0x4 player two, 0x8
   * full refresh. Bits 0x10 to 0x800 exist only in the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final RelativeLayout rootLayout;
  
  @NonNull
  private final LinearLayout selectLayout;
  
  /**
   * Shows player two's first artwork, and its border width is forced to 0 on full refresh.
   */
  @NonNull
  private final BorderedView firstBadge;
  
  /**
   * Holds player two's role short name and is GONE whenever that role is null.
   */
  @NonNull
  private final BackgroundColorView captainBackground;
  
  /**
   * Shows player one's first artwork; borders are handled the same way as on firstBadge.
   */
  @NonNull
  private final BorderedView secondBadge;
  
  /**
   * nameText, detailsText, roleBackground and pointsText all show player one's data.
   */
  @NonNull
  private final RelativeTimeTextView nameText;
  
  @NonNull
  private final RelativeTimeTextView detailsText;
  
  /**
   * Holds player one's role short name and is GONE whenever that role is null.
   */
  @NonNull
  private final BackgroundColorView roleBackground;
  
  @NonNull
  private final RelativeTimeTextView pointsText;
  
  @NonNull
  private final LinearLayout detailsLayout;
  
  /**
   * squadText shows player two's trimmed, capitalized name, and teamText shows player two's squad
   * and type short names.
   */
  @NonNull
  private final RelativeTimeTextView squadText;
  
  @NonNull
  private final RelativeTimeTextView teamText;
  
  @Nullable
  private TeamCompareItemVM viewModel;
  
  /**
   * Both listeners are built once in the constructor and attached only when bit 0x8 is set.
   */
  @Nullable
  private final View.OnClickListener firstClickListener;
  
  @Nullable
  private final View.OnClickListener secondClickListener;
  
  /**
   * The 1 passed to super is the single observable slot used by setViewModel. mapBindings returns
   * 12 views with index 0 as rootLayout. Each index is cast to a fixed widget type, so layout
   * changes must keep these indexes and types in step.
   */
  public PlayerCompareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.selectLayout = (LinearLayout)bindings[1];
    this.selectLayout.setTag(null);
    this.firstBadge = (BorderedView)bindings[10];
    this.firstBadge.setTag(null);
    this.captainBackground = (BackgroundColorView)bindings[11];
    this.captainBackground.setTag(null);
    this.secondBadge = (BorderedView)bindings[2];
    this.secondBadge.setTag(null);
    this.nameText = (RelativeTimeTextView)bindings[3];
    this.nameText.setTag(null);
    this.detailsText = (RelativeTimeTextView)bindings[4];
    this.detailsText.setTag(null);
    this.roleBackground = (BackgroundColorView)bindings[5];
    this.roleBackground.setTag(null);
    this.pointsText = (RelativeTimeTextView)bindings[6];
    this.pointsText.setTag(null);
    this.detailsLayout = (LinearLayout)bindings[7];
    this.detailsLayout.setTag(null);
    this.squadText = (RelativeTimeTextView)bindings[8];
    this.squadText.setTag(null);
    this.teamText = (RelativeTimeTextView)bindings[9];
    this.teamText.setTag(null);
    setRootTag(root);
    this.firstClickListener = new PositionClickListener(this, 1);
    this.secondClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }
  
  // Marks every binding as dirty and schedules a rebind.
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone is enough because it lies in masks 0xF, 0xD and 0xB, so both player sides and
      // the fixed styling are all rebound.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (33 == variableId) {
      setViewModel((TeamCompareItemVM)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setViewModel(@Nullable TeamCompareItemVM viewModel) {
    // Re-points the slot-0 observer to the new object before storing it, so its later field
    // changes reach onFieldChange.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 is in both 0xD and 0xB, so both sides are re-read, but listeners and fixed colors,
      // which need bit 0x8, are left as they are.
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((TeamCompareItemVM)object, fieldId);
    } 
    return false;
  }
  
  /**
   * Id 0 (whole object) sets 0x1. Id 182 sets 0x2, which only the player-one mask 0xB contains,
   * and id 191 sets 0x4, which only the player-two mask 0xD contains. So a change on one side
   * never recomputes the other. Unknown ids return false and request no rebind.
   */
  private boolean onChangeViewModel(TeamCompareItemVM ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      return true;
    } 
    if (fieldId == 182) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      } 
      return true;
    } 
    if (fieldId == 191) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    // The flags are taken and cleared under the lock, then only the local copy is used. Bits added
    // to that copy (0x10 to 0x800) record derived facts for this pass only and never reach the
    // stored flags.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String playerTwoMetaRoleShortName = null;
    boolean playerTwoArtworksNotEmpty = false;
    PlayerCompareMeta.Squad playerOneMetaSquad = null;
    String playerOneMetaTypeShortName = null;
    String secondBadgeImageUrl = null;
    PlayerCompareMeta.Role playerTwoMetaRole = null;
    PlayerCompareMeta playerTwoMeta = null;
    PlayerCompareMeta.Squad playerTwoMetaSquad = null;
    String detailsTextandroidText = null;
    PlayerCompareMeta.Artwork firstPlayerTwoArtwork = null;
    String playerTwoMetaName = null;
    PlayerCompareMeta.Type playerOneMetaType = null;
    PlayerCompareMeta playerOneMeta = null;
    int roleBackgroundandroidVisibility = View.VISIBLE;
    PlayerCompareMeta.Role playerOneMetaRole = null;
    String playerOneMetaRoleShortName = null;
    boolean playerOneArtworksNotEmpty = false;
    String teamTextandroidText = null;
    TeamCompareItemVM viewModel = this.viewModel;
    List<PlayerCompareMeta.Artwork> playerOneMetaArtwork = null;
    String playerOneMetaPointsText = null;
    int captainBackgroundandroidVisibility = View.VISIBLE;
    String playerOneMetaName = null;
    PlayerCompareMeta.Type playerTwoMetaType = null;
    String firstPlayerOneArtworkSrc = null;
    String firstPlayerTwoArtworkSrc = null;
    String playerOneDisplayName = null;
    double playerOneMetaPoints = 0.0;
    String playerTwoDisplayName = null;
    String playerOneMetaSquadShortName = null;
    PlayerCompareMeta.Artwork firstPlayerOneArtwork = null;
    String firstBadgeImageUrl = null;
    List<PlayerCompareMeta.Artwork> playerTwoMetaArtwork = null;
    if ((0xFL & dirtyFlags) != 0L) {
      // Mask 0xD matches a replaced view model, a changed player-two field, or a full refresh.
      // Inside it, a null view model or meta yields null short names and a GONE role badge.
      if ((0xDL & dirtyFlags) != 0L) {
        if (viewModel != null)
          playerTwoMeta = viewModel.getPlayerTwoMeta(); 
        if (playerTwoMeta != null) {
          playerTwoMetaRole = playerTwoMeta.role();
          playerTwoMetaSquad = playerTwoMeta.squad();
          playerTwoMetaName = playerTwoMeta.name();
          playerTwoMetaType = playerTwoMeta.type();
          playerTwoMetaArtwork = playerTwoMeta.artwork();
        } 
        if (playerTwoMetaRole != null)
          playerTwoMetaRoleShortName = playerTwoMetaRole.shortName(); 
        boolean playerTwoMetaRoleNotNull = (playerTwoMetaRole != null);
        playerTwoArtworksNotEmpty = AppUtils.isNotEmptyCollection(playerTwoMetaArtwork);
        if ((dirtyFlags & 0xDL) != 0L)
          if (playerTwoMetaRoleNotNull) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }  
        // Bit 0x800 records that player two's artwork list passed AppUtils.isNotEmptyCollection,
        // and later gates the read of its first element.
        if ((dirtyFlags & 0xDL) != 0L)
          if (playerTwoArtworksNotEmpty) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }  
        String playerTwoMetaSquadShortName = (playerTwoMetaSquad != null) ? playerTwoMetaSquad.shortName() : null;
        // The name is trimmed before AppUtils.capitalize, so leading or trailing spaces are
        // removed before capitalizing.
        String playerTwoMetaNameTrimmed = (playerTwoMetaName != null) ? playerTwoMetaName.trim() : null;
        String playerTwoMetaTypeShortName = (playerTwoMetaType != null) ? playerTwoMetaType.shortName() : null;
        captainBackgroundandroidVisibility = playerTwoMetaRoleNotNull ? View.VISIBLE : View.GONE;
        playerTwoDisplayName = AppUtils.capitalize(playerTwoMetaNameTrimmed);
        // Squad and type short names fill a string resource template, and the same resource
        // formats detailsText for player one.
        teamTextandroidText = String.format(this.teamText.getResources().getString(2131755679), new Object[] { playerTwoMetaSquadShortName, playerTwoMetaTypeShortName });
      } 
      // Mask 0xB matches a replaced view model, a changed player-one field, or a full refresh.
      if ((0xBL & dirtyFlags) != 0L) {
        if (viewModel != null)
          playerOneMeta = viewModel.getPlayerOneMeta(); 
        if (playerOneMeta != null) {
          playerOneMetaSquad = playerOneMeta.squad();
          playerOneMetaType = playerOneMeta.type();
          playerOneMetaRole = playerOneMeta.role();
          playerOneMetaArtwork = playerOneMeta.artwork();
          playerOneMetaName = playerOneMeta.name();
          // Points stay 0.0 when player one's meta is null, so pointsText then shows
          // AppUtils.formatNumberPlain(0.0).
          playerOneMetaPoints = playerOneMeta.points();
        } 
        if (playerOneMetaSquad != null)
          playerOneMetaSquadShortName = playerOneMetaSquad.shortName(); 
        if (playerOneMetaType != null)
          playerOneMetaTypeShortName = playerOneMetaType.shortName(); 
        if (playerOneMetaRole != null)
          playerOneMetaRoleShortName = playerOneMetaRole.shortName(); 
        boolean playerOneMetaRoleNotNull = (playerOneMetaRole != null);
        playerOneArtworksNotEmpty = AppUtils.isNotEmptyCollection(playerOneMetaArtwork);
        playerOneMetaPointsText = AppUtils.formatNumberPlain(playerOneMetaPoints);
        if ((dirtyFlags & 0xBL) != 0L)
          if (playerOneMetaRoleNotNull) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }  
        if ((dirtyFlags & 0xBL) != 0L)
          if (playerOneArtworksNotEmpty) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }  
        String playerOneMetaNameTrimmed = (playerOneMetaName != null) ? playerOneMetaName.trim() : null;
        detailsTextandroidText = String.format(this.detailsText.getResources().getString(2131755679), new Object[] { playerOneMetaSquadShortName, playerOneMetaTypeShortName });
        roleBackgroundandroidVisibility = playerOneMetaRoleNotNull ? View.VISIBLE : View.GONE;
        playerOneDisplayName = AppUtils.capitalize(playerOneMetaNameTrimmed);
      } 
    } 
    // Runs only when bit 0x800 was set above, so get(0) is reached only after player two's list
    // passed the non-empty check.
    if ((0x800L & dirtyFlags) != 0L) {
      if (playerTwoMetaArtwork != null)
        firstPlayerTwoArtwork = playerTwoMetaArtwork.get(0); 
      if (firstPlayerTwoArtwork != null)
        firstPlayerTwoArtworkSrc = firstPlayerTwoArtwork.src(); 
    } 
    // Same guard for player one, using bit 0x20 set after its non-empty check.
    if ((0x20L & dirtyFlags) != 0L) {
      if (playerOneMetaArtwork != null)
        firstPlayerOneArtwork = playerOneMetaArtwork.get(0); 
      if (firstPlayerOneArtwork != null)
        firstPlayerOneArtworkSrc = firstPlayerOneArtwork.src(); 
    } 
    if ((0xBL & dirtyFlags) != 0L)
      secondBadgeImageUrl = playerOneArtworksNotEmpty ? firstPlayerOneArtworkSrc : null; 
    if ((0xDL & dirtyFlags) != 0L)
      firstBadgeImageUrl = playerTwoArtworksNotEmpty ? firstPlayerTwoArtworkSrc : null; 
    // Fixed styling is applied only on full refresh: zero badge borders, one color resource for
    // both role backgrounds, and the two click listeners.
    if ((0x8L & dirtyFlags) != 0L) {
      this.selectLayout.setOnClickListener(this.firstClickListener);
      BorderedView.applyBorderWidth(this.firstBadge, 0);
      BackgroundColorView.setBgColorInt(this.captainBackground, getColorFromResource(this.captainBackground, 2131034491));
      BorderedView.applyBorderWidth(this.secondBadge, 0);
      BackgroundColorView.setBgColorInt(this.roleBackground, getColorFromResource(this.roleBackground, 2131034491));
      this.detailsLayout.setOnClickListener(this.secondClickListener);
    } 
    if ((0xDL & dirtyFlags) != 0L) {
      // Uses player_image for both fallback drawables, the same as secondBadge below.
      ImageLoader.loadImageOrFallback(this.firstBadge, firstBadgeImageUrl, getDrawableFromResource(this.firstBadge, R.drawable.player_image), getDrawableFromResource(this.firstBadge, R.drawable.player_image));
      TextBindings.setTextIfChanged(this.captainBackground, playerTwoMetaRoleShortName);
      this.captainBackground.setVisibility(captainBackgroundandroidVisibility);
      TextBindings.setTextIfChanged(this.squadText, playerTwoDisplayName);
      TextBindings.setTextIfChanged(this.teamText, teamTextandroidText);
    } 
    // Player-one views; the artwork for player one goes to secondBadge.
    if ((0xBL & dirtyFlags) != 0L) {
      ImageLoader.loadImageOrFallback(this.secondBadge, secondBadgeImageUrl, getDrawableFromResource(this.secondBadge, R.drawable.player_image), getDrawableFromResource(this.secondBadge, R.drawable.player_image));
      TextBindings.setTextIfChanged(this.nameText, playerOneDisplayName);
      TextBindings.setTextIfChanged(this.detailsText, detailsTextandroidText);
      TextBindings.setTextIfChanged(this.roleBackground, playerOneMetaRoleShortName);
      this.roleBackground.setVisibility(roleBackgroundandroidVisibility);
      TextBindings.setTextIfChanged(this.pointsText, playerOneMetaPointsText);
    } 
  }
  
  @Override
  public final void onItemClick(int position, View data) {
    // Case 1 comes from selectLayout and reports player one. Case 2 comes from detailsLayout and
    // reports player two. The first argument names the side (1 team one, 2 team two), and each
    // step is null-checked, so a tap with missing data does nothing.
    switch (position) {
      case 1: {
        // this.viewModel is read at tap time, so a row rebound to another model reports that
        // model's player id.
        TeamCompareItemVM viewModel = this.viewModel;
        if (viewModel != null) {
          StatusListener presenter = viewModel.getPresenter();
          if (presenter != null) {
            PlayerCompareMeta playerOneMeta = viewModel.getPlayerOneMeta();
            if (playerOneMeta != null)
              presenter.onCounterUpdated(1, playerOneMeta.id()); 
          } 
        } 
        break;
      }
      case 2: {
        TeamCompareItemVM viewModel = this.viewModel;
        if (viewModel != null) {
          StatusListener presenter = viewModel.getPresenter();
          if (presenter != null) {
            PlayerCompareMeta playerTwoMeta = viewModel.getPlayerTwoMeta();
            if (playerTwoMeta != null)
              presenter.onCounterUpdated(2, playerTwoMeta.id()); 
          } 
        } 
        break;
      }
      // Positions other than 1 and 2 are ignored.
      default:
        break;
    } 
  }
}
