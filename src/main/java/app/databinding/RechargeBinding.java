/*
 * Binds a recharge screen built from four included layouts: a top bar inside rootContainer, and
 * amount, tourist and voucher sections inside includeContainer. Each include is a contained
 * binding observed at its own local id and sets its own dirty bit. Invalidation, pending checks,
 * execution and the lifecycle owner all fan out to the four. The screen's own flags drive no view:
 * executeBindings clears them and runs the children. The RecurringRechargePresenter passed to
 * setVariable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.prepaid.recharge.RecurringRechargePresenter;

import lanmetec.duapp.splash.R;

public class RechargeBinding extends ScrollPanelBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // views
    public final ConstraintLayout includeContainer;
    public final ConstraintLayout rootContainer;

    public RechargeBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 18 slots are 0 for the root, 1 for includeContainer, 2 to 5 for the four includes,
        // and 6 to 17 for the ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    public RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four includes; onFieldChange maps local ids 0 to 3 to them.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (TouristRechargeBinding) bindings[4]
            , (RechargeAmountBinding) bindings[3]
            , (RechargeVoucherBinding) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.Space) bindings[17]
            , (TopBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            );
        // All four include fields must be registered as contained bindings, and this can only
        // happen after the parent constructor has assigned them.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.bodySection);
        setContainedBinding(this.footerSection);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.includeContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.includeContainer.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The top bar include belongs to the root in slot 0, sits at slot 2 and is inflated from
        // top_bar_layout_pinkbg.
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {2}, new int[] {R.layout.top_bar_layout_pinkbg});
        // The three sections belong to the layout in slot 1 (includeContainer) and sit at slots 3,
        // 4 and 5 in the listed order.
        includes.setIncludes(1, new String[] {"recharge_amount_layout","layout_tourist_recharge","layout_recharge_voucher"},
            new int[] {3,4,5},
            new int[] {R.layout.recharge_amount_layout,R.layout.layout_tourist_recharge,
                R.layout.layout_recharge_voucher});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.scroll, 6);
        viewIds.put(R.id.barrierRecharge, 7);
        viewIds.put(R.id.whiteBg, 8);
        viewIds.put(R.id.clInvoice, 9);
        viewIds.put(R.id.separator1, 10);
        viewIds.put(R.id.tvTotalLabel, 11);
        viewIds.put(R.id.tvTotalCost, 12);
        viewIds.put(R.id.btnBuy, 13);
        viewIds.put(R.id.tvInc, 14);
        viewIds.put(R.id.tvUsd, 15);
        viewIds.put(R.id.barrierData, 16);
        viewIds.put(R.id.space0, 17);
    }
    // dirty flag
    public  long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id has its own bit: 0 (amount) sets 0x1, 1 (top bar) 0x2, 2 (voucher) 0x4 and
        // 3 (tourist) 0x8. The order of the cases does not matter.
        switch(localFieldId) {
            case 1 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
            case 0 :
                return onChangeRechargeAmount((RechargeAmountBinding) object, fieldId);
            case 3 :
                return onChangeTouristRecharge((TouristRechargeBinding) object, fieldId);
            case 2 :
                return onChangeRechargeVoucher((RechargeVoucherBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // As in each handler below, only field id 0 sets the bit and reports a change; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRechargeAmount(RechargeAmountBinding RechargeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRechargeVoucher(RechargeVoucherBinding RechargeVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTouristRecharge(TouristRechargeBinding TouristRecharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so changes they raise during their pass
            // set new bits rather than being wiped.
            this.dirtyFlags = 0;
        }
        // Each child applies its own pending bindings. The four calls use the same order as
        // hasPendingBindings and invalidateAll.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bodySection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.footerSection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first child that has pending work, so later children are not queried.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bodySection.hasPendingBindings()) {
            return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5 and bit 4 is unused, so the full-invalidation bit never overlaps
                // the four child bits 0x1 to 0x8.
                dirtyFlags = 0x20L;
        }
        // Every child is invalidated too, so a full rebind also refreshes all four included
        // layouts.
        this.includedBinding.invalidateAll();
        this.bodySection.invalidateAll();
        this.headerSection.invalidateAll();
        this.footerSection.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to each include lets any LiveData they observe follow this
        // screen's lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.bodySection.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((RecurringRechargePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(RecurringRechargePresenter ViewModel) {
        // Only stores the presenter; no flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    /* flag mapping
        flag 0 (0x1L): RechargeAmount
        flag 1 (0x2L): TopBar
        flag 2 (0x4L): RechargeVoucher
        flag 3 (0x8L): TouristRecharge
        flag 5 (0x20L): invalidateAll
    */
}
