/*
 * Single-row list item that shows an offer image and, on tap, opens a web viewer with the offer's
 * redirect URL and title. setOffer replaces the offer and rebinds row 0; while no offer is set,
 * the image is hidden.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.WebViewerActivity;
import com.app.dream11.Model.OfferData;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public final class OfferBannerAdapter extends BaseItem {
    private OfferData offer;
    private BaseActivity activity;

    public final BaseActivity getActivity() {
        return this.activity;
    }

    public final OfferData getOffer() {
        return this.offer;
    }

    public final void setOffer(OfferData offer) {
        this.offer = offer;
        // getCount is always 1, so position 0 is the only row and notifying it is enough to
        // rebind.
        notifyItemChanged(0);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int pos) {
        super.onBindVH(holder, pos);
        ImageViewHolder offerViewHolder = (ImageViewHolder) holder;
        // Without an offer the image is hidden; it is made visible again here when an offer
        // arrives later and the holder is rebound.
        if (this.offer != null) {
            offerViewHolder.getImageView().setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, offer != null ? offer.getImgUrl() : null, offerViewHolder.getImageView());
            offerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The listener reads the offer again at click time, so a later setOffer
                    // without a rebind still changes the URL and title that are opened.
                    Intent intent = new Intent((Context) OfferBannerAdapter.this.getActivity(), WebViewerActivity.class);
                    OfferData offer = OfferBannerAdapter.this.getOffer();
                    intent.putExtra("url", offer != null ? offer.getRedirectUrl() : null);
                    offer = OfferBannerAdapter.this.getOffer();
                    intent.putExtra("title", offer != null ? offer.getTitle() : null);
                    OfferBannerAdapter.this.getActivity().startActivity(intent);
                }
            });
        } else {
            offerViewHolder.getImageView().setVisibility(View.GONE);
        }
    }

    /**
     * The activity is used both to load the image and as the context that starts the web viewer.
     */
    public OfferBannerAdapter(BaseActivity activity, int viewId) {
        super(viewId);
        this.activity = activity;
    }
}
