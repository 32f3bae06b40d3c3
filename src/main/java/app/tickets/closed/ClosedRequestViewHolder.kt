/*
 * Fills one row of the closed-request list from an order-or-ticket record and forwards taps on the
 * row's details link to the given selection listener. bindItem rewrites every field on each bind,
 * including fixed status labels, so a recycled row shows nothing from its previous item.
 */
package app.tickets.closed

import android.content.Context
import android.view.View
import app.closerequest.RequestSelectionListener
import app.recycler.DialogViewHolder
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import app.databinding.ClosedRequestItemBinding

class ClosedRequestViewHolder(
    val mContext: Context,
    val itemBinding: ClosedRequestItemBinding,
    val closedRequestAdapterListener: RequestSelectionListener
) : DialogViewHolder<OrderAndTTsData>(itemBinding.root) {

    override fun bindItem(orderAndTTsData: OrderAndTTsData, position: Int) {
        itemBinding.refNumberText.text = mContext.getString(
            R.string.request_ref_number,
            orderAndTTsData.refNumber
        )
        itemBinding.openRequestStatus.primaryText.text = orderAndTTsData.orderOrTTType
        itemBinding.openRequestStatus.secondaryText.text = orderAndTTsData.createdDate
        // INVISIBLE rather than GONE keeps the link's space, so order and ticket rows line up,
        // while an invisible link takes no taps.
        itemBinding.detailsTextView.visibility = if (orderAndTTsData.isOrderItem) View.VISIBLE else View.INVISIBLE
        itemBinding.requestDetails.run {
            action.text = mContext.getString(R.string.status)
            title.text = mContext.getString(R.string.service_activated)
            // Falls back to the creation date when lastModifiedDate is empty, e.g. an empty string
            // shows createdDate instead.
            subtitle.text = if (orderAndTTsData.lastModifiedDate.isNotEmpty())
                orderAndTTsData.lastModifiedDate else orderAndTTsData.createdDate
            root.visibility = View.VISIBLE
        }
        // The separate status block is always hidden in closed rows; requestDetails above carries
        // the status instead.
        itemBinding.requestStatus.root.visibility = View.GONE
        // Set again on every bind so a recycled holder reports the item it shows now, not one
        // bound earlier.
        itemBinding.detailsTextView.setOnClickListener { onOrderClick(it, orderAndTTsData) }

    }
    /**
     * The tapped view is not used; only the bound item is passed to the listener.
     */
    private fun onOrderClick(it: View, item: OrderAndTTsData) {

        closedRequestAdapterListener.onRequestClicked(item)
    }

}
