/*
 * Fills the fields of a LeagueSeeAllViewHolder from a source view, and clears them again on
 * unbind. The constructor looks up each required child by id and casts it to the field's declared
 * type before assigning it. unbind nulls exactly the fields the constructor set. Each binding
 * supports a single unbind, because the target is dropped on the first call and a second call
 * throws.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class LeagueSeeAllViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding manages. It becomes null once unbind has run.
   */
  private LeagueSeeAllViewHolder target;

  @UiThread
  public LeagueSeeAllViewHolder_ViewBinding(LeagueSeeAllViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view cannot be cast, so a layout missing
    // any of these children fails at bind time.
    target.seeAll = Utils.findRequiredViewAsType(source, 2131231921, "field 'seeAll'", RelativeTimeTextView.class);
    target.topView = Utils.findRequiredViewAsType(source, 2131231892, "field 'topView'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, 2131230873, "field 'bottomView'", RelativeLayout.class);
    target.sectionImage = Utils.findRequiredViewAsType(source, 2131231893, "field 'sectionImage'", ImageView.class);
    target.sectionHeaderTitle = Utils.findRequiredViewAsType(source, 2131231891, "field 'sectionHeaderTitle'", RelativeTimeTextView.class);
    target.sectionDesc = Utils.findRequiredViewAsType(source, 2131231890, "field 'sectionDesc'", RelativeTimeTextView.class);
    // bottomText is looked up through R.id.text; it follows the same required-and-cast rule as the
    // ids next to it.
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.text, "field 'bottomText'", RelativeTimeTextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, 2131230822, "field 'arrow'", ImageView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, 2131232139, "field 'totalCount'", RelativeTimeTextView.class);
  }

  @Override
  public void unbind() {
    LeagueSeeAllViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the nine fields bound above, in the same order.
    target.seeAll = null;
    target.topView = null;
    target.bottomView = null;
    target.sectionImage = null;
    target.sectionHeaderTitle = null;
    target.sectionDesc = null;
    target.bottomText = null;
    target.arrow = null;
    target.totalCount = null;
  }
}
