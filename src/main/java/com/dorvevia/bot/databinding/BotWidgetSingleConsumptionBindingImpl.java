/*
 * Creates the concrete binding for the single-consumption widget. A static table gives seven ids
 * their slots, and the constructor hands those slots to the parent's fields. One long of dirty
 * bits tracks whether a rebind is pending. No variables or observed fields exist, so rebinding
 * only resets that long.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotWidgetSingleConsumptionBindingImpl extends BotWidgetSingleConsumptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays reserved for the root layout, so the table numbers children from 1 to 7.
        sViewsWithIds.put(R.id.center_guideline, 1);
        sViewsWithIds.put(R.id.wave_loading_view, 2);
        sViewsWithIds.put(R.id.bundle_tv, 3);
        sViewsWithIds.put(R.id.remaining_tv, 4);
        sViewsWithIds.put(R.id.unit_tv, 5);
        sViewsWithIds.put(R.id.remaining_label_tv, 6);
        sViewsWithIds.put(R.id.limit_tv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BotWidgetSingleConsumptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven table entries. It must grow with every id
        // that is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BotWidgetSingleConsumptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 3 (bundle_tv) becomes bundleTv, 1
        // centerGuideline, 7 limitTv, 6 remainingLabelTv, 4 remainingTv, 5 unitTv and 2
        // waveLoadingView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView) bindings[2]
            );
        // The root layout is kept privately here, because the parent exposes only the seven child
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 0 set, which is enough for hasPendingBindings to report true until
            // executeBindings runs.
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
        // Accepts every variable id and stores nothing, since no variables exist.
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
            // Binding work consists only of resetting the bits to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
