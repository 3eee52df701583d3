/*
 * Fills a side navigation panel from three variables: a social query result, a side-nav view model
 * that holds the main query, and a nullable logged-in flag. Each setter sets its own dirty bit
 * (0x1, 0x2, 0x4), and invalidateAll sets 0x8. executeBindings takes the mask and recomputes only
 * the groups whose inputs changed: the follower and following counts, the level, team name and
 * profile image, and the visibility of the follow container. Every link of the nested query
 * results is null-checked, so missing data ends up as 0, null or hidden views rather than an
 * exception.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.dream11.Model.SideNavVm;
import com.app.dream11.Social.SocialHelper;
import com.app.dream11.core.service.graphql.SideNavQuery;
import com.app.dream11.core.service.graphql.SideNavSocialQuery;
import com.app.dream11Pro.R;

import java.util.List;

public class SideNavBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views carry ids but no binding expressions; the map places them in slots 7
        // to 9 of the mapBindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_container, 7);
        sViewsWithIds.put(R.id.followers_container, 8);
        sViewsWithIds.put(R.id.following_container, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout followersContainer;
    @NonNull
    public final android.widget.RelativeLayout followingContainer;
    @NonNull
    private final android.widget.RelativeLayout followContainer;
    @NonNull
    public final RelativeTimeTextView followersCountView;
    @NonNull
    public final RelativeTimeTextView followingCountView;
    @NonNull
    private final android.widget.LinearLayout loyaltyContainer;
    @NonNull
    public final android.widget.LinearLayout profileContainer;
    @NonNull
    public final android.widget.ImageView profileImageView;
    @NonNull
    public final RelativeTimeTextView levelTextView;
    @NonNull
    public final RelativeTimeTextView teamNameView;
    // variables
    @Nullable
    private SideNavSocialQuery.Data socialData;
    @Nullable
    private Boolean loggedIn;
    @Nullable
    private SideNavVm sideNavVm;

    public SideNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are mapped: slots 0 to 6 are views with expressions, whose tags are cleared,
        // and slots 7 to 9 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds);
        this.followersCountView = (RelativeTimeTextView) bindings[5];
        this.followersCountView.setTag(null);
        // This view is found through its id, so no tag is cleared for it.
        this.followersContainer = (android.widget.RelativeLayout) bindings[8];
        this.followingCountView = (RelativeTimeTextView) bindings[6];
        this.followingCountView.setTag(null);
        this.followingContainer = (android.widget.RelativeLayout) bindings[9];
        this.levelTextView = (RelativeTimeTextView) bindings[3];
        this.levelTextView.setTag(null);
        this.loyaltyContainer = (android.widget.LinearLayout) bindings[0];
        this.loyaltyContainer.setTag(null);
        this.followContainer = (android.widget.RelativeLayout) bindings[4];
        this.followContainer.setTag(null);
        this.teamNameView = (RelativeTimeTextView) bindings[2];
        this.teamNameView.setTag(null);
        this.profileImageView = (android.widget.ImageView) bindings[1];
        this.profileImageView.setTag(null);
        this.profileContainer = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces every group in executeBindings to run, because each group mask
                // (0x9, 0xa, 0xd) includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The three accepted ids, 5, 328 and 106, go to the social data, view model and logged-in
        // setters; any other id returns false.
        if (5 == variableId) {
            setSocialData((SideNavSocialQuery.Data) variable);
        }
        else if (328 == variableId) {
            setSideNavVm((SideNavVm) variable);
        }
        else if (106 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSocialData(@Nullable SideNavSocialQuery.Data socialData) {
        this.socialData = socialData;
        synchronized(this) {
            // Bit 0x1 marks new social data, which affects the counts (mask 0x9) and the follow
            // container's visibility (mask 0xd).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSideNavVm(@Nullable SideNavVm sideNavVm) {
        this.sideNavVm = sideNavVm;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which drives the level, team name and image group
            // (mask 0xa).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    public void setLoggedIn(@Nullable Boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized(this) {
            // Bit 0x4 marks a new logged-in value, which only the follow-visibility group (mask
            // 0xd) reads.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside the social data or the view model only show
        // after their setter is called again.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock keeps a setter that runs during the pass
            // from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SideNavQuery.Data viewModelGetSideNavQuery = null;
        java.lang.String viewModelGetSideNavQueryMeArtwork0Src = null;
        SideNavSocialQuery.FollowersCount socialDataMeFollowersCount = null;
        // Both visibility defaults are overwritten inside the same mask block that later applies
        // them, so the default never reaches a view.
        int levelTextViewAndroidVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        boolean androidDatabindingViewDataBindingSafeUnboxLoggedIn = false;
        SideNavSocialQuery.Data socialData = this.socialData;
        double socialDataMeFollowingCountCount = 0;
        List<SideNavQuery.Artwork> viewModelGetSideNavQueryMeArtwork = null;
        int loggedInAndroidDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE = View.VISIBLE;
        SideNavSocialQuery.FollowingCount socialDataMeFollowingCount = null;
        double socialDataMeFollowersCountCount = 0;
        SideNavSocialQuery.Me socialDataMe = null;
        java.lang.String socialDataMeFollowingCountCountFormatCount = null;
        java.lang.String viewModelGetSideNavQueryMeTeamName = null;
        java.lang.String socialDataMeFollowersCountCountFormatCount = null;
        SideNavVm sideNavVm = this.sideNavVm;
        java.lang.Boolean loggedIn = this.loggedIn;
        int viewModelGetSideNavQueryMeLoyaltyLevel = 0;
        SideNavQuery.Me viewModelGetSideNavQueryMe = null;
        boolean socialDataJavaLangObjectNull = false;
        SideNavQuery.Artwork viewModelGetSideNavQueryMeArtwork0 = null;
        SideNavQuery.Loyalty viewModelGetSideNavQueryMeLoyalty = null;
        java.lang.String stringFormatLevelViewModelGetSideNavQueryMeLoyaltyLevel = null;

        // Runs for new social data or a full refresh; each step of
        // socialData.me().followersCount().count() is guarded, so any null link leaves the count
        // at 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if (socialData != null) {
                socialDataMe = socialData.me();
            }
            if (socialDataMe != null) {
                socialDataMeFollowersCount = socialDataMe.followersCount();
                socialDataMeFollowingCount = socialDataMe.followingCount();
            }
            if (socialDataMeFollowersCount != null) {
                socialDataMeFollowersCountCount = socialDataMeFollowersCount.count();
            }
            if (socialDataMeFollowingCount != null) {
                socialDataMeFollowingCountCount = socialDataMeFollowingCount.count();
            }

                // formatCount is called even when the data was missing, so for example a null
                // socialData formats 0.0 for both counts.
                socialDataMeFollowersCountCountFormatCount = SocialHelper.formatCount(socialDataMeFollowersCountCount);
                socialDataMeFollowingCountCountFormatCount = SocialHelper.formatCount(socialDataMeFollowingCountCount);
        }
        // Runs for a new view model or a full refresh, walking getSideNavQuery().me() down to
        // artwork, team name and loyalty level.
        if ((dirtyFlags & 0xaL) != 0) {
                if (sideNavVm != null) {
                    // read viewModel.getSideNavQuery()
                    viewModelGetSideNavQuery = sideNavVm.getSideNavQuery();
                }


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (sideNavVm) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // Bits 0x40 and 0x80 are set only in the local copy of the mask and record
                        // which branch this pass took.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (viewModelGetSideNavQuery != null) {
                // read viewModel.getSideNavQuery().me()
                viewModelGetSideNavQueryMe = viewModelGetSideNavQuery.me();
            }


                // read viewModel != null ? View.VISIBLE : View.GONE
                levelTextViewAndroidVisibilityViewGONEViewVISIBLE = ((viewModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (viewModelGetSideNavQueryMe != null) {
                // read viewModel.getSideNavQuery().me().artwork()
                viewModelGetSideNavQueryMeArtwork = viewModelGetSideNavQueryMe.artwork();
                // read viewModel.getSideNavQuery().me().teamName()
                viewModelGetSideNavQueryMeTeamName = viewModelGetSideNavQueryMe.teamName();
                // read viewModel.getSideNavQuery().me().loyalty()
                viewModelGetSideNavQueryMeLoyalty = viewModelGetSideNavQueryMe.loyalty();
            }
            // Only the first artwork is used, and an empty list is checked first so get(0) is
            // never called on it.
            if (viewModelGetSideNavQueryMeArtwork != null && !viewModelGetSideNavQueryMeArtwork.isEmpty()) {
                // read viewModel.getSideNavQuery().me().artwork()[0]
                viewModelGetSideNavQueryMeArtwork0 = viewModelGetSideNavQueryMeArtwork.get(0);
            }
            if (viewModelGetSideNavQueryMeLoyalty != null) {
                // read viewModel.getSideNavQuery().me().loyalty().level()
                viewModelGetSideNavQueryMeLoyaltyLevel = viewModelGetSideNavQueryMeLoyalty.level();
            }
            if (viewModelGetSideNavQueryMeArtwork0 != null) {
                // read viewModel.getSideNavQuery().me().artwork()[0].src()
                viewModelGetSideNavQueryMeArtwork0Src = viewModelGetSideNavQueryMeArtwork0.src();
            }


                // For example, a loyalty level of 4 gives "Level 4", and any missing link gives
                // "Level 0".
                stringFormatLevelViewModelGetSideNavQueryMeLoyaltyLevel = ("Level " + String.valueOf(viewModelGetSideNavQueryMeLoyaltyLevel));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewDataBinding.safeUnbox(loggedIn)
                androidDatabindingViewDataBindingSafeUnboxLoggedIn = ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLoggedIn) {
                        // Bit 0x20 (logged in) gates the social-data null test below, and 0x10
                        // marks logged out.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The social data is only tested for null when this pass found the user logged in;
        // otherwise the flag stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (socialData) != (null)
                socialDataJavaLangObjectNull = (socialData) != (null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the follow container is only shown to a logged-in user with social data
            if (!androidDatabindingViewDataBindingSafeUnboxLoggedIn) {
                socialDataJavaLangObjectNull = false;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(socialDataJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // For example, logged in with social data gives VISIBLE, while logged in without
                // social data, or logged out, gives GONE.
                loggedInAndroidDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE = ((socialDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindings.setTextIfChanged(this.followersCountView, socialDataMeFollowersCountCountFormatCount);
            TextBindings.setTextIfChanged(this.followingCountView, socialDataMeFollowingCountCountFormatCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindings.setTextIfChanged(this.levelTextView, stringFormatLevelViewModelGetSideNavQueryMeLoyaltyLevel);
            this.levelTextView.setVisibility(levelTextViewAndroidVisibilityViewGONEViewVISIBLE);
            TextBindings.setTextIfChanged(this.teamNameView, viewModelGetSideNavQueryMeTeamName);
            // The image source is null when there is no artwork, and the same profile drawable is
            // passed for both drawable arguments.
            ImageLoader.loadImageOrFallback(this.profileImageView, viewModelGetSideNavQueryMeArtwork0Src,  (getDrawableFromResource(profileImageView, R.drawable.vector_drawable__zero_profile)), getDrawableFromResource(profileImageView, R.drawable.vector_drawable__zero_profile));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is cleared only on a full refresh, not when a variable changes.
            this.followContainer.setOnClickListener(null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility is applied with mask 0xd, the same mask used to compute it, so a
            // loggedIn change also updates it.
            this.followContainer.setVisibility(loggedInAndroidDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
