/*
 * Binds a screen made of a ConstraintLayout, a FrameLayout with id container and an included
 * top_bar_layout_black toolbar, and keeps the toolbar's binding in step with this one. The
 * constructor maps views into a three-slot array, hands them to the superclass, registers the
 * toolbar as a contained binding and marks everything dirty. Rebind state lives in dirtyFlags:
 * invalidateAll sets it, a toolbar change adds bit 0x1, and executeBindings clears it and then
 * runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class ActivityMNMIRenewalBinding extends ContainerBinding12 {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Slot 0 holds the include: the top_bar_layout_black layout inside it becomes a binding
        // stored in slot 1, which the constructor casts to ToolbarBinding. The size 3 matches the
        // count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"top_bar_layout_black"}, new int[] {1}, new int[] {R.layout.top_bar_layout_black});
        viewsWithIds = new SparseIntArray();
        // The container view lands in slot 2 and is cast to FrameLayout. The id comes from
        // org.xms.R, not the app's own R.
        viewsWithIds.put(org.xms.R.id.container, 2);
    }

    public ActivityMNMIRenewalBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ActivityMNMIRenewalBinding(DataBindingComponent binding, @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding, which is why
        // onFieldChange handles only localFieldId 0.
        super(binding, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.FrameLayout) bindings[2],
                (app.databinding.ToolbarBinding) bindings[1]);

        this.root.setTag(null);
        // Registers the toolbar as a contained binding so its changes reach onFieldChange. It must
        // run after super has received the toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and bit 0x1 is left for toolbar changes. The toolbar is
            // invalidated as well, since this binding's flag alone does not refresh its views.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the toolbar even when this binding's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0:
                return onContainedBindingChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onContainedBindingChanged(ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit 0x1, so hasPendingBindings then reports true. Other
                    // field ids are ignored and return false.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared under the lock before the toolbar binds, so a change flagged while
        // the toolbar runs stays set for the next pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings observe lifecycle-aware data under
        // one owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
