/*
 * Combines OverlayFeature's answers for a screen into a ScreenOverlayMapper.
 */
package com.app.dream11.Spotlight;

/**
 * Asks the overlay feature whether a screen's overlay shows; a forced show always does.
 */
public class OverlayPresenter {
    private final OverlayFeature overlayFeature;

    public OverlayPresenter(OverlayFeature overlayFeature) {
        this.overlayFeature = overlayFeature;
    }

    public ScreenOverlayMapper shouldShowOverlay(OverlayScreen screen, boolean forceShow, boolean checkFreqParams) {
        // forceShow short-circuits the overlay check, but the skip flag is always read from the
        // feature.
        return new ScreenOverlayMapper(forceShow || overlayFeature.shouldShowOverlay(screen), overlayFeature.shouldShowSkip(screen));
    }

    /**
     * Passes the question straight to the feature.
     */
    public boolean isProfileOverlayViewed() {
        return overlayFeature.isProfileOverlayViewed();
    }
}
