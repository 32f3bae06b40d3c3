/*
 * Shows BotContractModel rows in a RecyclerView through ListAdapter, diffing with BotItemBase.
 * ContractViewHolder.bind lays out mobile and fixed contracts differently, passes the item, its
 * position and the shared ItemClickListener to the binding, then draws the selected state.
 */
package app.contracts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotItemContractBinding
import bot.ui.binding.setRadioIcon
import bot.ui.binding.setSelectedBackground
import botlist.BotItemBase
import com.dorvevia.bot.ui.widgets.contract.TypeContract as RenveRenViewModel

class ContractAdapter(val clickListener : ItemClickListener) : ListAdapter<BotContractModel, ContractAdapter.ContractViewHolder>(
    BotItemBase()
) {

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        return ContractViewHolder.create(parent)
    }

    class ContractViewHolder(val binding: BotItemContractBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BotContractModel, position: Int, clickListener: ItemClickListener) {
            binding.setContract(item)
            // Mobile rows put txtNum in the title and txtName in amountText. Each branch sets
            // every visibility it touches because holders are recycled, so a holder that last
            // showed a fixed row must hide its subtitle and key list again.
            if (item.type == RenveRenViewModel.MOBILE) {
                binding.subtitleText.visibility = View.GONE
                binding.keyListWidget.visibility = View.GONE
                binding.amountText.visibility = View.VISIBLE
                binding.amountText.text = item.txtName
                binding.titleText.text = item.txtNum
            } else {
                binding.amountText.visibility = View.GONE
                binding.titleText.text = item.txtName
                // An empty number hides the subtitle instead of leaving a blank line.
                if (item.txtNum.isEmpty()) {
                    binding.subtitleText.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.text = item.txtNum
                }
                if (item.childrenContract.isEmpty()) {
                    binding.keyListWidget.visibility = View.GONE
                } else {
                    binding.keyListWidget.visibility = View.VISIBLE
                    binding.keyListWidget.submitItems(item.childrenContract)
                    // A tap on any child key counts as a tap on the whole row, using the item and
                    // position captured at this bind.
                    binding.keyListWidget.itemClickCallback = { _, _ ->
                        clickListener.onItemClick(item, position)
                    }
                }
            }
            binding.setPosition(position)
            binding.setListener(clickListener)
            // Selection is redrawn on every bind so a recycled holder does not keep a previous
            // row's highlight or radio icon.
            setSelectedBackground(binding.contentLayout, item.isSelected)
            setRadioIcon(binding.avatarImage, item.isSelected)
            // Applies the pending data-binding values now instead of on the next frame.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(parent: ViewGroup): ContractViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BotItemContractBinding.inflate(layoutInflater, parent, false)
                return ContractViewHolder(binding)
            }
        }
    }
}
