/*
 * Hosts the chat screens in a single container. It adds the main chat or the settings fragment
 * when a matching flow state arrives and passes any other state to the base activity, returning
 * true only for the two it handles.
 */
package com.app.dream11.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

import app.databinding.FragmentNavigator;

public class ChatActivity extends BaseActivity {

  private FragmentNavigator fragmentHelper;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setChildsContent(LayoutInflater.from(ChatActivity.this).inflate(R.layout.activity_container, null));
    showBackArrow();
    fragmentHelper = new FragmentNavigator(getSupportFragmentManager(), R.id.activity_container);
  }

  @Override public boolean handleFlowState(FlowState state) {
    switch (state.getFlowState()) {
      case CHAT_MAIN:
        fragmentHelper.addFragment(ChatMainFragment.newInstance(state), FlowStates.CHAT_MAIN.toString());
        break;
      case CHAT_SETTINGS:
        // The settings fragment is built from the state's roundId, contestId and channelUrl
        // extras, so all three must be set for this case.
        fragmentHelper.addFragment(ChatSettingsFragment
            .newInstance((int) state.getExtra("roundId"), (int) state.getExtra("contestId"),
              state.getExtra("channelUrl").toString()),
          FlowStates.CHAT_SETTINGS.toString());
        break;
      default:
        return super.handleFlowState(state);
    }
    return true;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home arrow acts as back, and other items return false without reaching the
    // superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return false;
  }
}
