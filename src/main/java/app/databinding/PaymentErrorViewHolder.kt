/*
 * View holder that looks up the row's title view once at construction; it must be a
 * RelativeTimeTextView or the cast throws.
 */
package app.databinding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dream11.androidhelpers.adapters.BaseAdapter
import `in`.dortarix.godel.R

class PaymentErrorViewHolder(context: Context, itemType: Int, parent: ViewGroup) : BaseAdapter.ViewHolder(context, itemType, parent) {

    var titleView: RelativeTimeTextView

    init {
        this.titleView = this.itemView.findViewById<View>(R.id.title) as RelativeTimeTextView
    }
}
