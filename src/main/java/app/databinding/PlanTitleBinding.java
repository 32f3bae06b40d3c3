/*
 * Concrete binding for a plan-rule row with a bullet icon and a title inside a ConstraintLayout
 * root. mapBindings collects the three views into an array, which the constructor hands to the
 * superclass by slot; since the root goes to the superclass, no separate root field is kept here.
 * No variables or expressions are bound, so the dirty flag only records whether a rebind is
 * queued.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class PlanTitleBinding extends ItemChangePlansRulesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Slots 1 and 2 come from these ids; slot 0 is the root view, which needs no entry.
        viewIds.put(R.id.ivBulletIcon, 1);
        viewIds.put(R.id.planTitle, 2);
    }

    public
    PlanTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public
    PlanTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is a local field count of zero; slots follow the superclass parameter order, so
        // the image at 1 comes before the root at 0 and the text at 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used on the superclass's containerLayout view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id, known or not, returns true.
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
            // With no expressions, executing only clears the flag, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
