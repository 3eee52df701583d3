/*
 * Lists payment options as one-line rows that span the full grid width. Each bind first hides the
 * subtitle and pay-type views, then sets the title and icon. It also tags the row and its pay-type
 * view with the option, so click handlers read the option back from the view. An unavailable
 * option is dimmed and shows its error message. An available option gets its promotion text, an
 * add-click handler and its wallet link state. When the payment type is Wallet, the constructor
 * listens for feature updates and rebinds every row after a wallet is linked.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;

import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Payment.PaymentType;
import com.app.dream11.R;
import com.app.dream11.core.event.EventType;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Payment options adapter.
 */
public class PaymentOptionsAdapter extends BaseAdapter {


    /**
     * Must be non-null, since getCount and each bind read it directly.
     */
    List<PaymentOptions> paymentOptions;
    PaymentCallbacks.PaymentOptionsActionCallback listener;
    Activity activity;
    /**
     * Supplies the entry fee amount compared against wallet balances, and the feature-update
     * stream.
     */
    PaymentManager walletManager;
    String paymentType;

    /**
     * Instantiates a new Payment options adapter.
     *
     * @param activity       the activity
     * @param paymentOptions the options
     * @param paymentType    the payment type
     * @param listener       the listener
     */
    public PaymentOptionsAdapter(Activity activity, List<PaymentOptions> paymentOptions, String paymentType, PaymentCallbacks.PaymentOptionsActionCallback listener) {
        this.activity = activity;
        this.paymentOptions = paymentOptions;
        this.paymentType = paymentType;
        this.listener = listener;

        walletManager = new PaymentManager();

        if (isWalletPayment()) {
            // Updates are observed off the main thread but delivered on it, so the row rebinds in
            // onFeatureUpdate touch views on the UI thread.
            walletManager.observeFeatureUpdates().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(featureUpdate -> onFeatureUpdate(featureUpdate));
        }
    }

    private void onFeatureUpdate(FeatureUpdate featureUpdate) {
        // Only a wallet-linked event triggers a redraw, and a null or empty list skips it.
        if (featureUpdate.getEventType() == EventType.WALLET_LINKED && paymentOptions != null && paymentOptions.size() > 0) {
            notifyItemRangeChanged(0, paymentOptions.size());
        }
    }


    @Override
    public int getItemLayoutType(int pos) {
        return R.layout.list_item_payment_options_one_line;
    }

    @Override
    public void onBindVH(final BaseAdapter.ViewHolder vh, int position) {
        (((PaymentOptionViewHolder) vh)).subtitleText.setVisibility(View.GONE);
        (((PaymentOptionViewHolder) vh)).payTypeText.setVisibility(View.GONE);

        (((PaymentOptionViewHolder) vh)).title.setText(paymentOptions.get(position).getPayOption());
        (((PaymentOptionViewHolder) vh)).itemView.setTag(paymentOptions.get(position));
        (((PaymentOptionViewHolder) vh)).payTypeText.setTag(paymentOptions.get(position));

        (((PaymentOptionViewHolder) vh)).payTypeText.setOnClickListener(v -> {
            // The option is read from the clicked view's tag, not from the bound position, so a
            // recycled row reports the option it currently shows.
            PaymentOptions option = (PaymentOptions) v.getTag();
            listener.onPaymentOptionRemoved(option);
        });

        ImageLoader.loadImage(activity, paymentOptions.get(position).getGatewayIcon(), ((PaymentOptionViewHolder) vh).icon);

        // Availability chooses between the two branches; both set alpha and clickability, so a
        // recycled row never keeps the other state.
        if (!paymentOptions.get(position).isAvailable()) {
            bindDisabledOption((PaymentOptionViewHolder) vh, position);
        } else {
            bindEnabledOption((PaymentOptionViewHolder) vh, position);
        }
    }

    private void bindEnabledOption(PaymentOptionViewHolder vh, int position) {
        // The subtitle was already hidden at the start of the bind, so only its color is set here.
        vh.subtitleText.setTextColor(activity.getResources().getColor(R.color.CGreenFF));
        vh.title.setAlpha(1.0f);
        vh.icon.setAlpha(1.0f);
        vh.itemView.setClickable(true);

        // A null or empty promotion text hides the status line.
        if (!AppUtils.isNullOrEmpty(paymentOptions.get(position).getPromotionText())) {
            vh.statusText.setVisibility(View.VISIBLE);
            vh.statusText.setText(paymentOptions.get(position).getPromotionText());
        } else {
            vh.statusText.setVisibility(View.GONE);
        }
        // The add handler is attached only for available options; unavailable rows are made
        // unclickable instead.
        vh.itemView.setOnClickListener(v -> {
            PaymentOptions options = (PaymentOptions) v.getTag();
            listener.onPaymentOptionAdded(options);

        });

        // Wallet link state is applied only to available options.
        bindWalletLinkState(vh, paymentOptions.get(position));
    }

