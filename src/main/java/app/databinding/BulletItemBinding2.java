/*
 * Connects a root ConstraintLayout and two tagged views, the ids ivBulletIcon and tvTitle, to the
 * view fields of TitleInfoBinding. mapBindings fills a three-slot array, with slot 0 the root, and
 * the second constructor casts the slots in the superclass parameter order. The constructor ends
 * with invalidateAll, so a rebind is requested as soon as the binding exists. mDirtyFlags is the
 * only state: hasPendingBindings checks it for nonzero, and executeBindings resets it to zero
 * under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BulletItemBinding2 extends TitleInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBulletIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public BulletItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two indices 1 and 2 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BulletItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the ivBulletIcon id, is cast to AppCompatTextView. Slot 2, tvTitle, is cast to a
        // plain TextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is held only while the flag is written. requestRebind runs outside it.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
