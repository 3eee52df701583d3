/*
 * Shows the user's match cards as a swipeable carousel with a page indicator and a background
 * image, driven by a MatchesCarouselPresenter. init must run first: it inflates the layout, binds
 * the annotated fields and attaches the presenter. The view implements MatchesListView so that
 * presenter can set it up, fill it, report errors and request navigation. The carousel stays GONE
 * from init until showMatches makes it VISIBLE. Taps on the bound click targets get a flow state
 * from the presenter, and the view hands it to the FlowOperation given at init.
 */
package com.app.dream11.MatchCentre.MyMatchesCarousel;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.FlowState;
import com.app.dream11.NewHome.SourceType;
import com.app.dream11.NewMyContests.Model.MatchesListVm;
import com.app.dream11Pro.R;

import app.databinding.ActivityCallbacks;
import app.databinding.ContestCardPagerAdapter;
import app.databinding.ErrorLayout;
import app.databinding.ErrorResult;
import app.databinding.FlowOperation;
import app.databinding.ImageLoader;
import app.databinding.MatchesCarouselPresenter;
import app.databinding.MatchesListView;
import app.databinding.PresenterFactory;
import app.databinding.RelativeTimeTextView;
import app.databinding.TypefaceCache;

public class MyMatchesCarouselView extends RelativeLayout implements MatchesListView {

  @BindView(2131231339)
  TabLayout linePageIndicator;
  @BindView(2131231150) ViewPager viewPager;
  @BindView(2131230860) ImageView bg;
  @BindView(2131231131) ErrorLayout d11ErrorFrameLayout;
  MatchesCarouselPresenter presenter;

  ActivityCallbacks appFacade;
  private FlowOperation flowListener;


  public MyMatchesCarouselView(Context context) {
    super(context);
  }

  public MyMatchesCarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyMatchesCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  /**
   * Created in setView and used by showMatches, so setView must run before the first showMatches,
   * or setCards is called on null.
   */
  ContestCardPagerAdapter pagerAdapter;

  /**
   * Every other method except release dereferences fields set here. rootView is only forwarded to
   * the error layout as the anchor for its snackbars.
   */
  public void init(FlowOperation flowOperation, View rootView) {

    LayoutInflater.from(getContext()).inflate(2131427638, this, true);
    ButterKnife.bind(this);

    appFacade = new ActivityCallbacks();
    // Hides the whole carousel until matches arrive.
    showProgress();

    d11ErrorFrameLayout.setRootViewForSnackbar(rootView);
    flowListener = flowOperation;

    presenter = PresenterFactory.getInstance().createMatchesCarouselPresenter();
    presenter.attachView(this);

    // The time text view is found by id after inflation. It gets a typeface that TypefaceCache
    // loads by the name read from a string resource.
    RelativeTimeTextView extraTextView = (RelativeTimeTextView) findViewById(R.id.utcCardTime);
    Typeface typeface = TypefaceCache.getTypeface(getContext(),getResources().getString(2131755019));
    extraTextView.setTypeface(typeface);
  }

  public void fetchMatches(boolean refresh) {

    // refresh is passed through unchanged, and the source is fixed to SourceType.MY_CONTEST.
    presenter.loadMatches(refresh, SourceType.MY_CONTEST);
  }

  @Override
  public void showError(Throwable t) {
    // mapError turns the Throwable into an ErrorResult that the error layout displays. The
    // carousel's own visibility is not changed here.
    ErrorResult errorResult = appFacade.mapError(t);
    d11ErrorFrameLayout.setErrorResponse(errorResult);
  }

  @Override
  public void setView() {
    // A new adapter drops any cards set earlier. With autoRefresh true, setupWithViewPager keeps
    // the indicator tabs in step with the adapter's page count.
    pagerAdapter = new ContestCardPagerAdapter(AppConstants.LEAGUE_START_VALUE.LEAGUE_PAGE);
    viewPager.setAdapter(pagerAdapter);
    linePageIndicator.setupWithViewPager(viewPager, true);
  }

  @Override
  public void showMatches(MatchesListVm vm) {
    // Zero or one card hides the indicator. For example, 1 card gives 1 < 2, so it is GONE, while
    // 2 cards show it. A null list leaves it visible.
    if (vm != null && vm.getMatches() != null && vm.getMatches().size() < 2) {
      linePageIndicator.setVisibility(GONE);
    } else
      linePageIndicator.setVisibility(VISIBLE);

    // On a refresh the view is invalidated so it redraws before the new cards are set.
    if (vm.isRefresh()) {
      invalidate();
    }
    setVisibility(VISIBLE);
    pagerAdapter.setCards(vm.getMatches());
    // Both drawable arguments are the same offer_error drawable.
    ImageLoader.loadImageWithDrawables(getContext(), vm.getUrl(), bg, getResources().getDrawable(R.drawable.offer_error), getResources().getDrawable(R.drawable.offer_error));

  }

  @Override
  public void showFlowState(FlowState flowState) {
    flowListener.performFlowOperation(flowState);
  }

  @Override
  public void showProgress() {
    setVisibility(GONE);
  }

  /**
   * Both listed ids route to this one handler, so either tap starts the same view-all flow.
   */
  @OnClick({R.id.view_all, R.id.match_icon})
  public void onClick() {
    presenter.viewAllFlow().subscribe(flowState -> showFlowState(flowState));
  }

  public void release() {
    // presenter is null if init never ran, and then nothing is disposed.
    if (presenter != null) {
      presenter.dispose();
    }
  }
}