    private void bindDisabledOption(final PaymentOptionViewHolder vh, int position) {
        vh.subtitleText.setVisibility(View.VISIBLE);
        vh.subtitleText.setTextColor(activity.getResources().getColor(R.color.grey_text));
        vh.itemView.setClickable(false);
        vh.title.setAlpha(0.5f);
        vh.icon.setAlpha(0.5f);
        vh.subtitleText.setText(paymentOptions.get(position).getErrorMessage());

        vh.statusText.setVisibility(View.GONE);
    }

    private void bindWalletBalance(PaymentOptionViewHolder vh, PaymentOptions options) {
        vh.payTypeText.setVisibility(View.GONE);
        vh.offerLayout.setVisibility(View.GONE);
        vh.badgeLayout.setVisibility(View.GONE);
        Double entryFee = walletManager.getAmount();
        // A badge appears when the balance is below the fee and the wallet method is not
        // available. For example, balance 40 and fee 100 show the balance of 40 and a pay-now
        // subtitle for the 60 shortfall. Otherwise the balance is shown with a pay-from-wallet
        // action.
        if (options.getWalletBalance() < entryFee && !isWalletUsable(options)) {
            vh.itemView.setClickable(true);
            vh.badgeLayout.setVisibility(View.VISIBLE);

            vh.infoText.setText(activity.getString(R.string.final_wallet_balance_text, AppUtils.formatCurrency(AppUtils.formatIndianDouble(options.getWalletBalance()))));
            vh.subtitleText.setVisibility(View.VISIBLE);
            vh.subtitleText.setText(activity.getString(R.string.pay_now_wallet_balance,
                    activity.getString(R.string.final_wallet_balance_text,
                            AppUtils.formatIndianDouble(entryFee - options.getWalletBalance()))));
        } else {
            // Here the row itself cannot be clicked; the pay-type text carries the removal handler
            // set in onBindVH.
            vh.itemView.setClickable(false);

            vh.offerLayout.setVisibility(View.VISIBLE);
            vh.balanceText.setText(activity.getString(R.string.final_wallet_balance_text, AppUtils.formatCurrency(AppUtils.formatIndianDouble(options.getWalletBalance()))));
            PaymentOptions tempOptions = (PaymentOptions) vh.payTypeText.getTag();

            vh.payTypeText.setVisibility(View.VISIBLE);
            // The wallet's pay option name is filled into the pay-from-wallet string.
            String payType = activity.getString(R.string.pay_from_wallet, options.getPayOption());

            vh.payTypeText.setText(payType);


        }
    }

    private boolean isWalletUsable(PaymentOptions options) {
        // Asks a new PaymentManager whether the option's pay method is available.
        return new PaymentManager().isPaymentMethodAvailable(options.getPayOption());
    }

    private void bindWalletLinkState(PaymentOptionViewHolder vh, PaymentOptions options) {
        vh.payOptionText.setVisibility(View.GONE);
        vh.payTypeText.setVisibility(View.GONE);
        // Resets every wallet-related view first, so a recycled row does not show the previous
        // option's wallet state.
        vh.container.setBackgroundResource(R.color.white);

        vh.badgeLayout.setVisibility(View.GONE);
        vh.offerLayout.setVisibility(View.GONE);

        // Linkable 1 with linked 0 shows the link prompt, and any other linked value shows the
        // balance. A value other than 1 for linkable leaves all wallet views hidden.
        if (options.getIsWalletLinkable() == 1) {//-- walletlinkable
            if (options.getIsWalletLinked() == 0) {//-- wallet not linked
                vh.payOptionText.setVisibility(View.VISIBLE);
            } else {//-- wallet linked
                bindWalletBalance(vh, options);
            }
        }
    }

    @Override
    public int getMSubSpanSize(int position, int totalSpanSize) {
        // Each row takes the whole span, so one option fills a grid line.
        return totalSpanSize;
    }


    /**
     * Is wallet payment boolean.
     *
     * @return the boolean
     */
    public boolean isWalletPayment() {
        // A null or empty type returns false; otherwise the type is compared, ignoring case, with
        // the Wallet constant's string form.
        return !AppUtils.isNullOrEmpty(paymentType) && paymentType.equalsIgnoreCase(PaymentType.Wallet.toString());

    }

    @Override
    public int getCount() {
        return this.paymentOptions.size();
    }

}
