package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class RowViewHolder extends BaseAdapter.BaseViewHolder {

    public View rootView;

    public CustomTextView titleView;

    public CustomTextView subtitleView;

    public View divider;

    public InfoPanel infoPanel;

    public CustomTextView valueText;

    public CustomTextView labelText;

    public CustomTextView countText;

    public CustomTextView statusText;

    CustomTextView footerText;

    public ImageView iconView;

    public CustomTextView amountText;

    public CustomTextView detailText;

    public Button actionButton;

    /**
     * Any id missing from the layout leaves its field null, so callers must check the fields they
     * use.
     */
    public RowViewHolder(ViewGroup parent, int layoutId) {
        super(parent.getContext(), layoutId, parent);
        rootView = itemView;
        titleView = (CustomTextView) itemView.findViewById(R.id.item_title);
        subtitleView = (CustomTextView) itemView.findViewById(R.id.item_subtitle);
        divider = itemView.findViewById(R.id.item_divider);
        infoPanel = (InfoPanel) itemView.findViewById(R.id.footer);
        valueText = (CustomTextView) itemView.findViewById(R.id.item_value);
        labelText = (CustomTextView) itemView.findViewById(R.id.item_label);
        countText = (CustomTextView) itemView.findViewById(R.id.item_count);
        statusText = (CustomTextView) itemView.findViewById(R.id.item_status);
        footerText = (CustomTextView) itemView.findViewById(R.id.item_footer);
        iconView = (ImageView) itemView.findViewById(R.id.item_icon);
        amountText = (CustomTextView) itemView.findViewById(R.id.item_amount);
        detailText = (CustomTextView) itemView.findViewById(R.id.item_detail);
        actionButton = (Button) itemView.findViewById(R.id.item_action);
    }
}
