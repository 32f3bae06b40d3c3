/*
 * Holds typed references to a row layout's image, constraint container, switch and root view, and
 * binds no values of its own. The constructor has mapBindings fill a four-slot array, passes slots
 * 1 to 3 to the superclass and keeps slot 0 as the root. The dirty flag only records whether a
 * pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

public class AvatarSwitchBinding extends ToggleRowBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array, so avater lands in slot 2,
        // which the constructor casts to an image view.
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.avater, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.bgConstraint, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.select, 3);
    }
    public final splash.duapp.lanmetec.customviews.SquareView squareView;

    public AvatarSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root in slot 0 plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AvatarSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.squareView = (splash.duapp.lanmetec.customviews.SquareView) bindings[0];
        // Clears the tag that mapBindings read to place the root view in slot 0.
        this.squareView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
