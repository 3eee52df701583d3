/*
 * LinearLayout that inflates a LineupStatusBinding as its child and passes it a lineup status from
 * the GraphQL query. Two static helpers take the target view as their first argument. One forwards
 * a status to the view's private setter. The other parses a color string onto a text view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;

public class LineupStatusView extends LinearLayout {
    LineupStatusBinding binding;
    ShmeCreateTeamQuery.LineupStatus lineupStatus;

    public LineupStatusView(Context context) {
        super(context);
        initBinding();
    }

    public LineupStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initBinding();
    }

    public LineupStatusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initBinding();
    }

    private void initBinding() {
        // Inflated with attachToParent false and then added by hand, so every constructor ends
        // with the binding root as a child of this layout.
        this.binding = (LineupStatusBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427609, this, false);
        addView(this.binding.getRoot());
    }

    public static void setLineupStatus(LineupStatusView lineupStatusView, ShmeCreateTeamQuery.LineupStatus status) {
        lineupStatusView.setStatus(status);
    }

    public static void setLineupTextColor(RelativeTimeTextView textView, String str) {
        // A null string, or one that Color.parseColor rejects with IllegalArgumentException, falls
        // back to the same fixed color instead of failing.
        if (str != null) {
            try {
                textView.setTextColor(Color.parseColor(str));
            } catch (IllegalArgumentException e) {
                textView.setTextColor(-16777216);
            }
        } else {
            textView.setTextColor(-16777216);
        }
    }

    private void setStatus(ShmeCreateTeamQuery.LineupStatus status) {
        // Keeps the status in a field and hands it to the binding, which drives the inflated
        // views.
        this.lineupStatus = status;
        this.binding.setStatus(status);
    }
}
