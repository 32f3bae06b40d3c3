/*
 * Binds an issue-card row: a ConstraintLayout root that includes the bot_item_rec_txt_receive
 * layout and holds a BotIssueCardWidget. The constructor maps three slots, passes the widget and
 * the included BotTxtReceiveBinding, stored as txtReceive, to IssueCardItemBinding, and schedules
 * a first rebind. Each lifecycle step, from invalidation to execution, forwards to txtReceive, so
 * the two bindings stay dirty or clean together.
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

public class IssueCardBinding extends IssueCardItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
            , new String[] {"bot_item_rec_txt_receive"}
            , new int[] {1}
            , new int[] {LayoutIds.bot_item_rec_txt_receive});
        viewsWithIds = new SparseIntArray();
        // Slot 2 feeds the BotIssueCardWidget cast; slot 1 is the include set above.
        viewsWithIds.put(ViewIds.issue_card_widget, 2);
    }

    public final ConstraintLayout root;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2;
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public IssueCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BotIssueCardWidget) bindings[2]
                , (BotTxtReceiveBinding) bindings[1]
        );
        setContainedBinding(this.txtReceive);
        this.root = (ConstraintLayout) bindings[0];
        // Cleared so only setRootTag below links the root view to this instance.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public IssueCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds
        ));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps hasPendingBindings true until both have run.
        txtReceive.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Nothing is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        txtReceive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTxtChanged((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTxtChanged(BotTxtReceiveBinding Txt, int fieldId) {
        // A txtModel change in the include sets bit 0x1 and returns true; other field ids return
        // false.
        if (fieldId == BindingVariables.txtModel) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read before the include's bindings run.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(txtReceive);
    }
}
