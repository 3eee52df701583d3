/*
 * A non-cancellable card dialog that shows one of four TYPE states: delete confirmation, delete
 * success, transaction success or a CVV explanation. Callers must set the type, card number and
 * card name before the content is set up, because setupContent binds the views and applies the
 * state a single time. Button clicks either dismiss the dialog or, for onClick, go to a
 * ButtonClickListener when one is set. show and dismiss print any exception instead of throwing
 * it.
 */
package com.app.dream11.UI;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

import app.databinding.AppUtils;
import app.databinding.BaseDialog;
import app.databinding.FontButton;
import app.databinding.RelativeTimeTextView;
public class DeleteCardDialog extends BaseDialog {


    /**
     * When null, onClick dismisses the dialog instead of forwarding the click.
     */
    ButtonClickListener listener;
    @BindView(R.id.title) RelativeTimeTextView title;
    @BindView(R.id.cardInfo) RelativeTimeTextView cardInfo;
    @BindView(R.id.tip) RelativeTimeTextView tip;
    @BindView(R.id.cancel) FontButton cancel;
    @BindView(R.id.delete) FontButton delete;
    @BindView(R.id.prev) RelativeLayout prev;
    @BindView(R.id.success) RelativeLayout success;
    @BindView(R.id.okbtn) FontButton okbtn;
    @BindView(R.id.sep) View sep;
    @BindView(R.id.btn) LinearLayout btn;
    @BindView(R.id.icon) ImageView icon;
    /**
     * Starts empty and the setter ignores null, so this field is never null.
     */
    private String cardNumber = "";
    /**
     * If unset or null, showState matches no branch and the layout's default visibilities stay.
     */
    private TYPE type;
    private String cardName;

    public DeleteCardDialog(BaseActivity context) {
        super(context, 2131427453);
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {

        ButterKnife.bind(this, getDialogView());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The state is applied only here. A later setType has no visible effect; only showSuccess
        // can change the panels afterwards.
        showState(type);
    }


    public void setCardNumber(String cardNumber) {
        if (cardNumber != null)
            this.cardNumber = cardNumber;
    }


    public void setType(TYPE type) {
        this.type = type;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    private void showState(TYPE type) {
        if (type == TYPE.DELETE_PREV) {
            prev.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);

            icon.setBackgroundResource(R.drawable.alert_icon);
            // Shows the last four characters, so "12345678" yields "5678". cardNumber must hold at
            // least four characters here, or substring throws.
            cardInfo.setText(getActivity().getString(R.string.dialog_text, cardNumber.substring(cardNumber.length() - 4, cardNumber.length())));
            // Colours the "Tip:" prefix of the tip text with tip_color.
            AppUtils.highlightText(tip, getActivity().getString(R.string.tip), "Tip:", getActivity().getResources().getColor(R.color.tip_color));
        } else if (type == TYPE.DELETE_SUCCESS) {
            showSuccess();
            icon.setBackgroundResource(R.drawable.success_icon);
        } else if (type == TYPE.TRANSACTION) {
            prev.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
            // TRANSACTION reuses the prev panel, but the separator keeps its space while hidden,
            // and the single OK button replaces the two-button bar.
            sep.setVisibility(View.INVISIBLE);
            tip.setVisibility(View.GONE);
            title.setText("Transaction Successful");
            icon.setBackgroundResource(R.drawable.success_icon);
            // cardName is appended right after transaction_info, so a null cardName prints as
            // "null".
            cardInfo.setText(getActivity().getString(R.string.transaction_info) + cardName + " has been added to your PlayArena account");
            okbtn.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
        } else if (type == TYPE.CVV) {
            prev.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
            title.setText("CVV");
            sep.setVisibility(View.INVISIBLE);
            icon.setBackgroundResource(R.drawable.cvv_graphic);
            cardInfo.setText("A 3-digit number printed on the back of your credit/debit card");
            okbtn.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // An exception while showing is printed and dropped, so callers can't tell that the dialog
        // failed to appear.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClick(View v) {
        // A set listener takes over this click entirely, and the dialog then stays open unless the
        // listener dismisses it.
        if (listener != null) listener.onButtonClick(v);
        else dismiss();
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }


    @OnClick
    public void onCancelClick(View v) {
        dismiss();
    }

    @OnClick
    public void onOkClick(View v) {
        dismiss();
    }

    @OnClick
    public void onbtnOKClick(View v) {
        dismiss();
    }

    /**
     * Public so callers can switch an open dialog to the success panel; unlike the DELETE_SUCCESS
     * branch, it leaves the icon unchanged.
     */
    public void showSuccess() {
        success.setVisibility(View.VISIBLE);
        prev.setVisibility(View.GONE);
    }

    public interface ButtonClickListener {
        void onButtonClick(View v);
    }

    public enum TYPE {
        DELETE_PREV, DELETE_SUCCESS, TRANSACTION, CVV;
    }
}
