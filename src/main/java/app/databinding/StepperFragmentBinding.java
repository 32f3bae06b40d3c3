/*
 * Binds the stepper screen to a parent binding and forwards binding work to an included black top
 * bar. mapBindings fills a five-slot array: slots 0 and 1 are tagged containers, slot 2 is the
 * included toolbar binding, and slots 3 and 4 are the stepper indicator and fragment container,
 * found by id. dirtyFlags, under this object's lock, gets 0x4 on full refresh and 0x1 when the
 * toolbar reports a change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.stepper.StepperIndicator2;

public class StepperFragmentBinding extends StepperBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // The include sits under slot 1, and its toolbar binding is stored in slot 2.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
                1, new String[] {"top_bar_layout_black"}, new int[] {2}, new int[] {R.layout.top_bar_layout_black});
        // Only the indicator and fragment container are found by id.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.stepperIndicator, 3);
        viewIds.put(R.id.fragmentContainer, 4);
    }

    /**
     * Fully dirty until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;
    public StepperFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public StepperFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local id 0, for the toolbar. The casts follow the parent's parameter
        // order; for example, slot 0 is passed third.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (StepperIndicator2) bindings[3]
            , (ToolbarBinding) bindings[2]
            );
        // Clears the mapping tags on the two inherited containers.
        this.bodyLayout.setTag(null);
        this.contentFrame.setTag(null);
        // Makes this binding the container of the included toolbar.
        setContainedBinding(this.stepperFooter);
        setRootTag(root);
        // Requests the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as part of the full refresh.
        stepperFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work that is still pending counts as pending here.
        if (stepperFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this screen's lifecycle owner.
        stepperFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 takes the SIM management model. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setViewModel((lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel ViewModel) {
        // Only stores the model; no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(ToolbarBinding TopBar, int fieldId) {
        // Field id 0, the catch-all change, sets bit 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(stepperFooter);
    }
}
