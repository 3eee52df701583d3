/*
 * View holder for a league row that looks up a title text view, an icon, a divider and a spacer
 * once, from its inflated item view, when it is built.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import in.dortarix.godel.R;

public class LeagueItemHolder extends BaseAdapter.ViewHolder {

    RelativeTimeTextView title;
    ImageView icon;
    View divider;
    View spacer;

    public LeagueItemHolder(Context context, int layoutId, ViewGroup root) {
        super(context, layoutId, root);
        // The cast means the layout must use RelativeTimeTextView for the title id.
        title = (RelativeTimeTextView) getItemView().findViewById(R.id.title);
        icon = (ImageView) getItemView().findViewById(2131231293);
        divider = getItemView().findViewById(2131231931);
        spacer = getItemView().findViewById(2131231932);
    }
}
