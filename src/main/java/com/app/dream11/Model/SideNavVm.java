/*
 * Pairs the side navigation query result with an add-cash flag. The flag can only be set: no
 * getter exposes it, and neither setter notifies anyone.
 */
package com.app.dream11.Model;

import com.app.dream11.core.service.graphql.SideNavQuery;

/**
 * The side navigation: the query data it shows and whether add cash is offered.
 */
public class SideNavVm {
    private SideNavQuery.Data sideNavQuery;
    private boolean shouldShowAddCash;

    public SideNavQuery.Data getSideNavQuery() {
        return sideNavQuery;
    }

    public void setSideNavQuery(SideNavQuery.Data sideNavQuery) {
        this.sideNavQuery = sideNavQuery;
    }

    public void setShouldShowAddCash(boolean shouldShowAddCash) {
        this.shouldShowAddCash = shouldShowAddCash;
    }
}
