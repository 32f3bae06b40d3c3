/*
 * Binding for a check box row. The constructor finds the check box, its label and the root layout
 * in one mapBindings pass and hands the first two to CheckBoxLabelBinding. No values are bound, so
 * executeBindings only clears dirtyFlags, and the flags exist only to answer hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CheckBoxItemBinding2 extends CheckBoxLabelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids go to slots 1 and 2, and slot 0 holds the root, which gives the three slots
        // asked of mapBindings.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.tvCheckBox, 2);
    }

    /**
     * Every bit is set until the first pass, so a new binding reports pending work.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    

    public CheckBoxItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CheckBoxItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there is no variable to track separately.
                dirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; hasPendingBindings then stays
            // false until invalidateAll runs again.
            dirtyFlags = 0;
        }

    }
}
