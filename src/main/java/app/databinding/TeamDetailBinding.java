/*
 * Binds a team-posting screen to a PostTeamVM: an editable title, a UserTeamCardView for the team
 * card data, a count text with its colour and visibility, and an action button whose enabled state
 * depends on both. Setters and change callbacks set the low six bits of dirtyFlags.
 * executeBindings snapshots them, re-reads the affected getters and sets higher bits (64 to 2048)
 * in its local copy to record which side of a choice applies. The title is two-way through
 * stateCallback. The card data is a nested observable in registration slot 0, and action-button
 * clicks reach the view model's click handler via onItemClick.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class TeamDetailBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeTimeTextView actionButton;
    public final FontEditText titleView;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final LinearLayout innerLinearLayout;
    public final RelativeLayout rootLayout;
    public final ScrollView scrollView;
    /**
     * Runs when the title text changes in the view. It copies the current text to the view model
     * and does nothing when no view model is set. It is attached only on the full-bind pass.
     */
    private InverseBindingListener stateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextBindings.getTextString(TeamDetailBinding.this.titleView);
            PostTeamVM viewModel = TeamDetailBinding.this.viewModel;
            boolean javaLangObjectOjbNotNull = viewModel != null;
            if (javaLangObjectOjbNotNull) {
                viewModel.setTitle(newValue);
            }
        }
    };
    private final View.OnClickListener teamClickListener;
    private final RelativeTimeTextView mboundView4;
    private final UserTeamCardView teamCard;
    // Bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1;
    private PostTeamVM viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231706, 5);
        sViewsWithIds.put(2131231390, 6);
        sViewsWithIds.put(2131231874, 7);
        sViewsWithIds.put(2131231707, 8);
    }

    public TeamDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are used: 0 for the team card data and 1 for the view model.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.titleView = (FontEditText) bindings[3];
        this.titleView.setTag(null);
        // Views taken from the id table (imageView, linearLayout, scrollView, innerLinearLayout)
        // receive no bound values and keep their tags.
        this.imageView = (ImageView) bindings[6];
        this.teamCard = (UserTeamCardView) bindings[2];
        this.teamCard.setTag(null);
        this.mboundView4 = (RelativeTimeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.linearLayout = (LinearLayout) bindings[5];
        this.innerLinearLayout = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[7];
        this.actionButton = (RelativeTimeTextView) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        this.teamClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask of executeBindings, so this alone rebinds everything and
            // attaches the listeners.
            this.dirtyFlags = 32;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (205 != variableId) {
            return false;
        }
        setViewModel((PostTeamVM) variable);
        return true;
    }

    public void setViewModel(@Nullable PostTeamVM viewModel) {
        // Slot 1 routes the view model's property changes to onChangeViewModel. Bit 2 is included
        // in every view-model mask.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTeamCardData((TeamCardData) object, fieldId);
            case 1:
                return onChangeViewModel((PostTeamVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTeamCardData(TeamCardData object, int fieldId) {
        // A whole-object change of the card data sets bit 1, the same bit that view-model property
        // 331 sets.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(PostTeamVM object, int fieldId) {
        // Property 0 sets bit 2 and re-reads everything from the model. 331 sets bit 1, which
        // re-reads getTeamCardData. 223 sets bit 4, which re-reads getCount and the card data. 57
        // sets bit 8, which re-reads getTitle. 24 sets bit 16, which re-reads getCountColor. Any
        // other property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 331) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 24) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int hasCountColor = 0;
        int countColor = 0;
        int countColorRes = 0;
        String countText = null;
        int countTextColor = 0;
        int countVisibility = View.VISIBLE;
        String title = null;
        int teamCardDataIsNull = 0;
        TeamCardData teamCardData = null;
        PostTeamVM viewModel = this.viewModel;
        boolean countNotNegative = false;
        int count = 0;
        boolean actionEnabled = false;
        // Mask 50 covers the count colour, 42 the title, 39 the card data and button state, 34 the
        // count visibility and 38 the count text. Each includes bits 2 and 32.
        if ((63 & localDirtyFlags) != 0) {
            if ((50 & localDirtyFlags) != 0) {
                if (viewModel != null) {
                    countColorRes = viewModel.getCountColor();
                }
                // A colour resource id of 0 or less means no custom colour, so bit 64 is set and
                // the default colour resource is used. A positive id sets bit 128 and is resolved
                // with ContextCompat.getColor.
                if (countColorRes > 0) {
                    hasCountColor = 1;
                } else {
                    hasCountColor = 0;
                }
                if ((50 & localDirtyFlags) != 0) {
                    if (hasCountColor != 0) {
                        localDirtyFlags |= 128;
                    } else {
                        localDirtyFlags |= 64;
                    }
                }
            }
            if ((42 & localDirtyFlags) != 0 && viewModel != null) {
                title = viewModel.getTitle();
            }
            if ((39 & localDirtyFlags) != 0) {
                if (viewModel != null) {
                    teamCardData = viewModel.getTeamCardData();
                }
                // The card data is re-registered in slot 0 on each re-read, so changes to the
                // current card data reach onChangeTeamCardData. A null value drops the old
                // registration.
                updateRegistration(0, teamCardData);
                if (teamCardData == null) {
                    teamCardDataIsNull = 1;
                } else {
                    teamCardDataIsNull = 0;
                }
                if ((39 & localDirtyFlags) != 0) {
                    if (teamCardDataIsNull != 0) {
                        localDirtyFlags |= 2048;
                    } else {
                        localDirtyFlags |= 1024;
                    }
                }
            }
            if ((34 & localDirtyFlags) != 0) {
                int viewModelIsNull;
                if (viewModel == null) {
                    viewModelIsNull = 1;
                } else {
                    viewModelIsNull = 0;
                }
                if ((34 & localDirtyFlags) != 0) {
                    if (viewModelIsNull != 0) {
                        localDirtyFlags |= 512;
                    } else {
                        localDirtyFlags |= 256;
                    }
                }
                // With no view model the count view is GONE, and its text falls back to "0" from
                // the zero default.
                countVisibility = viewModelIsNull != 0 ? View.GONE : View.VISIBLE;
            }
            if ((38 & localDirtyFlags) != 0) {
                if (viewModel != null) {
                    count = viewModel.getCount();
                }
                // Example: getCount returning 7 gives the text "7".
                countText = "" + count;
            }
        }
        if ((128 & localDirtyFlags) != 0) {
            countColor = ContextCompat.getColor(getRoot().getContext(), countColorRes);
        }
        if ((1024 & localDirtyFlags) != 0) {
            // This is computed only when the card data is present (bit 1024). Otherwise
            // countNotNegative stays false.
            countNotNegative = (viewModel != null ? viewModel.getCount() : count) >= 0;
        }
        if ((50 & localDirtyFlags) != 0) {
            countTextColor = hasCountColor != 0 ? countColor : getColorFromResource(this.mboundView4, 2131034159);
        }
        if ((39 & localDirtyFlags) != 0) {
            // Example: with card data present, a count of 0 enables the button and a count of -1
            // disables it. Missing card data disables it.
            actionEnabled = teamCardDataIsNull != 0 ? false : countNotNegative;
        }
        if ((42 & localDirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.titleView, title);
        }
        if ((32 & localDirtyFlags) != 0) {
            // Done only on the full bind, so the watcher and the click listener are attached once
            // per invalidateAll rather than on each change.
            TextBindings.bindTextWatcher(this.titleView, null, null, null, this.stateCallback);
            this.actionButton.setOnClickListener(this.teamClickListener);
        }
        if ((35 & localDirtyFlags) != 0) {
            // Mask 35 leaves out bit 4. A count change therefore re-reads the card data for the
            // button state without pushing it to the card view.
            UserTeamCardView.setTeamCardData(this.teamCard, teamCardData);
        }
        if ((38 & localDirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.mboundView4, countText);
        }
        if ((50 & localDirtyFlags) != 0) {
            this.mboundView4.setTextColor(countTextColor);
        }
        if ((34 & localDirtyFlags) != 0) {
            this.mboundView4.setVisibility(countVisibility);
        }
        if ((localDirtyFlags & 39) != 0) {
            this.actionButton.setEnabled(actionEnabled);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is not checked, because the action button is the only view given this
        // callback.
        PostTeamVM viewModel = this.viewModel;
        if (viewModel != null) {
            CardClickHandler cardClickHandler = viewModel.getClickHandler();
            if (cardClickHandler != null) {
                cardClickHandler.onCardClick();
            }
        }
    }
}
