/*
 * Shows a header with a title line and either a countdown with a clock icon or a coloured status
 * text, inflating its layout into itself and binding the child views by id. setData fills the
 * title from the round's matches and then picks timer or status from the round's status text,
 * while setStatus does the same choice from a MatchStatus enum. The last title built by
 * updateTeams is kept in a static field shared by every instance. When the countdown ends through
 * showTimer's wrapper, the clock hides and the callBack set by setCallBack is notified.
 */
package com.app.dream11.UI;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.Date;

import app.databinding.ActionCallback;
import app.databinding.MatchProvider;
import app.databinding.CountdownTimerView;
import app.databinding.DateUtils2;
import app.databinding.MatchCentreMapper;
import app.databinding.RelativeTimeTextView;

public class TimerHeaderView extends RelativeLayout {

    /**
     * Notified only through the completion wrapper built in showTimer; null is allowed and checked
     * there.
     */
    ActionCallback callBack;

    public static String getCurrentTitle() {
        return currentTitle;
    }

    /**
     * Static, so it is shared by all instances and holds the plain text of the last title built by
     * updateTeams; setTitle does not update it.
     */
    public static String currentTitle;

    @BindView(R.id.teams)
    RelativeTimeTextView teams;
    @BindView(R.id.round_status)
    RelativeTimeTextView round_status;
    @BindView(R.id.clock)
    ImageView clock;
    @BindView(R.id.timer_status)
    CountdownTimerView timer_status;
    @BindView(R.id.header_timer_base_layout)
    RelativeLayout headerTimerBaseLayout;
    private Context context;

    public TimerHeaderView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public TimerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public TimerHeaderView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Binding must follow inflation, since the bound fields are looked up among the children just
     * inflated.
     */
    public void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(2131427526, this);
        ButterKnife.bind(this);
        // Setting a listener also makes the title clickable, though the handler does nothing.
        teams.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * updateTeams runs first and reads the match list without a null check; updateStatus does its
     * own null check.
     */
    public void setData(RoundInfo data) {
        updateTeams(data);
        updateStatus(data);
    }

    /**
     * Colours the inner base layout rather than this view itself.
     */
    @Override
    public void setBackgroundColor(int color) {
        headerTimerBaseLayout.setBackgroundColor(color);
    }

    /**
     * Changes only the text; currentTitle and the selected tab in MatchProvider keep their last
     * values.
     */
    public void setTitle(String title) {
        teams.setText(title);
    }

    public void setExpiryTimestamp(long timestamp) {
        timer_status.setExpiryTimestamp(timestamp);
    }

