/*
 * Binds a list row holding an image, a title, a switch and a progress bar. The constructor maps a
 * 5-slot view array (slot 0 the root, slots 1–4 by id) and passes the typed views to the
 * superclass, which holds them as fields. There are no variables, observed fields or included
 * layouts. The dirty flags only record whether a full rebind was requested, and executeBindings
 * does nothing beyond clearing them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuTextView;

public class BundleBuyItemBinding extends SwitchRowBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public BundleBuyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BundleBuyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (SwitchCompat) bindings[3]
            , (DuTextView) bindings[2]
            );
        // rootLayout is the view from bindings[0]; its tag is cleared so the mapping marker does
        // not stay on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any variable id and object without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x1 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Null because the layout has no include tags; mapBindings then resolves views only
        // through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBundleBuy, 1);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvBundleBuyTitle, 2);
        sViewsWithIds.put(R.id.switchBundleBuy, 3);
    }
}
