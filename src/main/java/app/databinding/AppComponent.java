/*
 * Builds one process-wide set of shared services, created by the first init call and read through
 * getInstance. The constructor sets up device info, the service locator, the app initializer and
 * analytics at once; the other services are created by private getters on first request and then
 * cached. Outside code reaches those getters only through the ServiceProvider returned by
 * getComponents. The lazy services chain together: one Firebase initializer feeds both the
 * database manager and the auth repository, and the app config, notification count and dynamic
 * config services share that one database manager.
 */
package app.databinding;

import android.app.Application;

import com.app.dream11.Model.IAppDataProvider;

/**
 * Application-wide holder of shared components.
 */
public class AppComponent {

  /**
   * Null until init runs, so getInstance returns null before that.
   */
  private static AppComponent instance;

  private Application application;
  private ServiceProvider componentProvider;
  private DeviceInfo deviceInfo;
  private ActivityProvider activityProvider;

  private ServiceLocator serviceLocator;
  private AppInitializer appInitializer;
  private FirebaseInitializer firebaseInitializer;
  private DatabaseManager databaseManager;
  private JsonParser jsonParser;
  private AppConfigSync appConfigSync;
  private NotificationCountProvider notificationCountProvider;
  private DynamicConfigSync dynamicConfigSync;
  private AnalyticsManager analyticsManager;
  private AuthRepository authRepository;
  private FacebookGoogleLogin facebookGoogleLogin;
  private PreferenceStore preferenceStore;

  private AppComponent() {
  }

  /**
   * deviceInfo is read first because the analytics manager needs it; analytics gets the
   * activityProvider argument directly, since the field is only assigned at the end of the
   * constructor.
   */
  private AppComponent(Application application, IAppDataProvider appDataProvider, ActivityProvider activityProvider) {
    this.application = application;
    deviceInfo = appDataProvider.getDevice();
    componentProvider = new ComponentProvider();
    serviceLocator = NetworkManager.getInstance(appDataProvider);
    jsonParser = new JsonParser();
    // The app initializer wraps the service locator; the Firebase initializer and the database
    // manager are later built on top of it.
    appInitializer = new AppInitializer(serviceLocator);
    analyticsManager = new AnalyticsManager(application, activityProvider, deviceInfo);
    // Analytics services start as soon as the component exists, before any lazy service is
    // requested.
    analyticsManager.initServices();
    this.activityProvider = activityProvider;
  }

  /**
   * Only the first call builds the component; later calls are ignored along with their arguments.
   */
  public static synchronized void init(Application application,
                                       IAppDataProvider appDataProvider,
                                       ActivityProvider activityProvider) {
    if (instance == null) {
      instance = new AppComponent(application, appDataProvider, activityProvider);
    }
  }

  public static synchronized AppComponent getInstance() {
    return instance;
  }

  private ServiceLocator getServiceLocator() {
    return serviceLocator;
  }

  public DeviceInfo getDevice() {
    return deviceInfo;
  }

  private AppInitializer getAppInitializer() {
    return appInitializer;
  }

  public ServiceProvider getComponents() {
    return componentProvider;
  }

  /**
   * Called by both getDatabaseManager and getAuthRepository, so both are built on one cached
   * Firebase initializer.
   */
  private FirebaseInitializer getFirebaseInitializer() {
    if (firebaseInitializer == null) {
      firebaseInitializer = new FirebaseInitializer(getAppInitializer(), getDevice());
    }
    return firebaseInitializer;
  }

  private DatabaseManager getDatabaseManager() {
    if (databaseManager == null) {
      databaseManager = new DatabaseManager(getFirebaseInitializer(), getAppInitializer());
    }
    return databaseManager;
  }

  private AppConfigSync getAppConfigSync() {
    if (appConfigSync == null) {
      // Like the notification count and dynamic config services, this is built on the single
      // cached database manager.
      appConfigSync = new AppConfigSync(getDatabaseManager());
    }
    return appConfigSync;
  }

  private NotificationCountProvider getNotificationCountProvider() {
    if (notificationCountProvider == null) {
      notificationCountProvider = new NotificationCountProvider(getDatabaseManager());
    }
    return notificationCountProvider;
  }

  private DynamicConfigSync getDynamicConfigSync() {
    if (dynamicConfigSync == null) {
      dynamicConfigSync = new DynamicConfigSync(getDatabaseManager());
    }
    return dynamicConfigSync;
  }

  private AuthRepository getAuthRepository() {
    if (authRepository == null) {
      authRepository = new AuthRepository(getFirebaseInitializer());
    }
    return authRepository;
  }

  private FacebookGoogleLogin getFacebookGoogleLogin() {
    if (facebookGoogleLogin == null) {
      // Reads the context from deviceInfo and the activityProvider field, both set in the
      // constructor before any lazy getter can run.
      facebookGoogleLogin = new FacebookGoogleLogin(deviceInfo.getContext(), activityProvider);
    }
    return facebookGoogleLogin;
  }

  private PreferenceStore getPreferenceStore() {
    if (preferenceStore == null) {
      preferenceStore = new PlatformBridge(deviceInfo, activityProvider);
    }
    return preferenceStore;
  }

  private AnalyticsManager getAnalyticsManager() {
    if (analyticsManager == null) {
      analyticsManager = new AnalyticsManager(application, activityProvider, deviceInfo);
    }
    return analyticsManager;
  }

  /**
   * A non-static inner class, so it is bound to the AppComponent that made it; each method
   * forwards to the matching private getter, so callers get the same cached objects the component
   * holds.
   */
  class ComponentProvider implements ServiceProvider {
    private ComponentProvider() {
    }

    @Override
    public FirebaseInitializer getFirebaseInitializer() {
      return AppComponent.this.getFirebaseInitializer();
    }

    @Override
    public FacebookGoogleLogin getFacebookGoogleLogin() {
      return AppComponent.this.getFacebookGoogleLogin();
    }

    @Override
    public AppConfigSync getAppConfigSync() {
      return AppComponent.this.getAppConfigSync();
    }

    @Override
    public NotificationCountProvider getNotificationCountProvider() {
      return AppComponent.this.getNotificationCountProvider();
    }

    @Override
    public DynamicConfigSync getDynamicConfigSync() {
      return AppComponent.this.getDynamicConfigSync();
    }

    @Override
    public AuthRepository getAuthRepository() {
      return AppComponent.this.getAuthRepository();
    }

    @Override
    public PreferenceStore getPreferenceStore() {
      return AppComponent.this.getPreferenceStore();
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
      return AppComponent.this.getAnalyticsManager();
    }

    @Override
    public ServiceLocator getServiceLocator() {
      return AppComponent.this.getServiceLocator();
    }

    @Override
    public AppInitializer getAppInitializer() {
      return AppComponent.this.getAppInitializer();
    }

  }

}
