/*
 * Binds a view tree with a root constraint layout, two text views and two separator views to the
 * fields of AddQuaviRaItemBinding. The short constructor maps the tree into a five-slot array. The
 * long constructor hands slots 1 to 4 to the superclass, keeps slot 0 as rootLayout and then marks
 * everything dirty. No variables or observed fields are handled, so executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AddPlanLabelBinding extends AddQuaviRaItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * bit 1; hasPendingBindings reports true while any bit is set.
     */
    public long dirtyFlags = -1L;

    public AddPlanLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public AddPlanLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Each resource id maps to the array slot the constructor casts; for example, tvAdd lands
        // in slot 1 and becomes the first AppCompatTextView argument.
        viewsWithIds.put(R.id.tvAdd, 1);
        viewsWithIds.put(R.id.tvAddLbl, 2);
        viewsWithIds.put(R.id.bottomSeparator, 3);
        viewsWithIds.put(R.id.endSeparator, 4);
    }
}
