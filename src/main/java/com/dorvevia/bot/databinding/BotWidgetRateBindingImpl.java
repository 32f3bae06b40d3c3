/*
 * Concrete binding for bot_widget_rate. A static table maps sixteen view ids and one included
 * layout to slots 1 to 17 of an 18-entry array. mapBindings fills that array from the root view,
 * and the private constructor casts its entries into the parent's fields. There are no layout
 * variables, so executeBindings only clears the dirty bits and runs the included layoutTxt
 * binding. The only state is a long of dirty flags guarded by synchronized(this): 0x1 marks a
 * whole-object change reported by layoutTxt, and 0x2 is set by invalidateAll.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.Button;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotWidgetRateBindingImpl extends BotWidgetRateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 18 matches the count passed to mapBindings. Index 0 of each array describes
        // what is included directly inside the root view, which sits in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        String[] sIncludes_depBundle01 = {
            "bot_item_rec_txt_receive"
        };
        // The include lands in bindings slot 1, which the constructor casts to
        // BotItemRecTxtReceiveBinding.
        int[] sIncludes_depBundle01_ids = {
            1
        };
        int[] sIncludes_depBundle01_layouts = {
            R.layout.bot_item_rec_txt_receive
        };
        // included layout inside the root view (index 0)
        sIncludes.layouts[0] = sIncludes_depBundle01;
        sIncludes.indexes[0] = sIncludes_depBundle01_ids;
        sIncludes.layoutIds[0] = sIncludes_depBundle01_layouts;
        // Each number is the bindings index that a view lands in, and it must agree with the index
        // the constructor casts. For example, R.id.confirm_btn maps to 4, bindings[4] becomes
        // confirmBtn, and R.id.txt_10_tv maps to 17, which becomes txt10Tv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.confirm_btn, 4);
        sViewsWithIds.put(R.id.label_0_tv, 5);
        sViewsWithIds.put(R.id.txt_0_tv, 6);
        sViewsWithIds.put(R.id.label_1_tv, 7);
        sViewsWithIds.put(R.id.label_2_tv, 8);
        sViewsWithIds.put(R.id.label_3_tv, 9);
        sViewsWithIds.put(R.id.label_4_tv, 10);
        sViewsWithIds.put(R.id.label_5_tv, 11);
        sViewsWithIds.put(R.id.label_6_tv, 12);
        sViewsWithIds.put(R.id.label_7_tv, 13);
        sViewsWithIds.put(R.id.label_8_tv, 14);
        sViewsWithIds.put(R.id.label_9_tv, 15);
        sViewsWithIds.put(R.id.label_10_tv, 16);
        sViewsWithIds.put(R.id.txt_10_tv, 17);
    }
    // views
    private final ConstraintLayout mboundView0;

    public BotWidgetRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array must exist before the superclass constructor runs, so mapBindings is
        // evaluated as an argument to this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BotWidgetRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed object, layoutTxt, whose changes
        // arrive as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Guideline) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            , (SeekBar) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            );
        // Registers layoutTxt as contained, so its pending state and rebinds are tied to this
        // binding.
        setContainedBinding(layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, so the first rebind is requested only after every field, including
        // mboundView0, has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites the flags rather than OR-ing into them. The all-ones
                // start value therefore becomes just 0x2, and any pending 0x1 bit is dropped.
                mDirtyFlags = 0x2l;
        }
        // The included binding is invalidated too, so both rebind together.
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x2 after invalidateAll, counts as pending. Only when none are
            // set is layoutTxt consulted.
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
        // Forwarded so that layoutTxt observes the same lifecycle owner.
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is layoutTxt, the only observed field. Any other id reports no
                // change.
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true. Every other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before binding runs, so a change flagged during
            // executeBindingsOn sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no values of its own, so it only runs the pending bindings of
        // layoutTxt.
        executeBindingsOn(layoutTxt);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTxt
        flag 1 (0x2L): null
    flag mapping end*/
}
