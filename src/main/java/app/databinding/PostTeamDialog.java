/*
 * Builds the post-a-team dialog on the team_detail layout. setupContent creates the presenter,
 * binds a PostTeamVM to the root container's last child and starts loading the team card. The view
 * model hands card taps back through CardClickHandler, and onCardClick posts the caption. Both
 * calls run on the io scheduler and deliver on the main thread; any failure reports its message to
 * the listener and closes the dialog. Every subscription goes into one CompositeDisposable, which
 * dismiss clears.
 */
package app.databinding;

import android.os.Bundle;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Social.PostTeamFragment;
import com.app.dream11Pro.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Dialog posting a team to the feed: the team detail layout over the post-team presenter of the flow state;
 * errors go to the given listener.
 */
public class PostTeamDialog extends BaseDialog implements CardClickHandler {
    private final FlowState flowState;
    private final ErrorListener errorListener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PostTeamPresenter presenter;
    private PostTeamVM viewModel;

    public PostTeamDialog(BaseActivity activity, FlowState flowState, ErrorListener errorListener) {
        super(activity, R.layout.team_detail);
        this.flowState = flowState;
        this.errorListener = errorListener;
    }

    /** The team's card and a caption, as on the post-a-team screen; the post button shares it and closes the dialog. */
    @Override
    protected void setupContent(Bundle savedInstanceState) {
        presenter = PresenterFactory.getInstance().createPostTeamPresenter(flowState);
        ViewGroup container = (ViewGroup) getDialogView().findViewById(R.id.activity_base_root);
        TeamDetailBinding binding = DataBindingUtil.bind(container.getChildAt(container.getChildCount() - 1));
        viewModel = new PostTeamVM(PostTeamFragment.CAPTION_LIMIT, this);
        binding.setViewModel(viewModel);
        disposables.add(presenter.loadTeam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::setTeamCardData, this::onFailure));
    }

    @Override
    public void onCardClick() {
        // Reads the caption at tap time and closes the dialog only once the post response arrives.
        disposables.add(presenter.post(viewModel.getTitle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> dismiss(), this::onFailure));
    }

    private void onFailure(Throwable error) {
        if (errorListener != null) {
            // The listener is optional; without one the error is dropped, but the dialog still
            // closes.
            errorListener.onError(ErrorHandler.getInstance().toErrorModel(error).getError().getMsgText());
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Clearing first disposes a pending load or post, so its callbacks cannot reach a closed
        // dialog; both onFailure and a successful post end here.
        disposables.clear();
        super.dismiss();
    }
}
