/*
 * Shows the deposited, winning and cash bonus amounts from an AccountBalanceViewModel, a withdraw
 * button whose text depends on whether instant withdrawal is allowed, and an included tip layout
 * that gets the same view model. The view model itself is the observed object in slot 0, so
 * setViewModel and an all-properties change notification both set dirty bit 1. invalidateAll sets
 * bit 2 for a full rebind and also invalidates the included binding. executeBindings clears the
 * bits, recomputes texts when bit 1 or 2 is set, attaches click listeners only on bit 2, and
 * finally runs the included binding's pending updates.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.Model.FeatureAccountBalanceModel;
import com.app.dream11Pro.R;

public class WithdrawBalanceBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeTimeTextView cashBonusButton;
    @NonNull
    public final RelativeTimeTextView cashBonusView;
    @NonNull
    public final RelativeTimeTextView depositedView;
    @NonNull
    public final RelativeTimeTextView tipTitleView;
    @NonNull
    public final RelativeTimeTextView winningView;
    @NonNull
    public final RelativeTimeTextView withdrawView;
    @Nullable
    private final View.OnClickListener cashBonusClickListener;
    @NonNull
    public final RelativeTimeTextView bonusTipView;
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener depositedClickListener;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout withdrawContainer;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final BannerBinding bonusTipBinding;
    @Nullable
    private AccountBalanceViewModel viewModel;
    @Nullable
    private final View.OnClickListener withdrawClickListener;
    private long dirtyFlags = -1L;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The header layout at index 5 contains an include whose binding is stored at index 9 of
        // the mapped view array.
        sIncludes.setIncludes(5, new String[]{"withdraw_bonus_tip"}, new int[]{9}, new int[]{2131427822});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions; they fill indexes 10 and 11 and keep their
        // tags.
        sViewsWithIds.put(R.id.bonus_container, 10);
        sViewsWithIds.put(R.id.tip_title, 11);
    }

    public WithdrawBalanceBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 1);
        Object[] objects = mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cashBonusView = (RelativeTimeTextView) objects[8];
        this.cashBonusView.setTag(null);
        this.withdrawContainer = (RelativeLayout) objects[2];
        this.withdrawContainer.setTag(null);
        this.depositedView = (RelativeTimeTextView) objects[3];
        this.depositedView.setTag(null);
        this.winningView = (RelativeTimeTextView) objects[6];
        this.winningView.setTag(null);
        this.cashBonusButton = (RelativeTimeTextView) objects[4];
        this.cashBonusButton.setTag(null);
        this.bonusTipView = (RelativeTimeTextView) objects[10];
        this.cardView = (CardView) objects[0];
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) objects[1];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) objects[5];
        this.headerLayout.setTag(null);
        this.bonusTipBinding = (BannerBinding) objects[9];
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.bonusTipBinding);
        this.tipTitleView = (RelativeTimeTextView) objects[11];
        this.withdrawView = (RelativeTimeTextView) objects[7];
        this.withdrawView.setTag(null);
        setRootTag(root);
        // Ids passed to onItemClick: 1 for the withdraw container, 2 for the cash bonus button, 3
        // for the withdraw view.
        this.withdrawClickListener = new PositionClickListener(this, 3);
        this.depositedClickListener = new PositionClickListener(this, 1);
        this.cashBonusClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes both the text mask 3 and the listener mask 2, so the next pass
            // rebinds everything.
            this.dirtyFlags = 2L;
        }
        this.bonusTipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending updates in the included tip binding count as pending here too, since
        // executeBindings runs them.
        if (this.bonusTipBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((AccountBalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountBalanceViewModel viewModel) {
        // Registering before storing the field moves the slot-0 observer from the old view model
        // to the new one; a null view model just drops the observer.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccountBalanceViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(AccountBalanceViewModel object, int fieldId) {
        // Field id 0 is the id data binding uses when all properties of an observable change;
        // other field ids are ignored, so a change to one named property alone does not refresh
        // this card.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String depositedFormatted = null, depositedTemplate = null;
        double depositedBalance = 0.0, cashBalance = 0.0, winningBalance = 0.0;
        FeatureAccountBalanceModel balance = null;
        String cashBonusFormatted = null, cashBonusTemplate = null;
        String winningFormatted = null, winningTemplate = null;
        AccountBalanceViewModel viewModel = this.viewModel;
        Boolean canWithdrawInstantly = null;
        String withdrawText = null;
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                // A null view model or balance leaves all three amounts at 0.0 and
                // canWithdrawInstantly null.
                balance = viewModel.getBalance();
            }
            if (balance != null) {
                depositedBalance = balance.getDepositedBalance();
                cashBalance = balance.getCashBonus();
                winningBalance = balance.getWinningBalance();
                canWithdrawInstantly = balance.getCanWithdrawInstantly();
            }

            depositedFormatted = AppUtils.formatIndianDouble(depositedBalance);
            cashBonusFormatted = AppUtils.formatIndianDouble(cashBalance);
            winningFormatted = AppUtils.formatIndianDouble(winningBalance);

            // safeUnbox turns a null Boolean into false, so the button reads WITHDRAW unless the
            // balance explicitly allows instant withdrawal.
            boolean withdraw = ViewDataBinding.safeUnbox(canWithdrawInstantly);
            if ((dirtyFlags & 3L) != 0) {
                if (withdraw) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Each formatted amount is placed into the same string template resource. Example:
            // with no balance, each of the three views shows that template filled with the
            // formatted 0.0.
            depositedTemplate = this.depositedView.getResources().getString(2131755026, depositedFormatted);
            cashBonusTemplate = this.cashBonusView.getResources().getString(2131755026, cashBonusFormatted);
            winningTemplate = this.winningView.getResources().getString(2131755026, winningFormatted);

            withdrawText = withdraw? "WITHDRAW INSTANTLY": "WITHDRAW";
        }

        if ((dirtyFlags & 3L) != 0) {
            TextBindings.setTextIfChanged(this.cashBonusView, cashBonusTemplate);
            TextBindings.setTextIfChanged(this.depositedView, depositedTemplate);
            TextBindings.setTextIfChanged(this.winningView, winningTemplate);
            // The included layout is handed the view model on every text update, including when it
            // is null.
            this.bonusTipBinding.setViewModel(viewModel);
            TextBindings.setTextIfChanged(this.withdrawView, withdrawText);
        }
        if ((dirtyFlags & 2L) != 0) {
            this.withdrawContainer.setOnClickListener(this.depositedClickListener);
            this.cashBonusButton.setOnClickListener(this.cashBonusClickListener);
            this.withdrawView.setOnClickListener(this.withdrawClickListener);
        }
        // Runs the included binding's updates after setViewModel above, so it binds the view model
        // it was just given in the same pass.
        executeBindingsOn(this.bonusTipBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Id 1 calls onAddMoney, 2 calls onHistory and 3 calls onWithdraw; each is skipped when
        // the view model or its listener is null.
        switch (position) {
            case 1:
                AccountBalanceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AccountBalanceViewModel.AccountBalanceListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onAddMoney();
                        break;
                    }
                }
                break;
            case 2:
                AccountBalanceViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    AccountBalanceViewModel.AccountBalanceListener listener = viewModel1.getListener();
                    if (listener != null) {
                        listener.onHistory();
                        break;
                    }
                }
                break;
            case 3:
                AccountBalanceViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    AccountBalanceViewModel.AccountBalanceListener listener = viewModel2.getListener();
                    if (listener != null) {
                        listener.onWithdraw();
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
