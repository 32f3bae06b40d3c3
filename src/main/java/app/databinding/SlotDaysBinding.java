/*
 * Declares a day row with a RecyclerView of slots and a day text. It also holds the SlotDay it
 * shows in mSlotDay. A subclass must implement setSlotDay. The constructor stores both views after
 * setting up ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotDay;

public abstract class SlotDaysBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The day the row shows. Nothing in this class assigns it, so subclasses set it through
     * setSlotDay.
     */
    public SlotDay mSlotDay;
    public final androidx.recyclerview.widget.RecyclerView slotList;
    public final androidx.appcompat.widget.AppCompatTextView dayText;

    public SlotDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView slotList
        , androidx.appcompat.widget.AppCompatTextView dayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slotList = slotList;
        this.dayText = dayText;
    }

    public abstract void setSlotDay(SlotDay slotDay);

}
