/*
 * Binds a SIM choice row of a SIM icon, type and ID texts, a DuRadioButton, a tvEshopSim text and
 * a separator under a ConstraintLayout root. The constructor maps seven views by id, hands all of
 * them to the superclass with the root first, then tags the root and invalidates. With no
 * variables or observed fields, the dirty flag only marks the one pending executeBindings pass,
 * which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class LayoutItemRenveRenViewBinding extends SimCardItemBinding2 {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots run from ivSim at 1 to seperator at 6. The constructor passes rbSim (slot 4)
        // third, cast to DuRadioButton.
        viewsWithIds.put(R.id.ivSim, 1);
        viewsWithIds.put(R.id.tvSimType, 2);
        viewsWithIds.put(R.id.tvSimID, 3);
        viewsWithIds.put(R.id.rbSim, 4);
        viewsWithIds.put(R.id.tvEshopSim, 5);
        viewsWithIds.put(R.id.seperator, 6);
    }

    public LayoutItemRenveRenViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public LayoutItemRenveRenViewBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (splash.duapp.lanmetec.customviews.DuRadioButton) bindings[4],
                (android.view.View) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);

        // root is an inherited field. Its tag is cleared before setRootTag links the view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags goes from -1 to 1 here, and executeBindings later sets it to 0.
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
    public boolean setVariable(int id, @Nullable Object variable) {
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
            dirtyFlags = 0;
        }
    }
}
