/*
 * Observable model for one row. The user data and listener are fixed at construction, while the
 * connection status can change. setConnectionStatus calls notifyChange, so every bound property of
 * the row is re-read. The listener receives the model itself, so a handler can update the same row
 * that was tapped.
 */
package app.databinding;

import com.app.dream11.Social.SocialHelper;
import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerData;

/**
 * One row of a followers or following list: the user, the signed-in user's relation to them and
 * what a tap on the row's buttons does.
 */
public class ItemViewModel extends BaseObservable {

    private final UserFollowFollowerData data;
    private SocialHelper.ConnectionStatus connectionStatus;
    private final ItemListener listener;

    public ItemViewModel(UserFollowFollowerData data, SocialHelper.ConnectionStatus connectionStatus, ItemListener listener) {
        this.data = data;
        this.connectionStatus = connectionStatus;
        this.listener = listener;
    }

    public UserFollowFollowerData getData() {
        return data;
    }

    public SocialHelper.ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(SocialHelper.ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
        // notifyChange rather than a single-property notification makes bindings re-read
        // everything, including the isFollowed result that depends on this field.
        notifyChange();
    }

    /**
     * The follow button is hidden once the signed-in user follows this user.
     */
    public boolean isFollowed() {
        // Only FOLLOWING and BOTH give true; any other status, and null, count as not followed.
        return connectionStatus == SocialHelper.ConnectionStatus.FOLLOWING
                || connectionStatus == SocialHelper.ConnectionStatus.BOTH;
    }

    public ItemListener getListener() {
        return listener;
    }

    public interface ItemListener {
        void onPrimaryAction(ItemViewModel viewModel);

        void onTertiaryAction(ItemViewModel viewModel);
    }
}
