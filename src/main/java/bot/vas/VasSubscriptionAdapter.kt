/*
 * Shows BotVasSubscriptionModel rows in a RecyclerView through data binding, and ListAdapter
 * compares list updates with VasSubscriptionDiffCallback. The adapter holds locale, action and
 * info label text set from outside. It passes them with the shared click listener into each view
 * holder's bind. bind fills the binding variables and formats the date and price through localized
 * strings.
 */
package bot.vas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotVasSubscriptionBinding
import app.resources.LocalizedStrings
import app.resources.StringResources
import bot.ui.binding.loadImageOrResource

class VasSubscriptionAdapter(private val clickListener: VasSubscriptionClickListeners) :
    ListAdapter<BotVasSubscriptionModel, VasSubscriptionAdapter.VasSubscriptionViewHolder>(VasSubscriptionDiffCallback()) {
    /**
     * All three must be assigned before the first row binds, since reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var locale: String
    lateinit var actionName: String
    lateinit var infoLabel: String
    override fun onBindViewHolder(holder: VasSubscriptionViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position, locale, actionName, infoLabel, clickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VasSubscriptionViewHolder {
        return VasSubscriptionViewHolder.create(parent)
    }

    class VasSubscriptionViewHolder private constructor(private val binding: BotVasSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: BotVasSubscriptionModel,
            position: Int,
            locale: String,
            actionName: String,
            infoLabel: String,
            clickListener: VasSubscriptionClickListeners
        ) {
            binding.setSubscription(model)
            binding.setPosition(position)
            binding.setLabel(actionName)
            binding.setListener(clickListener)
            // The action text goes both into the binding's label variable and straight onto the
            // button.
            binding.actionButton.text = actionName
            binding.infoTv.text = infoLabel
            // Date and price go through locale-chosen format strings, with the model's dateTxt
            // filling valid_till and priceTxt filling vas_price.
            binding.dateTv.text = LocalizedStrings.getString(
                locale,
                StringResources.valid_till,
                binding.dateTv.context,
                model.dateTxt
            )
            binding.priceTv.text = LocalizedStrings.getString(
                locale,
                StringResources.vas_price,
                binding.priceTv.context,
                model.priceTxt
            )
            loadImageOrResource(binding.imageView, model.url, model.icon)

            // Applies the binding changes now rather than on the next frame, so a recycled row
            // doesn't briefly show its previous item's values.
            binding.executePendingBindings()
        }

        companion object Factory {

            fun create(parent: ViewGroup): VasSubscriptionViewHolder {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding = BotVasSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return VasSubscriptionViewHolder(binding)
            }

        }

    }

}
