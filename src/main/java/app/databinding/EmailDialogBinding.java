/*
 * Binds the email dialog layout: five id-mapped views go to the base class and the root
 * ConstraintLayout is kept here. No observable fields or expressions are bound, so a bind pass
 * only clears dirtyFlags. The one variable, a view model, arrives through setVariable and is
 * stored by setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class EmailDialogBinding extends EditSimBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slot 0 is the root, found by its layout tag; ids map the dialog's close icon, title,
        // description, input and button to slots 1 to 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ivClose, 1);
        viewsWithIds.put(R.id.tvDialogTitle, 2);
        viewsWithIds.put(R.id.tvDialogDesc, 3);
        viewsWithIds.put(R.id.etEmail, 4);
        viewsWithIds.put(R.id.btnContinue, 5);
    }

    /**
     * 0x2 is the full-invalidate bit; the initial -1 keeps the binding pending until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmailDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public EmailDialogBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never routed a field and always returns
        // false.
        super(bindingComponent, root, 0, (DuButton) bindings[5], (EditText) bindings[4], (AppCompatImageView) bindings[1], (DuTextView) bindings[2], (DuTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root for mapping.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Schedules a bind pass; with nothing bound, that pass only clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist in this layout, so resetting the flags completes the pass.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted, cast to RenveRenViewModel. Any other id returns false
        // so the caller knows it was not taken.
        if (21 == variableId) {
            setViewModel((RenveRenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RenveRenViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
