/*
 * Binds an update-info layout with an image, a relative layout, a text view and a separator view.
 * The constructor maps five slots, passes slots 1 to 4 to the superclass in its parameter order,
 * and keeps slot 0 as the root. No variables or expressions are bound, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class UpdateInfoBinding extends IdUpdateItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 4 and slot 0 is the root, which matches the size of 5 given to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.lllayout1, 1);
        viewIndexes.put(R.id.tvWhyUpdate, 2);
        viewIndexes.put(R.id.ivImage, 3);
        viewIndexes.put(R.id.vSeparator1, 4);
    }

    // views
    public final ConstraintLayout rootLayout;

    public UpdateInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndexes));
    }

    public UpdateInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Each cast
        // must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0

                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used for the root, before setRootTag stores this binding
        // on the view.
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
            // 1 is the only flag bit. It stays set until the pass scheduled by requestRebind
            // clears it, and hasPendingBindings reports true meanwhile.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // basic variables and final fields
    public long dirtyFlags = -1;
}
