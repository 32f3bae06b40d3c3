/*
 * Maps a layout's views into the base class and tracks with one dirty bit whether a rebind is
 * pending. The static tables give each view with an id a slot in the array that mapBindings fills;
 * slot 0 is the root. The private constructor casts slots 1 to 3 to the button, icon and note.
 * setVariable sends the model variable to setModel, which only stores it, and executeBindings
 * writes no view and just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import splash.duapp.lanmetec.customviews.DuButton;
import ui.roaming.ViewModelHolder;

import lanmetec.duapp.splash.BR;
import lanmetec.duapp.splash.R;

/**
 * Binding of layout/manage_autopayment_fragment: maps its views onto
 * ManageAutopaymentFragmentBinding and holds the variables its screen sets.
 */
public class ActivateAutopayBinding extends ManageAutopaymentFragmentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its index in the bindings array. mapBindings is asked for 4 slots:
        // indices 1 to 3 here, plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.note, 3);
    }

    /**
     * Bit 0x1 means a full rebind is pending. Starting at -1, with all bits set, marks the binding
     * dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivateAutopayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivateAutopayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DuButton) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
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
        if (BR.model == variableId) {
            setModel((ViewModelHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ViewModelHolder model) {
        this.mModel = model;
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
