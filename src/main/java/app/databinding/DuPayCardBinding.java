/*
 * Binds a MaterialCardView item that holds an inner ConstraintLayout, three image or text views in
 * slots 2 to 4 and two text views to the fields of ItemSummaryBinding. mapBindings fills seven
 * slots, the root at 0 and the sViewsWithIds entries at 1 to 6, which the long constructor casts
 * and passes up. A PaymentSuccessViewModel accepted under id 23 is stored in the inherited
 * mViewModel field, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import payment.success.PaymentSuccessViewModel;

public class DuPayCardBinding extends ItemSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDUPay, 1);
        sViewsWithIds.put(R.id.ivNew, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.tvDuPayTitle, 5);
        sViewsWithIds.put(R.id.tvDuPayDesc, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = -1L;
    public final com.google.android.material.card.MaterialCardView rootCard;

    public DuPayCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DuPayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root card is slot 0 and has no id entry in sViewsWithIds.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles only id 23; other ids return false, and a value that is not a
        // PaymentSuccessViewModel throws ClassCastException.
        if (23 == variableId) {
            setViewModel((PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value in the inherited field without marking anything dirty or requesting a
     * rebind.
     */
    public void setViewModel(PaymentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
