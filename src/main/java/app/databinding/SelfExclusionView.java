/*
 * Screen operations a self-exclusion flow needs. confirmExclusion asks about a period and reports
 * the answer through the given SelfExclusionListener.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.SelfExclusionPeriod;

public interface SelfExclusionView {
    void confirmExclusion(SelfExclusionPeriod period, SelfExclusionListener listener);

    void showError(ErrorModel error);

    void dismissDialog();

    void showProgress();

    void hideProgress();

    void onBack();

    void navigate(FlowState flowState);
}
