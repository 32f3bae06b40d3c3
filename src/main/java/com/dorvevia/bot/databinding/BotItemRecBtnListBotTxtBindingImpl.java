/*
 * Concrete binding for the button-list-plus-text layout. It binds nothing of its own but hosts the
 * included received-text layout as the child binding layoutTxt. Each lifecycle call is mirrored
 * onto the child: invalidateAll invalidates it, hasPendingBindings asks it, setLifecycleOwner
 * forwards to it and executeBindings runs its bindings. The child is also watched as local field
 * 0, so a whole-object change in it sets bit 0x1 here.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

public class BotItemRecBtnListBotTxtBindingImpl extends BotItemRecBtnListBotTxtBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three entries match the three binding slots passed to mapBindings below; only the root's
        // entry, index 0, describes an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // the received-text layout is included at binding index 1 of the root
        sIncludes.layouts[0] = new String[]{"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[]{1};
        sIncludes.layoutIds[0] = new int[]{R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new SparseIntArray();
        // The button list is looked up by id and lands in slot 2, after the included binding in
        // slot 1.
        sViewsWithIds.put(R.id.action_btn_list_widget, 2);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BotItemRecBtnListBotTxtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BotItemRecBtnListBotTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in onFieldChange, where field 0 is
        // layoutTxt.
        super(bindingComponent, root, 1, (com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget) bindings[2], (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]);
        // Registers layoutTxt as a contained child before the first invalidateAll below reaches
        // into it.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation reaches the child too, so its own bindings are redone on the next
        // pass.
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child is dirty: with flags 0 here but work
        // pending in layoutTxt, this still returns true.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeLayoutTxt(BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only a BR._all notification marks the parent dirty; any other field id from the child
        // returns false and leaves the flags as they were.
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
        // Bit 0x1 is cleared along with the rest; the child's bindings are executed on every pass,
        // whichever bits were set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutTxt
        flag 1 (0x2L): null
    flag mapping end*/
}
