/*
 * Gives the UI its notification data, built on the notification and contest repositories taken
 * from the application's feature manager at construction. The notification list is delivered on
 * the main thread, and marking as read passes straight through. The unread count first resolves
 * the signed-in user from the cached email, then asks for that user's count.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.MarkNotificationReadRequest;
import com.app.dream11.Model.MarkNotificationResponseViewItem;
import com.app.dream11.Model.NotificationCount;
import com.app.dream11.Model.NotificationListViewItem;
import com.google.common.base.Optional;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationRepository2 {
    private NotificationRepository notificationApi;
    private ContestRepository userRepository;

    public NotificationRepository2() {
        this.notificationApi = DreamApplication.getInstance().getFeatureManager().getNotificationRepository();
        this.userRepository = DreamApplication.getInstance().getFeatureManager().getContestRepository();
    }

    /**
     * Only observeOn is applied, so the fetch runs on whatever thread the repository uses. The
     * observer receives the Disposable in onSubscribe and is the only place it can be disposed.
     */
    public void subscribeToNotifications(Observer<NotificationListViewItem> observer) {
        getNotificationItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Observable<MarkNotificationResponseViewItem> markAsRead(final MarkNotificationReadRequest request) {
        return notificationApi.markRead(request);
    }

    private Observable<NotificationListViewItem> getNotificationItems() {
        return notificationApi.fetchNotifications();
    }

    /**
     * apply casts its argument and forwards to countFor. A present user is counted together with
     * the contest repository's user id, and an absent one ends the stream with an error.
     */
    private Function<Optional<FirebaseUser>, ObservableSource<NotificationCount>> countMapper() {
        return new Function() {
            public ObservableSource<NotificationCount> countFor(Optional<FirebaseUser> authUser) throws Exception {
                if (authUser.isPresent()) {
                    return notificationApi.countUnread(authUser.get(), userRepository.getUserId());
                }
                return Observable.error(new NullPointerException("User Not Found"));
            }

            @Override
            public Object apply(Object o) throws Exception {
                return countFor((Optional<FirebaseUser>) o);
            }
        };
    }

    public Observable<NotificationCount> getUnreadCount() {
        // A logged-out user gets an empty Observable that completes without a count. Otherwise
        // each user emission from getCurrentUser becomes a count request.
        if (new UserRepository().isLoggedIn()) {
            return getCurrentUser().flatMap(countMapper());
        } else {
            return Observable.empty();
        }
    }

    private Observable<Optional<FirebaseUser>> getCurrentUser() {
        // The email stored under email_id in the device cache selects which sign-in to observe.
        String emailId = DreamApplication.getInstance().getDeviceCache().getString("email_id");
        return userRepository.observeSignIn(emailId);
    }
}
