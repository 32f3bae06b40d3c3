/*
 * Connects a layout with one option text to its parent's fields. mapBindings fills two slots, the
 * root ConstraintLayout at 0 and the option text at 1, and both go to the parent's constructor. A
 * single dirty flag tracks a pending rebind: invalidateAll raises it and schedules a pass, and
 * executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class OptionItemBinding extends TitleAmountBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The only mapped id, so its slot is 1.
        VIEWS_WITH_IDS.put(R.id.option, 1);
    }

    public long mDirtyFlags = -1L;

    public OptionItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 2 is the root plus that one id; a second id would need 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public OptionItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        // The parent assigns layout from slot 0, so clearing its tag must come after the super
        // call.
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so no change report marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Declares no variables; any id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so it sees the latest flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
