/*
 * Concrete binding whose root layout includes a received-text row as a nested binding. It keeps
 * the nested binding in step with its own: invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to it, and executeBindings runs its pending bindings after clearing this binding's
 * flags. A change reported by the nested binding sets this binding's bit 0.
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

public class BotItemRecTxtReceiveBindingImpl extends BotItemRecIdStatusBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that root slot 0 includes the row layout and that its binding goes into
        // bindings slot 1, which is why mapBindings is asked for 2 slots.
        sIncludes.setIncludes(0, new String[] {"bot_item_rec_txt_receive"},
                new int[] {1}, new int[] {LayoutIds.bot_item_rec_txt_receive});
        sViewsWithIds = null;
    }
    public final ConstraintLayout rootLayout;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public BotItemRecTxtReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BotItemRecTxtReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included binding, which is handled as local field 0.
        super(bindingComponent, root, 1
            , (BotTxtReceiveBinding) bindings[1]
            );
        // Makes the included binding send its rebind requests through this binding.
        setContainedBinding(this.includedItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind flag; the included binding is invalidated as well so that
            // both redraw.
            mDirtyFlags = 2L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedItem((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedItem(BotTxtReceiveBinding IncludedItem, int fieldId) {
        // Only the change-all id marks bit 0 and returns true; any other field id reports no
        // change.
        if (fieldId == BindingVariables._all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedItem);
    }
    /* flag mapping
        flag 0 (0x1L): includedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
