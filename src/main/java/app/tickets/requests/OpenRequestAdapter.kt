/*
 * Turns a list of order and trouble-ticket entries into RecyclerView rows, driven by
 * RecyclerView's create, bind and count calls. Every row inflates the same layout and gets one
 * OrderTicketViewHolder that shares the adapter's context and action listener.
 */
package app.tickets.requests

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClosedRequestItemBinding
import app.ordertext.OrderActionListener
import app.tickets.OrderTicketViewHolder
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R

/** The open requests' rows (OpenRequestFragment), one OrderTicketViewHolder each. */
class OpenRequestAdapter(
    private val context: Context,
    private val orders: List<OrderAndTTsData>,
    private val listener: OrderActionListener
) : RecyclerView.Adapter<OrderTicketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTicketViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        val binding = DataBindingUtil.inflate<ClosedRequestItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_customer_requested, parent, false
        )
        return OrderTicketViewHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: OrderTicketViewHolder, position: Int) {
        // Position stays below orders.size because getItemCount reports that size.
        holder.bindItem(orders[position], position)
    }

    override fun getItemCount(): Int = orders.size
}
