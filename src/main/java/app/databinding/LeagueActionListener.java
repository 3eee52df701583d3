/*
 * Callback for a dismissal, or for a chosen league with its index, view-only flag and request
 * code.
 */
package app.databinding;

import com.app.dream11.Model.LeagueInfo;

public interface LeagueActionListener {
    void onDismiss();
    void onLeagueSelected(int index, LeagueInfo league, boolean viewOnly, int requestCode);
}
