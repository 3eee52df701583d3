/*
 * Shows payment options in a filterable list adapter that keeps two lists: the full
 * originalOptions and the visibleOptions that the rows are drawn from. Typing a query runs
 * PaymentOptionsFilter, which picks matching options from originalOptions, refills visibleOptions
 * on the UI thread and passes the new list to filterListener. Each row binds its option's name,
 * the shared click listener and the selected option.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.app.dream11.Model.PaymentOptions;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsAdapter2 extends BaseAdapter implements Filterable {
    private Context context;
    private List<PaymentOptions> originalOptions;
    /**
     * Row count and binding both read this list, so it is the one the filter rewrites in place.
     */
    private List<PaymentOptions> visibleOptions;
    PaymentCallbacks.PaymentOptionsActionCallback optionListener;
    private String selectedOption;
    PaymentManager selectionHandler;
    PaymentCallbacks.PaymentOptionsListCallback filterListener;
    private PaymentOptionsFilter filter;

    public PaymentOptionsAdapter2(Context context, List<PaymentOptions> options, List<PaymentOptions> originalOptions,
                                  PaymentCallbacks.PaymentOptionsActionCallback optionListener, String selectedOption, PaymentManager handler,
                                  PaymentCallbacks.PaymentOptionsListCallback filterListener) {
        super();
        this.context = context;
        this.originalOptions = originalOptions;
        this.optionListener = optionListener;
        this.visibleOptions = options;
        this.selectedOption = selectedOption;
        this.selectionHandler = handler;
        this.filterListener = filterListener;
        // One filter instance is made here and returned by every getFilter call.
        filter = new PaymentOptionsFilter(this);
    }


    @Override
    public int getItemLayoutType(int position) {
        return R.layout.payment_option_layout;
    }

    @Override
    public void onBindVH(ViewHolder baseItem, int position) {
        PaymentOptionViewHolder holder = (PaymentOptionViewHolder) baseItem;
        // The holder may be reused from another row, so the optional views are hidden again on
        // each bind.
        holder.subtitleText.setVisibility(View.GONE);
        holder.payTypeText.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.GONE);

        holder.bindClickListener(true, optionListener, selectedOption);
        PaymentOptions option = visibleOptions.get(position);
        holder.title.setText(option.getPayOption());
        // The tag holds the bound option so code with only the row view can get it.
        holder.itemView.setTag(option);
        holder.icon.setVisibility(View.GONE);
        holder.container.setBackgroundResource(R.drawable.bottom_gray);
    }

    public void setOptions(List<PaymentOptions> options) {
        // This only swaps the list reference; nothing here redraws the rows.
        this.visibleOptions = options;
    }

    @Override
    public int getCount() {
        return visibleOptions.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class PaymentOptionsFilter extends Filter {


        private PaymentOptionsAdapter2 adapter;

        private PaymentOptionsFilter(PaymentOptionsAdapter2 adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Runs on a worker thread and builds a separate list; the shared visible list is only
            // refilled in publishResults on the UI thread.
            final List<PaymentOptions> filtered = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // The empty check happens before trimming, so a query of only spaces trims to an empty
            // pattern, which every name starts with, so all options still match.
            if (charSequence.length() == 0) {
                filtered.addAll(originalOptions);
            } else {
                // Matching is a case-insensitive prefix test: "ne" keeps "Net Banking" but not
                // "Internet".
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                for (final PaymentOptions option : originalOptions) {
                    if (option.getPayOption().toLowerCase().startsWith(filterPattern)) {
                        filtered.add(option);
                    }
                }
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The list is cleared and refilled in place rather than replaced, so anything holding
            // this list sees the filtered contents.
            visibleOptions.clear();
            visibleOptions.addAll((List<PaymentOptions>) filterResults.values);
            filterListener.onOptionsLoaded(visibleOptions);
        }
    }
}
