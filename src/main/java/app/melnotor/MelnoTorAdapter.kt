/*
 * Lists DuMelnoTorModel items as radio rows, with one item at a time marked selected. setVariants
 * replaces the content, and each bound row reflects its item's isSelected flag. A tap rewrites
 * every item's flag, reports the tapped item through the callback and rebinds all rows.
 */
package app.melnotor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactRadioBinding2
import lanmetec.duapp.datamodels.models.tv.DuMelnoTorModel
import lanmetec.duapp.splash.R

class MelnoTorAdapter(private val callback: (item: DuMelnoTorModel) -> Unit) : RecyclerView.Adapter<MelnoTorAdapter.MelnoTorViewHolder>() {

    /**
     * Holds the same item objects the caller passed to setVariants, so selection flags set here
     * are also visible on those objects.
     */
    private val items = ArrayList<DuMelnoTorModel>()


    override fun getItemCount() = items.size


    override fun onBindViewHolder(holder: MelnoTorViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MelnoTorViewHolder {
        // The cast requires this layout's binding class to be ContactRadioBinding2; any other
        // binding type throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_du_contract_radio_recycler, parent, false
        ) as ContactRadioBinding2
        return MelnoTorViewHolder(binding)
    }


    fun setVariants(variantList: ArrayList<DuMelnoTorModel>) {
        this.items.clear()
        this.items.addAll(variantList)
        notifyDataSetChanged()
    }


    inner class MelnoTorViewHolder(private val mBinding: ContactRadioBinding2) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(itemSelect: DuMelnoTorModel) {

            val contactRadio = mBinding.contactRadio
            contactRadio.isChecked = itemSelect.isSelected
            contactRadio.mValueTextView.text = itemSelect.title
            contactRadio.mValueTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            // Checked rows use the bold style and others the small one; the rebind after a tap
            // updates both.
            TextViewCompat.setTextAppearance(contactRadio.mValueTextView, if (contactRadio.isChecked) R.style.DuDescBlackBold else R.style.DuBlackSmall)

            contactRadio.setOnClickListener {
                contactRadio.isChecked = true
                // Single selection: only the clicked item stays selected
                for (item in items) {
                    // Matching is by id, so items sharing the tapped item's id are all marked
                    // selected.
                    item.isSelected = item.id == itemSelect.id
                }
                callback(itemSelect)
                // Rebinding every row unchecks the previously selected row and restyles all rows.
                notifyDataSetChanged()
            }
            // Applies the binding now, so a recycled row shows this item's state at once.
            mBinding.executePendingBindings()

        }
    }
}
