/*
 * Binds a recharge amount form of ten views, among them a title, an amount card with minus and
 * plus buttons, an edit text, an error text and a recharge button. Nine go to the base class, and
 * the root is kept as rootLayout5. Nothing is observed and no variable is stored, so rebind state
 * is one dirty bit set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class RechargeAmountBinding extends EditTextFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 come from these ids in this order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.amountCardLayout, 2);
        sViewsWithIds.put(R.id.duTextView3, 3);
        sViewsWithIds.put(R.id.amountMinusBtn, 4);
        sViewsWithIds.put(R.id.llAmountTab, 5);
        sViewsWithIds.put(R.id.etAmnt, 6);
        sViewsWithIds.put(R.id.amountErrorMessTxt, 7);
        sViewsWithIds.put(R.id.amountPlusBtn, 8);
        sViewsWithIds.put(R.id.rechargeNowBtn, 9);
    }

    public final ConstraintLayout rootLayout5;

    public long mDirtyFlags = -1L;

    public RechargeAmountBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public RechargeAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot order: amountCardLayout (slot 2) first,
        // then the error text (7), the minus and plus buttons (4 and 8), and titleTV (1) last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (DuTextView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8], (DuTextView) bindings[3], (EditText) bindings[6], (LinearLayoutCompat) bindings[5], (DuButton) bindings[9], (DuTextView) bindings[1]);
        // initialize components
        this.rootLayout5 = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag once the views are mapped.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Marks a first pass as due, so hasPendingBindings returns true until it runs.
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
            // No variable is stored; any id returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view value is written; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
