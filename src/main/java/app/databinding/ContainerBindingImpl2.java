/*
 * Concrete binding for a layout with a ConstraintLayout root and one FrameLayout found by id. It
 * declares no variables and observes nothing, so its binding pass only clears the dirty flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

public class ContainerBindingImpl2 extends FrameBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ContainerBindingImpl2(DataBindingComponent component, View view) {
        // Two slots: slot 0 is the root and slot 1 is the view with R.id.container, as the static
        // block maps it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewsWithIds));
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
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id but stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.container, 1);
        includes = null;
    }

    public ContainerBindingImpl2(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (FrameLayout) objArr[1]);
        // All bits are set at first; invalidateAll then replaces them with 0x1 and schedules the
        // first binding pass.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
