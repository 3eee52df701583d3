/*
 * Connects the team preview sheet's view fields to the views in its layout and routes taps on six
 * views to its handlers through DebouncedClickListener. Each clicked view is kept in a field so
 * unbind can detach its listener. A required id missing from the source tree makes ButterKnife's
 * lookup throw. unbind clears everything and may be called only once.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.RelativeTimeTextView;
import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

public class PreviewSheetDialog_ViewBinding implements Unbinder {
  private PreviewSheetDialog target;

  private View editView;
  private View refreshView;
  private View shareView;
  private View fpsView;
  private View closeView;
  private View backView;

  @UiThread
  public PreviewSheetDialog_ViewBinding(final PreviewSheetDialog target, View source) {
    this.target = target;

    View view;
    // This replaces the value the dialog's constructor found with the same id lookup.
    target.placeHolderPreview = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'placeHolderPreview'", ViewGroup.class);
    target.teamNo = Utils.findRequiredViewAsType(source, R.id.team_no, "field 'teamNo'", RelativeTimeTextView.class);
    // The view is stored three ways: as the target's field, in this binding for unbind, and as the
    // owner of the click listener.
    view = Utils.findRequiredView(source, R.id.edit_team, "field 'edit' and method 'onEdit'");
    target.edit = view;
    editView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'shareTeam'");
    target.share = view;
    shareView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.shareTeam();
      }
    });
    target.teamPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'teamPoints'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.topPlayerLayout = Utils.findRequiredView(source, R.id.topPlayerLayout, "field 'topPlayerLayout'");
    view = Utils.findRequiredView(source, R.id.fpsView, "field 'fpsView' and method 'onFpsClick'");
    target.fpsView = view;
    fpsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onFpsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshView, "field 'refreshButton' and method 'onRefreshClicked'");
    target.refreshButton = view;
    refreshView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onRefreshClicked();
      }
    });
    // Close and back both call close but get no field in the target, so only this binding keeps
    // them, for unbind.
    view = Utils.findRequiredView(source, R.id.preview_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'close'");
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewSheetDialog target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeHolderPreview = null;
    target.teamNo = null;
    target.edit = null;
    target.share = null;
    target.teamPoints = null;
    target.bottomLayout = null;
    target.topPlayerLayout = null;
    target.fpsView = null;
    target.refreshButton = null;

    // Listeners are removed after the target's fields are cleared, using the views this binding
    // kept.
    editView.setOnClickListener(null);
    editView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    fpsView.setOnClickListener(null);
    fpsView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
