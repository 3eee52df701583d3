/*
 * GameConfig objects come from the GameConfigRepository fetched from the application's
 * FeatureManager when the provider is built. getGameConfig() and lookup(site) are plain aliases
 * for the active-game and slug lookups.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.GameConfig;

/**
 * Reads the game configs the GameConfigRepository holds: the active game, or one game by its slug.
 */
public class GameConfigProvider {
    private final GameConfigRepository repository = DreamApplication.getInstance().getFeatureManager().getGameConfigRepository();

    public GameConfig getActiveGameConfig() {
        return repository.getActiveGame();
    }

    public GameConfig getGameConfig() {
        return getActiveGameConfig();
    }

    public GameConfig getGameConfig(String slug) {
        // The result for a slug the repository does not hold is whatever getGameByWlsSlug returns.
        return repository.getGameByWlsSlug(slug);
    }

    public GameConfig lookup(String site) {
        return getGameConfig(site);
    }
}
