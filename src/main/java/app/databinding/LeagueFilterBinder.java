/*
 * Binds one league filter item into the filter layout, choosing its margins from the filter's
 * index and wiring an info listener that shows the item's info text anchored on the selector view.
 * The adapter reports one row when the item has at least one option and none otherwise. setItem
 * passes the row count before and after the swap to updateData.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.app.dream11.Model.ViewModel.LeagueFilterViewItem;

public class LeagueFilterBinder extends BindingItemAdapter {
	private Context context=null;
	private LeagueFilterViewItem item;
	private ViewGroup parent;
	private View filterView ;
	public LeagueFilterBinder(Context context, LeagueFilterViewItem item, ViewGroup parent) {
		super(R.layout.component_league_filter_new);
		this.context = context;
		this.item = item;
		this.parent = parent;
	}

	public interface InfoListener {
		void onInfoClick(String infoText);
	}

	@Override
	protected void bindItem(ViewDataBinding binding) {
		// Any exception while binding is printed and ignored, which can leave the row partly
		// bound.
		try {
			// Kept for the info listener, which uses it as the anchor; it stays null until a bind
			// runs.
			filterView = binding.getRoot().findViewById(R.id.selector);
			applyLayoutParams((RelativeLayout) binding.getRoot().findViewById(R.id.root));
			binding.setVariable(113, item);
			binding.setVariable(112, infoListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void applyLayoutParams(RelativeLayout layout) {
		FrameLayout.LayoutParams params =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The first filter gets no top margin and each later filter a small one; all of them get
		// the large bottom margin.
		if (item.getFilterIndex() == 0) {
			params.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.margin_default_large));
		} else {
			params.setMargins(0, (int) context.getResources().getDimension(R.dimen.margin_default_small), 0, (int) context.getResources()
					.getDimension(R.dimen.margin_default_large));
		}
		layout.setLayoutParams(params);
	}

	@Override
	public int getCount() {
		// An item with three options gives 1; a null item, null options or an empty option list
		// gives 0.
		return item != null && item.getOptions() != null && item.getOptions().size() > 0 ? 1:0;
	}

	public void setItem(LeagueFilterViewItem filterItem) {
		int start = getCount();
		this.item = filterItem;
		// For example, switching from an item with no options to one with options sends 0 and 1.
		updateData(start, getCount());
	}

	private InfoListener infoListener=new InfoListener() {
		@Override
		public void onInfoClick(String infoText) {

			// The infoText argument is not used; the text comes from the current item with its
			// HTML reduced to plain text, and a null info text gives an empty string.
			String text = item.getInfoText() !=null? Html.fromHtml(item.getInfoText().trim()).toString() : "";
			InfoDialog2.showInfo(context, filterView, parent,
					text.trim());
		}
	};
}
