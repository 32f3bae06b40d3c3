/*
 * Binds a status bar guideline, a FrameLayout and a user info text under a ConstraintLayout root,
 * handing the three views to the base class. Ids come from two resource classes: the frame's
 * container id from org.xms.R, the others from this module's R. No variables or observed fields
 * exist, so one dirty bit tracks whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class UserInfoBinding extends FrameGuidelineTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStatusBar, 1);
        // The org.xms.R id still maps to slot 2 of this layout's own array.
        sViewsWithIds.put(org.xms.R.id.container, 2);
        sViewsWithIds.put(R.id.tvUserInfo, 3);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame (slot 2) comes first, then the guideline (slot 1) and the text (slot 3),
        // matching the base constructor rather than slot order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (Guideline) bindings[1], (AppCompatTextView) bindings[3]);
        // initialize components
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag once the views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a first pass as due, so hasPendingBindings returns true until it runs.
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
            // No variable is stored; any id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
}
