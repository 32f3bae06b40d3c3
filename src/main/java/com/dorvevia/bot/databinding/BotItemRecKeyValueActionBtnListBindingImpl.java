/*
 * Concrete binding for the key-value and action button list layout. It maps a RootLayout root and
 * two widgets found by id, and has no variables or observed fields. Its binding cycle only sets
 * and clears a single dirty bit, so all widget content is filled by callers through the public
 * fields.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class BotItemRecKeyValueActionBtnListBindingImpl extends BotItemRecKeyValueActionBtnListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots: key_value_list_widget to slot 1 and action_btn_list_widget to
        // slot 2, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.key_value_list_widget, 1);
        sViewsWithIds.put(R.id.action_btn_list_widget, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BotItemRecKeyValueActionBtnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemRecKeyValueActionBtnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the action list before the key-value list, so slot 2 is passed
        // ahead of slot 1.
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget) bindings[2]
            , (com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget) bindings[1]
            );
        // The root is kept privately as mboundView0; no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value makes hasPendingBindings return true.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
