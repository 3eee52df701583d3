/*
 * Fills the cardView and delete fields of a DeleteCardViewHolder from a row's root view. The
 * lookup fails when either view is missing or has the wrong type. unbind clears both fields and
 * may run only once.
 */
package com.app.dream11.Payment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.app.dream11.UI.PaymentCardView;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class DeleteCardViewHolder_ViewBinding implements Unbinder {
  private DeleteCardViewHolder target;

  @UiThread
  public DeleteCardViewHolder_ViewBinding(DeleteCardViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, 2131230931, "field 'cardView'", PaymentCardView.class);
    target.delete = Utils.findRequiredViewAsType(source, 2131231067, "field 'delete'", RelativeTimeTextView.class);
  }

  @Override
  public void unbind() {
    DeleteCardViewHolder target = this.target;
    // The target is read, checked and cleared before the fields are nulled, so a repeated unbind
    // throws instead of acting on a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.delete = null;
  }
}
