package app.databinding;

import com.app.dream11.Model.MatchCentreBean;

/**
 * The type Match centre contract.
 */
public class MatchCentreContract {
    /**
     * The interface Match centre callback.
     */
    public interface MatchCentreCallback {
        /**
         * On match selected.
         *
         * @param matchCentre the match centre
         */
        void onMatchSelected(MatchCentreBean matchCentre);

        /**
         * Is enabled boolean.
         *
         * @return the boolean
         */
        boolean isEnabled();
    }
}
