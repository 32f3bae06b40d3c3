/*
 * Fills in the bot_widget_agree_to binding. A static include and id table lets mapBindings place
 * every view in a seven-slot array, and the constructor casts those slots into the parent's
 * fields. Slot 0 is the root, slot 1 the included bot_item_rec_txt_receive layout and slots 2 to 6
 * the views that have ids. A single long of dirty bits tracks rebinding: invalidation, pending
 * checks, lifecycle owner and binding passes are all forwarded to layoutTxt. No variables exist,
 * so only a whole-object change of layoutTxt marks the binding dirty.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Switch;

public class BotWidgetAgreeToBindingImpl extends BotWidgetAgreeToBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, one include and five views with ids. The count must equal the one
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // included layout names, binding indexes and layout ids of the root view
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        // Places the include at slot 1, the index the constructor casts to
        // BotItemRecTxtReceiveBinding.
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new SparseIntArray();
        // continue_btn gets slot 5 and cancel_tv slot 6, yet the parent constructor takes cancelTv
        // first. The casts below therefore read bindings[6] before bindings[5].
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.agree_switch, 3);
        sViewsWithIds.put(R.id.agree_tv, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
        sViewsWithIds.put(R.id.cancel_tv, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public BotWidgetAgreeToBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views must be resolved first, because the parent constructor takes them as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BotWidgetAgreeToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the alphabetical parameter list: 3 goes to agreeSwitch, 4 to
        // agreeTv, 6 to cancelTv, 5 to continueBtn, 2 to guideline and 1 to layoutTxt. The leading
        // 1 is the observed-field count.
        super(bindingComponent, root, 1
            , (Switch) bindings[3]
            , (TextView) bindings[4]
            , (com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget) bindings[6]
            , (Button) bindings[5]
            , (Guideline) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Registers layoutTxt as the contained binding behind field id 0.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and clears flag 0, because layoutTxt is invalidated on its own
                // just below.
                mDirtyFlags = 0x2L;
        }
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or layoutTxt still has work.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested layout on the same lifecycle owner as this one.
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed field; every other id falls through to false.
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only BR._all sets flag 0; narrower field changes of layoutTxt are ignored here.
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
            // Cleared under the lock before the nested pass, so a change raised during that pass
            // leaves a fresh bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTxt
        flag 1 (0x2L): null
    flag mapping end*/
}
