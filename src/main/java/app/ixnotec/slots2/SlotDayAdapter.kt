/*
 * Shows one row per slot day, and each row holds its own nested SlotTimeAdapter grid of times. All
 * day rows share the adapter's selectedSlots list, so selections made in different days land in
 * one ordered list capped at columns entries. Callers fill the rows with updateSlots, and
 * clearSelection unmarks every held selection before emptying the list; each selection change is
 * reported to the AppointmentSlotListener.
 */
package app.ixnotec.slots2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SlotDaysBinding
import lanmetec.duapp.datamodels.models.ixnotec.slots.SelectedSlot
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotDay
import lanmetec.duapp.splash.R

class SlotDayAdapter(
    private val context: Context,
    private val listener: AppointmentSlotListener,
    private val columns: Int
) :
    RecyclerView.Adapter<SlotDayAdapter.SlotDayViewHolder>() {
    /**
     * Left uninitialized until the first updateSlots call; getItemCount reports 0 until then, so
     * the adapter can be attached before any data arrives.
     */
    lateinit var list: ArrayList<SlotDay>
    /**
     * Ordered oldest first; the same instance is handed to every view holder, so all days read and
     * change one list.
     */
    val selectedSlots = ArrayList<SelectedSlot>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SlotDayViewHolder {
        val slotBinding: SlotDaysBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_appointment_day, parent, false
        )
        return SlotDayViewHolder(context, selectedSlots, listener, columns, slotBinding)
    }

    override fun onBindViewHolder(holder: SlotDayViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return if (!::list.isInitialized) 0 else list.size
    }

    fun updateSlots(slots: ArrayList<SlotDay>) {
        if (!::list.isInitialized) {
            list = ArrayList()
        } else {
            list.clear()
        }
        list.addAll(slots)
        // Redraws every day row, which also builds a fresh time adapter for each row through bind.
        notifyDataSetChanged()
    }

    fun clearSelection() {
        for (slot in selectedSlots) {
            slot.adapterItem.isSelected = false
        }
        selectedSlots.clear()
        // The flags were cleared on the models only, so a full rebind is needed for the time cells
        // to show it.
        notifyDataSetChanged()
    }

    class SlotDayViewHolder(
        private val context: Context,
        private val selectedSlots: java.util.ArrayList<SelectedSlot>,
        private val listener: AppointmentSlotListener,
        private val columns: Int,
        private val itemBinding: SlotDaysBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(dayItem: SlotDay, position: Int) {
            val timeAdapter = SlotTimeAdapter(context, dayItem, columns, object : SlotSelectionCallback {
                override fun onSlotDeselected(slot: SelectedSlot) {
                    selectedSlots.remove(slot)
                    listener.onSelectionChanged()
                }

                override fun onSlotSelected(slot: SelectedSlot) {
                    // When the limit is reached, the oldest selection is dropped
                    if (selectedSlots.size == columns) {
                        selectedSlots[0].adapterItem.isSelected = false
                        selectedSlots.removeAt(0)
                    }
                    selectedSlots.add(slot)
                    listener.onSelectionChanged()
                }
            })
            itemBinding.slotList.adapter = timeAdapter
            // Holders are reused across positions, so the spacing decoration is added only once;
            // adding it on every bind would stack the offsets.
            if (itemBinding.slotList.itemDecorationCount == 0)
                itemBinding.slotList.addItemDecoration(SlotSpacingDecoration(2, 20, false, 0))
            itemBinding.setSlotDay(dayItem)
            itemBinding.executePendingBindings()
        }
    }
}
