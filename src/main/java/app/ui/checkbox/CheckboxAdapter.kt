/*
 * Shows a list of CheckboxAdapterData rows, each as a DuContactRadio, and keeps their isChecked
 * flags in the shared mDataList. updateItems swaps in new rows and redraws. Binding copies a row's
 * title, flag and tag into the radio. When the user toggles a radio, the holder rewrites every
 * row's flag so only the toggled row can stay checked. getCheckedItem then reads the first checked
 * row from that same list.
 */
package app.ui.checkbox

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCheckboxBinding

import app.locale.LocaleHelper
import lanmetec.duapp.splash.R

import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.adapter.CheckboxAdapterData

import splash.duapp.lanmetec.customviews.DuContactRadio

class CheckboxAdapter(private var mDataList: ArrayList<CheckboxAdapterData> = ArrayList()) : RecyclerView.Adapter<CheckboxAdapter.CheckboxViewHolder>() {

    /**
     * Returns the first checked row through a non-local return from forEach. For example, flags
     * [false, true, true] yield the second row. If no row is checked, forEach ends with Unit and
     * let maps it to null.
     */
    fun getCheckedItem(): CheckboxAdapterData? = mDataList.forEach {
        if (it.isChecked)
            return it
    }.let { null }

    /**
     * Refills the existing list in place rather than keeping the caller's list, then redraws every
     * row.
     */
    fun updateItems(data: List<CheckboxAdapterData>) {
        mDataList.clear()
        mDataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        holder.bind(mDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckboxViewHolder(
        DataBindingUtil.inflate<ItemCheckboxBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.item_checkbox, parent, false
        )
    )

    inner class CheckboxViewHolder(val itemBinding: ItemCheckboxBinding) : RecyclerView.ViewHolder(itemBinding.root), DuContactRadio.OnCheckedChangeListener {
        fun bind(data: CheckboxAdapterData) {
            with(itemBinding) {
                contactRadio.apply {
                    // Picks the Arabic or English title from the view's current locale.
                    if (LocaleHelper.isArabic(itemView.context)) {
                        setmValueTextView(data.titleAr)
                    } else {
                        setmValueTextView(data.titleEn)
                    }
                    // Detaching the listener first stops the programmatic isChecked below from
                    // firing onCheckedChanged on a recycled view.
                    setOnCheckedChangeListener(null)
                    isChecked = data.isChecked
                    tag = data
                    setOnCheckedChangeListener(this@CheckboxViewHolder)
                }
            }
        }

        // If adapterPosition is -1, no index matches and every row is cleared.
        override fun onCheckedChanged(radio: DuContactRadio?, checked: Boolean) {
            // Single selection: only the item at this position keeps the new state
            mDataList.forEachIndexed { index, checkboxAdapterData ->
                if (index == adapterPosition) {
                    checkboxAdapterData.isChecked = checked
                } else {
                    checkboxAdapterData.isChecked = false
                }
            }
        }
    }

}
