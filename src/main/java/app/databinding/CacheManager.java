/*
 * Stores a cache duration and category for each API path in the device key-value store, under the
 * key "cache" plus the path's hash code, as a value of the form path##duration##category. On
 * construction it reads the remote config flag, fetches the server's category versions, and
 * repeats that fetch every 600 seconds. A changed global version clears everything through the
 * device config; a changed category version resets only that category's paths to duration 0. In
 * both cases the server's versions are then stored, so they become the baseline for the next
 * comparison.
 */
package app.databinding;

import com.app.dream11.Model.APICategory;
import com.app.dream11.Model.APICategoryResponse;
import com.app.dream11.Model.DynamicModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.core.service.HttpInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps per-API cache durations in the device key-value store and evicts them
 * when the server reports new category versions.
 */
public class CacheManager {
    private static String TAG = "CacheFeature";

    /**
     * Period, in seconds, of the background refresh started by the constructor; it is read once,
     * at construction.
     */
    static int cacheIntervalSeconds = 600;
    private final AppInitializer categoryRepository;
    private final ServiceLocator httpService;
    private final DeviceInfo device;
    private DynamicConfigSync remoteConfig;
    /**
     * Starts true; a remote config with caching off sets it false, after which getCacheTime
     * returns 0 for every path.
     */
    private boolean apiCachingEnabled = true;
    /**
     * Holds the current connection-status subscription so that a new refresh can dispose the old
     * one instead of stacking subscribers.
     */
    private Disposable connectionSubscription;

    AppLogger logger = new AppLogger(this);

