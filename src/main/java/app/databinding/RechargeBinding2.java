/*
 * Holds the views of a recharge screen whose layout includes four child bindings: a top bar in the
 * root, and amount, tourist-recharge and voucher layouts inside the content layout. The parent has
 * no variables and writes no view values itself. invalidateAll, executeBindings and
 * setLifecycleOwner are passed on to each child, and hasPendingBindings is true if this binding or
 * any child has work. Each child is also an observed local field (slots 0–3), and a change notice
 * with fieldId 0 from a child sets that child's bit in mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RechargeBinding2 extends RechargeFriendBinding  {

    /**
     * 28 is the slot count for the whole layout. setIncludes tells mapBindings which included
     * layouts sit under which parent slot (0 = root, 1 = content layout) and which slot each one
     * fills. Example: recharge_amount_layout under slot 1 lands in bindings[3].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {2}, new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(1, new String[] {"recharge_amount_layout", "layout_tourist_recharge", "layout_recharge_voucher"}, new int[] {3, 4, 5}, new int[] {lanmetec.duapp.splash.R.layout.recharge_amount_layout,
            lanmetec.duapp.splash.R.layout.layout_tourist_recharge,
            lanmetec.duapp.splash.R.layout.layout_recharge_voucher});
        // sViewsWithIds is assigned in the same static block after sIncludes is filled, so both
        // tables are complete before any constructor uses them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.svParentScroll, 6);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvSelf, 7);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvFriend, 8);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivSelf, 9);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivArrow, 10);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivFriend, 11);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvPaymentForLabel, 12);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvAccountNumber, 13);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvEdit, 14);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.mainSeparator, 15);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tilNickName, 16);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.etNickName, 17);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.barrierRecharge, 18);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.clInvoice, 19);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.separator1, 20);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvTotalLabel, 21);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvTotalCost, 22);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.btnBuy, 23);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvInc, 24);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvUsd, 25);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.barrierData, 26);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.space0, 27);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public RechargeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public RechargeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per child binding, matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[17]
            , (TouristRechargeBinding) bindings[4]
            , (RechargeAmountBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (RechargeVoucherBinding) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.Space) bindings[27]
            , (android.widget.ScrollView) bindings[6]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[16]
            , (TopBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Each child is linked to this binding as its container. The toolbar is linked later,
        // after the two root-level layouts are captured.
        setContainedBinding(this.rechargeAmount);
        setContainedBinding(this.rechargeVoucher);
        setContainedBinding(this.touristRecharge);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the content layout, which sIncludes names as the parent of the amount,
        // tourist-recharge and voucher layouts.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit not tied to a child. Invalidating the four children here
                // lets one call refresh the whole tree.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        rechargeAmount.invalidateAll();
        touristRecharge.invalidateAll();
        rechargeVoucher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, then each child in turn; the first child with
        // pending work ends the check with true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (rechargeAmount.hasPendingBindings()) {
            return true;
        }
        if (touristRecharge.hasPendingBindings()) {
            return true;
        }
        if (rechargeVoucher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id returns true without anything being stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the flag map: 0 is the voucher, 1 the amount, 2 the top bar and
        // 3 the tourist recharge. This differs from the order of the bindings array.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeVoucher((RechargeVoucherBinding) object, fieldId);
            case 1 :
                return onChangeRechargeAmount((RechargeAmountBinding) object, fieldId);
            case 2 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
            case 3 :
                return onChangeTouristRecharge((TouristRechargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other id returns false. The same rule holds for the three
     * handlers below, with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeRechargeVoucher(RechargeVoucherBinding RechargeVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRechargeAmount(RechargeAmountBinding RechargeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTouristRecharge(TouristRechargeBinding TouristRecharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view value here depends on them.
            // The pass only makes each child run its own pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rechargeAmount);
        androidx.databinding.ViewDataBinding.executeBindingsOn(touristRecharge);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rechargeVoucher);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent gets the owner first, then each of the four children gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rechargeAmount.setLifecycleOwner(lifecycleOwner);
        touristRecharge.setLifecycleOwner(lifecycleOwner);
        rechargeVoucher.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeVoucher
        flag 1 (0x2L): rechargeAmount
        flag 2 (0x4L): topBar
        flag 3 (0x8L): touristRecharge
        flag 4 (0x10L): null
    flag mapping end*/
}
