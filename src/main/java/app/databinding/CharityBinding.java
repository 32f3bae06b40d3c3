/*
 * Binds a layout with a title text view and a list under a constraint-layout root; it has no
 * variables or observed fields. mapBindings fills three slots: root at 0, title at 1 and list at
 * 2. The only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class CharityBinding extends EmptyListBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 during construction, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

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
        // No observed fields, so no change is ever reported.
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
        sparseIntArray.put(R.id.tvTitle, 1);
        sparseIntArray.put(R.id.rvCharity, 2);
    }

    public CharityBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two ids in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public CharityBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The list (slot 2) is passed before the title (slot 1), so the argument order does not
        // follow slot order.
        super(bindingComponent, view, 0, (RecyclerView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that mapBindings used to locate the root.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
