/*
 * Maps three view slots: the root layout, an included received-text binding and the action list
 * widget. It holds no data variables and passes invalidation, pending-work checks, binding passes
 * and the lifecycle owner on to the included binding. Its flags record a full rebind (bit 1) or a
 * change to all properties of the included binding (bit 0).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvevia.bot.ui.widgets.actions.list.BotActionListWidget;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class BotListOfActionsBindingImpl extends BotListOfActionsBinding {

    /**
     * Three slots: 0 for the root, 1 for the included binding, 2 for the list widget.
     */
    public static final IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        // The view at slot 0 holds the include, whose binding is placed at slot 1.
        includedLayouts.setIncludes(0, new String[]{"bot_item_rec_txt_receive"}, new int[]{1}, new int[]{LayoutIds.bot_item_rec_txt_receive});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.actions_widget, 2);

    }

    public BotListOfActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public BotListOfActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BotActionListWidget) bindings[2], (BotTxtReceiveBinding) bindings[1]);
        // Makes the included binding local field 0, which is the id onFieldChange checks.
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
        // Runs the included binding's pending work in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedTxtReceive);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on this binding see
        // the whole layout settled.
        if (this.includedTxtReceive.hasPendingBindings()) return true;
        else return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Also invalidates the included binding so a full rebind covers its views too.
        this.includedTxtReceive.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the included binding the same lifecycle owner.
        this.includedTxtReceive.setLifecycleOwner(owner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        boolean includedChanged;
        // Ids other than 0 are not observed here and return false.
        if (localFieldId != 0) {
            changed = false;
        } else {
            includedChanged = onIncludedChanged((BotTxtReceiveBinding) object, fieldId);
            changed = includedChanged;
        }
        return changed;
    }

    public final boolean onIncludedChanged(BotTxtReceiveBinding includedTxtReceive, int fieldId) {
        boolean changed = false;
        // Only a notification for all properties sets bit 0 and returns true; a single-property
        // change is ignored.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }
}
