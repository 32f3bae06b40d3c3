/*
 * Binds a searching screen, a progress bar with title and detail text below a top guideline, under
 * a ConstraintLayout root with no included layouts or observed fields. The constructor maps five
 * slots, hands slots 1 to 4 to the base class and invalidates, and mDirtyFlags then holds 1 until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class SearchingBinding extends ProgressInfoBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public SearchingBinding(final DataBindingComponent bindingComponent, final View view) {
        // Slot 0 is the root, and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, SearchingBinding.includes, SearchingBinding.sViewsWithIds));
    }

    public SearchingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Base-class order differs from slot order: the ProgressBar in slot 2 comes first, then
        // the guideline in 1, the detail text in 4 and the title text in 3.
        super(bindingComponent, view, 0, (ProgressBar) array[2], (Guideline) array[1], (TextView) array[4], (TextView) array[3]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, and it means a full rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so every change report is unhandled.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for every id and ignores the value; executeBindings reads no variables.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        SearchingBinding.sViewsWithIds.put(R.id.top_guideline, 1);
        SearchingBinding.sViewsWithIds.put(R.id.pbSearching, 2);
        SearchingBinding.sViewsWithIds.put(R.id.tvTitleMsg, 3);
        SearchingBinding.sViewsWithIds.put(R.id.tvDetailMsg, 4);
    }
}
