/*
 * Reports whether the user selected or cancelled a given self-exclusion period.
 */
package app.databinding;

import com.app.dream11.Model.SelfExclusionPeriod;

public interface SelfExclusionListener {

    void onPeriodSelected(SelfExclusionPeriod period);

    void onPeriodCancelled(SelfExclusionPeriod period);
}
