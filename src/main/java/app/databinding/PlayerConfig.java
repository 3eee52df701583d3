/*
 * Bundles a player, the game configuration and a TeamSquad listener. All three are fixed at
 * construction and exposed only through getters; nothing is copied or checked for null.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.PlayersBean;

public class PlayerConfig {
    private PlayersBean player;
    private GameConfig gameConfig;
    private TeamSquad listener;

    public PlayerConfig(PlayersBean player, GameConfig gameConfig, TeamSquad listener) {
        this.player = player;
        this.gameConfig = gameConfig;
        this.listener = listener;
    }

    public PlayersBean getPlayer() {
        return player;
    }

    public GameConfig getGameConfig() {
        return gameConfig;
    }

    public TeamSquad getListener() {
        return listener;
    }
}
