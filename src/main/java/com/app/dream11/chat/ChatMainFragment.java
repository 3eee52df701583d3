/*
 * Shows one contest's chat in a RecyclerView fed from a local list that the presenter fills
 * through the IChatView callbacks. Each view creates a presenter from the arguments set by
 * newInstance, connects to the chat service and disconnects when the view goes. Once the channel
 * reports the group authorized, the list is cleared and history before the current time is
 * requested. New messages are appended and scrolled to, and older ones are inserted at the top.
 */
package com.app.dream11.chat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChatBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.PresenterFactory;

/**
 * A contest's chat: the messages, oldest first, the field to send one, and the toolbar's entry to its
 * settings. The flow state names the round, the contest, the chat channel and whether the chat is frozen.
 */
public class ChatMainFragment extends BaseFragment implements IChatView {

    private ChatBinding binding;
    private ChatPresenter presenter;
    /**
     * The adapter reads this list directly, so every change is followed by a matching notify call.
     */
    private final List<ChatMessageVM> messages = new ArrayList<>();
    /** The channel may report itself authorized more than once for one join: the history is asked for once a view. */
    private boolean historyAsked;
    private final RecyclerView.Adapter<ChatMessageViewHolder> adapter = new RecyclerView.Adapter<ChatMessageViewHolder>() {
        @NonNull
        @Override
        public ChatMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChatMessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChatMessageViewHolder holder, int position) {
            ((ChatMessageBinding) holder.getViewDataBinding()).setVm(messages.get(position));
            holder.getViewDataBinding().executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    public static ChatMainFragment newInstance(FlowState state) {
        ChatMainFragment fragment = new ChatMainFragment();
        Bundle args = new Bundle();
        // The extras are cast straight to int, so roundId and contestId must be present as
        // Integer; a missing channelUrl throws on toString.
        args.putInt("roundId", (int) state.getExtra("roundId"));
        args.putInt("contestId", (int) state.getExtra("contestId"));
        args.putString("channelUrl", state.getExtra("channelUrl").toString());
        // Anything but a Boolean true, an absent extra included, leaves the chat unfrozen.
        Object frozen = state.getExtra("chat_frozen");
        args.putBoolean("chat_frozen", frozen instanceof Boolean && (Boolean) frozen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /** The toolbar's entry to the chat's settings. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.chat_settings_action, Menu.NONE, R.string.chat_settings_fragment_text)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.chat_settings_action) {
            // Other items return false, so other handlers may take them.
            return false;
        }
        FlowState state = new FlowState(FlowStates.CHAT_SETTINGS);
        state.putExtra("roundId", getArguments().getInt("roundId"));
        state.putExtra("contestId", getArguments().getInt("contestId"));
        state.putExtra("channelUrl", getArguments().getString("channelUrl"));
        performFlowOperation(state);
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat, container, false);
        // A new presenter per view; init runs before its view model is bound and before it
        // connects, with this fragment as the view it reports to.
        presenter = PresenterFactory.getInstance().createChatPresenter();
        presenter.init(getArguments().getInt("roundId"), getArguments().getInt("contestId"),
                getArguments().getString("channelUrl"), getArguments().getBoolean("chat_frozen"), this);
        binding.setViewModel(presenter.getChatViewModel());
        // binding.toolbar is the message list here.
        binding.toolbar.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.toolbar.setAdapter(adapter);
        // Reset per view, so each new view asks for history once after it is authorized.
        historyAsked = false;
        presenter.connectToChatService();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.contest_details_chat));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, pairing with the connect made in onCreateView.
        presenter.disconnectFromContestChat();
    }

    @Override
    public void onGroupAuthorized() {
        if (historyAsked) {
            return;
        }
        historyAsked = true;
        // The list is a fragment field that survives the view, so it is cleared before history is
        // asked for, which keeps rows from an earlier view out of the new one.
        messages.clear();
        adapter.notifyDataSetChanged();
        // Asks for messages older than the current time.
        presenter.getMessagesBeforeTime(System.currentTimeMillis());
    }

    @Override
    public void showSnackbar(String message, boolean clearAllErrors) {
        showSnackBar(binding.getRoot(), "", message, clearAllErrors);
    }

    @Override
    public void showError(ErrorModel errorModel) {
        showError(binding.getRoot(), errorModel);
    }

    @Override
    public void addMessageAsLatest(ChatMessageVM message) {
        messages.add(message);
        // The new row's index is the size minus one: with 5 messages the sixth goes to index 5 and
        // the list scrolls there.
        adapter.notifyItemInserted(messages.size() - 1);
        binding.toolbar.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void addMessagesAsPrevious(List<ChatMessageVM> previous) {
        // The batch keeps its own order at the top: with 3 rows and 2 older messages, those take 0
        // and 1 and the others move to 2 to 4.
        messages.addAll(0, previous);
        adapter.notifyItemRangeInserted(0, previous.size());
    }

    @Override
    public void showNotification(String sender, String message, String contestName, String channelUrl) {
        // Adds a line to the one shared chat notification.
        ChatNotificationHelper.makeChatNotification(getContext(), sender, message, contestName, channelUrl);
    }
}
