/*
 * Binds a card layout that declares no variables, using the Android data binding library. The
 * static tables tell mapBindings which view id fills which of 12 slots, and the constructor hands
 * those views to the base class. One dirty bit, read and written under the object's lock, is all
 * the rebind state: invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuGradientView;

public class BillHistoryBinding2 extends BillHistoryBinding {

    /**
     * No included layouts, so every view is resolved from this layout alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and needs no entry,
     * so ids fill slots 1 to 11, for example R.id.ivClose to slot 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.cvBillHistory, 2);
        sViewsWithIds.put(R.id.duGradientView2, 3);
        sViewsWithIds.put(R.id.left_guideline1, 4);
        sViewsWithIds.put(R.id.right_guideline1, 5);
        sViewsWithIds.put(R.id.tvBillUsage, 6);
        sViewsWithIds.put(R.id.tvABillUsageDisclaimer, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.llBillParent, 9);
        sViewsWithIds.put(R.id.vSeparator, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public BillHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects 12 views, slots 0 to 11, from the inflated tree before the other constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BillHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order, so slot 11
        // (ivClose) comes before slot 4; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ConstraintLayout) bindings[2], (DuGradientView) bindings[3], (AppCompatImageView) bindings[11], (Guideline) bindings[4], (LinearLayout) bindings[9], (Guideline) bindings[5], (FrameLayout) bindings[0], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (View) bindings[10], (View) bindings[8]);
        // initialize components
        this.frameLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variable is stored; any id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view value is set from a variable here.
            mDirtyFlags = 0;
        }
    }
}
