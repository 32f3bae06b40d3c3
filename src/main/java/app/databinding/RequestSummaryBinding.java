/*
 * Binds the request summary layout and forwards binding work to an included delivery-mode item
 * binding. mapBindings fills a 17-slot array. Slot 0 is the root, slot 1 the content layout that
 * hosts the include, slot 2 the included binding, and slots 3 to 16 come from ids. These are cast
 * into the parent constructor in its parameter order. dirtyFlags, guarded by this object's lock,
 * gets 0x4 on full refresh and 0x1 when the included binding reports a change. invalidateAll,
 * pending checks, lifecycle owner and executeBindings each cascade to the included binding.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class RequestSummaryBinding extends CardListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // The include hangs under slot 1, the content layout, and its binding goes into slot 2.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(
                1, new String[] {"item_delivery_mode"}, new int[] {2}, new int[] {R.layout.item_delivery_mode});
        // Ids fill slots 3 to 16. Slots 0 and 1 are found by layout tag.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.request_summary_close_icon, 3);
        viewIds.put(R.id.request_summary_title_text_view, 4);
        viewIds.put(R.id.order_summary_card_view, 5);
        viewIds.put(R.id.request_summary_product_name_text_view, 6);
        viewIds.put(R.id.request_summary_product_payment_cycle_text_view, 7);
        viewIds.put(R.id.request_summary_product_total_payment_text_view, 8);
        viewIds.put(R.id.request_summary_product_tax_text_view, 9);
        viewIds.put(R.id.request_summary_product_delivery_address_title_text_view, 10);
        viewIds.put(R.id.request_summary_product_delivery_address_text_view, 11);
        viewIds.put(R.id.request_summary_product_entitlements_separator, 12);
        viewIds.put(R.id.request_summary_product_price_details_separator, 13);
        viewIds.put(R.id.request_summary_product_entitlements_separator_barrier, 14);
        viewIds.put(R.id.request_summary_product_entitlements_recycler_view, 15);
        viewIds.put(R.id.request_summary_dummy_text_view, 16);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Container that holds the included delivery-mode view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Fully set until invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public RequestSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }
    public RequestSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local id 0, for the included binding. The parent constructor's
        // parameter order sets which slot goes where, so slot 2 must be the included binding's
        // argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ImageTextsBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the mapping tag on the content layout.
        this.contentLayout.setTag(null);
        // Makes this binding the container of the included delivery-mode binding.
        setContainedBinding(this.innerBinding);
        setRootTag(root);
        // Schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit for this binding.
                dirtyFlags = 0x4L;
        }
        // Refreshes the included binding too.
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding keeps this binding pending.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 takes a SummaryViewModelFactory. A value of another type throws
        // ClassCastException, and other ids return false.
        if (15 == variableId) {
            setViewModel((app.summary.SummaryViewModelFactory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overrides the parent's setter and only stores the value; nothing is marked dirty.
     */
    @Override
    public void setViewModel(app.summary.SummaryViewModelFactory ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 maps to the included delivery-mode binding.
                return onChangeDeliveryModeBinding((ImageTextsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDeliveryModeBinding(ImageTextsBinding DeliveryModeBinding, int fieldId) {
        // The catch-all field id 0 sets bit 0x1; other field ids are not handled.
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
            // Clears under the lock before delegating, so a bit set afterwards stays for the next
            // pass.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings during this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(innerBinding);
    }
}
