/*
 * Shows one EligibleContractItem in a three-view row: the item's msisdnNo goes to titleText2 and
 * its contractType goes to subtitleText. setContractItem stores the item, sets a dirty bit and
 * asks for a rebind. executeBindings later takes the flags and clears them under this object's
 * lock, then writes both texts only if a bit was set. invalidateAll forces the same writes without
 * a new item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.datamodels.models.roaming.deactivate.EligibleContractItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemEligibleContractBinding extends ContractSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: contractItem changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemEligibleContractBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root container at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemEligibleContractBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        // Clears the tags that the layout used to mark these views for mapBindings.
        this.container2.setTag(null);
        this.titleText2.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings writes the texts even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                // Id 14 is the same id that setContractItem reports through notifyPropertyChanged;
                // any other id is rejected with false.
                setContractItem((EligibleContractItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setContractItem(@Nullable EligibleContractItem contractItem) {
        this.mContractItem = contractItem;
        synchronized (this) {
            // The OR keeps any pending full-rebind bit; for example, flags of 2 become 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives during the
            // writes below sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask covers both bits, so either 1 (item set) or 2 (invalidateAll) leads to the text
        // writes; for example, 3 & 3 gives 3.
        long dataBindercontractItem = dirtyFlags & 0x3L;
        String dataBindercontractItem_contractType = null;
        String dataBindercontractItem_msisdnNo = null;
        EligibleContractItem contractItem = this.mContractItem;
        if ((dataBindercontractItem != 0)) {
            // With a null item both strings stay null, and they are still written to the views
            // below.
            if (contractItem != null) {
                // read contractItem.contractType
                dataBindercontractItem_contractType = contractItem.getContractType();
                // read contractItem.msisdnNo
                dataBindercontractItem_msisdnNo = contractItem.getMsisdnNo();
            }
        }
        if ((dataBindercontractItem != 0)) {
            TextViewBindingAdapter.setText(this.titleText2, dataBindercontractItem_msisdnNo);
            TextViewBindingAdapter.setText(this.subtitleText, dataBindercontractItem_contractType);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
