/*
 * Concrete binding for a layout with a check icon and a content text, extending
 * CashStoreItemBinding. The two-argument constructor has ViewDataBinding.mapBindings collect three
 * views, with sViewsWithIds placing the two listed ids at slots 1 and 2. It then hands them, cast,
 * to the superclass. One dirty bit drives rebinding: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class CheckIconItemBinding extends CashStoreItemBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds; static { sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(R.id.check_icon,1); sViewsWithIds.put(org.xms.R.id.content,2); }
    /**
     * Starts at -1, so a pending binding is reported from field initialisation until invalidateAll
     * replaces the value with 1.
     */
    public long dirtyFlags = -1;
    public CheckIconItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));}
    public CheckIconItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings)
 {
        // Slot 0 is the layout's root and is cast to ConstraintLayout. The root field's tag is
        // then cleared, and setRootTag links the root view back to this binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ); this.root.setTag(null);            setRootTag(root);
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
