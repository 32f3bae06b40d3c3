/*
 * Shows payment history rows from a diffed list of BotPaymentModel. Each row is bound through data
 * binding with the item, its position, the shared click listener and two label strings held on the
 * adapter. PaymentDiff decides which rows change when a new list is submitted.
 */
package app.ui.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotItemPaymentBinding
import com.dorvevia.bot.ui.widgets.payment.PaymentDiff

class PaymentHistoryAdapter(private val clickListener: PaymentClickListener) :
    ListAdapter<BotPaymentModel, PaymentHistoryAdapter.PaymentViewHolder>(
        PaymentDiff()
    ) {

    /**
     * A null item is skipped, so its row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item, position, sourceLabel, amountLabel, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentViewHolder.create(parent)

    /**
     * Both labels must be assigned before the first bind, or reading them throws.
     */
    lateinit var sourceLabel: String
    lateinit var amountLabel: String

    /**
     * The constructor is private, so rows can only be built through create.
     */
    class PaymentViewHolder private constructor(val binding: BotItemPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object PaymentViewHolderCreator {

            fun create(parent: ViewGroup): PaymentViewHolder {
                val binding = BotItemPaymentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    /* attachToRoot */ false
                )
                return PaymentViewHolder(binding)
            }
        }

        fun bind(
            item: BotPaymentModel,
            position: Int,
            sourceLabel: String,
            amountLabel: String,
            clickListener: PaymentClickListener
        ) {
            binding.apply {
                setItem(item)
                setPosition(position)
                setListener(clickListener)

                amountTv.text = sourceLabel
                labelTv.text = amountLabel
                // Applies the binding at once, so the row shows the new item before it is drawn.
                executePendingBindings()
            }
        }
    }
}
