/*
 * Binds a layout of two ConstraintLayouts, a StepperIndicator2, a ViewPager2 and an included top
 * bar whose ToolbarBinding is held in the inherited viewModel field. This binding forwards work to
 * that child: invalidateAll, setLifecycleOwner and executeBindings pass through to it, and
 * hasPendingBindings also asks it. The child is observed as local field 0. A change in the child
 * sets bit 1 of mDirtyFlags, while invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.stepper.StepperIndicator2;

public class StepperPagerBinding2 extends StepperPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes says the view in slot 1 contains the include top_bar_layout_black, whose binding
     * goes to slot 2; the size 5 matches the slot count given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"top_bar_layout_black"}, new int[]{2}, new int[]{R.layout.top_bar_layout_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepperIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public long mDirtyFlags;

    public StepperPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StepperPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // The 1 reserves one observable local field for the toolbar child; the root from slot 0 is
        // passed second, after the ConstraintLayout from slot 1.
        super(bindingComponent, root, 1, (ConstraintLayout) bindingLocals[1], (ConstraintLayout) bindingLocals[0], (StepperIndicator2) bindingLocals[3], (ToolbarBinding) bindingLocals[2], (ViewPager2) bindingLocals[4]);
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Attaches the toolbar binding as a child of this one.
        setContainedBinding(this.viewModel);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a child with its own pending work keeps this binding
        // pending even when mDirtyFlags is 0.
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind also refreshes the top bar.
        this.viewModel.invalidateAll();
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the toolbar child; any other id returns false.
        return onChildBindingChanged((ToolbarBinding) object, fieldId);
    }

    public final boolean onChildBindingChanged(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 dirties this binding; for example, flags of 2 after invalidateAll become
        // 3 here, and executeBindings then resets them to 0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar uses the same lifecycle owner.
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.viewModel);
    }
}
