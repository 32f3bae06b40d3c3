/*
 * Concrete binding that nests the text-receive binding alongside the key-value list and action
 * button list widgets under a RootLayout root. The constructor maps four slots: 0 is the root, 1
 * is the include, 2 and 3 are the widgets. Two dirty bits track state: 0x2 for a full rebind and
 * 0x1 for a whole-object change reported by layoutTxt. Every step of the cycle (invalidate,
 * pending check, lifecycle owner, execute) is passed on to layoutTxt so parent and child stay in
 * step.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

public class BotItemRecKeyValueActionBtnListBotTxtBindingImpl extends BotItemRecKeyValueActionBtnListBotTxtBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // bot_item_rec_txt_receive is included into the root at binding index 1
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new android.util.SparseIntArray();
        // key_value_list_widget goes to slot 2 and action_btn_list_widget to slot 3, after the
        // include.
        sViewsWithIds.put(R.id.key_value_list_widget, 2);
        sViewsWithIds.put(R.id.action_btn_list_widget, 3);
    }
    /**
     * -1L sets all bits, so the binding is pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BotItemRecKeyValueActionBtnListBotTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BotItemRecKeyValueActionBtnListBotTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included layoutTxt. The widgets are passed in the order action list
        // (slot 3), key-value list (slot 2), include (slot 1).
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget) bindings[3]
            , (com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Links layoutTxt as a child of this binding; its changes are handled as local field 0 in
        // onFieldChange.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, separate from the 0x1 change bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the text layout.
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
        // Pending while the child has work, even when this binding's own flags are zero.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTxt.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all sets bit 0x1; a change to any single field of layoutTxt returns false.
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
            // Flags are cleared under the lock first, so a change that arrives while the child
            // executes is recorded again rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the value is discarded and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }
}
