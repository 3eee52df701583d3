/*
 * Callback that receives a MoreList through onMoreList.
 */
package app.databinding;

import com.app.dream11.NewHome.MoreList;

public interface MoreListCallback {
    void onMoreList(MoreList moreList);
}
