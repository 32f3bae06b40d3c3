package app.renveren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimCardItemBinding2 as SimCardItemBinding
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards
import lanmetec.duapp.splash.R

/**
 * currentSim only drives the indicator row; the checkbox selection is tracked separately in
 * selectedSimData.
 */
class SimListAdapter(
    private val simCards: ArrayList<ListOfSimCards>, // List of SIM cards to display
    private var currentSim: ListOfSimCards?, // SIM whose item shows the indicator
    private val selectionListener: SimSelectionListener // Listens for SIM selection events
) : RecyclerView.Adapter<SimViewHolder>(),
    SimViewHolder.SimViewHolderListener { // Implements SimViewHolder's listener

    // Stores the currently selected SIM
    lateinit var selectedSimData: ListOfSimCards

    // Inflates a new binding and creates a SimViewHolder when required
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_manage_sim_view,
            parent,
            false
        ) as SimCardItemBinding
        return SimViewHolder(binding, this) // Pass the adapter (as listener) to the ViewHolder
    }

    // Binds the SIM card data to the respective ViewHolder
    override fun onBindViewHolder(holder: SimViewHolder, position: Int) {
        holder.bind(simCards[position], currentSim, position) // Binds SIM card data to the ViewHolder
    }

    // Returns the total number of SIM cards in the list
    override fun getItemCount() = simCards.size

    // Handles SIM card selection
    override fun onSimSelected(simData: ListOfSimCards) {
        // No SIM has been selected before the first selection, and reading the lateinit field then
        // would throw.
        if (::selectedSimData.isInitialized) {
            selectedSimData.isSelected = false // Deselect the previously selected SIM
        }
        selectedSimData = simData // Update the selected SIM data
        // A full refresh is used because the old and new rows both change, and only the model is
        // known here, not its position.
        notifyDataSetChanged() // Refresh the RecyclerView
        // The listener is notified after the adapter state is updated, so it sees the new
        // selection.
        selectionListener.onSimSelected(simData) // Notify the listener of the selection
    }

    // Interface for SIM card selection events
    interface SimSelectionListener {
        fun onSimSelected(simData: ListOfSimCards)
    }
}
