/*
 * Shows a list of card view models as pages in a ViewPager. Each page inflates a data-bound layout
 * and binds four things to it: the card, the card's handler, the adapter's start value and the
 * page position. The page's root view is also the key object for that page, so isViewFromObject
 * compares by identity and destroyItem removes that same view. setCards swaps the list and
 * notifies the pager.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.NewMyContests.Model.CardVm;
import com.app.dream11.R;

import java.util.List;


/**
 * The type Contest card pager adapter.
 */
public class ContestCardPagerAdapter extends PagerAdapter {

    /**
     * The Cards.
     */
    List<CardVm> cards;
    private final AppConstants.LEAGUE_START_VALUE startValue;

    public ContestCardPagerAdapter(AppConstants.LEAGUE_START_VALUE startValue) {
        this.startValue = startValue;
    }

    @Override
    public int getCount() {
        // Before setCards runs, the list is null, so the pager sees zero pages and creates none.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_league_prefetch, container, false);
        // generated binding variable ids
        binding.setVariable(21, cards.get(position));
        binding.setVariable(85, cards.get(position).getHandler());
        binding.setVariable(281, startValue);
        binding.setVariable(204, position);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == (View) o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Sets cards.
     *
     * @param cards the cards
     */
    public void setCards(List<CardVm> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and rebuild every page after setCards,
        // so no page keeps a binding to a card from the old list.
        return POSITION_NONE;
    }
}
