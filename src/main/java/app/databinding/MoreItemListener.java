/*
 * A single callback that receives the MoreList entry that was tapped.
 */
package app.databinding;

import com.app.dream11.NewHome.MoreList;

/**
 * Told which entry of the More menu was tapped.
 */
public interface MoreItemListener {
    void onItemClicked(MoreList item);
}
