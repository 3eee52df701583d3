/*
 * Shows one paged list of a user's followers or followed accounts, driven by a TaskPresenter that
 * reports back through the ScreenCallback methods. onCreateView reads the list type, user id and
 * guuid from the arguments and starts the presenter. The adapters exist only after onDismiss has
 * run, and onDataLoaded drops results until then. Each loaded page is appended as its own nested
 * adapter inside contentAdapter, which LoadMoreAdapter wraps with one shared loading footer.
 * Pull-to-refresh and load-more both go back through the presenter, and onDestroy releases it.
 */
package com.app.dream11.Social;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Social.Model.EmptyStateVm;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

import app.databinding.AdapterGroup;
import app.databinding.RelativeTimeTextView;
import app.databinding.AppUtils;
import app.databinding.ErrorLayout;
import app.databinding.ErrorResult;
import app.databinding.TaskPresenter;
import app.databinding.ItemAdapter;
import app.databinding.ItemViewModel;
import app.databinding.LoadMoreAdapter;
import app.databinding.LoadingDialog;
import app.databinding.PagedRecyclerView;
import app.databinding.PresenterFactory;
import app.databinding.ScreenCallback;
import app.databinding.StaticItemView;
import app.databinding.Subscriber;

public class FollowFollowerFragment extends BaseFragment implements ScreenCallback, LoadMoreAdapter.LoadMoreListener {

  View rootView;
  View footerView;
  private View itemLayoutView;

