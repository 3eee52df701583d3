/*
 * Holds the current FirebaseDatabase and keeps its connection in step with connectivity. Each
 * FirebaseApp from FirebaseInitializer yields a database that replaces the held one, and debounced
 * online/offline changes from AppInitializer switch the held database's connection on or off.
 */
package app.databinding;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class DatabaseManager {
    /**
     * A BehaviorSubject replays the latest database to each new subscriber, so classes that
     * subscribe later still receive the current one.
     */
    BehaviorSubject<FirebaseDatabase> databaseSubject;

    public DatabaseManager(FirebaseInitializer firebaseInitializer, AppInitializer appInitializer) {
        databaseSubject = BehaviorSubject.create();
        firebaseInitializer.getFirebaseApp().subscribe(this::onFirebaseApp);
        appInitializer.getDebouncedConnection().subscribe(online -> setOnlineStatus(online));
    }

    private void setOnlineStatus(boolean online) {
        // A connectivity change that arrives before any database exists is dropped and is not
        // applied later.
        if (databaseSubject.hasValue()) {
            FirebaseDatabase database = databaseSubject.getValue();
            if (online) {
                Log.d("Firebase", "DB online");
                database.goOnline();
            } else {
                Log.d("Firebase", "DB offline");
                database.goOffline();
            }
        }
    }

    public void onFirebaseApp(FirebaseApp app) {
        FirebaseDatabase database = FirebaseDatabase.getInstance(app);
        if (database != null) {
            if (databaseSubject.hasValue()) {
                FirebaseDatabase currentDatabase = databaseSubject.getValue();
                // Re-publishing an equal database is a no-op, so subscribers do not attach their
                // listeners a second time.
                if (currentDatabase.equals(database)) {
                    return;
                } else {
                    // The old database is taken offline before the new one is brought online and
                    // published.
                    currentDatabase.goOffline();
                    database.goOnline();
                    databaseSubject.onNext(database);
                }
            } else {
                database.goOnline();
                databaseSubject.onNext(database);
            }
        }
    }

    public Observable<FirebaseDatabase> getDatabaseStream() {
        return databaseSubject;
    }
}
