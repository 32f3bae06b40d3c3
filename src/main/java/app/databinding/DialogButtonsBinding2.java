/*
 * Binds a dialog with a description text and two buttons, taking a CustomerRequestViewModel as its
 * one variable. The three views found by id go to the parent and the root linear layout is kept
 * here. setVariable hands id 21 to setViewModel, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.nortatra.CustomerRequestViewModel;

import lanmetec.duapp.splash.R;

public class DialogButtonsBinding2 extends DualButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogDesc, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
        // Three id slots plus the root at slot 0 give the array size 4.
        sViewsWithIds.put(R.id.chat_button, 3);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat buttonsLayout;

    public DialogButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[3]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[1]
            );
        this.buttonsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.buttonsLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 21 is refused with false. A value of another type fails the cast.
        if (21 == variableId) {
            setViewModel((CustomerRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CustomerRequestViewModel ViewModel) {
        // Stores the view model in the parent's field; nothing in this class reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