    public CacheManager(ServiceProvider serviceProvider, IAppDataProvider iAppDataProvider) {
        this.remoteConfig = serviceProvider.getDynamicConfigSync();
        this.categoryRepository = serviceProvider.getAppInitializer();
        this.httpService = serviceProvider.getServiceLocator();
        this.device = iAppDataProvider.getDevice();
        fetchRemoteConfig();
        refreshApiCategories();
        // The first tick comes after 600 seconds; each tick calls refreshApiCategories on the io
        // scheduler.
        Observable.interval(cacheIntervalSeconds, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(val -> refreshApiCategories());
    }

    public void fetchRemoteConfig() {
        this.remoteConfig.getDynamicConfigStream().subscribeOn(Schedulers.io())
                .subscribe(this::onRemoteConfigReceived, ErrorConsumer.of(logger));
    }

    public void refreshApiCategories() {
        final HttpInterface httpInstance = this.httpService.getHttpInterface();
        // Disposing first leaves only the latest refresh listening to connection status; otherwise
        // each tick would add another listener that refetches on every status event.
        if (connectionSubscription != null) {
            connectionSubscription.dispose();
        }
        // Every value emitted by the connection status, whatever it is, triggers a fresh fetch of
        // the API cache configuration.
        connectionSubscription = this.categoryRepository.getConnectionStatus().subscribe(conn-> {
            httpInstance.getAPICacheConfiguration().subscribe(this::onApiCategoriesReceived, LoggingErrorConsumer.create(logger));
        });
    }

    /**
     * Writes the entry with category "unknown"; evictCache uses this to reset a path to duration
     * 0.
     */
    public boolean setCacheDetailsDefault(String apiPath, int duration) {
        return setCacheDetails(apiPath, duration, "unknown");
    }

    public synchronized boolean setCacheDetails(final String apiPath, int duration, final String apiCategory) {
        if (apiPath == null) {
            return false;
        }

        // The key is built from the path's hash code, the same way getCacheTime builds it, so two
        // paths with equal hash codes share one entry and the later write wins.
        final String apiPathKey = String.valueOf(apiPath.hashCode());
        // Example: path /matches, duration 300 and category live give /matches##300##live;
        // getCacheTime reads index 1 and getCachedPathsForCategory compares index 2.
        final String apiCacheValue = apiPath + "##" + duration + "##" + apiCategory;
        logger.debug("setCacheDetails: apiPath: " + apiPath + ", " + duration + ", " + apiCategory + ", " + apiPathKey);
        device.getStorage().getKeyValueStore().putValue("cache" + apiPathKey, apiCacheValue);
        return true;
    }

    public boolean updateCacheDetail(String apiPath, int duration, String apiCategory) {
        logger.debug("updateCacheDetail - apiPath: " + apiPath + ", " + duration + ", " + apiCategory);
        return setCacheDetails(apiPath, duration, apiCategory);
    }

    public int getCacheTime(String apiPath) {
        // The disabled flag overrides any stored duration.
        if (!this.apiCachingEnabled || apiPath == null) {
            return 0;
        }

        String apiCacheKey = String.valueOf("cache"+apiPath.hashCode());
        String apiCacheValue = device.getStorage().getKeyValueStore().getValue(apiCacheKey);
        logger.debug("getCacheTime: apiPath: " + apiPath + ", " + apiCacheKey + ",  " + apiCacheValue);
        // With /matches##300##live the split gives three parts and 300 is returned; a stored value
        // without ## gives one part, so the result is 0.
        String[] split = apiCacheValue.split("##");
        return split.length > 1? Integer.parseInt(split[1]) : 0;
    }

    public synchronized List<String> getCachedPathsForCategory(String category) {
        List<String> cacheList = new ArrayList<>();
        if (category == null) {
            return cacheList;
        }

        // Only entries keyed with the cache prefix and holding all three fields are considered;
        // index 0 of the value is the original path.
        for (Map.Entry<String, String> pair : device.getStorage().getKeyValueStore().entries()) {
            if (pair.getKey().startsWith("cache")) {
                String[] valueDataList = pair.getValue().split("##");
                if (valueDataList.length > 2 && category.equals(valueDataList[2])) {
                    cacheList.add(valueDataList[0]);
                }
            }
        }
        return cacheList;
    }

    void onApiCategoriesReceived(APICategoryResponse categoryResponse) {
        // Per-category invalidation runs only when the global version is unchanged, because a
        // global change has already cleared everything and stored every category version.
        if (!updateGlobalCategoryVersion(categoryResponse)) {
            invalidateStaleCategories(categoryResponse);
        }
    }

    void onRemoteConfigReceived(DynamicModel rcd) {
        if (rcd != null) {
            // Each received config overwrites the flag, so a later config can turn caching back
            // on.
            apiCachingEnabled = rcd.isApiCaching();
            logger.debug("FirebaseCacheEnabledFlag: " + apiCachingEnabled);
            if (!apiCachingEnabled) {
                evictAllCacheData();
            }
        }
    }

    /**
     * @return true if the global category version changed and all cached data was evicted
     */
    boolean updateGlobalCategoryVersion(APICategoryResponse apiCategoryResponse) {
        boolean isChanged = false;
        KeyValueStore keyValueStore = device.getStorage().getKeyValueStore();
        String globalCategoryV = keyValueStore.getValue(apiCategoryResponse.getGlobalCategoryVersionKey());
        String serverGlobalCategoryV = apiCategoryResponse.getGlobalCategoryVersion().trim();
        logger.debug("GlobalCatVersion: " + globalCategoryV + ", " + serverGlobalCategoryV);
        //Clear all cache data if global api cache version is different.
        if (AppUtils.differsIgnoreCaseTrimmed(globalCategoryV, serverGlobalCategoryV)) {
            isChanged = true;
            evictAllCacheData();
            // The new global and per-category versions are stored after clearing, so a later
            // response carrying the same versions changes nothing.
            keyValueStore.putValue(apiCategoryResponse.getGlobalCategoryVersionKey(), serverGlobalCategoryV);
            for (APICategory category : apiCategoryResponse.getAPICategoryList()) {
                keyValueStore.putValue(category.getCategory(), category.getCategoryVersion());
            }
        }
        return isChanged;
    }

    void invalidateStaleCategories(APICategoryResponse apiCategoryResponse) {
        logger.debug("invalidateAPICategoryCacheVersion - " + apiCategoryResponse.getAPICategoryList().size());
        KeyValueStore keyValueStore = device.getStorage().getKeyValueStore();
        for (APICategory apiCategory : apiCategoryResponse.getAPICategoryList()) {
            String categoryVersion = keyValueStore.getValue(apiCategory.getCategory());
            String serverCategoryVersion = apiCategory.getCategoryVersion().trim();
            logger.debug("APIVersion: " + apiCategory.getCategory() + ", " + categoryVersion + ", " + serverCategoryVersion);
            //Clear all cache data for invalid apiCategory if version has changed
            if (AppUtils.differsIgnoreCaseTrimmed(categoryVersion, serverCategoryVersion)) {
                List<String> cachedList = getCachedPathsForCategory(apiCategory.getCategory());
                for (String urlCachePath : cachedList) {
                    // Eviction rewrites the entry with duration 0 and category unknown, so the
                    // path no longer matches this category in later scans.
                    evictCache(urlCachePath);
                }
                keyValueStore.putValue(apiCategory.getCategory(), serverCategoryVersion);
            }
        }
    }

    public boolean evictCache(String apiPath) {
        if (apiPath == null) {
            return false;
        }
        logger.debug("evictCache - apiPath: " + apiPath);
        return setCacheDetailsDefault(apiPath, 0);
    }

    public boolean evictAllCacheData() {
        logger.debug("evictAllCacheData");
        try {
            // Any exception thrown while clearing is caught, printed and reported as false instead
            // of propagating to the Rx callback.
            device.getConfig().clearCache();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
