/*
 * Binds a TeamCardData to a team preview row: a logo image, a "name (T<id>) " label, an avatar
 * shown only for the user's own team, two player columns, and text views for score, points, rank
 * and captain points. The preview is observed in slot 0, and each of its field ids 289, 288, 292
 * and 291 sets its own dirty bit, so a change to one of them re-reads and re-sets a single text
 * view. A new preview or a full invalidation re-reads everything, including the logo load and both
 * player columns.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11.core.service.graphql.fragment.GUserTeam;
import com.app.dream11Pro.R;

import java.util.LinkedHashMap;

public class TeamPreviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeTimeTextView scoreText;
    @NonNull
    public final RelativeTimeTextView pointsText;
    @NonNull
    public final RelativeTimeTextView rankText;
    @NonNull
    public final RelativeTimeTextView captainText;
    @NonNull
    private final LinearLayout rowContainer;
    @NonNull
    private final LinearLayout leftColumn;
    @NonNull
    private final LinearLayout rightColumn;
    @NonNull
    private final ImageView logo;
    @NonNull
    private final RelativeTimeTextView nameText;
    @NonNull
    private final ImageView avatar;
    @Nullable
    private TeamCardData preview;
    private long mDirtyFlags;

    public TeamPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single observed object, the preview, registered in slot 0 by
        // setPreview.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // mapBindings gathers the layout's 10 views by binding position, and each view's layout
        // tag is cleared after it is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rowContainer = (LinearLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.logo = (ImageView) bindings[1];
        this.logo.setTag(null);
        this.nameText = (RelativeTimeTextView) bindings[2];
        this.nameText.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.leftColumn = (LinearLayout) bindings[8];
        this.leftColumn.setTag(null);
        this.rightColumn = (LinearLayout) bindings[9];
        this.rightColumn.setTag(null);
        this.scoreText = (RelativeTimeTextView) bindings[4];
        this.scoreText.setTag(null);
        this.pointsText = (RelativeTimeTextView) bindings[5];
        this.pointsText.setTag(null);
        this.rankText = (RelativeTimeTextView) bindings[6];
        this.rankText.setTag(null);
        this.captainText = (RelativeTimeTextView) bindings[7];
        this.captainText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests, so assigning it alone re-sets every
            // view.
            this.mDirtyFlags = 32L;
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
            // Only id 330 is accepted; any other id returns false.
            case 330:
                setPreview((TeamCardData) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setPreview(@Nullable TeamCardData preview) {
        // Registering the preview in slot 0 routes its field changes to onChangePreview.
        updateRegistration(0, preview);
        this.preview = preview;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePreview((TeamCardData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePreview(TeamCardData preview, int fieldId) {
        // Id 0 means the whole preview changed and is handled like a new preview; each listed
        // field id sets one bit, and any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 289) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 292) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId != 291) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
    }

    // Dirty bits: 1 = preview, 2/4/8/16 = preview fields 289/288/292/291, 32 = invalidate all.
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a change that lands mid-bind
            // for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String nameTextValue = null;
        LinkedHashMap<Integer, PreviewPlayerInfo> previewPlayers = null;
        int avatarVisibility = View.VISIBLE;
        int defaultCaptainPoints = 0;
        String previewTeamName = null;
        boolean previewIsOwnTeam = false;
        String previewCaptainPointsString = null;
        int defaultPoints = 0;
        int defaultTeamId = 0;
        String previewRankText = null;
        TeamCardData preview = this.preview;
        String previewPointsString = null;
        String previewAvatarUrl = null;
        GUserTeam previewUserTeam = null;
        String previewScoreText = null;
        if ((63 & j) != 0) {
            // Mask 33 covers only bits 1 and 32, so the players, team name, own-team flag, avatar
            // URL and user team are re-read only for a new preview or a full invalidation.
            if ((33 & j) != 0) {
                if (preview != null) {
                    previewPlayers = preview.getPlayers();
                    previewTeamName = preview.getTeamName();
                    previewIsOwnTeam = preview.isOwnTeam();
                    previewAvatarUrl = preview.getAvatarUrl();
                    previewUserTeam = preview.getUserTeam();
                }
                if ((33 & j) != 0) {
                    if (previewIsOwnTeam) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                // Example: team name "Kings" with user team id 4 gives "Kings (T4) ". Without a
                // user team the id falls back to 0, giving "Kings (T0) ", and a null preview makes
                // the concatenation print "null (T0) ".
                String teamNamePrefix = previewTeamName + " (T";
                avatarVisibility = previewIsOwnTeam ? View.VISIBLE : View.GONE;
                String teamNameWithId = teamNamePrefix + (previewUserTeam != null ? previewUserTeam.id() : defaultTeamId);
                nameTextValue = teamNameWithId + ") ";
            }
            // Each remaining value has its own mask: 49 adds bit 16 for captain points, 37 adds
            // bit 4 for points, 41 adds bit 8 for rank, and 35 adds bit 2 for score.
            if ((49 & j) != 0) {
                // For a null preview, the captain points and points fall back to 0 before
                // String.valueOf, so they show a zero, while rank and score stay null.
                previewCaptainPointsString = String.valueOf(preview != null ? preview.getCaptainPoints() : defaultCaptainPoints);
            }
            if ((37 & j) != 0) {
                previewPointsString = String.valueOf(preview != null ? preview.getPoints() : defaultPoints);
            }
            if ((41 & j) != 0 && preview != null) {
                previewRankText = preview.getRankText();
            }
            if ((35 & j) != 0 && preview != null) {
                previewScoreText = preview.getScoreText();
            }
        }
        if ((33 & j) != 0) {
            // The logo is loaded from the avatar URL, with the same placeholder drawable passed
            // for both drawable arguments.
            ImageLoader.loadBackgroundImage(this.logo, previewAvatarUrl, getDrawableFromResource(this.logo, R.drawable.ic_team_preview_place_holder),
                    getDrawableFromResource(this.logo, R.drawable.ic_team_preview_place_holder));
            TextBindings.setTextIfChanged(this.nameText, nameTextValue);
            this.avatar.setVisibility(avatarVisibility);
            // The left column receives the players map and the right column the whole preview,
            // both only under mask 33, so a field-only change leaves the columns as they are.
            UserTeamCardView.bindPlayers(this.leftColumn, previewPlayers);
            UserTeamCardView.bindSubPlayers(this.rightColumn, preview);
        }
        if ((35 & j) != 0) {
            // Each text view is set only under its own mask, so a change to one field leaves the
            // other three texts untouched.
            TextBindings.setTextIfChanged(this.scoreText, previewScoreText);
        }
        if ((37 & j) != 0) {
            TextBindings.setTextIfChanged(this.pointsText, previewPointsString);
        }
        if ((41 & j) != 0) {
            TextBindings.setTextIfChanged(this.rankText, previewRankText);
        }
        if ((49 & j) != 0) {
            TextBindings.setTextIfChanged(this.captainText, previewCaptainPointsString);
        }
    }
}
