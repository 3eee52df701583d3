/*
 * Shows match-centre rounds in a list, one row per round, with one section view per match inside
 * each row. setData swaps the round list and, for the fixture tab, starts a one-second timer whose
 * ticks are posted to a handler and rewrite the time text of every bound fixture row. Fixture
 * holders are collected while binding and dropped when detached. Binding and the tick both lock on
 * that holder list. Live and result rows show a coloured round status instead of a ticking time.
 */
package app.databinding;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.MatchCentre.MatchCenterViewHolder;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.Matches;
import com.app.dream11.NewHome.MatchCentreType;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MatchCentreAdapter extends BaseAdapter {
    /**
     * Padding in pixels from the match_centre_padding dimension, applied to all four sides of a
     * row, or to all but the bottom when the joined-contests line shows.
     */
    int padding;
    private Context context;
    private List<MatchCentreBean> matchCentreBeans;
    private LayoutInflater inflater;
    private MatchCentreContract.MatchCentreCallback selectionListener;
    private Handler handler;
    /**
     * Runs on the handler's thread for each tick and updates time text only while the listener
     * reports itself enabled.
     */
    private Runnable refreshTask;
    private Timer refreshTimer;
    /**
     * Fixture rows currently bound, which each tick refreshes; onBindVH adds to it and
     * detachHolder removes from it.
     */
    private List<MatchCenterViewHolder> fixtureHolders;
    private MatchCentreType centreType;
    /**
     * When true, rows show a joined-contests line and lose their bottom padding.
     */
    private boolean showJoinedContests = false;

    public MatchCentreAdapter(Context context) {
        this.refreshTask = new Runnable() {
            public void run() {
                // Holding the list's lock while iterating keeps onBindVH from adding a holder in
                // the middle of the loop.
                synchronized (MatchCentreAdapter.this.fixtureHolders) {
                    if (MatchCentreAdapter.this.selectionListener.isEnabled()) {
                        for (MatchCenterViewHolder holder : MatchCentreAdapter.this.fixtureHolders) {
                            MatchCentreAdapter.this.refreshRoundTime(holder);
                        }
                    }
                }
            }
        };
        this.context = context;
        this.matchCentreBeans = new ArrayList();
        if (this.context != null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        // A Handler made with no arguments is tied to the looper of the thread running the
        // constructor, so posted ticks run on that thread.
        this.handler = new Handler();
        this.fixtureHolders = new ArrayList();
        this.padding = (int) this.context.getResources().getDimension(R.dimen.match_centre_padding);
    }

    public void setData(List<MatchCentreBean> cashLeagueTypes, MatchCentreContract.MatchCentreCallback listener, MatchCentreType centreType) {
        // The count is read before the list is replaced so updateData gets both the old and the
        // new size.
        int oldensize = getItemCount();
        this.matchCentreBeans = cashLeagueTypes;
        // Only fixtures have a countdown to tick; startRefreshIfNeeded skips an empty list or an
        // already running timer.
        if (centreType == MatchCentreType.Fixture) {
            startRefreshIfNeeded();
        }
        this.selectionListener = listener;
        this.centreType = centreType;
        updateData(oldensize, getItemCount());

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Detach goes through detachHolder so the base detach runs and the holder stops being
        // refreshed.
        detachHolder((ViewHolder) holder);
    }

    public void startRefresh() {
        // Stopping first keeps at most one timer alive, and a new handler is needed because
        // stopRefresh nulls the field.
        stopRefresh();
        this.handler = new Handler();
        this.refreshTimer = new Timer();
        // The timer thread never touches views: each tick, first at once and then every 1000 ms,
        // only posts refreshTask to the handler.
        this.refreshTimer.schedule(new TimerTask() {
            public void run() {
                // Reading the field once into a local avoids posting to a handler that stopRefresh
                // nulls between the check and the call.
                Handler currentHandler = MatchCentreAdapter.this.handler;
                if (currentHandler != null) {
                    currentHandler.post(MatchCentreAdapter.this.refreshTask);
                }
            }
        }, 0, 1000);
    }

    /**
     * Cancelling stops future ticks; a tick that is already running skips its post once the
     * handler is nulled, so stop before leaving the screen.
     */
    public void stopRefresh() {
        if (this.refreshTimer != null) {
            this.refreshTimer.purge();
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
        if (this.handler != null) {
            this.handler = null;
        }
    }

    public void startRefreshIfNeeded() {
        // Example: a fixture list of three rounds with no timer starts one; calling again while it
        // runs, or with an empty list, does nothing.
        if (AppUtils.isNotEmptyCollection(matchCentreBeans) && refreshTimer == null) {
            startRefresh();
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * After this the tick no longer rewrites the holder's time text.
     */
    public void detachHolder(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.fixtureHolders.remove(holder);
    }

    @Override
    public int getItemLayoutType(int i) {
        return R.layout.adapter_cash_league_type;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // carryCount indexes the holder's existing section views so they are reused before any new
        // one is inflated.
        MatchCenterViewHolder catHolder = (MatchCenterViewHolder) holder;
        int carryCount = 0;

        catHolder.setListener(selectionListener);
        MatchCentreBean matchCentreBean = matchCentreBeans.get(position);
        catHolder.tourName.setText(matchCentreBean.getTourName());
        // The start millis are first formatted with the pattern shown, then reparsed into a short
        // date when the display status is "0" and into a countdown otherwise.
        String time = DateUtils2.formatMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", matchCentreBean.getRoundStartTime());
        if ("0".equalsIgnoreCase(matchCentreBean.getDisplayStatus())) {
            time = DateTimeUtils.formatShortDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", time);
        } else {
            time = DateTimeUtils.formatCountdown("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", time);
        }

        catHolder.titleText.setText(time);
        // Storing start millis and display status on the view lets refreshRoundTime redo this
        // formatting on each tick without the bean.
        catHolder.titleText.setTag(matchCentreBean.getRoundStartTime() + "," + matchCentreBean.getDisplayStatus());

        // Fixture rows keep the time text and join the tick list once; live and result rows
        // overwrite it with the round status in their own colour.
        if (centreType == MatchCentreType.Fixture) {
            synchronized (this.fixtureHolders) {
                if (!this.fixtureHolders.contains(catHolder)) {
                    this.fixtureHolders.add(catHolder);
                }
            }
        } else if (centreType == MatchCentreType.Live) {
            setStatusText(catHolder, DreamApplication.getInstance().getResources().getColor(R.color.cl_live), matchCentreBean.getRoundStatus());
        } else if (centreType == MatchCentreType.Results) {
            setStatusText(catHolder, DreamApplication.getInstance().getResources().getColor(R.color.cl_result), matchCentreBean.getRoundStatus());
        }
        List<Matches> matches = matchCentreBean.getMatches();
        for (Matches m : matches) {
            View sectionView;
            // Example: a holder with two section views bound to a round with three matches reuses
            // views 0 and 1 and inflates a third.
            if (carryCount >= catHolder.getSectionCount()) {
                sectionView = this.inflater.inflate(R.layout.section_matcentre, null);
                catHolder.addSectionView(sectionView);
            } else {
                sectionView = catHolder.getSectionView(carryCount);
            }


            RelativeLayout nameRel = (RelativeLayout) sectionView.findViewById(R.id.names_rel);
            RelativeLayout flagRel = (RelativeLayout) sectionView.findViewById(R.id.flag_rel);

            // A failure while binding one match is logged inside bindMatch and does not stop the
            // remaining matches.
            bindMatch(matchCentreBean, catHolder, m, sectionView, nameRel, flagRel, position);


            ++carryCount;
        }
        if (matchCentreBean.getIsTelevised() > 0) {
            catHolder.televised.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(catHolder.televised.getContext(), (matchCentreBean.getTelevisedImage()), catHolder.televised);
        } else {
            catHolder.televised.setVisibility(View.GONE);
        }

        // Trims views left over from a larger round: a holder with four sections bound to two
        // matches removes the last two.
        int diff = catHolder.getSectionCount() - matches.size();
        while (diff > 0) {
            catHolder.removeSectionView(catHolder.getSectionCount() - 1);
            --diff;
        }
        catHolder.itemView.setTag(matchCentreBean);

        if (!showJoinedContests) {
            catHolder.joinedRel.setVisibility(View.GONE);
            catHolder.view_container.setPadding(padding, padding, padding, padding);
        } else {
            catHolder.joinedRel.setVisibility(View.VISIBLE);

            // Plural only above one: a count of 1 gives "1 Contest Joined", 3 gives "3 Contests
            // Joined", and 0 gives "0 Contest Joined".
            String text = matchCentreBean.getJoinedLeaguesCount() > 1 ? " Contests Joined" : " Contest Joined";
            String contests = "" + matchCentreBean.getJoinedLeaguesCount() + text;
            catHolder.joinedContest.setText(contests);
            catHolder.view_container.setPadding(padding, padding, padding, 0);
        }
    }

    private void setStatusText(MatchCenterViewHolder catHolder, int color, String roundStatus) {
        catHolder.titleText.setTextColor(color);
        catHolder.titleText.setText(roundStatus);
        // The icon is hidden for live and result rows; fixture binding does not change it here.
        catHolder.icon.setVisibility(View.GONE);
    }

    private void bindMatch(MatchCentreBean bean, MatchCenterViewHolder holder, Matches m, View parentView, RelativeLayout nameRel, RelativeLayout flagRel, int position) {
        // Both layouts read squads 0 and 1, so a match with fewer than two squads throws; the
        // catch logs it and leaves that section partly bound.
        try {
            if (bean.isAreFlagsEnlarged()) {
                bindFlagMatch(holder, m, parentView, nameRel, flagRel, position);
            } else {
                bindNameMatch(holder, m, parentView, nameRel, flagRel, position);
            }
        } catch (Exception e) {
            CrashlyticsWrapper.getInstance().logException(e);
        }
    }


    /**
     * Name layout: short team names with small flags, the match sections placed below the title,
     * and the details 10 px below the sections.
     */
    private void bindNameMatch(MatchCenterViewHolder holder, Matches m, View parentView, RelativeLayout nameRel, RelativeLayout flagRel, int position) {
        nameRel.setVisibility(View.VISIBLE);
        flagRel.setVisibility(View.GONE);

        RelativeLayout.LayoutParams sectionParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sectionParams.setMargins(0, 10, 0, 0);
        sectionParams.addRule(RelativeLayout.BELOW, R.id.title_layout);
        holder.sectionMatches.setLayoutParams(sectionParams);

        RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        detailParams.setMargins(0, 10, 0, 0);
        detailParams.addRule(RelativeLayout.BELOW, R.id.sections_matches);
        holder.details.setLayoutParams(detailParams);
        holder.details.setGravity(Gravity.CENTER);


        RelativeTimeTextView team1name = (RelativeTimeTextView) parentView.findViewById(R.id.sqday_1_mcbean);
        RelativeTimeTextView team2name = (RelativeTimeTextView) parentView.findViewById(R.id.sqday_2_mcbean);

        ImageView flag1 = (ImageView) parentView.findViewById(R.id.icon_1_mcbean);
        ImageView flag2 = (ImageView) parentView.findViewById(R.id.icon_2_mcbean);

        team1name.setText(m.getSquads().get(0).getSquadShortName());
        team2name.setText(m.getSquads().get(1).getSquadShortName());


        ImageLoader.loadImageWithResPlaceholder(context, m.getSquads().get(0).getSquadFlagUrl(), flag1, R.drawable.default_flag);
        ImageLoader.loadImageWithResPlaceholder(context, m.getSquads().get(1).getSquadFlagUrl(), flag2, R.drawable.default_flag);
    }

    private void bindFlagMatch(MatchCenterViewHolder holder, Matches m, View parentView, RelativeLayout nameRel, RelativeLayout flagRel, int position) {
        // Flag layout: large flags only, sections get 15 px side margins and no below-title rule,
        // and the -20 px top margin pulls the details up toward the sections.
        ImageView flag1 = (ImageView) parentView.findViewById(R.id.icon_3_mcbean);
        ImageView flag2 = (ImageView) parentView.findViewById(R.id.icon_4_mcbean);

        RelativeLayout.LayoutParams sectionParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sectionParams.setMargins(15, 8, 15, 0);
        holder.sectionMatches.setLayoutParams(sectionParams);

        RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        detailParams.setMargins(0, -20, 0, 0);
        detailParams.addRule(RelativeLayout.BELOW, R.id.sections_matches);
        holder.details.setLayoutParams(detailParams);
        holder.details.setGravity(Gravity.CENTER);
        nameRel.setVisibility(View.GONE);
        flagRel.setVisibility(View.VISIBLE);

        // Null flag URLs are passed on as empty strings.
        String f1 = AppUtils.emptyIfNull(m.getSquads().get(0).getSquadFlagUrl());
        String f2 = AppUtils.emptyIfNull(m.getSquads().get(1).getSquadFlagUrl());

        ImageLoader.loadImageWithResPlaceholder(context, f1, flag1, R.drawable.default_flag);
        ImageLoader.loadImageWithResPlaceholder(context, f2, flag2, R.drawable.default_flag);
    }

    @Override
    public int getCount() {
        // matchCentreBeans starts as an empty list, so the count is 0 before setData.
        return matchCentreBeans.size();
    }

    // The tag holds "<roundStartTime>,<displayStatus>" as set in onBindVH
    private void refreshRoundTime(MatchCenterViewHolder holder) {
        // Example: a tag "5000,1" splits into millis 5000 and status "1", so the text is rebuilt
        // as a countdown.
        final String[] time = ((String) holder.titleText.getTag()).split(",");
        String timeString = DateUtils2.formatMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Long.parseLong(time[0]));
        if (time[1].equalsIgnoreCase("0")) {
            holder.titleText.setText(DateTimeUtils.formatShortDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeString));
        } else {
            holder.titleText.setText(DateTimeUtils.formatCountdown("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeString));
        }
    }

}
