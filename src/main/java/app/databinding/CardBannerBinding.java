/*
 * Shows a promotion banner by loading the first artwork's source into an image view, and forwards
 * clicks on the banner layout to a banner click listener along with the banner and its position.
 * Three setters store the listener, the banner and the position; each sets its own dirty bit,
 * notifies the property change and requests a rebind. executeBindings reloads the image only when
 * the banner bit or the full-rebind bit is set, and it attaches the click listener only on a full
 * rebind. Clicks arrive through a PositionClickListener with index 1 at onItemClick, which reads
 * the fields at click time, so a newer listener or position takes effect without a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.app.dream11.MatchCentre.Offer.OfferVm;
import com.app.dream11.core.service.graphql.MyPromotionsQuery;
import com.app.dream11Pro.R;

import java.util.List;

public class CardBannerBinding extends android.databinding.ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id is placed in slot 3 of the bindings array, and the constructor
        // does not clear its tag.
        sViewsWithIds.put(R.id.custom_card, 3);
    }

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    private final android.widget.FrameLayout bannerFrame;
    @NonNull
    private final android.widget.RelativeLayout bannerLayout;
    @NonNull
    private final ImageView bannerImage;
    // variables
    @Nullable
    private OfferVm.BannerClickListener mOffer;
    @Nullable
    private MyPromotionsQuery.PromotionFeedBanner mBanner;
    @Nullable
    private Integer mPosition;
    /**
     * The bits are 0x1 for offer, 0x2 for banner, 0x4 for position and 0x8 for a full rebind.
     * executeBindings tests only 0x2 and 0x8, so changing offer or position alone updates no view.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public CardBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[3];
        this.bannerFrame = (android.widget.FrameLayout) bindings[0];
        this.bannerFrame.setTag(null);
        this.bannerLayout = (android.widget.RelativeLayout) bindings[1];
        this.bannerLayout.setTag(null);
        this.bannerImage = (ImageView) bindings[2];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x8 is part of both masks tested in executeBindings (0xa for the
            // image, 0x8 for the click listener).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 85, 148 and 204 go to setOffer, setBanner and setIndex. setIndex stores its value
        // into mPosition.
        if (85 == variableId) {
            setOffer((OfferVm.BannerClickListener) variable);
        } else if (148 == variableId) {
            setBanner((MyPromotionsQuery.PromotionFeedBanner) variable);
        } else if (204 == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOffer(@Nullable OfferVm.BannerClickListener Offer) {
        this.mOffer = Offer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setBanner(@Nullable MyPromotionsQuery.PromotionFeedBanner Banner) {
        this.mBanner = Banner;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer Index) {
        this.mPosition = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerArtwork0Src = null;
        OfferVm.BannerClickListener offer = mOffer;
        List<MyPromotionsQuery.Artwork> bannerArtwork = null;
        MyPromotionsQuery.PromotionFeedBanner banner = mBanner;
        java.lang.Integer position = mPosition;
        MyPromotionsQuery.Artwork bannerArtwork0 = null;

        // 0xa is the banner bit (0x2) plus the full bit (0x8). Each step of the chain tolerates a
        // missing value: a null banner, a null or empty artwork list, or a null first artwork all
        // leave the source null. For example, a banner with an empty artwork list passes a null
        // source to the loader.
        if ((dirtyFlags & 0xaL) != 0) {
                if (banner != null) {
                    // read banner.artwork()
                    bannerArtwork = banner.artwork();
                }
                if (bannerArtwork != null && !bannerArtwork.isEmpty()) {
                    // read banner.artwork()[0]
                    bannerArtwork0 = bannerArtwork.get(0);
                }
                if (bannerArtwork0 != null) {
                    // read banner.artwork()[0].src()
                    bannerArtwork0Src = bannerArtwork0.src();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full rebind: from the
            // constructor or a later invalidateAll.
            this.bannerLayout.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The source may be null here for the cases traced above.
            ImageLoader.loadImageOrFallback(this.bannerImage, bannerArtwork0Src, null, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceIndex, View view) {
        // offer
        OfferVm.BannerClickListener offer = mOffer;
        // position
        java.lang.Integer position = mPosition;
        // banner
        MyPromotionsQuery.PromotionFeedBanner banner = mBanner;
        boolean offerJavaLangObjectNull46 = false;
        // offer != null
        offerJavaLangObjectNull46 = (offer) != (null);
        // A click does nothing while no offer listener is set. banner and position are passed as
        // they are and may be null.
        if (offerJavaLangObjectNull46) {
            offer.onBannerClick(banner, position);
        }
    }

}
