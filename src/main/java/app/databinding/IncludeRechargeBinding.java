/*
 * Binds the recharge step screen: a root ConstraintLayout, a step view, a recycler list, a
 * not-available text, and an included bottom layout whose own binding is nested inside this one.
 * The two-argument constructor maps five slots, passes the nested binding and the views to
 * StepsBinding, links the nested binding as a child and marks everything dirty. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are all passed on to the nested binding,
 * so it refreshes together with this one. A change reported by the nested binding sets bit 0x1 and
 * triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import app.briritra.StepModel;

public class IncludeRechargeBinding extends StepsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots in total: 0 is the root, 1 the included layout, and 2 to 4 the views mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include inside the slot-0 view is bound into slot 1 with
        // R.layout.include_recharge_bottom, so bindings[1] holds that layout's binding object
        // rather than a View.
        sIncludes.setIncludes(0
                , new String[]{"include_recharge_bottom"}, new int[]{1}, new int[]{R.layout.include_recharge_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepView, 2);
        sViewsWithIds.put(R.id.rcvItems, 3);
        sViewsWithIds.put(R.id.tvNotAvailable, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public IncludeRechargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public IncludeRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable is tracked: the nested binding, at local
        // field 0. Slots are passed in StepsBinding's order: the nested binding (1), the list (3),
        // the step view (2), the text (4).
        super(bindingComponent, root, 1
                , (InfoCardBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (splash.duapp.lanmetec.customviews.tablayout.StepView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // toolbar is the nested binding handed to the superclass; making it contained lets its
        // change notifications reach onFieldChange here.
        setContainedBinding(toolbar);
        // The root layout stays in this class rather than being passed up, and its mapping tag is
        // cleared once mapBindings has used it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStep(@Nullable StepModel step) {
        // Stores the value in the inherited step field; setVariable calls this for the step id.
        this.step = step;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x4; onIncludeChanged can later add 0x1, and
            // executeBindings clears both.
            dirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so its views are rebound on the next pass as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe against the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the binding id of the step variable
        if (17 == variableId) {
            setStep((app.briritra.StepModel) variable);
        } else {
            // Any other id leaves state unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((InfoCardBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onIncludeChanged(InfoCardBinding Include, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the nested binding as a whole changed: bit 0x1 is set and true is
            // returned, which makes the base class request a rebind. Any other fieldId returns
            // false and causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the nested binding's pending bindings at
        // once instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
