/*
 * Binds a three-text confirm dialog layout to the fields of ThreeTextActionBinding. Six view ids
 * map to slots 1 to 6 of the mapBindings array, the root sits in slot 0, and the three-argument
 * constructor hands the typed slots to the base class. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ConfirmDialogBinding extends ThreeTextActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings indexes read in the constructor; the divider id is
     * taken from org.xms.R, the other ids from the app's R.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(org.xms.R.id.divider, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvScheduleAgain, 4);
        sViewsWithIds.put(R.id.bConfirm, 5);
        sViewsWithIds.put(R.id.bKeepCaldaDor, 6);
    }

    // views
    public final ConstraintLayout rootLayout;

    // fields
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always reports success, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bConfirm (slot 5) and bKeepCaldaDor (slot 6) are both DuButton. Their order here
        // alone decides which base field gets which.
        super(bindingComponent, root, 0
                , (DuButton) bindings[5]
                , (DuButton) bindings[6]
                , (View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Slot 0 must be a ConstraintLayout or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
