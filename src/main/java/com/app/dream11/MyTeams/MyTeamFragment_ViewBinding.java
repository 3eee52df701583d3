/*
 * Binds MyTeamFragment's progress bar and recycler view by id and attaches a debounced listener to
 * create_btn that calls createTeam. unbind clears these fields and removes the listener; a second
 * call to unbind throws IllegalStateException.
 */
package com.app.dream11.MyTeams;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.PagedRecyclerView;
import app.databinding.DebouncedClickListener;
import butterknife.internal.Utils;

public class MyTeamFragment_ViewBinding implements Unbinder {
  private MyTeamFragment target;

  private View view;

  @UiThread
  public MyTeamFragment_ViewBinding(final MyTeamFragment target, View source) {
    this.target = target;

    View view;
    // These lookups are optional, so either field stays null if the layout lacks that view.
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progessbar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.user_team_list, "field 'recyclerView'", PagedRecyclerView.class);
    // create_btn is required, because setOnClickListener is called on the result with no null
    // check.
    view = source.findViewById(R.id.create_btn);
    this.view = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.createTeam(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamFragment target = this.target;
    // target is set to null right after this check, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
