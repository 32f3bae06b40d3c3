/*
 * Maps the root layout, an image widget and a text widget, and has no variables to apply. Its
 * single dirty bit is set by invalidateAll and cleared by the next binding pass. Containing
 * bindings call invalidateAll, hasPendingBindings and executeBindingsOn on it as part of their own
 * passes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.img.BotImageWidget;
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget;

import app.resources.ViewIds;

public class BotTxtReceiveBindingImpl extends BotTxtReceiveBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two widget ids to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.img_widget, 1);
        viewsWithIds.put(ViewIds.txt_widget, 2);

    }

    public BotTxtReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public BotTxtReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BotImageWidget) bindings[1], (BotTxtWidget) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag that was used to find it while mapping.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply; the pass only clears the flag, so hasPendingBindings turns false.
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
