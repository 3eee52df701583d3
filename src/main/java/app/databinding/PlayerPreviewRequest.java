/*
 * Holds four values set once in the constructor: the player bean, whether points mode is on, the
 * game config and the round info. The getters return them exactly as given, since nothing is
 * checked or copied, so any of the objects may be null.
 */
package app.databinding;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;

/**
 * Payload of GET_TEAM_PREVIEW_PLAYER_VM: the player to show in the team preview and how.
 */
public class PlayerPreviewRequest {
    private final PlayersBean playerBean;
    private final boolean pointsMode;
    private final GameConfig gameConfig;
    private final RoundInfo roundInfo;

    public PlayerPreviewRequest(PlayersBean playerBean, boolean pointsMode, GameConfig gameConfig, RoundInfo roundInfo) {
        this.playerBean = playerBean;
        this.pointsMode = pointsMode;
        this.gameConfig = gameConfig;
        this.roundInfo = roundInfo;
    }

    public PlayersBean getPlayerBean() {
        return playerBean;
    }

    public boolean isPointsMode() {
        return pointsMode;
    }

    public GameConfig getGameConfig() {
        return gameConfig;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }
}
