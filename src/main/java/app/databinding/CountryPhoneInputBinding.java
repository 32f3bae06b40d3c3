/*
 * Binds the country and phone entry layout to typed view fields and forwards binding work to an
 * included top bar. mapBindings fills an eight-slot array: slot 0 is the root, slot 1 the included
 * bar, and slots 2 to 7 are found by view id. These are cast in a fixed order into the parent's
 * constructor. dirtyFlags, guarded by this object's lock, records what needs rebinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on the included bar.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class CountryPhoneInputBinding extends ActionFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // One include under slot 0: the pink top bar layout, bound into slot 1.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
                0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tvTitle, 2);
        // Slot 3 is keyed by an id from a different R class than the other entries. mapBindings
        // matches the numeric id, so it must equal the id on the layout's view or slot 3 stays
        // null.
        viewIds.put(org.xms.R.id.layout, 3);
        viewIds.put(R.id.ivCountryIcon, 4);
        viewIds.put(R.id.edtCountry, 5);
        viewIds.put(R.id.edtPhoneNo, 6);
        viewIds.put(R.id.btnSubmitButton, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4; bit 0x1 later
     * marks a top bar change.
     */
    public long dirtyFlags = -1L;
    public CountryPhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    public CountryPhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters. For example, slot 7
        // is the submit button and slot 5 the country text view, so a swapped pair fails at the
        // cast.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (TopBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that marked the root for mapping.
        this.rootLayout.setTag(null);
        setContainedBinding(this.footerBar);
        setRootTag(root);
        // Schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Propagates the full refresh into the included bar.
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
        // A pending bar also makes this binding report pending bindings.
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same lifecycle owner, so anything it observes follows this screen's
        // lifecycle.
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 is also used by PaymentSuccessBinding and ReceiptScreenshotBinding for a different
        // model type. A payment model passed here under 23 throws ClassCastException.
        if (23 == variableId) {
            setViewModel((vallevik.ValleVikNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(vallevik.ValleVikNumberViewModel ViewModel) {
        // Stores the model only, without marking anything dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the sole observed slot, the included top bar; other ids fall
                // through to false.
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Only the catch-all field id 0 marks bit 0x1. Any other field id is ignored and returns
        // false.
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
            this.dirtyFlags = 0;
        }
        // Runs the bar's pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBar);
    }
}
