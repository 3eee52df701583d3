/*
 * Acts as a view-model-style hub that reads and writes cached user and device preferences, pulls
 * remote configuration streams, and drives a Firebase sign-in with two fallbacks. The constructor
 * registers this object with the RequestBroker, subscribes to the dynamic config stream and
 * reconciles the stored image cache version, so these side effects start as soon as an instance is
 * built. Sign-in passes the current user through an email fallback and then a key fallback; both
 * fetch a notification key that stays cached in a field until clearNotificationKey resets it. Most
 * other methods either read storage or remote config directly, or make one-shot network calls
 * whose results are written back to the cache.
 */
package app.databinding;

import android.util.Log;

import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Dream11.messagepool.ResponseType;
import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Model.AppInit;
import com.app.dream11.Model.AppSeeConfigModel;
import com.app.dream11.Model.DynamicModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.FreeConfigModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.NotificationKey;
import com.app.dream11.Model.ResponsiblePlayMessageResponse;
import com.app.dream11.Promotions.AppPromotion;
import com.app.dream11.core.service.CommonGetProperties;
import com.google.common.base.Optional;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as a RequestHandler only for CHECK_IS_ONBOARDING, the one type registered in the
 * constructor; handle returns the default error for any other type routed here.
 */
public class ContestRepository extends BaseViewModel implements RequestBroker.RequestHandler<BaseRequest, ServiceResponse> {
    private final DeviceInfo deviceInfo;
    private final AppInitializer appInitializer;
    private ServiceLocator notificationService;
    private AuthRepository signInRepository;
    private final StorageProvider localStore;

    /**
     * Starts false and changes only through setOnBoardingCompleted; shouldShowOnboarding reads it
     * through isOnBoardingCompleted.
     */
    private boolean onBoardingCompleted = false;
    private boolean onBoardingOverride;
    /**
     * Holds the last value passed to setCacheEnabled, which writes it under the instance lock
     * together with the appInitializer connected state.
     */
    private boolean cacheEnabled = false;

    private AppConfigSync freeConfigRepository;
    private PreferenceStore configStream;
    /**
     * Reassigned from every free config emission inside fetchFreeConfig, so it holds the latest
     * value from the io thread and stays false until a config arrives.
     */
    private boolean showSkip;
    private AppLogger logger = new AppLogger(this);
    /**
     * Memoized result of fetchNotificationKey; null means the next sign-in fallback will call the
     * network, and clearNotificationKey puts it back to null.
     */
    private NotificationKey notificationKey;

    public BasePrefs getUserData() {
        return deviceInfo.getStorage().getCache();
    }

    /**
     * Lookup table and switches read only by decryptString; no shown code reassigns the flags, so
     * with reverseCipher true the byte-array branch is the one taken.
     */
    private static char[] useCipherTable = new char[]{ 106, 119, 109, 123, 120, 114, 111, 126, 117 };
    private static boolean reverseCipher = true;
    private static boolean useCharInput = true;
    private static int cipherShift = 9;

    public ContestRepository(ServiceProvider provider, IAppDataProvider appDataProvider, RequestBroker handler) {
        super(appDataProvider, provider, handler);
        // After this registration the broker routes CHECK_IS_ONBOARDING requests to handle.
        handler.register(RequestType.CHECK_IS_ONBOARDING, this);
        this.notificationService = provider.getServiceLocator();
        this.signInRepository = provider.getAuthRepository();
        this.freeConfigRepository = provider.getAppConfigSync();
        deviceInfo = appDataProvider.getDevice();
        this.appInitializer = provider.getAppInitializer();
        this.localStore = appDataProvider.getDevice().getStorage();
        configStream = provider.getPreferenceStore();
        Observable<DynamicModel> observable = provider.getDynamicConfigSync().getDynamicConfigStream();
        // Each emitted model is applied on the io scheduler and errors go to logger.logException;
        // the returned Disposable is not kept, so the subscription lasts as long as the stream
        // does.
        observable.subscribeOn(Schedulers.io())
                .subscribe(this::applyDynamicModel, logger::logException);
        // Runs last because it needs appInitializer, localStore and configStream, which are all
        // assigned above.
        syncImageCacheVersion();
    }

    private void syncImageCacheVersion() {
        // Compares the remote-config version with the stored one; a stored 0 is treated as never
        // written.
        int i = getImageCacheVersion();
        int cacheversion = localStore.getCache().getInt("image_cache_version");
        // Example: remote 3 and stored 0 writes 3 at once; stored 2 defers the write until
        // configStream emits true; stored 3 does nothing.
        if (cacheversion == 0) {
            localStore.getCache().writeInt("image_cache_version", i);
        }
        else if(cacheversion != i){
            configStream.observeFlag().subscribe(b ->{
                if(b)
                    localStore.getCache().writeInt("image_cache_version", i);
            });
        }
    }

