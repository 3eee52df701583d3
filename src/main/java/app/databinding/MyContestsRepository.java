/*
 * Builds Rx observables for the my-contests screens. Each request method takes the active game
 * config from BaseViewModel's getActiveGameObservable and switchMaps it into a GraphQL call that
 * carries that config's WLS slug. Because of switchMap, a newer game config drops the older
 * config's request, so only the latest game's results come through. The carousel flag comes from
 * remote config, and the flow state is built locally with no request.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.NewHome.SourceType;
import com.app.dream11.NewMyContests.Model.MatchStatusType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.MyContestsCarouselQuery;
import com.app.dream11.core.service.graphql.MyContestsQuery;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observable;

/**
 * The my-contests lists: contests per match status, the carousel of recent ones, and the flow state that opens them.
 */
public class MyContestsRepository extends BaseViewModel {
    /**
     * Supplies the remote config that isCarouselEnabled reads.
     */
    private AppInitializer appInitializer;
    /**
     * Gives out the GraphQL API service each time an observable is built.
     */
    private final ServiceLocator serviceLocator;
    public MyContestsRepository(ServiceProvider apiManager,
                          IAppDataProvider dataProvider,
                          RequestBroker errorHandler) {
        super(dataProvider, apiManager,errorHandler);
        // Only the session service is kept; the API service is looked up from it on every call.
        serviceLocator = apiManager.getServiceLocator();
        appInitializer = apiManager.getAppInitializer();
    }

    /**
     * page is passed through unchanged, and matchStatusType supplies both the status filter and
     * its sort. A null matchStatusType fails inside the switchMap lambda and reaches subscribers
     * as an error.
     */
    public Observable<ApiResponse3<MyContestsQuery.Data>> getMyContestsObservable(int page, MatchStatusType matchStatusType) {
        // The service is taken once, when the observable is built, so every request of this stream
        // uses that same instance.
        GraphQlApi apiService = serviceLocator.getApiService();
        // A request is built from each game config the active-game source emits, using that
        // config's WLS slug.
        return getActiveGameObservable().switchMap(gameConfig -> apiService.getMyContests(gameConfig.getWLSSlug(), page, matchStatusType.getMatchStatus(), matchStatusType.getSort()));
    }

    /**
     * An identity check on the enum constant, so null gives false.
     */
    public boolean isMyContestSource(SourceType sourceType){
        return sourceType == SourceType.MY_CONTEST;
    }

    public Observable<ApiResponse3<MyContestsCarouselQuery.Data>> getMyContestsCarouselObservable() {
        GraphQlApi apiService = serviceLocator.getApiService();

        Date defaultDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(defaultDate);
        // The cutoff is three days before now at the same time of day, e.g. a call on the 10th
        // passes the 7th. It is computed once per call, so every later game config uses the same
        // date.
        c.add(Calendar.DATE, -3);


        return getActiveGameObservable().switchMap(gameConfig -> apiService.getMyContestsCarousel(gameConfig.getWLSSlug(), c.getTime()));
    }

    public boolean isCarouselEnabled(){
        // The carousel is shown only when the remote config flag "show_my_contest_carousel" is
        // enabled.
        return appInitializer.getRemoteConfig().getBoolean("show_my_contest_carousel");
    }

    /**
     * Each call makes a new FlowState and wraps it in an observable that emits it once and
     * completes.
     */
    public Observable<FlowState> createMyContestsFlowState(boolean cancelProWinLoss) {
        FlowState flowState = new FlowState(FlowStates.MY_CONTESTS);
        // The flag is stored under the extra key "pos".
        flowState.putExtra("pos", cancelProWinLoss);
        return Observable.just(flowState);
    }

}
