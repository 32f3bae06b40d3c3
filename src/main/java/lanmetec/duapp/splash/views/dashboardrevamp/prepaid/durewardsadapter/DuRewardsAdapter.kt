/*
 * Binds a list of reward alerts to reward cards in a RecyclerView. Each card's show and hide
 * clicks go to a RewardActionListener together with the alert's type string, and the listener
 * decides what each type does. The showImage flag is applied to every card unchanged.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid.durewardsadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import common.ItemRewardBinding
import common.RewardAlert

class DuRewardsAdapter(private val items:ArrayList<RewardAlert>, private val listener:RewardActionListener, private val showImage:Boolean) : RecyclerView.Adapter<DuRewardsAdapter.RewardViewHolder>() {

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding.rewardCard){
            // A single reward card stretches to the parent's width, while two or more cards each
            // wrap their content.
            layoutParams.width = if(items.size>1) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            setHeading(item.heading.orEmpty())
            setSubHeading(item.subHeading.orEmpty())
            setFaqText(item.faqText.orEmpty())
            // Only a SPINNING_WHEEL alert passes true as the first image argument.
            if(item.type == "SPINNING_WHEEL") {
                setImage(true,showImage)
            }else{
                setImage(false,showImage)
            }
            // Each click reads item.type when the click happens, so every bound card reports its
            // own alert's type.
            setOnShowClick{
                listener.showSpinningWheel(item.type)
            }
            setOnHideClick {
                listener.hideSpinningWheel(item.type)
            }
        }

    }


    interface RewardActionListener {
        fun showSpinningWheel(type: String)

        fun hideSpinningWheel(type: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder(ItemRewardBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RewardViewHolder(val binding:ItemRewardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These names match the raw type strings that the adapter and the listeners compare against,
     * although the code compares strings and never uses this enum.
     */
    enum class DuRewardTypes {
        SPINNING_WHEEL,
        GAMIFICATION,
        FOOTBALL
    }
}
