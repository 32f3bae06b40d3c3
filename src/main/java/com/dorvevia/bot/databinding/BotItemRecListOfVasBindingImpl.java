/*
 * Wires the VAS list item layout. The public constructor gathers views by id, and the private one
 * casts slot 1 to the BotVasSubscriptionListWidget for the parent and slot 0 to the root layout,
 * then forces a first rebind. The dirty flag starts as all ones, is set to 1 by invalidateAll and
 * is zeroed by executeBindings, always under the instance lock.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemRecListOfVasBindingImpl extends BotItemRecListOfVasBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the widget is looked up by id; it maps to slot 1.
        sViewsWithIds.put(R.id.vas_widget, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public BotItemRecListOfVasBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BotItemRecListOfVasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionListWidget) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
