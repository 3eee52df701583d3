/*
 * Wires NewMyProfileFragment's view fields to views in an inflated hierarchy and releases them
 * again. The constructor looks up each required id under the given root and writes the result
 * straight into the fragment's package-visible fields, cast to the declared type where one is
 * given. unbind drops its own reference to the fragment and sets every one of those fields back to
 * null, so the fragment stops holding views from a destroyed hierarchy.
 */
package com.app.dream11.myprofile.newprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11Pro.R;

import app.databinding.ErrorLayout;

public class NewMyProfileFragment_ViewBinding implements Unbinder {
  private NewMyProfileFragment target;

  @UiThread
  public NewMyProfileFragment_ViewBinding(NewMyProfileFragment target, View source) {
    this.target = target;

    // findRequired lookups fail with an exception that includes the description string when the id
    // is missing or has the wrong type. A layout change that removes one of these ids therefore
    // breaks binding immediately rather than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbarLevel = Utils.findRequiredView(source, R.id.toolbarLevel, "field 'toolbarLevel'");
    target.toolbarPlayingSince = Utils.findRequiredView(source, R.id.toolbarPlayingSince, "field 'toolbarPlayingSince'");
    target.mainframelayouttitle = Utils.findRequiredView(source, R.id.mainframelayouttitle, "field 'mainframelayouttitle'");
    target.profileTop = Utils.findRequiredView(source, R.id.profileTop, "field 'profileTop'");
    target.profileAvatar = Utils.findRequiredView(source, R.id.profileAvatar, "field 'profileAvatar'");
    target.profileName = Utils.findRequiredView(source, R.id.profileName, "field 'profileName'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.errorHandleLayout, "field 'errorHandleLayout'", ErrorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first; the fragment's fields are
    // then reset through the local copy.
    NewMyProfileFragment target = this.target;
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbarLevel = null;
    target.toolbarPlayingSince = null;
    target.mainframelayouttitle = null;
    target.profileTop = null;
    target.profileAvatar = null;
    target.profileName = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.errorHandleLayout = null;
  }
}
