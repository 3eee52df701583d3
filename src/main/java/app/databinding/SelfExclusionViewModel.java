/*
 * Holds the offered periods and the listener for the layout to bind. Both are fixed at
 * construction, so nothing is ever notified.
 */
package app.databinding;

import com.app.dream11.Model.SelfExclusionPeriod;

import java.util.List;

/**
 * The self-exclusion choices: the periods the server offers and who answers a choice.
 */
public class SelfExclusionViewModel extends BaseObservable {
    private final List<SelfExclusionPeriod> periods;
    private final SelfExclusionListener listener;

    public SelfExclusionViewModel(List<SelfExclusionPeriod> periods, SelfExclusionListener listener) {
        this.periods = periods;
        this.listener = listener;
    }

    public List<SelfExclusionPeriod> getPeriods() {
        return periods;
    }

    public SelfExclusionListener getListener() {
        return listener;
    }
}
