/*
 * Concrete binding for the radio key-value list. Its layout is a lone RecyclerView that is also
 * the root, so there are no includes, no id table and no variables. The constructor casts slot 0
 * of the one-entry array from mapBindings to the RecyclerView. The dirty flags only track whether
 * a rebind is pending, and executeBindings resets them without binding anything.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotWidgetSelectRadioKeyValueListBindingImpl extends BotWidgetSelectRadioKeyValueListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because no layouts are included and no ids need lookup, leaving
        // only the root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BotWidgetSelectRadioKeyValueListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BotWidgetSelectRadioKeyValueListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is nothing to observe, so onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it makes hasPendingBindings true until
                // executeBindings sets the flags back to 0.
                mDirtyFlags = 0x1l;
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
        // Returns true for any id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
