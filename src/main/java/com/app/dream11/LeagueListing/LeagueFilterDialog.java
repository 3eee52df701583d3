/*
 * Shows a full-screen dialog of league filters, loads them from a LeagueListingViewModel and
 * reports the user's choices through a FilterCallback. When the dialog is shown it fetches the
 * filters, and each response arrives on the main thread at updateFilters. The first response
 * builds the grid of filter binders and option adapters; later responses only push new data into
 * the existing ones, matched by filter type. Picking an option asks the view model to toggle it,
 * and the result comes back along the same path.
 */
package com.app.dream11.LeagueListing;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ViewModel.FilterOptionViewItem;
import com.app.dream11.Model.ViewModel.FilterResponseViewItem;
import com.app.dream11.Model.ViewModel.LeagueFilterViewItem;
import com.app.dream11.core.layoutmanagers.MGridLayoutManager;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

import app.databinding.AdapterGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.BaseDialog;
import io.reactivex.disposables.Disposable;
import app.databinding.LeagueFilterAdapter;
import app.databinding.LeagueFilterBinder;
import app.databinding.LeagueListingViewModel;
import io.reactivex.Observer;
import app.databinding.PagedRecyclerView;

public class LeagueFilterDialog extends BaseDialog {
	@BindView(R.id.tv_close)
	TextView tvClose;
	@BindView(R.id.tv_reset)
	TextView tvReset;
	@BindView(R.id.tv_apply)
	Button tvApply;
	@BindView(R.id.recyclerView)
	PagedRecyclerView recyclerView;
	FilterCallback listener;

	/**
	 * Null means the grid has not been built yet for the current showing; dismiss sets it back to
	 * null so the next response rebuilds it.
	 */
	AdapterGroup adapter = null;
	BaseActivity activity2;
	LeagueListingViewModel filterRepository;
	FilterResponseViewItem lastResponse;
	/**
	 * Both maps are keyed by filter type so later responses can update the binder and adapter made
	 * for the same type. A type that first appears in a later response gets neither.
	 */
	private Map<String, LeagueFilterBinder> filterViewsByType;
	private Map<String, LeagueFilterAdapter> filterControllersByType;
	/**
	 * Set by reset and cleared by close or by applyPendingChanges. applyPendingChanges is the only
	 * place where this flag leads to resetFilterState.
	 */
	private boolean hasPendingChanges = false;
	/**
	 * One observer serves every fetch and toggle subscription; only onNext does work, handing each
	 * response to updateFilters.
	 */
	private Observer<FilterResponseViewItem> responseSubscriber = new Observer<FilterResponseViewItem>() {
		@Override
		public void onSubscribe(Disposable d) {

		}

		@Override
		public void onNext(FilterResponseViewItem filterResponseViewItem) {
			handleResponse(filterResponseViewItem);
		}

		private void handleResponse(FilterResponseViewItem filterResponseViewItem) {
			LeagueFilterDialog.this.updateFilters(filterResponseViewItem);
		}

		@Override
		public void onError(Throwable e) {

		}

		@Override
		public void onComplete() {

		}

	};
	private LeagueFilterAdapter.FilterOptionClickListener filterChangeListener = new LeagueFilterAdapter.FilterOptionClickListener() {
		@Override
		public void onOptionSelected(FilterOptionViewItem rowHasCheckbox, LeagueFilterViewItem leagueFilterViewItem) {
			// Any pending reset is sent to the view model before the toggle request is made.
			applyPendingChanges();
			filterRepository.toggleFilterOption(rowHasCheckbox, leagueFilterViewItem).observeOn(AndroidSchedulers.mainThread()).subscribe(responseSubscriber);
		}
	};

	public LeagueFilterDialog(@NonNull BaseActivity activity) {
		super(activity, R.layout.dialog_filter_dialog, R.style.BaseDialog);
		this.activity2 = activity;

		filterViewsByType = new HashMap<>();
		filterControllersByType = new HashMap<>();
	}

