/*
 * Shows trouble tickets in a RecyclerView. Each row is inflated with data binding and wrapped in a
 * TicketViewHolder along with the context, click listener and current customer code, and the
 * ticket at each position is then bound to it.
 */
package customerrequest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData
import lanmetec.duapp.splash.R
import app.databinding.TroubleTicketBaseBinding

class CustomerRequestAdapter(
    var mContext: Context,
    var customerRequestAdapterListener: CustomerRequestListener,
    var currentCustomerCode: String
) : RecyclerView.Adapter<TicketViewHolder>() {

    lateinit var list: ArrayList<TroubleTicketData>

    override fun getItemCount(): Int {
        // The list stays uninitialized until replaceItems first runs, so the count is zero before
        // then rather than throwing.
        return if (::list.isInitialized) list.size else 0
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(list.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val binding = DataBindingUtil.inflate<TroubleTicketBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cust_request_item, parent, false
        )
        return TicketViewHolder(mContext, binding, customerRequestAdapterListener, currentCustomerCode)
    }

    fun replaceItems(newList: ArrayList<TroubleTicketData>) {
        if (!::list.isInitialized) {
            list = ArrayList()
        }
        // The list is cleared and refilled in place, and the whole view is refreshed because no
        // item diff is computed.
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }


}
