/*
 * Assigns the four views of a CardFallBackViewHolder from a row's root view, failing if any is
 * missing or of the wrong type. unbind nulls the four fields, and it throws if it is called a
 * second time.
 */
package com.app.dream11.Payment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class CardFallBackViewHolder_ViewBinding implements Unbinder {
  private CardFallBackViewHolder target;

  @UiThread
  public CardFallBackViewHolder_ViewBinding(CardFallBackViewHolder target, View source) {
    this.target = target;

    // The title is looked up by R.id.title, as in the holder's annotation; the other three use
    // numeric ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeTimeTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, 2131231069, "field 'desc'", RelativeTimeTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, 2131231293, "field 'icon'", ImageView.class);
    target.mainView = Utils.findRequiredViewAsType(source, 2131231526, "field 'mainView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardFallBackViewHolder target = this.target;
    // Clearing target first makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.icon = null;
    target.mainView = null;
  }
}
