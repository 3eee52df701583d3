/*
 * Connects a BankFragment to its layout by looking up each required view in source and storing it
 * in the fragment's fields. unbind must be called once afterwards to clear them. No click handlers
 * are bound here.
 */
package com.app.dream11.Verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import app.databinding.RelativeTimeTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11Pro.R;

/**
 * Binds the BankFragment views and click handlers from its layout.
 */
public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  @UiThread
  public BankFragment_ViewBinding(final BankFragment target, View source) {
    this.target = target;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextInputLayout.class);
    target.bank_no = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bank_no'", TextInputLayout.class);
    target.re_bank_no = Utils.findRequiredViewAsType(source, R.id.re_bank_no, "field 're_bank_no'", TextInputLayout.class);
    target.bank_ifsc = Utils.findRequiredViewAsType(source, R.id.bank_ifsc, "field 'bank_ifsc'", TextInputLayout.class);
    // findRequiredViewAsType throws, naming the field, when an id is missing or the view is of
    // another type.
    target.bank_branch = Utils.findRequiredViewAsType(source, R.id.bank_branch, "field 'bank_branch'", TextInputLayout.class);
    // The field names differ from the ids here: customTextView3 comes from R.id.textView2 and txt2
    // from R.id.textView4, so renaming either side needs a matching change on the other.
    target.customTextView3 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'customTextView3'", RelativeTimeTextView.class);
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'txt2'", RelativeTimeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // a repeat call throws at the check.
    BankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.bank_name = null;
    target.bank_no = null;
    target.re_bank_no = null;
    target.bank_ifsc = null;
    target.bank_branch = null;
    target.customTextView3 = null;
    target.imageView21 = null;
    target.txt2 = null;
  }
}
