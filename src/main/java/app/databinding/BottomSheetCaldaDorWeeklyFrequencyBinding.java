/*
 * Binds a bottom-sheet layout to typed fields of its base class, with no binding expressions: a
 * title text, a list, a confirm button and a cancel text. The one-argument constructor has
 * mapBindings fill a five-slot array through sViewsWithIds, and the array constructor casts slots
 * 1 to 4 into the base constructor. Slot 0 holds the root ConstraintLayout, which this class keeps
 * in its own field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class BottomSheetCaldaDorWeeklyFrequencyBinding extends ButtonListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot from 1 to 4; slot 0 is the root, so the array needs 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(R.id.rvWeekDays, 2);
        sViewsWithIds.put(R.id.bConfirm, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public BottomSheetCaldaDorWeeklyFrequencyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomSheetCaldaDorWeeklyFrequencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order: slot 3 (bConfirm) comes
        // first, then slots 4, 2 and 1.
        super(bindingComponent, root, 0
            , (DuButton) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding as pending, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Reports any variable id as set, though nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
