/*
 * Binds a scrolling form layout to typed view fields for the data-binding framework and tracks one
 * dirty-flag word. The constructor first walks the inflated tree into a 25-slot array: the root
 * goes in slot 0, and the 24 ids in sViewsWithIds fill slots 1 to 24. It then passes those slots
 * to the superclass, tags the root and calls invalidateAll, which schedules a rebind.
 * executeBindings only clears the flags, so hasPendingBindings is true from an invalidateAll until
 * the next executeBindings. One view model variable, id 17, can be stored through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AddressInputBinding extends RenveRenFormBinding {

    /**
     * The static block sets this to null, so mapBindings expects no nested layout bindings in this
     * tree.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.core.widget.NestedScrollView mboundView0;

    @Override
    public void executeBindings() {
        // The binding's own lock keeps this reset from interleaving with invalidateAll writing the
        // flags on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after invalidateAll the word is 2, so this returns true; after
            // executeBindings it is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier bits are replaced by bit 1 alone, which
            // is still non-zero and therefore pending.
            mDirtyFlags = 2;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no observed change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false so the caller knows this binding did
        // not take the value.
        if (17 == variableId) {
            setViewModel((lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel) variable);

            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel ViewModel) {
        // Stores the model only; it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;

    }

    // dirty flag
    public long mDirtyFlags = -1;

    public AddressInputBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count: the root plus the 24 mapped ids. Until the first executeBindings,
        // mDirtyFlags keeps its starting value of -1, with every bit set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public AddressInputBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view type
        // declared at that id, or construction fails with ClassCastException; for example,
        // btnContinue is mapped to 24 and arrives here as the DuButton in bindings[24].
        super(bindingComponent, root, 0
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[11]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[12]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[24]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[10]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[22]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[23]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[7]
            , (splash.duapp.lanmetec.customviews.custominput.DropDownTextInput) bindings[8]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[20]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[15]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[17]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's mapping tag so that setRootTag can attach this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty and queues its first pass.
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootCl, 1);
        sViewsWithIds.put(R.id.headerTitle, 2);
        sViewsWithIds.put(R.id.subHeader, 3);
        sViewsWithIds.put(R.id.buttonComboLayout, 4);
        sViewsWithIds.put(R.id.apartmentButton, 5);
        sViewsWithIds.put(R.id.villaButton, 6);
        sViewsWithIds.put(R.id.emirateInputLayout, 7);
        sViewsWithIds.put(R.id.emirateInputSpinner, 8);
        sViewsWithIds.put(R.id.buildingNameHint, 9);
        sViewsWithIds.put(R.id.buildingInput, 10);
        sViewsWithIds.put(R.id.apartmentNumberHint, 11);
        sViewsWithIds.put(R.id.apartmentNumberInput, 12);
        sViewsWithIds.put(R.id.AreaHintManual, 13);
        sViewsWithIds.put(R.id.enterAreaInputManual, 14);
        sViewsWithIds.put(R.id.streetHint, 15);
        sViewsWithIds.put(R.id.streetInput, 16);
        sViewsWithIds.put(R.id.villaNoHint, 17);
        sViewsWithIds.put(R.id.villaNoInput, 18);
        sViewsWithIds.put(R.id.preferredContractNumberHint, 19);
        sViewsWithIds.put(R.id.preferredContactNumberInput, 20);
        sViewsWithIds.put(R.id.tvPreferredContactNumberNote, 21);
        sViewsWithIds.put(R.id.emailHint, 22);
        sViewsWithIds.put(R.id.emailInput, 23);
        sViewsWithIds.put(R.id.btnContinue, 24);
    }
}
