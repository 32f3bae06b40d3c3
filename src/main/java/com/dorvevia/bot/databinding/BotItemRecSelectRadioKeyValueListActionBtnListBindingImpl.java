/*
 * Binds a layout that holds a radio key-value list widget and an action button list widget, and
 * hands both to the parent class. It has no variables and observes no fields, so binding only
 * resets a dirty mask. The constructor maps the views, tags the root, then calls invalidateAll,
 * which sets the single flag and requests a rebind. executeBindings later clears that flag, and
 * hasPendingBindings reports whether it has run yet.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import android.view.ViewGroup;

public class BotItemRecSelectRadioKeyValueListActionBtnListBindingImpl extends BotItemRecSelectRadioKeyValueListActionBtnListBinding  {

    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is read as the
        // root, so the two widgets take slots 1 and 2, and the size passed is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_key_value_list_widget, 1);
        sViewsWithIds.put(R.id.action_btn_list_widget, 2);
    }
    // views
    @NonNull
    private final ViewGroup rootView;

    public BotItemRecSelectRadioKeyValueListActionBtnListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemRecSelectRadioKeyValueListActionBtnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots follow the parent constructor's
        // parameter order, so slot 2, the action buttons, comes before slot 1.
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget) bindings[2]
            , (com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListWidget) bindings[1]
            );
        this.rootView = (ViewGroup) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
