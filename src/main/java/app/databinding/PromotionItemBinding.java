/*
 * Binds one promotion row. It shows a PromotionObject's amount, description and a selected or
 * unselected icon, and passes taps on the row and on the select button to a PromotionListener.
 * setPromotion registers the object as observed local field 0, so its property changes come back
 * through onFieldChange and onChangePromotion as dirty bits. executeBindings then clears the bits
 * and refreshes only the views whose mask they match. setListener only stores the listener, and
 * onItemClick reads it when a tap arrives.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.PromotionObject;
import com.app.dream11Pro.R;

public class PromotionItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeTimeTextView titleLabel;
    @NonNull
    public final RelativeTimeTextView amountLabel;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final RelativeTimeTextView descriptionLabel;
    @NonNull
    private final ImageView selectButton;
    /**
     * Bit 1 marks a new or wholly changed promotion, bit 2 a new listener, bit 4 a change reported
     * with field id 240, and bit 8 a full invalidation.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener selectListener;
    @Nullable
    private final View.OnClickListener detailsListener;
    @Nullable
    private PromotionObject promotion;
    @Nullable
    private PromotionListener viewModel;

    public PromotionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; local field 0 is the promotion registered
        // in setPromotion.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.titleLabel = (RelativeTimeTextView) bindings[2];
        this.titleLabel.setTag(null);
        this.amountLabel = (RelativeTimeTextView) bindings[3];
        this.amountLabel.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.descriptionLabel = (RelativeTimeTextView) bindings[4];
        this.descriptionLabel.setTag(null);
        this.selectButton = (ImageView) bindings[5];
        this.selectButton.setTag(null);
        setRootTag(root);
        // Source id 1 goes to the row container (select) and id 2 goes to the select button
        // (details). onItemClick switches on these ids.
        this.selectListener = new PositionClickListener(this, 1);
        this.detailsListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Field id 0 means the whole object changed and sets bit 1, which refreshes the texts and the
     * icon. Field id 240 sets only bit 4, which executeBindings uses to refresh just the icon.
     * Returning false for other ids tells the framework this binding ignored the change.
     */
    private boolean onChangePromotion(PromotionObject object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 240) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Replaces all pending bits with bit 8, which every mask in executeBindings includes, so all
     * texts, both click listeners and the icon are applied again.
     */
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePromotion((PromotionObject) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 85 sets the listener and id 147 the promotion; any other id returns false.
        if (85 == variableId) {
            setListener((PromotionListener) variable);
        } else if (147 != variableId) {
            return false;
        } else {
            setPromotion((PromotionObject) variable);
        }
        return true;
    }

    /**
     * Bit 2 appears in no mask in executeBindings, so a new listener on its own redraws no view;
     * onItemClick reads the field directly when a tap arrives.
     */
    public void setListener(@Nullable PromotionListener promotionListener) {
        this.viewModel = promotionListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setPromotion(@Nullable PromotionObject promotion) {
        // updateRegistration moves observation from the previous promotion to this one, so only
        // the current object's changes mark the binding dirty; passing null stops observation.
        updateRegistration(0, promotion);
        this.promotion = promotion;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean promotionObjectIsSelected = false;
        String str = null;
        String descriptionLabelDescription = null;
        PromotionListener viewModel = this.viewModel;
        Drawable iconViewIconDrawable = null;
        double promotionAmount = 0.0d;
        PromotionObject promotionObject = this.promotion;
        String description = null;
        // Mask 13 is bits 1, 4 and 8. For example, a field-240 change leaves dirtyFlags at 4: 13 &
        // 4 is nonzero, so the icon is recomputed, while 9 & 4 is 0, so the texts are skipped. A
        // null promotion counts as unselected and shows the unselected drawable.
        if ((13 & dirtyFlags) != 0) {
            if (promotionObject != null) {
                promotionObjectIsSelected = promotionObject.isSelected();
            }
            if ((13 & dirtyFlags) != 0) {
                if (promotionObjectIsSelected) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (promotionObjectIsSelected) {
                iconViewIconDrawable = getDrawableFromResource(this.iconView, R.drawable.tick_yellow);
            } else {
                iconViewIconDrawable = getDrawableFromResource(this.iconView, R.drawable.oval_2);
            }
            // Mask 9 is bits 1 and 8. A null promotion leaves the amount at 0.0 and the
            // description null. The formatted amount is used by both the amount-label and
            // title-label string resources.
            if ((9 & dirtyFlags) != 0) {
                if (promotionObject != null) {
                    promotionAmount = promotionObject.getPromotionAmount();
                    description = promotionObject.getDescription();
                }
                String string = AppUtils.formatNumberPlain(promotionAmount);
                str = this.amountLabel.getResources().getString(2131755026, string);
                descriptionLabelDescription = this.titleLabel.getResources().getString(2131755108, string);
            }
        }
        if ((9 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.titleLabel, descriptionLabelDescription);
            TextBindings.setTextIfChanged(this.amountLabel, str);
            TextBindings.setTextIfChanged(this.descriptionLabel, description);
        }
        // Both listeners are attached only on a full invalidation, because they are created once
        // in the constructor and never replaced.
        if ((8 & dirtyFlags) != 0) {
            this.container.setOnClickListener(this.selectListener);
            this.selectButton.setOnClickListener(this.detailsListener);
        }
        if ((13 & dirtyFlags) != 0) {
            ImageBindingAdapter.setImage(this.iconView, iconViewIconDrawable);
        }
    }

    @Override
    public final void onItemClick(int _sourceId, View _view) {
        // Each case reads the current listener and promotion at tap time and passes the promotion
        // even when it is null; a null listener makes the tap do nothing, and any other source id
        // is ignored.
        switch (_sourceId) {
            case 1: {
                PromotionListener promotionViewModel = this.viewModel;
                PromotionObject promotionPromotion = this.promotion;
                if (promotionViewModel != null) {
                    promotionViewModel.onPromotionClicked(promotionPromotion);
                }
                break;
            }
            case 2: {
                PromotionListener promotionViewModel = this.viewModel;
                PromotionObject promotionPromotion = this.promotion;
                if (promotionViewModel != null) {
                    promotionViewModel.onPromotionViewed(promotionPromotion);
                }
                break;
            }
            default:
                break;
        }
    }
}
