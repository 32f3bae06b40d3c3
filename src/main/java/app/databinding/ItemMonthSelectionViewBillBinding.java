/*
 * Binds a month selector row with a download action. The constructor maps seven views by id,
 * passes slots 1 to 6 to the superclass and keeps slot 0 as a LinearLayout root. No variables or
 * observed fields exist, so dirtyFlags only records that the first invalidateAll is waiting for
 * executeBindings, which clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ItemMonthSelectionViewBillBinding extends MonthSelectionBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    /**
     * Root LinearLayout taken from slot 0, kept apart from the superclass's view fields.
     */
    public final LinearLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // rlMonth maps to slot 1 and reaches the superclass as a RelativeLayout. The other ids
        // follow the same rule of id to slot to cast.
        viewsWithIds.put(R.id.rlMonth, 1);
        viewsWithIds.put(R.id.tvMonth, 2);
        viewsWithIds.put(R.id.ivDopdown, 3);
        viewsWithIds.put(R.id.llDownload, 4);
        viewsWithIds.put(R.id.ivDownload, 5);
        viewsWithIds.put(R.id.tvDownload, 6);
    }

    public ItemMonthSelectionViewBillBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ItemMonthSelectionViewBillBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: ivDopdown (slot 3) and ivDownload
        // (slot 5) come first, and tvMonth (slot 2) comes last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5],
                (android.widget.LinearLayout) bindings[4], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2]);

        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags starts at -1 and becomes 1 here. Either value makes hasPendingBindings
            // true until executeBindings sets it to 0.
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
