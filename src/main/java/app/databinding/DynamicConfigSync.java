/*
 * Mirrors the dynamic node of the product's path, app/android-free, android-lite or android-paid
 * followed by /dynamic, into an Rx stream of DynamicModel. Each database from DatabaseManager gets
 * the same FirebaseValueListener attached, and getDynamicConfigStream reads from that listener.
 */
package app.databinding;

import com.app.dream11.Model.DynamicModel;
import com.google.common.base.Optional;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;

public class DynamicConfigSync {
    private FirebaseValueListener<DynamicModel> dynamicConfig;

    public DynamicConfigSync(DatabaseManager databaseManager) {
        Observable<FirebaseDatabase> databaseStream = databaseManager.getDatabaseStream();
        dynamicConfig = new FirebaseValueListener<>(DynamicModel.class);
        databaseStream.subscribe(database -> writeDynamicConfig(database));
    }

    private void writeDynamicConfig(FirebaseDatabase database) {
        if (database != null) {
            String config = null;
            // Free is checked before lite; any build that is neither falls through to the paid
            // path.
            if (AppUtils.isFreeProduct()) {
                config = "android-free";
            } else if (AppUtils.isLiteProduct()) {
                config = "android-lite";
            } else {
                config = "android-paid";
            }
            database.getReference()
                    .child("app")
                    .child(config)
                    .child("dynamic")
                    .addValueEventListener(dynamicConfig);
        }
    }

    public Observable<DynamicModel> getDynamicConfigStream() {
        // Absent values are dropped rather than emitted.
        return dynamicConfig.getObservable()
                .filter(Optional::isPresent)
                .map(Optional::get);
    }
}
