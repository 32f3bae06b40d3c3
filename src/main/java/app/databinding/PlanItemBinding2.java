/*
 * Concrete binding for a plan row layout, extending MnmiNumStatusBinding. The two-argument
 * constructor has ViewDataBinding.mapBindings fill an eight-slot array. Slot 0 holds the root, and
 * sViewsWithIds places the views with the seven listed ids into slots 1 to 7. The second
 * constructor casts those slots in the order the superclass expects, which differs from slot
 * order. One dirty bit tracks rebinding: invalidateAll sets it, and executeBindings clears it
 * without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class PlanItemBinding2 extends MnmiNumStatusBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static { sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(R.id.image_checked,1); sViewsWithIds.put(R.id.tv_plan_name,2); sViewsWithIds.put(R.id.tv_number,3); sViewsWithIds.put(R.id.status_container,4); sViewsWithIds.put(R.id.image_status,5); sViewsWithIds.put(R.id.tv_info,6); sViewsWithIds.put(R.id.image_quest,7); }
    public long dirtyFlags = -1;
    public PlanItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));}
    public PlanItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings)
 {
        // The reordering in practice: the view with id image_quest sits in slot 7 but is the
        // second view argument, and the one with id tv_plan_name sits in slot 2 but is passed
        // last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (splash.duapp.lanmetec.customviews.DuTextView) bindings[3], (splash.duapp.lanmetec.customviews.DuTextView) bindings[2] );
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
