/*
 * Maps a five-slot view tree into fields. Slots 0 and 1 are views whose mapping tags are cleared,
 * slot 2 is the binding of the included top bar, and slots 3 and 4 are the container and the
 * button found by id. The constructor links the included binding, tags the root and asks for a
 * first rebind. Lifecycle owner, invalidation, pending checks and execution are forwarded to the
 * top bar binding, since this layout has no expressions of its own; the view model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fenreren.renewal.MnmiRenewalViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binds renewal_s_m_s_selector_fragment: a black top bar include, the container the contract
 * radios are added to and the continue button. The view model variable binds no expressions.
 */
public class BelmeTraNumbersBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included inside slot 1 and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1 and its binding lands in slot 2. The name, index and
        // layout arrays are parallel, so entry 0 of each must describe the same include.
        sIncludes.setIncludes(1, new String[] {"top_bar_layout_black"}, new int[] {2},
                new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.linearContainer, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.belmeTraButton, 4);
    }

    public final HeaderBinding headerBinding;
    public final LinearLayout linearContainer;
    public final DuButton belmeTraButton;
    public MnmiRenewalViewModel viewModel;

    public BelmeTraNumbersBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns an array of 5 entries, indexed as the static
        // block set them up. The second constructor reads the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BelmeTraNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        headerBinding = (HeaderBinding) bindings[2];
        linearContainer = (LinearLayout) bindings[3];
        belmeTraButton = (DuButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Registering the header as a contained binding ties its rebinds to this binding as its
        // container.
        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    public MnmiRenewalViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(MnmiRenewalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted, and it just stores the model without requesting a
        // rebind, because no expression reads it. Any other id returns false, which tells the
        // caller that this layout does not use that variable.
        if (variableId == 21) {
            setViewModel((MnmiRenewalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return headerBinding.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(headerBinding);
    }
}
