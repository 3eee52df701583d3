/*
 * Collects the private-contest form when the winnings button is tapped and asks
 * LeagueListingViewModel.calculateEntryFee for the fee of that size and prize. On the main thread
 * it then adds SelectWinningBreakUpFragment with a PrivateContestConfig built from the inputs and
 * the fee. Errors go to showError on the root view, and the pending request is disposed in
 * onDestroy.
 */
package com.app.dream11.LeagueListing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.presenter.share.PrivateContestConfig;
import com.app.dream11Pro.R;

import app.databinding.LeagueListingViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The private-contest form (flow state CREATE_PRIVATE_CONTEST): contest name, size and prize; the
 * server's entry fee for them is asked before the winnings step opens with the contest's config.
 */
public class CreatePrivateContestFragment extends BaseFragment {
    private View rootView;
    /**
     * Holds the latest fee request; each tap replaces it.
     */
    private Disposable feeDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_create_private_contest, container, false);
        rootView.findViewById(R.id.choose_winnings).setOnClickListener(v -> chooseWinnings());
        return rootView;
    }

    private void chooseWinnings() {
        String name = ((EditText) rootView.findViewById(R.id.contest_name)).getText().toString();
        int size = numberOf(R.id.contest_size);
        int prize = numberOf(R.id.prize_amount);
        boolean multi = ((CheckBox) rootView.findViewById(R.id.multi_entry)).isChecked();
        // The name, size, prize and multi-entry flag are read before the asynchronous call, so
        // edits made while the fee is pending are not used.
        feeDisposable = new LeagueListingViewModel().calculateEntryFee(size, prize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fee -> getBaseActivity().getFragmentHelper().addFragment(
                        SelectWinningBreakUpFragment.Factory.newInstance(new PrivateContestConfig(name, fee, size, (long) prize, multi)),
                        SelectWinningBreakUpFragment.class.getSimpleName()),
                        error -> showError(rootView, error));
    }

    /**
     * Blank or whitespace-only text gives 0, so an empty size or prize is sent as 0. Text "  12 "
     * gives 12, while text such as "1a" makes Integer.parseInt throw NumberFormatException.
     */
    private int numberOf(int id) {
        String text = ((EditText) rootView.findViewById(id)).getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the button was never tapped.
        if (feeDisposable != null) {
            feeDisposable.dispose();
        }
    }
}
