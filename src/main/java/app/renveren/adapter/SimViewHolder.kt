package app.renveren.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimCardItemBinding
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.renveren.RenveRenConstants

class SimViewHolder(
    private val binding: SimCardItemBinding, // View binding for the SIM card item
    private val adapterListener: SimViewHolderListener // Listener to handle SIM selection
) : RecyclerView.ViewHolder(binding.root) { // Extends ViewHolder

    // Binds the SIM data to the view
    fun bind(simData: ListOfSimCards, cards: ListOfSimCards?, position: Int) {
        binding.simNumberText.text = simData.simNumber // Sets the SIM number
        // Rows are matched by simNumber. A null current SIM hides the indicator on every row.
        if (simData.simNumber == cards?.simNumber) {
            binding.selectedIndicator.visibility = View.VISIBLE // Show current SIM indicator
        } else {
            binding.selectedIndicator.visibility = View.GONE // Hide if not current SIM
        }
        // Types are compared ignoring case. A null simType is passed as "", and any type that
        // matches no constant hides the label.
        if (RenveRenConstants.SimType.ESIM_DEVICE.value().equals(
                simData.simType ?: "", ignoreCase = true
            ) ||
            RenveRenConstants.SimType.ESIM_TYPE1.value().equals(
                simData.simType ?: "", ignoreCase = true
            ) ||
            RenveRenConstants.SimType.ESIM_TYPE2.value().equals(
                simData.simType ?: "", ignoreCase = true
            )
        ) {
            binding.simTypeText.text = binding.root.context.getString(R.string.e_sim) // Shows the eSIM label
            binding.simTypeText.visibility = View.VISIBLE // Ensures it's visible
        } else if (RenveRenConstants.SimType.PHYSICAL_SIM.value().equals(
                simData.simType ?: "", ignoreCase = true
            )
        ) {
            binding.simTypeText.text = binding.root.context.getString(R.string.physical_sim)
            binding.simTypeText.visibility = View.VISIBLE
        } else {
            binding.simTypeText.visibility = View.GONE // Hides if SIM type is unknown
        }

        // The checkbox and background both follow isSelected, which the adapter clears on the
        // previous SIM before refreshing.
        binding.checkBox.isChecked = simData.isSelected // Updates checkbox state

        // Updates background based on selection state
        binding.cardContainer.setBackgroundResource(if (simData.isSelected) R.drawable.bg_white_rounded_border_blue else R.drawable.ic_vod_white_bg_rounded_corners)

        // Handle SIM selection via checkbox
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                simData.isSelected = true // Mark as selected
                adapterListener.onSimSelected(simData) // Notify the adapter
            }
        }
    }

    // Listener interface to notify when a SIM card is selected
    interface SimViewHolderListener {
        fun onSimSelected(simData: ListOfSimCards)
    }
}
