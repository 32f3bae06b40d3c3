/*
 * Binds the payment success layout, including receipt rows and action buttons, and forwards
 * binding work to an included card summary binding. The inflated tree is read into a 26-slot
 * array. Slots 0 to 2 are the tagged frame, root and content containers, slot 4 is the included
 * card binding, and the other slots come from view ids. These are cast in a fixed order into the
 * parent constructor. dirtyFlags, under this object's lock, records pending work. invalidateAll,
 * pending checks, lifecycle owner and executeBindings each act on this binding and then on the
 * card binding. A change reported by the card sets bit 0x1.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class PaymentSuccessBinding extends BasePaymentSuccessBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // The include sits under slot 2, not the root: the card success layout is bound into slot
        // 4.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        includedLayouts.setIncludes(
                2, new String[] {"layout_du_pay_card_sucess"}, new int[] {4}, new int[] {R.layout.layout_du_pay_card_sucess});
        // Ids start at slot 3 and skip slot 4, which holds the include. Slots 0 to 2 are found by
        // layout tag instead of by id.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.voucherView, 3);
        viewIds.put(R.id.shareReciept, 5);
        viewIds.put(R.id.logo, 6);
        viewIds.put(org.xms.R.id.title, 7);
        viewIds.put(R.id.textCardSaved, 8);
        viewIds.put(R.id.description, 9);
        viewIds.put(R.id.infoBox, 10);
        viewIds.put(R.id.mobileLabel, 11);
        viewIds.put(R.id.mobile, 12);
        viewIds.put(R.id.amountLabel, 13);
        viewIds.put(R.id.amount, 14);
        viewIds.put(R.id.transactionIdlabel, 15);
        viewIds.put(R.id.transactionId, 16);
        viewIds.put(R.id.whenLabel, 17);
        viewIds.put(R.id.when, 18);
        viewIds.put(R.id.screenshotLayoutMargin, 19);
        viewIds.put(R.id.enableAutoPay, 20);
        viewIds.put(R.id.feedbackLabel, 21);
        viewIds.put(R.id.tvManageCaldaDor, 22);
        viewIds.put(R.id.giveFeedback, 23);
        viewIds.put(R.id.close_button, 24);
        viewIds.put(R.id.ivBanner, 25);
    }
    // views
    public final android.widget.FrameLayout voucherFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Fully dirty at first; the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public PaymentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIds));
    }
    public PaymentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local id 0, for the included card binding. Every cast below must
        // match the parent's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (ItemSummaryBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.legacy.widget.Space) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Registers this binding as container of the card binding before the rest of setup.
        setContainedBinding(this.cardSuccessBinding);
        this.voucherFrame = (android.widget.FrameLayout) bindings[0];
        // The three tagged containers (frame, root and the inherited content view) each get their
        // mapping tag cleared.
        this.voucherFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Requests the first full rebind of this screen and the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here; 0x1 is left for card changes.
                dirtyFlags = 0x4L;
        }
        // Invalidates the card as well, so the whole tree redraws together.
        cardSuccessBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending card binding also keeps this one pending.
        if (cardSuccessBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card binding gets the same lifecycle owner.
        cardSuccessBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 takes the payment success model, and ReceiptScreenshotBinding uses the same id and
        // type. A model of another type under 23 throws ClassCastException, and other ids return
        // false.
        if (23 == variableId) {
            setViewModel((payment.success.PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(payment.success.PaymentSuccessViewModel ViewModel) {
        // Assignment only; no dirty bit or rebind request follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the card binding registered as the single observed slot.
                return onChangeSuccessBinding((ItemSummaryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSuccessBinding(ItemSummaryBinding SuccessBinding, int fieldId) {
        // Only the catch-all field id 0 sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits under the lock before delegating, so a bit set during the card's
            // pass is kept.
            this.dirtyFlags = 0;
        }
        // Executes the card binding's pending bindings within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cardSuccessBinding);
    }
}
