package contracts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContractSummaryBinding
import lanmetec.duapp.datamodels.models.roaming.deactivate.EligibleContractItem

/**
 * Lists the contracts of the account that receives a roaming refund, one item_contract_summery row
 * each (its binding shows the number and the contract type).
 */
class ContractAdapter(private val items: List<EligibleContractItem>) :
    RecyclerView.Adapter<ContractAdapter.ContractViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder =
        ContractViewHolder(ContractSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        holder.binding.setContractItem(items[position])
        holder.binding.executePendingBindings()
    }

    class ContractViewHolder(val binding: ContractSummaryBinding) : RecyclerView.ViewHolder(binding.root)
}
