/*
 * Holds the views of a dialog layout with a LinearLayoutCompat root and hands them to
 * DialogActionBinding. It takes an MnmiBottomSheetViewModel under variable id 21. The view model
 * is stored, but no view reads from it here. invalidateAll sets bit 0x2 and executeBindings clears
 * the bits; no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import mnmi.renewal.MnmiBottomSheetViewModel;

public class ConfirmDialogBinding3 extends DialogActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 hold the title, description, question text, two buttons and the cancel
        // text.
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(R.id.tvDialogDesc, 2);
        sViewsWithIds.put(R.id.tv_confirm_quest, 3);
        sViewsWithIds.put(R.id.top_button, 4);
        sViewsWithIds.put(R.id.bottom_button, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mRoot;

    public ConfirmDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the bottom button in slot 5 is passed before the
        // top button in slot 4.
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[5]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[4]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[6]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[3]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[2]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[1]
        );
        // Unlike the other layouts here, the root is a LinearLayoutCompat, so this cast must match
        // the layout's root element.
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate and replaces the initial all-ones value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout uses id 21 for its view model, not the 23 used by the other screens' view
        // models in this package.
        if (21 == variableId) {
            setViewModel((MnmiBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MnmiBottomSheetViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared and nothing else runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
