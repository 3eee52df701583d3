/*
 * ViewPager adapter that builds one page per offer in the view model's response, inflating the
 * offer item layout and binding the offer, the model's handler and the page position. Each page's
 * root view is added to the container and also serves as its page key, which isViewFromObject and
 * destroyItem rely on.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.MatchCentre.Offer.OfferVm;

public class OfferPagerAdapter extends PagerAdapter {


    OfferVm offerVm;


    public OfferPagerAdapter(OfferVm offerVm) {
        this.offerVm = offerVm;
    }

    @Override
    public int getCount() {
        // A null model gives no pages; a non-null model needs a non-null response.
        return offerVm == null ? 0 : offerVm.getResponse().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.component_offer_item_dialog, container, false);
        binding.setVariable(148, offerVm.getResponse().get(position));
        binding.setVariable(85, offerVm.getHandler());
        binding.setVariable(204, position);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so setOfferVm redraws all offers.
        return POSITION_NONE;
    }

    public void setOfferVm(OfferVm offerVm) {
        this.offerVm = offerVm;
        notifyDataSetChanged();
    }
}
