/*
 * Binds a plan-details layout to fields of the FenriNoUpgradeItemBinding superclass: 24 id-tagged
 * views, a root, a details container, and one included old_price layout. It has no bound variables
 * of its own; its work is keeping the included ItemRowBinding in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * oldPrice. onFieldChange sends change reports for local field 0 to onChangeOldPrice, which sets
 * bit 0 of the shared dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class TvPlanDetailsBinding extends FenriNoUpgradeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 27 slots with one include: under the view in slot 1 (detailsContainer) sits an
        // old_price layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"old_price"}, new int[]{2}, new int[]{R.layout.old_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_popular, 3);
        sViewsWithIds.put(R.id.materialCardView, 4);
        sViewsWithIds.put(R.id.verticalViewTop2, 5);
        sViewsWithIds.put(R.id.tv_you_pay, 6);
        sViewsWithIds.put(R.id.tv_aed, 7);
        sViewsWithIds.put(R.id.tvdiscountAmt, 8);
        sViewsWithIds.put(R.id.tvMonth, 9);
        sViewsWithIds.put(R.id.tvContractTenure, 10);
        sViewsWithIds.put(R.id.tvFees_and_charges, 11);
        sViewsWithIds.put(R.id.ivInfo, 12);
        sViewsWithIds.put(R.id.textView20, 13);
        sViewsWithIds.put(R.id.tvPlanName, 14);
        sViewsWithIds.put(R.id.view8, 15);
        sViewsWithIds.put(R.id.textView24, 16);
        sViewsWithIds.put(R.id.tvDataAllowance, 17);
        sViewsWithIds.put(R.id.tvDownloadSpeed, 18);
        sViewsWithIds.put(R.id.tvUploadSpeed, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.rvTvIxteRa, 21);
        sViewsWithIds.put(R.id.view9, 22);
        sViewsWithIds.put(R.id.rvTvOttBenefits, 23);
        sViewsWithIds.put(R.id.view1, 24);
        sViewsWithIds.put(R.id.btn_buy, 25);
        sViewsWithIds.put(R.id.see_plan_details, 26);
    }

    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ConstraintLayout detailsContainer;
    // bit 0: included old price binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public TvPlanDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 equals the highest slot, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public TvPlanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field for the included binding, and the
        // views go to the superclass in its own order, for example the button from slot 25 first.
        super(bindingComponent, root, 1, (DuButton) bindings[25], (AppCompatImageView) bindings[12], (MaterialCardView) bindings[4], (ItemRowBinding) bindings[2], (RecyclerView) bindings[23], (RecyclerView) bindings[21], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (View) bindings[5], (View) bindings[24], (View) bindings[20], (View) bindings[15], (View) bindings[22]);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.detailsContainer = (ConstraintLayout) bindings[1];
        this.detailsContainer.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // instead of running on their own.
        setContainedBinding(this.oldPrice);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well means one pass refreshes both layouts.
        oldPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a check on this binding
        // also covers the child.
        if (oldPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout uses the same lifecycle owner as this
        // binding.
        oldPrice.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(oldPrice);
    }

    public final boolean onChangeOldPrice(ItemRowBinding oldPrice, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included old-price binding, is handled; every other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeOldPrice((ItemRowBinding) object, fieldId);
        }
        return false;
    }
}
