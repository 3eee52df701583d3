/*
 * Adapts a List to a RecyclerView through BaseAdapter, using an ItemBinding to pick each
 * position's layout and to bind the item into the row's data binding. When the list is an
 * ObservableList, the adapter registers a ListChangeCallback that turns each list change event
 * into the matching RecyclerView notify call, after checking that the event arrives on the main
 * thread. setItems and the attach and detach hooks keep that registration in step with the current
 * list. getItemId uses an optional ItemIdProvider or falls back to the position.
 */
package app.databinding;

import android.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * RecyclerView adapter that mirrors ObservableList change events to notify calls.
 */
public class ObservableListAdapter2<T> extends BaseAdapter {
    private static final Object LOCK = new Object();
    private ItemBinding<T> itemBinding;
    private List<T> items;
    private ItemIdProvider<? super T> itemIdProvider;
    /**
     * One callback instance lives as long as the adapter, so the same object that was added to the
     * old list can later be removed from it.
     */
    private final ListChangeCallback<T> listChangeCallback = new ListChangeCallback<>(this);
    @Nullable
    private RecyclerView recyclerView;

    /**
     * Holds the adapter only through a WeakReference, so the observed list keeps the callback
     * alive but not the adapter. Once the adapter is collected, each event handler finds null and
     * drops the event.
     */
    static class ListChangeCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<ObservableListAdapter2<T>> adapterRef;

        ListChangeCallback(ObservableListAdapter2<T> adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            ObservableListAdapter2<T> adapter = this.adapterRef.get();
            if (adapter != null) {
                ObservableListAdapter2.checkMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            ObservableListAdapter2<T> adapter = this.adapterRef.get();
            if (adapter != null) {
                ObservableListAdapter2.checkMainThread();
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            ObservableListAdapter2<T> adapter = this.adapterRef.get();
            if (adapter != null) {
                ObservableListAdapter2.checkMainThread();
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            ObservableListAdapter2<T> adapter = this.adapterRef.get();
            if (adapter != null) {
                ObservableListAdapter2.checkMainThread();
                // The adapter is told about each moved item one at a time. For example, a move
                // from 2 to 5 with count 2 notifies 2→5 and then 3→6.
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            ObservableListAdapter2<T> adapter = this.adapterRef.get();
            if (adapter != null) {
                ObservableListAdapter2.checkMainThread();
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    /**
     * Throws IllegalStateException when the current thread is not the main looper's thread. Each
     * callback calls it before notifying, so a list change made off the main thread fails where
     * the event is dispatched and never reaches the RecyclerView.
     */
    static void checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }

    public interface ItemIdProvider<T> {
        long idOf(int i, T t);
    }

    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public void setItems(@Nullable List<T> items) {
        // Compares by reference, so passing the list already held does nothing, not even a
        // refresh. A null list is accepted, and getCount then reports 0.
        if (this.items != items) {
            if (this.items instanceof ObservableList) {
                ((ObservableList) this.items).removeOnListChangedCallback(this.listChangeCallback);
            }
            if (items instanceof ObservableList) {
                ((ObservableList) items).addOnListChangedCallback(this.listChangeCallback);
            }
            this.items = items;
            // A full refresh is needed because no change events connect the old list to the new
            // one.
            notifyDataSetChanged();
        }
    }

    public void bindItem(ViewDataBinding binding, int itemVariableId, @LayoutRes int layoutRes, int position, T item) {
        // Pending bindings are executed at once only when bind returns true, so the row shows this
        // item's values in the current pass.
        if (this.itemBinding.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registers only on the first attach, while no RecyclerView is recorded yet, and only when
        // the current list is observable.
        if (!(this.recyclerView != null || this.items == null || !(this.items instanceof ObservableList))) {
            ((ObservableList) this.items).addOnListChangedCallback(this.listChangeCallback);
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregisters only if an attach was recorded and the list is observable, which mirrors the
        // attach check.
        if (!(this.recyclerView == null || this.items == null || !(this.items instanceof ObservableList))) {
            ((ObservableList) this.items).removeOnListChangedCallback(this.listChangeCallback);
        }
        this.recyclerView = null;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        T item = this.items.get(position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        int variableId = this.itemBinding.variableId();
        bindItem(binding, variableId, this.itemBinding.layoutRes(), position, item);
    }

    @Override
    public int getItemLayoutType(int position) {
        // onItemBind runs before layoutRes is read, so the returned layout belongs to the item at
        // this position rather than to the last item bound.
        this.itemBinding.onItemBind(position, this.items.get(position));
        return this.itemBinding.layoutRes();
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Without a provider the id is the position. Item 4 then has id 4, and ids shift whenever
        // items are inserted or removed before it.
        return this.itemIdProvider == null ? (long) position : this.itemIdProvider.idOf(position, this.items.get(position));
    }
}
