/*
 * Connects a plan card layout to the fields of its parent binding and tracks whether a rebind is
 * due. The two-argument constructor has ViewDataBinding.mapBindings gather ten views into an
 * array, with the root at slot 0 and the rest placed by VIEWS_WITH_IDS. The three-argument
 * constructor then casts each slot into the parent's constructor. A single dirty flag is raised by
 * invalidateAll and cleared by executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class AllStarPlanBinding extends IxraLorPlansItemBinding {

    /**
     * Null since this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the bindings array; ids start at 1 because slot 0 holds the
     * root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.planTitle, 1);
        VIEWS_WITH_IDS.put(R.id.planSubTitle, 2);
        VIEWS_WITH_IDS.put(R.id.layout_number_display, 3);
        VIEWS_WITH_IDS.put(R.id.all_star_msg, 4);
        VIEWS_WITH_IDS.put(R.id.all_star_numbers, 5);
        VIEWS_WITH_IDS.put(R.id.all_star_family_rv, 6);
        VIEWS_WITH_IDS.put(R.id.resetBt, 7);
        VIEWS_WITH_IDS.put(R.id.recharge_warning, 8);
        VIEWS_WITH_IDS.put(R.id.unsubscribeTv, 9);
    }

    public long mDirtyFlags = -1L;

    public AllStarPlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 10 is the array length: the root plus the nine ids above, so it has to grow whenever an
        // id is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public AllStarPlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the parent's parameter order, not by slot number. Each cast must
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[6], (TextView) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (DuButton) bindings[7], (TextView) bindings[9]);
        // thirdLayout is the slot 0 root. Its tag is cleared so it is not read as a bound-view
        // tag.
        thirdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
}