    public void setExpiryTimeInString(String dateTime) {
        // The pattern expects milliseconds and a literal 'Z' suffix.
        long timestamp = DateUtils2.parseToMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateTime);
        timer_status.setExpiryTimestamp(timestamp);
    }

    /**
     * Null data leaves every view unchanged.
     */
    private void updateStatus(RoundInfo data) {
        if (data != null) {
            // An empty status means the round has not started yet, so the countdown is shown
            if ("".equalsIgnoreCase(data.getMatchStatus())) {
                showTimer();
            } else {
                // Dropping the callback keeps a hidden countdown from hiding the clock or
                // notifying callBack later.
                timer_status.setCallback(null);
                timer_status.setVisibility(GONE);
                clock.setVisibility(GONE);
                round_status.setVisibility(VISIBLE);
                // If the status matches none of the three strings, the text colour stays as it was
                // before.
                if (data.getMatchStatus().equalsIgnoreCase(DreamApplication.getInstance().getString(2131755433))
                        || data.getMatchStatus().equalsIgnoreCase(DreamApplication.getInstance().getString(2131755980))) {
                    round_status.setTextColor(DreamApplication.getInstance().getResources().getColor(2131034462));

                } else if (data.getMatchStatus().equalsIgnoreCase(DreamApplication.getInstance().getString(2131755253))) {
                    round_status.setTextColor(DreamApplication.getInstance().getResources().getColor(2131034319));
                }
                round_status.setText(data.getMatchStatus());
            }
        }
    }

    /**
     * Shows the countdown but does not start it; only startTimer calls start().
     */
    private void showTimer() {
        timer_status.setVisibility(VISIBLE);
        round_status.setVisibility(GONE);
        // Wraps callBack so the clock icon hides before the outer callback runs.
        timer_status.setCallback(new ActionCallback() {
            @Override
            public void onComplete() {
                clock.setVisibility(GONE);
                if (callBack != null) {
                    callBack.onComplete();
                }
            }
        });
        clock.setVisibility(VISIBLE);
    }

    /**
     * A null status throws NullPointerException from the switch.
     */
    public void setStatus(MatchStatus status) {
        switch (status) {
            case UP_COMING:
            case NOT_STARTED:
                showTimer();
                break;
            default:
                timer_status.setCallback(null);
                timer_status.setVisibility(GONE);
                clock.setVisibility(GONE);
                round_status.setVisibility(VISIBLE);
                round_status.setText(MatchCentreMapper.getStatusLabel(status));
                round_status.setTextColor(getStatusColor(status));
                break;
        }
    }

    /**
     * IN_PROGRESS and WAITING_FOR_REVIEW share a colour, COMPLETED has its own, and every other
     * status gets a third.
     */
    private int getStatusColor(MatchStatus status) {
        switch (status) {
            case IN_PROGRESS:
            case WAITING_FOR_REVIEW:
                return DreamApplication.getInstance().getResources().getColor(2131034462);
            case COMPLETED:
                return DreamApplication.getInstance().getResources().getColor(2131034319);
            default:
                return DreamApplication.getInstance().getResources().getColor(2131034441);
        }
    }

    /**
     * The given callback replaces any wrapper set by showTimer, so the clock hides and callBack is
     * notified only if this callback does so.
     */
    public void startTimer(ActionCallback callback) {
        timer_status.setCallback(callback);
        timer_status.start();
    }

    private void updateTeams(RoundInfo info) {
        int count = info.getMatchInfo().size();
        // Only a single match enters this branch; a count of zero falls through to the count label.
        if (count == 1) {
            MatchesDetails scheduleItem = info.getMatchInfo().get(0);
            String team1 = scheduleItem.getTeamName1().trim();
            String team2 = scheduleItem.getTeamName2().trim();
            int appbarVsTitleSize = getResources().getDimensionPixelSize(2131099845);
            int appbarVsSize = getResources().getDimensionPixelSize(2131099846);
            SpannableString team1Span = new SpannableString(team1);
            // Each span covers its whole piece, so after concatenation the sizes apply piece by
            // piece.
            team1Span.setSpan(new AbsoluteSizeSpan(appbarVsTitleSize), 0, team1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString vsSpan = new SpannableString("  VS  ");
            vsSpan.setSpan(new AbsoluteSizeSpan(appbarVsSize), 0, "  VS  ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString team2Span = new SpannableString(team2);
            team2Span.setSpan(new AbsoluteSizeSpan(appbarVsTitleSize), 0, team2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            CharSequence title = TextUtils.concat(team1Span, vsSpan, team2Span);
            teams.setText(title);
            // The selected tab gets the plain text without size spans.
            MatchProvider.getInstance().setSelectedTab(title.toString());
        } else {
            // For three matches this shows "3  Matches  >", and the tour name is used as the
            // selected tab.
            teams.setText(count + "  Matches  >");
            MatchProvider.getInstance().setSelectedTab(info.getTourName());
        }
        // Read back from the view, so in both branches this is the plain string.
        currentTitle = teams.getText().toString();
    }

    public void setCallBack(ActionCallback callback) {
        this.callBack = callback;
    }

    /**
     * Holds a name, date and status that are set only by the constructor; there are no setters.
     */
    public static class MatchSchedule {
        private String name;
        private Date date;
        private MatchStatus status;

        public MatchSchedule(String name, Date date, MatchStatus status) {
            this.name = name;
            this.date = date;
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public Date getDate() {
            return date;
        }

        public MatchStatus getStatus() {
            return status;
        }
    }

    public void stopTimer() {
        // timer_status is null after the bindings are cleared, so stopTimer then does nothing.
        if (timer_status != null) {
            timer_status.stop();
        }
    }
}
