/*
 * One-row list item that shows an error message in a PaymentErrorViewHolder's title on bind; the
 * message is set at construction or later through setMessage.
 */
package app.databinding

import com.dream11.androidhelpers.adapters.BaseAdapter

internal class PaymentErrorItem(id: Int, private val message:String) : BaseItem(id) {
    private var currentMessage: String? = null
    init {
        setMessage(message);
    }

    override fun getCount(): Int {
        return 1
    }

    fun setMessage(message: String) {
        currentMessage = message
    }

    override fun onBindVH(vh: BaseAdapter.ViewHolder?, position: Int) {
        super.onBindVH(vh, position)
        // Throws ClassCastException for any other holder type.
        val paymentErrorViewHolder = vh as PaymentErrorViewHolder
        paymentErrorViewHolder.titleView.setText(currentMessage)
    }
}
