/*
 * Binds a share screen header to a PrivateContestShareVM, setting three images, button text, a
 * countdown date, a subtitle, a loading-dependent description, and the visibility of the share and
 * progress layouts. Each observed property id of the model has its own dirty bit, from bit 1 to
 * bit 9. Bit 0 marks a new or wholly changed model and bit 10 the full initial bind.
 * executeBindings calls only the getters whose mask is hit and updates the matching views. Three
 * views forward clicks through PositionClickListener to the model's handler, which is looked up
 * when the click happens.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

import java.util.Date;

public class ShareToolbarBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private PrivateContestShareVM viewModel;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work before its first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final RelativeTimeTextView titleText;
    @NonNull
    private final CountdownTextView dateText;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final RelativeTimeTextView subTitleText;
    @NonNull
    private final RelativeTimeTextView descriptionText;
    @NonNull
    private final RelativeLayout shareLayout;
    @NonNull
    private final RelativeLayout followLayout;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener followClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;

    static {
        // The toolbar is found by its id and placed in slot 11. Unlike slots 0 to 10, its tag is
        // not cleared.
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    public ShareToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Twelve slots: 0 is the root, 1 to 10 are the bound views in the order assigned below,
        // and 11 is the toolbar.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.shareImage = (ImageView) bindings[1];
        this.shareImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (ImageView) bindings[2];
        this.bannerImage.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[3];
        this.titleText.setTag(null);
        this.dateText = (CountdownTextView) bindings[4];
        this.dateText.setTag(null);
        this.logoImage = (ImageView) bindings[5];
        this.logoImage.setTag(null);
        this.subTitleText = (RelativeTimeTextView) bindings[6];
        this.subTitleText.setTag(null);
        this.descriptionText = (RelativeTimeTextView) bindings[7];
        this.descriptionText.setTag(null);
        this.shareLayout = (RelativeLayout) bindings[8];
        this.shareLayout.setTag(null);
        this.followLayout = (RelativeLayout) bindings[9];
        this.followLayout.setTag(null);
        this.progressLayout = (RelativeLayout) bindings[10];
        this.progressLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[11];
        setRootTag(root);
        // Position 1 is set on the description text and calls onShareClicked. Position 2 is set on
        // the share layout and calls onCopyClicked. Position 3 is set on the follow layout and
        // calls onCancelClicked.
        this.shareClickListener = new PositionClickListener(this, 2);
        this.followClickListener = new PositionClickListener(this, 1);
        this.actionClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 10. Every mask in executeBindings includes it, so this pass refreshes
            // every view and also attaches the three click listeners.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 147:
                setViewModel((PrivateContestShareVM) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setViewModel(@Nullable PrivateContestShareVM viewModel) {
        // Local field id 0 sends the model's property notifications to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PrivateContestShareVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each property id maps to one bit: 92 to bit 1, 304 to bit 2, 322 to bit 3, 295 to bit 4, 306
     * to bit 5, 99 to bit 6, 42 to bit 7, 265 to bit 8 and 210 to bit 9. Id 0 sets bit 0, which
     * every mask also contains. Any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModel(PrivateContestShareVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 304) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 322) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 295) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 306) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 265) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 210) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String descriptionString = null;
        int descriptionColor = 0;
        String buttonTextValue = null;
        int shareLayoutVisibility = View.VISIBLE;
        String shareImageValue = null;
        boolean descriptionValue2 = false;
        boolean enabledFlag = false;
        boolean progressVisibilityFlag = false;
        String shareCodeValue = null;
        String titleValue = null;
        Date nullableDateValue = null;
        PrivateContestShareVM viewModel = this.viewModel;
        String shareImageUrl = null;
        int progressVisibility = View.VISIBLE;
        // 2047 covers bits 0 to 10. Each inner mask is 1024, plus 1, plus one property bit. For
        // example, property id 306 sets bit 5 (32), so only mask 1057 matches, and only
        // getShareUrl runs and only the logo image is reloaded.
        if ((dirtyFlags & 2047) != 0) {
            if ((dirtyFlags & 1033) != 0 && viewModel != null) {
                buttonTextValue = viewModel.getButtonText();
            }
            if ((dirtyFlags & 1057) != 0 && viewModel != null) {
                shareImageValue = viewModel.getShareUrl();
            }
            if ((dirtyFlags & 1153) != 0) {
                if (viewModel != null) {
                    // A null model leaves loading false. The flag then picks one of two string
                    // resources and one of two colors for the description text.
                    descriptionValue2 = viewModel.getLoading();
                }
                if ((dirtyFlags & 1153) != 0) {
                    if (descriptionValue2) {
                        dirtyFlags = dirtyFlags | 4096 | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 2048 | 8192;
                    }
                }
                if (descriptionValue2) {
                    descriptionString = this.descriptionText.getResources().getString(2131755272);
                } else {
                    descriptionString = this.descriptionText.getResources().getString(2131755273);
                }
                if (descriptionValue2) {
                    descriptionColor = getColorFromResource(this.descriptionText, 2131034371);
                } else {
                    descriptionColor = getColorFromResource(this.descriptionText, 2131034298);
                }
            }
            if ((dirtyFlags & 1281) != 0) {
                if (viewModel != null) {
                    // A null model leaves enabled false, which hides the share layout with GONE.
                    // The same default hides the progress layout below.
                    enabledFlag = viewModel.getEnabled();
                }
                if ((dirtyFlags & 1281) != 0) {
                    if (enabledFlag) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                shareLayoutVisibility = enabledFlag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1537) != 0) {
                if (viewModel != null) {
                    progressVisibilityFlag = viewModel.isProgressVisibilty();
                }
                if ((dirtyFlags & 1537) != 0) {
                    if (progressVisibilityFlag) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                progressVisibility = progressVisibilityFlag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1029) != 0 && viewModel != null) {
                shareCodeValue = viewModel.getShareCode();
            }
            if ((dirtyFlags & 1089) != 0 && viewModel != null) {
                titleValue = viewModel.getSubtitle();
            }
            if ((dirtyFlags & 1041) != 0 && viewModel != null) {
                nullableDateValue = viewModel.getExpiryDate();
            }
            if ((dirtyFlags & 1027) != 0 && viewModel != null) {
                shareImageUrl = viewModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 1027) != 0) {
            // The share image uses the default share drawable for both fallbacks. The banner and
            // logo images below are loaded from getShareCode and getShareUrl with null fallbacks.
            ImageLoader.loadImageOrFallback(this.shareImage, shareImageUrl, getDrawableFromResource(this.shareImage, R.drawable.share_default_image), getDrawableFromResource(this.shareImage, R.drawable.share_default_image));
        }
        if ((dirtyFlags & 1029) != 0) {
            ImageLoader.loadImageOrFallback(this.bannerImage, shareCodeValue, null, null);
        }
        if ((dirtyFlags & 1033) != 0) {
            TextBindings.setTextIfChanged(this.titleText, buttonTextValue);
        }
        if ((dirtyFlags & 1041) != 0) {
            // A null date from a null model or from getExpiryDate is passed straight to
            // CountdownTextView.setTime.
            CountdownTextView.setTime(this.dateText, nullableDateValue);
        }
        if ((dirtyFlags & 1057) != 0) {
            ImageLoader.loadImageOrFallback(this.logoImage, shareImageValue, null, null);
        }
        if ((dirtyFlags & 1089) != 0) {
            TextBindings.setTextIfChanged(this.subTitleText, titleValue);
        }
        if ((dirtyFlags & 1024) != 0) {
            // Listeners are attached only on the full bind (bit 10). Each one looks up the model
            // and handler when it fires, so a later setViewModel does not need to reattach them.
            this.descriptionText.setOnClickListener(this.followClickListener);
            this.shareLayout.setOnClickListener(this.shareClickListener);
            this.followLayout.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 1153) != 0) {
            // Mask 1153 adds bit 7 (value 128) to bits 0 and 10, so a change to property 42
            // updates both the text and the color at once.
            TextBindings.setTextIfChanged(this.descriptionText, descriptionString);
            this.descriptionText.setTextColor(descriptionColor);
        }
        if ((dirtyFlags & 1281) != 0) {
            this.shareLayout.setVisibility(shareLayoutVisibility);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.progressLayout.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        PrivateContestShareVM viewModel;
        PrivateContestShareVM.ShareHandler handler;
        // The model and its handler are read at click time. If either is null the click is
        // dropped, and positions other than 1 to 3 do nothing.
        switch (position) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    handler = viewModel.getHandler();
                    if (handler != null) {
                        handler.onShareClicked();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    handler = viewModel.getHandler();
                    if (handler != null) {
                        handler.onCopyClicked();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    handler = viewModel.getHandler();
                    if (handler != null) {
                        handler.onCancelClicked();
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
