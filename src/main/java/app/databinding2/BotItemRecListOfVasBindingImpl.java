/*
 * Creates the VAS row binding from a ConstraintLayout root and one subscription list widget, with
 * no bound variables and nothing to do in executeBindings beyond clearing the flag. mapBindings
 * scans into two slots, using the id registered in the static block to place the widget at slot 1.
 * The array constructor gives that widget to the parent and keeps the root here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionListWidget;

import app.resources.ViewIds;

public class BotItemRecListOfVasBindingImpl extends BotItemRecListOfVasBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the widget is listed; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set, so the binding reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.vas_widget, 1);
    }

    public BotItemRecListOfVasBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
        // Any id is reported as set, although nothing is stored.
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
            mDirtyFlags = 0L;
        }
    }

    public BotItemRecListOfVasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (BotVasSubscriptionListWidget) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it is held in a field.
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

}
