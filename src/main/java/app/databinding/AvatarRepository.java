/*
 * Changes and lists user avatars by delegating to ProfileRepository; an avatar change is wrapped
 * in an AvatarRequest that carries device and event data from the application's data provider.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.AvatarDetails;
import com.app.dream11.Model.AvatarRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.IAppDataProvider;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AvatarRepository {
    private final ProfileRepository profileFeature;
    IAppDataProvider appDataProvider;

    public AvatarRepository(ProfileRepository profileFeature) {
        this.profileFeature = profileFeature;
        // The provider is read once from the application singleton, so that singleton must exist
        // before this repository is built.
        this.appDataProvider = DreamApplication.getInstance().getProvider();
    }

    public Observable<ErrorModel.Error> requestAvatarChange(int avatarId) {
            AvatarRequest request = new AvatarRequest(appDataProvider.getDevice(), appDataProvider.getEventData());
            request.setAvatarId(avatarId);
            // The save is subscribed on the io scheduler; callers choose their own thread for
            // observing the result.
            return this.profileFeature.saveAvatar(request).subscribeOn(Schedulers.io());
    }

    public Observable<List<AvatarDetails>> getAvatars(){
        return this.profileFeature.getAvatars();
    }
}
