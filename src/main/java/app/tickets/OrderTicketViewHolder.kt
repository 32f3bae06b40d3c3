/*
 * Binds one closed-request row for an order or trouble ticket: reference number, a relocation or
 * modification label, created date, current status with a date line, and click routing to
 * OrderActionListener. Every value and listener is set on each bind, so a recycled holder does not
 * keep the previous row's state.
 */
package app.tickets

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.databinding.ClosedRequestItemBinding
import app.ordertext.OrderActionListener
import app.ordertext.getOrderStatusText
import app.recycler.DialogViewHolder
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R

class OrderTicketViewHolder internal constructor(val context: Context, private val binding: ClosedRequestItemBinding, private val listener: OrderActionListener) :
    DialogViewHolder<OrderAndTTsData>(binding.root) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(data: OrderAndTTsData, position: Int) {
        binding.also {
            it.requestDetails.root.visibility = View.GONE
            it.refNumberText.text = context.getString(R.string.request_ref_number,data.refNumber)
            // INVISIBLE rather than GONE keeps the row's layout unchanged for items that are not
            // orders.
            it.detailsTextView.visibility = if (data.isOrderItem) View.VISIBLE else View.INVISIBLE
            // Any type other than "Home relocation", compared ignoring case, is labelled as home
            // modification.
            it.openRequestStatus.secondaryText.text = when(data.orderOrTTType.equals("Home relocation", ignoreCase = true)){
                true -> context.getString(R.string.home_relocation)
                false -> context.getString(R.string.home_modification)
            }
            it.openRequestStatus.primaryText.text = data.createdDate
            it.requestStatus.summaryIcon.also {
                it.action.text = context.getString(R.string.current_status)
                it.title.text = data.getOrderStatusText(context)
                // A non-empty schedule replaces the subtitle date unless the request is Submitted
                // and the appointment Done; for example status "submitted" with appointment "DONE"
                // still shows lastModifiedDate, since both checks ignore case.
                when {
                    data.appointmentSchedule.length > 0 && (data.requestStatus.equals("Submitted", ignoreCase = true)
                            && data.appointmentStatus.equals("Done", ignoreCase = true)) -> {
                        it.subtitle.text = data.lastModifiedDate
                    }
                    data.appointmentSchedule.length > 0 -> {
                        it.subtitle.text = data.appointmentSchedule
                    }
                    else -> {
                        it.subtitle.text = data.lastModifiedDate
                    }
                }
            }
            it.requestStatus.also {
                it.root.visibility = View.VISIBLE
                // The extra container shows only for home relocation, matching the label chosen
                // above.
                when(data.orderOrTTType.equals("Home relocation", ignoreCase = true)){
                    true -> {
                        it.container.visibility = View.VISIBLE
                    } else -> {
                    it.container.visibility = View.GONE
                }
                }
                it.button.setOnClickListener {
                    listener.onDetailsClick(data)
                }
            }
            it.detailsTextView.setOnClickListener {
                listener.onOrderSelected(data)
            }
        }
    }
}
