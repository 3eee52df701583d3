/*
 * Binds an empty-state view made of an image, a title, a description and an action button, all
 * filled from one EmptyStateVm. setEmptyStateVm marks dirty bit 1 and requests a rebind.
 * executeBindings then reads the model once, derives each view's text and visibility, and writes
 * all five views together. Bit 2 is the full rebind from invalidateAll, which also attaches the
 * button's click listener. A tap looks up the model's handler at that moment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.dream11.Model.EmptyStateVm;

public class EmptyStateBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Only bits 1 (model set) and 2 (full rebind) are stored here. Bits 4 to 128 are set only on
     * executeBindings' local copy, to record which way each condition went.
     */
    private long dirtyFlags;
    @Nullable
    private EmptyStateVm emptyStateVm;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeTimeTextView titleText;
    @NonNull
    public final RelativeTimeTextView descText;
    @Nullable
    private final View.OnClickListener buttonClickCallback;
    @NonNull
    private final FontButton actionButton;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public EmptyStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots means the model is not watched for property changes.
        // onFieldChange always returns false, and updates arrive only through setEmptyStateVm.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Five tagged views: root 0, title 1, image 2, description 3, button 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.descText = (RelativeTimeTextView) bindings[3];
        this.descText.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[1];
        this.titleText.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (FontButton) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        this.buttonClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        // 54 is the only variable id this binding accepts; every other id is refused with false.
        if (54 != variableId) {
            return false;
        }
        setEmptyStateVm((EmptyStateVm) variable);
        return true;
    }

    public void setEmptyStateVm(@Nullable EmptyStateVm emptyState) {
        this.emptyStateVm = emptyState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the model is null: no button, no title or description text,
        // and image id 0.
        boolean showBtn = false;
        String title = null;
        int buttonVisibility = View.VISIBLE;
        int imgId = 0;
        int descVisibility = View.VISIBLE;
        EmptyStateVm emptyStateVm = this.emptyStateVm;
        String button = null;
        String desc = null;
        int titleVisibility = View.VISIBLE;
        // Mask 3 is true when the model was set or a full rebind is due, and both cases rewrite
        // every view. With a null model, showBtn stays false and title and desc stay null, so the
        // button, title and description all end up GONE.
        if ((j & 3) != 0) {
            if (emptyStateVm != null) {
                showBtn = emptyStateVm.isShouldShowButton();
                title = emptyStateVm.getTitle();
                imgId = emptyStateVm.getImg();
                button = emptyStateVm.getButtonTxt();
                desc = emptyStateVm.getDesc();
            }
            if ((j & 3) != 0) {
                if (showBtn) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            buttonVisibility = showBtn ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty is true for null as well as for a zero-length string, so a missing
            // title hides its view the same way an empty one does.
            boolean isTitleEmpty = android.text.TextUtils.isEmpty(title);
            boolean isDescEmpty = android.text.TextUtils.isEmpty(desc);
            int hasTitle;
            if (!isTitleEmpty) {
                hasTitle = 1;
            } else {
                hasTitle = 0;
            }
            int hasDesc;
            if (!isDescEmpty) {
                hasDesc = 1;
            } else {
                hasDesc = 0;
            }
            if ((j & 3) != 0) {
                if (hasTitle != 0) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((j & 3) != 0) {
                if (hasDesc != 0) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // Example: title "No teams" and desc "" give hasTitle 1 and hasDesc 0, so
            // titleVisibility is VISIBLE and descVisibility is GONE.
            titleVisibility = hasTitle != 0 ? View.VISIBLE : View.GONE;
            descVisibility = hasDesc != 0 ? View.VISIBLE : View.GONE;
        }
        if ((j & 3) != 0) {
            // Text, visibility and image are written in one pass under the same mask, so a model
            // change never updates a view's text without its visibility.
            TextBindings.setTextIfChanged(this.descText, desc);
            this.descText.setVisibility(descVisibility);
            TextBindings.setTextIfChanged(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            this.image.setImageResource(imgId);
            TextBindings.setTextIfChanged(this.actionButton, button);
            this.actionButton.setVisibility(buttonVisibility);
        }
        // The listener object is final, so it is attached only on the full rebind and not on every
        // model change.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.buttonClickCallback);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // The handler is read from the current model at tap time. If there is no model or no
        // handler, the tap is ignored.
        EmptyStateVm emptyStateVm = this.emptyStateVm;
        boolean hasVm = emptyStateVm != null;
        if (hasVm) {
            EmptyStateVm.IEmptyStateHandler handler = emptyStateVm.getHandler();
            boolean hasHandler = handler != null;
            if (hasHandler) {
                handler.onButtonClick();
            }
        }
    }
}
