/*
 * Binds a SIM card upgrade screen. The root constraint layout holds an upgrade section (title,
 * description, note), a things-to-know section with two icon and text rows, and a continue button,
 * all found by id into slots 1 to 11. A ManageNortaTorSimViewModel can be stored through
 * setVariable or setViewModel. No field is observed and executeBindings only clears the dirty
 * flag, so no view here is updated from that model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class SimCardUpgradeBinding extends RenveRenDetailBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slots follow this map: clSimCardUpgrade is bindings[1], clThingsToKnow is bindings[5]
        // and btnContinue is bindings[11], which goes first in the super call.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.clSimCardUpgrade, 1);
        VIEW_ID_MAP.put(R.id.tvSimCardUpgradeTitle, 2);
        VIEW_ID_MAP.put(R.id.tvSimCardUpgradeDesc, 3);
        VIEW_ID_MAP.put(R.id.tvReplaceWIFI5SimNote, 4);
        VIEW_ID_MAP.put(R.id.clThingsToKnow, 5);
        VIEW_ID_MAP.put(R.id.headding, 6);
        VIEW_ID_MAP.put(R.id.ivTTK1, 7);
        VIEW_ID_MAP.put(R.id.tvTTK1, 8);
        VIEW_ID_MAP.put(R.id.ivTTK2, 9);
        VIEW_ID_MAP.put(R.id.tvTTK2, 10);
        VIEW_ID_MAP.put(R.id.btnContinue, 11);
    }

    public long mDirtyFlags = -1L;

    public SimCardUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root layout in slot 0 and eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    public SimCardUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DuButton) bindings[11], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (DuTextView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (DuTextView) bindings[8], (DuTextView) bindings[10]);
        // actionRow's tag is cleared here, and no mboundView field is kept for slot 0.
        this.actionRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted. Any other id returns false. A value that is not
        // a ManageNortaTorSimViewModel throws ClassCastException.
        if (17 == variableId) {
            setViewModel((ManageNortaTorSimViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ManageNortaTorSimViewModel ViewModel) {
        // Stores the model only. It neither marks a flag nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation (the 0 in the super call), so no change is
        // ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written during the pass.
            this.mDirtyFlags = 0;
        }
    }
}
