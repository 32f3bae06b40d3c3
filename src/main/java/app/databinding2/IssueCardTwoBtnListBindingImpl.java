/*
 * Binds the issue item layout: a ConstraintLayout root, an included text-receive layout, two issue
 * cards and an action list. No views here take bound values, so passes mainly forward work to the
 * included binding. The parent and child are kept in step: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also act on includedTxtReceive. A change to the
 * child's txtReceive field arrives through onFieldChange and sets dirty bit 0x1.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class IssueCardTwoBtnListBindingImpl extends IssueCardTwoBtnListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots. The include sits inside the view in slot 0, which is the
        // root, and its binding is placed in slot 1, built from bot_item_rec_txt_receive.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"bot_item_rec_txt_receive"},
            new int[] {1},
            new int[] { LayoutIds.bot_item_rec_txt_receive});
        sViewsWithIds = new android.util.SparseIntArray();
        // The cards and the list fill slots 2 to 4. The included binding takes slot 1 and the root
        // takes slot 0.
        sViewsWithIds.put(ViewIds.issue_card_1_widget, 2);
        sViewsWithIds.put(ViewIds.issue_card_2_widget, 3);
        sViewsWithIds.put(ViewIds.action_list_widget, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IssueCardTwoBtnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IssueCardTwoBtnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which onFieldChange knows as index 0.
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget) bindings[4]
            , (com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget) bindings[2]
            , (com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget) bindings[3]
            , (BotTxtReceiveBinding) bindings[1]
            );
        // Must follow super, which assigns includedTxtReceive. This registers the child under this
        // binding so the child's rebinds run through this one.
        setContainedBinding(this.includedTxtReceive);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The child is invalidated too, so one full pass
                // refreshes both.
                mDirtyFlags = 0x2L;
        }
        includedTxtReceive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts even when this binding's own flags are 0.
        if (includedTxtReceive.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is observed; any other index returns
                // false.
                return onTxtReceiveFieldChange((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTxtReceiveFieldChange(BotTxtReceiveBinding ViewModel, int fieldId) {
        // Only a txtReceive change marks bit 0x1. Returning true signals that a rebind is needed;
        // any other field id is ignored.
        if (fieldId == BindingVariables.txtReceive) {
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
            // The flags are cleared without being read, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the child still has pending, as part of this pass.
        executeBindingsOn(includedTxtReceive);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTxtReceive.txtReceive
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the child so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedTxtReceive.setLifecycleOwner(lifecycleOwner);
    }
}
