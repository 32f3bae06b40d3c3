/*
 * Binds a row with a tick icon and a text view. The constructor maps three slots, passes slots 1
 * and 2 to the superclass and keeps slot 0 as the root. No variables or expressions are bound, so
 * each pass just clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class TickItemBinding extends BlackTickItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 and 2 are found by id and slot 0 is the root, which gives the size of 3 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.icTickMark, 1);
        viewIndexes.put(R.id.tvStringItem, 2);
    }

    // views
    public final ConstraintLayout rootLayout;

    public TickItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    public TickItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView and TextView casts must match the layout's views in slots 1 and 2, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0

                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used for the root, before setRootTag stores this binding
        // there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Returns true for every variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit. hasPendingBindings reports true until the scheduled pass
            // sets the flags back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // basic variables and final fields
    public long dirtyFlags = -1;
}
