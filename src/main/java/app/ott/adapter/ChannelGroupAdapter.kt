/*
 * Shows channels grouped under a heading, one row per group. Each row holds a nested
 * ChannelAdapter showing at most two channels, plus a label counting the rest when there are more.
 * Row order follows the map's key order, captured once at construction. Tapping the count label
 * hands the whole grouped map, not just that row's group, to groupClickListener.
 */
package app.ott.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OttChannelContainerBinding
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R

class ChannelGroupAdapter(
        val context: Context,
        var groupClickListener: ((Map<String, ArrayList<TvChannels>>) -> Unit)?,
        groupList: Map<String, ArrayList<TvChannels>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val groupedChannels: Map<String, ArrayList<TvChannels>> = groupList
    /**
     * getItemCount reads the map size live while positions index this snapshot, so the two match
     * only while the map's keys stay as they were at construction.
     */
    private val groupKeys = groupedChannels.keys.toList()

    override fun getItemCount(): Int {
        return groupedChannels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = holder as GroupViewHolder
        val key = groupKeys[position]
        group.bind(key)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OttChannelContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    // -------------------- GroupViewHolder --------------------
    inner class GroupViewHolder(val binding: OttChannelContainerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates one nested adapter and reuses it, and bind refills it for whichever
         * group the row now shows.
         */
        private val channelAdapter: ChannelAdapter = ChannelAdapter(context)

        fun onMoreClicked(
                v: View?
        ) {
            // The same full map is sent whichever row was tapped.
            groupClickListener?.invoke(groupedChannels)
        }

        fun bind(key: String) {
            binding.subtitleText.text = key
            // A key with no list gives an empty one, so the row shows its heading with no
            // channels.
            val channels = groupedChannels.get(key) ?: ArrayList<TvChannels>()
            binding.channelList.adapter = channelAdapter
            // Only the first two channels are shown; the rest are summarised in the "more" label
            if (channels.size > 2) {
                binding.titleText.visibility = View.VISIBLE
                // With five channels the label gets "3", and only channels 0 and 1 are shown.
                binding.titleText.text = context.getString(R.string.plus_count_channels, (channels.size - 2).toString())
                channelAdapter.updateChannels(channels.subList(0, 2))
            } else {
                binding.titleText.visibility = View.GONE
                channelAdapter.updateChannels(channels)
            }
            binding.titleText.setOnClickListener { v: View? -> onMoreClicked(v) }
        }
    }

}
