/*
 * Connects PromotionDialog's view fields to the views in its layout and clears them later. The
 * constructor looks up each id in the given root view and casts it, and fails if a required view
 * is missing or has the wrong type. unbind nulls the same six fields.
 */
package com.app.dream11.Promotions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.FontButton;
import butterknife.internal.Utils;

import app.databinding.RelativeTimeTextView;

public class PromotionDialog_ViewBinding implements Unbinder {
  private PromotionDialog target;

  @UiThread
  public PromotionDialog_ViewBinding(PromotionDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.action1 = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1'", FontButton.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeTimeTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", RelativeTimeTextView.class);
    target.mainRel = Utils.findRequiredViewAsType(source, R.id.mainRel, "field 'mainRel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the exception above instead of
    // touching the dialog again.
    this.target = null;

    target.cancel = null;
    target.action1 = null;
    target.image = null;
    target.title = null;
    target.desc = null;
    target.mainRel = null;
  }
}
