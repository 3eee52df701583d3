/*
 * Reads both password fields when the button is tapped and hands them to UserRepository, running
 * the call on the io scheduler and observing on the main thread. Each request's subscription goes
 * into one CompositeDisposable that onDestroyView clears, so a reply arriving after the view is
 * gone does not reach it. On success a snack bar is shown and the hosting activity finishes; on
 * failure the error is shown on the page.
 */
package com.app.dream11.Login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ChangePasswordRequest;
import com.app.dream11Pro.R;

import app.databinding.UserRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Changing the password of the logged-in account: the current one and the new one go to the
 * server, which says whether the change was made.
 */
public class ChangePasswordFragment extends BaseFragment {
    private final CompositeDisposable requests = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_password, container, false);
        EditText oldPassword = (EditText) root.findViewById(R.id.old_password);
        EditText newPassword = (EditText) root.findViewById(R.id.new_password);
        // The texts are read at tap time, not at inflation, so the current contents are sent; each
        // tap starts its own request.
        root.findViewById(R.id.change_password_button).setOnClickListener(v -> changePassword(root,
                oldPassword.getText().toString(), newPassword.getText().toString()));
        setTitle(getString(R.string.change_password_title));
        return root;
    }

    private void changePassword(View root, String oldPassword, String newPassword) {
        requests.add(new UserRepository().changePassword(new ChangePasswordRequest(oldPassword, newPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showSnackBar(root, "", getString(R.string.password_changed), true);
                    getBaseActivity().finish();
                }, error -> showError(root, error)));
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable if the view is created again.
        requests.clear();
        super.onDestroyView();
    }
}
