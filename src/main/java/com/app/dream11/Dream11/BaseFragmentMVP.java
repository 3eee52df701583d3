/*
 * A subclass supplies its presenter and layout id. The presenter is made once in onCreate and
 * outlives view recreation, while each view gets its own subscription. onViewCreated subscribes
 * before it hands over the flow state and calls onStart, so anything the presenter emits while
 * starting already reaches the fragment. onDestroyView drops the subscription and the presenter's
 * work. The empty hooks are where subclasses react.
 */
package com.app.dream11.Dream11;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BasePresenter;
import app.databinding.DataBindingUtil;

import app.databinding.ErrorHandler;
import app.databinding.ErrorResult;
import io.reactivex.disposables.Disposable;

/**
 * A fragment shown from a data-bound layout and driven by a presenter: the presenter's value,
 * flow states, errors, messages, flag and events come back to the fragment while its view exists.
 */
public abstract class BaseFragmentMVP<T> extends BaseFragment {
    /**
     * Null until onCreate, so it must not be used from the constructor.
     */
    protected BasePresenter<T> presenter;
    private ViewDataBinding binding;
    /**
     * One subscription per view. It is disposed in onDestroyView so callbacks stop before the view
     * goes away.
     */
    private Disposable presenterEvents;

    public abstract BasePresenter<T> createPresenter();

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs once per fragment instance, not once per view, so state held by the presenter
        // survives the view being destroyed and rebuilt on the back stack.
        presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A layout with no binding (its views looked up by id, as OfferFragment's) is shown as it is.
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription comes first. setFlowState and onStart follow, so their output is
        // delivered to the six callbacks.
        presenterEvents = presenter.observeAll(this::performFlowOperation, this::bindViewModel, this::showErrorResult,
                this::showMessage, this::onFlagChanged, this::onEvent);
        presenter.setFlowState(getFlowState());
        presenter.onStart();
    }

    @Override
    public void onDestroyView() {
        if (presenterEvents != null) {
            // Disposed before the presenter's own work, so no callback reaches a view that is
            // being torn down.
            presenterEvents.dispose();
        }
        presenter.disposeAll();
        super.onDestroyView();
    }

    public ViewDataBinding getBinding() {
        // Null for a layout inflated without a binding.
        return binding;
    }

    public void hideBackArrow() {
        ActionBar actionBar = isNotAdded() ? null : getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    public void bindViewModel(T viewModel) {
    }

    public void onFlagChanged(Boolean flag) {
    }

    public void onEvent(Object event) {
    }

    public void showMessage(String message) {
        // Shown as a success-styled snackbar with no title. A null view after destruction is not
        // reached, because events are disposed by then.
        showSnackBar(getView(), "", message, true);
    }

    public void showErrorResult(ErrorResult errorResult) {
        ErrorHandler.getInstance().handleEvent(getView(), errorResult);
    }
}
