/*
 * Builds the recommendation row binding from a ConstraintLayout root holding an issue card widget
 * and an action button list widget, with no bound variables. mapBindings fills three slots,
 * placing the two widgets by the ids registered in the static block, and the array constructor
 * passes them to the parent. The dirty flag only marks whether the first pass has run:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

import app.resources.ViewIds;

public class BotItemRecIssueCardWithBtnListBindingImpl extends BotItemRecIssueCardWithBtnListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the issue card and slot 2 the action list; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.issue_card_widget, 1);
        sViewsWithIds.put(ViewIds.action_list_widget, 2);
    }

    public BotItemRecIssueCardWithBtnListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    public BotItemRecIssueCardWithBtnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the action list before the issue card, the reverse of slot order.
        super(bindingComponent, root, 0,
                (BotActionBtnListWidget) bindings[2],
                (BotIssueCardWidget) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here.
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

}
