package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.NewHome.MoreList;
import com.app.dream11.Utils.FlowStates;

import java.util.ArrayList;
import java.util.List;

/**
 * The type More menu view model.
 */
public class MoreMenuViewModel {
    /**
     * The Config.
     */
    ServiceLocator config;
    /**
     * The Device info.
     */
    DeviceInfo deviceInfo;
    /**
     * The Feature flags.
     */
    private final AppInitializer featureFlags;
    /**
     * The Flag set.
     */
    boolean flagSet;

    /**
     * Instantiates a new More menu view model.
     *
     * @param appDataProvider the app data provider
     * @param apiManager      the api manager
     */
    public MoreMenuViewModel(IAppDataProvider appDataProvider, ServiceProvider apiManager) {
        config = apiManager.getServiceLocator();
        deviceInfo = appDataProvider.getDevice();
        featureFlags = apiManager.getAppInitializer();
    }

    /**
     * Home flow state flow state.
     *
     * @return the flow state
     */
    public FlowState homeFlowState() {
        return new FlowState(FlowStates.HOME);
    }

    /**
     * My contests flow state flow state.
     *
     * @return the flow state
     */
    public FlowState myContestsFlowState() {
        return new FlowState(FlowStates.MY_CONTESTS);
    }

    /**
     * Is newer than the app.
     *
     * @param versionCode the version code
     * @return whether it is above the app's own version code
     */
    public boolean isNewerThanApp(int versionCode) {

        return versionCode > deviceInfo.getVersionCode();
    }

    /**
     * Gets more items.
     *
     * @return the more items
     */
    public List<MoreList> getMoreItems() {
        List<MoreList> moreItems = new ArrayList<>();

        for (MoreList listItem : MoreList.values()) {
            if (listItem.isFeatureFlagged()) {
                // A flagged item is shown only when its remote flag is on; unflagged items are
                // always included in enum order.
                if (featureFlags.getRemoteConfig().getBoolean(listItem.getFeatureFlag())) {
                    moreItems.add(listItem);
                }
            } else {
                moreItems.add(listItem);
            }
        }
        return moreItems;
    }

    /**
     * More flow state flow state.
     *
     * @return the flow state
     */
    public FlowState moreFlowState() {
        return new FlowState(FlowStates.HOME_MORE_FRAGMENT);
    }


    /**
     * Gets the app's version name.
     *
     * @return the app's version name
     */
    public String getAppVersion() {
        // The device info keeps the app's version name as its package name.
        return deviceInfo.getPackageName();
    }

    /**
     * Is haptik chatbot enabled.
     *
     * @return the boolean
     */
    public boolean isHaptikChatbotEnabled() {
        return featureFlags.getRemoteConfig().getBoolean("show_haptik_chatbot");
    }

    /**
     * Sets flag set.
     *
     * @param flagSet the flag set
     */
    public void setFlagSet(boolean flagSet) {
        this.flagSet = flagSet;
    }

    /**
     * Is flag set boolean.
     *
     * @return the boolean
     */
    public boolean isFlagSet() {
        return flagSet;
    }
}
