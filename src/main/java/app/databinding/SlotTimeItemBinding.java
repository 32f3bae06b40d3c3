/*
 * Holds the time text view of a slot row and the SlotTime it shows, which callers set through
 * setSlotTime.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotTime;

public abstract class SlotTimeItemBinding extends ViewDataBinding {

    public final AppCompatTextView timeText;

    /**
     * Starts null until a value is stored.
     */
    public SlotTime slotTime;

    public SlotTimeItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
    }

    public abstract void setSlotTime(final SlotTime slotTime);
}
