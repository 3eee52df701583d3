/*
 * Loads and saves the user's squad preferences through the HTTP interface from the service
 * locator. fetchUserPrefs sends a request built from the device and event data. On success the
 * body string is parsed with Gson, preferences the user already picked are flagged as selected,
 * and the list is grouped into a map keyed by squad type text. saveUserPrefs posts the given
 * request and forwards the server's reply. Both report service failures through the callback's
 * onError.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.CommonRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.SaveUserTeamPrefRequest;
import com.app.dream11.Model.UserPref;
import com.app.dream11.Model.UserPrefData;

import java.util.ArrayList;
import java.util.HashMap;

public class UserPrefPresenter extends BaseViewModel {
    private ServiceLocator service;
    private DeviceInfo device;

    public UserPrefPresenter(ServiceProvider apiManager, IAppDataProvider dataProvider, RequestBroker errorHandler) {
        super(dataProvider, apiManager, errorHandler);
        // The service and device are read once here and reused for every request.
        this.service = apiManager.getServiceLocator();
        this.device = dataProvider.getDevice();
    }

    /**
     * The callback gets the preferences grouped by squad type as a string key. A failure during
     * parsing reaches its onError.
     */
    public void fetchUserPrefs(ResultObserver<HashMap<String, ArrayList<UserPrefData>>, ErrorModel> callback) {
        CommonRequest request = new CommonRequest(device, dataProvider.getEventData());
        service.getHttpInterface().getuserpreferences(request)
                .enqueue(createUserPrefObserver(callback));
    }

    /**
     * The raw ResultObserver lets onNext receive the parsed map without a generic type check.
     */
    private ApiCallback<ApiResponse> createUserPrefObserver(ResultObserver callback) {
        return new ApiCallback<ApiResponse>(new ResponseCallback<ApiResponse>() {

            @Override
            public void onSuccess(ApiResponse body) {
                handleResponse(body);
            }

            // Exceptions from parsing and from callback.onNext are both caught here and reach
            // onError.
            public void handleResponse(ApiResponse response) {
                try {
                    callback.onNext(parsePreferences(response.getBody()));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(ErrorHandler.getInstance().toErrorModel(e));
                }

            }

            @Override
            public void onError(ErrorModel model) {
                // Service errors reach the caller unchanged.
                callback.onError(model);
            }
        });
    }

    /**
     * Walks the preferences in response order. One whose squad type is already a key (containsKey
     * on the raw value) is appended to that key's list; otherwise a new one-item list is stored
     * under the squad type concatenated onto an empty string.
     */
    private HashMap<String, ArrayList<UserPrefData>> parsePreferences(String data) {
        UserPref userPref = loadUserPref(data);
        HashMap<String, ArrayList<UserPrefData>> squadMap = new HashMap<>();
        for (int i = 0; i < userPref.getUser_preference().size(); i++) {
            if (squadMap.containsKey(userPref.getUser_preference().get(i).getSquadType())) {
                squadMap.containsKey(userPref.getUser_preference().get(i).getSquadType());
                ArrayList<UserPrefData> squadList = squadMap.get(userPref.getUser_preference().get(i).getSquadType());
                ArrayList<UserPrefData> tempList = new ArrayList<>();
                tempList.add(userPref.getUser_preference().get(i));
                squadList.addAll(tempList);
                squadMap.put("" + userPref.getUser_preference().get(i).getSquadType(), squadList);
            } else {
                ArrayList<UserPrefData> tempList = new ArrayList<>();
                tempList.add(userPref.getUser_preference().get(i));
                squadMap.put("" + userPref.getUser_preference().get(i).getSquadType(), tempList);
            }
        }
        return squadMap;
    }

    private UserPref loadUserPref(String strResponse) {
        // Gson returns null for a null or empty body, so the loops below would throw, and
        // handleResponse turns that into onError.
        UserPref userPref = DreamApplication.getGson().fromJson(strResponse, UserPref.class);
        // Every selected entry is compared against every preference by squadId with ==, so the
        // cost grows with the product of both list sizes, and a preference is flagged as soon as
        // any selected entry matches it.
        for (int i = 0; i < userPref.getUser_selected().size(); i++) {
            for (int j = 0; j < userPref.getUser_preference().size(); j++) {
                if (userPref.getUser_selected().get(i).getSquadId() == userPref.getUser_preference().get(j).getSquadId()) {
                    userPref.getUser_preference().get(j).setSelected(true);
                }
            }

        }
        return userPref;
    }


    public void saveUserPrefs(SaveUserTeamPrefRequest addMoneyRequest, ResultObserver<ErrorModel, ErrorModel> callback) {

        service.getHttpInterface().saveUserpreferences(addMoneyRequest)
                .enqueue(new ApiCallback<ErrorModel>(new ResponseCallback<ErrorModel>() {

                    @Override
                    public void onSuccess(ErrorModel body) {
                        handleResponse(body);
                    }

                    public void handleResponse(ErrorModel model) {
                        try {
                            // Unlike the fetch path, an exception from onNext is only printed and
                            // never reaches onError.
                            callback.onNext(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ErrorModel model) {
                        callback.onError(model);
                    }
                }));
    }
}
