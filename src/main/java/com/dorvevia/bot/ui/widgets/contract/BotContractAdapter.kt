/*
 * Lists a user's contracts in a RecyclerView, rendering each BotContractModel from a data-bound
 * row and sending selection clicks to one shared OnContractItemClickListener. Mobile rows show
 * only a name and number. Other rows may also show a number and a nested list of child keys, and
 * clicks on those keys also select the parent row. ContractDiff decides which rows are redrawn
 * when a new list is submitted.
 */
package com.dorvevia.bot.ui.widgets.contract

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.databinding.BotItemContractBinding
import com.dorvevia.bot.ui.bindBotLayoutGrayGradientImg
import com.dorvevia.bot.ui.bindBotRadioGradientImg

class BotContractAdapter(private val clickListener:
                         OnContractItemClickListener) : ListAdapter<BotContractModel, BotContractAdapter.ViewHolder>(ContractDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if(item != null) holder.bind(item, position, clickListener)


    }

    class ViewHolder private constructor (val binding: BotItemContractBinding):
        RecyclerView.ViewHolder(binding.root){

            fun bind(item: BotContractModel, position: Int, clickListener : OnContractItemClickListener){
                binding.model = item

                // For a mobile contract, txtName goes in nameTv and txtNum goes in contractNameTv,
                // and the child key list is hidden.
                if(item.type == TypeContract.MOBILE){
                    binding.contractNumTv.visibility = View.GONE
                    binding.keyListWidget.visibility= View.GONE

                    binding.nameTv.visibility = View.VISIBLE
                    binding.nameTv.text = item.txtName
                    binding.contractNameTv.text = item.txtNum
                    
                }else{
                    
                    binding.nameTv.visibility = View.GONE
                    binding.contractNameTv.text = item.txtName
                    // An empty number hides its view, so a fixed contract without a number shows
                    // only its name.
                    if(item.txtNum.isEmpty()){
                        binding.contractNumTv.visibility= View.GONE
                    }else{
                        binding.contractNumTv.visibility = View.VISIBLE
                        binding.contractNumTv.text = item.txtNum
                    }

                    // Rows are recycled, so every branch sets visibility explicitly; otherwise a
                    // row would keep the state of the contract it showed before.
                    if (item.childrenContract.isEmpty()){
                        binding.keyListWidget.visibility= View.GONE

                    }else{

                        binding.keyListWidget.visibility= View.VISIBLE
                        binding.keyListWidget.submitListToAdapter(item.childrenContract)

                        // a click on any child key selects the parent contract at this adapter position
                        binding.keyListWidget.setItemClickCallback { _, _ ->
                            clickListener.onItemClick(item,position)
                        }
                    }

                }
                    // The position and click listener are handed to the layout binding, and both
                    // gradient images follow item.isSelected.
                    binding.position = position

                    binding.clickListener = clickListener
                    bindBotLayoutGrayGradientImg(binding.layout,item.isSelected)
                    bindBotRadioGradientImg(binding.checkIv,item.isSelected)

                    // Applies the data-binding changes now rather than on the next frame, so the
                    // row is laid out with its new contents.
                    binding.executePendingBindings() }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {

                val inflater = LayoutInflater.from(parent.context)
                val binding = BotItemContractBinding.inflate(inflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }


}
