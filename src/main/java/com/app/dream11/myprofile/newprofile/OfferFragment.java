/*
 * Shows the coupon row inside a paged RecyclerView as part of an MVP base fragment. The base class
 * creates a CouponApplyPresenter through createPresenter and passes data back through
 * bindViewModel, which casts it and adds the row. The adapter lives in a field from construction,
 * so a row added before the view exists is still shown once onViewCreated attaches the adapter.
 * View lookups go through a per-view cache that is cleared when the view is destroyed.
 */
package com.app.dream11.myprofile.newprofile;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.dream11.Dream11.BaseFragmentMVP;

import java.util.HashMap;

import app.databinding.AdapterGroup;
import app.databinding.BasePresenter;
import app.databinding.CouponApplyPresenter;
import app.databinding.CouponViewModel;
import app.databinding.PagedRecyclerView;
import app.databinding.PresenterFactory;
import com.app.dream11.R;
import app.databinding.ViewModelBinding;

/**
 * Shows a single coupon row whose model comes from the presenter via bindViewModel.
 */
public final class OfferFragment extends BaseFragmentMVP {
  public static final Companion companion = new Companion();
  private ViewModelBinding<CouponViewModel> offerItem;
  private HashMap viewCache;
  private AdapterGroup adapter = new AdapterGroup();

  @Override
  public void bindViewModel(Object data) {
    bindItem((CouponViewModel) data);
  }

  @Override
  public BasePresenter<CouponViewModel> createPresenter() {
    CouponApplyPresenter presenter = PresenterFactory.getInstance().createCouponApplyPresenter();
    // Cast to the raw BasePresenter type so the CouponApplyPresenter can be returned as
    // BasePresenter<CouponViewModel>.
    return (BasePresenter)presenter;
  }

  @Override
  public int getLayoutId() {
    return 2131427508;
  }

  public void bindItem(CouponViewModel item) {
    // Only the first model is added; later calls leave the existing row and its model unchanged.
    if (offerItem == null) {
       offerItem = new ViewModelBinding<>(2131427729, item);
      adapter.add(offerItem);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    PagedRecyclerView recyclerView = (PagedRecyclerView)findCachedView(
        R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    PagedRecyclerView recyclerView2 = (PagedRecyclerView)findCachedView(
        R.id.recyclerView);
    recyclerView2.setAdapter(adapter);
  }

  /** Its own title over the tabs. */
  @Override
  public void onResume() {
    super.onResume();
    setTitle(getString(R.string.social_coupon_code_title));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  /**
   * Looks up by id and stores each hit in the map. If the fragment has no view yet, it returns
   * null and caches nothing.
   */
  public View findCachedView(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      viewCache.put(i,view);
    }
    return view;
  }

  public void clearViewCache() {
    // Needed on view destruction; otherwise findCachedView would return views from the old
    // hierarchy after the view is recreated.
    if(viewCache != null) {
      viewCache.clear();
    }
  }
  public static final class Companion {
    private Companion() {
    }
  }

}
