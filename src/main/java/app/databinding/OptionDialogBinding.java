/*
 * Binds an option dialog layout to ButtonListBinding3: a LinearLayoutCompat root, a title, an
 * option list, a positive button and a cancel text. The constructor passes slots 1 to 4 in the
 * superclass's parameter order and keeps slot 0 as rootLayout. With no variables or observed
 * fields, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class OptionDialogBinding extends ButtonListBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayoutCompat rootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll sets it to 1; hasPendingBindings is true while
     * it is nonzero.
     */
    public long dirtyFlags = -1L;

    public OptionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public OptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (btnPositive) is the first argument and slot 1 (tvDialogTitle) the last, so
        // reordering the table below means reordering these casts.
        super(bindingComponent, root, 0, (DuButton) bindings[3], (RecyclerView) bindings[2], (DuTextView) bindings[4], (DuTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
        viewsWithIds.put(R.id.tvDialogTitle, 1);
        viewsWithIds.put(R.id.rvOptionList, 2);
        viewsWithIds.put(R.id.btnPositive, 3);
        viewsWithIds.put(R.id.tvCancel, 4);
    }
}
