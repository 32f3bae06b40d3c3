/*
 * Implements the single-issue-card binding with an included text row. The static block maps the
 * card id and the include to slots in the array that mapBindings fills, and the constructor turns
 * those slots into the parent's fields. Invalidation, pending checks, lifecycle owner and
 * execution all pass through to layoutTxt. One long bitmask, locked on this instance, records
 * pending work. Construction finishes with invalidateAll, so a new instance always has work
 * pending.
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

public class BotItemRecIssueCardWithBotTxtBindingImpl extends BotItemRecIssueCardWithBotTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * 0x1 marks a reported change in layoutTxt and 0x2 a full invalidation. The starting -1 sets
     * all bits until invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: root at 0, the included row at 1 and the card at 2, matching the 3 passed
        // to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;

        String[] include0 = {"bot_item_rec_txt_receive"};
        int[] include1 = {1};
        int[] include2 = {R.layout.bot_item_rec_txt_receive};
        // Index 0 of each array describes the include found under the root view: name
        // bot_item_rec_txt_receive, target slot 1, and its layout resource.
        sIncludes.layouts[0] = include0;
        sIncludes.indexes[0] = include1;
        sIncludes.layoutIds[0] = include2;
        sViewsWithIds = new SparseIntArray();
        // For example, issue_card_widget is stored in bindings[2], which the constructor casts to
        // BotIssueCardWidget.
        sViewsWithIds.put(R.id.issue_card_widget, 2);
    }

    public BotItemRecIssueCardWithBotTxtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BotItemRecIssueCardWithBotTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, id 0, which is layoutTxt in onFieldChange.
        super(bindingComponent, root, 1
            , (BotIssueCardWidget) bindings[2]
            , (BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Must precede invalidateAll, which calls layoutTxt.invalidateAll.
        setContainedBinding(layoutTxt);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag is given the same view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, which the full invalidation already covers.
                mDirtyFlags = 0x2L;
        }
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when local flags are set, or when the included row reports pending
            // work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored; this class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included row on the same lifecycle owner as this binding.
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
        // Only BR._all sets bit 0x1; other field ids return false and leave the mask alone.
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
            // No flag is read before clearing, so executeBindingsOn runs for layoutTxt on every
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
}
