/*
 * Keeps per-product remote config values in sync from the Firebase database and exposes them as Rx
 * streams. The constructor subscribes to DatabaseManager's database stream, and each database it
 * delivers gets value listeners attached under app/<product>/config. The two FirebaseValueListener
 * instances are created once in the constructor and reused for every database, so a subscriber to
 * a stream keeps the same source after a database switch.
 */
package app.databinding;

import com.app.dream11.Model.AppSeeConfigModel;
import com.app.dream11.Model.FreeConfigModel;
import com.google.common.base.Optional;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;

public class AppConfigSync {
    private FirebaseValueListener<FreeConfigModel> freeConfig;
    private FirebaseValueListener<AppSeeConfigModel> appSeeConfig;
    public AppConfigSync(DatabaseManager databaseManager) {
        Observable<FirebaseDatabase> databaseStream = databaseManager.getDatabaseStream();
        freeConfig = new FirebaseValueListener<>(FreeConfigModel.class);
        appSeeConfig = new FirebaseValueListener<>(AppSeeConfigModel.class);
        databaseStream.subscribe(this::onDatabaseReady);
    }

    public void onDatabaseReady(FirebaseDatabase database) {
        if (database != null) {
            String config = null;
            // Only the free product listens to the whole config node; lite and paid builds attach
            // no reference to freeConfig, so getFreeConfigStream emits nothing for them.
            if (AppUtils.isFreeProduct()) {
                config = "android-free";
                database.getReference()
                        .child("app")
                        .child(config)
                        .child("config")
                        .addValueEventListener(freeConfig);
            } else if (AppUtils.isLiteProduct()) {
                config = "android-lite";
            } else {
                config = "android-paid";
            }

            // Every product, free included, listens to the trackAppseeSession child, e.g.
            // app/android-paid/config/trackAppseeSession for a paid build.
            database.getReference()
                    .child("app")
                    .child(config)
                    .child("config")
                    .child("trackAppseeSession")
                    .addValueEventListener(appSeeConfig);

        }
    }

    public Observable<FreeConfigModel> getFreeConfigStream() {
        // Absent values are filtered out, so subscribers only see present models.
        return freeConfig.getObservable()
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    public Observable<AppSeeConfigModel> getAppSeeConfigStream() {
        return appSeeConfig.getObservable()
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

}
