/*
 * Fills a player preview card from one PreviewPlayerInfo: title and subtitle texts, a home or away
 * title background, a highlight badge with the highlighted role's short name, an icon driven by
 * isDreamTeamPlayer, and a nested player-info view. setInfo stores the object and sets bit 1, and
 * executeBindings later clears the bits and applies all info-driven values together. The info
 * object is not observed, so changes inside it appear only after setInfo is called again or
 * everything is invalidated.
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

import com.app.dream11.Model.PlayerRole;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11Pro.R;

public class PreviewPlayerInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final BackgroundColorView titleLayout;
    @NonNull
    public final PlayerInfoBinding playerInfo;
    @NonNull
    public final RelativeTimeTextView subtitle;
    @NonNull
    public final RelativeTimeTextView title;
    @NonNull
    public final RelativeLayout root;
    @Nullable
    private PreviewPlayerInfo info;
    private long mDirtyFlags;

    public PreviewPlayerInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed objects, which matches onFieldChange always returning false and setInfo
        // never registering the info object.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeIcon = (ImageView) bindings[5];
        this.homeIcon.setTag(null);
        this.titleLayout = (BackgroundColorView) bindings[4];
        this.titleLayout.setTag(null);
        this.playerInfo = (PlayerInfoBinding) bindings[1];
        this.playerInfo.setTag(null);
        this.subtitle = (RelativeTimeTextView) bindings[3];
        this.subtitle.setTag(null);
        this.title = (RelativeTimeTextView) bindings[2];
        this.title.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough. Mask 3 covers it for the info-driven values, and mask 2 also
            // applies the title layout's background colour.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // Only id 147 is accepted; any other id returns false.
            case 147:
                setInfo((PreviewPlayerInfo) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setInfo(@Nullable PreviewPlayerInfo info) {
        // Sets only bit 1, so the next bind redoes every info value but skips the fixed background
        // colour.
        this.info = info;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 1 = info, 2 = invalidate all.
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setInfo call during the bind
            // leaves a fresh bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int homeIconVisibility = View.VISIBLE;
        Drawable titleDrawable = null;
        int titleLayoutVisibility = View.VISIBLE;
        String infoHighlightShortName = null;
        boolean infoIsHomeTeam = false;
        PlayerRole infoHighlight = null;
        String infoSubTitle = null;
        boolean infoIsDreamTeamPlayer = false;
        int subtitleVisibility = View.VISIBLE;
        String infoTitle = null;
        boolean infoIsShouldShowSubtitle = false;
        PreviewPlayerInfo info = this.info;
        if ((3 & j) != 0) {
            // A null info leaves every boolean false and every string null. That gives the away
            // background, hides the home icon, the subtitle and the title layout, and clears the
            // texts.
            if (info != null) {
                infoIsHomeTeam = info.isHomeTeam();
                infoHighlight = info.getHighlight();
                infoSubTitle = info.getSubTitle();
                infoIsDreamTeamPlayer = info.isDreamTeamPlayer();
                infoTitle = info.getTitle();
                infoIsShouldShowSubtitle = info.isShouldShowSubtitle();
            }
            if ((3 & j) != 0) {
                if (infoIsHomeTeam) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if ((3 & j) != 0) {
                if (infoIsDreamTeamPlayer) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if ((3 & j) != 0) {
                if (infoIsShouldShowSubtitle) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            // The title background is chosen only from isHomeTeam, and the drawable is loaded
            // through the title view's resources.
            titleDrawable = infoIsHomeTeam ? getDrawableFromResource(this.title, R.drawable.preview_home_title_background)
                    : getDrawableFromResource(this.title, R.drawable.preview_away_title_background);
            int infoHighlightIsNull;
            // The highlight's null check drives the title layout: a missing highlight hides it,
            // while a present one shows it with the highlight's short name as text.
            if (infoHighlight == null) {
                infoHighlightIsNull = 1;
            } else {
                infoHighlightIsNull = 0;
            }
            homeIconVisibility = infoIsDreamTeamPlayer ? View.VISIBLE : View.GONE;
            subtitleVisibility = infoIsShouldShowSubtitle ? View.VISIBLE : View.GONE;
            if ((3 & j) != 0) {
                if (infoHighlightIsNull != 0) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if (infoHighlight != null) {
                infoHighlightShortName = infoHighlight.getShortName();
            }
            titleLayoutVisibility = infoHighlightIsNull != 0 ? View.GONE : View.VISIBLE;
        }
        if ((3 & j) != 0) {
            this.homeIcon.setVisibility(homeIconVisibility);
            TextBindings.setTextIfChanged(this.titleLayout, infoHighlightShortName);
            this.titleLayout.setVisibility(titleLayoutVisibility);
            // The same info object, which may be null, is handed to the nested player-info view on
            // every info-driven bind.
            PlayerInfoBinding.setInfo(this.playerInfo, info);
            TextBindings.setTextIfChanged(this.subtitle, infoSubTitle);
            this.subtitle.setVisibility(subtitleVisibility);
            ViewBindings.setBackground(this.title, titleDrawable);
            TextBindings.setTextIfChanged(this.title, infoTitle);
        }
        // Bit 2 is set only by invalidateAll, including the call from the constructor, so this
        // fixed colour is applied on full invalidations and not on each setInfo.
        if ((2 & j) != 0) {
            BackgroundColorView.setBgColorInt(this.titleLayout, getColorFromResource(this.titleLayout, 2131034302));
        }
    }
}
