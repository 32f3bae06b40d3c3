/*
 * Concrete binding for the one-view image layout. With no includes and no id table, mapBindings
 * yields a single slot, and that slot becomes iv. There are no variables or observed fields, so
 * the dirty word only records that a rebind was requested, and executeBindings just clears it.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotWidgetImageBindingImpl extends BotWidgetImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because nothing is included and no view is tagged by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BotWidgetImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 is the slot count: one slot, index 0, for the single view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BotWidgetImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, and slot 0 is stored as iv.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // iv comes from slot 0, so its tag is cleared before setRootTag(root) rather than after.
        this.iv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag, and it stays set until executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
