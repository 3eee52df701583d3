/*
 * Builds the team_detail layout around a PostTeamVM and a PostTeamPresenter, which
 * PresenterFactory creates from the flow state. The presenter loads the team card into the view
 * model. The fragment acts as the view model's CardClickHandler, so a card click sends the view
 * model's title to presenter.post and goes back on success. Both requests share one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.app.dream11.Social;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11Pro.R;

import app.databinding.CardClickHandler;
import app.databinding.DataBindingUtil;
import app.databinding.PostTeamPresenter;
import app.databinding.PostTeamVM;
import app.databinding.PresenterFactory;
import app.databinding.TeamDetailBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Posting a team to the feed (POST_TEAM_TO_FEED_LEAGUE): the team's card and a caption; the post
 * button shares it and closes the screen.
 */
public class PostTeamFragment extends BaseFragment implements CardClickHandler {
    /** Longest caption accepted; the form counts down to it. */
    public static final int CAPTION_LIMIT = 140;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PostTeamPresenter presenter;
    private PostTeamVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TeamDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.team_detail, container, false);
        // The view model receives the caption limit and this fragment as its click handler, which
        // routes the card click to onCardClick.
        viewModel = new PostTeamVM(CAPTION_LIMIT, this);
        binding.setViewModel(viewModel);
        presenter = PresenterFactory.getInstance().createPostTeamPresenter(getFlowState());
        // The loaded card is delivered on the main thread because it is written into the bound
        // view model.
        disposables.add(presenter.loadTeam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::setTeamCardData, error -> showError(getView(), error)));
        return binding.getRoot();
    }

    @Override
    public void onCardClick() {
        // Each click starts its own post. On success onBackPressed closes the screen; on failure
        // the screen stays open and shows the error.
        disposables.add(presenter.post(viewModel.getTitle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getBaseActivity().onBackPressed(), error -> showError(getView(), error)));
    }

    @Override
    public void onDestroyView() {
        // Clearing drops pending load and post callbacks before the binding goes away.
        disposables.clear();
        super.onDestroyView();
    }
}
