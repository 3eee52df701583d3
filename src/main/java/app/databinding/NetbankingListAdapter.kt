package app.databinding

import android.databinding.ViewDataBinding
import android.widget.Filter
import android.widget.Filterable
import app.databinding.NetbankingCallbacks.NetbankingSectionCallback
import com.app.dream11.Model.NetbankingVM
import com.app.dream11.Payment.NetBanking.NetbakingSectionType

/**
 * Adapter for one netbanking section. filteredItems is the shown list, and the filter replaces it
 * with a new list built from allItems.
 */
internal class NetbankingListAdapter(private var filteredItems: MutableList<NetbankingVM>?,
                                     private val allItems: List<NetbankingVM>,
                                     private val amount:String,
                                     var searchListener: NetbankingSectionCallback,
                                     var sectionType: NetbakingSectionType)
    : SafeBindingAdapter(), Filterable {

    private val filter = NetbankingFilter()

    override fun getItemLayoutType(position: Int): Int {
        // layout resource of a single netbanking row
        return 2131427652
    }

    override fun setViewDataBinding(viewDataBinding: ViewDataBinding, position: Int) {
        // binding variable ids of the item and the listener
        viewDataBinding.setVariable(163, filteredItems!![position])
        viewDataBinding.setVariable(164, searchListener);
    }

    fun setFilteredList(filteredList: MutableList<NetbankingVM>) {
        filteredItems = filteredList
    }

    override fun getCount(): Int {
        // filteredItems must be non-null before the list is drawn.
        return filteredItems!!.size;
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class NetbankingFilter : Filter() {
        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            // Results go to searchListener together with sectionType, instead of redrawing this
            // adapter directly.
            filteredItems = results.values as MutableList<NetbankingVM>
            this@NetbankingListAdapter.searchListener.onSectionLoaded(results.values as List<NetbankingVM>, sectionType)
        }

        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {

            // Builds a new list, so the shown list is left untouched until the results are published.
            val newItems = ArrayList<NetbankingVM>()
            val filterResults = Filter.FilterResults()

            // An empty query restores every item.
            if (constraint.isNotEmpty()) {
                val strSearch = constraint.toString().lowercase()

                // Matching is a case-insensitive substring test after trimming spaces and control
                // characters. For example, " AB " matches the name "Cabin".
                val filterPattern = strSearch.trim { it <= ' ' }

                allItems.forEach {
                    // An item with a null name throws here.
                    if (it.name!!.lowercase().contains(filterPattern)) {
                        newItems.add(it)
                    }
                }

            } else {
                newItems.addAll(this@NetbankingListAdapter.allItems)
            }
            filterResults.values = newItems
            filterResults.count = newItems.size

            return filterResults
        }

    }
}
