/*
 * Binds a layout of twenty ID-mapped views plus one included layout, whose own binding is nested
 * inside this one. The static tables tell mapBindings where each view goes in a 23-slot array, and
 * the constructor hands that array to the parent class. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the nested binding, so parent and include
 * rebind together. A change reported by the include sets bit 0x1, while invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class BundleDetailsBinding3 extends PreToPostPlanItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayoutCompat rootLayout;
    public final ConstraintLayout contentLayout;

    static {
        // The 23 slots match the count given to mapBindings: slot 0 is the root, slot 1 the
        // content layout, slot 2 the include, and slots 3 to 22 the ID-mapped views.
        sIncludes = new IncludedLayouts(23);
        // Declares that the view in slot 1 contains an include of the named layout, and that its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1
                , new String[] {"include_layout_you_get"}
                , new int[] {2}
                , new int[] {R.layout.include_layout_you_get});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bundleLabel, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.verticalViewTop2, 5);
        sViewsWithIds.put(R.id.clTopLayout, 6);
        sViewsWithIds.put(R.id.TitleBundleTV, 7);
        sViewsWithIds.put(R.id.totalContractTV, 8);
        sViewsWithIds.put(R.id.tvSeePlanDetails, 9);
        sViewsWithIds.put(R.id.dataValueTV, 10);
        sViewsWithIds.put(R.id.dataTypeTV, 11);
        sViewsWithIds.put(R.id.minsValueTV, 12);
        sViewsWithIds.put(R.id.minsTypeTV, 13);
        sViewsWithIds.put(R.id.seperator, 14);
        sViewsWithIds.put(R.id.clBottomLayout, 15);
        sViewsWithIds.put(R.id.tvUpgradeAndSave, 16);
        sViewsWithIds.put(R.id.clYouPay, 17);
        sViewsWithIds.put(R.id.youPayTV, 18);
        sViewsWithIds.put(R.id.amountTV, 19);
        sViewsWithIds.put(R.id.perMonthTV, 20);
        sViewsWithIds.put(R.id.perMonthTV2, 21);
        sViewsWithIds.put(R.id.buyButton, 22);
    }

    public BundleDetailsBinding3(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public BundleDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which covers the included binding. The
        // view arguments follow the parent's parameter order, not slot order, so slot 7 comes
        // first and slot 18 last.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (DuButton) bindings[22]
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (RecyclerTextBinding2) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (View) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (View) bindings[5]
                , (TextView) bindings[18]
        );
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.planInfo);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well; without this its views would stay stale after a full
        // refresh of this layout.
        planInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (planInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so anything it observes follows the same lifecycle.
        planInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((RecyclerTextBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is handled: it marks bit 0x1 dirty and returns true so a rebind is
     * requested. Any other field id returns false and changes nothing.
     */
    public final boolean onIncludedChanged(RecyclerTextBinding2 includedRoot, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared; this layout
        // has no expressions of its own to apply.
        executeBindingsOn(planInfo);
    }
}
