/*
 * Builds a tab strip over a pager with one page per MatchStatusType value, in declaration order,
 * and MatchStatusPagerAdapter supplies the page fragments through the child fragment manager.
 * newInstance stores whether to open on the live tab, and onCreateView builds the views and jumps
 * to that tab. onResume sets the title and, when the parent implements FragmentSelectionListener,
 * tells it this fragment is ready.
 */
package com.app.dream11.NewMyContests;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.NewMyContests.Model.MatchStatusType;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.FragmentSelectionListener;
import app.databinding.MatchStatusPagerAdapter;

/**
 * The My Contests tab: the user's matches in three tabs, upcoming, live and completed.
 */
public class MyContestsLandingFragment extends BaseFragment {
    private static final String ARG_POS = "pos";

    /**
     * With pos set the live matches are shown first.
     */
    public static MyContestsLandingFragment newInstance(boolean pos) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_POS, pos);
        MyContestsLandingFragment fragment = new MyContestsLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(inflater.getContext());
        ViewPager pager = new ViewPager(inflater.getContext());
        // The pager needs a view id before the fragment pager adapter can place its page fragments
        // into it.
        pager.setId(R.id.my_contests_pager);
        view.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 lets the pager take all the height left under the tabs.
        view.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        pager.setAdapter(new MatchStatusPagerAdapter(new ArrayList<>(Arrays.asList(MatchStatusType.values())), getChildFragmentManager()));
        // The tabs take their titles and selection from the pager's adapter, so the adapter is set
        // first.
        tabs.setupWithViewPager(pager);
        if (getArguments() != null && getArguments().getBoolean(ARG_POS)) {
            // Live's getPos gives the page index to open. When the arguments are null or the flag
            // is false, the first tab stays selected.
            pager.setCurrentItem(MatchStatusType.Live.getPos());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.nav_my_contests));
        if (getParentFragment() instanceof FragmentSelectionListener) {
            ((FragmentSelectionListener) getParentFragment()).onFragmentReady(this);
        }
    }
}
