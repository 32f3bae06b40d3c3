/*
 * Lists customer orders and trouble tickets using ClosedRequestViewHolder. Each row is bound from
 * the list passed at construction, together with its position. Every holder gets the same context
 * and RequestSelectionListener, so row selections are handled outside this adapter.
 */
package app.requests

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.closerequest.RequestSelectionListener
import app.databinding.ClosedRequestItemBinding
import app.tickets.closed.ClosedRequestViewHolder
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R

/**
 * The adapter has no method to replace orders, so showing different data means building a new
 * adapter.
 */
class RequestAdapter(
    private val context: Context,
    private val orders: List<OrderAndTTsData>,
    private val listener: RequestSelectionListener
) : RecyclerView.Adapter<ClosedRequestViewHolder>() {

    override fun onBindViewHolder(holder: ClosedRequestViewHolder, position: Int) {
        holder.bindItem(orders[position], position)
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosedRequestViewHolder {
        // The item_customer_requested layout is inflated through DataBindingUtil as a
        // ClosedRequestItemBinding and is not attached to the parent; RecyclerView adds it.
        val view = DataBindingUtil.inflate<ClosedRequestItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_customer_requested, parent, false
        )
        return ClosedRequestViewHolder(context, view, listener)
    }
}
