/*
 * Decides, for each overlay screen, whether an onboarding overlay and its skip button should
 * appear. It reads boolean flags from the app initializer's remote config and a skipped flag from
 * the device storage cache. The constructor pulls every collaborator from the service provider and
 * the app data provider once, so the skipped flag is read from the cache object captured at
 * construction. The three viewed-checks fetch the cache again on each call. shouldShowSkip is a
 * package-level pass-through to the private skip lookup.
 */
package com.app.dream11.Spotlight;

import com.app.dream11.Model.IAppDataProvider;

import app.databinding.AppInitializer;
import app.databinding.MatchProvider;
import app.databinding.BasePrefs;
import app.databinding.DeviceInfo;
import app.databinding.PreferenceStore;
import app.databinding.ServiceLocator;
import app.databinding.ServiceProvider;

public class OverlayFeature {
    private final MatchProvider dataHolder;
    private ServiceLocator httpClient;
    private PreferenceStore platformServices;
    private DeviceInfo device;
    private AppInitializer appService;
    private BasePrefs sharedPrefTable;

    public OverlayFeature(ServiceProvider serviceProvider, IAppDataProvider iAppDataProvider, MatchProvider dataHolder) {
        httpClient = serviceProvider.getServiceLocator();
        this.platformServices = serviceProvider.getPreferenceStore();
        device = iAppDataProvider.getDevice();
        this.dataHolder = dataHolder;
        // Captured once. shouldShowOverlay reads the skipped flag through this reference for the
        // four gated screens, so a later cache object returned by the storage is not seen here.
        sharedPrefTable = device.getStorage().getCache();
        appService = serviceProvider.getAppInitializer();
    }

    /**
     * Nine screens map to remote-config keys, and any other value returns false. Only MATCHCENTRE,
     * LEAGUE, CVC and TEAMCREATE also require that the overlay was not marked skipped. Once
     * isOverlaySkipped is true, those four stay off whatever their remote flag says, while the
     * other five follow their flag alone.
     */
    boolean shouldShowOverlay(OverlayScreen overlayer) {
        switch (overlayer) {

            case MATCHCENTRE:
                return !sharedPrefTable.isOverlaySkipped() && appService.getRemoteConfig().getBoolean("show_matchcenter_overlay");

            case LEAGUE:
                return !sharedPrefTable.isOverlaySkipped() && appService.getRemoteConfig().getBoolean("show_league_overlay");

            case CVC:
                return !sharedPrefTable.isOverlaySkipped() && appService.getRemoteConfig().getBoolean("show_cvc_overlay");

            case TEAMCREATE:
                return !sharedPrefTable.isOverlaySkipped() && appService.getRemoteConfig().getBoolean("show_createteam_overlay");

            case TEAM_PREVIEW:
                return appService.getRemoteConfig().getBoolean("show_team_preview_overlay");

            case LEAGUEDETAILS:
                return appService.getRemoteConfig().getBoolean("show_leaderboard_overlay");

            case HOMEFEED:
                return appService.getRemoteConfig().getBoolean("show_tab_overlay");

            case PROFILE:
                return appService.getRemoteConfig().getBoolean("show_my_profile_overlay");
            case SHARE_TEAM_PREVIEW:
                return appService.getRemoteConfig().getBoolean("show_team_share_overlay");

            default:
                return false;
        }
    }


    boolean shouldShowSkip(OverlayScreen overlayer) {
        return shouldShowOverlaySkip(overlayer);
    }


    /**
     * Each viewed-check asks the cache whether the overlay with that screen's id was displayed.
     * Nothing in this class records that flag; it only reads it.
     */
    public boolean isLeagueOverlayViewed() {
        BasePrefs basePrefs = device.getStorage().getCache();
        return basePrefs.isOverlayDisplayed(OverlayScreen.LEAGUE.getId());
    }

    public boolean isLeagueDetailsOverlayViewed() {
        BasePrefs basePrefs = device.getStorage().getCache();
        return basePrefs.isOverlayDisplayed(OverlayScreen.LEAGUEDETAILS.getId());
    }

    public boolean isProfileOverlayViewed() {
        BasePrefs basePrefs = device.getStorage().getCache();
        return basePrefs.isOverlayDisplayed(OverlayScreen.PROFILE.getId());
    }


    /**
     * Skip-button flags use their own keys, separate from the show keys. TEAM_PREVIEW always gets
     * the skip button and SHARE_TEAM_PREVIEW never does, without reading remote config. Unlisted
     * screens get false.
     */
    private boolean shouldShowOverlaySkip(OverlayScreen overlayer) {
        switch (overlayer) {

            case MATCHCENTRE:
                return appService.getRemoteConfig().getBoolean("show_matchcenter_skip_overlay");

            case LEAGUE:
                return appService.getRemoteConfig().getBoolean("show_league_skip_overlay");

            case CVC:
                return appService.getRemoteConfig().getBoolean("show_cvc_skip_overlay");

            case TEAMCREATE:
                return appService.getRemoteConfig().getBoolean("show_createteam_skip_overlay");

            case TEAM_PREVIEW:
                return true;

            case LEAGUEDETAILS:
                return appService.getRemoteConfig().getBoolean("show_leaderboard_skip_overlay");

            case HOMEFEED:
                return appService.getRemoteConfig().getBoolean("show_tab_skip_overlay");

            case PROFILE:
                return appService.getRemoteConfig().getBoolean("show_my_profile_skip_overlay");
            case SHARE_TEAM_PREVIEW:
                return false;

            default:
                return false;
        }
    }
}
