package com.app.dream11.UI;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.DebouncedClickListener;
import app.databinding.FontButton;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

/**
 * Binds the dialog's views; delete goes to onClick (the listener), cancel and OK close the dialog.
 */
public class DeleteCardDialog_ViewBinding implements Unbinder {
  private DeleteCardDialog target;

  @UiThread
  public DeleteCardDialog_ViewBinding(final DeleteCardDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeTimeTextView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", RelativeTimeTextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", RelativeTimeTextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel' and method 'onCancelClick'", FontButton.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete' and method 'onClick'", FontButton.class);
    target.prev = Utils.findRequiredViewAsType(source, R.id.prev, "field 'prev'", RelativeLayout.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", RelativeLayout.class);
    target.okbtn = Utils.findRequiredViewAsType(source, R.id.okbtn, "field 'okbtn' and method 'onOkClick'", FontButton.class);
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.delete.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cancel.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    target.okbtn.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onOkClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete.setOnClickListener(null);
    target.cancel.setOnClickListener(null);
    target.okbtn.setOnClickListener(null);
    target.title = null;
    target.cardInfo = null;
    target.tip = null;
    target.cancel = null;
    target.delete = null;
    target.prev = null;
    target.success = null;
    target.okbtn = null;
    target.sep = null;
    target.btn = null;
    target.icon = null;
  }
}
