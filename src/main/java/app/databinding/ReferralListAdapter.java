/*
 * Adapter that lays out a referral list as all active referrals, followed, when any completed ones
 * exist, by one separator row and then the completed referrals. getCount, getItemLayoutType and
 * onBindVH share this position arithmetic, and a null list counts as empty. Active rows show
 * earnings progress against the total referral amount, and completed rows show a name and an
 * image.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.ActiveReferralUserState;
import com.app.dream11.Model.CompletedReferralUserState;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class ReferralListAdapter extends BaseAdapter {

    private List<ActiveReferralUserState> activeReferrals;
    private List<CompletedReferralUserState> completedReferrals;
    /**
     * Used for image loading and, when a bonus badge is clicked, cast to BaseActivity to show the
     * dialog.
     */
    Context context;

    public ReferralListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemLayoutType(int position) {
        // Example with 3 active and 2 completed: positions 0 to 2 are active, 3 is the separator,
        // and 4 and 5 are completed.
        if (activeReferrals != null && position < activeReferrals.size()) {
            return R.layout.referal_active_layout;
        }
        // One extra row separates the active referrals from the completed ones
        if (activeReferrals != null && activeReferrals.size() == position && completedReferrals != null && completedReferrals.size() > 0) {
            return R.layout.generic_empty_view;
        }
        // A null activeReferrals list counts as zero active rows here.
        if (completedReferrals != null && (position - (activeReferrals != null ? activeReferrals.size() : 0) - 1) < completedReferrals.size()) {
            return R.layout.referal_completed_layout;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        if (holder instanceof ProgressItemViewHolder) {
            bindActiveReferral((ProgressItemViewHolder) holder, position);
        } else if (holder instanceof PromotionViewHolder) {
            // Shifts past the active rows and the separator; with 3 active, position 4 binds
            // completed index 0.
            bindCompletedReferral((PromotionViewHolder) holder, position - (activeReferrals != null ? activeReferrals.size() : 0) - 1);
        }
    }

    @Override
    public int getCount() {
        // Example: 3 active and 2 completed give 3 + (2 + 1) = 6 rows; with 0 completed, no
        // separator is counted, so there are 3 rows.
        int active = activeReferrals != null ? activeReferrals.size() : 0;
        int completed = completedReferrals != null ? completedReferrals.size() : 0;
        if (completed > 0) completed += 1;

        return active + completed;
    }

    private void bindActiveReferral(ProgressItemViewHolder holder, int position) {
        ActiveReferralUserState activeReferral = activeReferrals.get(position);

        // Both amounts are parsed as decimal strings and truncated to int; a null or non-numeric
        // value throws from parseDouble.
        // The maximum is set before the progress, so the progress is clamped against this maximum.
        holder.progressBar.setMax((int) Double.parseDouble(activeReferral.getTotalRefferalAmount()));
        holder.progressBar.setProgress((int) Double.parseDouble(activeReferral.getEarningFromUser()));
        holder.titleText.setText(activeReferral.getDisplayName());
        // The rupee symbol is prefixed to the earning, which is parsed again and formatted by
        // AppUtils.formatIndianDouble.
        holder.countText.setText(DreamApplication.getInstance().getString(R.string.rupee_symbol) + AppUtils.formatIndianDouble(Double.parseDouble(activeReferral.getEarningFromUser())));
        holder.subtitleText.setText(DreamApplication.getInstance().getString(R.string.rupee_symbol) + AppUtils.formatIndianDouble(Double.parseDouble(activeReferral.getTotalRefferalAmount())));
        ImageLoader.loadImageWithResPlaceholder(context, activeReferral.getImageUrl(), holder.iconImage, R.drawable.personimage);

        // A flag of 0 hides the badge container; any other value shows it and makes the badge open
        // the dialog, which needs context to be a BaseActivity or the cast throws on click.
        if (activeReferral.getIsBlockedCashBonus() == 0) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.badgeText.setOnClickListener(view -> AppUtils.showFpvDialog((BaseActivity) context));
        }
    }

    private void bindCompletedReferral(PromotionViewHolder holder, int position) {
        // Negative or too-large indexes are ignored, leaving the holder's previous contents in
        // place.
        if (position < completedReferrals.size() && position >= 0) {
            CompletedReferralUserState completedReferral = completedReferrals.get(position);
            holder.title.setText(completedReferral.getDisplayName());

            ImageLoader.loadImageWithResPlaceholder(context, completedReferral.getImageUrl(), holder.icon, R.drawable.personimage);
        }
    }

    /**
     * Only stores the list; nothing here tells the adapter to redraw.
     */
    public void setActiveReferrals(List<ActiveReferralUserState> activeReferrals) {
        this.activeReferrals = activeReferrals;
    }

    public void setCompletedReferrals(List<CompletedReferralUserState> completedReferrals) {
        this.completedReferrals = completedReferrals;
    }
}
