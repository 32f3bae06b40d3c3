/*
 * Binds three text views (title, message and a clickable text) under a ConstraintLayout root and
 * passes them to the base class. No variables are stored and nothing is observed, so one dirty bit
 * set by invalidateAll and cleared by executeBindings is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class TitleMessageBinding extends ThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the ids: tvTitle 1, tvMessage 2, tvClickable 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tvClickable, 3);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TitleMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order, 3, 2, 1, so the base constructor receives tvClickable
        // first and tvTitle last.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // initialize components
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a first pass due, so hasPendingBindings starts out true.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variable is stored; every id returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass; no text is set here.
            mDirtyFlags = 0;
        }
    }
}