	private void updateFilters(FilterResponseViewItem filterResponseViewItem) {
		if (adapter == null) {
			adapter = new AdapterGroup();
			// Each filter gets its position in the response as its index; for example, the third
			// filter gets index 2.
			int index = 0;
			for (LeagueFilterViewItem filter : filterResponseViewItem.getFilters()) {
				filter.setFilterIndex(index);
				LeagueFilterBinder filterView = new LeagueFilterBinder(getActivity(), filter, (ViewGroup)getDialogView());
				LeagueFilterAdapter leagueFilterAdapter = new LeagueFilterAdapter(activity2, filterChangeListener);
				filterViewsByType.put(filter.getFilterType(), filterView);
				filterControllersByType.put(filter.getFilterType(), leagueFilterAdapter);

				leagueFilterAdapter.setFilterItem(filter);

				// Each filter adds two entries to the group, its binder followed by its option
				// adapter, so a response with 3 filters yields 6 entries.
				adapter.add(filterView);
				adapter.add(leagueFilterAdapter);

				index ++;
			}

			// The grid has 6 columns; how many columns each entry spans is decided by the group's
			// span size provider.
			setupRecyclerView(recyclerView, activity2, 6, adapter);
		} else {
			int index = 0;
			for (LeagueFilterViewItem filter : filterResponseViewItem.getFilters()) {
				filter.setFilterIndex(index);
				if (filterViewsByType.containsKey(filter.getFilterType())) {
					LeagueFilterBinder filterView = filterViewsByType.get(filter.getFilterType());
					filterView.setItem(filter);
				}
				if (filterControllersByType.containsKey(filter.getFilterType())) {
					LeagueFilterAdapter leagueFilterController = filterControllersByType.get(filter.getFilterType());
					leagueFilterController.setFilterItem(filter);
				}

				index ++;
			}
		}

		lastResponse = filterResponseViewItem;
	}

	@OnClick
	public void onApplyClick() {
		if (listener != null) {
			// The pending reset and the listener call both happen only when a listener is set;
			// without one, a pending reset stays pending.
			applyPendingChanges();
			listener.apply();
		}
	}

	private void applyPendingChanges() {
		if (hasPendingChanges) {
			filterRepository.resetFilterState();
			hasPendingChanges = false;
		}
	}

	@OnClick
	public void onResetClick() {
		hasPendingChanges = true;
		if (listener != null) {
			// The listener gets the response from before the refetch, because fetchFilters runs
			// after this call and its result arrives later. This refetch passes cacheOnly true,
			// while the fetch on show passes false.
			listener.reset(lastResponse);
		}

		fetchFilters(true);
	}

	@OnClick
	public void onCloseClick() {
		hasPendingChanges = false;
		if (listener != null) {
			listener.close();
		}

		dismiss();
	}

	public void setListener(FilterCallback callback) {
		listener = callback;
	}

	public void setupRecyclerView(RecyclerView recyclerView, final Activity activity, int column, BaseAdapter adapter) {
		recyclerView.setLayoutManager(new MGridLayoutManager(activity, column));

		// The layout manager is read back and type-checked so the span lookup is set only on a
		// GridLayoutManager. With no adapter it falls back to the default lookup of one span per
		// item.
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
			gridLayoutManager.setSpanSizeLookup(adapter != null ?
					adapter.createNewSpanSizeProvider(gridLayoutManager.getSpanCount()) :
					new GridLayoutManager.DefaultSpanSizeLookup());
		}
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setupContent(Bundle savedInstanceState) {
		// A new view model is created here even if show already made one for tracking.
		filterRepository = new LeagueListingViewModel();
		ButterKnife.bind(this, getDialogView());

		setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				fetchFilters(false);
			}
		});
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	private void fetchFilters(boolean cacheOnly) {
		filterRepository.getFilters(cacheOnly).observeOn(AndroidSchedulers.mainThread()).subscribe(responseSubscriber);
	}

	@Override
	public void show() {
		NewEvents event = new NewEvents("ContestFilterTapped", EventCategory.CONTEST);
		// If show runs before setupContent has created the view model, one is made here so the tap
		// event can still be tracked.
		if (filterRepository == null) {
			filterRepository = new LeagueListingViewModel();
		}
		filterRepository.trackEvent(event);
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Dropping the adapter makes the first response after the next show rebuild the grid
		// instead of updating views from this showing.
		adapter = null;
	}

	public interface FilterCallback {
		void apply();

		void reset(FilterResponseViewItem lastResponse);

		void close();
	}
}
