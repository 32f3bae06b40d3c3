/*
 * Connects an already inflated activity_register view tree to IndicatorFrameBinding. mapBindings
 * walks the tree and places the views into an array: slot 0 is the root LinearLayout, and slots 1
 * and 2 hold the views whose ids are listed in sViewsWithIds. The layout has no variables or
 * observed fields, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuIndicatorView;

/** Binds activity_register to IndicatorFrameBinding: its views by id, its includes as their bindings. */
public class IndicatorBinding extends IndicatorFrameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: frameLayout goes to 1 and indicatorView
     * to 2. Slot 0 is kept for the root, which is why the array size is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the first
     * executeBindings. invalidateAll then sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.indicatorView, 2);
    }

    public IndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // The views have to be collected inline, inside the this(...) call, because Java requires
        // that call to come first in a constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (DuIndicatorView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, which is how DataBindingUtil later finds the binding
        // for a view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, since there are no variables whose changes need
            // separate bits.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables; callers learn the
        // variable was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into views, so this only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
