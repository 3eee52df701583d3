/*
 * Pairs a TotalStats model, through ModelHandlerPair, with a listener type that declares no
 * callbacks, so bindings can reach the stats.
 */
package app.databinding;

import com.app.dream11.myprofile.newprofile.model.TotalStats;

public class TotalStatsViewModel extends ModelHandlerPair<TotalStats, TotalStatsViewModel.TotalStatsListener> {
    public TotalStatsViewModel(TotalStats model, TotalStatsListener listener) {
        super(model, listener);
    }

    public interface TotalStatsListener {

    }
}
