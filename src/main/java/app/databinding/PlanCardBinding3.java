/*
 * Builds the change-plans item binding from an inflated root. mapBindings walks the view tree once
 * and uses sViewsWithIds to put each found view into a six-slot array; the private constructor
 * then casts slots 1 to 5 into the base class. A single dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it and asks ViewDataBinding to rebind, and executeBindings clears it
 * without touching any view, since setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/change_plans_item: maps its views onto ChangePlansItemBinding.
 */
public class PlanCardBinding3 extends ChangePlansItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no id here; the
        // constructor reads it only to clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plansList, 1);
        sViewsWithIds.put(R.id.rootContainer, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.selectButton, 4);
        sViewsWithIds.put(R.id.detailsContainer, 5);
    }

    /**
     * -1L sets every bit. The constructor's own invalidateAll call replaces it with 1L, and
     * executeBindings resets it to 0, so hasPendingBindings turns true and then false.
     */
    private long mDirtyFlags = -1L;

    public PlanCardBinding3(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: index 0 plus the five ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlanCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (DuButton) bindings[4]
                , (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
