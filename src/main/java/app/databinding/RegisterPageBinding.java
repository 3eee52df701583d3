/*
 * Binds a registration form to an observable RegisterPageVM: text fields, field errors, visibility
 * of the referral, social, enter-code and login sections, and click and focus events. Values flow
 * out of the view model in executeBindings, gated by dirty bits that onChangeViewModel sets per
 * property id. Edits flow back through four inverse listeners that call the view model's setters.
 * Clicks and the invite-code focus change go through numbered callbacks to onItemClick and
 * onCallbackFocusChange, which forward them to the view model's handler when both are non-null.
 * Listeners and the mobile prefix are attached only on the pass after invalidateAll.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.app.dream11.Login.RegisterFragment;
import com.app.dream11.Model.ViewModel.RegisterPageHandler;
import com.app.dream11.Model.ViewModel.RegisterPageVM;

/**
 * Implements both callback interfaces so that each PositionClickListener and OnFocusChangeListener
 * built in the constructor can call back into this object with its numeric id.
 */
public class RegisterPageBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback, OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below with views that are located by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read again by every listener and callback at event time, so after setViewModel they act on
     * the current model.
     */
    @Nullable
    private RegisterPageVM viewModel;
    // Pushes edited invite code text back into the view model
    private InverseBindingListener inviteCodeTextListener = new InverseBindingListener() {
        // Invoked through the text watcher attached in executeBindings; when no view model is set,
        // the typed text is not stored anywhere.
        @Override
        public void onChange() {
            String inviteCodeStr = TextBindings.getTextString(RegisterPageBinding.this.inviteCodeEdit);
            RegisterPageVM regvm = RegisterPageBinding.this.viewModel;
            boolean hasViewModel;
            if (regvm != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                regvm.setInviteCode(inviteCodeStr);
            }
        }
    };
    private InverseBindingListener mobileNumberTextListener = new InverseBindingListener() {
        // Same pattern for the mobile field: reads its text and stores it through setMobileNumber
        // only when a view model is present.
        @Override
        public void onChange() {
            String mobile = TextBindings.getTextString(RegisterPageBinding.this.mobileNumberEdit);
            RegisterPageVM regvm = RegisterPageBinding.this.viewModel;
            boolean hasViewModel;
            if (regvm != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                regvm.setMobileNumber(mobile);
            }
        }
    };
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        // Email counterpart; the text goes through setEmail, or nowhere if the view model is null.
        @Override
        public void onChange() {
            String email = TextBindings.getTextString(RegisterPageBinding.this.emailEdit);
            RegisterPageVM regvm = RegisterPageBinding.this.viewModel;
            boolean hasViewModel;
            if (regvm != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                regvm.setEmail(email);
            }
        }
    };
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        // Password counterpart; the text goes through setPassword, or nowhere if the view model is
        // null.
        @Override
        public void onChange() {
            String password = TextBindings.getTextString(RegisterPageBinding.this.passwordEdit);
            RegisterPageVM regvm = RegisterPageBinding.this.viewModel;
            boolean hasViewModel;
            if (regvm != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                regvm.setPassword(password);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 32768 (bit
     * 15). Bits 0 to 14 are set by onChangeViewModel, and bit 0 also means the whole view model
     * changed or was replaced.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeTimeTextView registerButton;
    @NonNull
    public final RelativeTimeTextView titleText;
    @NonNull
    public final RelativeTimeTextView enterCodeLinkText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final CardView facebookCard;
    @NonNull
    public final CardView googleCard;
    @NonNull
    public final ImageView facebookImage;
    @NonNull
    public final ImageView googleImage;
    @NonNull
    public final FontEditText inviteCodeEdit;
    @NonNull
    public final PrefixEditText2 mobileNumberEdit;
    @NonNull
    public final FontEditText emailEdit;
    @NonNull
    public final FontEditText passwordEdit;
    @NonNull
    public final RelativeTimeTextView messageText;
    @NonNull
    public final RelativeTimeTextView footerText;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView inviteCodeVerifiedIcon;
    @NonNull
    private final RelativeTimeTextView mobileInfoText;
    @NonNull
    private final RelativeTimeTextView termsText;
    @NonNull
    private final LinearLayout enterCodeLinkLayout;
    @NonNull
    private final LinearLayout loginLayout;
    @NonNull
    private final RelativeTimeTextView socialLabel;
    @NonNull
    private final FrameLayout enterCodeLayout;
    @NonNull
    public final RelativeTimeTextView referralAmountText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CardView formCard;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputLayout inviteCodeInputLayout;
    @NonNull
    public final RelativeLayout referralLayout;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextInputLayout mobileInputLayout;
    @NonNull
    public final TextInputLayout passwordInputLayout;
    @NonNull
    public final LinearLayout socialLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeTimeTextView facebookText;
    @NonNull
    public final RelativeTimeTextView googleText;
    /**
     * Each callback below carries a fixed id that onItemClick or onCallbackFocusChange
     * switches on. The ids are 1 facebook, 2 google, 3 invite code focus, 4 register, 5 terms, 6
     * enter code link layout, 7 enter code link text and 8 login.
     */
    @Nullable
    private final View.OnClickListener facebookClickCallback;
    @Nullable
    private final View.OnClickListener termsClickCallback;
    @Nullable
    private final View.OnClickListener registerClickCallback;
    @Nullable
    private final View.OnClickListener enterCodeLinkClickCallback;
    @Nullable
    private final View.OnClickListener googleClickCallback;
    /**
     * The only focus callback, id 3; onCallbackFocusChange handles it without reading the id.
     */
    @Nullable
    private final View.OnFocusChangeListener inviteCodeFocusCallback;
    @Nullable
    private final View.OnClickListener enterCodeTextClickCallback;
    @Nullable
    private final View.OnClickListener loginClickCallback;

    // Views that carry an id but no binding expression
    static {
        // These ids map to slots 23 to 34 of the bindings array; those views, such as scrollView
        // and titleText, are fetched but never get their tag cleared or any bound value.
        sViewsWithIds.put(2131231895, 23);
        sViewsWithIds.put(2131231781, 24);
        sViewsWithIds.put(2131231785, 25);
        sViewsWithIds.put(2131231279, 26);
        sViewsWithIds.put(2131232061, 27);
        sViewsWithIds.put(2131231280, 28);
        sViewsWithIds.put(2131232062, 29);
        sViewsWithIds.put(2131232047, 30);
        sViewsWithIds.put(2131231122, 31);
        sViewsWithIds.put(2131231379, 32);
        sViewsWithIds.put(2131230813, 33);
        sViewsWithIds.put(2131231487, 34);
    }

    public RegisterPageBinding(@NonNull DataBindingComponent db, @NonNull View root) {
        // One observed slot, slot 0, used for the view model.
        super(db, root, 1);
        // 35 slots: 0 to 22 come from binding tags in the layout and 23 to 34 from sViewsWithIds.
        Object[] bindings = mapBindings(db, root, 35, sIncludes, sViewsWithIds);
        this.registerButton = (RelativeTimeTextView) bindings[18];
        this.registerButton.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[33];
        this.enterCodeLinkText = (RelativeTimeTextView) bindings[21];
        this.enterCodeLinkText.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[31];
        this.facebookCard = (CardView) bindings[4];
        this.facebookCard.setTag(null);
        this.googleCard = (CardView) bindings[5];
        this.googleCard.setTag(null);
        this.facebookImage = (ImageView) bindings[26];
        this.googleImage = (ImageView) bindings[28];
        this.inviteCodeEdit = (FontEditText) bindings[9];
        this.inviteCodeEdit.setTag(null);
        this.mobileNumberEdit = (PrefixEditText2) bindings[12];
        this.mobileNumberEdit.setTag(null);
        this.emailEdit = (FontEditText) bindings[15];
        this.emailEdit.setTag(null);
        this.passwordEdit = (FontEditText) bindings[17];
        this.passwordEdit.setTag(null);
        this.messageText = (RelativeTimeTextView) bindings[32];
        this.footerText = (RelativeTimeTextView) bindings[34];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteCodeVerifiedIcon = (ImageView) bindings[10];
        this.inviteCodeVerifiedIcon.setTag(null);
        this.mobileInfoText = (RelativeTimeTextView) bindings[13];
        this.mobileInfoText.setTag(null);
        this.termsText = (RelativeTimeTextView) bindings[19];
        this.termsText.setTag(null);
        this.enterCodeLinkLayout = (LinearLayout) bindings[20];
        this.enterCodeLinkLayout.setTag(null);
        this.loginLayout = (LinearLayout) bindings[22];
        this.loginLayout.setTag(null);
        this.socialLabel = (RelativeTimeTextView) bindings[6];
        this.socialLabel.setTag(null);
        this.enterCodeLayout = (FrameLayout) bindings[7];
        this.enterCodeLayout.setTag(null);
        this.referralAmountText = (RelativeTimeTextView) bindings[2];
        this.referralAmountText.setTag(null);
        this.logoImage = (ImageView) bindings[24];
        this.formCard = (CardView) bindings[25];
        this.scrollView = (ScrollView) bindings[23];
        this.inviteCodeInputLayout = (TextInputLayout) bindings[8];
        this.inviteCodeInputLayout.setTag(null);
        this.referralLayout = (RelativeLayout) bindings[1];
        this.referralLayout.setTag(null);
        this.emailInputLayout = (TextInputLayout) bindings[14];
        this.emailInputLayout.setTag(null);
        this.mobileInputLayout = (TextInputLayout) bindings[11];
        this.mobileInputLayout.setTag(null);
        this.passwordInputLayout = (TextInputLayout) bindings[16];
        this.passwordInputLayout.setTag(null);
        this.socialLayout = (LinearLayout) bindings[3];
        this.socialLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[30];
        this.facebookText = (RelativeTimeTextView) bindings[27];
        this.googleText = (RelativeTimeTextView) bindings[29];
        // The callbacks are final fields, so they are all created here, before invalidateAll
        // requests the pass that attaches them to the views.
        setRootTag(root);
        this.facebookClickCallback = new PositionClickListener(this, 1);
        this.termsClickCallback = new PositionClickListener(this, 5);
        this.registerClickCallback = new PositionClickListener(this, 4);
        this.enterCodeLinkClickCallback = new PositionClickListener(this, 6);
        this.googleClickCallback = new PositionClickListener(this, 2);
        // The ids passed here are the case labels of onItemClick; 3 belongs to a focus listener
        // and so has no case in that switch.
        this.inviteCodeFocusCallback = new OnFocusChangeListener(this, 3);
        this.enterCodeTextClickCallback = new PositionClickListener(this, 7);
        this.loginClickCallback = new PositionClickListener(this, 8);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing; bit 15 is part of every mask in
            // executeBindings, so the next pass reads every property and attaches every listener.
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 222 is the only variable id matched; any other id returns false without changing
        // anything.
        if (222 == variableId) {
            setViewModel((RegisterPageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterPageVM ViewModel) {
        // Attaches slot 0 to the new model before storing it; onFieldChange case 0 depends on this
        // slot number.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is part of every property mask in executeBindings, so a new view model
            // refreshes all views; listeners are not attached again, because that needs bit 15.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegisterPageVM) object, fieldId);
            default:
                return false;
        }
    }

    // Maps a changed view model property to its dirty bit
    private boolean onChangeViewModel(RegisterPageVM ViewModel, int fieldId) {
        // Each recognised property id sets one bit, and unlisted ids return false with no rebind.
        // Example: id 101 sets 128, which only the mask 32897 in executeBindings matches (besides
        // the full 65535 check), so just the verified icon's visibility is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId != 68) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
    }

    /**
     * Each mask is bit 15 plus bit 0 plus one property bit, e.g. 32833 = 32768 + 64 + 1 for
     * inviteCode. A value is therefore re-read on invalidateAll, on a new view model, or on its
     * own property change. All values are read into locals first and written to views in a second
     * block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Visibility locals default to VISIBLE, but each block that computes one maps a false flag
        // to GONE; with a null view model the flags stay false, so those sections end up hidden.
        int enterCodeVisibility = View.VISIBLE;
        int socialVisibility = View.VISIBLE;
        int enterCodeIconVisibility = View.VISIBLE;
        int enterCodeLinkVisibility = View.VISIBLE;
        String mobileNumber = null;
        String password = null;
        boolean isEnterCodeLinkVisible = false;
        String email = null;
        int referralBlockVisibility = View.VISIBLE;
        String mobileNumberError = null;
        RegisterPageVM.InviteCodeStatus inviteCodeStatus = null;
        String inviteCode = null;
        boolean isEnterCodeVisible = false;
        boolean isSocialLayoutVisible = false;
        boolean isReferralBlockVisible = false;
        String inviteCodeError = null;
        int mobileNumberErrorVisibility = View.VISIBLE;
        String amount = null;
        String emailError = null;
        String passwordError = null;
        synchronized (this) {
            // Takes and resets the flags under the lock, so a property change raised while views
            // are written sets fresh bits and leads to a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegisterPageVM ViewModel = this.viewModel;
        // 65535 covers bits 0 to 15, so the read section is skipped only when no tracked bit is
        // set.
        if ((65535 & dirtyFlags) != 0) {
            RegisterPageVM.InviteCodeStatus inviteCodeStatus2;
            // 32773 = 32768 + 4 + 1, with bit 2 coming from property id 220. With a null view
            // model the local stays null and null is still written below; the same holds for every
            // text and error value.
            if ((dirtyFlags & 32773) != 0 && ViewModel != null) {
                amount = ViewModel.getReferralAmountTitle();
            }
            if ((dirtyFlags & 32833) != 0 && ViewModel != null) {
                inviteCode = ViewModel.getInviteCode();
            }
            if ((dirtyFlags & 34817) != 0 && ViewModel != null) {
                email = ViewModel.getEmail();
            }
            if ((dirtyFlags & 40961) != 0 && ViewModel != null) {
                password = ViewModel.getPassword();
            }
            // 49153 = 32768 + 16384 + 1; property id 68 sets bit 14, which drives only this block
            // and the enterCodeLinkLayout visibility write at the end.
            if ((49153 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    isEnterCodeLinkVisible = ViewModel.isEnterCodeLinkVisibilty();
                }
                if ((49153 & dirtyFlags) != 0) {
                    if (isEnterCodeLinkVisible) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                if (isEnterCodeLinkVisible) {
                    enterCodeLinkVisibility = View.VISIBLE;
                } else {
                    enterCodeLinkVisibility = View.GONE;
                }
            }
            if ((33025 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    mobileNumberError = ViewModel.getMobileError();
                }
                // A null error keeps mobileInfoText VISIBLE, and any non-null error string hides
                // it while setError below receives that string.
                boolean isMobileNumberErrorZero = mobileNumberError == null;
                if ((33025 & dirtyFlags) != 0) {
                    if (isMobileNumberErrorZero) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                if (isMobileNumberErrorZero) {
                    mobileNumberErrorVisibility = View.VISIBLE;
                } else {
                    mobileNumberErrorVisibility = View.GONE;
                }
            }
            // 32801 = 32768 + 32 + 1: property id 100 refreshes only the invite-code error on
            // inviteCodeInputLayout.
            if ((dirtyFlags & 32801) != 0 && ViewModel != null) {
                inviteCodeError = ViewModel.getInviteCodeError();
            }
            if ((dirtyFlags & 33281) != 0 && ViewModel != null) {
                mobileNumber = ViewModel.getMobileNumber();
            }
            if ((dirtyFlags & 32897) != 0) {
                if (ViewModel != null) {
                    inviteCodeStatus2 = ViewModel.getInviteCodeStatus();
                } else {
                    // With no view model the status stays null, which is not VERIFIED, so the icon
                    // is hidden.
                    inviteCodeStatus2 = inviteCodeStatus;
                }
                // Reference comparison works here because the statuses are enum constants.
                boolean isInviteCodeVerified = inviteCodeStatus2 == RegisterPageVM.InviteCodeStatus.VERIFIED;
                if ((dirtyFlags & 32897) != 0) {
                    if (isInviteCodeVerified) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                if (isInviteCodeVerified) {
                    enterCodeIconVisibility = View.VISIBLE;
                } else {
                    enterCodeIconVisibility = View.GONE;
                }
            }
            // 32771 = 32768 + 2 + 1: property id 221 refreshes only the referral block's
            // visibility.
            if ((dirtyFlags & 32771) != 0) {
                if (ViewModel != null) {
                    isReferralBlockVisible = ViewModel.isReferralBlockVisibilty();
                }
                if ((32771 & dirtyFlags) != 0) {
                    if (isReferralBlockVisible) {
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 67108864;
                    }
                }
                if (isReferralBlockVisible) {
                    referralBlockVisibility = View.VISIBLE;
                } else {
                    referralBlockVisibility = View.GONE;
                }
            }
            // 32785 = 32768 + 16 + 1: property id 69 drives the enter-code section's visibility.
            if ((dirtyFlags & 32785) != 0) {
                if (ViewModel != null) {
                    isEnterCodeVisible = ViewModel.isEnterCodeVisibilty();
                }
                if ((32785 & dirtyFlags) != 0) {
                    if (isEnterCodeVisible) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if (isEnterCodeVisible) {
                    enterCodeVisibility = View.VISIBLE;
                } else {
                    enterCodeVisibility = View.GONE;
                }
            }
            // 32777 = 32768 + 8 + 1: property id 275, whose one flag drives both socialLabel and
            // socialLayout below.
            if ((32777 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    isSocialLayoutVisible = ViewModel.isSocialVisibility();
                }
                if ((32777 & dirtyFlags) != 0) {
                    if (isSocialLayoutVisible) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if (isSocialLayoutVisible) {
                    socialVisibility = View.VISIBLE;
                } else {
                    socialVisibility = View.GONE;
                }
            }
            // 36865 = 32768 + 4096 + 1, with bit 12 coming from property id 159.
            if ((dirtyFlags & 36865) != 0 && ViewModel != null) {
                passwordError = ViewModel.getPasswordError();
            }
            if ((dirtyFlags & 33793) != 0 && ViewModel != null) {
                emailError = ViewModel.getEmailError();
            }
        }
        // Bit 0x8000 is only set by invalidateAll: attach listeners once
        if ((32768 & dirtyFlags) != 0) {
            // Click callbacks are attached once and stay valid when the view model is swapped,
            // because each one reads this.viewModel at click time.
            this.registerButton.setOnClickListener(this.registerClickCallback);
            this.enterCodeLinkText.setOnClickListener(this.enterCodeTextClickCallback);
            this.facebookCard.setOnClickListener(this.facebookClickCallback);
            this.googleCard.setOnClickListener(this.googleClickCallback);
            this.inviteCodeEdit.setOnFocusChangeListener(this.inviteCodeFocusCallback);
            // Watchers are attached once and feed the inverse listeners defined above, which copy
            // user input back into the view model.
            TextBindings.bindTextWatcher(this.inviteCodeEdit, null, null, null, this.inviteCodeTextListener);
            // The prefix is a string resource set on the invalidateAll pass only; a view-model
            // change does not set it again.
            PrefixEditText2.setPrefix(this.mobileNumberEdit, this.mobileNumberEdit.getResources().getString(2131755549));
            TextBindings.bindTextWatcher(this.mobileNumberEdit, null, null, null, this.mobileNumberTextListener);
            TextBindings.bindTextWatcher(this.emailEdit, null, null, null, this.emailTextListener);
            TextBindings.bindTextWatcher(this.passwordEdit, null, null, null, this.passwordTextListener);
            this.termsText.setOnClickListener(this.termsClickCallback);
            this.enterCodeLinkLayout.setOnClickListener(this.enterCodeLinkClickCallback);
            this.loginLayout.setOnClickListener(this.loginClickCallback);
        }
        if ((dirtyFlags & 32833) != 0) {
            // Writes the model's value into the field, while the field's watcher carries user
            // edits the other way.
            TextBindings.setTextIfChanged(this.inviteCodeEdit, inviteCode);
        }
        if ((dirtyFlags & 33281) != 0) {
            TextBindings.setTextIfChanged(this.mobileNumberEdit, mobileNumber);
        }
        if ((34817 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.emailEdit, email);
        }
        if ((dirtyFlags & 40961) != 0) {
            TextBindings.setTextIfChanged(this.passwordEdit, password);
        }
        if ((dirtyFlags & 32897) != 0) {
            this.inviteCodeVerifiedIcon.setVisibility(enterCodeIconVisibility);
        }
        if ((33025 & dirtyFlags) != 0) {
            // Example: if getMobileError returns a string, mobileInfoText becomes GONE and the
            // string goes to mobileInputLayout; if it returns null, the info text shows again and
            // null is passed.
            this.mobileInfoText.setVisibility(mobileNumberErrorVisibility);
            AppUtils.setError(this.mobileInputLayout, mobileNumberError);
        }
        if ((49153 & dirtyFlags) != 0) {
            this.enterCodeLinkLayout.setVisibility(enterCodeLinkVisibility);
        }
        if ((32769 & dirtyFlags) != 0) {
            // Runs only on a whole-model change or invalidateAll, and passes the view model even
            // when it is null.
            RegisterFragment.bindLoginLayout(this.loginLayout, ViewModel);
        }
        if ((32777 & dirtyFlags) != 0) {
            this.socialLabel.setVisibility(socialVisibility);
            this.socialLayout.setVisibility(socialVisibility);
        }
        if ((dirtyFlags & 32785) != 0) {
            this.enterCodeLayout.setVisibility(enterCodeVisibility);
        }
        // Bit 2 from property id 220 (mask 32773) refreshes only this text.
        if ((dirtyFlags & 32773) != 0) {
            TextBindings.setTextIfChanged(this.referralAmountText, amount);
        }
        if ((dirtyFlags & 32801) != 0) {
            AppUtils.setError(this.inviteCodeInputLayout, inviteCodeError);
        }
        if ((dirtyFlags & 32771) != 0) {
            this.referralLayout.setVisibility(referralBlockVisibility);
        }
        if ((dirtyFlags & 33793) != 0) {
            AppUtils.setError(this.emailInputLayout, emailError);
        }
        if ((dirtyFlags & 36865) != 0) {
            AppUtils.setError(this.passwordInputLayout, passwordError);
        }
    }

    /**
     * Dispatches on the id each PositionClickListener was built with. Every case reads the view
     * model and its handler afresh and does nothing if either is null. Id 3 or any unknown id
     * falls to default.
     */
    @Override
    public final void onItemClick(int _inputId, View callbackArg_0) {
        RegisterPageHandler handler;
        RegisterPageVM ViewModel;
        boolean viewModelJavaLangObjectNull;
        switch (_inputId) {
            case 1:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    handler = ViewModel.getHandler();
                    if (handler != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        handler.onFacebookClick();
                    }
                }
                break;
            case 2:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    handler = ViewModel.getHandler();
                    if (handler != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        handler.onGoogleClick();
                    }
                }
                break;
            case 4:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    handler = ViewModel.getHandler();
                    if (handler != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        handler.onRegisterClick();
                    }
                }
                break;
            case 5:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    handler = ViewModel.getHandler();
                    if (handler != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        handler.onTermsAndConditionClick();
                    }
                }
                break;
            case 6:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    handler = ViewModel.getHandler();
                    if (handler != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        // Same handler call as case 7, so the enter-code link layout and its text
                        // react alike.
                        handler.onInviteClick();
                    }
                }
                break;
            case 7:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    handler = ViewModel.getHandler();
                    if (handler != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        handler.onInviteClick();
                    }
                }
                break;
            case 8:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    handler = ViewModel.getHandler();
                    if (handler != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        handler.onLoginClick();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Serves the single focus listener without checking the id. It passes the new focus state
     * (callbackArg_1) to onInviteCodeFocusChange only when the view model and its handler are both
     * non-null.
     */
    @Override
    public final void onCallbackFocusChange(int _inputId, View callbackArg_0, boolean callbackArg_1) {
        RegisterPageVM ViewModel = this.viewModel;
        boolean isNotNull;
        if (ViewModel != null) {
            isNotNull = true;
        } else {
            isNotNull = false;
        }
        if (isNotNull) {
            RegisterPageHandler ViewModelHandler = ViewModel.getHandler();
            if (ViewModelHandler != null) {
                isNotNull = true;
            } else {
                isNotNull = false;
            }
            if (isNotNull) {
                ViewModelHandler.onInviteCodeFocusChange(callbackArg_1);
            }
        }
    }
}
