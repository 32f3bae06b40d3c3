/*
 * Implements the account row binding, which has no variables of its own and binds only through its
 * included child layout. The static include table tells mapBindings that slot 1 holds the
 * bot_item_rec_txt_receive layout, and the constructor registers that child as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to layoutTxt, so parent and child stay in step.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemListOfAccountBindingImpl extends BotItemListOfAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the three binding slots. Entry 0 describes the includes under the root:
        // one layout named bot_item_rec_txt_receive, bound at slot 1 with that layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new SparseIntArray();
        // account_widget goes to slot 2, which matches bindings[2] in the constructor.
        sViewsWithIds.put(R.id.account_widget, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    // bits: 0x1 layoutTxt, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public BotItemListOfAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BotItemListOfAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field: field 0 is layoutTxt, and its changes arrive at onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.ui.widgets.account.IxleNexListWidget) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            );
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit and also invalidates the child, since a full rebind must
            // redo the included layout as well.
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
        // Pending work in the child counts too, so a parent with no dirty bits but a dirty child
        // still reports true.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, since this layout declares no variables.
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
        switch (fieldId) {
            // Only an _all change of the child sets bit 0x1. Any other field id returns false and
            // marks nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them. There is nothing of its own to bind, so every
            // pass just runs the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }

}
