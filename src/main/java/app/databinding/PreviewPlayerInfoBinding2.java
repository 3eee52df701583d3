/*
 * Data-binding class for a player preview row. A single PreviewPlayerInfo sets the avatar image's
 * visibility, the team badge's text and visibility, a nested role block, two text views and a home
 * or away background. setInfo sets bit 0x1 and invalidateAll sets 0x2; executeBindings redraws
 * every info-driven view when either bit is present. The badge colour is applied only on a full
 * rebind.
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

public class PreviewPlayerInfoBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final BackgroundColorView teamBadge;
    @Nullable
    private PreviewPlayerInfo info;
    /**
     * 0x1 means new info and 0x2 a full rebind. All bits stay set until the constructor's
     * invalidateAll leaves just 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final PlayerInfoBinding roleBlock;
    @NonNull
    public final RelativeTimeTextView nameText;
    @NonNull
    public final RelativeTimeTextView subtitleText;
    @NonNull
    public final RelativeLayout rootLayout;

    public PreviewPlayerInfoBinding2(@NonNull final DataBindingComponent bindingComponent1, @NonNull final View root1) {
        super(bindingComponent1, root1, 0);
        final Object[] bindings = mapBindings(bindingComponent1, root1, 6, PreviewPlayerInfoBinding2.sIncludes, PreviewPlayerInfoBinding2.sViewsWithIds);
        this.avatarImage = (ImageView)bindings[5];
        this.avatarImage.setTag(null);
        this.teamBadge = (BackgroundColorView)bindings[4];
        this.teamBadge.setTag(null);
        this.roleBlock = (PlayerInfoBinding)bindings[1];
        this.roleBlock.setTag(null);
        this.nameText = (RelativeTimeTextView)bindings[3];
        this.nameText.setTag(null);
        this.subtitleText = (RelativeTimeTextView)bindings[2];
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root1);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            this.setInfo((PreviewPlayerInfo)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setInfo(@Nullable final PreviewPlayerInfo Info) {
        this.info = Info;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int dreamTeamVisibility = View.VISIBLE;
        Drawable titleBackground = null;
        int teamBadgeVisibility = View.VISIBLE;
        String shortName = null;
        boolean homeTeam = false;
        PlayerRole highlight = null;
        String subTitle = null;
        boolean dreamTeamPlayer = false;
        int subtitleVisibility = View.VISIBLE;
        String title = null;
        boolean showSubtitle = false;
        final PreviewPlayerInfo previewPlayerInfo = this.info;
        // Null info keeps every default: away background, no highlight, no subtitle and not a
        // dream-team player. The avatar, the badge and nameText are then hidden.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (previewPlayerInfo != null) {
                homeTeam = previewPlayerInfo.isHomeTeam();
                highlight = previewPlayerInfo.getHighlight();
                subTitle = previewPlayerInfo.getSubTitle();
                dreamTeamPlayer = previewPlayerInfo.isDreamTeamPlayer();
                title = previewPlayerInfo.getTitle();
                showSubtitle = previewPlayerInfo.isShouldShowSubtitle();
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (homeTeam) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (dreamTeamPlayer) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (showSubtitle) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The home flag only chooses the drawable placed behind subtitleText.
            titleBackground = homeTeam ? getDrawableFromResource(this.subtitleText, R.drawable.preview_home_title_background)
                    : getDrawableFromResource(this.subtitleText, R.drawable.preview_away_title_background);
            // A null highlight both hides the badge and leaves its text null; otherwise the badge
            // shows the highlight's short name.
            final boolean noHighlight = highlight == null;
            dreamTeamVisibility = dreamTeamPlayer ? View.VISIBLE : View.GONE;
            subtitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (noHighlight) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (highlight != null) {
                shortName = highlight.getShortName();
            }
            teamBadgeVisibility = noHighlight ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The avatar image is shown only for a dream-team player.
            this.avatarImage.setVisibility(dreamTeamVisibility);
            TextBindings.setTextIfChanged(this.teamBadge, shortName);
            this.teamBadge.setVisibility(teamBadgeVisibility);
            // The whole info object, possibly null, goes to the nested role block's static setter.
            PlayerInfoBinding.setInfo(this.roleBlock, previewPlayerInfo);
            // nameText carries the subtitle and follows showSubtitle; subtitleText carries the
            // title, and its visibility is not set here.
            TextBindings.setTextIfChanged(this.nameText, subTitle);
            this.nameText.setVisibility(subtitleVisibility);
            ViewBindings.setBackground(this.subtitleText, titleBackground);
            TextBindings.setTextIfChanged(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Depends on no data, so it is set only on a full rebind, which the constructor
            // triggers.
            BackgroundColorView.setBgColorInt(this.teamBadge, getColorFromResource(this.teamBadge, 2131034302));
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
