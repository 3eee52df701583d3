/*
 * Connects a BankAccountDetailsUpdateDialog to its layout. The constructor fills the dialog's bank
 * form fields, each paired with the TextInputLayout that wraps it, plus the state spinner, the
 * save view and a display text, and then wires the save and cancel taps. unbind clears those
 * fields and then the target; after that, a second call throws.
 */
package com.app.dream11.Verification;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.dream11.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the bank details form of the re-submit dialog and its save and cancel taps.
 */
public class BankAccountDetailsUpdateDialog_ViewBinding implements Unbinder {
  private BankAccountDetailsUpdateDialog target;

  @UiThread
  public BankAccountDetailsUpdateDialog_ViewBinding(final BankAccountDetailsUpdateDialog target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view is of
    // another type, so a layout change fails here at bind time.
    target.bank_name_il = Utils.findRequiredViewAsType(source, R.id.bank_name_il, "field 'bank_name_il'", TextInputLayout.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_number_il = Utils.findRequiredViewAsType(source, R.id.bank_number_il, "field 'bank_number_il'", TextInputLayout.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
    target.re_bank_number_il = Utils.findRequiredViewAsType(source, R.id.re_bank_number_il, "field 're_bank_number_il'", TextInputLayout.class);
    target.re_bank_number = Utils.findRequiredViewAsType(source, R.id.re_bank_number, "field 're_bank_number'", TextView.class);
    target.bank_ifsc_il = Utils.findRequiredViewAsType(source, R.id.bank_ifsc_il, "field 'bank_ifsc_il'", TextInputLayout.class);
    target.bank_ifsc = Utils.findRequiredViewAsType(source, R.id.bank_ifsc, "field 'bank_ifsc'", TextView.class);
    target.bank_branch_il = Utils.findRequiredViewAsType(source, R.id.bank_branch_il, "field 'bank_branch_il'", TextInputLayout.class);
    target.bank_branch = Utils.findRequiredViewAsType(source, R.id.bank_branch, "field 'bank_branch'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    target.state_il = Utils.findRequiredViewAsType(source, R.id.state_il, "field 'state_il'", TextInputLayout.class);
    // save is bound as a plain View, so the layout may use any view type for it.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", View.class);
    target.display_text = Utils.findRequiredViewAsType(source, R.id.display_text, "field 'display_text'", TextView.class);
    // These listeners are set through findViewById rather than the required lookup. save gets
    // onSaveClicked with the tapped view; cancel has no field, and its lambda calls
    // onDismissClicked without passing the view.
    source.findViewById(R.id.save).setOnClickListener(target::onSaveClicked);
    source.findViewById(R.id.cancel).setOnClickListener(v -> target.onDismissClicked());
  }

  @Override
  public void unbind() {
    // target is nulled only at the end, so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.bank_name_il = null;
    target.bank_name = null;
    target.bank_number_il = null;
    target.bank_number = null;
    target.re_bank_number_il = null;
    target.re_bank_number = null;
    target.bank_ifsc_il = null;
    target.bank_ifsc = null;
    target.bank_branch_il = null;
    target.bank_branch = null;
    target.state = null;
    target.state_il = null;
    target.save = null;
    target.display_text = null;
    target = null;
  }
}
