/*
 * Concrete ItemCheckboxBinding for a layout whose root is a single DuContactRadio, with no
 * variables or observed data. Its one dirty flag exists only so that invalidateAll and
 * executeBindings complete the usual rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuContactRadio;

public class ContactRadioBindingImpl extends ItemCheckboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ContactRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: mapBindings finds only the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public ContactRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to DuContactRadio; a layout with any other root type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (DuContactRadio) bindings[0]
            );
        // Clears the tag, then setRootTag marks root as belonging to this binding.
        this.contactRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means a full rebind is pending until executeBindings clears it.
                mDirtyFlags = 1;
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
        boolean variableSet = true;
            // Every variable id is reported as set, yet nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this binding never writes to the radio.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
