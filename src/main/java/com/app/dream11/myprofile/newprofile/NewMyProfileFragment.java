/*
 * Builds a user profile screen with a collapsing header, for either the signed-in user or another
 * user. onCreate reads the arguments and creates the profile and overlay presenters. onCreateView
 * inflates the binding, binds the views, attaches the presenter and hooks app bar scrolling to
 * updateHeaderOffset, which moves, scales and fades the header. The presenter answers through
 * showProfile, which rebinds the model, rebuilds the list one section at a time and may queue the
 * tooltip overlay. EventBus events posted from other screens either trigger a reload or set a flag
 * that onResume turns into a dialog.
 */
package com.app.dream11.myprofile.newprofile;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MyProfileUpdate;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.WithDrawUpdateModel;
import com.app.dream11.Spotlight.OverlayManger;
import com.app.dream11.Spotlight.OverlayPresenter;
import com.app.dream11.Spotlight.OverlayScreen;
import com.app.dream11.UI.DeleteCardDialog;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.myprofile.newprofile.model.AddCashUpdateModel;
import com.app.dream11Pro.R;

import de.greenrobot.event.EventBus;

import app.databinding.ActionDialog2;
import app.databinding.AdapterGroup;
import app.databinding.ActivityCallbacks;
import app.databinding.AppUtils;
import app.databinding.AvatarPickerDialog;
import app.databinding.EditableTextItem;
import app.databinding.ErrorLayout;
import app.databinding.ErrorResult;
import app.databinding.FragmentSelectionListener;
import app.databinding.LoadingDialog;
import app.databinding.MyProfilePresenter;
import app.databinding.MyProfileViewModel;
import app.databinding.PaddingItemDecoration;
import app.databinding.PaymentManager;
import app.databinding.PresenterFactory;
import io.reactivex.Observable;
import app.databinding.TooltipData;
import app.databinding.UserProfileViewModel;
import app.databinding.ViewModelBinding;

public class NewMyProfileFragment extends BaseFragment implements MyProfilePresenter.ProfileView {

  /**
   * Created in onCreate and attached in loadProfile; its disposables are cleared in onDestroyView.
   */
  MyProfilePresenter presenter;
  private ViewDataBinding binding;
  View rootView;

