/*
 * Shows the times of one SlotDay as tappable cells. Each tap flips the selected flag on the
 * SlotTime model itself and rebinds that cell. It then reports a freshly built SelectedSlot to the
 * SlotSelectionCallback, so the owner can track or cap the selection.
 */
package app.ixnotec.slots2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SlotTimeItemBinding
import app.locale.LocaleHelper
import lanmetec.duapp.datamodels.models.ixnotec.slots.SelectedSlot
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotDay
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotTime
import lanmetec.duapp.splash.R

class SlotTimeAdapter(
    private val context: Context,
    private val dayItem: SlotDay,
    private val columns: Int,
    private val listener: SlotSelectionCallback
) :
    RecyclerView.Adapter<SlotTimeAdapter.SlotTimeViewHolder>() {
    private val times: ArrayList<SlotTime>

    init {
        times = dayItem.times.time
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SlotTimeViewHolder {
        val binding: SlotTimeItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_appointment_time, parent, false
        )
        return SlotTimeViewHolder(context, dayItem, columns, listener, binding)
    }

    override fun onBindViewHolder(holder: SlotTimeViewHolder, position: Int) {
        holder.bind(times[position], position)
    }

    override fun getItemCount(): Int {
        return times.size
    }

    class SlotTimeViewHolder(
        private val context: Context,
        private val dayItem: SlotDay,
        private val columns: Int,
        private val listener: SlotSelectionCallback,
        private val itemBinding: SlotTimeItemBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(time: SlotTime, position: Int) {
            itemBinding.root.setOnClickListener {
                // The key joins the day and time names with a space, so Mon and 9am give "Mon
                // 9am"; the two labels come from the Arabic or English display fields depending on
                // the current locale.
                val slot = SelectedSlot(
                    dayItem.name + " " + time.name,
                    if (LocaleHelper.isArabic(context)) dayItem.display_ar else dayItem.display_en,
                    if (LocaleHelper.isArabic(context)) time.display_ar else time.display_en,
                    time
                )
                // The toggle is based on the model's flag rather than the view, so recycled cells
                // show the right state when they are bound again.
                val select = !time.isSelected
                if (select) {
                    time.isSelected = select
                    listener.onSlotSelected(slot)
                } else {
                    time.isSelected = select
                    listener.onSlotDeselected(slot)
                }
                // Pushes the new flag into the views at once instead of waiting for the next
                // frame.
                itemBinding.setSlotTime(time)
                itemBinding.executePendingBindings()
            }
            itemBinding.setSlotTime(time)
            itemBinding.executePendingBindings()
        }
    }
}
