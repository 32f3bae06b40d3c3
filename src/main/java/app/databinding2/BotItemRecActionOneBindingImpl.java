/*
 * Concrete binding for the one-action layout, whose only view is the root BotOneActionWidget. No
 * variables or expressions are bound. A single dirty bit tracks invalidation, and executeBindings
 * only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.actions.one.BotOneActionWidget;

public class BotItemRecActionOneBindingImpl extends BotItemRecActionOneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    public BotItemRecActionOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root widget; there are no includes and no views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public BotItemRecActionOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (BotOneActionWidget) bindings[0]
        );
        // Clears the layout's binding tag on the root, then setRootTag links that view back to
        // this binding.
        this.actionWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a full invalidation; hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags, since the widget receives no bound values.
            dirtyFlags = 0;
        }
    }
}
