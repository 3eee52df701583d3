/*
 * Shows promotion offers in a ViewPager, loaded through an OfferPresenter, with failures shown in
 * an error layout and navigation passed to a FlowOperation. init must come first. fetchOffers then
 * starts a load, or hides the view while onboarding is active. The view implements OfferView so
 * the presenter attached in init can set up the adapter, show offers, hide the view, report errors
 * and request navigation.
 */
package com.app.dream11.MatchCentre.Offer;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Model.FlowState;

import app.databinding.ActivityCallbacks;
import app.databinding.ErrorLayout;
import app.databinding.ErrorResult;
import app.databinding.FlowOperation;
import app.databinding.OfferPagerAdapter;
import app.databinding.OfferPresenter;
import app.databinding.OfferView;
import app.databinding.PresenterFactory;

public class MyPromotionView extends RelativeLayout implements OfferView {
  @BindView(2131231622)
  ViewPager offers;
  @BindView(2131231131)
  ErrorLayout d11ErrorFrameLayout;
  OfferPagerAdapter offersAdapter;
  /**
   * setupView passes this field to the adapter. showOffers hands its own argument straight to the
   * adapter and does not store it here.
   */
  OfferVm offerVm;
  private FlowOperation flowListener;
  private OfferPresenter presenter;
  private ActivityCallbacks appFacade;

  public MyPromotionView(Context context) {
    super(context);
  }

  public MyPromotionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyPromotionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Makes the error layout visible and anchors its snackbars to view. Every other method except
   * release relies on fields set here.
   */
  public void init(FlowOperation operation, View view) {
    LayoutInflater.from(getContext()).inflate(2131427742, this, true);
    ButterKnife.bind(this);
    appFacade = new ActivityCallbacks();
    d11ErrorFrameLayout.setVisibility(VISIBLE);
    d11ErrorFrameLayout.setRootViewForSnackbar(view);
    flowListener = operation;
    presenter = PresenterFactory.getInstance().createOfferPresenter();
    presenter.attachView(this);
  }

  public void fetchOffers(boolean refresh) {

    // A new ActivityCallbacks is created here, not the appFacade field. While onboarding is active,
    // nothing is loaded.
    if (new ActivityCallbacks().isOnboardingActive()) {
      setVisibility(GONE);
    }else
    {presenter.loadOffers(refresh);}
  }

  @Override
  public void showError(Throwable t) {
    ErrorResult errorResult = appFacade.mapError(t);
    d11ErrorFrameLayout.setErrorResponse(errorResult);
  }

  @Override
  public void setupView() {
    // A new adapter replaces any earlier one, so offers shown before are dropped until showOffers
    // runs again.
    offersAdapter = new OfferPagerAdapter(offerVm);
    offers.setAdapter(offersAdapter);
  }

  @Override
  public void showOffers(OfferVm offerVm) {
    setVisibility(VISIBLE);
    // Showing offers also clears any error left from an earlier load.
    d11ErrorFrameLayout.hideError();
    offersAdapter.setOfferVm(offerVm);
  }

  @Override
  public void showFlowState(FlowState flowState) {
    flowListener.performFlowOperation(flowState);
  }

  public void release() {
    // presenter is null if init never ran, and then nothing is disposed.
    if (presenter != null) {
      presenter.disposeSubscription();
    }
  }

  @Override
  public void hide() {
    // Hides the whole view, the same way fetchOffers does during onboarding.
    setVisibility(GONE);
  }

}
