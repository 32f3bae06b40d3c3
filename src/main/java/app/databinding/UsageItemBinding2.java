/*
 * Holds the four views of a ConstraintLayout-rooted row and hands them to ProgressCardBinding. It
 * has no includes, variables, observed fields or bound expressions. invalidateAll sets bit 0x1,
 * and executeBindings clears it without writing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class UsageItemBinding2 extends ProgressCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4: type text, value text, the RoundCornerProgressBar and a separator.
        sViewsWithIds.put(R.id.tvUsageType, 1);
        sViewsWithIds.put(R.id.tvUsageValue, 2);
        sViewsWithIds.put(R.id.pbUsage, 3);
        sViewsWithIds.put(R.id.vSeparator, 4);
    }

    // views
    public final ConstraintLayout mRoot;

    public UsageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UsageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar from slot 3 is passed first, following the superclass's parameter
        // order.
        super(bindingComponent, root, 0
                , (splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks a full invalidate.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the bit ends the pending state; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
