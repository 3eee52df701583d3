/*
 * Looks up each view field of NewMyTeamsAdapter.MyTeamViewHolder under its row view, and nulls
 * them all again on unbind. Typed lookups cast to the declared class and give null when the id is
 * missing; the three plain View fields use findViewById directly. After one unbind the target is
 * null, so a second call throws IllegalStateException.
 */
package com.app.dream11.MyTeams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import app.databinding.PlayerCountLayout;
import butterknife.internal.Utils;

public class NewMyTeamsAdapter$MyTeamViewHolder_ViewBinding implements Unbinder {
   private NewMyTeamsAdapter.MyTeamViewHolder target;

   @UiThread
   public NewMyTeamsAdapter$MyTeamViewHolder_ViewBinding(NewMyTeamsAdapter.MyTeamViewHolder holder, View view) {
      this.target = holder;
      holder.team1code = Utils.findOptionalViewAsType(view, 2131232024, "field 'team1code'", TextView.class);
      holder.team1count = Utils.findOptionalViewAsType(view, 2131232025, "field 'team1count'", TextView.class);
      holder.team2code = Utils.findOptionalViewAsType(view, 2131232032, "field 'team2code'", TextView.class);
      holder.team2count = Utils.findOptionalViewAsType(view, 2131232033, "field 'team2count'", TextView.class);
      // Looked up as a ViewGroup because the adapter removes and adds the captain and vice-captain
      // views inside it on every bind.
      holder.specialPlayerLayout = Utils.findOptionalViewAsType(view, 2131231967, "field 'specialPlayerLayout'", ViewGroup.class);
      holder.edit = view.findViewById(2131231100);
      holder.clone = view.findViewById(2131230974);
      holder.share = view.findViewById(2131231938);
      holder.data = Utils.findOptionalViewAsType(view, 2131231060, "field 'data'", PlayerCountLayout.class);
      holder.teamName = Utils.findOptionalViewAsType(view, 2131232039, "field 'teamName'", TextView.class);
   }

   @CallSuper
   public void unbind() {
      NewMyTeamsAdapter.MyTeamViewHolder holder = this.target;
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping the target first marks the binding as cleared, which the null check above
         // relies on.
         this.target = null;
         holder.team1code = null;
         holder.team1count = null;
         holder.team2code = null;
         holder.team2count = null;
         holder.specialPlayerLayout = null;
         holder.edit = null;
         holder.clone = null;
         holder.share = null;
         holder.data = null;
         holder.teamName = null;
      }
   }
}
