/*
 * Concrete binding for bot_widget_action_one. It has no expressions of its own and mostly passes
 * work to the included layoutTxt binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to layoutTxt as well. A whole-object change in layoutTxt, arriving
 * as local field 0, sets bit 0x1 so this binding counts as dirty and reruns the nested bindings.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotWidgetActionOneBindingImpl extends BotWidgetActionOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // included layout names, view indexes and layout ids for the root view
        sIncludes.layouts[0] = new String[]{"bot_item_rec_txt_receive"};
        // The include sits in slot 1, which the constructor casts to BotItemRecTxtReceiveBinding.
        sIncludes.indexes[0] = new int[]{1};
        sIncludes.layoutIds[0] = new int[]{R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id and must match the guideline and button casts in the
        // private constructor.
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.action_one_btn, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BotWidgetActionOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the include, the guideline and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BotWidgetActionOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because layoutTxt is watched as local field 0, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (Guideline) bindings[2]
                , (BotItemRecTxtReceiveBinding) bindings[1]
        );
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and also invalidates the included binding, so both are bound on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full refresh reaches its views; otherwise only
        // this binding, which has nothing to bind, would rerun.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // mask is 0.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this one.
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always true, although no variables exist here.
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
    private boolean onChangeLayoutTxt(BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled: it sets 0x1 and returns true. Any
            // other field id returns false and leaves the mask as it is.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The mask is cleared first and then the included layout's bindings run; bits 0x1 and 0x2
        // have no other effect, since this layout has no expressions of its own.
        executeBindingsOn(layoutTxt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTxt
        flag 1 (0x2L): null
    flag mapping end*/
}
