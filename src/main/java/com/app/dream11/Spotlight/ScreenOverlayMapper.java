/*
 * Immutable pair of flags built by OverlayPresenter: whether the overlay shows and whether it
 * offers a skip. The two flags are set independently.
 */
package com.app.dream11.Spotlight;

/**
 * Whether a screen's overlay and its skip button show.
 */
public class ScreenOverlayMapper {
    private final boolean shouldShowOverlay;
    private final boolean shouldShowSkip;

    public ScreenOverlayMapper(boolean shouldShowOverlay, boolean shouldShowSkip) {
        this.shouldShowOverlay = shouldShowOverlay;
        this.shouldShowSkip = shouldShowSkip;
    }

    public boolean isShouldShowOverlay() {
        return shouldShowOverlay;
    }

    public boolean isShouldShowSkip() {
        return shouldShowSkip;
    }
}
