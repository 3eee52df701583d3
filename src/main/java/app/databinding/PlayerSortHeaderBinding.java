/*
 * Binds a sort header layout to two observable models: a PlayerSortHeaderVM that drives column
 * highlighting and sort arrows, and a CreateTeamViewModel that supplies header texts, the
 * player-type list and button styling. Setters and change callbacks never touch views; they OR
 * bits into mDirtyFlags and request a rebind, and executeBindings later takes those bits,
 * recomputes only the values whose masks overlap them and pushes those values to the views. Six
 * PositionClickListener instances carry a position number back into onItemClick, which forwards
 * the click to a listener read from the current model. The constructor ends with invalidateAll, so
 * the first pass refreshes every view and attaches the click listeners.
 */
package app.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderType;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortHeaderVM;
import com.app.dream11.TeamSelection.CreateTeam.PlayerTypeVM;
import com.app.dream11Pro.R;

/**
 * Holds the typed view references found by mapBindings and is the single click target for all six
 * PositionClickListener callbacks.
 */
public class PlayerSortHeaderBinding extends ViewDataBinding
  implements PositionClickListener.OnItemClickCallback
{
  /**
   * No included layouts, so mapBindings has no other bindings to merge in.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 24 through 39 of the array built by mapBindings; these are the views
   * found by id rather than by binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Current sort-header model, observed through registration slot 1; executeBindings and
   * onItemClick each copy it into a local once per call.
   */
  @Nullable
  private PlayerSortHeaderVM mViewModel;
  /**
   * Current header model, observed through registration slot 2; it also supplies the player-type
   * list watched in slot 0.
   */
  @Nullable
  private CreateTeamViewModel mHeaderItem;
  /**
   * Bit set of pending work: 0x1 player-type list, 0x2 and 0x4 whole models, 0x8 through 0x100000
   * single properties, 0x200000 everything. The initial -1L lasts only until the constructor's
   * invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final ImageView imageViewCreditArrow;
  @NonNull
  public final ImageView imageViewCreditArrowSort;
  @NonNull
  public final ImageView imageViewCreditSortArrow;

  @NonNull
  public final ImageView imageViewPointsArrow;

  @NonNull
  public final ImageView imageViewPointsSortArrow;

  @NonNull
  public final ImageView imageViewTeamArrow;

  @NonNull
  public final ImageView imageViewTeamSortArrow;

  @NonNull
  public final LinearLayout layoutCreditHeader;

  @NonNull
  public final LinearLayout layoutCreditSortBar;

  @NonNull
  public final LinearLayout layoutPointsHeader;

  @NonNull
  public final LinearLayout layoutPointsSortRow;

  @NonNull
  public final LinearLayout layoutSortBar;

  @NonNull
  public final RelativeLayout layoutCreditRow;

  @NonNull
  public final RelativeLayout layoutCreditSort;

  @NonNull
  public final RelativeLayout layoutCreditSortClick;

  @NonNull
  public final RelativeLayout layoutDivider;

  @NonNull
  public final RelativeLayout layoutPlayerSort;

  @NonNull
  public final RelativeLayout layoutPointsSort;

  @NonNull
  public final RelativeLayout layoutPointsSortClick;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTeamSort;

  @NonNull
  public final RelativeLayout layoutTeamSortClick;

  @NonNull
  public final RelativeLayout layoutTeamSortRoot;

  @NonNull
  public final RelativeLayout layoutTeamSortRow;

  @NonNull
  public final PagedRecyclerView includeCreditSort;

  @NonNull
  public final FontButton buttonPlayerSort;

  @NonNull
  public final PlayerTypeLayout spinnerPlayerType;

  @NonNull
  public final DashedLineView bindingSortSummary;

  @NonNull
  public final RelativeTimeTextView textCreditHeader;

  @NonNull
  public final RelativeTimeTextView textPlayerName;

  @NonNull
  public final RelativeTimeTextView textPlayerValue;

  @NonNull
  public final RelativeTimeTextView textPointsHeader;

  @NonNull
  public final RelativeTimeTextView textPointsValue;

  @NonNull
  private final RelativeTimeTextView textSortCreditLabel;

  @NonNull
  public final RelativeTimeTextView textSortCreditValue;

  @NonNull
  public final RelativeTimeTextView textSortPlayerLabel;

  @NonNull
  public final RelativeTimeTextView textSortPoints;

  @NonNull
  private final RelativeTimeTextView textSortTeamLabel;

  @NonNull
  public final RelativeTimeTextView textTeamHeader;

  @NonNull
  public final RelativeTimeTextView textTeamValue;
  /**
   * Built in the constructor, each with the position number onItemClick switches on; the numbers,
   * not the names, decide the route: Team 1, Player 2, Points 3, Credit 4, HeaderOne 5, HeaderTwo
   * 6.
   */
  @Nullable
  private final View.OnClickListener mCallbackPlayer;
  @Nullable
  private final View.OnClickListener mCallbackPoints;
  @Nullable
  private final View.OnClickListener mCallbackTeam;
  @Nullable
  private final View.OnClickListener mCallbackHeaderOne;
  @Nullable
  private final View.OnClickListener mCallbackHeaderTwo;
  @Nullable
  private final View.OnClickListener mCallbackCredit;

  /**
   * Pairs each id-only view with the array index the constructor later casts from.
   */
  static
  {
    sViewsWithIds.put(2131231522, 24);
    sViewsWithIds.put(2131231241, 25);
    sViewsWithIds.put(2131231691, 26);
    sViewsWithIds.put(2131231460, 27);
    sViewsWithIds.put(2131230822, 28);
    sViewsWithIds.put(2131231950, 29);
    sViewsWithIds.put(2131231184, 30);
    sViewsWithIds.put(2131232019, 31);
    sViewsWithIds.put(2131231009, 32);
    sViewsWithIds.put(2131230967, 33);
    sViewsWithIds.put(2131232027, 34);
    sViewsWithIds.put(2131231010, 35);
    sViewsWithIds.put(2131230968, 36);
    sViewsWithIds.put(2131232140, 37);
    sViewsWithIds.put(2131231059, 38);
    sViewsWithIds.put(2131231031, 39);
  }

  /**
   * The 3 passed to super is the number of observable slots: 0 for the player-type list, 1 for the
   * view model, 2 for the header item, matching the cases in onFieldChange.
   */
  public PlayerSortHeaderBinding(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    super(paramDataBindingComponent, paramView, 3);
    // Finds all 40 views in one pass; indices 0 to 23 come from tagged views and 24 to 39 from
    // sViewsWithIds, and each cast below must match the layout's view type or a ClassCastException
    // is thrown here.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 40, sIncludes, sViewsWithIds);
    this.imageViewTeamArrow = ((ImageView)arrayOfObject[28]);
    this.textTeamHeader = ((RelativeTimeTextView)arrayOfObject[21]);
    // Clearing the tag frees it for ordinary use once the binding has located the view; only views
    // from the tagged range get this.
    this.textTeamHeader.setTag(null);
    this.imageViewPointsArrow = ((ImageView)arrayOfObject[33]);
    this.imageViewCreditArrow = ((ImageView)arrayOfObject[36]);
    this.textPointsHeader = ((RelativeTimeTextView)arrayOfObject[20]);
    this.textPointsHeader.setTag(null);
    this.layoutPointsHeader = ((LinearLayout)arrayOfObject[32]);
    this.layoutCreditHeader = ((LinearLayout)arrayOfObject[35]);
    this.layoutTeamSort = ((RelativeLayout)arrayOfObject[12]);
    this.layoutTeamSort.setTag(null);
    this.imageViewTeamSortArrow = ((ImageView)arrayOfObject[14]);
    this.imageViewTeamSortArrow.setTag(null);
    this.layoutSortBar = ((LinearLayout)arrayOfObject[39]);
    this.textCreditHeader = ((RelativeTimeTextView)arrayOfObject[4]);
    this.textCreditHeader.setTag(null);
    this.bindingSortSummary = ((DashedLineView)arrayOfObject[38]);
    this.textPlayerName = ((RelativeTimeTextView)arrayOfObject[2]);
    this.textPlayerName.setTag(null);
    this.layoutPlayerSort = ((RelativeLayout)arrayOfObject[30]);
    this.layoutPointsSort = ((RelativeLayout)arrayOfObject[25]);
    this.includeCreditSort = ((PagedRecyclerView)arrayOfObject[27]);
    this.layoutTeamSortRoot = ((RelativeLayout)arrayOfObject[24]);
    this.textSortTeamLabel = ((RelativeTimeTextView)arrayOfObject[17]);
    this.textSortTeamLabel.setTag(null);
    this.textSortCreditLabel = ((RelativeTimeTextView)arrayOfObject[19]);
    this.textSortCreditLabel.setTag(null);
    this.buttonPlayerSort = ((FontButton)arrayOfObject[22]);
    this.buttonPlayerSort.setTag(null);
    this.layoutCreditSort = ((RelativeLayout)arrayOfObject[15]);
    this.layoutCreditSort.setTag(null);
    this.layoutDivider = ((RelativeLayout)arrayOfObject[23]);
    this.layoutDivider.setTag(null);
    this.imageViewCreditSortArrow = ((ImageView)arrayOfObject[8]);
    this.imageViewCreditSortArrow.setTag(null);
    this.layoutPointsSortRow = ((LinearLayout)arrayOfObject[26]);
    this.spinnerPlayerType = ((PlayerTypeLayout)arrayOfObject[1]);
    this.spinnerPlayerType.setTag(null);
    this.layoutPointsSortClick = ((RelativeLayout)arrayOfObject[6]);
    this.layoutPointsSortClick.setTag(null);
    this.imageViewPointsSortArrow = ((ImageView)arrayOfObject[11]);
    this.imageViewPointsSortArrow.setTag(null);
    this.layoutTeamSortClick = ((RelativeLayout)arrayOfObject[9]);
    this.layoutTeamSortClick.setTag(null);
    this.layoutRoot = ((RelativeLayout)arrayOfObject[0]);
    this.layoutRoot.setTag(null);
    this.textSortPoints = ((RelativeTimeTextView)arrayOfObject[29]);
    this.layoutCreditSortClick = ((RelativeLayout)arrayOfObject[3]);
    this.layoutCreditSortClick.setTag(null);
    this.layoutTeamSortRow = ((RelativeLayout)arrayOfObject[31]);
    this.textSortPlayerLabel = ((RelativeTimeTextView)arrayOfObject[16]);
    this.textSortPlayerLabel.setTag(null);
    this.layoutCreditRow = ((RelativeLayout)arrayOfObject[34]);
    this.textSortCreditValue = ((RelativeTimeTextView)arrayOfObject[18]);
    this.textSortCreditValue.setTag(null);
    this.imageViewCreditArrowSort = ((ImageView)arrayOfObject[5]);
    this.imageViewCreditArrowSort.setTag(null);
    this.layoutCreditSortBar = ((LinearLayout)arrayOfObject[37]);
    this.textPointsValue = ((RelativeTimeTextView)arrayOfObject[10]);
    this.textPointsValue.setTag(null);
    this.textTeamValue = ((RelativeTimeTextView)arrayOfObject[13]);
    this.textTeamValue.setTag(null);
    this.textPlayerValue = ((RelativeTimeTextView)arrayOfObject[7]);
    this.textPlayerValue.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(paramView);
    // The listeners must exist before invalidateAll runs, because the rebind it requests attaches
    // them to their views.
    this.mCallbackPlayer = new PositionClickListener(this, 2);
    this.mCallbackPoints = new PositionClickListener(this, 3);
    this.mCallbackTeam = new PositionClickListener(this, 1);
    this.mCallbackHeaderOne = new PositionClickListener(this, 5);
    this.mCallbackHeaderTwo = new PositionClickListener(this, 6);
    this.mCallbackCredit = new PositionClickListener(this, 4);
    invalidateAll();
  }

  /**
   * Replaces the flags instead of ORing into them; every mask tested in executeBindings contains
   * 0x200000, so after this call l = 0x200000 and every branch, including listener attachment,
   * runs on the next pass.
   */
  public void invalidateAll()
  {
    synchronized (this)
    {
      // single bit that marks every binding as dirty
      this.mDirtyFlags = 2097152L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    // Read under the same lock the setters use, so a bit set on another thread is seen here.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter: 190 to setViewModel, 51 to setHeaderItem. Any other
   * id returns false, telling the caller this layout has no such variable; a wrong object type for
   * a known id fails with a ClassCastException.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean handled = true;
    if (190 == paramInt)
      setViewModel((PlayerSortHeaderVM)paramObject);
    else if (51 == paramInt)
      setHeaderItem((CreateTeamViewModel)paramObject);
    else
      handled = false;
    return handled;
  }

  /**
   * Swaps the object observed in slot 1, so changes from the old model stop arriving and those
   * from the new one start, then sets bit 0x2, which is in every view-model mask. A null model is
   * accepted: the branches then fall back to false, GONE, the second color and the downward arrow.
   */
  public void setViewModel(@Nullable PlayerSortHeaderVM paramPlayerSortHeaderVM)
  {
    updateRegistration(1, paramPlayerSortHeaderVM);
    this.mViewModel = paramPlayerSortHeaderVM;
    synchronized (this)
    {
      this.mDirtyFlags = (0x2 | this.mDirtyFlags);
    }
    // Notifies with the same id that setVariable maps to this setter.
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  /**
   * Same pattern for slot 2 with bit 0x4, which sits in every header-item mask and in the
   * player-type mask 0x200005, so a new header item also re-reads its list and re-registers it in
   * slot 0.
   */
  public void setHeaderItem(@Nullable CreateTeamViewModel paramCreateTeamViewModel)
  {
    updateRegistration(2, paramCreateTeamViewModel);
    this.mHeaderItem = paramCreateTeamViewModel;
    synchronized (this)
    {
      this.mDirtyFlags = (0x4 | this.mDirtyFlags);
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  /**
   * Called by the base class when the object in slot paramInt1 reports field paramInt2; true means
   * a bit was set and a rebind follows, false means the change is ignored.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0:
      return onChangePlayerTypes((ObservableList)paramObject, paramInt2);
    case 1:
      return onChangeViewModel((PlayerSortHeaderVM)paramObject, paramInt2);
    case 2:
      return onChangeHeaderItem((CreateTeamViewModel)paramObject, paramInt2);
    default:
      return false;
    }
  }

  /**
   * Only field id 0 is acted on; it sets bit 0x1, which only the mask 0x200005 reads, so just
   * spinnerPlayerType is refreshed.
   */
  private boolean onChangePlayerTypes(ObservableList<PlayerTypeVM> paramItemList, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Gives each view-model property id its own bit so executeBindings recomputes only that value:
   * 307 credit visibility 0x8, 169 player visibility 0x10, 199 points visibility 0x20, 200 points
   * arrow 0x40, 45 team selection 0x80, 46 team arrow 0x100. Id 0 marks the whole object with 0x2,
   * which refreshes all of them; unknown ids return false.
   */
  private boolean onChangeViewModel(PlayerSortHeaderVM paramPlayerSortHeaderVM, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    if (paramInt == 307)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    if (paramInt == 169)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    if (paramInt == 199)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    if (paramInt == 200)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    }
    if (paramInt == 45)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80L;
      }
      return true;
    }
    if (paramInt == 46)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same scheme for the header item with bits 0x200 to 0x100000. Some bits feed one view together:
   * 17 and 18 both fall under mask 0x260004 for the team header, 171 and 172 under 0x218004 for
   * the points header. Id 196 raises 0x1, the bit the player-type list uses, so it refreshes the
   * spinner.
   */
  private boolean onChangeHeaderItem(CreateTeamViewModel paramCreateTeamViewModel, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (paramInt == 196)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (paramInt == 193)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x200L;
      }
      return true;
    }
    if (paramInt == 197)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x400L;
      }
      return true;
    }
    if (paramInt == 303)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x800L;
      }
      return true;
    }
    if (paramInt == 314)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    if (paramInt == 305)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    if (paramInt == 315)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    if (paramInt == 171)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    if (paramInt == 172)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    if (paramInt == 17)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    if (paramInt == 18)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    if (paramInt == 234)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    if (paramInt == 207)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the flags under the lock, so a change arriving while views are updated sets
   * fresh bits for a later pass instead of being lost. Values are computed first and applied
   * afterwards, each step guarded by the same mask, so a view is written only when one of its
   * inputs changed.
   */
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // These defaults stand when a branch is skipped or a model is null; a skipped value is never
    // written, because the apply step tests the same mask as the compute step.
    int teamValueTextColor = 0;
    int dividerVisibility = View.VISIBLE;
    String viceCaptainName = null;
    boolean pointsArrowUp = false;
    String sortLabel = null;
    int pointsArrowVisibility = View.VISIBLE;
    int buttonTextColor = 0;
    Boolean pointsVisible = null;
    Boolean creditVisible = null;
    ObservableList<PlayerTypeVM> playerTypes = null;
    String contestName = null;
    int teamArrowVisibility = View.VISIBLE;
    Boolean playerVisible = null;
    boolean teamFull = false;
    Drawable teamArrowDrawable = null;
    boolean saveEnabled = false;
    Drawable buttonBackground = null;
    Drawable teamArrowDownDrawable = null;
    boolean teamArrowUp = false;
    int creditArrowVisibility = View.VISIBLE;
    int playerValueTextColor = 0;
    int playerNameVisibility = View.VISIBLE;
    PlayerSortHeaderVM.ArrowType pointsArrowType = null;
    String captainName = null;
    PlayerSortHeaderVM localPlayerSortHeaderVM = this.mViewModel;
    Boolean playerNameVisible = null;
    String teamName = null;
    int pointsValueTextColor = 0;
    PlayerSortHeaderVM.ArrowType teamArrowType = null;
    int creditHeaderTextColor = 0;
    String playerName = null;
    CreateTeamViewModel localCreateTeamViewModel = this.mHeaderItem;
    Drawable pointsArrowDrawable = null;
    int creditSortArrowVisibility = View.VISIBLE;
    String playerLabel = null;
    Boolean teamSelected = null;
    String headerText = null;
    String teamLabel = null;
    Drawable pointsArrowDownDrawable = null;
    // Example: the view model fires property 199, so l = 0x20. 0x2001FA & 0x20 and 0x200022 & 0x20
    // are nonzero and isPointsVisible is read; 0x20000A, 0x200012 and the other sub-masks give
    // zero, 0x3FFE05 & 0x20 is zero too, so only the points arrow visibility and the points value
    // color are written.
    if ((0x2001FAL & l) != 0L)
    {
      if ((0x200022L & l) != 0L)
      {
        if (localPlayerSortHeaderVM != null)
          pointsVisible = localPlayerSortHeaderVM.isPointsVisible();
        // safeUnbox turns a null Boolean into false, so a missing model or a null flag hides the
        // arrow and picks the second color.
        boolean pointsShown = ViewDataBinding.safeUnbox(pointsVisible);
        if ((0x200022L & l) != 0L)
        {
          // Bits from 0x400000 upward only record which side of a choice was taken; of these only
          // 0x100000000 and 0x1000000000000 are read later, to decide whether a downward drawable
          // has to be loaded.
          if (pointsShown)
            l = l | 0x8000000L | 0x200000000000L;
          else
            l = l | 0x4000000L | 0x100000000000L;
        }
        pointsArrowVisibility = pointsShown ? View.VISIBLE : View.GONE;
        // Both colors are resolved through the view being colored, and which one is used follows
        // pointsShown.
        pointsValueTextColor = pointsShown ? getColorFromResource(this.textPointsValue, 2131034300) : getColorFromResource(this.textPointsValue, 2131034299);
      }
      if ((0x20000AL & l) != 0L)
      {
        if (localPlayerSortHeaderVM != null)
          creditVisible = localPlayerSortHeaderVM.isCreditVisible();
        boolean creditShown = ViewDataBinding.safeUnbox(creditVisible);
        if ((0x20000AL & l) != 0L)
        {
          if (creditShown)
            l = l | 0x8000000000L | 0x800000000000L;
          else
            l = l | 0x4000000000L | 0x400000000000L;
        }
        // Credit visibility drives imageViewCreditArrowSort and the color of textCreditHeader.
        creditArrowVisibility = creditShown ? View.VISIBLE : View.GONE;
        creditHeaderTextColor = creditShown ? getColorFromResource(this.textCreditHeader, 2131034300) : getColorFromResource(this.textCreditHeader, 2131034299);
      }
      if ((0x200012L & l) != 0L)
      {
        if (localPlayerSortHeaderVM != null)
          playerVisible = localPlayerSortHeaderVM.isPlayerVisible();
        boolean playerShown = ViewDataBinding.safeUnbox(playerVisible);
        if ((0x200012L & l) != 0L)
        {
          if (playerShown)
            l = l | 0x20000000000L | 0x8000000000000L;
          else
            l = l | 0x10000000000L | 0x4000000000000L;
        }
        playerValueTextColor = playerShown ? getColorFromResource(this.textPlayerValue, 2131034300) : getColorFromResource(this.textPlayerValue, 2131034299);
        // Player visibility drives imageViewCreditSortArrow's visibility together with
        // textPlayerValue's color.
        creditSortArrowVisibility = playerShown ? View.VISIBLE : View.GONE;
      }
      if ((0x200042L & l) != 0L)
      {
        if (localPlayerSortHeaderVM != null)
          pointsArrowType = localPlayerSortHeaderVM.getPointsArrowType();
        // A null arrow type counts as not UP, which sets 0x1000000000000 and leads to the downward
        // drawable further on.
        pointsArrowUp = pointsArrowType == PlayerSortHeaderVM.ArrowType.UP;
        if ((0x200042L & l) != 0L)
        {
          if (pointsArrowUp)
            l |= 0x2000000000000L;
          else
            l |= 0x1000000000000L;
        }
      }
      if ((0x200102L & l) != 0L)
      {
        if (localPlayerSortHeaderVM != null)
          teamArrowType = localPlayerSortHeaderVM.getTeamArrowType();
        // Likewise a non-UP or null team arrow type sets 0x100000000, which the down-arrow step
        // below tests.
        teamArrowUp = teamArrowType == PlayerSortHeaderVM.ArrowType.UP;
        if ((0x200102L & l) != 0L)
        {
          if (teamArrowUp)
            l |= 0x200000000L;
          else
            l |= 0x100000000L;
        }
      }
      if ((0x200082L & l) != 0L)
      {
        if (localPlayerSortHeaderVM != null)
          teamSelected = localPlayerSortHeaderVM.isTeamSelected();
        // Team selection controls imageViewTeamSortArrow's visibility and textTeamValue's color; a
        // null value counts as not selected.
        boolean teamShown = ViewDataBinding.safeUnbox(teamSelected);
        if ((0x200082L & l) != 0L)
        {
          if (teamShown)
            l = l | 0x800000L | 0x80000000L;
          else
            l = l | 0x400000L | 0x40000000L;
        }
        teamValueTextColor = teamShown ? getColorFromResource(this.textTeamValue, 2131034300) : getColorFromResource(this.textTeamValue, 2131034299);
        teamArrowVisibility = teamShown ? View.VISIBLE : View.GONE;
      }
    }
    // Each header getter runs only when the header item is present and its own bit, the whole-item
    // bit 0x4 or the refresh bit is set; otherwise its value stays null or false.
    if ((0x3FFE05L & l) != 0L)
    {
      if (((0x260004L & l) != 0L) && (localCreateTeamViewModel != null))
      {
        viceCaptainName = localCreateTeamViewModel.getViceCaptainName();
        teamName = localCreateTeamViewModel.getTeamName();
      }
      if (((0x204004L & l) != 0L) && (localCreateTeamViewModel != null))
        sortLabel = localCreateTeamViewModel.getSortLabel();
      if ((0x200005L & l) != 0L)
      {
        if (localCreateTeamViewModel != null)
          playerTypes = localCreateTeamViewModel.getPlayerTypes();
        // Re-registering on every pass keeps slot 0 on the current list, so edits to its contents
        // reach onChangePlayerTypes; a null list clears the slot.
        updateRegistration(0, playerTypes);
      }
      if (((0x202004L & l) != 0L) && (localCreateTeamViewModel != null))
        contestName = localCreateTeamViewModel.getContestName();
      if ((0x280004L & l) != 0L)
      {
        if (localCreateTeamViewModel != null)
          teamFull = localCreateTeamViewModel.isTeamFull();
        if ((0x280004L & l) != 0L)
        {
          if (teamFull)
            l = l | 0x20000000L | 0x800000000L;
          else
            l = l | 0x10000000L | 0x400000000L;
        }
        // teamFull chooses white text on green_next_box, otherwise a second color on
        // grey_hollow_box; background and text color are applied together at the 0x280004 step.
        buttonTextColor = teamFull ? getColorFromResource(this.buttonPlayerSort, android.R.color.white) : getColorFromResource(this.buttonPlayerSort, 2131034325);
        buttonBackground = teamFull ? getDrawableFromResource(this.buttonPlayerSort, R.drawable.green_next_box) : getDrawableFromResource(this.buttonPlayerSort, R.drawable.grey_hollow_box);
      }
      if ((0x300004L & l) != 0L)
      {
        if (localCreateTeamViewModel != null)
          saveEnabled = localCreateTeamViewModel.isSaveEnabled();
        if ((0x300004L & l) != 0L)
        {
          if (saveEnabled)
            l |= 0x2000000L;
          else
            l |= 0x1000000L;
        }
        // When saving is not enabled, layoutDivider gets GONE and takes no space.
        dividerVisibility = saveEnabled ? View.VISIBLE : View.GONE;
      }
      if (((0x218004L & l) != 0L) && (localCreateTeamViewModel != null))
      {
        captainName = localCreateTeamViewModel.getCaptainName();
        headerText = localCreateTeamViewModel.getHeaderText();
      }
      if ((0x200404L & l) != 0L)
      {
        // The getShowProgress result decides whether textPlayerName is shown; null counts as
        // hidden.
        if (localCreateTeamViewModel != null)
          playerNameVisible = localCreateTeamViewModel.getShowProgress();
        boolean playerNameShown = ViewDataBinding.safeUnbox(playerNameVisible);
        if ((0x200404L & l) != 0L)
        {
          if (playerNameShown)
            l |= 0x80000000000L;
          else
            l |= 0x40000000000L;
        }
        playerNameVisibility = playerNameShown ? View.VISIBLE : View.GONE;
      }
      if (((0x200204L & l) != 0L) && (localCreateTeamViewModel != null))
        playerName = localCreateTeamViewModel.getTitle();
      if (((0x200804L & l) != 0L) && (localCreateTeamViewModel != null))
        playerLabel = localCreateTeamViewModel.getRoundTitle();
      if (((0x201004L & l) != 0L) && (localCreateTeamViewModel != null))
        teamLabel = localCreateTeamViewModel.getFilterText();
    }
    // Reached only when the team arrow is not UP; either outcome of the DOWN test loads
    // ic_arrow_downward_blue, so any other type, null included, gets the downward image.
    if ((0x100000000L & l) != 0L)
    {
      boolean teamArrowDown = teamArrowType == PlayerSortHeaderVM.ArrowType.DOWN;
      if ((0x100000000L & l) != 0L)
      {
        if (teamArrowDown)
          l |= 0x2000000000L;
        else
          l |= 0x1000000000L;
      }
      teamArrowDownDrawable = teamArrowDown ? getDrawableFromResource(this.imageViewTeamSortArrow, R.drawable.ic_arrow_downward_blue)
          : getDrawableFromResource(this.imageViewTeamSortArrow, R.drawable.ic_arrow_downward_blue);
    }
    // Same step for the points arrow, gated by the bit set when pointsArrowType is not UP.
    if ((0x1000000000000L & l) != 0L)
    {
      boolean pointsArrowDown = pointsArrowType == PlayerSortHeaderVM.ArrowType.DOWN;
      if ((0x1000000000000L & l) != 0L)
      {
        if (pointsArrowDown)
          l |= 0x20000000000000L;
        else
          l |= 0x10000000000000L;
      }
      pointsArrowDownDrawable = pointsArrowDown ? getDrawableFromResource(this.imageViewPointsSortArrow, R.drawable.ic_arrow_downward_blue)
          : getDrawableFromResource(this.imageViewPointsSortArrow, R.drawable.ic_arrow_downward_blue);
    }
    // Picks the final team arrow: upward for UP, otherwise the drawable from the step above, which
    // must already have run.
    if ((0x200102L & l) != 0L)
      teamArrowDrawable = teamArrowUp ? getDrawableFromResource(this.imageViewTeamSortArrow, R.drawable.ic_arrow_upward_blue) : teamArrowDownDrawable;
    if ((0x200042L & l) != 0L)
      pointsArrowDrawable = pointsArrowUp ? getDrawableFromResource(this.imageViewPointsSortArrow, R.drawable.ic_arrow_upward_blue) : pointsArrowDownDrawable;
    // Combines the vice captain name and team name with one color resource; a change to either, a
    // new header item or a full refresh reruns it.
    if ((l & 0x260004L) != 0L)
      StyledTextAdapter.setStyledText(this.textTeamHeader, viceCaptainName, teamName, getColorFromResource(this.textTeamHeader, 2131034324));
    // Combines header text and captain name the same way under mask 0x218004.
    if ((l & 0x218004L) != 0L)
      StyledTextAdapter.setStyledText(this.textPointsHeader, headerText, captainName, getColorFromResource(this.textPointsHeader, 2131034324));
    // Attached only on a full refresh, since the listener objects never change: layoutTeamSort to
    // 4, buttonPlayerSort to 6, layoutCreditSort to 5, layoutPointsSortClick to 2,
    // layoutTeamSortClick to 3, layoutCreditSortClick to 1.
    if ((l & 0x200000L) != 0L)
    {
      this.layoutTeamSort.setOnClickListener(this.mCallbackCredit);
      this.buttonPlayerSort.setOnClickListener(this.mCallbackHeaderTwo);
      this.layoutCreditSort.setOnClickListener(this.mCallbackHeaderOne);
      this.layoutPointsSortClick.setOnClickListener(this.mCallbackPlayer);
      this.layoutTeamSortClick.setOnClickListener(this.mCallbackPoints);
      this.layoutCreditSortClick.setOnClickListener(this.mCallbackTeam);
    }
    if ((l & 0x200082L) != 0L)
    {
      // This arrow's visibility and image use different masks, so a change to team selection alone
      // does not reload the drawable.
      this.imageViewTeamSortArrow.setVisibility(teamArrowVisibility);
      this.textTeamValue.setTextColor(teamValueTextColor);
    }
    if ((l & 0x200102L) != 0L)
      ImageLoader.setImageSafely(this.imageViewTeamSortArrow, teamArrowDrawable);
    if ((l & 0x20000AL) != 0L)
    {
      this.textCreditHeader.setTextColor(creditHeaderTextColor);
      this.imageViewCreditArrowSort.setVisibility(creditArrowVisibility);
    }
    // textPlayerName's text (bit 0x200) and visibility (bit 0x400) update separately.
    if ((l & 0x200204L) != 0L)
      TextBindings.setTextIfChanged(this.textPlayerName, playerName);
    if ((l & 0x200404L) != 0L)
      this.textPlayerName.setVisibility(playerNameVisibility);
    if ((l & 0x201004L) != 0L)
      TextBindings.setTextIfChanged(this.textSortTeamLabel, teamLabel);
    if ((l & 0x204004L) != 0L)
      TextBindings.setTextIfChanged(this.textSortCreditLabel, sortLabel);
    if ((l & 0x280004L) != 0L)
    {
      // Background and text color change together so the button never shows a mixed style.
      ViewBindings.setBackground(this.buttonPlayerSort, buttonBackground);
      this.buttonPlayerSort.setTextColor(buttonTextColor);
    }
    if ((l & 0x300004L) != 0L)
      this.layoutDivider.setVisibility(dividerVisibility);
    if ((l & 0x200012L) != 0L)
    {
      this.imageViewCreditSortArrow.setVisibility(creditSortArrowVisibility);
      this.textPlayerValue.setTextColor(playerValueTextColor);
    }
    // Hands the list, possibly null, to PlayerTypeLayout.setPlayerTypes whenever bit 0x1, 0x4 or
    // the refresh bit is set.
    if ((l & 0x200005L) != 0L)
      PlayerTypeLayout.setPlayerTypes(this.spinnerPlayerType, playerTypes);
    if ((l & 0x200022L) != 0L)
    {
      this.imageViewPointsSortArrow.setVisibility(pointsArrowVisibility);
      this.textPointsValue.setTextColor(pointsValueTextColor);
    }
    // Same pairing for the points arrow: visibility above under 0x200022, image here under
    // 0x200042.
    if ((l & 0x200042L) != 0L)
      ImageLoader.setImageSafely(this.imageViewPointsSortArrow, pointsArrowDrawable);
    if ((l & 0x200804L) != 0L)
      TextBindings.setTextIfChanged(this.textSortPlayerLabel, playerLabel);
    // textSortCreditValue shows the contest name, keyed by bit 0x2000.
    if ((l & 0x202004L) != 0L)
      TextBindings.setTextIfChanged(this.textSortCreditValue, contestName);
  }

  /**
   * Receives the position number from a PositionClickListener. Positions 1 to 4 report TEAM,
   * PLAYER, POINT or CREDIT to the view model's sort listener; 5 calls onConfirm and 6 calls
   * onClear on the header item's player listener. Each case reads the model and listener at click
   * time and does nothing if either is null; unknown positions are ignored.
   */
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    switch (paramInt)
    {
    default:
      break;
    case 1:
    {
      PlayerSortHeaderVM localPlayerSortHeaderVM = this.mViewModel;
      if (localPlayerSortHeaderVM != null)
      {
        SortHeaderListener localSortListener = localPlayerSortHeaderVM.getSortListener();
        if (localSortListener != null)
          localSortListener.onSortHeaderSelected(PlayerSortHeaderType.TEAM);
      }
      break;
    }
    case 2:
    {
      PlayerSortHeaderVM localPlayerSortHeaderVM = this.mViewModel;
      if (localPlayerSortHeaderVM != null)
      {
        SortHeaderListener localSortListener = localPlayerSortHeaderVM.getSortListener();
        if (localSortListener != null)
          localSortListener.onSortHeaderSelected(PlayerSortHeaderType.PLAYER);
      }
      break;
    }
    case 3:
    {
      PlayerSortHeaderVM localPlayerSortHeaderVM = this.mViewModel;
      if (localPlayerSortHeaderVM != null)
      {
        SortHeaderListener localSortListener = localPlayerSortHeaderVM.getSortListener();
        if (localSortListener != null)
          localSortListener.onSortHeaderSelected(PlayerSortHeaderType.POINT);
      }
      break;
    }
    case 4:
    {
      PlayerSortHeaderVM localPlayerSortHeaderVM = this.mViewModel;
      if (localPlayerSortHeaderVM != null)
      {
        SortHeaderListener localSortListener = localPlayerSortHeaderVM.getSortListener();
        if (localSortListener != null)
          localSortListener.onSortHeaderSelected(PlayerSortHeaderType.CREDIT);
      }
      break;
    }
    case 5:
    {
      // Header actions go through the header item, so they still work when no view model is set.
      CreateTeamViewModel localCreateTeamViewModel = this.mHeaderItem;
      if (localCreateTeamViewModel != null)
      {
        PlayerActionListener localPlayerActionListener = localCreateTeamViewModel.getPlayerListener();
        if (localPlayerActionListener != null)
          localPlayerActionListener.onConfirm();
      }
      break;
    }
    case 6:
    {
      CreateTeamViewModel localCreateTeamViewModel = this.mHeaderItem;
      if (localCreateTeamViewModel != null)
      {
        PlayerActionListener localPlayerActionListener = localCreateTeamViewModel.getPlayerListener();
        if (localPlayerActionListener != null)
          localPlayerActionListener.onClear();
      }
      break;
    }
    }
  }
}
