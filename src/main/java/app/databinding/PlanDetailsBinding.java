/*
 * Binds the plan details screen, which is built from three included layouts: a top bar in the
 * root, and a select-option layout and a price-details layout inside a content container, plus a
 * few id-mapped views. It has no variables or expressions of its own. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each fan out to the three nested
 * bindings in the same order. Each nested binding is observed as a local field, and a change in
 * one sets its own bit in dirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class PlanDetailsBinding extends PlanDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Eight slots: root 0, content container 1, included bindings 2 to 4, id-mapped views 5 to
        // 7.
        includes = new ViewDataBinding.IncludedLayouts(8);

        // The top bar is included directly in the root, slot 0, and its binding goes to slot 2.
        includes.setIncludes(0,
                new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        // Slot 1, the content container, includes two layouts, whose bindings go to slots 3 and 4
        // in the order listed.
        includes.setIncludes(1,
                new String[]{"layout_plan_details_select_option", "layout_plan_price_details"},
                new int[]{3, 4},
                new int[]{R.layout.layout_plan_details_select_option,
                        R.layout.layout_plan_price_details});

        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvYourCurrentPlanLabel, 5);
        viewsWithIds.put(R.id.tvSelectYearlyMonthlyLabel, 6);
        viewsWithIds.put(R.id.btnContinue, 7);
    }

    /**
     * 0x1 marks a top-bar change, 0x2 select option, 0x4 price details and 0x8 a full invalidate;
     * -1 keeps the binding pending until the constructor resets it.
     */
    public long dirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlanDetailsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public PlanDetailsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, ids 0 to 2, for the top bar, select option and price
        // details; onFieldChange routes on these ids.
        super(bindingComponent, root, 3, (DuButton) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (FragmentBaseBinding) bindings[3], (PlanPriceDetailsBinding) bindings[4], (TopBarBinding) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        // Both tag-found containers, slots 0 and 1, have their mapping tags cleared.
        contentLayout.setTag(null);
        // Each nested binding is registered as a child so it is rebound and disposed with this
        // one.
        setContainedBinding(this.planSelectOption);
        setContainedBinding(this.planPriceDetails);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(this.topBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Children hold their own flags, so each must be invalidated for a full refresh to reach
        // it.
        topBarLayout.invalidateAll();
        planSelectOption.invalidateAll();
        planPriceDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order; the first child with pending work ends the check.
        if (topBarLayout.hasPendingBindings()) {
            return true;
        }
        if (planSelectOption.hasPendingBindings()) {
            return true;
        }
        if (planPriceDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Each child runs its own pending bindings; nothing is bound on this level.
        ViewDataBinding.executeBindingsOn(topBarLayout);
        ViewDataBinding.executeBindingsOn(planSelectOption);
        ViewDataBinding.executeBindingsOn(planPriceDetails);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean didSet = false;
        // The local id picks the child: 0 top bar, 1 select option, 2 price details; any other id
        // returns false.
        switch (localFieldId) {
            case 0: {
                didSet = onChangeTopBarLayout(
                        (TopBarBinding) object, fieldId)
                ;
                break;
            }
            case 1: {
                didSet = onChangePlanSelectOption(
                        (FragmentBaseBinding) object, fieldId)
                ;
                break;
            }
            case 2: {
                didSet = onChangePlanPriceDetails(
                        (PlanPriceDetailsBinding) object, fieldId)
                ;
                break;
            }
        }
        return didSet;
    }

    public final boolean onChangePlanPriceDetails(PlanPriceDetailsBinding PlanPriceDetailsBinding, int fieldId) {
        // fieldId 0 is the all-properties notification; it sets 0x4, while any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlanSelectOption(FragmentBaseBinding FragmentBaseBinding, int fieldId) {
        // fieldId 0 sets 0x2 for the select-option child; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTopBarLayout(TopBarBinding TopBarLayoutin, int fieldId) {
        // fieldId 0 sets 0x1 for the top bar; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so every nested layout observes LiveData on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBarLayout.setLifecycleOwner(lifecycleOwner);
        planSelectOption.setLifecycleOwner(lifecycleOwner);
        planPriceDetails.setLifecycleOwner(lifecycleOwner);
    }
}
