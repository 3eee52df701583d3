/*
 * Connects the team preview fragment's placeholder, close view and join button to fields, and
 * routes a debounced join tap to onClick. The join view is kept so unbind can remove its listener,
 * and unbind may run only once.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.FontButton;
import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

public class TeamPreviewFragment_ViewBinding implements Unbinder {
  private TeamPreviewFragment target;

  private View joinView;

  @UiThread
  public TeamPreviewFragment_ViewBinding(final TeamPreviewFragment target, View source) {
    this.target = target;

    View view;
    target.placeHolderPreview = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'placeHolderPreview'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'onClick'");
    // castView checks that the join view is a FontButton, and a view of another class throws.
    target.join = Utils.castView(view, R.id.join, "field 'join'", FontButton.class);
    joinView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClick();
      }
    });
    target.previewClose = Utils.findRequiredView(source, R.id.preview_close, "field 'previewClose'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPreviewFragment target = this.target;
    // Clearing target makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeHolderPreview = null;
    target.join = null;
    target.previewClose = null;

    joinView.setOnClickListener(null);
    joinView = null;
  }
}
