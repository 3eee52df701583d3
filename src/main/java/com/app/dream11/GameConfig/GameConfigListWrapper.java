/*
 * Holds a GameConfig list, which is null until it is set; setGameConfigList keeps the given list
 * itself, not a copy.
 */
package com.app.dream11.GameConfig;

import com.app.dream11.Model.GameConfig;

import java.util.List;

/**
 * The game configs as they are cached in the preferences.
 */
public class GameConfigListWrapper {
    private List<GameConfig> gameConfigList;

    public List<GameConfig> getGameConfigList() {
        return gameConfigList;
    }

    public void setGameConfigList(List<GameConfig> gameConfigList) {
        this.gameConfigList = gameConfigList;
    }
}
