/*
 * A LinearLayout that shows the rules of the user's next level, rebuilt on every bind. A single
 * rule of type teamCreated or freeLeagueCount gets its own layout bound to that rule; every other
 * case gets a default layout bound to the whole view model.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.Rule;

import java.util.List;

public class RulesView extends LinearLayout {
  public RulesView(Context context) {
    super(context);
  }

  public RulesView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public RulesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static void bindRules(RulesView linearLayout, MyProfileViewModel handler) {
    ViewDataBinding binding;
    // Clearing first keeps repeated binds from stacking rows.
    linearLayout.removeAllViews();

    final List<Rule> rules = handler.getUserDetailsVM().getRuleListVm().getRules();
    // Zero rules, several rules, or one rule of another type fall through to the default layout
    // below, whose binding variable is the handler rather than a rule.
    if (rules.size() == 1) {
      Rule rule = rules.get(0);
      switch (rule.getType()) {
        case "teamCreated":
          binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
              2131427725, linearLayout, false);
          binding.setVariable(147, rule);
          linearLayout.addView(binding.getRoot());
          return;
        case "freeLeagueCount":
          binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
              2131427726, linearLayout, false);
          binding.setVariable(147, rule);
          linearLayout.addView(binding.getRoot());
          return;
      }
    }
    //default
    binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
        2131427727, linearLayout, false);
    binding.setVariable(147, handler);
    linearLayout.addView(binding.getRoot());
  }
}
