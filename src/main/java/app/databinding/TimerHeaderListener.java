/*
 * Single callback handed a TimerHeaderView.MatchSchedule value.
 */
package app.databinding;

import com.app.dream11.UI.TimerHeaderView;

public interface TimerHeaderListener {
    void onTimerUpdate(TimerHeaderView.MatchSchedule matchSchedule);
}
