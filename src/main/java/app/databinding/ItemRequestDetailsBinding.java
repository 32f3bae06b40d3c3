/*
 * Binds a request detail row of a name text, a date-time text and a location image under a
 * ConstraintLayout root. The constructor maps four views by id, passes slots 3, 2 and 1 to the
 * superclass in that order, keeps slot 0 as its own root and then invalidates. With no variables
 * or observed fields, the dirty flag only gates a single executeBindings pass, which clears it.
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

public class ItemRequestDetailsBinding extends IconTextBinding2 {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers decide the casts. Slot 1, the name text, is passed to the superclass last,
        // and slot 3, the location image, is passed first.
        viewsWithIds.put(R.id.request_name_text_view, 1);
        viewsWithIds.put(R.id.request_date_time_text_view, 2);
        viewsWithIds.put(R.id.location_image_view, 3);
    }

    public ItemRequestDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ItemRequestDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);

        // Root taken from slot 0 and stored in this class's own field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 and schedules executeBindings through requestRebind.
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
