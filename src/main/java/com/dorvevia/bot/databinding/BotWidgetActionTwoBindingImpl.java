/*
 * Fills in the bot_widget_action_two binding. A static table tells mapBindings which slot of an
 * Object array each view lands in, and the constructor casts those slots into the parent's fields.
 * Slot 0 is the root, slot 1 the included bot_item_rec_txt_receive layout and slots 2 to 4 the
 * guideline and both buttons. One long of dirty bits records what still needs a rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * layoutTxt, so the nested layout stays in step with this one.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotWidgetActionTwoBindingImpl extends BotWidgetActionTwoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 5 slots, the same count passed to mapBindings below. Only entry 0 is filled,
        // so the root is the only view holding an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // included layout names, binding indexes and layout ids of the root view
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        // Puts the include in slot 1, which is where the constructor reads layoutTxt from.
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
        // These slot numbers are the indices the constructor casts from. Renumbering one here
        // without changing its cast would put the wrong view into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.action_one_btn, 3);
        sViewsWithIds.put(R.id.action_two_btn, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public BotWidgetActionTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor because the parent constructor needs the
        // resolved views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BotWidgetActionTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, layoutTxt, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Guideline) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Registers layoutTxt as the contained binding that field id 0 in onFieldChange refers to.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which clears flag 0. The next line invalidates
                // layoutTxt directly instead.
                mDirtyFlags = 0x2L;
        }
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either side has work: for example, flags at 0 while layoutTxt is still
            // pending still gives true.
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
        // Forwarded so that the nested layout uses the same owner as this one.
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
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Any other field id returns false and
        // leaves the flags untouched.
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; the pass only drives the nested layout.
        executeBindingsOn(layoutTxt);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTxt
        flag 1 (0x2L): null
    flag mapping end*/
}
