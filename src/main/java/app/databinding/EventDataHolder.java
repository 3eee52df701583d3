/*
 * Holds three pieces of event data, each set through its own setter, and exposes them through an
 * IEventDataProvider. The provider is an inner instance that reads the holder's fields on every
 * call. Values set after getProvider() was called are still seen through it. Each getter returns
 * null until its setter has run.
 */
package app.databinding;

import com.app.dream11.Model.IEventDataProvider;

public class EventDataHolder {
    private AppsFlyerData appsFlyerData;
    private ReferralParams branchData;
    private DataProviderWrapper segmentData;

    private IEventDataProvider provider = new EventDataSource();


    public IEventDataProvider getProvider() {
        return provider;
    }


    class EventDataSource implements IEventDataProvider {

        private EventDataSource() {
        }

        @Override
        public AppsFlyerData getAppsFlyerData() {
            return appsFlyerData;
        }

        @Override
        public ReferralParams getBranchData() {
            return branchData;
        }

        @Override
        public DataProviderWrapper getSegmentData() {
            return segmentData;
        }
    }

    public void setAppsFlyerData(AppsFlyerData appsFlyerData) {
        this.appsFlyerData = appsFlyerData;
    }

    public void setBranchData(ReferralParams branchData) {
        this.branchData = branchData;
    }

    public void setSegmentData(DataProviderWrapper segmentData) {
        this.segmentData = segmentData;
    }
}