  /**
   * These fields are package-private because NewMyProfileFragment_ViewBinding assigns them
   * directly; it also nulls them again on unbind.
   */
  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.profileAvatar) View profileAvatar;
  @BindView(R.id.profileName) View profileName;
  @BindView(R.id.profileTop) View profileTop;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.collapsingToolbarLayout) CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.toolbarLevel) View toolbarLevel;
  @BindView(R.id.toolbarPlayingSince) View toolbarPlayingSince;
  @BindView(R.id.mainframelayouttitle) View mainframelayouttitle;
  @BindView(R.id.progressbar) View progressBar;
  @BindView(R.id.errorHandleLayout) ErrorLayout errorHandleLayout;

  /**
   * Captured in onCreate; computeOffsets reads resource dimensions through it.
   */
  Context context;


  int userId;
  private OverlayPresenter overlayPresenter;

  /**
   * Horizontal distances the avatar container and the name must travel to reach their collapsed
   * positions. computeOffsets fills them and offsetsComputed caches them.
   */
  private float avatarOffset;
  private float nameOffset;
  private boolean offsetsComputed = false;

  public static NewMyProfileFragment newInstance(int userId, String teamName, String guuid,
      String source) {
    NewMyProfileFragment newMyProfileFragment = new NewMyProfileFragment();
    Bundle args = new Bundle();
    args.putInt("userId", userId);
    args.putString("teamName", teamName);
    args.putString("guuid", guuid);
    args.putString(AppConstants.SOURCE, source);
    newMyProfileFragment.setArguments(args);
    return newMyProfileFragment;
  }

  private String guuid;
  private String teamName;
  private LoadingDialog progressHelper;
  private String source;

  /**
   * Sets userId from the controller first, so a missing arguments bundle still leaves a usable id.
   * When arguments exist, their values win, and the string fields default to "".
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appController = new ActivityCallbacks();
    progressHelper = new LoadingDialog(getBaseActivity());
    userId = appController.getUserId();
    if (null != getArguments()) {
      userId = getArguments().getInt("userId", DreamApplication.getCurrentUserId());
      teamName = getArguments().getString("teamName", "");
      guuid = getArguments().getString("guuid", "");
      source = getArguments().getString(AppConstants.SOURCE, "");
    }

    presenter = PresenterFactory.getInstance().createMyProfilePresenter();
    overlayPresenter = PresenterFactory.getInstance().createOverlayPresenter();
    context = getContext();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    binding = DataBindingUtil.inflate(inflater, 2131427646, container, false);
    rootView = binding.getRoot();
    ButterKnife.bind(this, binding.getRoot());
    hideToolBar();
    errorHandleLayout.setRootViewForSnackbar(rootView);
    // The back arrow only closes the activity when there is no FragmentSelectionListener parent;
    // in that case the parent owns navigation.
    if (toolbar != null) toolbar.setNavigationOnClickListener(ignored -> {
      if (getBaseActivity() != null) {
        if (!(getParentFragment() instanceof FragmentSelectionListener)) {
          getBaseActivity().onBackPressed();
        }
      }
    });
    // Attaches the presenter right after the views are bound, because the callbacks it fires
    // (showProfile, showError) touch these views.
    loadProfile();
    trackProfileLoaded();

    recyclerView.addItemDecoration(new PaddingItemDecoration(getContext(), 0, 0, 0, 2131100050));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
        updateHeaderOffset(appBarLayout, offset);
    });
    return rootView;
  }

  /**
   * Sends the "OtherProfileLoaded" event only for someone else's profile. fromCallable has no
   * scheduler, so the work runs on the subscribing thread as soon as subscribe is called.
   */
  private void trackProfileLoaded() {
    if (presenter.isSelfProfile(userId)) return;

    Observable.fromCallable(() -> {
      NewEvents other = new NewEvents("OtherProfileLoaded", EventCategory.$UNKNOWN);
      other.addProperty("source", source);
      new ActivityCallbacks().trackEvent(other, new EventTracker[0]);
      return true;
    }).subscribe();
  }

  /**
   * Measures each view's untranslated left edge: its window position minus the translation it
   * currently has. The offset is then the target left (a dimension) minus that edge. For example,
   * a target of 16 and an avatar at 120 with no translation give avatarOffset −104. The avatar
   * offset subtracts profileTop's translation because that container is the one moved in
   * updateHeaderOffset.
   */
  public void computeOffsets() {
    if (offsetsComputed) return;

    float left = context.getResources().getDimension(2131100065);
    int[] locations = new int[2];
    profileAvatar.getLocationInWindow(locations);

    float profileImageCurrentLeft = locations[0] - profileTop.getTranslationX();

    float nameLeft = context.getResources().getDimension(2131100066);
    profileName.getLocationInWindow(locations);
    float nameCurrentLeft = locations[0] - profileName.getTranslationX();

    logger.info("profileImgaeLeftPadding " + left + " profileImageCurrentLeft " + profileImageCurrentLeft);
    logger.info("nameLeftPadding " + nameLeft + " nameCurrentLeft " + nameCurrentLeft);

    avatarOffset = left - profileImageCurrentLeft;
    nameOffset = nameLeft - nameCurrentLeft;
    offsetsComputed = true;
  }

  private boolean refreshPending = false;

  /**
   * Maps the app bar offset to a fraction p = |offset| / totalScrollRange. For example, with a
   * range of 200 and an offset of −100, p is 0.5: both views move halfway to their targets, the
   * scale is 1 − 0.3·0.5 = 0.85, the toolbar labels have alpha 0.5 and the title has 0.5.
   */
  public void updateHeaderOffset(AppBarLayout appBarLayout, int offset) {
    //compute offsets we need
    computeOffsets();

    int offsetAbs = Math.abs(offset);
    // The fully collapsed case returns early and sets the end values directly. A range of 0 with
    // an offset of 0 also lands here, so the division below never sees a zero range.
    if (offsetAbs - appBarLayout.getTotalScrollRange() == 0) {
      mainframelayouttitle.setAlpha(0f);
      toolbarLevel.setAlpha(1f);
      toolbarPlayingSince.setAlpha(1f);
      profileTop.setTranslationX(avatarOffset);
      profileName.setTranslationX(nameOffset);
      // A scale of 0.7 equals the general formula at p = 1.
      profileTop.setScaleX(0.7f);
      profileTop.setScaleY(0.7f);
      return;
    }

    float percentageIncrease = (offsetAbs * 1.0f) / appBarLayout.getTotalScrollRange();

    float avatarTranslation = percentageIncrease * avatarOffset;
    float nameTranslation = percentageIncrease * nameOffset;

    profileTop.setTranslationX(avatarTranslation);
    profileName.setTranslationX(nameTranslation);

    toolbarLevel.setAlpha(percentageIncrease);
    mainframelayouttitle.setAlpha(1f - percentageIncrease);
    toolbarPlayingSince.setAlpha(percentageIncrease);

    float scale = 1f - 0.3f * percentageIncrease;
    profileTop.setScaleX(scale);
    profileTop.setScaleY(scale);
  }

  /**
   * Counts a view as visible only if its whole height shows inside the RecyclerView's hit
   * rectangle. Any exception returns true, which makes the overlay skip its collapse-and-scroll
   * step.
   */
  private boolean isViewVisible(View view) {
    try {
      Rect scrollBounds = new Rect();
      recyclerView.getHitRect(scrollBounds);
      return view.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= view.getHeight();
    } catch (Exception e) {
      return true;
    }
  }

  /**
   * Called from both onCreateView and onResume, so the presenter is attached again each time the
   * fragment resumes.
   */
  public void loadProfile() {
    presenter.attach(this, userId, teamName, guuid);
  }

  private ActionDialog2 dialog = null;

  @Override public void onResume() {
    super.onResume();
    if (getParentFragment() instanceof FragmentSelectionListener) {
      FragmentSelectionListener selector = (FragmentSelectionListener) getParentFragment();
      selector.onFragmentReady(this);
      toolbar.setNavigationIcon(2131034483);
    } else {
      toolbar.setNavigationIcon(com.app.dream11Pro.R.drawable.ic_arrow_back_black_24dp);
    }

    loadProfile();
    // The flag is set by the AddCashUpdateModel event and consumed here, so the dialog opens only
    // once the fragment is in the foreground again, and only once per event.
    if (refreshPending) {
      refreshPending = false;
      showDeleteCardDialog();
    }
  }

  @Override public void onStart() {
    super.onStart();
    // Guarded because EventBus rejects registering the same subscriber twice, and onStart can run
    // several times before onDestroy unregisters it.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) presenter.clearDisposables();
  }

  @Override public void setAvatar(String currentAvatar) {
    AvatarPickerDialog.create(getBaseActivity(), currentAvatar).show();
  }

  @Override public void showError(Throwable throwable) {
    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
    ErrorResult errorResponse = appController.mapError(throwable);
    errorHandleLayout.setErrorResponse(errorResponse);
  }

  /**
   * Posts to the UI thread so the presenter may call this and finishLoading from another thread.
   */
  @Override public void startLoading() {
    if (progressBar != null) {
      getBaseActivity().runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
    }
  }

  @Override public void finishLoading() {
    if (progressBar != null) {
      getBaseActivity().runOnUiThread(() -> progressBar.setVisibility(View.GONE));
    }
  }

  /**
   * Navigates first, then finishes the hosting activity, then broadcasts ProfileFlowEvent to any
   * other subscribers.
   */
  @Override public void openFlow(FlowState fm) {
    navigateTo(fm);
    getBaseActivity().finish();
    EventBus.getDefault().post(new ProfileFlowEvent());
  }

  @Override public void showErrorMessage(String message) {
    showSnackBar(rootView, "", message, true);
  }

  /**
   * Keeps at most one warning dialog. Showing again reuses the existing one; hiding dismisses it
   * and drops the reference, so the next show builds a new dialog.
   */
  @Override public void setWithdrawWarningVisible(boolean visible) {
    if (visible) {
      if (null == dialog) {
        dialog = new ActionDialog2(getBaseActivity(), presenter);
      }
      dialog.show();
    } else if (null != dialog) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override public void clearCoupon() {
    AppUtils.hideKeyboardFromContext(getContext());
  }


  /**
   * Adapter position count captured just after the profile item is added; showOverlay scrolls to
   * itemCount − 1, which is that profile row.
   */
  int itemCount = 0;

  @Override public void showProfile(MyProfileViewModel myProfileViewModel) {
    logger.info("New VM: " + myProfileViewModel.toString());
    // Skips the update once the fragment is detached or leaving, since the bound views may no
    // longer be valid.
    if (isNotAdded() || isRemoving()) return;

    errorHandleLayout.hideError();

    binding.setVariable(147, myProfileViewModel);
    // Forces the binding to apply now, so the layout pass and the posted block below see the new
    // values. The offsets are reset because the header content may have moved.
    binding.executePendingBindings();
    offsetsComputed = false;

    // Runs after the next layout. A finished load collapses the app bar, turns off nested
    // scrolling and stops header dragging. While still loading, the header is expanded and the
    // title is shown.
    rootView.post(() -> {
      if (!myProfileViewModel.getLoading()) {
        recyclerView.setNestedScrollingEnabled(false);
        appBarLayout.setExpanded(false, false);
        mainframelayouttitle.setVisibility(View.GONE);
        appBarLayout.setActivated(false);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout
            .getLayoutParams();
        // Without an AppBarLayout.Behavior there is no drag callback to set, so the block ends
        // there.
        if (params.getBehavior() == null) return;
        if (!(params.getBehavior() instanceof AppBarLayout.Behavior)) return;

        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
          @Override public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return false;
          }
        });
      } else {
        recyclerView.setNestedScrollingEnabled(true);
        appBarLayout.setExpanded(true, false);
        mainframelayouttitle.setVisibility(View.VISIBLE);
      }
    });

    // A fresh adapter is built on every update, in a fixed order: loading row, title, rewards,
    // profile, playing history, team, ranking, favourite team. Each section appears only when its
    // model is present.
    AdapterGroup tAdapterGroup = new AdapterGroup();
    tAdapterGroup.setViewHolderFactory(DreamApplication.getInstance().getViewHolderFactory());
    if (myProfileViewModel.getLoading())
      tAdapterGroup.add(new ViewModelBinding<>(2131427724, myProfileViewModel));
    if (myProfileViewModel.getHeaderLoaded()){
      tAdapterGroup.add(
              new EditableTextItem(2131427728,
                      myProfileViewModel.getTitle()));
    }
    if (myProfileViewModel.getRewardsVM() != null) {
      tAdapterGroup.add(
          new ViewModelBinding<>(2131427736, myProfileViewModel.getRewardsVM()));
    }
    if (myProfileViewModel.getProfileVM() != null) {
      tAdapterGroup.add(
          new ViewModelBinding<>(2131427720, myProfileViewModel.getProfileVM()));
      itemCount = tAdapterGroup.getCount();

      // The overlay check runs synchronously on this thread and schedules its real work with a
      // delay.
      Observable.fromCallable(() -> {
        showOverlay(false, myProfileViewModel.getProfileVM());
        return true;
      }).subscribe();
    }
    if (myProfileViewModel.getPlayingHistoryVM() != null) {
      tAdapterGroup.add(new ViewModelBinding<>(2131427723,
          myProfileViewModel.getPlayingHistoryVM()));
    }
    if (myProfileViewModel.getTeamVM() != null) {
      tAdapterGroup.add(
          new ViewModelBinding<>(2131427733, myProfileViewModel.getTeamVM()));
    }
    if (myProfileViewModel.getRankingVM() != null) {
      tAdapterGroup.add(
          new ViewModelBinding<>(2131427731, myProfileViewModel.getRankingVM()));
    }
    if (myProfileViewModel.getFavouriteTeamVM() != null) {
      tAdapterGroup.add(new ViewModelBinding<>(2131427718,
          myProfileViewModel.getFavouriteTeamVM()));
    }
    recyclerView.setAdapter(tAdapterGroup);
  }

  /**
   * Returns at once unless the overlay presenter allows the PROFILE overlay. The rest waits 100 ms
   * on the RecyclerView so the rebuilt list has laid out the connection card. Tooltips are only
   * queued when the overlay has not been viewed yet, the card exists and at least one of
   * follow/followers or feeds is enabled.
   */
  private void showOverlay(boolean force, UserProfileViewModel profile) {
    OverlayManger overlayManger = new OverlayManger(getBaseActivity());
    if (!overlayPresenter.shouldShowOverlay(OverlayScreen.PROFILE, force, false).isShouldShowOverlay()) return;
    recyclerView.postDelayed(() -> {
      if (isNotAdded()) return;

      Observable.fromCallable(() -> {
        View connectionView = recyclerView.findViewById(R.id.connection_container);

        if (overlayPresenter.isProfileOverlayViewed()) return 1;
        if (null == connectionView) return 1;
        if (!profile.shouldShowFollowFollowers() && !profile.shouldShowFeeds()) return 1;

        // If the card is not fully visible, the app bar is collapsed and the list scrolls to the
        // profile row before the tooltips anchor to it.
        if (!isViewVisible(connectionView)) appBarLayout.setExpanded(false, false);
        if (!isViewVisible(connectionView)) recyclerView.smoothScrollToPosition(itemCount - 1);

        if (profile.shouldShowFollowFollowers()) {
          // The follow tooltip only makes sense on another user's profile; the followers and
          // followings tooltips appear on both.
          if (!presenter.isSelfProfile(userId)) {
            TooltipData data = TooltipData.create(connectionView.findViewById(R.id.card_follow),
                3, "Tap here to follow/unfollow this person", "", false,
                OverlayScreen.profile);
            overlayManger.addView(data);
          }
          TooltipData data = TooltipData.create(connectionView.findViewById(R.id.followers_container),
                  2,
                  presenter.isSelfProfile(userId) ? "People who follow you" : "See who follows this person",
                  "", false, OverlayScreen.profile);
          overlayManger.addView(data);

          data = TooltipData.create(connectionView.findViewById(R.id.followings_container),
                  1,
                  presenter.isSelfProfile(userId) ? "People who you’re following"
                          : "See who this person follows", "", false, OverlayScreen.profile);
          overlayManger.addView(data);
        }

        if (profile.shouldShowFeeds()) {
          TooltipData data = TooltipData.create(
              connectionView.findViewById(R.id.ll_posts_expanded), 0,
              presenter.isSelfProfile(userId) ? "Posts you’ve shared" : "See this person’s posts",
              "", false, OverlayScreen.profile);
          overlayManger.addView(data);
        }

        overlayManger.show(OverlayScreen.PROFILE, force, false);
        return 1;
      }).subscribe();
    }, 100);
  }

  /**
   * A MY_PROFILE flow goes through the activity's executeActivityFlowState; every other flow uses
   * performFlowOperation.
   */
  @Override public void navigateTo(FlowState fm) {
    if (fm.getFlowState() == FlowStates.MY_PROFILE) {
      getBaseActivity().executeActivityFlowState(fm);
    } else {
      getBaseActivity().performFlowOperation(fm);
    }
  }

  /**
   * Every profile update reloads; only the "change_password_refresh" type also shows its message.
   */
  public void onEvent(MyProfileUpdate myProfileUpdate) {
    if ("change_password_refresh".equalsIgnoreCase(myProfileUpdate.getType())) {
      showSnackBar(rootView, "", myProfileUpdate.getMess(), true);
    }
    presenter.reload();
  }

  public void onEvent(AddCashUpdateModel addCashUpdateModel) {
    refreshPending = true;
  }

  /**
   * Unlike MyProfileUpdate, this event reloads only for the "WITHDRAW_REFRESH" type.
   */
  public void onEvent(WithDrawUpdateModel updateModel) {
    if ("WITHDRAW_REFRESH".equalsIgnoreCase(updateModel.getType())) {
      showSnackBar(rootView, "", updateModel.getMess(), true);
      presenter.reload();
    }
  }


  private void showDeleteCardDialog() {
    DeleteCardDialog deleteCardDialog = new DeleteCardDialog(getBaseActivity());
    deleteCardDialog.setType(DeleteCardDialog.TYPE.TRANSACTION);
    deleteCardDialog.setCardName(new PaymentManager().getAmountText());
    deleteCardDialog.show();
  }


  /**
   * Ignores the message text and forces a profile reload through presenter.loadProfile(true).
   */
  @Override public void showMessage(String message) {
    presenter.loadProfile(true);
  }

  /**
   * The loader is made non-cancelable, so only hideLoader can close it.
   */
  @Override public void showLoader() {
    if (progressHelper != null) {
      progressHelper.setCancelable(false);
      progressHelper.show();
    }
  }

  @Override public void hideLoader() {
    if (progressHelper != null) {
      progressHelper.dismiss();
    }
  }
}
