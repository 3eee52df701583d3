/*
 * Binds the views of a LeagueSectionVewHolder row. The constructor finds each required child of
 * the source view by id and assigns it to the matching holder field, cast to that field's type.
 * unbind sets those same fields back to null. A binding can be unbound only once: unbind clears
 * its own target, so a second call throws.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.databinding.PooledRecyclerView;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class LeagueSectionVewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null inside unbind, which is how a repeated unbind is
   * detected.
   */
  private LeagueSectionVewHolder target;

  @UiThread
  public LeagueSectionVewHolder_ViewBinding(LeagueSectionVewHolder target, View source) {
    this.target = target;

    // Each required lookup throws straight away if the id is missing from the source layout. A
    // layout that drops any of these ids therefore fails the whole bind, not just one field.
    target.sectionImage = Utils.findRequiredViewAsType(source, 2131231893, "field 'sectionImage'", ImageView.class);
    target.sectionHeaderTitle = Utils.findRequiredViewAsType(source, 2131231891, "field 'sectionHeaderTitle'", RelativeTimeTextView.class);
    target.sectionDesc = Utils.findRequiredViewAsType(source, 2131231890, "field 'sectionDesc'", RelativeTimeTextView.class);
    target.sectionHeaderRel = Utils.findRequiredViewAsType(source, 2131231892, "field 'sectionHeaderRel'", RelativeLayout.class);
    target.sectionList = Utils.findRequiredViewAsType(source, 2131231894, "field 'sectionList'", PooledRecyclerView.class);
    target.mainRel = Utils.findRequiredViewAsType(source, 2131231524, "field 'mainRel'", RelativeLayout.class);
    target.cardViewSection = Utils.findRequiredViewAsType(source, 2131230938, "field 'cardViewSection'", RelativeLayout.class);
    target.promotionCaption = Utils.findRequiredViewAsType(source, 2131231748, "field 'promotionCaption'", TextView.class);
    // These two fields are plain View, so only presence is checked and no cast is applied.
    target.promotionSeperator = Utils.findRequiredView(source, 2131231749, "field 'promotionSeperator'");
    target.subtitleLt = Utils.findRequiredView(source, 2131232002, "field 'subtitleLt'");
  }

  @Override
  public void unbind() {
    LeagueSectionVewHolder target = this.target;
    // this.target is cleared just below, so any later unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set, so the holder no longer holds references to the
    // row's views.
    target.sectionImage = null;
    target.sectionHeaderTitle = null;
    target.sectionDesc = null;
    target.sectionHeaderRel = null;
    target.sectionList = null;
    target.mainRel = null;
    target.cardViewSection = null;
    target.promotionCaption = null;
    target.promotionSeperator = null;
    target.subtitleLt = null;
  }
}
