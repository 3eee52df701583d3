/*
 * Binds a four-column sort header (team, player, point, credit) to a PlayerSortHeaderVM.
 * setViewModel registers the model as observable slot 0, so its property notifications reach
 * onChangeViewModel, which turns each property id into a dirty bit. executeBindings clears those
 * bits and, per column, sets arrow visibility and text color from a visible flag; the point and
 * credit columns also choose an up or down arrow drawable from an ArrowType. Taps on the four
 * containers come back through PositionClickListener ids 1 to 4 into onItemClick, which tells the
 * model's sort listener which column was picked.
 */
package app.databinding;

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
import com.app.dream11Pro.R;

/**
 * Implements OnItemClickCallback so the four PositionClickListeners made in the constructor can
 * report taps here by source id.
 */
public class PlayerSortHeaderBinding2 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final RelativeLayout creditContainer;

  @NonNull
  public final ImageView creditArrow;

  @NonNull
  public final RelativeTimeTextView teamText;

  @NonNull
  public final ImageView playerArrow;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final ImageView pointArrow;

  @NonNull
  public final RelativeLayout pointContainer;

  @NonNull
  public final RelativeLayout teamContainer;

  @NonNull
  public final ImageView teamArrow;

  @NonNull
  public final RelativeTimeTextView pointText;

  @NonNull
  public final RelativeTimeTextView creditText;

  @NonNull
  public final RelativeTimeTextView playerText;

  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;


    /**
     * Kept in a field as well as registered, so executeBindings and onItemClick both read
     * whichever model was set last.
     */
    @Nullable
  private PlayerSortHeaderVM mviewModel;
  // Bits 0x1-0x40 mark view model properties as changed; 0x80 rebinds everything
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The 1 given to super reserves the single observable slot that setViewModel uses as index 0; 13
   * tagged views are mapped by index, and the callback ids set here must match the cases of
   * onItemClick.
   */
  public PlayerSortHeaderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.creditContainer = (RelativeLayout) bindings[10];
    this.creditContainer.setTag(null);
    this.creditArrow = (ImageView) bindings[12];
    this.creditArrow.setTag(null);
    this.teamText = (RelativeTimeTextView) bindings[2];
    this.teamText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.playerArrow = (ImageView) bindings[6];
    this.playerArrow.setTag(null);
    this.playerContainer = (RelativeLayout) bindings[4];
    this.playerContainer.setTag(null);
    this.pointArrow = (ImageView) bindings[9];
    this.pointArrow.setTag(null);
    this.pointContainer = (RelativeLayout) bindings[7];
    this.pointContainer.setTag(null);
    this.teamContainer = (RelativeLayout) bindings[1];
    this.teamContainer.setTag(null);
    this.teamArrow = (ImageView) bindings[3];
    this.teamArrow.setTag(null);
    this.pointText = (RelativeTimeTextView) bindings[8];
    this.pointText.setTag(null);
    this.creditText = (RelativeTimeTextView) bindings[11];
    this.creditText.setTag(null);
    this.playerText = (RelativeTimeTextView) bindings[5];
    this.playerText.setTag(null);
    setRootTag(root);
    // Source ids map to columns in onItemClick: 1 team, 2 player, 3 point, 4
    // credit.
    this.mCallback12 = new PositionClickListener(this, 2);
    this.mCallback13 = new PositionClickListener(this, 3);
    this.mCallback14 = new PositionClickListener(this, 4);
    this.mCallback11 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  /**
   * 0x80 lies inside every mask tested in executeBindings (0xff, 0x91, 0x89, 0xc1, 0x83, 0x85,
   * 0xa1, 0x80), so the next pass recomputes all four columns and attaches the click listeners.
   */
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * Stays true until executeBindings zeroes the flags at the start of a pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only id 190 is accepted and stored as the view model; any other id returns false, and a value
   * of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (190 == variableId) {
          setViewModel((PlayerSortHeaderVM) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * updateRegistration moves slot 0 from the old model to the new one before the field is
   * replaced, so notifications from a replaced model stop reaching onFieldChange; bit 0x1 is
   * inside every column mask, so a new model refreshes every column.
   */
  public void setViewModel(@Nullable PlayerSortHeaderVM ViewModel) {
    updateRegistration(0, ViewModel);
    this.mviewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }
    /**
     * Slot 0 is the only registered field; a true result from the handler below makes the
     * framework schedule a rebind.
     */
    @Override
  public boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PlayerSortHeaderVM) object, fieldId);
    }
    return false;
  }
  /**
   * Each property id sets one bit that is read only by its own column's mask: 307 sets 0x2 (mask
   * 0x83, team), 169 sets 0x4 (0x85, player), 199 sets 0x8 (0x89, point visibility), 200 sets 0x10
   * (0x91, point arrow), 45 sets 0x20 (0xa1, credit visibility) and 46 sets 0x40 (0xc1, credit
   * arrow); id 0 sets 0x1, which every mask includes, and unknown ids return false and cause no
   * rebind.
   */
  private boolean onChangeViewModel(PlayerSortHeaderVM ViewModel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    else if (fieldId == 307) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
    }
    else if (fieldId == 169) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
    }
    else if (fieldId == 199) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
    }
    else if (fieldId == 200) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
    }
    else if (fieldId == 45) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        return true;
    }
    else if (fieldId == 46) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        return true;
    }
  return false;
  }

  /**
   * Every column is computed and later written under a mask made of its own property bit plus 0x1
   * (new model) and 0x80 (full rebind); for example, a change to property 199 sets 0x8, so only
   * the 0x89 blocks run and only the point arrow's visibility and the point text color are
   * updated.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
          int creditTextColor = 0;
          int pointArrowUp = 0;
          int creditArrowUp = 0;
          int teamArrowVisibility = View.VISIBLE;
          int pointArrowVisibility = View.VISIBLE;
          int playerTextColor = 0;
          PlayerSortHeaderVM.ArrowType pointArrowType = null;
          Boolean pointArrowVisible = null;
          PlayerSortHeaderVM viewModel = mviewModel;
          int pointTextColor = 0;
          PlayerSortHeaderVM.ArrowType creditArrowType = null;
          Boolean teamArrowVisible = null;
          int teamTextColor = 0;
          Drawable pointArrowDrawable = null;
          int creditArrowVisibility = View.VISIBLE;
          int playerArrowVisibility = View.VISIBLE;
          Boolean playerArrowVisible = null;
          Drawable creditArrowDrawable = null;
          Boolean creditArrowVisible = null;
          Drawable creditArrowDownDrawable = null;
          Drawable pointArrowDownDrawable = null;

          // Only bits up to 0x80 survive the copy from mDirtyFlags, so this test passes whenever
          // anything at all is dirty.
          if ((dirtyFlags & 0xffL) != 0) {

                    // With a null model pointArrowType stays null, which is not UP, so the down
                    // path below is taken.
                    if ((dirtyFlags & 0x91L) != 0) {
                        if (viewModel != null) {
                            pointArrowType = viewModel.getPointArrowType();
                        }
                        if (pointArrowType == PlayerSortHeaderVM.ArrowType.UP) {
                            pointArrowUp = 1;
                        } else {
                            pointArrowUp = 0;
                        }
                        if ((dirtyFlags & 0x91L) != 0) {
                            if (pointArrowUp != 0) {
                                dirtyFlags |= 0x200000L;
                            } else {
                                dirtyFlags |= 0x100000L;
                            }
                        }
                    }

                    if ((dirtyFlags & 0x89L) != 0) {
                        // With a null model the null local is unboxed to false, hiding the arrow;
                        // the visible flag picks one of two color resources and the same choice is
                        // made in all four columns.
                        boolean pointArrowShown = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isPointArrowVisible() : pointArrowVisible);
                        if ((dirtyFlags & 0x89L) != 0) {
                            if (pointArrowShown) {
                                dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                            } else {
                                dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                            }
                        }
                        pointArrowVisibility = pointArrowShown ? View.VISIBLE : View.GONE;
                        pointTextColor = pointArrowShown ? getColorFromResource(pointText, 2131034300) : getColorFromResource(pointText, 2131034299);
                    }

                    // Same rule as the point arrow: a null model or a type other than UP sends the
                    // credit column down the down-arrow path.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            creditArrowType = viewModel.getCreditArrowType();
                        }
                        if (creditArrowType == PlayerSortHeaderVM.ArrowType.UP) {
                            creditArrowUp = 1;
                        } else {
                            creditArrowUp = 0;
                        }
                        if ((dirtyFlags & 0xc1L) != 0) {
                            if (creditArrowUp != 0) {
                                dirtyFlags |= 0x8000000L;
                            } else {
                                dirtyFlags |= 0x4000000L;
                            }
                        }
                    }

                    // The team column has only visibility and text color; it gets no arrow
                    // drawable from a type.
                    if ((dirtyFlags & 0x83L) != 0) {
                        boolean teamArrowShown = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isTeamArrowVisible() : teamArrowVisible);
                        if ((dirtyFlags & 0x83L) != 0) {
                            if (teamArrowShown) {
                                dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                            } else {
                                dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
                            }
                        }
                        teamArrowVisibility = teamArrowShown ? View.VISIBLE : View.GONE;
                        teamTextColor = teamArrowShown ? getColorFromResource(teamText, 2131034300) : getColorFromResource(teamText, 2131034299);
                    }

                    // The player column follows the team column's rule: visibility and text color
                    // from its visible flag, with no arrow type.
                    if ((dirtyFlags & 0x85L) != 0) {
                        boolean playerArrowShown = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isPlayerArrowVisible() : playerArrowVisible);
                        if ((dirtyFlags & 0x85L) != 0) {
                            if (playerArrowShown) {
                                dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L;
                            } else {
                                dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
                            }
                        }
                        playerTextColor = playerArrowShown ? getColorFromResource(playerText, 2131034300) : getColorFromResource(playerText, 2131034299);
                        playerArrowVisibility = playerArrowShown ? View.VISIBLE : View.GONE;
                    }

                    // A null model unboxes to false here too, so the credit arrow is hidden and
                    // its text takes the second color.
                    if ((dirtyFlags & 0xa1L) != 0) {
                        boolean creditArrowShown = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isCreditArrowVisible() : creditArrowVisible);
                        if ((dirtyFlags & 0xa1L) != 0) {
                            if (creditArrowShown) {
                                dirtyFlags = dirtyFlags | 0x200L | 0x800000L;
                            } else {
                                dirtyFlags = dirtyFlags | 0x100L | 0x400000L;
                            }
                        }
                        creditTextColor = creditArrowShown ? getColorFromResource(creditText, 2131034300) : getColorFromResource(creditText, 2131034299);
                        creditArrowVisibility = creditArrowShown ? View.VISIBLE : View.GONE;
                    }
          }
          // Bit 0x4000000 is set above only when the credit type was read and was not UP, so the
          // down drawable is fetched only then; either branch ends with the downward arrow, so any
          // type other than UP, null included, shows it.
          if ((dirtyFlags & 0x4000000L) != 0) {
                    int creditArrowDown;
                    if (creditArrowType == PlayerSortHeaderVM.ArrowType.DOWN) {
                        creditArrowDown = 1;
                    } else {
                        creditArrowDown = 0;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        if (creditArrowDown != 0) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    creditArrowDownDrawable = creditArrowDown != 0 ? getDrawableFromResource(creditArrow, R.drawable.ic_arrow_downward_blue) : getDrawableFromResource(creditArrow, R.drawable.ic_arrow_downward_blue);
          }
          // Mirrors the credit case: bit 0x100000 marks a point type that was not UP, and that
          // path always yields the downward arrow drawable.
          if ((dirtyFlags & 0x100000L) != 0) {
                    int pointArrowDown;
                    if (pointArrowType == PlayerSortHeaderVM.ArrowType.DOWN) {
                        pointArrowDown = 1;
                    } else {
                        pointArrowDown = 0;
                    }
                    if ((dirtyFlags & 0x100000L) != 0) {
                        if (pointArrowDown != 0) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    pointArrowDownDrawable = pointArrowDown != 0 ? getDrawableFromResource(pointArrow, R.drawable.ic_arrow_downward_blue) : getDrawableFromResource(pointArrow, R.drawable.ic_arrow_downward_blue);
          }
          // This must run after the block above, since a non-UP type reads pointArrowDownDrawable;
          // a DOWN type gives pointArrowUp 0, which sets 0x100000, loads the down drawable and
          // puts it here.
          if ((dirtyFlags & 0x91L) != 0) {
                    pointArrowDrawable = pointArrowUp != 0 ? getDrawableFromResource(pointArrow, R.drawable.ic_arrow_upward_blue) : pointArrowDownDrawable;
          }
          // Same order rule for credit: the upward drawable for UP, otherwise the down drawable
          // filled in by the 0x4000000 block.
          if ((dirtyFlags & 0xc1L) != 0) {
                    creditArrowDrawable = creditArrowUp != 0 ? getDrawableFromResource(creditArrow, R.drawable.ic_arrow_upward_blue) : creditArrowDownDrawable;
          }
          // Only a full rebind sets 0x80, so the four listeners are attached once and stay in
          // place across property updates.
          if ((dirtyFlags & 0x80L) != 0) {
              this.creditContainer.setOnClickListener(mCallback14);
              this.playerContainer.setOnClickListener(mCallback12);
              this.pointContainer.setOnClickListener(mCallback13);
              this.teamContainer.setOnClickListener(mCallback11);
          }
          // Writes use the same masks as the computations, so a view is touched only when its
          // values were recomputed; the defaults of 0 color and VISIBLE are never written by
          // themselves.
          if ((dirtyFlags & 0xa1L) != 0) {
              this.creditArrow.setVisibility(creditArrowVisibility);
              this.creditText.setTextColor(creditTextColor);
          }
          if ((dirtyFlags & 0xc1L) != 0) {
              ImageBindingAdapter.setImage(this.creditArrow, creditArrowDrawable);
          }
          if ((dirtyFlags & 0x83L) != 0) {
              this.teamText.setTextColor(teamTextColor);
              this.teamArrow.setVisibility(teamArrowVisibility);
          }
          if ((dirtyFlags & 0x85L) != 0) {
              this.playerArrow.setVisibility(playerArrowVisibility);
              this.playerText.setTextColor(playerTextColor);
          }
          if ((dirtyFlags & 0x89L) != 0) {
              this.pointArrow.setVisibility(pointArrowVisibility);
              this.pointText.setTextColor(pointTextColor);
          }
          if ((dirtyFlags & 0x91L) != 0) {
              ImageBindingAdapter.setImage(this.pointArrow, pointArrowDrawable);
          }
  }

  /**
   * Source ids 1 to 4 map to TEAM, PLAYER, POINT and CREDIT; each case reads mviewModel into a
   * local and does nothing when the model or its sort listener is null, and any other id is
   * ignored.
   */
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        PlayerSortHeaderVM viewModel = mviewModel;
        if (viewModel != null) {
            SortHeaderListener listener = viewModel.getSortListener();
            if (listener != null) {
                listener.onSortHeaderSelected(PlayerSortHeaderType.PLAYER);
            }
        }
        break;
      }
      case 3: {
        PlayerSortHeaderVM viewModel = mviewModel;
        if (viewModel != null) {
            SortHeaderListener listener = viewModel.getSortListener();
            if (listener != null) {
                listener.onSortHeaderSelected(PlayerSortHeaderType.POINT);
            }
        }
        break;
      }
      case 4: {
        PlayerSortHeaderVM viewModel = mviewModel;
        if (viewModel != null) {
            SortHeaderListener listener = viewModel.getSortListener();
            if (listener != null) {
                listener.onSortHeaderSelected(PlayerSortHeaderType.CREDIT);
            }
        }
        break;
      }
      case 1: {
        PlayerSortHeaderVM viewModel = mviewModel;
        if (viewModel != null) {
            SortHeaderListener listener = viewModel.getSortListener();
            if (listener != null) {
                listener.onSortHeaderSelected(PlayerSortHeaderType.TEAM);
            }
        }
        break;
      }
      default:
        break;
    }
  }
}
