/*
 * Concrete binding that maps a row's root LinearLayout, a RecyclerView and a text view into
 * SlotDaysBinding, and holds a SlotDay set through setSlotDay. It binds nothing itself:
 * executeBindings only clears the dirty flag that invalidateAll set, so callers fill the views
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotDay;
import lanmetec.duapp.splash.R;

/** Binds layout_item_appointment_day to SlotDaysBinding: its views by id, its includes as their bindings. */
public class SlotTimeBinding extends SlotDaysBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // The values are slots in the array mapBindings returns; the constructor casts slot 1 to
        // RecyclerView and slot 2 to AppCompatTextView, so both must stay in step with these
        // numbers.
        sViewsWithIds.put(R.id.slotList, 1);
        sViewsWithIds.put(R.id.dayText, 2);
    }

    public SlotTimeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SlotTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSlotDay(SlotDay slotDay) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mSlotDay = slotDay;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so a SlotDay given by id is not accepted; setSlotDay is the
        // only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
