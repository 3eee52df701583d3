/*
 * Binds a MyAccountComponent to its inflated layout in the ButterKnife manner: the constructor
 * assigns each view field from the source view, then attaches the click handlers. Required lookups
 * go through findRequiredView, which throws when the id is missing and, in the typed form, when
 * the view is not of the given class; the quoted text names the field in that message. Optional
 * handlers use plain findViewById, so one class serves layouts with or without those views.
 */
package com.app.dream11.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.dream11Pro.R;

import app.databinding.FontButton;
import app.databinding.RelativeTimeTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the balance card's views and its tooltip, know-more and close taps (the optional ones only where present).
 */
public class MyAccountComponent_ViewBinding implements Unbinder {
  private MyAccountComponent target;

  @UiThread
  public MyAccountComponent_ViewBinding(final MyAccountComponent target, View source) {
    this.target = target;

    // Each lookup stands alone; the first missing id throws before the later fields are assigned,
    // leaving the target partly bound.
    target.upArrow = Utils.findRequiredViewAsType(source, R.id.iv_info_up_arrow, "field 'upArrow'", ImageView.class);
    target.recent_transactions = Utils.findRequiredViewAsType(source, R.id.layout_recent_transactions, "field 'recent_transactions'", CardView.class);
    target.tv_my_account_bonus_value = Utils.findRequiredViewAsType(source, R.id.tv_my_account_bonus_value, "field 'tv_my_account_bonus_value'", RelativeTimeTextView.class);
    target.tv_my_account_winnings_value = Utils.findRequiredViewAsType(source, R.id.tv_my_account_winnings_value, "field 'tv_my_account_winnings_value'", RelativeTimeTextView.class);
    target.tv_my_account_unutilized_value = Utils.findRequiredViewAsType(source, R.id.tv_my_account_unutilized_value, "field 'tv_my_account_unutilized_value'", RelativeTimeTextView.class);
    target.tv_my_account_balance_value = Utils.findRequiredViewAsType(source, R.id.tv_my_account_balance_value, "field 'tv_my_account_balance_value'", RelativeTimeTextView.class);
    target.winningAmt = Utils.findRequiredViewAsType(source, R.id.blockedWinnings, "field 'winningAmt'", RelativeTimeTextView.class);
    target.cashBackAmt = Utils.findRequiredViewAsType(source, R.id.targetetAmount, "field 'cashBackAmt'", RelativeTimeTextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rootView'", ViewGroup.class);
    target.wininngRel = Utils.findRequiredViewAsType(source, R.id.wininngRel, "field 'wininngRel'", LinearLayout.class);
    target.cashBackRel = Utils.findRequiredViewAsType(source, R.id.rel_cashback_block, "field 'cashBackRel'", LinearLayout.class);
    target.knowMore = Utils.findRequiredViewAsType(source, R.id.know_more_fpv, "field 'knowMore'", FontButton.class);
    // The untyped form checks only that the id exists and returns the view as a View.
    target.verifyText = Utils.findRequiredView(source, R.id.verify_text, "field 'verifyText'");
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
    target.block = Utils.findRequiredViewAsType(source, R.id.block, "field 'block'", RelativeLayout.class);
    target.addBalanceButton = Utils.findRequiredViewAsType(source, R.id.btn_add_balance, "field 'addBalanceButton'", Button.class);
    target.ltCashback = Utils.findRequiredView(source, R.id.lt_cashback, "field 'ltCashback'");
    target.lt_withdraw = Utils.findRequiredViewAsType(source, R.id.lt_withdraw, "field 'lt_withdraw'", RelativeLayout.class);
    target.refView = Utils.findRequiredViewAsType(source, R.id.cashbackRef, "field 'refView'", LinearLayout.class);
    target.cashbackTxt = Utils.findRequiredViewAsType(source, R.id.tv_cashback, "field 'cashbackTxt'", TextView.class);
    target.cashbackClose = Utils.findRequiredView(source, R.id.cashbackClose, "field 'cashbackClose'");
    target.withdrawClose = Utils.findRequiredView(source, R.id.withdrawClose, "field 'withdrawClose'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.maiRel = Utils.findRequiredViewAsType(source, R.id.rel_main, "field 'maiRel'", RelativeLayout.class);
    // The first tooltip is required even for its click, unlike the three after it.
    Utils.findRequiredView(source, R.id.first_tooltip, "method 'oneClick'").setOnClickListener(target::oneClick);
    // findViewById returns null for an absent id, which is how these taps stay optional; the one
    // view variable is reused for each lookup.
    View view = source.findViewById(R.id.second_tooltip);
    if (view != null) {
      view.setOnClickListener(target::twoClick);
    }
    view = source.findViewById(R.id.third_tooltip);
    if (view != null) {
      view.setOnClickListener(target::threeClick);
    }
    view = source.findViewById(R.id.fourth_tooltip);
    if (view != null) {
      view.setOnClickListener(target::fourClick);
    }
    // know_more_fpv is already required as the knowMore field above, so this lookup finds it
    // whenever construction reaches here.
    view = source.findViewById(R.id.know_more_fpv);
    if (view != null) {
      // Called without the clicked view, unlike the tooltip handlers, which receive it.
      view.setOnClickListener(v -> target.onKnowMoreClick());
    }
    view = source.findViewById(R.id.btn_close);
    if (view != null) {
      view.setOnClickListener(v -> target.onClose());
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first only drops this reference, so the listeners, which
    // captured the target parameter, stay on the views and the component's fields keep their
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
