/*
 * Concrete binding for a layout with a voucher code field and a redeem button, extending
 * RechargeVoucherBinding. The two-argument constructor has ViewDataBinding.mapBindings fill a
 * six-slot array: slot 0 holds the root, and slots 1 to 5 hold the views whose ids sViewsWithIds
 * lists. Slots 1 to 5 go to the superclass, while slot 0 is kept here as rootLayout. One dirty bit
 * governs rebinding: invalidateAll sets it, executeBindings clears it without binding values, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class VoucherRedeemBinding extends RechargeVoucherBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static { sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(R.id.titleTV,1); sViewsWithIds.put(R.id.edtVoucherCode,2); sViewsWithIds.put(R.id.tvSubDetails,3); sViewsWithIds.put(R.id.btnRedeem,4); sViewsWithIds.put(R.id.tvFaqLink,5); }
    public long dirtyFlags = -1;
    /**
     * Unlike the views handed to the superclass, the root is kept in this class and assigned from
     * slot 0 after super returns.
     */
    public final LinearLayoutCompat rootLayout;
    public VoucherRedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));}
    public VoucherRedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings)
 {
        // Argument order differs from slot order: slot 4, with the btnRedeem id, is passed first,
        // and slot 1, with titleTV, is passed third.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[2], (splash.duapp.lanmetec.customviews.DuTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3] );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so the
        // binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
