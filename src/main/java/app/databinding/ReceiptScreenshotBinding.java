/*
 * Maps the receipt screenshot layout's views into a parent binding. It accepts the payment success
 * model but binds no values itself. There is no include and no observed field. The frame root is
 * slot 0, and slots 1 to 18 come from the id table. A single dirty bit shows whether a rebind is
 * outstanding.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class ReceiptScreenshotBinding extends BaseReceiptScreenshotBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // No included layouts in this layout.
        includedLayouts = null;
        // Eighteen ids fill slots 1 to 18; with the root in slot 0, mapBindings is asked for 19
        // slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.shareReciept, 1);
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.screenshotLayout, 3);
        viewIds.put(org.xms.R.id.title, 4);
        viewIds.put(R.id.infoBox, 5);
        viewIds.put(R.id.mobileLabel, 6);
        viewIds.put(R.id.mobile, 7);
        viewIds.put(R.id.amountLabel, 8);
        viewIds.put(R.id.amount, 9);
        viewIds.put(R.id.transactionIdlabel, 10);
        viewIds.put(R.id.transactionId, 11);
        viewIds.put(R.id.timeStampSeparatorView, 12);
        viewIds.put(R.id.timeStampHolder, 13);
        viewIds.put(R.id.whenLabel, 14);
        viewIds.put(R.id.when, 15);
        viewIds.put(R.id.divide_bar, 16);
        viewIds.put(R.id.feedbackLabel, 17);
        viewIds.put(R.id.ok_button, 18);
    }
    // views
    public final android.widget.FrameLayout screenshotFrame;

    /**
     * All bits set at first; invalidateAll then leaves only 0x2.
     */
    public long dirtyFlags = -1L;
    public ReceiptScreenshotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }
    public ReceiptScreenshotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so onFieldChange has nothing registered to receive.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.screenshotFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root frame.
        this.screenshotFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x2 as its full-refresh bit, where the bindings with an
                // include use 0x4.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending status rests on this flag alone, since there is no child binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Shares id 23 and the payment success model type with PaymentSuccessBinding, so one
        // setVariable(23, model) call works on either. Other ids return false.
        if (23 == variableId) {
            setViewModel((payment.success.PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(payment.success.PaymentSuccessViewModel ViewModel) {
        // Stores the model without setting a dirty bit.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. No view is written in this pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
