/*
 * Inflates team_title into a vertical layout. A static binding setter turns a feed post into the
 * binding's view model and a two-line title.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.dream11Pro.R;

/**
 * Header row of a feed post: the poster's avatar and name (team title layout) and what was posted
 * in which round, e.g. " shared a Team" and "cricket | A vs B".
 */
public class FeedHeaderView extends LinearLayout {
    private final TeamTitleBinding binding;

    public FeedHeaderView(Context context) {
        this(context, null);
    }

    public FeedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.team_title, this, true);
    }

    /** Only a feed post fills the header; any other model leaves it empty. */
    public static void setFeedHeaderVM(FeedHeaderView view, Object model) {
        // Any model that is not a FeedItem becomes null, and the binding receives null for both
        // values.
        FeedItem item = model instanceof FeedItem ? (FeedItem) model : null;
        view.binding.setViewModel(item);
        // Action and round go on separate lines, e.g. " shared a Team\ncricket | A vs B".
        view.binding.setTitleText(item == null ? null : new SpannableString(item.getAction() + "\n" + item.getRound()));
        // Bindings run at once, so a reused header shows its new post in the same frame.
        view.binding.executePendingBindings();
    }
}
