package app.renveren.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimCardItemBinding2 as SimCardItemBinding
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.renveren.RenveRenUtils

class SimViewHolder(
    private val binding: SimCardItemBinding, // View binding for the SIM card item
    private val adapterListener: SimViewHolderListener // Listener to handle SIM selection
) : RecyclerView.ViewHolder(binding.root) { // Extends ViewHolder

    // Binds the SIM data to the view
    fun bind(simData: ListOfSimCards, cards: ListOfSimCards?, position: Int) {
        binding.tvSimID.text = simData.simNumber // Sets the SIM number
        // Rows are matched by simNumber. A null current SIM hides the indicator on every row.
        if (simData.simNumber == cards?.simNumber) {
            binding.tvEshopSim.visibility = View.VISIBLE // Show current SIM indicator
        } else {
            binding.tvEshopSim.visibility = View.GONE // Hide if not current SIM
        }
        // Types are compared ignoring case. A null simType is passed as "", and any type that
        // matches no constant hides the label.
        if (RenveRenUtils.SimType.ESIM_DEVICE.TYPE.equals(
                simData.simType ?: "", ignoreCase = true
            ) ||
            RenveRenUtils.SimType.ESIM_TYPE1.TYPE.equals(
                simData.simType ?: "", ignoreCase = true
            ) ||
            RenveRenUtils.SimType.ESIM_TYPE2.TYPE.equals(
                simData.simType ?: "", ignoreCase = true
            )
        ) {
            binding.tvSimType.text = binding.root.context.getString(R.string.e_sim) // Shows the eSIM label
            binding.tvSimType.visibility = View.VISIBLE // Ensures it's visible
        } else if (RenveRenUtils.SimType.PHYSICAL_SIM.TYPE.equals(
                simData.simType ?: "", ignoreCase = true
            )
        ) {
            binding.tvSimType.text = binding.root.context.getString(R.string.physical_sim)
            binding.tvSimType.visibility = View.VISIBLE
        } else {
            binding.tvSimType.visibility = View.GONE // Hides if SIM type is unknown
        }

        // The checkbox and background both follow isSelected, which the adapter clears on the
        // previous SIM before refreshing.
        binding.rbSim.setOnCheckedChangeListener(null) // Detach the previous row's listener
        binding.rbSim.isChecked = simData.isSelected // Updates checkbox state

        // Updates background based on selection state
        binding.root.setBackgroundResource(if (simData.isSelected) R.drawable.bg_white_rounded_border_blue else R.drawable.ic_vod_white_bg_rounded_corners)

        // Handle SIM selection via checkbox
        binding.rbSim.setOnCheckedChangeListener { _, isChecked ->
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
