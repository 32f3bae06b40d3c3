/*
 * Binds a layout whose root ConstraintLayout wraps one FrameLayout. The root-only constructor maps
 * two slots, and the array constructor passes the FrameLayout to the superclass and keeps the root
 * itself. No variables or observed fields exist, so mDirtyFlags only moves between 1 after
 * invalidation and 0 after execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

public class ContainerBinding9 extends SingleFrameBinding2 {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view whose id is container fills slot 1 and reaches the superclass as a FrameLayout.
        // The field named container below is the slot 0 root, not this view.
        sViewsWithIds.put(R.id.container, 1);
    }
    public final ConstraintLayout container;
    /**
     * All bits start set, so the binding counts as pending until it has executed once.
     */
    public long mDirtyFlags = -1L;
    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }

    public ContainerBinding9(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ContainerBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        // Clears the marker tag used to find the root during mapping.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the single invalidate bit and schedules the first execution.
        invalidateAll();
    }
    //endregion Mapped Functions

}
