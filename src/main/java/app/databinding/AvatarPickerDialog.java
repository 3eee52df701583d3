/*
 * Full-screen dialog that loads avatars from a repository, shows them in a two-column grid and
 * sends the chosen one as the user's new avatar. The grid adapter reports each tap into avatarId.
 * Done then starts the change request under a loading dialog. On success the dialog posts EventBus
 * updates, closes itself and tracks an Avatar Updated event. Dismissing the dialog disposes the
 * pending change request.
 */
package app.databinding;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.AvatarDetails;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.MyProfileUpdate;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.myprofile.AvatarAdapter;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import de.greenrobot.event.EventBus;

public class AvatarPickerDialog extends BaseDialog {
    List<AvatarDetails> avatars = new ArrayList<>();
    // -1 means no avatar has been selected yet
    int avatarId = -1;
    AppRecyclerView recyclerView;
    private View loadingView;
    AvatarRepository repository;
    BaseActivity activity;
    LoadingDialog loadingDialog;
    private String contextId;
    Disposable subscription;
    AppFeatureFacade featureFacade;

    public AvatarPickerDialog(BaseActivity activityContext) {
        super(activityContext, 2131427383);
        activity = activityContext;
    }

    /**
     * Sets the repository and context id directly on the new dialog. Calling the constructor alone
     * leaves repository null, and setupContent would then fail when it asks for avatars.
     */
    public static AvatarPickerDialog create(BaseActivity activity, String contextId) {
        AvatarPickerDialog dialog = new AvatarPickerDialog(activity);
        dialog.repository = PresenterFactory.getInstance().createAvatarRepository();
        dialog.contextId = contextId;
        return dialog;
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        View content = getDialogView();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = (AppRecyclerView) content.findViewById(R.id.recyclerView);
        loadingView = content.findViewById(R.id.loadingView);
        findViewById(R.id.ivCross).setOnClickListener(view -> {
            dismiss();
        });
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(20, true, true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Done sends a request only once the adapter has reported a selection. Otherwise a
        // snackbar is shown in the error container instead.
        content.findViewById(R.id.tvDone).setOnClickListener(view -> {
            if (avatarId != -1) {
                loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                // The disposable is kept so the dismiss listener can cancel the request if the
                // dialog closes before the answer arrives.
                subscription = repository.requestAvatarChange(avatarId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateSuccessHandler, updateErrorHandler);
            } else {
                AppUtils.showStyledSnackbar(getContext(), findViewById(R.id.llWithError), "", activity.getString(2131755116), false);
            }
        });
        setOnDismissListener(dialogInterface -> {
            if (subscription != null) {
                subscription.dispose();
            }
        });
        // The avatar list is fetched on the io scheduler and delivered on the main thread, where
        // showAvatars hides the loading view and builds the grid. A failure is shown in the error
        // container.
        repository.getAvatars()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> loadingView.setVisibility(View.VISIBLE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAvatars,
                        throwable -> showError(findViewById(R.id.llWithError),
                                throwable));
    }

    private void showAvatars(List<AvatarDetails> avatarDetails) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        this.avatars = avatarDetails;
        bindAdapter();
    }

    private void bindAdapter() {
        // A new adapter is made for each list. Its callback only records the tapped id, so nothing
        // is sent until Done is pressed.
        AvatarAdapter adapter = new AvatarAdapter(activity, avatars, contextId, selectedAvatarId -> {
            this.avatarId = selectedAvatarId;
        });
        recyclerView.setAdapter(adapter);
    }

    protected Consumer<ErrorModel.Error> updateSuccessHandler = new Consumer<ErrorModel.Error>() {
        @Override
        public void accept(ErrorModel.Error error) throws Exception {
            handleUpdateSuccess(error);
        }

        public void handleUpdateSuccess(ErrorModel.Error error) throws Exception {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // Other screens learn of the change through EventBus: an AvatarDetails marked
            // selected, whose title is the response's message text, followed by a bare
            // MyProfileUpdate.
            AvatarDetails selectedAvatar = new AvatarDetails();
            selectedAvatar.setAvatarTitle(error.getMsgText());
            selectedAvatar.setSelected(true);
            EventBus.getDefault().post(selectedAvatar);
            EventBus.getDefault().post(new MyProfileUpdate());
            dismiss();
            featureFacade = new AppFeatureFacade();
            featureFacade.setChatEnabled(true);
            // The event carries the avatar id that was sent, read from the same field the Done
            // handler checked.
            NewEvents event = new NewEvents("Avatar Updated", EventCategory.$UNKNOWN);
            event.addProperty("avatarId", avatarId);
            featureFacade.trackEvent(event);
        }
    };

    private Consumer<Throwable> updateErrorHandler = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            handleUpdateError(throwable);
        }

        public void handleUpdateError(Throwable throwable) throws Exception {
            // On failure the picker stays open. The error appears in the same container the
            // list-load failure uses, so the user can try again.
            loadingDialog.dismiss();
            showError(findViewById(R.id.llWithError), throwable);
        }
    };
}
