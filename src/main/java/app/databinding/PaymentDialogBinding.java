/*
 * Concrete binding for a payment dialog with a title, top and bottom option texts, a divider line,
 * a wallet PayButton, another payment button view and a cancel text, all mapped by id into eight
 * slots. It declares no variables or observed fields, so the methods only keep mDirtyFlags under
 * the instance lock. Construction ends with invalidateAll to schedule the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuTextView;

public class PaymentDialogBinding extends PaymentDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public PaymentDialogBinding(DataBindingComponent root, View localFieldCount) {
        // Eight slots: the root ConstraintLayout at 0 and the seven ids of sViewsWithIds at 1 to
        // 7.
        this(root, localFieldCount, ViewDataBinding.mapBindings(root, localFieldCount, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public PaymentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DuTextView) bindings[5], (PayButton) bindings[6], (View) bindings[4], (View) bindings[1], (DuTextView) bindings[3], (DuTextView) bindings[7], (DuTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.samsung_pay_button, 1);
        sViewsWithIds.put(R.id.tvDialogTitle, 2);
        sViewsWithIds.put(R.id.top_button, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.bottom_button, 5);
        sViewsWithIds.put(R.id.googlePayButton, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }
}
