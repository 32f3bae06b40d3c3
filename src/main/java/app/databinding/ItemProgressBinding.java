/*
 * Binds a progress layout to the LoadingIndicatorBinding superclass: a root, a ProgressBar and two
 * text views, with no bound variables. Its dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ItemProgressBinding extends LoadingIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The bar and the two texts take slots 1 to 3, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tvProgress1, 2);
        sViewsWithIds.put(R.id.tvProgress2, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the superclass and is read back through the inherited container field
        // to clear its tag; no separate root field is kept here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);

        this.container.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the binding reports pending work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
