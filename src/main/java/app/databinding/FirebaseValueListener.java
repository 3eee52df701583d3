/*
 * Turns Firebase Realtime Database value events into an RxJava stream. Each snapshot is
 * deserialized into the configured class and pushed, wrapped in Optional, through a
 * BehaviorSubject, which getObservable exposes so that late subscribers get the latest value.
 * Cancellation is only logged and is not forwarded to subscribers.
 */
package app.databinding;

import android.util.Log;

import com.app.dream11.Integration.CrashlyticsWrapper;
import com.google.common.base.Optional;
import com.google.firebase.database.DatabaseException;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class FirebaseValueListener<T> implements ValueEventListener {
    private BehaviorSubject<Optional<T>> valueSubject = BehaviorSubject.create();
    private final Class<T> dataClass;
    private final AppLogger logger = new AppLogger(this);
    /**
     * Created together with the listener, so its stack trace records where the listener was built;
     * onCancelled logs it to show which caller set up the cancelled query.
     */
    private final IllegalStateException callerStack =
            new IllegalStateException("Caller Stack");

    public FirebaseValueListener(Class<T> dataClass) {
        this.dataClass = dataClass;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        try {
            // A missing value deserializes to null and is sent as absent. A mapping failure calls
            // onError, which ends the stream, so later snapshots reach no subscriber.
            T config = dataSnapshot.getValue(dataClass);
            valueSubject.onNext(Optional.fromNullable(config));
        } catch (Exception e) {
            valueSubject.onError(e);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Exceptions thrown while logging are caught and printed, so they do not propagate out of
        // the database callback.
        try {
            Log.e("FirebaseDB","Oncancelled called");
            CrashlyticsWrapper.getInstance().logException(callerStack);
            CrashlyticsWrapper.getInstance().log(databaseError.toString());
            DatabaseException databaseException =databaseError.toException();
            CrashlyticsWrapper.getInstance().logException(databaseException);
            logger.logError("Called Stack",callerStack);
            logger.logError("Database error",databaseException);
        } catch (DatabaseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Observable<Optional<T>> getObservable() {
        return valueSubject;
    }
}
