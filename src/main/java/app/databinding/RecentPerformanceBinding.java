/*
 * Binds a recent-performance card to a MyPerformanceVM: the visible item list goes into
 * listLayout, and statsLayout is shown only while more items exist. The binding observes two
 * things: the view model in slot 1, registered by setViewModel, and its visible-item list in slot
 * 0, re-registered on each rebind. Change callbacks arrive in onFieldChange and only set dirty
 * bits. executeBindings then reads the view model and applies just the parts those bits call for.
 * A click on statsLayout is forwarded to the view model's listener.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.R;
import com.app.dream11.myprofile.newprofile.model.RecentPerformanceItem;

public class RecentPerformanceBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These two ids fill slots 4 and 5 of the mapped view array; the constructor reads those
		// slots by index without clearing their tags.
		sViewsWithIds.put(R.id.right_part, 4);
		sViewsWithIds.put(R.id.card_view, 5);
	}

	@NonNull
	public final RelativeTimeTextView statsLayout;
	@NonNull
	public final RecentPerformanceView listLayout;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RelativeLayout headerLayout;

	@Nullable
	private MyPerformanceVM viewModel;
	/**
	 * Bits: 1 means the item list changed, 2 the view model was replaced or fully changed, 4
	 * view-model property 263 changed, 8 a full invalidation.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final CardView cardView;
	@NonNull
	private final LinearLayout contentLayout;
	@Nullable
	private final View.OnClickListener clickCallback;

	public RecentPerformanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// The 2 reserves the two observable slots used by updateRegistration: 0 for the item list
		// and 1 for the view model.
		super(bindingComponent, view, 2);
		Object[] os = ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
		this.statsLayout = (RelativeTimeTextView) os[3];
		this.statsLayout.setTag(null);
		this.listLayout = (RecentPerformanceView) os[2];
		this.listLayout.setTag(null);
		this.cardView = (CardView) os[0];
		this.cardView.setTag(null);
		this.contentLayout = (LinearLayout) os[1];
		this.contentLayout.setTag(null);
		this.progressBar = (ProgressBar) os[5];
		this.headerLayout = (RelativeLayout) os[4];
		setRootTag(view);
		this.clickCallback = new PositionClickListener(this, 1);
		this.invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;
		if (147 == variableId) this.setViewModel((MyPerformanceVM) value);
		else variableSet = false;
		return variableSet;
	}

	public void setViewModel(@Nullable MyPerformanceVM model) {
		// Registering the model in slot 1 means its later property changes reach onFieldChange
		// with field id 1.
		this.updateRegistration(1, model);
		this.viewModel = model;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(147);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object object,
			int localFieldId) {
		// fieldId is the slot passed to updateRegistration, and localFieldId is the property that
		// changed, with 0 meaning the whole object.
		switch (fieldId) {
			case 0:
				return this.onChangeItems((ObservableArrayList<RecentPerformanceItem>) object, localFieldId);
			case 1:
				return this.onChangeViewModel((MyPerformanceVM) object, localFieldId);
			default:
				return false;
		}
	}

	private boolean onChangeItems(ObservableArrayList<RecentPerformanceItem> items, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		else return false;
	}

	private boolean onChangeViewModel(MyPerformanceVM model, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		} else if (localFieldId == 263) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		} else return false;
	}

	@Override
	public void executeBindings() {
		ObservableArrayList<RecentPerformanceItem> items = null;
		int viewModelListEmptyViewVISIBLEViewGONE = View.VISIBLE;
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		MyPerformanceVM viewModel = this.viewModel;
		boolean viewModelHasMoreItems = false;
		// Mask 0xb (bits 1, 2 and 8) re-reads the items, and mask 0xe (bits 2, 4 and 8) re-reads
		// hasMoreItems. Example: a change to property 263 gives 4; 4 & 0xe passes but 4 & 0xb is
		// 0, so only the visibility is refreshed.
		if ((dirtyFlags & 0xfL) != 0L) {
			if ((dirtyFlags & 0xbL) != 0L) {
				if (viewModel != null) items = viewModel.getVisibleItems();
				// Re-registering whenever the list is fetched keeps slot 0 on the list the view
				// model now returns, so change events follow that list.
				this.updateRegistration(0, items);
			}
			if ((dirtyFlags & 0xeL) != 0L) {
				if (viewModel != null) viewModelHasMoreItems = viewModel.hasMoreItems();
				if ((dirtyFlags & 0xeL) != 0L) {
					if (viewModelHasMoreItems) dirtyFlags |= 0x20L;
					else dirtyFlags |= 0x10L;
				}
				// With no view model, hasMoreItems stays false and statsLayout is hidden with
				// GONE.
				viewModelListEmptyViewVISIBLEViewGONE = (viewModelHasMoreItems) ? View.VISIBLE : View.GONE;
			}
		}
		if ((dirtyFlags & 8L) != 0L) this.statsLayout.setOnClickListener(this.clickCallback);
		if ((dirtyFlags & 0xeL) != 0L) this.statsLayout.setVisibility(viewModelListEmptyViewVISIBLEViewGONE);
		// A null view model passes a null list to bindItems.
		if ((dirtyFlags & 0xbL) != 0L) RecentPerformanceView.bindItems(this.listLayout,items);
	}

	@Override
	public final void onItemClick(int position, View row) {
		// The position is ignored; nothing happens unless both the view model and its listener are
		// non-null.
		MyPerformanceVM viewModel = this.viewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			MyPerformanceVM.PerformanceListener listener = viewModel.getListener();
			boolean listenerNotNull = listener != null;
			if (listenerNotNull) listener.onPerformanceUpdated();
		}
	}
}
