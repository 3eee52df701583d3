/*
 * Inflates the contest_card2 layout into itself through data binding. A static setter puts a
 * joined contest into that binding.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.app.dream11Pro.R;

/**
 * A contest card as one view: the contest row with the user's teams under it (contest_card2).
 */
public class ContestCardView extends FrameLayout {
    private final ContestCardBinding2 binding;

    public ContestCardView(Context context) {
        // Delegates so that both constructors inflate the same layout.
        this(context, null);
    }

    public ContestCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as this frame's child, so no separate addView
        // is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contest_card2, this, true);
    }

    public static void setFeedCardContest(ContestCardView view, JoinedContestItem contest) {
        view.binding.setContest(contest);
        // Running pending bindings now shows the new contest in this frame instead of after the
        // next scheduled rebind.
        view.binding.executePendingBindings();
    }
}
