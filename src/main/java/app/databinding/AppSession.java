package app.databinding;

import com.app.dream11.Model.IAppDataProvider;

/**
 * A feature that answers requests through the message pool. FeatureManager also builds one with
 * the match-centre state for the team screens.
 */
public class AppSession extends BaseViewModel {
    protected MatchProvider matchProvider;

    public AppSession(IAppDataProvider dataProvider, ServiceProvider serviceProvider, RequestBroker messagePool) {
        super(dataProvider, serviceProvider, messagePool);
    }

    public AppSession(ServiceProvider serviceProvider, RequestBroker messagePool, IAppDataProvider dataProvider,
                      MatchProvider matchProvider) {
        this(dataProvider, serviceProvider, messagePool);
        this.matchProvider = matchProvider;
    }
}
