/*
 * Binds a card whose root is a ShimmerLayout wrapping a constraint layout with an icon, a text
 * container, three text views and two separator views. mapBindings fills nine slots from the id
 * table, with the shimmer root at 0. There are no variables or observed fields, so the only state
 * is the dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class UsageLimitCardBinding extends ContractCardShimmerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 during construction, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clParent, 1);
        // The two separators, slot 2 here and slot 8 below, are passed to the parent as plain
        // View.
        sparseIntArray.put(R.id.sSeparator, 2);
        sparseIntArray.put(R.id.ivIcon, 3);
        sparseIntArray.put(R.id.llTextContainer, 4);
        sparseIntArray.put(R.id.tvRemainingVal, 5);
        sparseIntArray.put(R.id.tvLimitVal, 6);
        sparseIntArray.put(R.id.tvRemainingLabel, 7);
        sparseIntArray.put(R.id.vSeparator, 8);
    }

    public UsageLimitCardBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus ids 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    public UsageLimitCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the shimmer root, and the constraint layout at slot 1 is a child inside it.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[1], (AppCompatImageView) objArr[3], (LinearLayout) objArr[4], (View) objArr[2], (ShimmerLayout) objArr[0], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[5], (View) objArr[8]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the shimmer root.
        this.shimmerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
