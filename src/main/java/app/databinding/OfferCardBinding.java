/*
 * Maps an offer card's 50 views into the parent binding and ties in one included details layout,
 * with no binding expressions of its own. mapBindings fills the slot array from the id table and
 * the include table; the include table places the layout_offer_details binding in slot 2, inside
 * the view at slot 1. The constructor clears the two binding tags, registers the include and
 * invalidates everything. After that, each executeBindings clears this binding's flags and rebinds
 * the include, and invalidation, pending-binding checks and the lifecycle owner are all passed on
 * to offerDetails.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class OfferCardBinding extends OfferCardBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 (0x1) marks a change reported by offerDetails, and bit 1 (0x2) marks a full
     * invalidation. The initial -1 sets every bit until the constructor replaces it.
     */
    public long mDirtyFlags = -1L;
    static {
        // 50 slots: slot 0 is the root, slot 1 is the include's parent, slot 2 is the include's
        // binding, and slots 3 to 49 come from the id table.
        sIncludes = new IncludedLayouts(50);
        // The include's parent is the view at slot 1, not the root at slot 0.
        sIncludes.setIncludes(1, 
            new String[] {"layout_offer_details"},
            new int[] {2},
            new int[] {R.layout.layout_offer_details});
        // Views listed here are found by their id, so they need no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivAction, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.expiryContainer, 8);
        sViewsWithIds.put(R.id.tvExpireLabel, 9);
        sViewsWithIds.put(R.id.tvExpireValue, 10);
        sViewsWithIds.put(R.id.viewStatusSep, 11);
        sViewsWithIds.put(R.id.groupStatus, 12);
        sViewsWithIds.put(R.id.tvStatusLabel, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
        sViewsWithIds.put(R.id.tvStatusSubLabel, 15);
        sViewsWithIds.put(R.id.viewPlanSep, 16);
        sViewsWithIds.put(R.id.groupPlan, 17);
        sViewsWithIds.put(R.id.tvPlanLabel, 18);
        sViewsWithIds.put(R.id.tvPlan, 19);
        sViewsWithIds.put(R.id.viewContractTermSep, 20);
        sViewsWithIds.put(R.id.groupContractTerm, 21);
        sViewsWithIds.put(R.id.tvContractTermLabel, 22);
        sViewsWithIds.put(R.id.tvContractTerm, 23);
        sViewsWithIds.put(R.id.viewCostContractSep, 24);
        sViewsWithIds.put(R.id.groupMonthlyCost1, 25);
        sViewsWithIds.put(R.id.tvMonthCost1Label, 26);
        sViewsWithIds.put(R.id.tvMonthCost1SubLabel, 27);
        sViewsWithIds.put(R.id.tvMonthCost1, 28);
        sViewsWithIds.put(R.id.vCostAfterExpirySep, 29);
        sViewsWithIds.put(R.id.groupMonthlyCost2, 30);
        sViewsWithIds.put(R.id.tvMonthCost2Label, 31);
        sViewsWithIds.put(R.id.tvMonthCost2SubLabel, 32);
        sViewsWithIds.put(R.id.tvMonthCost2, 33);
        sViewsWithIds.put(R.id.viewForeclosureSep, 34);
        sViewsWithIds.put(R.id.groupForeclosureFee, 35);
        sViewsWithIds.put(R.id.tvForeclosureFeeLabel, 36);
        sViewsWithIds.put(R.id.tvForeclosureFeeSubLabel, 37);
        sViewsWithIds.put(R.id.tvForeclosureFee, 38);
        sViewsWithIds.put(R.id.viewCostSep, 39);
        sViewsWithIds.put(R.id.groupCost, 40);
        sViewsWithIds.put(R.id.tvCostLabel, 41);
        sViewsWithIds.put(R.id.tvCost, 42);
        sViewsWithIds.put(R.id.viewCancellationFeeSep, 43);
        sViewsWithIds.put(R.id.groupCancellationFee, 44);
        sViewsWithIds.put(R.id.tvCancellationFeeLabel, 45);
        sViewsWithIds.put(R.id.tvCancellationFee, 46);
        sViewsWithIds.put(R.id.viewOfferSep, 47);
        sViewsWithIds.put(R.id.bAction, 48);
        sViewsWithIds.put(R.id.bSecondary, 49);
    }


    public OfferCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 50 entries as plain Objects. The second constructor casts each entry
        // to its view type, so a view of another type at any slot fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public OfferCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the include, passed from slot 2 as a
        // LayoutContainerBinding, which reaches onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[48]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (LayoutContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            );
        // These two views were found by binding tags rather than by id, and the tags are cleared
        // once mapping is done.
        this.detailsLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registers offerDetails as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.offerDetails);
        setRootTag(root);
        // Must come last, because invalidateAll touches offerDetails, which is set only by the
        // super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set. executeBindings tests no bits at all, so any nonzero value
                // just marks the card as pending.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags and needs its own invalidation.
        offerDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean card with a dirty include still reports pending bindings.
        if (offerDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, because it observes through its own binding.
        offerDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is offerDetails; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onOfferDetailsChanged((LayoutContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onOfferDetailsChanged(LayoutContainerBinding OfferDetails, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, so a rebind gets scheduled; all other field
        // ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because no step here depends on which bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include is rebound on every pass, including a pass started only by its own change
        // through bit 0.
        ViewDataBinding.executeBindingsOn(offerDetails);
    }
    /* flag mapping
        flag 0 (0x1L): offerDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
