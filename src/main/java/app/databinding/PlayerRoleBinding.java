/*
 * Data binding for a player row with a role selector. It shows a player view model's image, name,
 * squad, type and points. It also feeds the player, its selected role, the role list and a
 * special-player handler into a PlayerRoleSelectorView. Two observable slots are watched: slot 0
 * for the selected role and slot 1 for the player. Their changes, like the three setters, set
 * dirty bits that executeBindings applies by mask. A tap on the bordered image goes to the
 * special-player handler.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

import java.util.ArrayList;

public class PlayerRoleBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with this id is the container at index 7; it is mapped by id, so its tag is not
    // cleared.
    sViewsWithIds.put(R.id.ll_text, 7);
  }

  @Nullable
  private ArrayList<RoleViewModel> playerRoles;
  // writes edits of the squad name back into the player
  private InverseBindingListener textChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextBindings
          .getTextString(subtitleView);
      PlayerViewModel2 player = PlayerRoleBinding.this.player;
      if (player != null) {
        player.setSquadName(callbackArg);
      }
    }
  };
  /**
   * Bits: 0x1 means the selected role changed or player field 284 changed, 0x2 the player, 0x4 the
   * special-player handler, 0x8 the role list, 0x10 field 176, 0x20 field 251, and 0x40 a full
   * refresh.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final BorderedView includeLayout;
  @NonNull
  private final RelativeTimeTextView titleView;
  @NonNull
  private final RelativeTimeTextView subtitleView;
  @NonNull
  private final RelativeTimeTextView detailView;
  @NonNull
  public final PlayerRoleSelectorView playerView;
  @NonNull
  public final LinearLayout container;
  @Nullable
  private SpecialPlayerHandler specialPlayerHandler;
  @NonNull
  private final RelativeTimeTextView scoreView;
  @Nullable
  private PlayerViewModel2 player;
  @Nullable
  private final View.OnClickListener clickListener;

  public PlayerRoleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two observable slots: 0 for the player's selected role and 1 for the player.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.includeLayout = (BorderedView) bindings[1];
    this.includeLayout.setTag(null);
    this.container = (LinearLayout) bindings[7];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (RelativeTimeTextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (RelativeTimeTextView) bindings[3];
    this.subtitleView.setTag(null);
    this.detailView = (RelativeTimeTextView) bindings[4];
    this.detailView.setTag(null);
    this.scoreView = (RelativeTimeTextView) bindings[6];
    this.scoreView.setTag(null);
    this.playerView = (PlayerRoleSelectorView) bindings[5];
    this.playerView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
    // Ids 286, 120 and 168 select the handler, the role list and the player; other ids return
    // false.
    if (286 == variableId) {
      setSpecialPlayerHandler((SpecialPlayerHandler) variable);
    } else if (120 == variableId) {
      setPlayerRoles((ArrayList<RoleViewModel>) variable);
    } else if (168 == variableId) {
      setPlayer((PlayerViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSpecialPlayerHandler(@Nullable SpecialPlayerHandler specialPlayerHandler) {
    this.specialPlayerHandler = specialPlayerHandler;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(286);
    super.requestRebind();
  }

  public void setPlayerRoles(@Nullable ArrayList<RoleViewModel> playerRoles) {
    this.playerRoles = playerRoles;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  public void setPlayer(@Nullable PlayerViewModel2 player) {
    // The player uses slot 1, so its field changes reach onPlayerChanged through onFieldChange.
    updateRegistration(1, player);
    this.player = player;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onRoleChanged((RoleViewModel) object, fieldId);
      case 1:
        return onPlayerChanged((PlayerViewModel2) object, fieldId);
    }
    return false;
  }

  private boolean onRoleChanged(RoleViewModel oldRoleRuleModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onPlayerChanged(PlayerViewModel2 oldPlayerModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
      // Field 284 sets the role bit 0x1, not a player bit. Under mask 0x43 the selected role is
      // read again and re-registered, while the texts under 0x42 stay as they are.
      return true;
    } else if (fieldId == 284) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    SpecialPlayerHandler specialPlayerHandlerModel = specialPlayerHandler;
    RoleViewModel selectedRole = null;
    String scoreText = null;
    ArrayList<RoleViewModel> playerRolesModel = playerRoles;
    String formattedPoints = null;
    String squadName = null;
    String playerTypeText = null;
    String playerType = null;
    String displayName = null;
    String imageUrl = null;
    PlayerViewModel2 playerSquadModel = player;

    // Mask 0x73 leaves out 0x4 and 0x8, so a change to the handler or the role list only pushes
    // that object into the selector.
    if ((dirtyFlags & 0x73L) != 0) {
      if ((dirtyFlags & 0x43L) != 0) {
        if (playerSquadModel != null) {
          selectedRole = playerSquadModel.getSelectedRole();
        }
        // Registering slot 0 on each pass moves the observer to the current selected role; a null
        // player passes null, which leaves slot 0 watching nothing.
        updateRegistration(0, selectedRole);
      }
      if ((dirtyFlags & 0x42L) != 0) {
        if (playerSquadModel != null) {
          formattedPoints = playerSquadModel.getFormattedPoints();
          squadName = playerSquadModel.getSquadName();
          playerType = playerSquadModel.getPlayerType();
        }
        // Points of "42" become "42 pts"; a null player gives "null pts" by string concatenation.
        scoreText = formattedPoints + " pts";
        playerTypeText = "  -  " + playerType;
      }
      if ((dirtyFlags & 0x62L) != 0 && playerSquadModel != null) {
        displayName = playerSquadModel.getDisplayName();
      }
      if ((dirtyFlags & 0x52L) != 0 && playerSquadModel != null) {
        imageUrl = playerSquadModel.getPlayerImageUrl();
      }
    }
    // Only a full refresh attaches the image click listener, sets the border width to zero and
    // installs the squad-text watcher.
    if ((dirtyFlags & 0x40L) != 0) {
      this.includeLayout.setOnClickListener(clickListener);
      BorderedView.applyBorderWidth(this.includeLayout, 0);
      TextBindings.bindTextWatcher(this.subtitleView, null, null, null, textChangeListener);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      ImageLoader.loadImageOrFallback(this.includeLayout, imageUrl, getDrawableFromResource(includeLayout, R.drawable.default_copy), null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextBindings.setTextIfChanged(this.titleView, displayName);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      TextBindings.setTextIfChanged(this.subtitleView, squadName);
      TextBindings.setTextIfChanged(this.detailView, playerTypeText);
      TextBindings.setTextIfChanged(this.scoreView, scoreText);
      // The whole player goes to the selector whenever bit 0x2 or a full refresh is set, together
      // with the text views.
      PlayerRoleSelectorView.setPlayer(this.playerView, playerSquadModel);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      // Runs for a new player, a full refresh or a role change, so the selector follows role swaps
      // that keep the same player object.
      PlayerRoleSelectorView.setCurrentActiveRole(this.playerView, selectedRole);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      PlayerRoleSelectorView.setPlayerRoles(this.playerView, playerRolesModel);
    }
    // The handler reaches the selector only here, under bit 0x4 or a full refresh; onItemClick
    // reads the field directly.
    if ((dirtyFlags & 0x44L) != 0) {
      PlayerRoleSelectorView.setSpecialPlayerHandler(this.playerView, specialPlayerHandlerModel);
    }
  }

  @Override
  public final void onItemClick(int __internalId, View view) {

    // The click id is ignored because only one listener exists. A null handler drops the tap, and
    // the player is passed as it is, even if null.
    SpecialPlayerHandler specialPlayerHandlerModel = specialPlayerHandler;
    PlayerViewModel2 playerSquadModel = player;
    if ((specialPlayerHandlerModel != null)) {
      specialPlayerHandlerModel.onPlayerChanged(playerSquadModel);
    }
  }

}