    public void applyDynamicModel(DynamicModel model) {
        // Null models from the stream are ignored, so the previously cached values stay in place.
        if (model == null) {
            return;
        }
        deviceInfo.getStorage().getCache().writeBoolean(PrefKeys.expandCashContests, model.isExpandCashContests());
        logger.debug("FirebaseisExpandCashContestsFlag: " + model.isExpandCashContests());
        // The background image URL is written only when a profile is present; otherwise the
        // previously stored URL remains.
        if(model.getProfile() != null) {
            deviceInfo.getStorage().getCache().writeString(PrefKeys.profileBgImgUrl, model.getProfile().getBgImageUrl());
        }
    }

    public Observable<AppInit> getAppInit() {
        return appInitializer.getInitObservable();
    }

    public synchronized void setCacheEnabled(boolean isEnabled) {
        appInitializer.setConnected(isEnabled);
        cacheEnabled = isEnabled;
    }

    /**
     * Nothing runs until the caller subscribes; for each emission, doOnNext records showSkip and
     * saves the promotions before the caller receives the model.
     */
    public Observable<FreeConfigModel> fetchFreeConfig() {
        return freeConfigRepository.getFreeConfigStream()
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<FreeConfigModel>() {
                    @Override
                    public void accept(FreeConfigModel freeConfigModel) throws Exception {
                        onFreeConfig(freeConfigModel);
                    }

                    public void onFreeConfig(FreeConfigModel freeConfigModel) throws Exception {
                        showSkip = freeConfigModel.isShowSkip();
                        AppPromotion.savePromotions(deviceInfo.getStorage(), freeConfigModel.getFreeToPaidPromotion());
                    }
                });
    }

    public void fetchAppSeeConfig() {
        // Subscribes here and keeps no Disposable; results go only to the cache through the
        // observer built below.
        freeConfigRepository.getAppSeeConfigStream().subscribeOn(Schedulers.io()).subscribe(createAppSeeObserver());
    }

    private Observer<AppSeeConfigModel> createAppSeeObserver() {
        return new Observer<AppSeeConfigModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AppSeeConfigModel model) {
                onAppSeeConfig(model);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

            public void onAppSeeConfig(AppSeeConfigModel model){
                // Stays false for a null model, so a null emission still overwrites the cached
                // status with false.
                boolean enabled = false;
                if(model != null) {
                    enabled = applyAppSeeConfig(model);
                }
                deviceInfo.getStorage().getCache()
                        .writeBoolean(PrefKeys.appseeStatus, enabled);
            }

        };
    }

    public boolean applyAppSeeConfig(AppSeeConfigModel model) {
        // Defaults to an empty string when no user type is stored; that matches no enum name, so
        // the result is false.
        String userType = deviceInfo.getStorage().getCache()
                .readString("user_type", "");
        return matchesUserType(userType, model);
    }

    /**
     * Compares case-insensitively with the enum constant names: "Organic" returns
     * model.isOrganic(), while an unknown type such as "paid" returns false.
     */
    public boolean matchesUserType(String userType, AppSeeConfigModel model){
        boolean enabled;
        if(AppSeeWrapper.USER_TYPE.marketing.name().equalsIgnoreCase(userType)) {
            enabled = model.isMarketing();
        }else if(AppSeeWrapper.USER_TYPE.organic.name().equalsIgnoreCase(userType)) {
            enabled = model.isOrganic();
        }else if(AppSeeWrapper.USER_TYPE.referral.name().equalsIgnoreCase(userType)){
            enabled = model.isReferral();
        }else{
            enabled = false;
        }
        return enabled;
    }

    public void saveUserKey(String key) {
        deviceInfo.getStorage().getCache().setSafetyResultKey(key);
    }

    /**
     * Pipeline: the current user passes straight through if present; if absent, it tries
     * signInWithEmail, and if that also yields absent, signInWithKey. Both fallbacks receive the
     * same key argument as their email parameter, and observeOn moves all later steps onto the io
     * scheduler.
     */
    public Observable<Optional<FirebaseUser>> observeSignIn(String key) {
        return signInRepository.getCurrentUser()
                .observeOn(Schedulers.io())
                .flatMap(emailFallback(key))
                .flatMap(keyFallback(key));
    }

    private Observable<NotificationKey> fetchNotificationKey() {
        // A cached key is returned without a network call; otherwise the HTTP call runs and
        // doOnNext stores each emitted key in the field.
        if (notificationKey != null) {
            return Observable.just(notificationKey);
        } else {
            CommonGetProperties get = new CommonGetProperties(deviceInfo, dataProvider.getEventData());

            return notificationService.getHttpInterface().getUserNotificationKey(get)
                    .doOnNext(new Consumer<NotificationKey>() {
                        @Override
                        public void accept(NotificationKey notificationKey) throws Exception {
                            onKey(notificationKey);
                        }

                        public void onKey(NotificationKey notificationKey) throws Exception {
                            ContestRepository.this.notificationKey = notificationKey;
                        }
                    });
        }
    }

    private Function<Optional<FirebaseUser>, ObservableSource<Optional<FirebaseUser>>> emailFallback(final String email) {
        return new Function<Optional<FirebaseUser>, ObservableSource<Optional<FirebaseUser>>>() {
            @Override
            public ObservableSource<Optional<FirebaseUser>> apply(Optional<FirebaseUser> optional) throws Exception {
                return onOptional(optional);
            }

            public ObservableSource<Optional<FirebaseUser>> onOptional(Optional<FirebaseUser> optional) throws Exception {
                // A present user short-circuits, so no notification key is fetched and no sign-in
                // runs.
                if (optional.isPresent()) {
                    return Observable.just(optional);
                } else {
                    return ContestRepository.this.signInWithEmail(email);
                }
            }
        };
    }

    private Function<Optional<FirebaseUser>, ObservableSource<Optional<FirebaseUser>>> keyFallback(final String email) {
        return new Function<Optional<FirebaseUser>, ObservableSource<Optional<FirebaseUser>>>() {
            @Override
            public ObservableSource<Optional<FirebaseUser>> apply(Optional<FirebaseUser> optional) throws Exception {
                return onOptional(optional);
            }

            public ObservableSource<Optional<FirebaseUser>> onOptional(Optional<FirebaseUser> optional) throws Exception {
                // Runs after emailFallback, so it sees the email sign-in result; only an empty
                // Optional there leads to signUp.
                if (optional.isPresent()) {
                    return Observable.just(optional);
                } else {
                    return ContestRepository.this.signInWithKey(email);
                }
            }
        };
    }

    private Observable<Optional<FirebaseUser>> signInWithKey(final String email) {
        return fetchNotificationKey()
                .flatMap(new Function<NotificationKey, ObservableSource<Optional<FirebaseUser>>>() {
                    @Override
                    public ObservableSource<Optional<FirebaseUser>> apply(NotificationKey key) throws Exception {
                        return onKey(key);
                    }

                    // Unlike signInWithEmail, nothing here checks for empty values, so whatever
                    // getNotificationKey returns is passed to signUp.
                    public ObservableSource<Optional<FirebaseUser>> onKey(NotificationKey key) throws Exception {
                        return signInRepository.signUp(email, key.getNotificationKey());
                    }
                });
    }

    /**
     * Does nothing when the install source changed. Otherwise the first launch only clears the
     * first-launch flag, and each later launch calls sendInstallUtm. Example: first run marks the
     * flag, second run sends.
     */
    public void processOnBoarding() {
        if(deviceInfo.getStorage().getCache().isInstallSourceChanged()){
            return;
        }
        BasePrefs prefs = deviceInfo.getStorage().getCache();
        if (prefs.isFirstLaunch()) {
            prefs.markNotFirstLaunch();
        } else {
            sendInstallUtm();
        }
    }

    private Observable<Optional<FirebaseUser>> signInWithEmail(final String email) {
        return fetchNotificationKey()
                .flatMap(new Function<NotificationKey, ObservableSource<Optional<FirebaseUser>>>() {
                    @Override
                    public ObservableSource<Optional<FirebaseUser>> apply(NotificationKey key) throws Exception {
                        return onKey(key);
                    }

                    public ObservableSource<Optional<FirebaseUser>> onKey(NotificationKey key) throws Exception {
                        boolean emailEmpty = email == null || email.isEmpty();
                        String notificationKey = key.getNotificationKey();
                        boolean keyEmpty = notificationKey == null || notificationKey.isEmpty();
                        // When both values are empty, the email message wins because emailEmpty is
                        // tested first.
                        if (emailEmpty || keyEmpty) {
                            return Observable.error(new IllegalStateException(emailEmpty ? "email empty" : "keyEmpty"));
                        } else {
                            return signInRepository.signIn(email, notificationKey)
                                    .doOnNext(new Consumer<Optional<FirebaseUser>>() {
                                        @Override
                                        public void accept(Optional<FirebaseUser> optional) throws Exception {
                                            onResult(optional);
                                        }

                                        public void onResult(Optional<FirebaseUser> optional) throws Exception {
                                            Log.v("SignInFirebaseStream", optional.toString());
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Builds a fixed-order
     * name=…&mobile=…&email=…&deviceId=…&appVersion=…&appType=…&OSVersion=…&manufacturer=… string.
     * A null value is appended by StringBuilder as the text "null".
     */
    public String buildQueryString() {
        StringBuilder builder = new StringBuilder();
        builder.append("name=");
        builder.append(deviceInfo.getStorage().getCache().getString("user_full_name"));
        builder.append("&");
        builder.append("mobile=");
        builder.append(deviceInfo.getStorage().getCache().getString("mobile"));
        builder.append("&");
        builder.append("email=");
        builder.append(deviceInfo.getStorage().getCache().getString("email_id"));
        builder.append("&");
        builder.append("deviceId=");
        builder.append(deviceInfo.getAndroidId());
        builder.append("&");
        builder.append("appVersion=");
        // The appVersion field is filled from getPackageName(), the same source getAppVersion
        // returns.
        builder.append(deviceInfo.getPackageName());
        builder.append("&");
        builder.append("appType=");
        // The appType text is produced by decryptString from the offset and byte array, and
        // intern() returns the pooled canonical instance of that string.
        builder.append(decryptString(127, new byte[]{-119, -119, -120, -121, -125, -122, -123, -124, -125, -126, -127}, null, null).intern());
        builder.append("&");
        builder.append("OSVersion=");
        builder.append(deviceInfo.getDeviceOs());
        builder.append("&");
        builder.append("manufacturer=");
        builder.append(deviceInfo.getManufacturer());
        return builder.toString();
    }

    public void sendInstallUtm() {
        // Fetches attribution data tagged "install" for the analytics ID, then forwards the
        // payload data as an INSTALL_UTM_EVENT request. The error callback is empty, so a failed
        // fetch is dropped silently.
        notificationService.
                getApiService().fetchAppsFlyerData(serviceProvider.getAnalyticsManager()
                .getAppsFlyerId(),"install")
                .subscribe(payload -> {
                    BaseRequest<Object> request = new BaseRequest<Object>(RequestType.INSTALL_UTM_EVENT, payload.getData());
                    // The inner subscribe is what actually sends the request through the message
                    // pool; the response is ignored.
                    messagePool.request(request).subscribe();
                }, e -> {

                });
    }

    public String getUserFullName() {
        return localStore.getCache().getString("user_full_name");
    }

    public String getMobile() {
        return localStore.getCache().getString("mobile");
    }

    public String getAppVersion() {
        return deviceInfo.getPackageName();
    }

    public UtmParamsStore getUtmParamsStore() {
        return deviceInfo.getDeviceCache();
    }
    
    public int getStoredInt() {
        return localStore.getCache().getInt(PrefKeys.afEvent);
    }

    /**
     * Emits a message only when its server time is newer than the time stored as the app token,
     * then stores that time, so each message is shown once. Example: stored "1000" and server
     * "1500" passes and stores "1500"; a later "1500" is filtered out.
     */
    public Observable<ResponsiblePlayMessageResponse> fetchResponsiblePlay() {
        CommonGetProperties get = new CommonGetProperties(deviceInfo, dataProvider.getEventData());
        return notificationService.getHttpInterface().getResponsiblePlayMessage(get)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<ResponsiblePlayMessageResponse>() {
                    @Override
                    public boolean test(ResponsiblePlayMessageResponse responsiblePlayMessageResponse) throws Exception {
                        return onResponse(responsiblePlayMessageResponse);
                    }

                    public boolean onResponse(ResponsiblePlayMessageResponse responsiblePlayMessageResponse) throws Exception {
                        String savedTime = getUserData().getAppToken();
                        String hitServerTime = responsiblePlayMessageResponse.getTime();
                        // A missing or empty server time always filters the response out.
                        if(hitServerTime == null || hitServerTime.length() <= 0)
                            return false;
                        // With no stored time, the first message with a time always passes.
                        if(savedTime == null || savedTime.isEmpty()){
                            return true;
                        }
                        else {
                            // A non-numeric time makes parseLong throw inside the predicate, which
                            // ends the stream with onError.
                            return Long.parseLong(hitServerTime) > Long.parseLong(savedTime);
                        }
                    }
                })
                .doOnNext(new Consumer<ResponsiblePlayMessageResponse>() {
                    @Override
                    public void accept(ResponsiblePlayMessageResponse responsiblePlayMessageResponse) throws Exception {
                        onDisplayed(responsiblePlayMessageResponse);
                    }

                    public void onDisplayed(ResponsiblePlayMessageResponse responsiblePlayMessageResponse) throws Exception {
                        getUserData()
                                .setAppToken(responsiblePlayMessageResponse.getTime());
                    }
                });
    }

    public void clearNotificationKey() {
        // Clearing the cached key first means the next observeSignIn fetches a fresh key after the
        // sign-out.
        notificationKey = null;
        signInRepository.signOut();
    }

    public boolean isOnBoardingCompleted() {
        return onBoardingCompleted;
    }

    public boolean shouldShowOnboarding() {
        // Returns true when either isOnBoarding() or the completed flag is true, and false only
        // when both are false.
        if (!isOnBoarding() && !isOnBoardingCompleted()) {
            return false;
        } else {
            return true;
        }
    }

    public void setOnBoardingCompleted(boolean onBoardingCompleted) {
        this.onBoardingCompleted = onBoardingCompleted;
    }

    public void setOnBoardingOverride(boolean isON) {
        onBoardingOverride = isON;
    }

    @Override
    public Observable<ServiceResponse> handle(BaseRequest request) {
        switch (request.getRequestType()) {
            case CHECK_IS_ONBOARDING: {
                ServiceResponse serviceResponse = new ServiceResponse(ResponseType.CHECK_IS_ONBOARDING);
                // The data is the current isOnBoarding() value, wrapped in a single-item
                // Observable.
                serviceResponse.setData(isOnBoarding());
                return Observable.just(serviceResponse);
            }
        }
        return Observable.error(getDefaultErrorModel());
    }

    public void handleFlowState(FlowState state) {
        if (state != null) {
            // A missing or empty packageName becomes "" and nothing is saved; a missing URL is
            // stored as "" under the package name.
            String packageName = state.containsKey("packageName") && !AppUtils.isNullOrEmpty(state.getExtra("packageName").toString()) ?
                    state.getExtra("packageName").toString() : "";
            String url = state.containsKey("url") && !AppUtils.isNullOrEmpty(state.getExtra("url").toString()) ?
                    state.getExtra("url").toString() : "";
            if (!AppUtils.isNullOrEmpty(packageName))
                serviceProvider.getPreferenceStore().saveString(packageName, url);
        }
    }

    public void markDisplayed(String timeStamp) {
        // Uses the timestamp itself as the key, so marking the same timestamp again overwrites one
        // entry.
        deviceInfo.getStorage().getKeyValueStore().putValue(timeStamp, "Displayed");
    }

    public String getStoredDefault() {
        // Falls back to "1" when no site id is stored.
        return localStore.getCache().readString(PrefKeys.siteIdNew, "1");
    }

    public boolean isSelfExclusionEnabled() {
        return appInitializer.getRemoteConfig().getBoolean("self_exclusion_enabled");
    }

    public String getDeviceId() {
        return deviceInfo.getAndroidId();
    }

    public String getDeviceModel() {
        return deviceInfo.getModel();
    }

    public String getOsVersion() {
        return deviceInfo.getDeviceId();
    }

    public int getImageCacheVersion() {
        // The long from remote config is narrowed with intValue, so a value outside the int range
        // wraps around.
        return Long.valueOf(appInitializer.getRemoteConfig().getLong("image_cache_version")).intValue();
    }

    public void fetchServerTime() {
        // A response with a null server time is ignored, and errors are only printed, so
        // DateTimeUtils keeps its previous server time.
        serviceProvider.getServiceLocator().getHttpInterface().serverTime()
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    if(response.getServerTime() != null)
                        DateTimeUtils.setServerTime(response.getServerTime().longValue());
                }, Throwable::printStackTrace);
    }

    // Decodes an encoded literal by reversing the input and mapping each value through the table
    private static String decryptString(int offset, byte[] bytes, int[] ints, char[] chars) {
        char[] table = useCipherTable;
        int shift = cipherShift;
        if (reverseCipher) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // Output position index reads the input from the end, adds offset to the byte to
                // index the table, then subtracts shift. The sum must fall within the table's nine
                // entries or an ArrayIndexOutOfBoundsException is thrown.
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        }
        // The char and int branches subtract the offset instead of adding it, and they run only
        // when reverseCipher is false.
        if (useCharInput) {
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
        }
        return new String(result);
    }
}
