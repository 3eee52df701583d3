package app.databinding;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11Pro.R;

/**
 * Dialog posting a team to the feed: the team detail layout over the post-team presenter of the flow state;
 * errors go to the given listener.
 */
public class PostTeamDialog extends BaseDialog {
    private final FlowState flowState;
    private final ErrorListener errorListener;
    private PostTeamPresenter presenter;

    public PostTeamDialog(BaseActivity activity, FlowState flowState, ErrorListener errorListener) {
        super(activity, R.layout.team_detail);
        this.flowState = flowState;
        this.errorListener = errorListener;
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        presenter = PresenterFactory.getInstance().createPostTeamPresenter(flowState);
    }
}
