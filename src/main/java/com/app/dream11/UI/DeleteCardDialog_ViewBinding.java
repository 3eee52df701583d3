/*
 * Connects a DeleteCardDialog to its inflated layout. The constructor finds each required view in
 * source, casts it into the dialog's fields and routes taps on four buttons through
 * DebouncedClickListener to the dialog's handlers. The clickable views are also kept here so that
 * unbind can detach their listeners. unbind must run once, after the constructor; it clears the
 * dialog's fields and listeners and throws if called again.
 */
package com.app.dream11.UI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import app.databinding.DebouncedClickListener;
import app.databinding.FontButton;
import app.databinding.RelativeTimeTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11Pro.R;

/**
 * Binds the DeleteCardDialog views and click handlers from its layout.
 */
public class DeleteCardDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private DeleteCardDialog target;
  /**
   * Held only so that unbind can remove this view's listener; the same holds for the other view
   * fields.
   */
  private View viewdelete;
  private View viewcancel;
  private View viewokbtn;
  private View viewbtnOK;

  @UiThread
  public DeleteCardDialog_ViewBinding(final DeleteCardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type, so a layout change breaks binding at once instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeTimeTextView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", RelativeTimeTextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", RelativeTimeTextView.class);
    target.prev = Utils.findRequiredViewAsType(source, R.id.prev, "field 'prev'", RelativeLayout.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", RelativeLayout.class);
    // sep is taken as a plain View, so the layout may use any view type for that id.
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // One lookup serves both the field and the click handler: the view is cast into delete and is
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", FontButton.class);
    viewdelete = view;
    // Taps go through onDebouncedClick and reach onClick with the tapped view.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", FontButton.class);
    viewcancel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.okbtn, "field 'okbtn' and method 'onOkClick'");
    target.okbtn = Utils.castView(view, R.id.okbtn, "field 'okbtn'", FontButton.class);
    viewokbtn = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onOkClick(p0);
      }
    });
    // btnOK has no field on the dialog; only its click is bound, to onbtnOKClick.
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onbtnOKClick'");
    viewbtnOK = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onbtnOKClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteCardDialog target = this.target;
    // A second unbind lands here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes, which hold the dialog through the final
    // target.
    viewdelete.setOnClickListener(null);
    viewdelete = null;
    viewcancel.setOnClickListener(null);
    viewcancel = null;
    viewokbtn.setOnClickListener(null);
    viewokbtn = null;
    viewbtnOK.setOnClickListener(null);
    viewbtnOK = null;
  }
}
