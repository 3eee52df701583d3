/*
 * Loads FPV details over HTTP and keeps the last response in memory, so getCachedFpvDetails goes
 * to the network only when nothing is held. fetchFpvDetails clears the held value first. It stores
 * the response again, and sets the cache's referral-blocked flag, as each response passes through
 * the stream. getFlowState turns a response into an FPV flow state when isPopupRequired matches
 * its popup name. The class also exposes the camera and location permission streams and sends user
 * comments with the device and event data attached.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.FpvDetailsResponse;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.SaveUserCommentRequest;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.CommonGetProperties;
import com.app.dream11.core.service.PermissionEnum;
import io.reactivex.Observable;

public class FpvDetailsRepository extends AppSession {

  private ServiceLocator userService;
  private DeviceInfo deviceInfo;
  private FpvDetailsResponse fpvDetails;
  private PreferenceStore permissionsStore;

  public FpvDetailsRepository(ServiceProvider serviceProvider, IAppDataProvider eventDataProvider,
      RequestBroker<BaseRequest, ServiceResponse, Object> responseObservable) {
    super(eventDataProvider, serviceProvider, responseObservable);
    permissionsStore = serviceProvider.getPreferenceStore();
    deviceInfo = eventDataProvider.getDevice();
    userService = serviceProvider.getServiceLocator();
  }

  public Observable<PermissionEnum> getPermissions() {
    return permissionsStore.observeCameraPermissions();
  }

  public Observable<PermissionEnum> getPermissionsList() {
    return permissionsStore.observeLocationPermissions();
  }

  public Observable<FpvDetailsResponse> fetchFpvDetails() {
    // Cleared before the request, so if this fetch fails the value stays null and the next
    // getCachedFpvDetails call fetches again instead of serving the old response.
    fpvDetails = null;
    CommonGetProperties commonGetProperties =
        new CommonGetProperties(deviceInfo, dataProvider.getEventData());

    return userService.getHttpInterface()
        .getuserfpvdetails(commonGetProperties)
        .doOnNext(res -> {
          FpvDetailsRepository.this.fpvDetails = res;
          database.getCache().setFpvRefBlocked(res.getIsReferralBlocked());
        });
  }

  public Observable<FpvDetailsResponse> getCachedFpvDetails() {
    return fpvDetails == null ? fetchFpvDetails() : Observable.just(fpvDetails);
  }

  public void clearFpvDetails() {
    fpvDetails = null;
  }

  public FlowState getFlowState(FpvDetailsResponse fpvResponse) {
    // A null response gives null rather than a flow state, as does any popup name other than the
    // two checked.
    if (fpvResponse != null && isPopupRequired(fpvResponse)) {
      return new FlowState(FlowStates.FPV).putExtra("data", fpvResponse);
    }
    return null;
  }

  public Observable<ApiResponse> saveUserComment2(String comment, String type) {
    final SaveUserCommentRequest saveUserCommentRequest =
        new SaveUserCommentRequest(dataProvider.getDevice(), dataProvider.getEventData());
    saveUserCommentRequest.setComment(comment);
    saveUserCommentRequest.setType(type);
    return userService.getHttpInterface().saveUserComment(saveUserCommentRequest);
  }

  /**
   * True when the popup name equals USER_COMMENT or VERIFY_PAN, ignoring case; the response and
   * its popup info must be non-null or this throws.
   */
  public boolean isPopupRequired(FpvDetailsResponse response) {
    return FpvDetailsResponse.POPUP_ENUM.USER_COMMENT.toString()
        .equalsIgnoreCase(response.getPopupInfo().getName())
        || FpvDetailsResponse.POPUP_ENUM.VERIFY_PAN.toString()
        .equalsIgnoreCase(response.getPopupInfo().getName());
  }
}
