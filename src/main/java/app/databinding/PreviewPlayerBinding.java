/*
 * Fills one player preview tile from a PreviewPlayerInfo. It sets the title and its home or away
 * background, the subtitle, the short name of the highlighted role, the dream-team and
 * lineup-status icons, and a nested player info view. setInfo sets bit 0x1 and invalidateAll sets
 * 0x2. When either bit is set, executeBindings reads every property of the info and applies them
 * all together. The role badge's background color depends on no variable, so it is applied only on
 * a full rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.Model.PlayerRole;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11Pro.R;

public class PreviewPlayerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView dreamTeamBadge;
    @NonNull
    public final BackgroundColorView roleView;
    @NonNull
    public final android.widget.ImageView lineupStatusIcon;
    @NonNull
    public final PlayerInfoBinding playerInfoView;
    @NonNull
    public final RelativeTimeTextView subtitleView;
    @NonNull
    public final RelativeTimeTextView titleView;
    // variables
    @Nullable
    private PreviewPlayerInfo mInfo;
    /**
     * Bit 0x1 marks a new info and 0x2 a full rebind. The higher bits are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PreviewPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven bound views with the root layout in slot 0. None are looked up by id, so
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dreamTeamBadge = (android.widget.ImageView) bindings[5];
        this.dreamTeamBadge.setTag(null);
        this.roleView = (BackgroundColorView) bindings[4];
        this.roleView.setTag(null);
        this.lineupStatusIcon = (android.widget.ImageView) bindings[6];
        this.lineupStatusIcon.setTag(null);
        this.playerInfoView = (PlayerInfoBinding) bindings[1];
        this.playerInfoView.setTag(null);
        this.subtitleView = (RelativeTimeTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.titleView = (RelativeTimeTextView) bindings[2];
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setInfo((PreviewPlayerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable PreviewPlayerInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoDreamTeamPlayerViewVisibility = View.VISIBLE;
        Drawable titleBackground = null;
        int infoHighlightViewVisibility = View.VISIBLE;
        java.lang.String infoShortName = null;
        boolean infoHomeTeam = false;
        PlayerRole infoHighlight = null;
        java.lang.String infoSubTitle = null;
        boolean infoIsDreamTeamPlayer = false;
        int infoShouldShowLineupStatusViewVisibility = View.VISIBLE;
        boolean infoShouldShowLineupStatus = false;
        int infoShouldShowSubtitleViewVisibility = View.VISIBLE;
        java.lang.String infoTitle = null;
        boolean infoShouldShowSubtitle = false;
        PreviewPlayerInfo info = mInfo;

        // With a null info every flag stays false and every string and the highlight stay null.
        // The badge, role view, lineup icon and subtitle then become GONE, the title gets the away
        // background, and the texts are null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.isHomeTeam
                    infoHomeTeam = info.isHomeTeam();

                    // read info.highlight
                    infoHighlight = info.getHighlight();

                    // read info.subTitle
                    infoSubTitle = info.getSubTitle();

                    // read info.isDreamTeamPlayer
                    infoIsDreamTeamPlayer = info.isDreamTeamPlayer();

                    // read info.shouldShowLineupStatus
                    infoShouldShowLineupStatus = info.shouldShowLineupStatus();

                    // read info.title
                    infoTitle = info.getTitle();

                    // read info.shouldShowSubtitle
                    infoShouldShowSubtitle = info.isShouldShowSubtitle();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoHomeTeam) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoIsDreamTeamPlayer) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoShouldShowLineupStatus) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoShouldShowSubtitle) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read info.isHomeTeam ? home background : away background
                titleBackground = infoHomeTeam ? getDrawableFromResource(titleView, R.drawable.preview_home_title_background)
                        : getDrawableFromResource(titleView, R.drawable.preview_away_title_background);

                // read info.highlight == null
                boolean infoHighlightJavaLangObjectNull = (infoHighlight) == (null);

                infoDreamTeamPlayerViewVisibility = ((infoIsDreamTeamPlayer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                infoShouldShowLineupStatusViewVisibility = ((infoShouldShowLineupStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                infoShouldShowSubtitleViewVisibility = ((infoShouldShowSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoHighlightJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (infoHighlight != null) {
                    // read info.highlight.shortName
                    infoShortName = infoHighlight.getShortName();
                }

                // read info.highlight == null ? View.GONE : View.VISIBLE
                infoHighlightViewVisibility = ((infoHighlightJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dreamTeamBadge.setVisibility(infoDreamTeamPlayerViewVisibility);
            TextBindings.setTextIfChanged(this.roleView, infoShortName);
            this.roleView.setVisibility(infoHighlightViewVisibility);
            this.lineupStatusIcon.setVisibility(infoShouldShowLineupStatusViewVisibility);
            // The info itself is passed, so the nested view receives null when no info is set.
            PlayerInfoBinding.bindPlayer(this.playerInfoView, info);
            TextBindings.setTextIfChanged(this.subtitleView, infoSubTitle);
            this.subtitleView.setVisibility(infoShouldShowSubtitleViewVisibility);
            ViewBindings.setBackground(this.titleView, titleBackground);
            TextBindings.setTextIfChanged(this.titleView, infoTitle);
        }
        // Bit 0x2 comes only from invalidateAll, including the constructor's call. setInfo alone
        // never reapplies this constant color.
        if ((dirtyFlags & 0x2L) != 0) {
            BackgroundColorView.setBgColorInt(this.roleView, getColorFromResource(this.roleView, 2131034302));
        }
    }
}
