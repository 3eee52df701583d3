package app.databinding;

import com.app.dream11.Model.NotificationCount;

import io.reactivex.Observable;

public class NotificationCountProvider {
    private final Observable<DatabaseRef> databaseStream;
    private FirebaseValueListener<Long> notificationCount;

    public NotificationCountProvider(DatabaseManager databaseManager) {
        this.databaseStream = databaseManager.getDatabaseStream();
    }

    /**
     * Each call replaces the shared listener, so an earlier returned stream no longer receives
     * data from later subscriptions.
     */
    public Observable<NotificationCount> getNotificationCount(AuthUser authUser, int sport) {
        notificationCount = new FirebaseValueListener<>(Long.class);
        databaseStream.subscribe((database ->
                database.getRoot()
                        .child("notification")
                        .child("users")
                        .child("" + sport)
                        .observe(notificationCount)));

        return notificationCount.getObservable()
                .map(oc -> oc.isPresent() ? oc.get() : Long.valueOf(0L))
                .map(NotificationCount::new);
    }
}
