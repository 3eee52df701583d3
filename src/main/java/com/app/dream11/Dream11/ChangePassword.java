/*
 * Puts the container layout under the default toolbar with a back arrow, then adds
 * ChangePasswordFragment, tagged with the string of the CHANGE_PASSWORD state.
 */
package com.app.dream11.Dream11;

import android.os.Bundle;

import com.app.dream11.Login.ChangePasswordFragment;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

/**
 * Changing the account password, opened from the personal details.
 */
public class ChangePassword extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        showBackArrow();
        // Only on a fresh start. After recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentHelper().addFragment(new ChangePasswordFragment(), FlowStates.CHANGE_PASSWORD.getString());
        }
    }
}
