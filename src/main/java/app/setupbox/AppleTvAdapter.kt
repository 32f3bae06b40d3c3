/*
 * RecyclerView adapter that shows one row per TvSetUpBoxItem, each row drawing the same Apple TV
 * icon through a data-bound layout. updateItems fills the backing list, and getItemCount reports
 * zero until the first update so the unset lateinit list is never read.
 */
package app.setupbox

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageOnlyBinding

import lanmetec.duapp.datamodels.models.selfcare.TvSetUpBoxItem
import lanmetec.duapp.splash.R

import java.util.ArrayList

class AppleTvAdapter : RecyclerView.Adapter<AppleTvAdapter.AppleTvViewHolder>() {
    lateinit var numbers: ArrayList<TvSetUpBoxItem>

    /**
     * Creates the list on first use and clears it afterwards. It raises no change notification, so
     * the caller must notify the adapter once it returns.
     */
    fun updateItems(userItem: ArrayList<TvSetUpBoxItem>) {
        if (!::numbers.isInitialized) {
            numbers = ArrayList<TvSetUpBoxItem>()
        } else {
            numbers.clear()
        }
        // Elements are copied into the adapter's own list, so later changes to the userItem list
        // do not show up here.
        numbers.addAll(userItem)
    }

    override fun getItemCount(): Int {
        return if (::numbers.isInitialized) numbers.size else 0
    }

    override fun onBindViewHolder(holder: AppleTvViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, so this read happens only after
        // numbers is set.
        val item: TvSetUpBoxItem = numbers[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppleTvViewHolder {
        val binding: ImageOnlyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context,
            ), R.layout.apple_tv_item, parent, false,
        )
        return AppleTvViewHolder(binding)
    }

    class AppleTvViewHolder(appleTvItemBinding: ImageOnlyBinding) : RecyclerView.ViewHolder(appleTvItemBinding.getRoot()) {
        val binding: ImageOnlyBinding

        init {
            binding = appleTvItemBinding
        }

        fun bind(tvSetUpBoxItem: TvSetUpBoxItem) {
            // The drawable is fixed, so every row looks the same whatever the item holds.
            binding.icon.setImageResource(R.drawable.icon_apple_tv)
            // Applies the binding now rather than on the next frame, so the row is complete before
            // it is laid out.
            binding.executePendingBindings()
        }
    }
}
