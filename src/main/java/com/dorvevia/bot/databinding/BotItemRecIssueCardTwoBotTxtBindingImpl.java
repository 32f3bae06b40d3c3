/*
 * Implements the two-card binding whose layout includes a text row. The static block records which
 * slot of the mapped view array each child fills. The constructor casts those slots into the
 * parent's fields. The dirty-flag methods route invalidation, pending checks and execution on to
 * the included layoutTxt binding. One long bitmask per instance, guarded by synchronized(this), is
 * written by invalidateAll, onChangeLayoutTxt and executeBindings and read by hasPendingBindings.
 * Construction ends in invalidateAll, so every new binding starts with work pending.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemRecIssueCardTwoBotTxtBindingImpl extends BotItemRecIssueCardTwoBotTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change reported by layoutTxt and bit 0x2 a full invalidation. The starting
     * value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 4 to match the view count given to mapBindings. Only entry 0, the root view,
        // carries an include.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;

        String[] include0 = {"bot_item_rec_txt_receive"};
        int[] include1 = {1};
        int[] include2 = {R.layout.bot_item_rec_txt_receive};
        // Entry 0 pairs the include name bot_item_rec_txt_receive with bindings slot 1 and its
        // layout resource, which is why bindings[1] is later cast to BotItemRecTxtReceiveBinding.
        sIncludes.layouts[0] = include0;
        sIncludes.indexes[0] = include1;
        sIncludes.layoutIds[0] = include2;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id issue_card_1_widget lands in bindings[2] and becomes
        // issueCard1Widget, and issue_card_2_widget lands in slot 3.
        sViewsWithIds.put(R.id.issue_card_1_widget, 2);
        sViewsWithIds.put(R.id.issue_card_2_widget, 3);
    }

    public BotItemRecIssueCardTwoBotTxtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BotItemRecIssueCardTwoBotTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field with id 0, which onFieldChange maps to
        // layoutTxt.
        super(bindingComponent, root, 1
            , (BotIssueCardWidget) bindings[2]
            , (BotIssueCardWidget) bindings[3]
            , (BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Links layoutTxt to this binding before invalidateAll runs, since invalidateAll,
        // hasPendingBindings and executeBindings all reach into it.
        setContainedBinding(layoutTxt);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from layoutTxt is folded into the full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included row as well, so the next pass rebinds it rather than only this
        // layout.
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
        // Work pending in the child counts too; the child is checked after the lock is released.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled while storing nothing, because this class declares
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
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
                return onChangeLayoutTxt((BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true; any other field id
        // is ignored and returns false.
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
            // Flags are cleared before delegating, and no bit is tested, so each pass runs
            // executeBindingsOn for layoutTxt whatever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
}
