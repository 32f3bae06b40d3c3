/*
 * Binds a trouble-type form to RadioGroupBinding: a NestedScrollView root, title and subtitle
 * texts, a radio group of three DuContactRadio options, a next button and a cancel text. A
 * ContractSelectionViewModel can be set under variable id 21, and it is only stored. No observed
 * fields are registered, and executeBindings clears the dirty flags without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuContactRadio;
import splash.duapp.lanmetec.customviews.DuRadioGroup;

import app.ui.contractselect.ContractSelectionViewModel;

public class TroubleTypeBinding extends RadioGroupBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public final NestedScrollView rootLayout;
    /**
     * -1 leaves every bit dirty until invalidateAll sets bit 2; hasPendingBindings is true while
     * it is nonzero.
     */
    public long dirtyFlags = -1L;

    public TroubleTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public TroubleTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its own order, such as cancel (slot 8) first and titleView
        // (slot 1) last, so any change to the table below must move the matching cast.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (DuButton) bindings[7], (DuContactRadio) bindings[4], (DuContactRadio) bindings[5], (DuContactRadio) bindings[6], (DuRadioGroup) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and the value is ignored.
        if (21 == variableId) {
            this.setRadioViewModel((ContractSelectionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With no registered fields, every local field id falls to the default case and
            // returns false.
            default:
                return false;
        }
    }

    @Override
    public void setRadioViewModel(ContractSelectionViewModel viewModel) {
        // Assigns the field only: no dirty bit is set and no rebind is requested.
        this.radioViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleView, 1);
        viewsWithIds.put(R.id.subTitleView, 2);
        viewsWithIds.put(R.id.rgTroubleWith, 3);
        viewsWithIds.put(R.id.rbHomeInternet, 4);
        viewsWithIds.put(R.id.rbLandline, 5);
        viewsWithIds.put(R.id.rbTVDecoder, 6);
        viewsWithIds.put(R.id.next, 7);
        viewsWithIds.put(R.id.cancel, 8);
    }
}
