/*
 * Binds a layout whose root ViewGroup carries only the order status list widget and binds no data.
 * The public constructor maps the tree into two slots, with the root at 0 and order_status_widget
 * at 1. The private constructor passes slot 1 to the base class, tags the root and forces a first
 * bind. Pending work is a single dirty bit 0x1 that executeBindings clears.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class BotItemRecListOfOrderStatusBindingImpl extends BotItemRecListOfOrderStatusBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_status_widget, 1);
    }
    // views
    private final android.view.ViewGroup mboundView0;

    public BotItemRecListOfOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: one for the root and one for the widget found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BotItemRecListOfOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so there is no onFieldChange dispatch.
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusListWidget) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call re-marks the binding as pending and schedules a rebind, even with no
                // data to apply.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
