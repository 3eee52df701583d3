/*
 * Binding model for a user's profile header. It keeps the profile response, formats follower,
 * following and post counts, and decides which social controls appear. The current-user, feeds and
 * follow flags are asked of the repository once in the constructor, so they stay fixed for this
 * object's life.
 */
package app.databinding;

import com.app.dream11.Social.SocialHelper;
import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;

public class UserProfileViewModel extends ModelHandlerPair<MyProfileResponse, UserProfileViewModel.ProfileActionListener> {
    private MyProfileResponse response;
    private boolean currentUser;
    ProfileActionListener actionListener;
    private String defaultMessage = "";
    private SocialHelper.ConnectionStatus connectionStatus;
    private boolean showFeeds;
    private boolean showFollowFollowers;

    public UserProfileViewModel(MyProfileResponse profile, ProfileRepository repository, int id, ProfileActionListener listener) {
        super(profile, listener);
        this.response = profile;
        this.actionListener = listener;
        this.currentUser = repository.isCurrentUser(id);
        this.showFeeds = repository.shouldShowFeeds();
        this.showFollowFollowers = repository.shouldShowFollowFollowers();
    }

    /**
     * Each count text is formatted by SocialHelper.formatCount from the response's raw value at
     * call time.
     */
    public String followersCountText() {
        return SocialHelper.formatCount(response.getFollowersCount());
    }

    public String followingCountText() {
        return SocialHelper.formatCount(response.getFollowingCount());
    }

    public String postsCountText() {
        return SocialHelper.formatCount(response.getPosts());
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    @Override
    public ProfileActionListener getHandler() {
        return actionListener;
    }

    public MyProfileResponse getResponse() {
        return response;
    }

    public SocialHelper.ConnectionStatus getConnectionStatus() {
        // The status is read from the response on each call, and a null connection status maps to
        // ERROR.
        return response.getMyConnectionStatus() == null ? SocialHelper.ConnectionStatus.ERROR : SocialHelper.toConnectionStatus(response.getMyConnectionStatus());
    }

    public void setConnectionStatus(SocialHelper.ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
        // Stores the status and raises a property change so bound views re-read it.
        notifyPropertyChanged(38);
    }

    public String getMaxFollowerMessage() {
        // Only celebrity profiles get a message. The owner sees the congratulation, and others see
        // it with the profile's team name. Everyone else gets the empty default.
        if (response.isCelebrity()) {
            return isCurrentUser() ? "You're a Champion! You've reached the max follower limit. Keep it up!" :
                    response.getUserDetails().getTeamName() + " has reached the max follower limit. A true Champion!";
        }
        return defaultMessage;
    }

    public boolean shouldShowFollowFollowers() {
        return showFollowFollowers;
    }

    public boolean shouldShowFeeds() {
        return showFeeds;
    }

    public boolean isCelebrityBadgeVisible() {
        return response.isCelebrity && shouldShowFollowFollowers();
    }

    public boolean isFollowButtonVisible() {
        // For example, another user's profile with follow features on shows the button, while the
        // viewer's own profile never does.
        return !currentUser && shouldShowFollowFollowers();
    }

    public interface ProfileActionListener {
        void onBack();

        void onFollowStatusChanged(UserProfileViewModel viewModel);

        void onViewFollowers();

        void onViewFollowing();
    }
}
