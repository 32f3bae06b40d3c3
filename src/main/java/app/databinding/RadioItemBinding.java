/*
 * Binds a row with a title, a description and a switch-style toggle under a root ConstraintLayout,
 * filling the fields that SwitchTextBinding declares. The title id comes from org.xms.R and the
 * other two from the app's R class. The binding holds no variables, so after construction its
 * cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RadioItemBinding extends SwitchTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 take the title, the description and the radioButton view; slot 0 is the
        // root, hence 4 slots in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.title, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.description, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.radioButton, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public RadioItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with the radioButton id is cast to SwitchCompat, so this cast fails unless the
        // layout declares a SwitchCompat there. Slots are passed as description (2), toggle (3),
        // title (1).
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[1]
        );
        // The root is kept here as rootLayout rather than passed up, and its mapping tag is
        // cleared before the binding is attached to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call lands here, replacing the initial -1 with 0x1 before a rebind
            // is requested.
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
        // Accepts any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is all that runs; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
