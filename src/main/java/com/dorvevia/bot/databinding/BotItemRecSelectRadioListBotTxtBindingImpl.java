/*
 * Fills the radio-list-with-text binding: the root includes the text-receive layout as a child
 * binding, and the radio widget is found by id. The child is registered as a contained binding and
 * observed as local field 0, so a whole change in it sets bit 0x1 of the dirty mask.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to
 * layoutTxt, which keeps parent and child in step. executeBindings clears the parent's mask first,
 * then runs the child.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.view.ViewGroup;

public class BotItemRecSelectRadioListBotTxtBindingImpl extends BotItemRecSelectRadioListBotTxtBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots match the bindings array: 0 is the root, 1 is the included layout, and 2
        // is the radio widget.
        sIncludes = new IncludedLayouts(3);
        // the root layout (index 0) includes bot_item_rec_txt_receive as binding 1
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_radio_widget, 2);
    }
    // views
    @NonNull
    private final ViewGroup rootView;

    public BotItemRecSelectRadioListBotTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemRecSelectRadioListBotTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers layoutTxt, which onFieldChange treats as field 0.
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            , (com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioListWidget) bindings[2]
            );
        // Registered before invalidateAll below, which already calls into layoutTxt.
        setContainedBinding(this.layoutTxt);
        this.rootView = (ViewGroup) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a 0x1 set earlier is dropped, but the mask is
                // non-zero either way. The child is invalidated too, so both rebind.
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
        // Even when this mask is 0, a pending child keeps the whole binding pending.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object change counts. For example, with the mask at 0, BR._all gives 0 |
        // 0x1 = 0x1 and returns true. Any other fieldId leaves the mask alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        // Runs after the mask is cleared, so a change the child reports during this call sets a
        // fresh bit rather than being wiped out.
        executeBindingsOn(layoutTxt);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTxt
        flag 1 (0x2L): null
    flag mapping end*/
}
