/*
 * A holder for the tour leaderboard, the tours to pick from, their rounds and a list of view items
 * for display. Only viewItems has a setter, so it is the one list that can be filled or replaced
 * after the response is read.
 */
package com.app.dream11.Model;

import com.app.dream11.Model.ViewModel.LeaderBoardViewItem;

import java.util.List;

/**
 * A tour leaderboard with the tours to choose from.
 */
public class ProfileLeaderBoardResponse {
    private List<Leaderboard> leaderboard;
    private List<LeaderTours> tours;
    private List<Rounds> rounds;
    private List<LeaderBoardViewItem> viewItems;

    public List<Leaderboard> getLeaderboard() {
        return leaderboard;
    }

    public List<LeaderTours> getTours() {
        return tours;
    }

    public List<Rounds> getRounds() {
        return rounds;
    }

    public List<LeaderBoardViewItem> getViewItems() {
        return viewItems;
    }

    public void setViewItems(List<LeaderBoardViewItem> viewItems) {
        this.viewItems = viewItems;
    }
}
