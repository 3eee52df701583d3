// Stand-in for BaseAdapter of the app maker's com.dream11.androidhelpers library (not served): a RecyclerView adapter whose view type is the row's layout id.
package com.dream11.androidhelpers.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ViewHolderFactory2;

public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum StickyLevel { NO_STICKY, LEVEL_1 }

    private ViewHolderFactory2 viewHolderFactory;

    public abstract int getCount();

    public abstract int getItemLayoutType(int position);

    public abstract void onBindVH(ViewHolder holder, int position);

    public StickyLevel getStickyLevel(int position) {
        return StickyLevel.NO_STICKY;
    }

    public boolean shouldShowSticky(int position) {
        return true;
    }

    public int getMSubSpanSize(int position, int baseSpanSize) {
        return baseSpanSize;
    }

    public void setViewHolderFactory(ViewHolderFactory2 viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    public ViewHolderFactory2 getViewHolderFactory() {
        return viewHolderFactory;
    }

    public void onDataUpdate() {
        notifyDataSetChanged();
    }

    /**
     * Tells observers the count went from oldCount to newCount: rows both share changed, the rest
     * were inserted or removed at the end.
     */
    public void updateData(int oldCount, int newCount) {
        int common = Math.min(oldCount, newCount);
        if (common > 0) notifyItemRangeChanged(0, common);
        if (newCount > oldCount) notifyItemRangeInserted(oldCount, newCount - oldCount);
        else if (oldCount > newCount) notifyItemRangeRemoved(newCount, oldCount - newCount);
    }

    public GridLayoutManager.SpanSizeLookup createNewSpanSizeProvider(final int spanCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getMSubSpanSize(position, spanCount);
            }
        };
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewHolderFactory != null) {
            return viewHolderFactory.createViewHolder(parent, viewType);
        }
        return new ViewHolder(parent.getContext(), viewType, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindVH((ViewHolder) holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(Context context, int layoutId, ViewGroup parent) {
            this(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }

        public View getItemView() {
            return itemView;
        }

        public View getViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
