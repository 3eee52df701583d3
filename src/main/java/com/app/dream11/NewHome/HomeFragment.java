/*
 * Tab fragment whose view is an empty container. It adds a MatchCentreFragment into that container
 * as a child and hands over its own arguments unchanged. newInstance stores those arguments, and
 * each resume sets the title and reports readiness to a listening parent.
 */
package com.app.dream11.NewHome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.MatchCentre.MatchCentreFragment;
import com.app.dream11Pro.R;

import app.databinding.FragmentSelectionListener;

/**
 * The home tab: the match centre, given this tab's arguments.
 */
public class HomeFragment extends BaseFragment {

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code rather than inflated; the id lets the child manager restore the match
        // centre into this container.
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(R.id.home_container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager has already restored the match centre, so this check
        // keeps a second one from being added.
        if (getChildFragmentManager().findFragmentById(R.id.home_container) == null) {
            MatchCentreFragment matchCentre = new MatchCentreFragment();
            // The same Bundle newInstance stored, so the match centre reads whatever the caller
            // passed to this tab.
            matchCentre.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.home_container, matchCentre).commit();
        }
    }

    /**
     * Tells a tab holder that this tab is the one shown, under its own title.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.nav_home));
        // A parent that does not implement the listener, or no parent, is not told.
        if (getParentFragment() instanceof FragmentSelectionListener) {
            ((FragmentSelectionListener) getParentFragment()).onFragmentReady(this);
        }
    }
}
