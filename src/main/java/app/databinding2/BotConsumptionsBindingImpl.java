/*
 * Its only view is the root consumptions widget, and it has no variables, so each binding pass
 * simply clears its single dirty bit. Putting data into the widget is left to whoever holds
 * consumptionsWidget.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.consumption.BotConsumptionsWidget;

public class BotConsumptionsBindingImpl extends BotConsumptionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags = -1L;

    public BotConsumptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, holding the root widget itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public BotConsumptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BotConsumptionsWidget) bindings[0]);
        // Clears the root's tag that was used while mapping.
        this.consumptionsWidget.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it stays set from here until the first executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