  @BindView(R.id.recyc_list)
  PagedRecyclerView recyclerView;
  @BindView(R.id.pBar)
  ProgressBar pBar;
  @BindView(R.id.refresh)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.empty_txt)
  RelativeTimeTextView empty_txt;

  @BindView(R.id.empty_txt_title)
  RelativeTimeTextView empty_txt_title;

  @BindView(R.id.emptyImg)
  ImageView emptyImg;

  @BindView(R.id.noR)
  RelativeLayout noR;

  @BindView(R.id.errorHandleLayout)
  ErrorLayout errorHandleLayout;

  @BindView(R.id.totalCount)
  RelativeTimeTextView totalCount;

  /**
   * Outer group holding one nested AdapterGroup per loaded page; it is cleared on refresh.
   */
  private AdapterGroup contentAdapter;
  private LoadMoreAdapter recyclerAdapter;

  LoadingDialog loadingDialog;

  TaskPresenter presenter;
  /**
   * Points only to the ItemAdapter of the most recently added page, because createAdapter replaces
   * it each time.
   */
  ItemAdapter dataSource;
  SocialHelper.FOLLOW_FOLLOWER followType;
  private String guuid;
  /**
   * Zero means no id was passed; onCreateView then substitutes DreamApplication's current user id.
   */
  private int userId;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = PresenterFactory.getInstance().createTaskPresenter();
  }

  /**
   * Packs the list type, user id and guuid into the fragment arguments; onCreateView reads them
   * back under the same keys.
   */
  public static FollowFollowerFragment newInstance(SocialHelper.FOLLOW_FOLLOWER type, int userId, String guuid) {
    FollowFollowerFragment follow_follower = new FollowFollowerFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(SocialHelper.followerTypeKey, type);
    bundle.putString("guuid", guuid);
    bundle.putInt("userId", userId);
    follow_follower.setArguments(bundle);
    return follow_follower;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The inflated view is cached, so a returning fragment reuses it and skips rebinding and a
    // second presenter init.
    if (rootView != null) {
      return rootView;
    }
    rootView = inflater.inflate(R.layout.fragment_follow_follower, container, false);
    ButterKnife.bind(this, rootView);

    // This single loading row is inflated once and reused as the footer for every page; the view
    // holder factory hands out this same view instance.
    itemLayoutView = inflater.inflate(R.layout.item_loading_layout, container, false);
    footerView = itemLayoutView.findViewById(R.id.pBar_loading);
    AppUtils.setProgressBarColor(pBar, getContext());

    errorHandleLayout.setRootViewForSnackbar(rootView);

    if (getArguments() != null) {
      followType = (SocialHelper.FOLLOW_FOLLOWER) getArguments().getSerializable(SocialHelper.followerTypeKey);
      userId = getArguments().getInt("userId", 0);
      guuid = getArguments().getString("guuid", "");
    }
    if (userId == 0) {
      userId = DreamApplication.getCurrentUserId();
    }
    presenter.init(this, userId, guuid, followType);
    // Starts the first load with false; refreshData is the only path here that passes true, and it
    // resets the presenter first.
    presenter.setLoading(false);

    // Expects onDismiss to have created recyclerAdapter; the handler re-attaches this fragment as
    // load-more listener, reloads from scratch and scrolls to the top one second later.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      try {
        new Handler().postDelayed(() -> recyclerView.scrollToPosition(0), 1000);
      } catch (Exception e) {
      }
      recyclerAdapter.setLoadMoreListener(this);
      refreshData();
    });
    return rootView;
  }

  private void showEmptyState(EmptyStateVm emptyStateVm) {
    empty_txt_title.setText(emptyStateVm.getTitle());
    empty_txt.setText(emptyStateVm.getDesc());
    // Switching on a null followType throws NullPointerException, so the type argument must be set
    // before an empty state arrives.
    switch (followType) {
      case FOLLOWING:
        emptyImg.setBackgroundResource(R.drawable.following_empty_img);
        break;
      case FOLLOWERS:
        emptyImg.setBackgroundResource(R.drawable.follower_empty_img);
        break;
    }
  }

  @Override
  public void onEmptyState(EmptyStateVm emptyStateVm) {
    swipeRefreshLayout.setRefreshing(false);
    noR.setVisibility(View.VISIBLE);
    totalCount.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
    showEmptyState(emptyStateVm);
  }

  @Override
  public void onError(Throwable e) {
    swipeRefreshLayout.setRefreshing(false);
    // onRefresh dismisses any blocking loading dialog before the mapped error is shown.
    onRefresh();
    ErrorResult mapError = this.appController.mapError(e);
    errorHandleLayout.setErrorResponse(mapError);
  }

  @Override
  public void onShowLoading() {
    if (!isAdded() || rootView == null) {
      return;
    }
    pBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onComplete() {
    if (!isAdded() || rootView == null) {
      return;
    }
    pBar.setVisibility(View.GONE);
  }

  @Override
  public void onCancel() {
    if (!isAdded() || rootView == null) {
      return;
    }
    if (recyclerAdapter != null) {
      recyclerAdapter.release();
    }
  }

  @Override
  public void onDataLoaded(Subscriber subscriber) {
    swipeRefreshLayout.setRefreshing(false);
    // Results that arrive before onDismiss has set up the adapters, or after the views are gone,
    // are dropped rather than bound.
    if (recyclerView == null || contentAdapter == null || recyclerView.getAdapter() == null) {
      return;
    }
    //bind data
    errorHandleLayout.hideError();
    // A refresh result replaces all earlier pages; any other result is appended after them.
    if (subscriber.isRefresh()) {
      contentAdapter.clear();
    }

    updateTotalCount(subscriber);

    noR.setVisibility(View.GONE);
    if (recyclerView.getVisibility() != View.VISIBLE) {
      recyclerView.setVisibility(View.VISIBLE);
    }

    contentAdapter.addAdapter(createAdapter(subscriber.getItems()));
    // Load-more stays enabled only while the presenter reports more pages.
    recyclerAdapter.setLoadingEnabled(subscriber.hasMore());
  }

  private void updateTotalCount(Subscriber subscriber) {
    // The count is only ever shown here, never hidden; onEmptyState is what hides it.
    if (subscriber.hasTotalCount()) {
      totalCount.setVisibility(View.VISIBLE);
      totalCount.setText(subscriber.getTotalCountText());
    }
  }

  @Override
  public void onFlowStateChanged(FlowState flowState) {
    performFlowOperation(flowState);
  }

  @Override
  public void onHideLoading() {
    // Shows a dialog the user cannot cancel; only onRefresh, also reached from onError, dismisses
    // it.
    loadingDialog = new LoadingDialog(getBaseActivity());
    loadingDialog.setCancelable(false);
    loadingDialog.show();
  }

  @Override
  public void onRefresh() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * Wraps one page's view models in an ItemAdapter inside its own group, so each page is added to
   * contentAdapter as a unit.
   */
  private BaseAdapter createAdapter(List<ItemViewModel> itemViewModels) {
    AdapterGroup adapterGroup = new AdapterGroup();
    dataSource = new ItemAdapter();
    dataSource.setItems(itemViewModels);
    adapterGroup.addAdapter(dataSource);
    return adapterGroup;
  }

  @Override
  public void onDismiss() {
    // Rebuilds the whole adapter chain, so any pages held by the earlier adapters are discarded.
    contentAdapter = new AdapterGroup();
    recyclerAdapter = new LoadMoreAdapter(contentAdapter,
        new StaticItemView(itemLayoutView, R.layout.item_loading_layout));
    recyclerAdapter.setThreshold(5);
    // The loading row's layout id doubles as its view type and maps to the shared footer view;
    // every other type goes to the application-wide factory.
    recyclerAdapter.setViewHolderFactory((adapter, viewType) -> {
      switch (viewType) {
        case R.layout.item_loading_layout:
          return new BaseAdapter.ViewHolder(itemLayoutView);
        default:
          return DreamApplication.getInstance().getViewHolderFactory().createViewHolder(adapter, viewType);
      }
    });
    recyclerAdapter.setLoadMoreListener(this);
    recyclerAdapter.setLoadingEnabled(false);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(recyclerAdapter);

    recyclerView.setVisibility(View.VISIBLE);
    pBar.setVisibility(View.GONE);
    footerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadMore() {
    presenter.setLoading(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.release();
    }
  }

  public void refreshData() {
    if (presenter == null) {
      return;
    }
    presenter.reset();
    presenter.setLoading(true);
  }
}
