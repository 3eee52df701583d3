/*
 * Connects the fragment's web and Pbar fields to views in its layout and clears them again. The
 * constructor looks both up by id as optional views, so either stays null if the layout lacks it.
 * unbind sets them to null and throws if it is called a second time.
 */
package com.app.dream11.Payment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.app.dream11.R;

import butterknife.internal.Utils;

public class PaymentWebViewFragment_ViewBinding implements Unbinder {
  private PaymentWebViewFragment target;

  @UiThread
  public PaymentWebViewFragment_ViewBinding(PaymentWebViewFragment target, View source) {
    this.target = target;

    target.web = Utils.findOptionalViewAsType(source, R.id._payment_uc_webview_c, "field 'web'", WebView.class);
    target.Pbar = Utils.findOptionalViewAsType(source, R.id.pbLoading, "field 'Pbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.Pbar = null;
  }
}
