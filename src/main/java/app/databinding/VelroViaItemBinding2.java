/*
 * Binds a row holding a VelroViaItem view and a tvNewTag text under a ConstraintLayout root. The
 * constructor maps three views by id, passes slots 2, 0 and 1 to the superclass, tags the root and
 * invalidates. No variables or observed fields exist, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class VelroViaItemBinding2 extends VelroViaItemBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // tvNewTag takes slot 1 and bundleItem slot 2. The constructor casts bundleItem to
        // VelroViaItem and passes it first.
        viewsWithIds.put(R.id.tvNewTag, 1);
        viewsWithIds.put(R.id.bundleItem, 2);
    }

    public VelroViaItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public VelroViaItemBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (splash.duapp.duleaf.customviews.VelroViaItem) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1]);

        // root is inherited. Clearing its tag comes before setRootTag, which ties the view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit and schedules executeBindings, which resets it to 0.
            dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int id, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
