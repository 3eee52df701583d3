package app.databinding;

import com.app.dream11.Model.NotificationCount;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Observable;

public class NotificationCountProvider {
    private final Observable<FirebaseDatabase> databaseStream;
    private FirebaseValueListener<Long> notificationCount;

    public NotificationCountProvider(DatabaseManager databaseManager) {
        this.databaseStream = databaseManager.getDatabaseStream();
    }

    /**
     * Each call replaces the shared listener, so an earlier returned stream no longer receives
     * data from later subscriptions.
     */
    public Observable<NotificationCount> getNotificationCount(FirebaseUser authUser, int sport) {
        notificationCount = new FirebaseValueListener<>(Long.class);
        databaseStream.subscribe((database ->
                database.getReference()
                        .child("notification")
                        .child("users")
                        .child("" + sport)
                        .addValueEventListener(notificationCount)));

        return notificationCount.getObservable()
                .map(oc -> oc.isPresent() ? oc.get() : Long.valueOf(0L))
                .map(NotificationCount::new);
    }
}
