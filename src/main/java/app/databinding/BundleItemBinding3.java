/*
 * Binds a bundle-item layout to the view fields of LinearPriceBinding. The id table places six
 * views in slots 1 to 6 of the array that mapBindings builds, with the root in slot 0, and the
 * three-argument constructor passes those slots to the base class. No variables or observed fields
 * are bound, so the dirty flag only records whether the empty bind pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BundleItemBinding3 extends LinearPriceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; six ids plus the root at index 0 give
     * the size 7 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clParent, 1);
        sViewsWithIds.put(R.id.vSeparator, 2);
        sViewsWithIds.put(R.id.llTextContainer, 3);
        sViewsWithIds.put(R.id.tvBundleItem, 4);
        sViewsWithIds.put(R.id.tvRemainingVal, 5);
        sViewsWithIds.put(R.id.upgradePlanButton, 6);
    }

    // views
    public final LinearLayout rootLayout;

    // fields
    public long mDirtyFlags = -1L;

    public BundleItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing and scheduling no rebind.
        boolean variableSet = true;
        return variableSet;
    }

    public BundleItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so vSeparator from slot 2 comes
        // last; the leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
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
