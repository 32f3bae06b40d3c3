/*
 * Adapter for a row of totalBulletsCount dots, where the first filledCount dots show as filled and
 * the rest as unfilled. Each item is inflated through data binding. Its holder switches between a
 * filled and an unfilled image view.
 */
package splash.duapp.duleaf.customviews.voicespampolicy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.databinding.VoiceSpamBlackPointViewLayoutItemBinding

class VoiceSpamBlackPointsRecycleAdapter  // Constructors
    (var filledCount: Int, var totalBulletsCount: Int) :
    RecyclerView.Adapter<VoiceSpamBlackPointsRecycleAdapter.MyViewHolder>() {

    class MyViewHolder(var itemBinding: VoiceSpamBlackPointViewLayoutItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Compares the item position with filledCount. With filledCount 2 and total 5, positions 0
         * and 1 are filled and positions 2 to 4 are unfilled. Both branches set both visibilities
         * because a recycled holder keeps its previous state.
         */
        fun bind(currentSelected: Int, current: Int) {
            if (current < currentSelected) {
                itemBinding.ivFilled.visibility = View.VISIBLE
                itemBinding.ivUnFilled.visibility = View.GONE
            } else {
                itemBinding.ivFilled.visibility = View.GONE
                itemBinding.ivUnFilled.visibility = View.VISIBLE
            }
        }
    }

    // filledCount is never clamped, so a value at or above this total fills every dot.
    override fun getItemCount(): Int {
        return totalBulletsCount
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        holder.bind(filledCount, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val itemView = DataBindingUtil.inflate<VoiceSpamBlackPointViewLayoutItemBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.voice_spam_black_point_view_layout_item, parent, false
        )
        return MyViewHolder(itemView)
    }
}
