/*
 * Carries one page of match cards from the presenter to the list screen, along with the paging
 * state: whether another page may be loaded, which page number comes next, and whether this page
 * replaces the cards already shown. The list screen reads the cards, the refresh flag and the
 * pagination flag each time a page arrives.
 */
package com.app.dream11.NewMyContests.Model;

import java.util.List;

/**
 * A page of match cards, with the background and paging state.
 */
public class MatchesListVm {
    private List<CardVm> matches;
    private boolean paginationEnable;
    /**
     * Holds 0 until the presenter sets another number.
     */
    private Integer nextPageNo = 0;
    private boolean refresh;
    private String url;
    private boolean showLiveSection;

    public List<CardVm> getMatches() {
        return matches;
    }

    public void setMatches(List<CardVm> matches) {
        this.matches = matches;
    }

    public boolean isPaginationEnable() {
        return paginationEnable;
    }

    public void setPaginationEnable(boolean paginationEnable) {
        this.paginationEnable = paginationEnable;
    }

    public void setNextPageNo(Integer nextPageNo) {
        this.nextPageNo = nextPageNo;
    }

    public Integer getNextPageNo() {
        return nextPageNo;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShowLiveSection(boolean showLiveSection) {
        this.showLiveSection = showLiveSection;
    }
}
