/*
 * Binds one row of a location list: a details block with name, timing and distance texts, a next
 * arrow and a separator. The root-only constructor maps seven slots. The array constructor passes
 * all of them, root included, to the superclass, which owns rootLayout; this class adds no view
 * fields. Nothing is bound or observed, so mDirtyFlags only moves between 1 after invalidation and
 * 0 after execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class LocationItemBinding extends FindusListItemBinding {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 come from this map. Slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.llDetails, 1);
        sViewsWithIds.put(R.id.tvLocationName, 2);
        sViewsWithIds.put(R.id.tvLocationTiming, 3);
        sViewsWithIds.put(R.id.tvLocationDistance, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
        sViewsWithIds.put(R.id.vSeparator, 6);
    }
    /**
     * All bits start set, so the row counts as pending until it has executed once.
     */
    public long mDirtyFlags = -1L;
    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        // No expressions are bound, so only the flags are reset.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            // The single bit stands for invalidation, the only reason this row rebinds.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }

    public LocationItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass here instead of to a field of this class,
        // which is why rootLayout is used below.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[6]
        );
        // Clears the marker tag on the root through the superclass field, once the constructor has
        // assigned it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion Mapped Functions

}
