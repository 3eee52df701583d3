package app.databinding;

/**
 * Accessor names do not match their return types; go by the type, not the name.
 */
public interface ServiceProvider {

    AppConfigSync getMessageService();

    DynamicConfigSync getTrackingService();

    AppInitializer getSyncService();

    ServiceLocator getSessionService();

    AuthRepository getNetworkService();

    FirebaseInitializer getAnalyticsService();

    FacebookGoogleLogin getStorageService();

    PreferenceStore getPlatformServices();

    NotificationCountProvider getNavigationService();

    AnalyticsManager getConfigService();
}
