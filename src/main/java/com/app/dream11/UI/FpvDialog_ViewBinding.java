/*
 * Binds FpvDialog's webView field and its cancel button, whose click calls cancelClick, and undoes
 * both on unbind. The required lookups make the constructor throw if either id is missing.
 */
package com.app.dream11.UI;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

public class FpvDialog_ViewBinding implements Unbinder {
  private FpvDialog target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View cancelView;

  @UiThread
  public FpvDialog_ViewBinding(final FpvDialog target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    // cancelClick runs from onDebouncedClick; how repeated taps are filtered is left to
    // DebouncedClickListener.
    cancelView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    FpvDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.webView = null;

    // Clearing the listener drops the anonymous listener's hold on the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
