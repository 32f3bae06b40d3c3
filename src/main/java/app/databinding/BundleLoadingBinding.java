/*
 * Binds a loading layout whose root is a ConstraintLayout holding a separator, a wave progress
 * view, a dot loader, a shimmer container and a text block with remaining and limit values. The
 * two-argument constructor has mapBindings collect the views into an array, using sViewsWithIds to
 * give each id a fixed slot, and the second constructor hands those slots to the superclass
 * fields. No variables or expressions are bound. invalidateAll sets a dirty bit and
 * executeBindings simply clears it, so hasPendingBindings reports pending work from an
 * invalidation until the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class BundleLoadingBinding extends UsageShimmerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 through 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sSeparator, 1);
        sViewsWithIds.put(R.id.waveProgress, 2);
        sViewsWithIds.put(R.id.dotLoading, 3);
        sViewsWithIds.put(R.id.shimmer_view_container, 4);
        sViewsWithIds.put(R.id.llTextContainer, 5);
        sViewsWithIds.put(R.id.tvBundleItem, 6);
        sViewsWithIds.put(R.id.tvRemainingVal, 7);
        sViewsWithIds.put(R.id.tvLimitVal, 8);
        sViewsWithIds.put(R.id.tvRemainingLabel, 9);
        sViewsWithIds.put(R.id.vSeparator, 10);
    }

    public BundleLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 passed to mapBindings is the array size: one slot for the root plus the ten ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BundleLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are tracked, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (splash.duapp.lanmetec.customviews.loading.DuLoader) bindings[3]
            , (LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (ShimmerLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers ran after super returned and left mDirtyFlags at all ones.
        // invalidateAll narrows it to 0x1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Only clears the flag, since no view is written from data in this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
