/*
 * Puts one content adapter in an adapter group and switches the list between its rows and an error
 * view. attach must run before showError or hide, because both use the layout it looks up and
 * would fail on a null errorLayout otherwise. Each of them sets errorShown first and then calls
 * notifyDataSetChanged, so the list re-reads getCount.
 */
package com.app.dream11.core;

import android.view.View;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.AdapterGroup;
import app.databinding.ErrorLayout;
import app.databinding.ErrorResult;

/**
 * Wraps a list's content: while an error is shown the content rows are taken out and the screen's
 * error layout shows the error; hide brings the rows back.
 */
public class D11ErrorAdapter extends AdapterGroup {
    private ErrorLayout errorLayout;
    private boolean errorShown;

    public D11ErrorAdapter(BaseAdapter content) {
        add(content);
    }

    /** Finds the screen's error layout (id errorHandleLayout) under the root view. */
    public void attach(View rootView) {
        errorLayout = rootView.findViewById(R.id.errorHandleLayout);
        errorLayout.setRootViewForSnackbar(rootView);
    }

    public void showError(ErrorResult errorResult) {
        errorShown = true;
        errorLayout.setErrorResponse(errorResult);
        notifyDataSetChanged();
    }

    public void hide() {
        errorShown = false;
        errorLayout.hideError();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // While an error is shown the count is 0 whatever the content holds, so the content's rows
        // stay intact for hide.
        return errorShown ? 0 : super.getCount();
    }
}
