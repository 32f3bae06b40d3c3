/*
 * Concrete binding for the two-card layout. It has no expressions of its own and only manages the
 * included receive-text binding. Invalidation, pending-binding checks, the lifecycle owner and
 * each executeBindings pass are all forwarded to that child, so the child refreshes together with
 * this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

public class IssueCardTwoBotBindingImpl extends IssueCardTwoBotBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Four slots. The include inside slot 0, the root, puts its binding into slot 1 using the
        // bot_item_rec_txt_receive layout.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"bot_item_rec_txt_receive"},
            new int[] {1},
            new int[] {LayoutIds.bot_item_rec_txt_receive});
        viewIds = new SparseIntArray();
        // The two card widgets are found by id and placed in slots 2 and 3.
        viewIds.put(ViewIds.issue_card_1_widget, 2);
        viewIds.put(ViewIds.issue_card_2_widget, 3);
    }

    // views
    public final ConstraintLayout rootLayout;

    public IssueCardTwoBotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public IssueCardTwoBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding. setContainedBinding registers it, so its property
        // changes arrive through onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (BotIssueCardWidget) bindings[2]
            , (BotIssueCardWidget) bindings[3]
            , (BotTxtReceiveBinding) bindings[1]
            );
        setContainedBinding(this.txtReceive);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-bindings bit 0x2 and also invalidates the child, so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        txtReceive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtReceive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.txtReceive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateIncludedField((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the receiveItem property and records it in bit 0x1. Any other property
     * id of the child is reported as unhandled.
     */
    public final boolean updateIncludedField(BotTxtReceiveBinding includedBinding, int fieldId) {
        boolean result = true;
        if (fieldId == BindingVariables.receiveItem) {
             {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            }
        }
        else {
            result = false;
        }
            return result;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because the only work is to run the child's
        // pending bindings in this same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(txtReceive);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtReceive
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
