/*
 * Binds the card-added confirmation screen. It has a shareable receipt area with mobile, amount,
 * transaction id and time rows, an auto-pay button, feedback controls and a close icon. The
 * root-only constructor maps 23 slots: two tagged roots at slots 0 and 1, and 21 views found by id
 * in slots 2 to 22. The array constructor passes the id views to the superclass and keeps the two
 * roots as fields. Variable id 15 accepts a CardAddedSuccessViewModel, and invalidateAll sets bit
 * 2 of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

import app.cardpayment2.CardAddedSuccessViewModel;

public class VoucherBinding extends FragmentCardAddedSuccessBinding {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because the outer FrameLayout and the inner ConstraintLayout take slots
        // 0 and 1 through their tags.
        sViewsWithIds.put(R.id.voucherView, 2);
        sViewsWithIds.put(R.id.shareReciept, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.screenshotLayout, 5);
        sViewsWithIds.put(org.xms.R.id.title, 6);
        sViewsWithIds.put(R.id.textCardSaved, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.infoBox, 9);
        sViewsWithIds.put(R.id.mobileLabel, 10);
        sViewsWithIds.put(R.id.mobile, 11);
        sViewsWithIds.put(R.id.amountLabel, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.transactionIdlabel, 14);
        sViewsWithIds.put(R.id.transactionId, 15);
        sViewsWithIds.put(R.id.whenLabel, 16);
        sViewsWithIds.put(R.id.textTime, 17);
        sViewsWithIds.put(R.id.screenshotLayoutMargin, 18);
        sViewsWithIds.put(R.id.enableAutoPay, 19);
        sViewsWithIds.put(R.id.feedbackLabel, 20);
        sViewsWithIds.put(R.id.giveFeedback, 21);
        sViewsWithIds.put(R.id.close_button, 22);
    }
    public final FrameLayout rootFrame;
    /**
     * The inner layout in slot 1 is kept here, separate from the outer frame in slot 0.
     */
    public final ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings is true until the first execution.
     */
    public long mDirtyFlags = -1L;
    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        // Nothing is bound from the view model, so execution only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit. No code shown here sets bit 1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false and stores nothing.
        if (15 == variableId) {
            setVoucherModel((CardAddedSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public VoucherBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 observed fields, so field changes never reach this
        // method with anything to handle.
        return false;
    }

    public VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is alphabetical-looking rather than by slot. For example, the
        // amount from slot 13 comes first and the close icon from slot 22 third, so a reordering
        // must keep the casts aligned.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[22]
                , (AppCompatTextView) bindings[8]
                , (DuButton) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (DuButton) bindings[21]
                , (LinearLayout) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (Space) bindings[18]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (View) bindings[2]
                , (AppCompatTextView) bindings[16]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Both roots have their marker tags cleared, so no view is left holding a mapping tag.
        this.rootFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion Mapped Functions

    @Override
    public void setVoucherModel(@Nullable CardAddedSuccessViewModel voucherModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings does not change.
        this.viewModel = voucherModel;
    }
}
