/*
 * Binds the yearly/monthly plan choice layout: two ConstraintLayout rows plus a yearly discount
 * text. Each row has a radio button, a label, per-month and per-year amounts and a not-available
 * text. The two-argument constructor maps fourteen slots and passes them to
 * PlanPriceDetailsBinding in its parameter order, which differs from the slot order. No variables
 * or observables are held, so the constructor's invalidateAll sets a dirty flag and schedules a
 * rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PlanToggleBinding extends PlanPriceDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 13; slot 0 is the root, giving the 14 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDiscountYearly, 1);
        sViewsWithIds.put(R.id.clYearly, 2);
        sViewsWithIds.put(R.id.tvPayYearlyLabel, 3);
        sViewsWithIds.put(R.id.tvYearlyAmtPerMonth, 4);
        sViewsWithIds.put(R.id.tvYearlyNotAvailable, 5);
        sViewsWithIds.put(R.id.tvYearlyAmtPerYear, 6);
        sViewsWithIds.put(R.id.rbYearly, 7);
        sViewsWithIds.put(R.id.clMonthly, 8);
        sViewsWithIds.put(R.id.tvPayMonthlyLabel, 9);
        sViewsWithIds.put(R.id.tvMonthlyAmtPerMonth, 10);
        sViewsWithIds.put(R.id.tvMonthlyAmtPerYear, 11);
        sViewsWithIds.put(R.id.tvMonthlyNotAvailable, 12);
        sViewsWithIds.put(R.id.rbMonthly, 13);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reads true until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public PlanToggleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PlanToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots out of numeric order, for example the root (0), the
        // monthly row (8) and the yearly row (2), then the monthly radio button (13) before the
        // yearly one (7). Changing the ids above means re-checking each cast and position here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (splash.duapp.lanmetec.customviews.DuRadioButton) bindings[13]
                , (splash.duapp.lanmetec.customviews.DuRadioButton) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Clears the tag of the inherited container view, which mapBindings no longer needs once
        // the views are found.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to invalidate, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag reset runs; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
