/*
 * Binds the account-find layout to typed view references and keeps it in step with one included
 * top bar binding. The two-argument constructor walks the inflated tree into a seven-slot array,
 * and the second constructor casts those slots into the parent's fields: slot 0 is the root, slot
 * 1 the included bar, and slots 2 to 6 come from the id table. Pending work lives in dirtyFlags,
 * guarded by this object's lock. invalidateAll and bar changes set bits in it, and executeBindings
 * clears it and then runs the bar's own bindings.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class AccountFindBinding extends InputDetailsBinding {

    /**
     * Declares one include under slot 0: the pink top bar layout, whose binding lands in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
                0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        // Maps each view id to its array slot so mapBindings can place views it finds by id rather
        // than by layout tag.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.titleView, 2);
        viewIds.put(R.id.descriptionView, 3);
        viewIds.put(R.id.accountInputLayout, 4);
        viewIds.put(R.id.account, 5);
        viewIds.put(R.id.bFind, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces this with 0x4; bit 0x1 records a change reported by the top bar.
     */
    public long dirtyFlags = -1L;
    public AccountFindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public AccountFindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, local id 0, which onFieldChange routes to
        // onChangeTopBar.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (TopBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included top bar.
        setContainedBinding(this.footerBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // A full refresh of this screen also invalidates the included bar, so both redraw on the
        // next pass.
        footerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the bar counts as pending here even when this binding's own flags are
        // zero.
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. A value of the wrong type under that id throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setViewModel((app.accountlink.AccountSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.accountlink.AccountSearchViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Field id 0 is data binding's catch-all change id, so a whole-bar change sets bit 0x1 and
        // is reported as handled.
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
            // Flags are cleared under the lock before the child runs, so a bit set after this
            // point stays for the next pass.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBar);
    }
}
