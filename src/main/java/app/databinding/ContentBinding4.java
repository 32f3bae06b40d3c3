/*
 * Binds a layout whose only mapped views are its root and one text view with the content id. It
 * holds no variables, so its binding cycle only tracks a dirty flag. The two-argument constructor
 * maps the views, hands them to ItemCashStepBinding, tags the root and marks everything dirty.
 * invalidateAll then requests a rebind, and executeBindings just clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentBinding4 extends ItemCashStepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id gets slot 1 of the bindings array; slot 0 holds the root, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(org.xms.R.id.content, 1);
    }

    /**
     * Starts at -1 (all bits set), so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ContentBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked; the text view from slot 1
        // and the root layout from slot 0 are passed in the order ItemCashStepBinding expects.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // root is the root view from slot 0, assigned by the superclass.
        this.root.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Called last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variableId as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can invalidate this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
