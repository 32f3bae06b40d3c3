/*
 * Binds a plan summary card: a CardView root containing a header frame, an account holder name, a
 * plan container and a choose-bundle button. It has no variables or observed fields. Construction
 * maps the five views, hands them to the superclass and requests a rebind, in which
 * executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class PlanSummaryBinding extends
        DelinkAccountItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContractHeader, 1);
        sViewsWithIds.put(R.id.tvAccountHolderName, 2);
        sViewsWithIds.put(R.id.llPlanContainer, 3);
        sViewsWithIds.put(R.id.chooseBundle, 4);
    }

    public PlanSummaryBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public PlanSummaryBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The root at slot 0 goes to the superclass together with the four id-mapped views at
        // slots 1 to 4.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // The root's layout tag is cleared before setRootTag ties the view to this binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, and hasPendingBindings reports true until
                // executeBindings resets it.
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
