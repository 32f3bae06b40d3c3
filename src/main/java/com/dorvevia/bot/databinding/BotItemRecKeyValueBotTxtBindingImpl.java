/*
 * Binds a list item layout whose root ViewGroup holds an included text-receive layout and a
 * key-value list widget, with pending work kept as dirty bits in one long. Bit 0x2 means
 * everything is stale, and bit 0x1 means the included binding reported a full change.
 * Invalidation, pending checks, lifecycle owner and execution all cascade into layoutTxt.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

public class BotItemRecKeyValueBotTxtBindingImpl extends BotItemRecKeyValueBotTxtBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root includes one layout whose binding lands at slot 1 of the bindings array, and
        // key_value_list_widget lands at slot 2, so mapBindings needs 3 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {lanmetec.duapp.splash.R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.key_value_list_widget, 2);
    }
    // views
    private final android.view.ViewGroup mboundView0;

    public BotItemRecKeyValueBotTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemRecKeyValueBotTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is layoutTxt.
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Makes layoutTxt contained in this binding, so its rebind requests route through this
        // one.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 already marks everything stale, so an
                // earlier 0x1 is absorbed.
                mDirtyFlags = 0x2L;
        }
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any single field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during execution sets fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
