/*
 * Binds an order-summary screen: a twenty-five-slot view array covering plan name, charge, VAT,
 * upgrade fee and total rows, plus a terms switch, a continue button and an included top bar. The
 * constructor maps the tree, passes the typed views to the superclass, and nests the top-bar
 * binding. Dirty tracking covers two bits: 0x2 for a full invalidation and 0x1 set when the top
 * bar reports a change. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed down to the top bar after this binding handles its own part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class OrderSummaryBinding2 extends FragmentFenriNoChangeSummaryBinding {

    /**
     * Twenty-five slots: the root at 0, the top bar at 1, and views 2 to 24.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(25);

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include lives directly in the root (slot 0), and its binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        // The nested scroll view and summary card take slots 2 and 3; barriers and a group also
        // get slots because the superclass receives them as fields.
        VIEW_IDS.put(org.xms.R.id.scrollView, 2);
        VIEW_IDS.put(R.id.order_summary_card, 3);
        VIEW_IDS.put(R.id.titleBundle, 4);
        VIEW_IDS.put(R.id.line_separator_1, 5);
        VIEW_IDS.put(R.id.tvPlanNameValue, 6);
        VIEW_IDS.put(R.id.tvMonthlyRecChargeValue, 7);
        VIEW_IDS.put(R.id.tvVatValue, 8);
        VIEW_IDS.put(R.id.barrierPlan, 9);
        VIEW_IDS.put(R.id.line_separator_2, 10);
        VIEW_IDS.put(R.id.tvUpgradeFee, 11);
        VIEW_IDS.put(R.id.group4gFee, 12);
        VIEW_IDS.put(R.id.tvUpgradeFeeDesc, 13);
        VIEW_IDS.put(R.id.tvUpgradeValue, 14);
        VIEW_IDS.put(R.id.line_separator_3, 15);
        VIEW_IDS.put(R.id.tvTotalCost, 16);
        VIEW_IDS.put(R.id.tvMonthlyLabel, 17);
        VIEW_IDS.put(R.id.tvTotalRouterCost, 18);
        VIEW_IDS.put(R.id.tvOneTimeLabel, 19);
        VIEW_IDS.put(R.id.tvTotalLabel, 20);
        VIEW_IDS.put(R.id.barrierTotal, 21);
        VIEW_IDS.put(R.id.swtchTerms, 22);
        VIEW_IDS.put(R.id.terms, 23);
        VIEW_IDS.put(R.id.btnContinue, 24);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[25], with entries for views absent from the tree left
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    public OrderSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the top bar. Casts follow the superclass's
        // order: slot 9 (barrierPlan) comes first, slot 21 (barrierTotal) next, then slot 24 as
        // the DuButton.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (DuButton) bindings[24]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (TopBarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's mapping tag lets setRootTag attach this binding to the view for
        // later lookup.
        this.rootLayout.setTag(null);
        // Registers the top bar as a child, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value with 0x2 and scheduling
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the child too means one call makes both bindings rebind on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // From construction until the first executeBindings, the value 0x2 keeps this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked separately because its pending work does not set any bit here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field; unknown ids return false, and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChange(TopBarBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1; returning true asks the framework to schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock first, then the top bar executes whatever it has
        // pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
