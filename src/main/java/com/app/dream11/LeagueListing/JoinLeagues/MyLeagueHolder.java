/*
 * Fills one row of a joined-league list from a LeagueInfo and reacts to taps on it. setLeagueInfo
 * is the entry point: it stores the league and list type on the holder, picks the practice or
 * winnings section by league category, chooses one of three winner panels, then sets fee, team
 * count, points, rank and rank arrow, and attaches the click handler. The private show methods
 * each make one winner panel or one fee section visible and hide the rest. They read the stored
 * leagueInfo and listType rather than taking arguments.
 */
package com.app.dream11.LeagueListing.JoinLeagues;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.text.NumberFormat;

import app.databinding.AppUtils;
import app.databinding.LeagueListingViewModel;
import app.databinding.RelativeTimeTextView;

public class MyLeagueHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.txt_winnings)
    RelativeTimeTextView textWinnings;
    @BindView(R.id.txt_no_of_winners)
    RelativeTimeTextView textSplit;
    @BindView(R.id.txt_type)
    RelativeTimeTextView textFee;
    @BindView(R.id.ll_practice_section)
    ViewGroup sectionPracticeLeague;
    @BindView(R.id.cont_prize)
    ViewGroup sectionWinnings;
    @BindView(R.id.rel_no_of_winners)
    ViewGroup sectionSplit;
    @BindView(R.id.joinWith)
    RelativeTimeTextView joinWith;
    @BindView(R.id.points)
    RelativeTimeTextView points;
    @BindView(R.id.rank)
    RelativeTimeTextView rank;
    @BindView(R.id.rank_img)
    ImageView rank_img;
    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.freeWinnerRel)
    RelativeLayout freeWinnerRel;
    @BindView(R.id.paidwinnerRel)
    LinearLayout paidwinnerRel;
    @BindView(R.id.winnerAmt)
    RelativeTimeTextView Winneramt;
    @BindView(R.id.leaderbr_rel)
    RelativeLayout leaderBoard;
    @BindView(R.id.cashback_rel)
    RelativeLayout cbRel;
    @BindView(R.id.cashback_txt)
    RelativeTimeTextView cbTxt;
    @BindView(R.id.cashback_icon)
    ImageView cbIcon;
    /**
     * Receives row taps; it has to be set through setListener before the row is tapped, because
     * the click handler calls it without a check.
     */
    OnLeagueClickListener listener;
    static Activity hostActivity;
    String listType;

    public void setListener(OnLeagueClickListener listener) {
        this.listener = listener;
    }

    /**
     * Created once per holder and told about each tap, with the league, its position and true,
     * before the listener is.
     */
    private final LeagueListingViewModel clickTracker;

    private LeagueInfo leagueInfo;

    public MyLeagueHolder(ViewGroup parent) {
        super(parent.getContext(), R.layout.list_item_my_leagues, parent);
        ButterKnife.bind(this, itemView);
        clickTracker = new LeagueListingViewModel();
    }

    /**
     * Binds the league to this row.
     *
     * @param info     the league to show.
     * @param activity the host activity.
     * @param position the adapter position.
     * @param listType the list the league is shown in.
     */

    public void setLeagueInfo(final LeagueInfo info, Activity activity, final int position, String listType) {
        hostActivity = activity;
        // Tags the row view with the bound league so code holding only the view can get it back.
        getItemView().setTag(info);
        // Both fields must be set before the category branches below, because updateWinnerView and
        // showWinningsSection read listType and leagueInfo from the holder, not from arguments.
        this.listType = listType;
        this.leagueInfo = info;
        // The category is matched case-insensitively against the enum names; a category that is
        // neither FREE nor PAID runs neither branch, so the sections and winner panels keep
        // whatever visibility an earlier bind of this recycled row left.
        if (info.getLeagueCategory().equalsIgnoreCase(LeagueInfo.LeagueCategory.FREE.toString())) {
            Log.d("setLeagueInfo", "setLeagueInfo: " + info.isUserJoined());
            showPracticeSection();
            updateWinnerView(true);
        } else if (info.getLeagueCategory().equalsIgnoreCase(LeagueInfo.LeagueCategory.PAID.toString())) {
            showWinningsSection();
            updateWinnerView(false);
        }
        setEntryFee(info.getEntryFee().doubleValue());
        // More than one joined team shows the count, so 3 gives "3 Teams"; otherwise the single
        // team id is shown, so team 7 gives "Team  7".
        if (info.getJoinedCnt() > 1) {
            joinWith.setText(info.getJoinedCnt() + " Teams");
        } else {
            joinWith.setText("Team  " + info.getTeamId());
        }
        rank.setTextColor(activity.getResources().getColor(R.color.Common_white));
        textFee.setTextColor(activity.getResources().getColor(R.color.Common_white));
        // Points use the default locale's number grouping, so 12345.5 may read "12,345.5".
        points.setText("" + NumberFormat.getInstance().format(info.getCurrentPoints()));
        rank.setText("#" + info.getRank());
        // The rank arrow shows only when the list type matches neither the joined-leagues label
        // nor the pool-leagues label, compared case-insensitively.
        if (!DreamApplication.getInstance().getString(R.string.app_filter_joined_leagues_label).equalsIgnoreCase(listType) && !
                DreamApplication.getInstance().getString(R.string.app_filter_pool_leagues_label).equalsIgnoreCase(listType)) {
            rank_img.setVisibility(View.VISIBLE);
            rank_img.setBackgroundResource(getRankArrowRes(info));
        } else {
            rank_img.setVisibility(View.GONE);
        }
        // The lambda captures this bind's info and position, so a row that is bound again gets a
        // new handler with its own values.
        mainView.setOnClickListener(v -> {
            clickTracker.updateLeague(info, position, true);
            listener.onLeagueClick(info, position);

        });

        // The last argument is true only for a money-back amount above zero.
        AppUtils.bindMoneyBack(cbRel, cbTxt, cbIcon, info, activity, listType, info.getMoneyBackAmt() > 0);
    }

    /**
     * In the joined list a practice league shows the free-winner panel only at rank 1, and a paid
     * league shows the paid-winner panel only when a nonzero amount was won; every other case,
     * including any other list type, shows the leaderboard.
     */
    private void updateWinnerView(boolean isPractice) {
        if (DreamApplication.getInstance().getString(R.string.app_filter_joined_leagues_label).equalsIgnoreCase(listType)) {
            if (isPractice) {
                if (leagueInfo.getRank() == 1) {
                    showFreeWinner();
                } else {
                    showLeaderBoard();
                }
            } else {
                if (leagueInfo.getAmountWonINR() == 0) {
                    showLeaderBoard();
                } else {
                    showPaidWinner();
                }
            }
        } else {
            showLeaderBoard();
        }
    }

    private void showPaidWinner() {
        Winneramt.setText(DreamApplication.getInstance().getString(R.string.Rs) + AppUtils.formatIndianDouble(leagueInfo.getAmountWonINR()));
        paidwinnerRel.setVisibility(View.VISIBLE);
        freeWinnerRel.setVisibility(View.GONE);
        leaderBoard.setVisibility(View.GONE);
    }

    private void showFreeWinner() {
        freeWinnerRel.setVisibility(View.VISIBLE);
        paidwinnerRel.setVisibility(View.GONE);
        leaderBoard.setVisibility(View.GONE);
    }

    private void showLeaderBoard() {
        freeWinnerRel.setVisibility(View.GONE);
        paidwinnerRel.setVisibility(View.GONE);
        leaderBoard.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the rank flag to an arrow: 0 gives the up icon, 2 the down icon, and 1 or any other
     * value the neutral arrow, which is also the starting default.
     */
    private int getRankArrowRes(LeagueInfo info) {
        int rank = R.drawable.neutral_arrow;
        if (info.getRankFlag() == 1) {
            rank = R.drawable.neutral_arrow;
        } else if (info.getRankFlag() == 2) {
            rank = R.drawable.down_small_icn_copy;
        } else if (info.getRankFlag() == 0) {
            rank = R.drawable.up_small_icn;
        }
        return rank;
    }

    private void showWinningsSection() {
        sectionWinnings.setVisibility(View.VISIBLE);
        sectionSplit.setVisibility(View.VISIBLE);
        sectionPracticeLeague.setVisibility(View.GONE);
        // The prize amount is cast to int, dropping any fraction, so 1500.75 shows as 1500.
        setWinningsText((int) leagueInfo.getPrizeAmount());
        setNoOfWinners(leagueInfo.getNoOfWinners());
    }

    private void showPracticeSection() {
        sectionPracticeLeague.setVisibility(View.VISIBLE);
        sectionWinnings.setVisibility(View.GONE);
        sectionSplit.setVisibility(View.GONE);
    }

    /**
     * Sets the winnings amount.
     *
     * @param winnings the amount.
     */
    public void setWinningsText(int winnings) {
        textWinnings.setText(DreamApplication.getInstance().getString(R.string.Rs) + AppUtils.formatIndianInt(winnings));
    }

    /**
     * @param noOfWinners Sets the no of winners for the league.
     */
    public void setNoOfWinners(int noOfWinners) {
        // Exactly one winner uses the singular label; every other count, including 0, uses the
        // plural, so 5 gives "5 " followed by the plural label.
        if (noOfWinners == 1) {
            textSplit.setText(String.valueOf(noOfWinners) + " " + DreamApplication.getInstance().getString(R.string.league_label_winner));
        } else {
            textSplit.setText(String.valueOf(noOfWinners) + " " + DreamApplication.getInstance().getString(R.string.league_label_winners));
        }
    }

    /**
     * Set entry fee
     *
     * @param fee the entry fee.
     */
    public void setEntryFee(double fee) {
        // setLeagueInfo passes the fee already converted to double; it gets the same Rs prefix and
        // Indian formatting as the prize amounts.
        textFee.setText(DreamApplication.getInstance().getString(R.string.Rs) + AppUtils.formatIndianDouble(fee));
    }

    /**
     * Called with the bound league and the adapter position captured when the row was bound.
     */
    public interface OnLeagueClickListener {
        void onLeagueClick(LeagueInfo info, int position);
    }
}
