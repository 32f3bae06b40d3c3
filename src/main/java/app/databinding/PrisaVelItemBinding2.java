/*
 * Binds a list item that has a delete icon, title, description, action text and number text inside
 * a LinearLayoutCompat root. The root-only constructor maps six slots, and the array constructor
 * passes every slot, root included, to the superclass. No variables or observed fields exist, so
 * mDirtyFlags only moves between 1 after invalidation and 0 after execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PrisaVelItemBinding2 extends PrisaVelItemBinding {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 come from this map. Slot 0, the root, is located by its tag.
        sViewsWithIds.put(R.id.deleteItem, 1);
        sViewsWithIds.put(R.id.tvPrisaVelTitle, 2);
        sViewsWithIds.put(R.id.tvPrisaVelDescription, 3);
        sViewsWithIds.put(R.id.buttonPrisaVelAction, 4);
        sViewsWithIds.put(R.id.tvVodNumber, 5);
    }
    /**
     * All bits start set, so the item counts as pending before its first execution.
     */
    public long mDirtyFlags = -1L;
    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so only the flags are reset.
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
            // One bit is enough because invalidation is the only trigger.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }

    public PrisaVelItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PrisaVelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass as the second argument, so this class keeps no
        // root field of its own.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (LinearLayoutCompat) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Uses the superclass's container field, which is only available once the constructor
        // above has returned.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion Mapped Functions

}
