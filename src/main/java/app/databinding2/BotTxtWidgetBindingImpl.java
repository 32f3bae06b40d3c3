/*
 * Maps four views, with the card view as root, and applies no data. Each binding pass only clears
 * the single dirty bit that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

public class BotTxtWidgetBindingImpl extends BotTxtWidgetBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root card; the image, divider and text views take slots 1, 2 and 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.iv, 1);
        viewsWithIds.put(ViewIds.divider, 2);
        viewsWithIds.put(ViewIds.tv, 3);

    }

    public BotTxtWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public BotTxtWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, so slot 2, the divider, comes
        // before slot 1, the image view.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (View) bindings[2], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3]);
        // Clears the root card's tag that was used while mapping.
        this.cardView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is the whole pass.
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
