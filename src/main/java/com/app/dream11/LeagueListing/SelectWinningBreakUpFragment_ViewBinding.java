/*
 * Attaches two debounced click listeners to views found in the fragment's layout and keeps those
 * views so unbind can detach them. Unlike a field binding, it writes nothing into the fragment.
 * unbind may run only once.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import app.databinding.DebouncedClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.dream11.R;

/**
 * Binds the SelectWinningBreakUpFragment click handlers: the footer creates the contest and the
 * template row opens the template list.
 */
public class SelectWinningBreakUpFragment_ViewBinding implements Unbinder {
  private SelectWinningBreakUpFragment target;
  private View footerView;
  private View templateView;

  @UiThread
  public SelectWinningBreakUpFragment_ViewBinding(final SelectWinningBreakUpFragment target, View source) {
    this.target = target;
    // The footer is required; a layout without R.id.footer makes this constructor throw.
    footerView = Utils.findRequiredView(source, R.id.footer, "method 'createLeague'");
    footerView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.createLeague();
      }
    });
    templateView = Utils.findRequiredView(source, R.id.sel_template, "method 'onTemplateClicked'");
    templateView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onTemplateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw; the listeners are then detached so the
    // views stop holding the fragment through them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    footerView.setOnClickListener(null);
    footerView = null;
    templateView.setOnClickListener(null);
    templateView = null;
  }
}
