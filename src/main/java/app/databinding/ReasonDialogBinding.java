/*
 * Holds typed references to a form layout's views (close icon, texts, list, reason and email
 * inputs, primary button) and accepts one view model variable, but binds no expression:
 * executeBindings only clears the dirty flag. The constructor has mapBindings fill a 13-slot
 * array, passes slots 1 to 12 to the superclass in that constructor's parameter order and keeps
 * slot 0 as rootScrollView. invalidateAll and hasPendingBindings only track whether a pass is
 * pending.
 */
package app.databinding;

import android.view.View;

import app.nortatra.CustomerRequestViewModel;

public class ReasonDialogBinding extends InputFormBinding4  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are registered in any order; the slot number decides where each view lands. For
        // example btnPrimary goes to slot 12, which the constructor passes as the first view
        // argument.
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.edtReason, 8);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.rvList, 5);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvDialogDesc, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.clOther, 6);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivClose, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.editEmail, 10);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvSteps, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvDialogTitle, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvNote, 9);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.emailAddressInput, 11);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvNoteTitle, 7);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.btnPrimary, 12);
    }
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public ReasonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 is the root in slot 0 plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ReasonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order and each view's real type; if a
        // view's type changes in the layout, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only one accepted; any other id returns false so the caller can tell the
        // variable was not taken.
        if (21 == variableId) {
            setViewModel((CustomerRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CustomerRequestViewModel viewModel) {
        // This only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel, so no view changes when it is set.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
