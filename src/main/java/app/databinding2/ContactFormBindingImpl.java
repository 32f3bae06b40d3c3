/*
 * Binds a contact form whose ConstraintLayout root holds three BotInputWidget fields and a
 * DuButton, none of which receive values from data expressions. The short constructor finds the
 * views by walking the tree with mapBindings. The long constructor hands them to PersonInfoBinding
 * and keeps the root. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether that pass is still due.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ContactFormBindingImpl extends PersonInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so the four
        // widgets take slots 1 to 4 and the array needs 5 entries.
        sViewsWithIds.put(ViewIds.name_widget, 1);
        sViewsWithIds.put(ViewIds.email_widget, 2);
        sViewsWithIds.put(ViewIds.contact_widget, 3);
        sViewsWithIds.put(ViewIds.submit_btn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index but passed in the order the parent constructor expects, which is
        // 3, 2, 1 and then 4. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.input.BotInputWidget) bindings[3]
            , (com.dorvevia.bot.ui.widgets.input.BotInputWidget) bindings[2]
            , (com.dorvevia.bot.ui.widgets.input.BotInputWidget) bindings[1]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then links this binding to the root view so the binding
        // can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole "everything" bit, so any scheduled pass sees work to do.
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
        boolean variableSet = true;
            // Stores nothing; the result is true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
