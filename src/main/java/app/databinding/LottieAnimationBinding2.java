/*
 * Binds a ConstraintLayout root holding one LottieAnimationView with the id lotti, and passes that
 * view to LottieAnimationBinding. The binding has no variables and no observed fields, so its only
 * state is mDirtyFlags. invalidateAll sets that word to 1 and executeBindings clears it, both
 * under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lanmetec.duapp.splash.R;

public class LottieAnimationBinding2 extends LottieAnimationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lotti, 1);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public LottieAnimationBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the animation view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LottieAnimationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // Slot 1 is cast to LottieAnimationView; if the view with the id lotti is of another type,
        // construction fails here with ClassCastException.
        super(bindingComponent, root, 0, (LottieAnimationView) bindingLocals[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindingLocals[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 and schedules a rebind; they stay nonzero until
        // executeBindings runs.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
