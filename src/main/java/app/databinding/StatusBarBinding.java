/*
 * Binds a layout whose root ConstraintLayout holds a guideline and a FrameLayout, both found by
 * ID, with the two IDs coming from different resource classes. The two views go to the parent
 * class and the root is kept here. With nothing bound, the dirty flag only marks a pending rebind
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class StatusBarBinding extends FrameGuideBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // The guideline takes slot 1, the FrameLayout slot 2 and the root slot 0, for 3 slots in
        // all.
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(org.xms.R.id.container, 2);
    }

    public StatusBarBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StatusBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout from slot 2 is passed before the guideline from slot 1, following the
        // parent's parameter order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (Guideline) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
