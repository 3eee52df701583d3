/*
 * Holds a PaymentCardView and a delete text view for one list row, bound from the item view that
 * the base holder inflates from the given layout.
 */
package com.app.dream11.Payment;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.UI.PaymentCardView;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.RelativeTimeTextView;
public class DeleteCardViewHolder extends BaseAdapter.ViewHolder {
    @BindView(2131230931)
    public PaymentCardView cardView;

    @BindView(2131231067)
    public RelativeTimeTextView delete;


    public DeleteCardViewHolder(Context context, int layout, ViewGroup parent) {
        super(context, layout, parent);
        ButterKnife.bind(this, getItemView());
    }
}
