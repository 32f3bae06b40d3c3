/*
 * Binds the convert-SIM screen. A scroll view holds two constraint layouts: one includes
 * top_bar_layout_pinkbg and the other includes layout_item_home_lte_manahe_sim_view. A heading, a
 * note and a convert button are found by id. The constructor maps eight slots from the inflated
 * root, passes the typed views and both included bindings to the superclass, and registers the
 * included bindings as contained. mDirtyFlags is shared by invalidateAll, the change handlers and
 * executeBindings, and it decides whether a pass is pending. The pass only clears the flags and
 * runs the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class ConvertSimBinding extends SimActionBinding {

    /**
     * Tells mapBindings which parent slots hold include tags, so those slots are filled with child
     * bindings instead of plain views.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new IncludedLayouts(8);
        // Parent slot 1 (mboundView1) holds the top bar include, whose binding goes in slot 3. On
        // the next line, parent slot 2 (mboundView2) holds the SIM view include, which goes in
        // slot 4.
        INCLUDES.setIncludes(1, new String[]{"top_bar_layout_pinkbg"}, new int[]{3}, new int[]{R.layout.top_bar_layout_pinkbg});
        INCLUDES.setIncludes(2, new String[]{"layout_item_home_lte_manahe_sim_view"}, new int[]{4}, new int[]{R.layout.layout_item_home_lte_manahe_sim_view});
        // Views without a binding tag are found by id. These three fill slots 5 to 7: headding is
        // bindings[5], simNote is bindings[6] and btnConvertSim is bindings[7].
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.headding, 5);
        VIEW_ID_MAP.put(R.id.simNote, 6);
        VIEW_ID_MAP.put(R.id.btnConvertSim, 7);
    }

    /**
     * Starts with every bit set, so a pass counts as pending until the constructor's invalidateAll
     * narrows the value to 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;

    public ConvertSimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns eight slots. Slots 0 to 2 hold tagged views, 3
        // and 4 hold the included bindings, and 5 to 7 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    public ConvertSimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two cases in onFieldChange. Slot 4
        // is cast to RenveRenViewBinding, the type held as renveRenView.
        super(bindingComponent, root, 2, (DuButton) bindings[7], (DuTextView) bindings[5], (RenveRenViewBinding) bindings[4], (DuTextView) bindings[6], (TopBarBinding) bindings[3]);
        // A contained binding reports its changes to this binding instead of scheduling its own
        // rebind. topBar is registered the same way further down.
        setContainedBinding(this.renveRenView);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topBar);
        // Tags the root with this binding so it can be looked up from the view. invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 marks a full rebind. Bits 1 and 2 are left to the renveRenView and topBar
            // change handlers.
            this.mDirtyFlags = 8;
        }
        // The included bindings are invalidated as well, so a full rebind also redraws them.
        this.topBar.invalidateAll();
        this.renveRenView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first. If they are clear, pending work in either
        // included binding still counts.
        return this.topBar.hasPendingBindings() || this.renveRenView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 casts the value to ManageNortaTorSimViewModel. Any other id returns false, telling
        // the caller the variable does not belong here.
        if (17 == variableId) {
            setViewModel((ManageNortaTorSimViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ManageNortaTorSimViewModel ViewModel) {
        // Only stores the model. It sets no flag and requests no rebind, so this call does not
        // update any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included bindings observe with the same lifecycle.
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.renveRenView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is renveRenView (bit 1) and field 1 is topBar (bit 2). This is the
        // reverse of the order used in invalidateAll and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeRenveRenView((RenveRenViewBinding) object, fieldId);
            case 1:
                return onChangeTopBar((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeRenveRenView(RenveRenViewBinding RenveRenView, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, marks this binding dirty. Other
        // ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the included passes run. A change
            // reported during those passes leaves a new bit set, so hasPendingBindings stays true.
            this.mDirtyFlags = 0;
        }
        // No view of this layout is written here; the pass runs the top bar first, then
        // renveRenView.
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.renveRenView);
    }
}
