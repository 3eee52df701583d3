/*
 * Generic list-row holder that looks up a fixed set of optional row views by id in whatever layout
 * it is given. findViewById returns null for ids the layout lacks, so each field may be null, and
 * callers must check the ones their layout does not define. A view with a matching id but another
 * type makes its cast throw. rootView is simply the item view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class RowViewHolder extends BaseAdapter.ViewHolder {

    public View rootView;

    public RelativeTimeTextView titleView;

    public RelativeTimeTextView subtitleView;

    public View divider;

    public InfoPanel infoPanel;

    public RelativeTimeTextView valueText;

    public RelativeTimeTextView labelText;

    public RelativeTimeTextView countText;

    public RelativeTimeTextView statusText;

    RelativeTimeTextView footerText;

    public ImageView iconView;

    public RelativeTimeTextView amountText;

    public RelativeTimeTextView detailText;

    public Button actionButton;

    /**
     * parent supplies the Context and is passed to BaseAdapter.ViewHolder together with layoutId;
     * itemView is read only after that super call returns.
     */
    public RowViewHolder(ViewGroup parent, int layoutId) {
        super(parent.getContext(), layoutId, parent);
        rootView = itemView;
        titleView = (RelativeTimeTextView) itemView.findViewById(R.id.item_title);
        subtitleView = (RelativeTimeTextView) itemView.findViewById(R.id.item_subtitle);
        divider = itemView.findViewById(R.id.item_divider);
        infoPanel = (InfoPanel) itemView.findViewById(R.id.footer);
        valueText = (RelativeTimeTextView) itemView.findViewById(R.id.item_value);
        labelText = (RelativeTimeTextView) itemView.findViewById(R.id.item_label);
        countText = (RelativeTimeTextView) itemView.findViewById(R.id.item_count);
        statusText = (RelativeTimeTextView) itemView.findViewById(R.id.item_status);
        footerText = (RelativeTimeTextView) itemView.findViewById(R.id.item_footer);
        iconView = (ImageView) itemView.findViewById(R.id.item_icon);
        amountText = (RelativeTimeTextView) itemView.findViewById(R.id.item_amount);
        detailText = (RelativeTimeTextView) itemView.findViewById(R.id.item_detail);
        actionButton = (Button) itemView.findViewById(R.id.item_action);
    }
}
