/*
 * Hosts the invite-code screen. onCreate sets the container layout and title. On a fresh start
 * whose intent has no FlowState extra, it sends an INVITE state to handleFlowState, which adds
 * InviteCodeFragment tagged with the state's string.
 */
package com.app.dream11.LeagueListing;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11.NewHome.MoreList;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

/**
 * Joining a private contest by its invite code.
 */
public class InviteActivity extends BaseActivity {

    /**
     * Where the screen was opened from, passed as the "callFrom" extra.
     */
    public enum CALL_FROM {HOME_SCREEN}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        setTitleTxt(MoreList.Contest_Invite_Code.getTitle(), true);
        // Opened from the More list with only the "callFrom" extra: the code form, as for INVITE.
        if (savedInstanceState == null && !(getIntent().getSerializableExtra(EXTRA_FLOW_STATE) instanceof FlowState)) {
            // Not run when savedInstanceState is non-null, since the fragment added earlier is
            // restored with the activity.
            handleFlowState(new FlowState(FlowStates.INVITE));
        }
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        // Any state other than INVITE is declined with false and adds no fragment.
        if (flowState.getFlowState() != FlowStates.INVITE) {
            return false;
        }
        InviteCodeFragment fragment = new InviteCodeFragment();
        fragment.setFlowState(flowState);
        getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
        return true;
    }
}
