package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.MarkNotificationReadRequest;
import com.app.dream11.Model.MarkNotificationResponseViewItem;
import com.app.dream11.Model.NotificationCount;
import com.app.dream11.Model.NotificationListViewItem;
import com.google.api.client.repackaged.com.google.common.base.Optional;
import com.google.firebase.auth.FirebaseUser;

import app.databinding.RM;
import app.databinding.Rf;
import app.databinding.Rk;
import app.databinding.Rm;
import app.databinding.Rz;

/**
 * Reads the notification and onboarding dependencies from the application's component when
 * constructed.
 */
public class NotificationRepository2 {
    private NotificationRepository notificationApi;
    private OnboardingPresenter userRepository;

    public NotificationRepository2() {
        this.notificationApi = DreamApplication.getInstance().getRepositoryComponent().getNotificationRepository();
        this.userRepository = DreamApplication.getInstance().getRepositoryComponent().getOnboardingPresenter();
    }

    /**
     * The observer receives results on the thread given by Rz.ˎ().
     */
    public void subscribeToNotifications(Rm<NotificationListViewItem> observer) {
        getNotificationItems()
                .observeOn(Rz.ˎ())
                .subscribe(observer);
    }

    public Rf<MarkNotificationResponseViewItem> markAsRead(final MarkNotificationReadRequest request) {
        return notificationApi.markRead(request);
    }

    private Rf<NotificationListViewItem> getNotificationItems() {
        return notificationApi.fetchNotifications();
    }

    /**
     * Maps a signed-in user to their unread count; no user gives a NullPointerException error
     * rather than an empty result.
     */
    private RM<Optional<FirebaseUser>, Rk<NotificationCount>> countMapper() {
        return new RM() {
            public Rk<NotificationCount> countFor(Optional<FirebaseUser> authUser) throws Exception {
                if (authUser.isPresent()) {
                    return notificationApi.countUnread(authUser.get(), userRepository.getUserId());
                }
                return Rf.error(new NullPointerException("User Not Found"));
            }

            // Untyped entry point that forwards to countFor, casting the argument to the optional
            // user.
            @Override
            public Object apply(Object o) throws Exception {
                return countFor((Optional<FirebaseUser>) o);
            }
        };
    }

    /**
     * Logged-out users get an empty result, so no count request is made.
     */
    public Rf<NotificationCount> getUnreadCount() {
        if (AppUtils.isLoggedIn()) {
            return getCurrentUser().flatMap(countMapper());
        } else {
            return Rf.empty();
        }
    }

    /**
     * The stored email is used to look up the signed-in user.
     */
    private Rf<Optional<FirebaseUser>> getCurrentUser() {
        String emailId = DreamApplication.getInstance().getAppComponent().getDataManager().getPreferences().getString("email_id");
        return userRepository.observeSignIn(emailId);
    }
}
