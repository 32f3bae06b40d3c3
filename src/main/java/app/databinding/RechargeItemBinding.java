/*
 * Concrete binding for a recharge row: a label, an amount and a recharge text inside a
 * ConstraintLayout root. mapBindings fills a four-slot array of views, and the constructor passes
 * the slots to the superclass in its parameter order. No variables or expressions are bound, so
 * the dirty flag only marks whether a rebind is queued.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class RechargeItemBinding extends InfoCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slots 1 to 3 come from these ids; slot 0 is the root and needs no entry.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.cbLabel, 1);
        viewIds.put(R.id.tvAmount, 2);
        viewIds.put(R.id.tvRecharge, 3);
    }

    public
    RechargeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public
    RechargeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable local fields; the superclass order puts slot 1 first, then the
        // root at 0, then slots 2 and 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tag left on the superclass's contentLayout after mapBindings has read
        // it.
        this.contentLayout.setTag(null);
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
        // The value is not stored, and true comes back for any id.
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
            // Nothing is bound, so executing only resets the flag, which stops hasPendingBindings
            // from returning true.
            mDirtyFlags = 0;
        }
    }
}
