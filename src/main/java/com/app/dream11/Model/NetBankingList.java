/*
 * Groups bank entries in a map from section key to list. HashMap iteration order is unspecified,
 * so callers must order the keys themselves to show sections in a fixed order.
 */
package com.app.dream11.Model;

import java.util.HashMap;
import java.util.List;

/**
 * The banks of the net banking list by section.
 */
public class NetBankingList {
    private HashMap<String,List<NetbankingVM>> netBankingViewVmHashMap;

    public HashMap<String,List<NetbankingVM>> getNetBankingViewVmHashMap() {
        return netBankingViewVmHashMap;
    }

    public void setNetBankingViewVmHashMap(HashMap<String,List<NetbankingVM>> netBankingViewVmHashMap) {
        this.netBankingViewVmHashMap = netBankingViewVmHashMap;
    }
}
