/*
 * Binds one player row of a captain-selection list to a PlayerViewModel and a
 * RoleSelectionListener through Android data binding. Setters and observed-field callbacks only
 * set bits in dirtyFlags and request a rebind. Later, executeBindings takes a snapshot of those
 * bits, re-reads just the view-model getters each bit covers, and pushes the results into the
 * mapped views. Bit 0x400, set by invalidateAll, is part of every mask, so a full invalidation
 * refreshes every view and also attaches the row's click listener. Taps on itemLayout return
 * through onItemClick and are forwarded to the callback with the current view model.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.dream11.TeamSelection.CreateTeam.PointMultiplyType;
import com.app.dream11Pro.R;

import java.util.List;

public class CaptainSelectionItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
  
  /**
   * Passed to mapBindings as null, so no included layouts and no extra id-to-index table are
   * supplied.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  public final RelativeTimeTextView subtitleText;
  
  @NonNull
  public final RelativeLayout itemLayout;
  
  @NonNull
  public final ImageView jerseyImage;
  
  @NonNull
  public final RelativeLayout viceCaptainLayout;
  
  /**
   * Each bit is one changed input: 0x1 view model, 0x2 callback, 0x4 to 0x200 single observed
   * fields, 0x400 everything. Every read or write is done under synchronized(this), and the
   * initial -1 is replaced by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final RelativeLayout selectionLayout;
  
  @NonNull
  public final ImageView captainImage;
  
  @NonNull
  public final RelativeTimeTextView titleText;
  
  @NonNull
  public final ImageView playerImage;
  
  @NonNull
  public final RelativeLayout captainLayout;
  
  @NonNull
  public final RelativeTimeTextView footerText;
  
  @NonNull
  public final PlayerRoleLayout playerListView;
  
  /**
   * Observed through local field slot 0 (see setViewModel), so its property changes arrive in
   * onFieldChange.
   */
  @Nullable
  private PlayerViewModel viewModel;
  
  /**
   * Not observed: only setCallback marks it dirty, via bit 0x2, and that bit appears only in the
   * player-list mask 0x603.
   */
  @Nullable
  private RoleSelectionListener callback;
  
  /**
   * Built once with position 1, then attached to itemLayout in executeBindings only when bit 0x400
   * is set.
   */
  @Nullable
  private final View.OnClickListener clickListener;
  
  /**
   * The 1 passed to super reserves the single observable slot that setViewModel fills with
   * updateRegistration(0, ...). mapBindings returns 11 views indexed as in the layout, with index
   * 0 being the root selectionLayout. Each index is cast to a fixed widget type, so reordering or
   * retyping views in the layout must be mirrored here. invalidateAll runs last because the rebind
   * it schedules reads every final field.
   */
  public CaptainSelectionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.subtitleText = (RelativeTimeTextView)bindings[7];
    this.subtitleText.setTag(null);
    this.itemLayout = (RelativeLayout)bindings[1];
    this.itemLayout.setTag(null);
    this.jerseyImage = (ImageView)bindings[5];
    this.jerseyImage.setTag(null);
    this.viceCaptainLayout = (RelativeLayout)bindings[4];
    this.viceCaptainLayout.setTag(null);
    this.selectionLayout = (RelativeLayout)bindings[0];
    this.selectionLayout.setTag(null);
    this.captainImage = (ImageView)bindings[9];
    this.captainImage.setTag(null);
    this.titleText = (RelativeTimeTextView)bindings[6];
    this.titleText.setTag(null);
    this.playerImage = (ImageView)bindings[3];
    this.playerImage.setTag(null);
    this.captainLayout = (RelativeLayout)bindings[2];
    this.captainLayout.setTag(null);
    this.footerText = (RelativeTimeTextView)bindings[8];
    this.footerText.setTag(null);
    this.playerListView = (PlayerRoleLayout)bindings[10];
    this.playerListView.setTag(null);
    setRootTag(root);
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  // Marks every binding as dirty and schedules a rebind.
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1024L;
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
    if (198 == variableId) {
      setViewModel((PlayerViewModel)variable);
    } else if (85 == variableId) {
      setCallback((RoleSelectionListener)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setViewModel(@Nullable PlayerViewModel viewModel) {
    // Moves the slot-0 observer to the new object before the field is replaced, so later property
    // changes of the new view model reach onFieldChange.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 is in every mask of executeBindings, so a new view model refreshes all
      // model-driven views but not the click listener, which needs 0x400.
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(198);
    super.requestRebind();
  }
  
  public void setCallback(@Nullable RoleSelectionListener callback) {
    this.callback = callback;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((PlayerViewModel)object, fieldId);
    } 
    return false;
  }
  
  /**
   * Maps each observed field id to one dirty bit and returns true so a rebind follows; an unknown
   * id returns false and nothing is redrawn. For example, id 252 sets 0x4, which lies in mask
   * 0x405, so executeBindings re-reads isCaptain and resets both layout visibilities. Id 0 stands
   * for the whole object and sets 0x1, the same bit setViewModel uses.
   */
  private boolean onChangeViewModel(PlayerViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      return true;
    } 
    if (fieldId == 252) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      } 
      return true;
    } 
    if (fieldId == 177) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      } 
      return true;
    } 
    if (fieldId == 90) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      } 
      return true;
    } 
    if (fieldId == 181) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
      } 
      return true;
    } 
    if (fieldId == 294) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
      } 
      return true;
    } 
    if (fieldId == 203) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
      } 
      return true;
    } 
    if (fieldId == 141) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
      } 
      return true;
    } 
    if (fieldId == 229) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    // The flags are copied and cleared inside the lock, so a change arriving while views are being
    // written sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String fullName = null;
    int viceCaptainLayoutandroidVisibility = View.VISIBLE;
    Drawable jerseyImageDrawable = null;
    int captainImageandroidVisibility = View.VISIBLE;
    Drawable captainImageDrawable = null;
    String footerTextandroidTextBonusText = null;
    PlayerViewModel viewModel = this.viewModel;
    List<RoleItem> playerListViewPlayerList = null;
    String titleTextandroidTextTeamName = null;
    boolean captain = false;
    String position = null;
    RoleSelectionListener callback = this.callback;
    int captainLayoutandroidVisibility = View.VISIBLE;
    boolean playerSelected = false;
    // 0x7FF covers every input bit; when none is set, no getter is called and only the view writes
    // below are checked.
    if ((0x7FFL & dirtyFlags) != 0L) {
      if ((0x501L & dirtyFlags) != 0L) {
        PointMultiplyType viewModelMultiplyType = null;
        // With a null view model the type stays null, which counts as not NONE and not
        // MULTIPY_DOUBLE, so captainImage stays VISIBLE with the vicecaptainlabel drawable.
        if (viewModel != null)
          viewModelMultiplyType = viewModel.getMultiplyType(); 
        boolean viewModelMultiplyTypeNotNONE = (viewModelMultiplyType != PointMultiplyType.NONE);
        if ((dirtyFlags & 0x501L) != 0L)
          if (viewModelMultiplyTypeNotNONE) {
            dirtyFlags |= 0x40000L;
          } else {
            dirtyFlags |= 0x20000L;
          }  
        boolean viewModelMultiplyTypeMULTIPYDOUBLE = (viewModelMultiplyType == PointMultiplyType.MULTIPY_DOUBLE);
        if ((dirtyFlags & 0x501L) != 0L)
          if (viewModelMultiplyTypeMULTIPYDOUBLE) {
            dirtyFlags |= 4096L;
          } else {
            dirtyFlags |= 2048L;
          }  
        // Example: NONE hides captainImage with GONE, MULTIPY_DOUBLE shows the captainselection
        // drawable, and any other type shows vicecaptainlabel.
        captainImageandroidVisibility = viewModelMultiplyTypeNotNONE ? View.VISIBLE : View.GONE;
        captainImageDrawable = viewModelMultiplyTypeMULTIPYDOUBLE ? getDrawableFromResource(this.captainImage, R.drawable.captainselection) : getDrawableFromResource(this.captainImage, R.drawable.vicecaptainlabel);
      } 
      if ((0x421L & dirtyFlags) != 0L && 
        viewModel != null)
        titleTextandroidTextTeamName = viewModel.getTeamName(); 
      // Mask 0x603 includes the callback bit 0x2, so replacing the callback re-binds the player
      // list even when the list data is unchanged.
      if ((0x603L & dirtyFlags) != 0L && 
        viewModel != null)
        playerListViewPlayerList = viewModel.getPlayerStats(); 
      if ((0x441L & dirtyFlags) != 0L && 
        viewModel != null)
        position = viewModel.getPosition(); 
      if ((0x411L & dirtyFlags) != 0L) {
        // playerSelected stays false for a null view model, so the row then shows jersey_2; only a
        // selected player gets jersey_1.
        if (viewModel != null)
          playerSelected = viewModel.isSelected(); 
        if ((0x411L & dirtyFlags) != 0L)
          if (playerSelected) {
            dirtyFlags |= 1048576L;
          } else {
            dirtyFlags |= 524288L;
          }  
        jerseyImageDrawable = playerSelected ? getDrawableFromResource(this.jerseyImage, R.drawable.jersey_1) : getDrawableFromResource(this.jerseyImage, R.drawable.jersey_2);
      } 
      if ((0x409L & dirtyFlags) != 0L && 
        viewModel != null)
        fullName = viewModel.getFullName(); 
      if ((0x481L & dirtyFlags) != 0L && 
        viewModel != null)
        footerTextandroidTextBonusText = viewModel.getBonusText(); 
      if ((0x405L & dirtyFlags) != 0L) {
        if (viewModel != null)
          captain = viewModel.isCaptain(); 
        if ((0x405L & dirtyFlags) != 0L)
          if (captain) {
            dirtyFlags |= 16384L;
            dirtyFlags |= 65536L;
          } else {
            dirtyFlags |= 8192L;
            dirtyFlags |= 32768L;
          }  
        // Exactly one of captainLayout and viceCaptainLayout is VISIBLE: true shows the captain
        // layout, while false or a null view model shows the vice-captain layout.
        captainLayoutandroidVisibility = captain ? View.VISIBLE : View.GONE;
        viceCaptainLayoutandroidVisibility = captain ? View.GONE : View.VISIBLE;
      } 
    } 
    if ((0x441L & dirtyFlags) != 0L)
      TextBindings.setTextIfChanged(this.subtitleText, position); 
    // Bit 0x400 comes only from invalidateAll, so the listener is attached at construction and on
    // later full invalidations, not on ordinary data changes.
    if ((0x400L & dirtyFlags) != 0L)
      this.itemLayout.setOnClickListener(this.clickListener); 
    if ((0x411L & dirtyFlags) != 0L)
      ImageBindingAdapter.setImage(this.jerseyImage, jerseyImageDrawable); 
    if ((0x405L & dirtyFlags) != 0L) {
      this.viceCaptainLayout.setVisibility(viceCaptainLayoutandroidVisibility);
      this.captainLayout.setVisibility(captainLayoutandroidVisibility);
    } 
    if ((0x501L & dirtyFlags) != 0L) {
      ImageBindingAdapter.setImage(this.captainImage, captainImageDrawable);
      this.captainImage.setVisibility(captainImageandroidVisibility);
    } 
    if ((0x421L & dirtyFlags) != 0L)
      TextBindings.setTextIfChanged(this.titleText, titleTextandroidTextTeamName); 
    // Reloads when bit 0x8 or the view model changes, passing the full name and default_copy as
    // both fallback drawables.
    if ((0x409L & dirtyFlags) != 0L)
      ImageLoader.loadImageOrFallback(this.playerImage, fullName, getDrawableFromResource(this.playerImage, R.drawable.default_copy), getDrawableFromResource(this.playerImage, R.drawable.default_copy)); 
    if ((0x481L & dirtyFlags) != 0L)
      TextBindings.setTextIfChanged(this.footerText, footerTextandroidTextBonusText); 
    if ((0x603L & dirtyFlags) != 0L)
      PlayerRoleLayout.bindPlayerRoleViewList(this.playerListView, playerListViewPlayerList, viewModel, callback); 
  }
  
  @Override
  public final void onItemClick(int position, View data) {
    RoleSelectionListener callback = this.callback;
    PlayerViewModel viewModel = this.viewModel;
    if (callback != null)
      callback.onPlayerClicked(viewModel); 
  }
}
