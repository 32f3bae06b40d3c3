/*
 * Binds the address-details form layout to its views. The first constructor has mapBindings walk
 * the inflated tree into a 33-slot array, and the second casts each slot into the superclass
 * constructor, then gives some superclass fields a second name taken from the layout. The included
 * top-bar layout is the only child binding, observed as local field 0, so its changes set bit 0x1
 * of dirtyFlags. The invalidate, lifecycle, pending-check and execute overrides each act on this
 * binding's flags first and then forward to that child; executeBindings sets no view property
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

public class AddressDetailsBinding extends InputFormBinding {

    /** The layout's own names of its views, as the home plan upgrade's address form (app.fenrino.RelocationAddressFragment) reads them. */
    public final AppCompatSpinner AreaInputSpinner;
    public final LinearLayout llAreaInput;
    public final MaterialTextInputLayout enterAreaHint;
    public final DuInputBox enterAreaInput;
    public final DuInputBox buildingNameInput;
    public final DuInputBox floorNumberInput;
    public final DuInputBox apartmentNumberInput;
    public final DuInputBox villaNumberInput;
    public final DuInputBox streetNumberInput;
    public final DuInputBox subAreaInput;
    public final DuInputBox landmarkInput;

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 33 here must match the count passed to mapBindings in the first constructor, since
        // both describe the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root, contains one include, top_bar_layout_pinkbg, whose binding is stored
        // in slot 1 and later cast to TopBarBinding.
        sIncludes.setIncludes(0
                , new String[]{"top_bar_layout_pinkbg"}
                , new int[]{1}
                , new int[]{R.layout.top_bar_layout_pinkbg});
        // Each view id gets a fixed slot from 2 to 32, and the second constructor reads views back
        // by these indexes, so moving a slot here means moving the matching cast there; for
        // example, R.id.submitButton at 32 becomes the DuButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAddressDetails, 2);
        sViewsWithIds.put(R.id.tvInstallAddress, 3);
        sViewsWithIds.put(R.id.tvTextDesc, 4);
        sViewsWithIds.put(R.id.inputEmirateLayout, 5);
        sViewsWithIds.put(R.id.emirateInputSpinner, 6);
        sViewsWithIds.put(R.id.llAreaInput, 7);
        sViewsWithIds.put(R.id.AreaHint, 8);
        sViewsWithIds.put(R.id.AreaInputSpinner, 9);
        sViewsWithIds.put(R.id.enterAreaHint, 10);
        sViewsWithIds.put(R.id.enterAreaInput, 11);
        sViewsWithIds.put(R.id.buttonComboLayout, 12);
        sViewsWithIds.put(R.id.apartmentButton, 13);
        sViewsWithIds.put(R.id.villaButton, 14);
        sViewsWithIds.put(R.id.apartment_container, 15);
        sViewsWithIds.put(R.id.buildingNameHint, 16);
        sViewsWithIds.put(R.id.buildingNameInput, 17);
        sViewsWithIds.put(R.id.floorNumberHint, 18);
        sViewsWithIds.put(R.id.floorNumberInput, 19);
        sViewsWithIds.put(R.id.apartmentNumberHint, 20);
        sViewsWithIds.put(R.id.apartmentNumberInput, 21);
        sViewsWithIds.put(R.id.villa_container, 22);
        sViewsWithIds.put(R.id.villaNumberHint, 23);
        sViewsWithIds.put(R.id.villaNumberInput, 24);
        sViewsWithIds.put(R.id.streetNumberHint, 25);
        sViewsWithIds.put(R.id.streetNumberInput, 26);
        sViewsWithIds.put(R.id.subAreaHint, 27);
        sViewsWithIds.put(R.id.subAreaInput, 28);
        sViewsWithIds.put(R.id.landmarkHint, 29);
        sViewsWithIds.put(R.id.landmarkInput, 30);
        sViewsWithIds.put(R.id.barrierAppVilla, 31);
        sViewsWithIds.put(R.id.submitButton, 32);
    }

    /**
     * Bit 0x1 marks a change in the top-bar child, and 0x2 is the full-refresh bit set by
     * invalidateAll; the -1 start value has every bit set until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    /**
     * This is the inflation entry point: mapBindings fills a 33-element array from the view tree
     * using sIncludes and sViewsWithIds, and the second constructor consumes that array.
     */
    public AddressDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33,
                sIncludes, sViewsWithIds));
    }

    public AddressDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                 Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // Every other argument is a slot from the bindings array cast to the type the superclass
        // expects, so a view whose class differs from its cast fails here with ClassCastException.
        super(bindingComponent, view, 1
                , (AppCompatTextView) bindings[8]
                , (AppCompatSpinner) bindings[9]
                , (AppCompatTextView) bindings[13]
                , (LinearLayoutCompat) bindings[15]
                , (MaterialTextInputLayout) bindings[20]
                , (DuInputBox) bindings[21]
                , (Barrier) bindings[31]
                , (MaterialTextInputLayout) bindings[16]
                , (DuInputBox) bindings[17]
                , (LinearLayoutCompat) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (DropDownTextInput) bindings[6]
                , (MaterialTextInputLayout) bindings[10]
                , (DuInputBox) bindings[11]
                , (MaterialTextInputLayout) bindings[18]
                , (DuInputBox) bindings[19]
                , (MaterialTextInputLayout) bindings[5]
                , (MaterialTextInputLayout) bindings[29]
                , (DuInputBox) bindings[30]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextInputLayout) bindings[25]
                , (DuInputBox) bindings[26]
                , (MaterialTextInputLayout) bindings[27]
                , (DuInputBox) bindings[28]
                , (DuButton) bindings[32]
                , (TopBarBinding) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[22]
                , (MaterialTextInputLayout) bindings[23]
                , (DuInputBox) bindings[24]);
        // These assignments give superclass fields, already set from the bindings array in the
        // super call, a second name taken from the layout ids; both names refer to the same view
        // objects.
        this.AreaInputSpinner = spinner;
        this.llAreaInput = infoPanel;
        this.enterAreaHint = phoneLayout;
        this.enterAreaInput = phoneInput;
        this.buildingNameInput = lastNameInput;
        this.floorNumberInput = emailInput;
        this.apartmentNumberInput = firstNameInput;
        this.villaNumberInput = dobInput;
        this.streetNumberInput = postcodeInput;
        this.subAreaInput = notesInput;
        this.landmarkInput = cityInput;
        // Clears the tag left on this view by the id-to-slot mapping.
        this.contentLayout.setTag(null);
        // Registers the top bar as a child binding before invalidateAll runs, so the first refresh
        // reaches it.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 2L replaces any pending 0x1 bit, because a full refresh covers the child change.
        // The lock guards dirtyFlags against the change handlers that also write it.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The child is invalidated too, so the later executeBindingsOn call finds work to do
        // there.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings to run later rather than immediately.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        // Forwarded so the top bar follows the same lifecycle as this binding when deciding
        // whether to rebind.
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are set; only when they are clear is the
        // top-bar child asked, outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores every variable id, always returning true; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar, the only observed field per the count of 1 passed to
        // super; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbarBinding(TopBarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0, which means the whole observed child changed, sets bit 0x1 and returns
        // true, and that result asks the runtime for a rebind. Other field ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits before the child runs means a change flagged during that run stays
        // pending for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flushes the top bar's pending bindings, which is the only work this pass does.
        executeBindingsOn(toolbarBinding);
    }
}
