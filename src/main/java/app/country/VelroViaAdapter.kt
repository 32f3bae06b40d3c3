/*
 * Shows prepaid bundles as rows with a price, a validity, a title picked by locale and, for music
 * or chat passes, a subtitle. One index holds the selection. Tapping a row reports the bundle to
 * the caller, checks that row's button and moves the index. The old row is then redrawn so its
 * check clears. getSelectedBundle reads from the same index.
 */
package app.country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import prepaid.bundles.describeValidity
import app.databinding.ItemIddAddonBundleBinding
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.splash.R
import app.locale.LocaleHelper
import app.util2.AppConstants

/**
 * Adapter to show prepaid bundle options in a single-select list.
 */
class VelroViaAdapter(
    private var bundles: List<VelroVia>,
    private val onBundleClickListener: (VelroVia) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<VelroViaAdapter.BundleViewHolder>() {

    /**
     * NO_POSITION means nothing is chosen, so getSelectedBundle returns null because getOrNull
     * gives null for an index of -1.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedBundle(): VelroVia? = bundles.getOrNull(selectedPosition)

    fun setSelectedPosition(position: Int) {
        // The old row is refreshed before the index moves, so its rebind sees it is no longer
        // selected and unchecks. The new row is not refreshed here; the click handler checks it
        // directly.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
    }

    override fun getItemCount(): Int = bundles.size

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        holder.bind(bundles[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        val binding = ItemIddAddonBundleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BundleViewHolder(binding)
    }

    inner class BundleViewHolder(val binding: ItemIddAddonBundleBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(bundle: VelroVia, position: Int) {
            binding.apply {
                // Rows are recycled, so the subtitle and title are reset first; otherwise a plain
                // bundle could show the previous bundle's pass text.
                subtitleText.visibility = View.GONE
                titleText.text = ""
                if (bundle.dataBalanceType != null) {
                    if (bundle.dataBalanceType?.contains(AppConstants.MUSIC_PASS_NAME) == true) {
                        subtitleText.visibility = View.VISIBLE
                        subtitleText.text = context.getString(R.string.prepaid_music_desc)
                    }
                    // If both pass names occur, this chat text wins because it is set last.
                    if (bundle.dataBalanceType?.contains(AppConstants.CHAT_PASS_NAME) == true) {
                        subtitleText.visibility = View.VISIBLE
                        subtitleText.text = context.getString(R.string.prepaid_chat_desc)
                    }
                }

                // This is worked out again on every bind, so a row scrolled back into view shows
                // the current selection.
                optionButton.isChecked = getSelectedPosition() == position
                root.setOnClickListener {
                    onBundleClickListener(bundle)
                    optionButton.isChecked = true
                    setSelectedPosition(position)
                }

                priceText.text = context.getString(R.string.aed_value, bundle.price)
                validityText.text = bundle.describeValidity(context)

                // Arabic locales get descriptionAR; every other locale gets descriptionEN.
                titleText.text = if (LocaleHelper.isArabic(context)) {
                    bundle.descriptionAR
                } else {
                    bundle.descriptionEN
                }
            }
        }
    }
}
