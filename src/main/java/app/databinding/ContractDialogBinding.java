/*
 * Binds a dialog layout of nine id-mapped views under a ConstraintLayout root. It holds one
 * CustomerRequestViewModel variable but observes nothing and writes nothing to the views, so a
 * bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuTextView;

import app.nortatra.CustomerRequestViewModel;

public class ContractDialogBinding extends ListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Ids fill slots 1 to 9. Slot 0, the root, needs no entry, and the array size 10 in the
        // constructor must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvDialogTitle, 2);
        sViewsWithIds.put(R.id.tvContractType, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.tvStandard, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.tvNote, 8);
        sViewsWithIds.put(R.id.tvNote1, 9);
    }
    
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ContractDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, sViewsWithIds));
    }
    public ContractDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
            // There are 0 listener slots, which matches onFieldChange returning false for any
            // input. The casts follow the superclass parameter order.
            super(bindingComponent, view, 0
            , (View) bindings[4]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (DuTextView) bindings[3]
            , (DuTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (DuTextView) bindings[5]
            );
        // The root's tag is cleared once mapBindings has located it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and hasPendingBindings stays true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setDialogListener((CustomerRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested.
     */
    public void setDialogListener(CustomerRequestViewModel DialogListener) {
        this.dialogListener = DialogListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the flags so hasPendingBindings reports false; no view is changed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
