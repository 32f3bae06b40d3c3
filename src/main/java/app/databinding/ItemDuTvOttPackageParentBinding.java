/*
 * Binds an OTT package row. The constructor maps nine views by id into an array, passes slots 1
 * through 8 to the superclass and keeps slot 0 as its own ConstraintLayout root. The layout has no
 * variables or observed fields, so dirtyFlags only tracks whether the initial invalidateAll has
 * been executed. executeBindings clears it and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ItemDuTvOttPackageParentBinding extends PackageParentBinding {


    /**
     * Root view taken from slot 0. It is declared here rather than passed to the superclass.
     */
    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the mapped array. For example, ivIcon goes to
        // slot 2, which the constructor casts to RoundedImageView.
        viewsWithIds.put(R.id.clStreaming, 1);
        viewsWithIds.put(R.id.ivIcon, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.ibExpand, 4);
        viewsWithIds.put(R.id.tvStatus, 5);
        viewsWithIds.put(R.id.tvDesc, 6);
        viewsWithIds.put(R.id.tvFreeServiceAvail, 7);
        viewsWithIds.put(R.id.rvOttChild, 8);
    }

    public ItemDuTvOttPackageParentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public ItemDuTvOttPackageParentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false. The arguments follow the superclass's parameter order, not slot order:
        // ibExpand from slot 4 comes second, as an AppCompatCheckBox.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[4], (splash.duapp.lanmetec.customviews.roundimage.RoundedImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has finished with the root's tag, so it is cleared before setRootTag links
        // the view back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough since there is nothing else to track. requestRebind then
            // schedules executeBindings.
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
            this.dirtyFlags = 0;
        }
    }
}
