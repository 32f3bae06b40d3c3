/*
 * Shows a flat list of TV channels, each row displaying the channel name and its logo. The adapter
 * keeps its own copy of the channels, and callers replace the whole contents through
 * updateChannels, which then redraws every row.
 */
package app.ott.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OttChannelItemBinding
import app.util.loadImage
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R

class ChannelAdapter(private val context: Context, private var itemClickListener: ((String, String) -> Unit)? = null) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateChannels changes this list, so getItemCount and onBindViewHolder read the same
     * contents between updates.
     */
    private val channels: ArrayList<TvChannels> = ArrayList<TvChannels>()

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ChannelViewHolder and
        // getItemViewType gives one type for every position.
        val channel = holder as ChannelViewHolder
        val item = channels[position]
        channel.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OttChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun updateChannels(newList: List<TvChannels>) {
        channels.clear()
        channels.addAll(newList)
        // The whole list is swapped at once, so every row is redrawn and no per-item change is
        // worked out.
        notifyDataSetChanged()
    }

    // ---------------- ChannelViewHolder ----------------
    inner class ChannelViewHolder(val binding: OttChannelItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TvChannels) {
            binding.titleView.text = item.channelName
            // The placeholder drawable is passed to loadImage together with the logo.
            binding.imageView.loadImage(item.logo, R.drawable.du_tv_placeholder)
        }
    }
}
