/*
 * Shows a list of benefit entries, each with an icon and a localized title, and reports taps on an
 * entry's trailing icon through the onItemClick callback. Assigning items replaces the whole list
 * and redraws it; each view holder then picks the Arabic or English title using isRtl.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BenefitsIconBinding
import kotlinx.parcelize.Parcelize
import app.locale.LocaleHelper
import java.util.ArrayList

class BenefitsInfoAdapter(
    private val mContext: Context,
    var onItemClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<BenefitsInfoAdapter.BenefitsViewHolder>() {

    /**
     * Computed once when the adapter is created, so a locale change afterwards does not switch the
     * titles until a new adapter is built.
     */
    val isRtl = LocaleHelper.isArabic(mContext)
    var items: List<BenefitsItems> = ArrayList()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when only one entry changed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = BenefitsViewHolder(
        BenefitsIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @Parcelize
    data class BenefitsItems(
        val titleEn: String?,
        val titleAr: String?,
        val drawable: Int,
        val isEnable: Boolean,
        val clickEvent: Int
    ) : Parcelable

    inner class BenefitsViewHolder(
        private val binding: BenefitsIconBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(items: BenefitsItems, position: Int) {
            binding.apply {
                // Disabled entries pass 0.2 and enabled entries pass 1 to the layout's progress
                // variable.
                setProgress(if (items.isEnable) 1f else 0.2f)
                labelText.text = if (isRtl) items.titleAr else items.titleEn
                leadingIcon.setImageResource(items.drawable)
                // Only the trailing icon reacts to taps, and it reports the position captured at
                // bind time.
                trailingIcon.setOnClickListener {
                    onItemClicked(position, it)
                }
            }
        }

        private fun onItemClicked(
            position: Int,
            view: View?
        ) {
            // When onItemClick is null, the tap does nothing.
            onItemClick?.invoke(position)
        }
    }

}
