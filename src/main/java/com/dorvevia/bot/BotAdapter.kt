/*
 * Shows BotUiModel items in a RecyclerView through ListAdapter, which diffs each submitted list
 * with BotDiffCallback. Each item's viewType picks the holder via BotViewHolder.from. The setters
 * write static fields on BotViewHolder, so they affect every holder and should run before binding.
 */
package com.dorvevia.bot

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.viewholder.BotViewHolder

class BotAdapter constructor(private val clickListener: BotClickListener) :
    ListAdapter<BotUiModel, BotViewHolder>(
        BotDiffCallback()
    ) {


    fun setBotImg(res : Int){
        BotViewHolder.BOT_IMAGE = res
    }

    fun setUserImg(drawable : Bitmap?){
        BotViewHolder.USER_IMAGE = drawable
    }


    fun setScaleAndTextRemainingSpace(scaledDensity : Float, txtRemainingSpace : Float){
        BotViewHolder.SCALED_DENSITY = scaledDensity
        BotViewHolder.TXT_REMAINING_SPACE = txtRemainingSpace
    }

    override fun getItemViewType(position: Int): Int {
        // Indexes currentList directly, so a position outside the submitted list throws.
        val item = currentList[position]
        return item.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotViewHolder {

        return BotViewHolder.from(parent, viewType)
    }

    override fun onBindViewHolder(holder: BotViewHolder, position: Int) {
        getItem(position)?.let { botUiModel ->
            holder.bind(position, botUiModel, clickListener)
        }
    }

}
