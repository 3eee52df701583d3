/*
 * Streams a notification count for one sport from the Firebase database. Each getNotificationCount
 * call tears down the previous listener and database subscription, then attaches a fresh listener
 * at notification/users/<sport> on every database the stream delivers.
 */
package app.databinding;

import com.app.dream11.Model.NotificationCount;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class NotificationCountProvider {
    private final Observable<FirebaseDatabase> databaseStream;
    private FirebaseValueListener<Long> notificationCount;
    private Disposable databaseSubscription;
    private DatabaseReference countReference;

    public NotificationCountProvider(DatabaseManager databaseManager) {
        this.databaseStream = databaseManager.getDatabaseStream();
    }

    public Observable<NotificationCount> getNotificationCount(FirebaseUser authUser, int sport) {
        // One count is tracked at a time; an observable returned by an earlier call stops getting
        // updates from its reference.
        if (databaseSubscription != null) {
            databaseSubscription.dispose();
        }
        if (countReference != null && notificationCount != null) {
            countReference.removeEventListener(notificationCount);
            countReference = null;
        }
        final FirebaseValueListener<Long> listener = new FirebaseValueListener<>(Long.class);
        notificationCount = listener;
        databaseSubscription = databaseStream.subscribe((database -> {
                countReference = database.getReference()
                        .child("notification")
                        .child("users")
                        .child("" + sport);
                countReference.addValueEventListener(listener);
        }));

        return notificationCount.getObservable()
                .map(oc -> oc.isPresent() ? oc.get() : Long.valueOf(0L))
                .map(NotificationCount::new);
    }
}
