/*
 * Shows one switch layout bound to a WhatsAppState from WhatsAppFeaturePresenter. createPresenter
 * keeps the typed presenter. onViewCreated binds the state from the presenter's onSave at once,
 * then rebinds on each state observeState emits. onDestroyView ends that subscription.
 */
package com.app.dream11.NewHome;

import android.os.Bundle;
import android.view.View;

import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.PresenterFactory;
import app.databinding.WhatsAppFeaturePresenter;
import app.databinding.WhatsAppState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The WhatsApp updates setting (WHATSAPP_SETTING): one switch, shown off until the server's state
 * arrives; toggling it subscribes or unsubscribes.
 */
public class WhatsAppSettingFragment extends BaseFragmentMVP<WhatsAppState> {
    /**
     * Must be set by createPresenter before onViewCreated uses it; kept typed because the base
     * knows only BasePresenter.
     */
    private WhatsAppFeaturePresenter whatsAppPresenter;
    private Disposable stateSubscription;

    @Override
    public BasePresenter<WhatsAppState> createPresenter() {
        whatsAppPresenter = PresenterFactory.getInstance().createWhatsAppFeaturePresenter();
        return whatsAppPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.switch_item;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the switch is bound at once (off, no features): its list can't be bound without a state
        bindViewModel(whatsAppPresenter.onSave());
        // The state is produced on an IO thread and bound on the main thread. Each emission
        // replaces the bound state; an error is shown on the view instead.
        stateSubscription = whatsAppPresenter.observeState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindViewModel, error -> showError(getView(), error));
    }

    /** Its own title, the More entry's word. */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(MoreList.WhatsAppUpdates.getTitle());
    }

    @Override
    public void bindViewModel(WhatsAppState state) {
        // The state is set under binding variable id 337, and executePendingBindings applies it
        // now rather than on the next frame, so the switch matches at once.
        getBinding().setVariable(337, state);
        getBinding().executePendingBindings();
    }

    @Override
    public void onDestroyView() {
        // Null if the view is destroyed before onViewCreated subscribed.
        if (stateSubscription != null) {
            stateSubscription.dispose();
        }
        super.onDestroyView();
    }
}
