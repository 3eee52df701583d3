/*
 * Binds a list of saved cards into rows that all use one layout. When a row is tapped, it reports
 * the card and the on-screen position and size of its CVV field to the listener. It also passes
 * along an action that shakes that field.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.view.animation.CycleInterpolator;

import com.app.dream11.Model.SaveCardDetails;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class SavedCardsAdapter extends BaseAdapter {
    List<SaveCardDetails> cards;
    PaymentCallbacks.SaveCardActionCallback listener;
    String cardTag;
    Activity activity;


    public SavedCardsAdapter(Activity activity, List<SaveCardDetails> cards, String cardTag, PaymentCallbacks.SaveCardActionCallback listener) {
        this.activity = activity;
        this.cards = cards;
        this.cardTag = cardTag;
        this.listener = listener;
    }

    @Override
    public int getItemLayoutType(int position) {
        // Every position uses the same layout.
        return R.layout.saved_card_item;
    }

    /**
     * The card is stored in the row's tag, so the click handler reads the card that is bound at
     * click time instead of capturing the position.
     */
    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ((SavedCardViewHolder) holder).cardView.setCardDetails(cards.get(position));
        ((SavedCardViewHolder) holder).cardView.setExpandType(false);
        ((SavedCardViewHolder) holder).itemView.setTag(cards.get(position));
        ((SavedCardViewHolder) holder).itemView.setOnClickListener(view -> {
                View cvvEdit = view.findViewById(R.id.cvv_edit);
                // Hiding the CVV field is posted to run after the current message rather than
                // immediately.
                cvvEdit.postDelayed(() -> cvvEdit.setAlpha(0), 0);
                if(cvvEdit!=null) {
                    // getLocationInWindow fills x and then y, and only the vertical offset is
                    // used. The measured size is zero if the field has not been measured yet.
                    int[] location = new int[2];
                    cvvEdit.getLocationInWindow(location);
                    int y = location[1];
                    int w = cvvEdit.getMeasuredWidth();
                    int h = cvvEdit.getMeasuredHeight();
                    listener.onCardAction((SaveCardDetails) view.getTag(), y, w, h, () -> animateShake(cvvEdit));
                }
        });
    }

    public static void animateShake(View container) {
        // Makes the field visible again, undoing the hide done in the click handler.
        container.setAlpha(1);
        // With CycleInterpolator(1), the offset swings through one full sine cycle, toward the 5
        // offset and the same distance the other way. It ends where it started after 300 ms,
        // following a 10 ms delay.
        container.animate().translationY(5)
                .setInterpolator(new CycleInterpolator(1))
                .setDuration(300)
                .setStartDelay(10);
    }

    @Override
    public int getCount() {
        return cards.size();
    }
}
