/*
 * Concrete binding for a mail-input layout that has a title, a text input layout and an edit text,
 * all found by id in a root ConstraintLayout. mapBindings fills an array of views, the constructor
 * passes them to the superclass by slot and keeps the root itself. No expressions or variables are
 * bound, so the dirty-flag methods just track whether a rebind is queued.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class MailInputBinding extends TextInputBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed, because it
        // holds the root, which the constructor reads separately.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tilMail, 2);
        viewIds.put(R.id.etMail, 3);
    }

    public
    MailInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root in slot 0 plus the three ids listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public
    MailInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots go to the superclass in its parameter order, 3 first, then 2, then 1; the 0 is a
        // local field count of zero, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has finished reading it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one rebind right away so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L, which has every bit set, with one bit; both are
                // non-zero, so a rebind still counts as pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is dropped and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing just clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
