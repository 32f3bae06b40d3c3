/*
 * Binds a one-view layout whose root is itself the radio view, which the parent exposes as radio.
 * It has no IDs, includes, variables or observed fields. The class only clears the root's tag,
 * registers itself on the root and keeps the dirty flag that the base class checks.
 */
package app.databinding;

import android.view.View;

public class ContactRadioBinding3 extends NumbersAdapterItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ContactRadioBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // A single slot: the root at 0, found without any ID map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ContactRadioBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root itself is the radio. It is handed to the parent, which exposes it as radio,
        // and its tag is cleared after.
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.DuContactRadio) bindings[0]
        );
        // initialize others
        radio.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it means a full invalidation.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever registered and this method has nothing
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the view; clearing the flag is all it takes to mark the
        // binding up to date.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
