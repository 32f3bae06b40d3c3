/*
 * Binds a benefit-row layout of seven id-tagged views and a root container to fields of the
 * AdditionalOttPackageBinding superclass, with no bound variables or expressions. The constructor
 * resolves the views, hands them over and then invalidates. executeBindings only clears the dirty
 * flag that invalidateAll sets and hasPendingBindings reads, so this class writes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public class ItemPlanBenefitBinding extends AdditionalOttPackageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 hold the id-tagged views, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvView, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
    }

    @NonNull
    public final ConstraintLayout rootContainer;
    public long mDirtyFlags = -1L;

    public ItemPlanBenefitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: the root plus indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemPlanBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not in slot order: icon from 1, space
        // from 4, then slots 6, 7, 5, 2 and 3.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (Space) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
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
