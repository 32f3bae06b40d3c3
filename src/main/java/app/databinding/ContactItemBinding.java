/*
 * Connects a root ConstraintLayout, an image view and a text view to the fields of
 * IxraLorItemBinding. mapBindings fills three slots from the root, using sViewsWithIds for slots 1
 * and 2. The second constructor hands them to the superclass in its own parameter order.
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings clears the flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ContactItemBinding extends IxraLorItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // userImage maps to slot 1 and contactNumber to slot 2. The constructor reads them back by
        // those indices.
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.contactNumber, 2);
    }

    public ContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (contactNumber) is passed before the root in slot 0 and the image in slot 1,
        // matching the superclass signature.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the root's layout tag after lookup, before setRootTag stores this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the super call passes a count of 0), so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
