/*
 * Shows two players side by side from a TeamCompareItemVM: the captain-named views take player
 * two's meta and the vice-named views take player one's. Each side shows a name, squad and type
 * text, a role label, points and an artwork image. In dirtyFlags, bit 1 is a new view model or an
 * all-fields change, bit 2 is field 182, bit 4 is field 191 and bit 8 is a full bind. Mask 13 (8,
 * 4, 1) recomputes the captain side and mask 11 (8, 2, 1) the vice side, so a change to one of
 * those fields touches only one column. Taps on either column go to onItemClick, which reports a
 * player id to the view model's presenter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.core.service.graphql.fragment.PlayerCompareMeta;
import com.app.dream11.core.service.graphql.fragment.PlayerCompareMeta.Artwork;
import com.app.dream11.core.service.graphql.fragment.PlayerCompareMeta.Role;
import com.app.dream11.core.service.graphql.fragment.PlayerCompareMeta.Squad;
import com.app.dream11.core.service.graphql.fragment.PlayerCompareMeta.Type;
import com.app.dream11Pro.R;

import java.util.List;

public class TeamCompareItemBinding2 extends ViewDataBinding implements
    PositionClickListener.OnItemClickCallback {
  /**
   * Bits 1 to 8 are requests. executeBindings adds bits 16 to 2048 to its local copy only, to
   * record which branch each role and artwork check took.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout captainLayout;
  @NonNull
  private final RelativeTimeTextView captainName;
  @NonNull
  private final BorderedView captainImage;
  @NonNull
  private final BackgroundColorView captainRole;
  @NonNull
  private final BorderedView viceImage;
  @NonNull
  private final RelativeTimeTextView viceName;
  @NonNull
  private final RelativeTimeTextView viceRole;
  @NonNull
  private final BackgroundColorView viceRoleLabel;
  @NonNull
  private final RelativeTimeTextView viceSubtitle;
  @NonNull
  private final RelativeTimeTextView captainSubtitle;
  @NonNull
  private final LinearLayout viceLayout;
  @NonNull
  private final RelativeTimeTextView captainPoints;
  /**
   * Written only by setViewModel; executeBindings and onItemClick read it at the time they run.
   */
  @Nullable
  private TeamCompareItemVM mViewModel;
  @
          Nullable
  private final View.OnClickListener mCallback26;
  @
          Nullable
  private final View.OnClickListener mCallback27;

  public TeamCompareItemBinding2(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
    // One observed slot: the view model, registered as local field 0.
    super(bindingComponent, root, 1);
    // Thirteen slots, all filled from binding tags because sViewsWithIds is null, so every view's
    // tag is cleared.
    Object[] bindings = ViewDataBinding
        .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.captainLayout = (LinearLayout) bindings[1];
    this.captainLayout.setTag(null);
    this.captainName = (RelativeTimeTextView) bindings[10];
    this.captainName.setTag(null);
    this.captainImage = (BorderedView) bindings[11];
    this.captainImage.setTag(null);
    this.captainRole = (BackgroundColorView) bindings[12];
    this.captainRole.setTag(null);
    this.viceImage = (BorderedView) bindings[2];
    this.viceImage.setTag(null);
    this.viceName = (RelativeTimeTextView) bindings[3];
    this.viceName.setTag(null);
    this.viceRole = (RelativeTimeTextView) bindings[4];
    this.viceRole.setTag(null);
    this.viceRoleLabel = (BackgroundColorView) bindings[5];
    this.viceRoleLabel.setTag(null);
    this.viceSubtitle = (RelativeTimeTextView) bindings[6];
    this.viceSubtitle.setTag(null);
    this.captainSubtitle = (RelativeTimeTextView) bindings[7];
    this.captainSubtitle.setTag(null);
    this.viceLayout = (LinearLayout) bindings[8];
    this.viceLayout.setTag(null);
    this.captainPoints = (RelativeTimeTextView) bindings[9];
    this.captainPoints.setTag(null);
    this.setRootTag(root);
    // The ids 1 and 2 equal the cases onItemClick switches on. executeBindings gives the captain
    // column the first listener and the vice column the second.
    this.mCallback26 = new PositionClickListener(this, 1);
    this.mCallback27 = new PositionClickListener(this, 2);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 is in masks 15, 13 and 11 and also gates the setup of listeners, border widths and
      // role colors, so a full bind refreshes everything.
      this.dirtyFlags = 8L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (33 == variableId) {
      this.setViewModel((com.app.dream11.contest.TeamCompareItemVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TeamCompareItemVM ViewModel) {
    this.updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((TeamCompareItemVM) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModel(TeamCompareItemVM ViewModel, int fieldId) {
    // Field 0 marks bit 1, which recomputes both sides. Fields 182 and 191 mark bits 2 and 4,
    // which reach only the vice side or only the captain side.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 1L;
      }
      return true;
    } else if (fieldId == 182) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 2L;
      }
      return true;
    } else if (fieldId == 191) {
      synchronized (this) {
        this.dirtyFlags = this.dirtyFlags | 4L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Every local starts as null, zero, false or VISIBLE, so a skipped side or a side with null
    // meta still holds a defined value. Only the sides whose mask matched are applied below.
    TeamCompareItemVM viewModel = this.mViewModel;
    boolean viceHasArtwork = false;
    List<Artwork> viceArtworks = null;
    String viceName = null;
    double vicePoints = 0.0D;
    String vicePointsText = null;
    Artwork viceArtwork = null;
    String viceArtworkSrc = null;
    String viceTypeShortName = null;
    Type viceType = null;
    String viceImageUrl = null;
    String viceNameText = null;
    String viceSquadTypeText = null;
    int viceRoleVisibility = View.VISIBLE;
    Squad viceSquad = null;
    Role viceRole = null;
    String viceRoleShortName = null;
    PlayerCompareMeta viceMeta = null;
    String viceSquadShortName = null;
    boolean captainHasArtwork = false;
    List<Artwork> captainArtworks = null;
    double captainPoints = 0.0D;
    Role captainRole = null;
    Artwork captainArtwork = null;
    String captainArtworkSrc = null;
    String captainSquadShortName = null;
    int captainRoleVisibility = View.VISIBLE;
    String captainImageUrl = null;
    String captainPointsText = null;
    Squad captainSquad = null;
    PlayerCompareMeta captainMeta = null;
    String captainRoleShortName = null;
    String captainName = null;
    Type captainType = null;
    String captainTypeShortName = null;
    String captainSquadTypeText = null;
    String captainNameText = null;
    // Example: a change to field 191 leaves dirtyFlags at 4. 15 & 4 enters this block and 13 & 4
    // recomputes the captain side. 11 & 4 is zero, so the vice values keep their defaults and no
    // vice view is written below.
    if ((15L & dirtyFlags) != 0L) {
      if ((13L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          captainMeta = viewModel.getPlayerTwoMeta();
        }

        // With null meta the role, squad, name, type and artworks stay null and the points stay
        // 0.0, so the points text is still formatted, from 0.0.
        if (captainMeta != null) {
          captainRole = captainMeta.role();
          captainSquad = captainMeta.squad();
          captainName = captainMeta.name();
          captainType = captainMeta.type();
          captainPoints = captainMeta.points();
          captainArtworks = captainMeta.artwork();
        }

        if (captainRole != null) {
          captainRoleShortName = captainRole.shortName();
        }

        boolean captainRoleHasNonNullValue = captainRole != null;
        captainPointsText = AppUtils.formatNumberPlain(captainPoints);
        captainHasArtwork = AppUtils.isNotEmptyCollection(captainArtworks);
        if ((13L & dirtyFlags) != 0L) {
          // Bit 512 or 256 records whether a role exists, and bit 2048 or 1024 records the artwork
          // check; of these, only 2048 is read later.
          if (captainRoleHasNonNullValue) {
            dirtyFlags |= 512L;
          } else {
            dirtyFlags |= 256L;
          }
        }

        if ((13L & dirtyFlags) != 0L) {
          if (captainHasArtwork) {
            dirtyFlags |= 2048L;
          } else {
            dirtyFlags |= 1024L;
          }
        }

        if (captainSquad != null) {
          captainSquadShortName = captainSquad.shortName();
        }

        if (captainName != null) {
          // Trimming runs before capitalize, and a null name reaches capitalize as null.
          captainNameText = captainName.trim();
        }

        if (captainType != null) {
          captainTypeShortName = captainType.shortName();
        }

        // A missing role hides the role label with GONE rather than only blanking its text.
        captainRoleVisibility = captainRoleHasNonNullValue ? View.VISIBLE : View.GONE;
        captainNameText = AppUtils.capitalize(captainNameText);
        // The squad and type short names fill the same format resource on both sides, in that
        // order.
        String captainSquadTypeFormat = this.captainName.getResources()
            .getString(2131755679);
        captainSquadTypeText = String.format(captainSquadTypeFormat,
            new Object[]{captainSquadShortName, captainTypeShortName});
      }

      if ((11L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          viceMeta = viewModel.getPlayerOneMeta();
        }

        if (viceMeta != null) {
          viceSquad = viceMeta.squad();
          viceType = viceMeta.type();
          viceRole = viceMeta.role();
          viceArtworks = viceMeta.artwork();
          viceName = viceMeta.name();
          vicePoints = viceMeta.points();
        }

        if (viceSquad != null) {
          viceSquadShortName = viceSquad.shortName();
        }

        if (viceType != null) {
          viceTypeShortName = viceType.shortName();
        }

        if (viceRole != null) {
          viceRoleShortName = viceRole.shortName();
        }

        boolean viceRoleHasNonNullValue = viceRole != null;
        // viceHasArtwork decides both bit 32 and whether viceImageUrl later takes the artwork
        // source.
        viceHasArtwork = AppUtils.isNotEmptyCollection(viceArtworks);
        vicePointsText = AppUtils.formatNumberPlain(vicePoints);
        // Same branch recording as the captain side: 128 or 64 for the role and 32 or 16 for the
        // artwork, with only 32 read below.
        if ((11L & dirtyFlags) != 0L) {
          if (viceRoleHasNonNullValue) {
            dirtyFlags |= 128L;
          } else {
            dirtyFlags |= 64L;
          }
        }

        if ((11L & dirtyFlags) != 0L) {
          if (viceHasArtwork) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }
        }

        if (viceName != null) {
          viceNameText = viceName.trim();
        }

        String viceSquadTypeFormat = this.viceRole.getResources().getString(2131755679);
        viceSquadTypeText = String.format(viceSquadTypeFormat,
            new Object[]{viceSquadShortName, viceTypeShortName});
        viceRoleVisibility = viceRoleHasNonNullValue ? View.VISIBLE : View.GONE;
        viceNameText = AppUtils.capitalize(viceNameText);
      }
    }

    // Element 0 is read only when bit 2048 shows that the collection check passed.
    if ((2048L & dirtyFlags) != 0L && captainArtworks != null) {
      captainArtwork = captainArtworks.get(0);
    }

    if ((2048L & dirtyFlags) != 0L && captainArtwork != null) {
      captainArtworkSrc = captainArtwork.src();
    }

    if ((32L & dirtyFlags) != 0L && viceArtworks != null) {
      viceArtwork = viceArtworks.get(0);
    }

    if ((32L & dirtyFlags) != 0L && viceArtwork != null) {
      viceArtworkSrc = viceArtwork.src();
    }

    // Without artwork the url stays null, and the loader receives null with the player_image
    // drawables.
    if ((11L & dirtyFlags) != 0L) {
      if (viceHasArtwork) {
        viceImageUrl = viceArtworkSrc;
      } else {
        viceImageUrl = null;
      }
    }

    if ((13L & dirtyFlags) != 0L) {
      if (captainHasArtwork) {
        captainImageUrl = captainArtworkSrc;
      } else {
        captainImageUrl = null;
      }
    }

    // Runs only on a full bind. It attaches the two column listeners, sets a zero border width on
    // both images and gives both role labels the same background color resource.
    if ((8L & dirtyFlags) != 0L) {

      this.captainLayout.setOnClickListener(this.mCallback26);
      BorderedView.applyBorderWidth(this.captainImage, 0);

      int captainRoleColor = this.getColorFromResource(this.captainRole, 2131034491);
      BackgroundColorView.setBgColorInt(this.captainRole, captainRoleColor);
      BorderedView.applyBorderWidth(this.viceImage, 0);
      int viceRoleColor = this.getColorFromResource(this.viceRoleLabel, 2131034491);
      BackgroundColorView.setBgColorInt(this.viceRoleLabel, viceRoleColor);
      this.viceLayout.setOnClickListener(this.mCallback27);
    }

    // Here the captainName view gets the squad and type text, captainSubtitle gets the points text
    // and captainPoints gets the capitalized name.
    if ((13L & dirtyFlags) != 0L) {
      TextBindings.setTextIfChanged(this.captainName, captainSquadTypeText);
      // Both drawable arguments load the same player_image resource.
      Drawable captainImageDrawable = this.getDrawableFromResource(
          this.captainImage, R.drawable.player_image);
      Drawable captainImageDefault = this.getDrawableFromResource(
          this.captainImage, R.drawable.player_image);
      ImageLoader.loadImageOrFallback(this.captainImage, captainImageUrl,
          captainImageDrawable, captainImageDefault);
      TextBindings.setTextIfChanged(this.captainRole, captainRoleShortName);
      this.captainRole.setVisibility(captainRoleVisibility);
      TextBindings.setTextIfChanged(this.captainSubtitle, captainPointsText);
      TextBindings.setTextIfChanged(this.captainPoints, captainNameText);
    }

    // The vice side writes the name to viceName, the squad and type text to viceRole, the role
    // short name to viceRoleLabel and the points to viceSubtitle.
    if ((11L & dirtyFlags) != 0L) {
      Drawable viceImageDrawable = this.getDrawableFromResource(
          this.viceImage, R.drawable.player_image);
      Drawable viceImageDefault = this.getDrawableFromResource(
          this.viceImage, R.drawable.player_image);
      ImageLoader.loadImageOrFallback(this.viceImage, viceImageUrl,
          viceImageDrawable, viceImageDefault);
      TextBindings.setTextIfChanged(this.viceName, viceNameText);
      TextBindings.setTextIfChanged(this.viceRole, viceSquadTypeText);
      TextBindings.setTextIfChanged(this.viceRoleLabel, viceRoleShortName);
      this.viceRoleLabel.setVisibility(viceRoleVisibility);
      TextBindings.setTextIfChanged(this.viceSubtitle, vicePointsText);
    }

  }

  @Override
  public final void onItemClick(int position, View v) {
    TeamCompareItemVM ViewModel;
    boolean hasPlayerOne;
    StatusListener Presenter;
    boolean hasPresenter;
    PlayerCompareMeta PlayerTwoMeta;
    boolean hasTeam;
    // Position 1 passes 1 and player one's id to onCounterUpdated; position 2 passes 2 and player
    // two's id. A null view model, presenter or meta drops the tap.
    switch (position) {
      case 1:
        ViewModel = this.mViewModel;
        hasPlayerOne = ViewModel != null;
        if (hasPlayerOne) {
          Presenter = ViewModel.getPresenter();
          hasPresenter = Presenter != null;
          if (hasPresenter) {
            PlayerTwoMeta = ViewModel.getPlayerOneMeta();
            hasTeam = PlayerTwoMeta != null;
            if (hasTeam) {
              int id = PlayerTwoMeta.id();
              Presenter.onCounterUpdated(1, id);
            }
          }
        }
        break;
      case 2:
        ViewModel = this.mViewModel;
        hasPlayerOne = ViewModel != null;
        if (hasPlayerOne) {
          Presenter = ViewModel.getPresenter();
          hasPresenter = Presenter != null;
          if (hasPresenter) {
            PlayerTwoMeta = ViewModel.getPlayerTwoMeta();
            hasTeam = PlayerTwoMeta != null;
            if (hasTeam) {
              int id = PlayerTwoMeta.id();
              Presenter.onCounterUpdated(2, id);
            }
          }
        }
    }

  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
}
