/*
 * Binds a layout that has no variables or observed fields to its views. The static table assigns
 * eight tagged views to binding slots 1 to 8, mapBindings fills a nine-slot array with the root at
 * slot 0, and the constructor hands those views to the parent class. Dirty state is a single bit:
 * invalidateAll sets it and executeBindings clears it, and executeBindings has nothing else to
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuTextView;

public class AppLimitSetBinding extends ChipScrollBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 during construction and is then overwritten with 1 by invalidateAll; any nonzero
     * value makes hasPendingBindings report work.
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
        // No included layouts, so mapBindings resolves every slot from viewsWithIds alone.
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivAppLimitSet, 1);
        sparseIntArray.put(R.id.tvAppLimitSetTitle, 2);
        sparseIntArray.put(R.id.tvAppLimitSetDesc, 3);
        sparseIntArray.put(R.id.ivAppLimitExpand, 4);
        sparseIntArray.put(R.id.groupAppsUsageLimitScroll, 5);
        sparseIntArray.put(R.id.seperator3, 6);
        sparseIntArray.put(R.id.hsAppsContainer, 7);
        sparseIntArray.put(R.id.llAppUsageLimitContainer, 8);
    }

    public AppLimitSetBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: slot 0 for the root plus slots 1 to 8 from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    public AppLimitSetBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (Group) objArr[5], (HorizontalScrollView) objArr[7], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[1], (LinearLayout) objArr[8], (View) objArr[6], (DuTextView) objArr[3], (DuTextView) objArr[2]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and schedules the first executeBindings.
        invalidateAll();
    }
}
