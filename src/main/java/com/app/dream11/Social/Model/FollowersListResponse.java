/*
 * Mutable holder for one page of follower or following edges. It is filled through setters and
 * read back through getters for the edges, page number, total count and pagination flag.
 */
package com.app.dream11.Social.Model;

import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerListFragment;

import java.util.List;

/**
 * A page of a user's followers or followings.
 */
public class FollowersListResponse {
    private List<UserFollowFollowerListFragment.Edge> userFollowFollowerData;
    /**
     * Boxed, so it is null until setPageNo is called.
     */
    private Integer pageNo;
    /**
     * Stored as a double even though it counts users.
     */
    private double totalCount;
    private String teamName;
    /**
     * Starts false until setPaginationEnable is called.
     */
    private boolean paginationEnable;

    public void setUserFollowFollowerData(List<UserFollowFollowerListFragment.Edge> userFollowFollowerData) {
        this.userFollowFollowerData = userFollowFollowerData;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setPaginationEnable(boolean paginationEnable) {
        this.paginationEnable = paginationEnable;
    }

    public List<UserFollowFollowerListFragment.Edge> getUserFollowFollowerData() {
        return userFollowFollowerData;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public boolean isPaginationEnable() {
        return paginationEnable;
    }
}
