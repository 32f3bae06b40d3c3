/*
 * Implements the binding for two issue cards, an action button list and an included text row. A
 * static table maps child ids and the include to slots of the array that mapBindings fills. The
 * private constructor casts those slots into the parent's fields. All rebinding work is forwarded
 * to layoutTxt. A per-instance long bitmask, guarded by synchronized(this), tracks pending work:
 * invalidateAll sets it, onChangeLayoutTxt adds to it, hasPendingBindings reads it and
 * executeBindings clears it. Because the constructor ends in invalidateAll, a fresh binding always
 * reports pending work.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemRecIssueCardTwoBtnListBotTxtBindingImpl extends BotItemRecIssueCardTwoBtnListBotTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds 0x1 for a change signalled by layoutTxt and 0x2 for a full invalidation. The initial
     * -1 keeps every bit set until invalidateAll in the constructor resets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 for the root, 1 for the included row, and 2 to 4 for the id-mapped
        // widgets.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;

        String[] include0 = {"bot_item_rec_txt_receive"};
        int[] include1 = {1};
        int[] include2 = {R.layout.bot_item_rec_txt_receive};
        // The three parallel arrays hold the include's name, its target slot 1 and its layout
        // resource, all at index 0 because the include sits directly under the root view.
        sIncludes.layouts[0] = include0;
        sIncludes.indexes[0] = include1;
        sIncludes.layoutIds[0] = include2;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.issue_card_1_widget, 2);
        sViewsWithIds.put(R.id.issue_card_2_widget, 3);
        // For example, action_list_widget goes to slot 4, and the constructor reads bindings[4] as
        // actionListWidget.
        sViewsWithIds.put(R.id.action_list_widget, 4);
    }

    public BotItemRecIssueCardTwoBtnListBotTxtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BotItemRecIssueCardTwoBtnListBotTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order puts bindings[4] first, ahead of slots 2 and 3, so the cast
        // order differs from the slot order on purpose.
        super(bindingComponent, root, 1
            , (BotActionBtnListWidget) bindings[4]
            , (BotIssueCardWidget) bindings[2]
            , (BotIssueCardWidget) bindings[3]
            , (BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Registered before invalidateAll, which calls into layoutTxt and would otherwise touch a
        // child not yet tied to this binding.
        setContainedBinding(layoutTxt);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then receives the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment discards any earlier 0x1 bit, because a full invalidation
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the included row so it also rebinds on the next pass.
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
        // The nested binding is queried outside the lock, so a child with pending work makes this
        // return true even when the local flags are 0.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing; this class has no variable fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included row observes the same lifecycle owner as this
        // binding.
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTxt((BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Changes to a single field of layoutTxt are ignored; only BR._all marks bit 0x1.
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
            // Resets the mask first, then unconditionally executes the included row's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
}
