/*
 * Connects a plan detail screen to the fields of ScrollListBinding3. The screen is a scroll view
 * with an icon, cost and VAT texts, a plan info list, benefit text, and a bottom bar holding a
 * terms switch, a terms text and a buy button, plus a pink top bar inflated from an included
 * layout as a TopBarBinding. That child binding is registered with setContainedBinding and is then
 * invalidated, checked for pending work, given the lifecycle owner, and executed together with
 * this binding. A change reported by the child sets bit 0x1. invalidateAll writes 2, and
 * executeBindings resets the flags to 0 before running the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class PlanDetailBindingImpl extends ScrollListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // The include is declared on slot 0, the root, and its binding is placed in slot 1. The
        // plain views therefore take slots 2 to 13, which is why the array has 14 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svParentScroll, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvTotalCost, 4);
        sViewsWithIds.put(R.id.tvIncludingVat, 5);
        sViewsWithIds.put(R.id.llPlanDetail, 6);
        sViewsWithIds.put(R.id.tvDataBndl, 7);
        sViewsWithIds.put(R.id.rcvPlanInfo, 8);
        sViewsWithIds.put(R.id.tvBenefits, 9);
        sViewsWithIds.put(R.id.clBottombtn, 10);
        sViewsWithIds.put(R.id.schTerms, 11);
        sViewsWithIds.put(R.id.terms, 12);
        sViewsWithIds.put(R.id.buyBundle, 13);
    }

    public PlanDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the top bar binding handled in
        // onFieldChange. The arguments follow the parent's parameter order, with the TopBarBinding
        // from slot 1 in ninth place.
        super(bindingComponent, root, 1
                , (DuButton) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[8]
                , (SwitchCompat) bindings[11]
                , (NestedScrollView) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (TopBarBinding) bindings[1]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so its rebind requests go through this
        // binding. This comes before invalidateAll, which dereferences toolbar, so the top bar
        // include must be present in the layout.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts. With the own flags at 0, the method
        // still returns true while toolbar has unexecuted bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBarViewModel((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBarViewModel(TopBarBinding toolbar, int fieldId) {
        // Only fieldId 0 counts as a change. It ORs in 0x1 and returns true, which lets the
        // framework schedule a rebind; for example, flags 0 become 1 and hasPendingBindings turns
        // true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included top bar observes with the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after the own flags are cleared.
        executeBindingsOn(toolbar);
    }
}
