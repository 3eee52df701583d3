/*
 * Shows saved cards as deletable rows, each with the card details, a masked CVV slot and a delete
 * button that reports the card and its bound position to the listener. The card list reference is
 * replaced by removeCardAt or updateCards, each followed by the matching change notifications.
 */
package app.databinding;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.Payment.DeleteCardViewHolder;
import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class SaveCardAdapter extends BaseAdapter {

	Activity activity;
	List<SaveCardDetails> cards;
	String selectedIds;
	int horizontalMargin;
	PaymentCallbacks.SaveCardCallback listener;
	private int verticalMargin;

	public SaveCardAdapter(Activity activity,List<SaveCardDetails> cards,String selectedIds,PaymentCallbacks.SaveCardCallback listener){
		DeviceInfo deviceInfo = DreamApplication.getInstance().getDevice2();
		this.activity = activity;
		this.cards = cards;
		this.selectedIds = selectedIds;
		this.listener = listener;
		// Side margin is 18% of screen width with integer truncation: a 1080 px wide screen gives
		// 194 px.
		horizontalMargin = (deviceInfo.getScreenWidth() * 18) / 100;
		verticalMargin = (int) activity.getResources()
				.getDimension(R.dimen.common_8dp);
	}
	@Override
	public int getItemLayoutType(int position) {
		return R.layout.delete_card_item;
	}

	@Override
	public void onBindVH(BaseAdapter.ViewHolder vh, final int position) {

		((DeleteCardViewHolder)vh).cardView.setExpandType(true);
		((DeleteCardViewHolder)vh).cardView.setCardDetails(cards.get(position));
		// The CVV slot is filled with this dots string repeated three times rather than with any
		// value from the card.
		final String cvvDots = activity.getString(R.string.dots);
		((DeleteCardViewHolder)vh).cardView.setPadding((int) activity.getResources().getDimension(R.dimen.common_4dp),
				(int) activity.getResources().getDimension(R.dimen.common_12dp));
		((DeleteCardViewHolder)vh).cardView.setCvvValue(cvvDots+cvvDots+cvvDots);
		((DeleteCardViewHolder)vh).itemView.setTag(cards.get(position));
		((DeleteCardViewHolder)vh).delete.setTag(cards.get(position));
		((DeleteCardViewHolder)vh).delete.setOnClickListener((click) -> listener.onCardClicked((SaveCardDetails) click.getTag(),position));
		// Fresh layout params are built on every bind, so a recycled row always gets these margins
		// back.
		RelativeLayout.LayoutParams animationLayoutParams =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		animationLayoutParams.setMargins(horizontalMargin, verticalMargin,
				horizontalMargin, 0);
		((DeleteCardViewHolder)vh).cardView.setLayoutParams(animationLayoutParams);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return cards==null?0:cards.size();
	}

	/**
	 * The caller passes the list with the card already removed; that row is removed and the rows
	 * after it rebind, so their delete buttons carry their new positions.
	 */
	public void removeCardAt(List<SaveCardDetails> cards,int position){
		this.cards = cards;
		notifyItemRemoved(position);
		// With 5 cards left after removing position 2, this rebinds 3 rows, positions 2 to 4.
		notifyItemRangeChanged(position, getCount() - position);
	}

	public void updateCards(List<SaveCardDetails> cards){
		this.cards = cards;
		// Rebinds every row with no per-item change information.
		notifyDataSetChanged();
	}


}
