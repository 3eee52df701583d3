/*
 * Callback for submitting a filled-in LinkWalletViewModel from the link-wallet form.
 */
package app.databinding;

import com.app.dream11.Model.ViewModel.LinkWalletViewModel;

public interface LinkWalletHandler {
    void onSubmit(LinkWalletViewModel model);
}
