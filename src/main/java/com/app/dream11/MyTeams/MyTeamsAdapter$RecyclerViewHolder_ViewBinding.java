/*
 * Wires each view field of a MyTeamsAdapter.RecyclerViewHolder to the matching child of its row
 * view, and clears those fields again on unbind. The constructor looks up every view by id under
 * the given row view, stores it on the holder and remembers the holder as the target. unbind nulls
 * every field and drops the target, so the holder no longer keeps views alive, and a second unbind
 * call fails.
 */
package com.app.dream11.MyTeams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class MyTeamsAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
   private MyTeamsAdapter.RecyclerViewHolder target;

   @UiThread
   public MyTeamsAdapter$RecyclerViewHolder_ViewBinding(MyTeamsAdapter.RecyclerViewHolder holder, View view) {
      this.target = holder;
      // findOptionalViewAsType gives null when no child has this id and casts a found view to the
      // named class; the quoted field name only serves to describe the field if the cast fails.
      holder.teamName = Utils.findOptionalViewAsType(view, 2131232039, "field 'teamName'", RelativeTimeTextView.class);
      holder.captainName = Utils.findOptionalViewAsType(view, 2131230923, "field 'captainName'", RelativeTimeTextView.class);
      holder.vicecaptainName = Utils.findOptionalViewAsType(view, 2131232359, "field 'vicecaptainName'", RelativeTimeTextView.class);
      holder.starPlayerName = Utils.findOptionalViewAsType(view, 2131231985, "field 'starPlayerName'", RelativeTimeTextView.class);
      // Fields declared as plain View need no cast, so findViewById is used directly; it also
      // yields null when the id is absent.
      holder.starPlayerLayout = view.findViewById(2131231984);
      holder.cVcLayout = view.findViewById(2131230918);
      holder.preview = Utils.findOptionalViewAsType(view, 2131231711, "field 'preview'", RelativeTimeTextView.class);
      holder.edit = Utils.findOptionalViewAsType(view, 2131231100, "field 'edit'", RelativeTimeTextView.class);
      holder.clone = Utils.findOptionalViewAsType(view, 2131230974, "field 'clone'", RelativeTimeTextView.class);
      holder.cloneLt = view.findViewById(2131230975);
      holder.data = Utils.findOptionalViewAsType(view, 2131231060, "field 'data'", LinearLayout.class);
   }

   @CallSuper
   public void unbind() {
      MyTeamsAdapter.RecyclerViewHolder holder = this.target;
      // A null target means unbind already ran, so a repeated call throws instead of passing
      // silently.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.teamName = null;
         holder.captainName = null;
         holder.vicecaptainName = null;
         holder.starPlayerName = null;
         holder.starPlayerLayout = null;
         holder.cVcLayout = null;
         holder.preview = null;
         holder.edit = null;
         holder.clone = null;
         holder.cloneLt = null;
         holder.data = null;
      }
   }
}
