/*
 * Maps five view slots, one of which is an included received-text layout, and passes refresh,
 * invalidation and lifecycle calls on to that included binding. It holds no data variables of its
 * own. Its dirty flags record only a full rebind (bit 1) or a change reported by the included
 * binding (bit 0), and executeBindings clears them before running the included binding's pending
 * work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import splash.duapp.lanmetec.customviews.DuButton;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class BotActionTwoBindingImpl extends BotActionTwoBinding {

    /**
     * Five slots: 0 for the root, 1 for the included binding, and 2 to 4 for the guideline and the
     * two buttons.
     */
    public static final IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Declares that the view in slot 0 contains the include, whose binding goes into slot 1.
        includedLayouts.setIncludes(0, new String[]{"bot_item_rec_txt_receive"}, new int[]{1}, new int[]{LayoutIds.bot_item_rec_txt_receive});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.guideline, 2);
        viewsWithIds.put(ViewIds.action_one_btn, 3);
        viewsWithIds.put(ViewIds.action_two_btn, 4);

    }

    public BotActionTwoBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public BotActionTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (DuButton) bindings[3], (DuButton) bindings[4], (Guideline) bindings[2], (BotTxtReceiveBinding) bindings[1]);
        // Registers the included binding as local field 0, so its changes reach onFieldChange with
        // that id.
        this.setContainedBinding(this.includedTxtReceive);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included binding runs its pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(this.includedTxtReceive);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the included binding counts as pending here too, so anything waiting on
        // this binding also waits for it.
        if (this.includedTxtReceive.hasPendingBindings()) return true;
        else return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the included binding as well means a full rebind of this layout also
        // refreshes the content inside it.
        this.includedTxtReceive.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled and stores nothing; this binding has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included binding observes the same lifecycle.
        this.includedTxtReceive.setLifecycleOwner(owner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onIncludedChanged((BotTxtReceiveBinding) object, fieldId);
    }
    public final boolean onIncludedChanged(BotTxtReceiveBinding includedTxtReceive, int fieldId) {
        boolean changed = false;
        // Only a change to all of the included binding's properties sets bit 0; a single-property
        // change returns false and schedules nothing.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }

}
