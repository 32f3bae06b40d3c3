/*
 * Binds a plan-summary screen. Under a root LinearLayoutCompat with an included top bar it lays
 * out an image and a payment breakdown with price, remaining, discount and total rows. It also
 * lays out data and minutes benefit rows, included items, a renewal date, a list, a terms switch
 * and a submit DuButton. The view lookup fills 37 slots, and the superclass constructor receives
 * them as typed views in its own parameter order. Nothing is computed here: the dirty flags record
 * full invalidation (0x2) and top bar changes (0x1). executeBindings clears the flags and runs the
 * top bar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class FlexiPlanDetailsBinding extends FragmentPlanSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: top bar changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;
    static {
        // 37 slots, 0 to 36. The top bar is included inside the root at slot 0 and fills slot 1,
        // while the id map below supplies slots 2 to 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // This id comes from org.xms.R, a different resource class from the other entries. Slot 2
        // is whichever view carries that id.
        sViewsWithIds.put(org.xms.R.id.image, 2);
        sViewsWithIds.put(R.id.tvRenmeRiaType, 3);
        sViewsWithIds.put(R.id.tvPaymentBreakdownLabel, 4);
        sViewsWithIds.put(R.id.tvFlexiPlan, 5);
        sViewsWithIds.put(R.id.tvFlexiPlanPrice, 6);
        sViewsWithIds.put(R.id.tvRemainingLabel, 7);
        sViewsWithIds.put(R.id.tvRemainingVal, 8);
        sViewsWithIds.put(R.id.v1TopDivider, 9);
        sViewsWithIds.put(R.id.tv50DiscountLabel, 10);
        sViewsWithIds.put(R.id.tv50DiscountPrefix, 11);
        sViewsWithIds.put(R.id.tv50DiscountValue, 12);
        sViewsWithIds.put(R.id.tvTotalToPayLabel, 13);
        sViewsWithIds.put(R.id.tvTotalToPayAmount, 14);
        sViewsWithIds.put(R.id.tvIncludingVat, 15);
        sViewsWithIds.put(R.id.tvBenefitsDesc, 16);
        sViewsWithIds.put(R.id.tvDataLabel, 17);
        sViewsWithIds.put(R.id.tvDataPlanValue, 18);
        sViewsWithIds.put(R.id.v1Divider, 19);
        sViewsWithIds.put(R.id.tvFlexiMinLabel, 20);
        sViewsWithIds.put(R.id.tvFlexiMinValue, 21);
        sViewsWithIds.put(R.id.v2Divider, 22);
        sViewsWithIds.put(R.id.tvIncludedLabel, 23);
        sViewsWithIds.put(R.id.tvIncluded1, 24);
        sViewsWithIds.put(R.id.tvIncluded2, 25);
        sViewsWithIds.put(R.id.barrierIncluded, 26);
        sViewsWithIds.put(R.id.v3Divider, 27);
        sViewsWithIds.put(R.id.tvNextRenewal, 28);
        sViewsWithIds.put(R.id.tvNextRenewalDate, 29);
        sViewsWithIds.put(R.id.guidelineRenewalData, 30);
        sViewsWithIds.put(R.id.v4Divider, 31);
        sViewsWithIds.put(R.id.tvThingsToKnow, 32);
        sViewsWithIds.put(R.id.rvList, 33);
        sViewsWithIds.put(R.id.swtchTerms, 34);
        sViewsWithIds.put(R.id.terms, 35);
        sViewsWithIds.put(R.id.btnSubmit, 36);
    }
    public FlexiPlanDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FlexiPlanDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 36, the submit button, comes second, and slot 1, the top bar binding, comes eighth. A
        // swapped slot would be cast to the wrong type and throw ClassCastException, or wired to
        // the wrong field.
        super(bindingComponent, root, 1
            , (Barrier) bindings[26]
            , (DuButton) bindings[36]
            , (Group) bindings[30]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[33]
            , (SwitchCompat) bindings[34]
            , (AppCompatTextView) bindings[35]
            , (TopBarBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[32]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[19]
            , (View) bindings[9]
            , (View) bindings[22]
            , (View) bindings[27]
            , (View) bindings[31]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag the view lookup used to find the root.
        this.mboundView0.setTag(null);
        // Registering the top bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // The flags start at -1 with every bit set, so the binding reads as pending before this
        // call narrows them to 0x2 and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2. For example, 0x1 becomes 0x2, which already implies
                // a full rebind.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. When they are zero, a top bar with pending work still makes
        // this binding pending.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(TopBarBinding Model, int fieldId) {
        // Field id 0 from the top bar ORs in 0x1 and returns true, so a rebind follows. Other ids
        // return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens before the top bar runs, so a change raised during that call
            // leaves a fresh bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
}
