/*
 * Binds a ForgotPasswordVM to a six-view layout, showing the view model's email and contact-us
 * text and routing two clicks back to the view model's handler. Setters and observed field changes
 * OR bits into dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. Both listeners are
 * PositionClickListener instances that call onItemClick with id 1 or 2. The view model and its
 * handler are looked up at click time, so a null at either step makes the click do nothing.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.ViewModel.ForgotPasswordVM;

public class ForgotPasswordBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array from mapBindings, for a view that has an id but no
     * binding expression; slot 5 becomes logoImage.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final RelativeTimeTextView backButton;
    @NonNull
    public final RelativeTimeTextView emailIdView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeTimeTextView contactUsView;
    @Nullable
    private ForgotPasswordVM viewModel;
    /**
     * Bit 1 marks a new view model or a change to its whole object, bit 2 field 64, bit 4 field
     * 39, and bit 8 a full invalidation. Starting at -1L keeps every bit set until the
     * constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout emailLayout;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;

    static {
        sViewsWithIds.put(2131231313, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 84 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (84 == variableId) {
            setViewModel((ForgotPasswordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, yet every mask checked in executeBindings includes 8, so both
            // texts and both listeners are refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setViewModel uses as local field
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.logoImage = (ImageView) bindings[5];
        // Views reached through binding tags have those tags cleared once mapped; logoImage came
        // from sViewsWithIds and is left as is.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLayout = (LinearLayout) bindings[3];
        this.emailLayout.setTag(null);
        this.backButton = (RelativeTimeTextView) bindings[2];
        this.backButton.setTag(null);
        this.emailIdView = (RelativeTimeTextView) bindings[1];
        this.emailIdView.setTag(null);
        this.contactUsView = (RelativeTimeTextView) bindings[4];
        this.contactUsView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that onItemClick switches on.
        this.backClickListener = new PositionClickListener(this, 1);
        this.submitClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String emailId;
        String contactUs;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change flagged while this
            // pass runs stays in dirtyFlags for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        emailId = null;
        contactUs = null;
        ForgotPasswordVM model = this.viewModel;
        // Mask 11 is bits 8, 2 and 1, so the email is fetched on a full refresh, a new view model
        // or a field 64 change; mask 13 swaps field 39 in for field 64 and covers the contact
        // text. With a null model both strings stay null and are still applied.
        if ((j & 15) != 0) {
            if ((j & 11) != 0 && model != null) {
                emailId = model.getEmailId();
            }
            if ((j & 13) != 0 && model != null) {
                contactUs = model.getContactUs();
            }
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((8 & j) != 0) {
            this.emailLayout.setOnClickListener(this.submitClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
        }
        if ((j & 11) != 0) {
            TextBindings.setTextIfChanged(this.emailIdView, emailId);
        }
        if ((j & 13) != 0) {
            TextBindings.setTextIfChanged(this.contactUsView, contactUs);
        }
    }

    public void setViewModel(@Nullable ForgotPasswordVM ViewModel) {
        // Registering at slot 0 makes the previous view model stop reporting changes here and the
        // new one start, routing them through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ForgotPasswordVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ForgotPasswordVM forgotPasswordVM, int fieldId) {
        // Field 0 marks the whole object as changed, so bit 1 refreshes both texts. For example, a
        // field 64 change sets bit 2, which matches only mask 11, so only the email view is
        // updated. Unknown fields return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 39) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ForgotPasswordVM forgotPasswordVM;
        LifecycleListener2 handler;
        switch (sourceId) {
            // Source 1 comes from backButton and calls onStop; source 2 comes from emailLayout and
            // calls onStart.
            case 1:
                forgotPasswordVM = this.viewModel;
                if (forgotPasswordVM != null) {
                    handler = forgotPasswordVM.getHandler();
                    if (handler != null) {
                        handler.onStop();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                forgotPasswordVM = this.viewModel;
                if (forgotPasswordVM != null) {
                    handler = forgotPasswordVM.getHandler();
                    if (handler != null) {
                        handler.onStart();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
