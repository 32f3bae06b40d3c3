/*
 * Binds a card layout of fourteen id-tagged views plus its root to fields of the
 * BundleCardBindingBase2 superclass, with no bound variables or expressions. The constructor
 * resolves the views through mapBindings, hands them to the superclass, and marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings then share one dirty-flag word
 * under this object's lock: invalidateAll sets it to 1 and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BundleCardBinding4 extends BundleCardBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root layout, so these indices run from 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bundleLabel, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.datacallMsgTV2, 3);
        sViewsWithIds.put(R.id.renewSubscribtionMsgTV3, 4);
        sViewsWithIds.put(R.id.buyButton, 5);
        sViewsWithIds.put(R.id.tvBuyActionLabel, 6);
        sViewsWithIds.put(R.id.countryUsedTV5, 7);
        sViewsWithIds.put(R.id.validityMsgTV, 8);
        sViewsWithIds.put(R.id.amountTV, 9);
        sViewsWithIds.put(R.id.TitleBundleTV, 10);
        sViewsWithIds.put(R.id.view6, 11);
        sViewsWithIds.put(R.id.verticalViewTop, 12);
        sViewsWithIds.put(R.id.verticalViewTop2, 13);
        sViewsWithIds.put(R.id.view3, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts nonzero so the binding reads as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public BundleCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must cover index 0 plus the highest index in sViewsWithIds, which is
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public BundleCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout must hold there, so a layout whose view at
        // that id has another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[1], (FrameLayout) bindings[5], (CardView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[11]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that the layout used to mark the root for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
