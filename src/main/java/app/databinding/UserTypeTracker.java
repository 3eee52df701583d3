/*
 * Classifies the user as referral, organic or marketing and stores the enum name under the
 * "user_type" cache key.
 */
package app.databinding;

import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Model.IAppDataProvider;

public class UserTypeTracker extends AppSession {
    public UserTypeTracker(IAppDataProvider dataProvider, ServiceProvider serviceProvider, RequestBroker broker)
    {
        super(dataProvider, serviceProvider, broker);
    }

    /**
     * A non-empty referral code wins even when a banner is set. With an empty code, a banner of
     * "ORGANIC" stores organic, and any other non-empty banner stores marketing. A null argument
     * throws.
     */
    protected void trackUserType(String referralCode, String marketingBanner, StorageProvider t) {
        //check if user is referral/Marketing/organic
        if(!referralCode.isEmpty()) {
            t.getCache().writeString("user_type", AppSeeWrapper.USER_TYPE.referral.name());
        } else if(marketingBanner.isEmpty()|| "Organic".equalsIgnoreCase(marketingBanner)) {
            t.getCache().writeString("user_type", AppSeeWrapper.USER_TYPE.organic.name());
        } else {
            t.getCache().writeString("user_type", AppSeeWrapper.USER_TYPE.marketing.name());
        }
    }
}
