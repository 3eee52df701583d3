/*
 * Holds one profile as a tree of plain values: UserDetails with its level and rewards, TotalStats,
 * leaderboard rows, friends and RecentPerformanceItem entries. Every accessor reads or writes its
 * field directly, with no checks or copies, so a list passed to a setter stays shared with the
 * caller.
 */
package com.app.dream11.myprofile.newprofile.model;

import com.app.dream11.Model.FeatureAccountBalanceModel;
import com.app.dream11.core.service.graphql.type.MyConnectionStatus;

import java.util.List;

/**
 * A user's profile: details, stats, friends, leaderboard ranks and recent matches.
 */
public class MyProfileResponse {
    /**
     * Public as well as behind isCelebrity() and setCelebrity(), so code can reach it either way;
     * both touch this same field.
     */
    public boolean isCelebrity;
    private UserDetails userDetails;
    private TotalStats totalStats;
    private FeatureAccountBalanceModel balanceDetails;
    /**
     * Counts are held as double, so showing them as whole numbers needs rounding done by the
     * caller.
     */
    private double followersCount;
    private double followingCount;
    private int posts;
    /**
     * Numeric id kept apart from the string guuId; the two have separate accessors and nothing
     * here ties them together.
     */
    private int id;
    private String guuId;
    private MyConnectionStatus myConnectionStatus;
    private List<Friend> friends;
    private List<LeaderBoard> leaderBoard;
    private List<RecentPerformanceItem> recentPerformances;

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public TotalStats getTotalStats() {
        return totalStats;
    }

    public void setTotalStats(TotalStats totalStats) {
        this.totalStats = totalStats;
    }

    /**
     * Only a getter: the class offers no way to set balanceDetails, and the same holds for
     * friends.
     */
    public FeatureAccountBalanceModel getBalanceDetails() {
        return balanceDetails;
    }

    public double getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(double followersCount) {
        this.followersCount = followersCount;
    }

    public double getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(double followingCount) {
        this.followingCount = followingCount;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuuId() {
        return guuId;
    }

    public void setGuuId(String guuId) {
        this.guuId = guuId;
    }

    public MyConnectionStatus getMyConnectionStatus() {
        return myConnectionStatus;
    }

    public void setMyConnectionStatus(MyConnectionStatus myConnectionStatus) {
        this.myConnectionStatus = myConnectionStatus;
    }

    public List<Friend> getFriends() {
        return friends;
    }

    public List<LeaderBoard> getLeaderBoard() {
        return leaderBoard;
    }

    public void setLeaderBoard(List<LeaderBoard> leaderBoard) {
        this.leaderBoard = leaderBoard;
    }

    public List<RecentPerformanceItem> getRecentPerformances() {
        return recentPerformances;
    }

    public void setRecentPerformances(List<RecentPerformanceItem> recentPerformances) {
        this.recentPerformances = recentPerformances;
    }

    public boolean isCelebrity() {
        return isCelebrity;
    }

    public void setCelebrity(boolean celebrity) {
        isCelebrity = celebrity;
    }
}
