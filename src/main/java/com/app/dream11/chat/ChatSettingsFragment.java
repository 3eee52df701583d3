/*
 * Shows the push-notification setting for one chat channel. newInstance stores the round, contest
 * and channel URL as arguments, and onCreateView reads them back. onCreateView then builds a
 * ChatSettingsPresenter from PresenterFactory, starts its connection and binds its view model to
 * the layout. onStop disposes the presenter's subscriptions. Errors the presenter reports are
 * converted to an ErrorModel and shown against the root view.
 */
package com.app.dream11.chat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;

import app.databinding.ChatSettingsBinding;
import app.databinding.ErrorHandler;
import app.databinding.PresenterFactory;

public class ChatSettingsFragment extends BaseFragment implements ChatSettingsView {

    private ChatSettingsBinding binding;
    private ChatSettingsVM settingsVM;
    private ChatSettingsPresenter presenter;

    public static ChatSettingsFragment newInstance(int roundId, int contestId, String channelUrl) {
        ChatSettingsFragment fragment = new ChatSettingsFragment();

        Bundle args = new Bundle();
        // These keys must match the ones onCreateView reads; an absent int argument reads back as
        // 0.
        args.putInt("roundId", roundId);
        args.putInt("contestId", contestId);
        args.putString("channelUrl", channelUrl);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again, upper-cased, on every resume.
        getBaseActivity().setTitle(getString(2131755912).toUpperCase());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, 2131427491, container, false);

        int roundId = getArguments().getInt("roundId");
        int contestId = getArguments().getInt("contestId");

        presenter = PresenterFactory.getInstance()
                .createChatSettingsPresenter();
        // init must come before connectToChatService and getViewModel, because init sets the view
        // and ids used by the callbacks and creates the view model.
        presenter.init(roundId,
                contestId,
                getArguments().getString("channelUrl"),
                this);
        presenter.connectToChatService();

        settingsVM = presenter.getViewModel();
        binding.setViewModel(settingsVM);

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping disposes pending push-status requests; connecting happens only in onCreateView.
        presenter.dispose();
    }

    @Override
    public void showError(Throwable error) {
        showError(binding.getRoot(), ErrorHandler.getInstance()
                .toErrorModel(error));
    }
}
