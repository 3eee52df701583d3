/*
 * Wraps an account-balance model and its listener for data binding, adding an expanded flag that
 * starts false. Bindings read the model and listener through getBalance and getListener, and
 * setExpanded stores the flag and raises a property change, so bound views redraw whenever the
 * section is opened or closed.
 */
package app.databinding;

import com.app.dream11.Model.FeatureAccountBalanceModel;

public class AccountBalanceViewModel extends ModelHandlerPair<FeatureAccountBalanceModel, AccountBalanceViewModel.AccountBalanceListener> {
    boolean expanded = false;

    public AccountBalanceViewModel(FeatureAccountBalanceModel model, AccountBalanceListener listener) {
        super(model, listener);
    }

    public FeatureAccountBalanceModel getBalance() {
        return model;
    }

    public AccountBalanceListener getListener() {
        return handler;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(266);
    }

    public interface AccountBalanceListener {
        void onAccountChanged(AccountBalanceViewModel viewModel);

        void onAddMoney();

        void onWithdraw();

        void onHistory();
    }
}
