/*
 * Data binding for a lineup player row. It shows a player view model's image, name, squad, type,
 * lineup status, points and price, and sends clicks to a handler. Setters and observed field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose mask matches. The row tap and the image tap both
 * go through PositionClickListener into onItemClick, and edits to the squad text flow back into
 * the player through the inverse listener.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;
import com.app.dream11Pro.R;

public class LineupPlayerBinding extends ViewDataBinding implements
    PositionClickListener.OnItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with this id is mapped by id to index 10, the divider.
    sViewsWithIds.put(2131232382, 10);
  }

  @Nullable
  private PlayerActionListener2 handler;
  @NonNull
  public final BorderedView includeLayout;
  // writes edits of the squad name back into the player
  private InverseBindingListener textChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextBindings.getTextString(nameView);
      PlayerViewModel2 player = LineupPlayerBinding.this.player;
      if (player != null) {
        player.setSquadName(callbackArg);
      }
    }
  };
  /**
   * Bits: 0x1 means the player was replaced or all its fields changed, 0x2 the handler, 0x4 and
   * 0x40 field 188, 0x8 field 58, 0x10 field 176, 0x20 field 251, and 0x80 a full refresh; 0x100
   * to 0x800 are set only inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final View dividerView;
  @NonNull
  private final LineupStatusView statusView;
  @NonNull
  private final LinearLayout container;
  @NonNull
  public final RelativeTimeTextView pointsView;
  @NonNull
  private final RelativeTimeTextView scoreView;
  @Nullable
  private PlayerViewModel2 player;
  @NonNull
  private final RelativeTimeTextView detailView;
  @NonNull
  private final LinearLayout innerContainer;
  @NonNull
  private final RelativeTimeTextView titleView;
  @Nullable
  private final View.OnClickListener secondClickListener;
  @Nullable
  private final View.OnClickListener firstClickListener;
  @NonNull
  private final RelativeTimeTextView nameView;

  public LineupPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observable slots; slot 0 holds the player and is registered in
    // setPlayer.
    super(bindingComponent, root, 1);
    // Eleven views are mapped to indexes 0 to 10. Views 0 to 9 have their tags cleared, but the
    // divider at 10, which is mapped by id through sViewsWithIds, does not.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.includeLayout = (BorderedView) bindings[1];
    this.includeLayout.setTag(null);
    this.iconView = (ImageView) bindings[7];
    this.iconView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.innerContainer = (LinearLayout) bindings[2];
    this.innerContainer.setTag(null);
    this.titleView = (RelativeTimeTextView) bindings[3];
    this.titleView.setTag(null);
    this.nameView = (RelativeTimeTextView) bindings[4];
    this.nameView.setTag(null);
    this.detailView = (RelativeTimeTextView) bindings[5];
    this.detailView.setTag(null);
    this.statusView = (LineupStatusView) bindings[6];
    this.statusView.setTag(null);
    this.scoreView = (RelativeTimeTextView) bindings[8];
    this.scoreView.setTag(null);
    this.pointsView = (RelativeTimeTextView) bindings[9];
    this.pointsView.setTag(null);
    this.dividerView = (View) bindings[10];
    setRootTag(root);
    // listeners
    this.firstClickListener = new PositionClickListener(this, 1);
    this.secondClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a full refresh replaces any pending bits; every mask in
      // executeBindings includes 0x80.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 143 and 168 select the handler and the player; any other id returns false.
    if (143 == variableId) {
      setHandler((PlayerActionListener2) variable);
    } else if (168 == variableId) {
      setPlayer((PlayerViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * This sets only 0x2, which no mask in executeBindings includes, so no view is rewritten;
   * onItemClick reads the field when the click happens.
   */
  public void setHandler(@Nullable PlayerActionListener2 handler) {
    this.handler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  public void setPlayer(@Nullable PlayerViewModel2 player) {
    // Moves the slot-0 observer from the old player to the new one, so the new player's field
    // changes arrive in onFieldChange with local id 0.
    updateRegistration(0, player);
    this.player = player;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onPlayerChanged((PlayerViewModel2) object, fieldId);
    }
    return false;
  }

  private boolean onPlayerChanged(PlayerViewModel2 oldPlayerModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 188) {
      synchronized (this) {
        mDirtyFlags |= 0x44L;
      }
      return true;
    } else if (fieldId == 58) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 176) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 251) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are read and reset under the lock, so bits set by a change that arrives
      // mid-rebind wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    boolean selected = false;
    String stringValueOfPlayerPrice = null;
    boolean selectedForIcon = false;
    double playerPrice = 0.0;
    Drawable addRemoveIconDrawable = null;
    int colorFromResourceColor = 0;
    String formattedPoints = null;
    float alpha = 0.0f;
    String squadName = null;
    ShmeCreateTeamQuery.LineupStatus lineupStatus = null;
    String playerType1 = null;
    String playerType = null;
    String displayName = null;
    String imageUrl = null;
    PlayerViewModel2 player = this.player;

    // Mask 0xfd leaves out only 0x2, so a change to the handler alone computes nothing.
    if ((dirtyFlags & 0xfdL) != 0) {
      if ((dirtyFlags & 0x85L) != 0) {
        if (player != null) {
          selected = player.isSelected();
        }
        if ((dirtyFlags & 0x85L) != 0) {
          if (selected) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        // Selected rows use the first colour resource and other rows the second; the colour
        // becomes a drawable background further down.
        colorFromResourceColor = selected
            ? getColorFromResource(container, 2131034454)
            : getColorFromResource(container, 2131034491);
      }
      if ((dirtyFlags & 0xc1L) != 0) {
        if (player != null) {
          selectedForIcon = player.isSelected();
        }
        if ((dirtyFlags & 0xc1L) != 0) {
          if (selectedForIcon) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        // Selected players show the remove icon and other players the add icon.
        addRemoveIconDrawable = selectedForIcon
            ? getDrawableFromResource(this.iconView, R.drawable.ic_create_team_remove)
            : getDrawableFromResource(this.iconView, R.drawable.ic_create_team_add);
      }
      if ((dirtyFlags & 0x81L) != 0) {
        if (player != null) {
          playerPrice = player.getPlayerPrice();
          formattedPoints = player.getFormattedPoints();
          squadName = player.getSquadName();
          lineupStatus = player.getLineupStatus();
          playerType = player.getPlayerType();
        }
        // With a null player the price stays 0.0 and prints as "0.0"; a price of 8.5 prints as
        // "8.5".
        stringValueOfPlayerPrice = String.valueOf(playerPrice);
        // By string concatenation a type X becomes "  -  X", and a null type becomes "  -  null".
        playerType1 = "  -  " + playerType;
      }
      if ((dirtyFlags & 0x89L) != 0 && player != null) {
        alpha = player.getAlpha();
      }
      if ((dirtyFlags & 0xa1L) != 0 && player != null) {
        displayName = player.getDisplayName();
      }
      if ((dirtyFlags & 0x91L) != 0 && player != null) {
        imageUrl = player.getPlayerImageUrl();
      }
    }

    // Alpha follows field 58 and is applied only on API 11 or newer; it dims the image, icon,
    // inner block, score and price together.
    if ((dirtyFlags & 0x89L) != 0 && getBuildSdkInt() >= 11) {
      this.includeLayout.setAlpha(alpha);
      this.iconView.setAlpha(alpha);
      this.innerContainer.setAlpha(alpha);
      this.scoreView.setAlpha(alpha);
      this.pointsView.setAlpha(alpha);
    }
    // Bit 0x80 is set only by invalidateAll, including the call in the constructor. So the click
    // listeners, the zero border width and the text watcher are attached once per full refresh,
    // not on every change.
    if ((dirtyFlags & 0x80L) != 0) {
      this.includeLayout.setOnClickListener(secondClickListener);
      BorderedView.applyBorderWidth(this.includeLayout, 0);
      this.container.setOnClickListener(firstClickListener);
      TextBindings.bindTextWatcher(this.nameView, null, null, null, textChangeListener);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      // Loads the player's image URL into the bordered view and passes the default drawable as the
      // fallback.
      ImageLoader.loadImageOrFallback(this.includeLayout, imageUrl, getDrawableFromResource(includeLayout, R.drawable.default_copy), null);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      ImageBindingAdapter.setImage(this.iconView, addRemoveIconDrawable);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      ViewBindings.setBackground(this.container, ViewBindings.convertColorToDrawable(colorFromResourceColor));
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      TextBindings.setTextIfChanged(this.titleView, displayName);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      TextBindings.setTextIfChanged(this.nameView, squadName);
      TextBindings.setTextIfChanged(this.detailView, playerType1);
      LineupStatusView.setLineupStatus(this.statusView, lineupStatus);
      TextBindings.setTextIfChanged(this.scoreView, formattedPoints);
      // The price text goes to pointsView and the formatted points go to scoreView.
      TextBindings.setTextIfChanged(this.pointsView, stringValueOfPlayerPrice);
    }
  }

  @Override
  public final void onItemClick(int __internalId, View view) {
    // Handler and player are read at click time, so the latest setter values are used. A null
    // handler makes the tap do nothing, but a null player is still passed on.
    switch(__internalId) {
      case 2: {

        PlayerActionListener2 handler = this.handler;
        PlayerViewModel2 player = this.player;
        if ((handler != null)) {
          handler.onPlayerRemoved(player);
        }
        break;
      }
      case 1: {

        PlayerActionListener2 handler = this.handler;
        PlayerViewModel2 player = this.player;
        if ((handler != null)) {
          handler.onPlayerSelected(player);
        }
        break;
      }
    }
  }
}
