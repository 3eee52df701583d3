/*
 * Service registry given to BaseViewModel, which takes its preference store from
 * getPreferenceStore for string lookups. Every member is an accessor that takes no arguments.
 */
package app.databinding;

/**
 * Each accessor is named by the type it returns.
 */
public interface ServiceProvider {

    AppConfigSync getAppConfigSync();

    DynamicConfigSync getDynamicConfigSync();

    AppInitializer getAppInitializer();

    ServiceLocator getServiceLocator();

    AuthRepository getAuthRepository();

    FirebaseInitializer getFirebaseInitializer();

    FacebookGoogleLogin getFacebookGoogleLogin();

    PreferenceStore getPreferenceStore();

    NotificationCountProvider getNotificationCountProvider();

    AnalyticsManager getAnalyticsManager();
}
