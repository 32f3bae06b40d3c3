/*
 * Binds the views of a voucher row (an icon, a divider and four text views) to the fields of
 * VoucherOttBinding, and does nothing beyond keeping references to them. Construction runs
 * mapBindings once over the inflated tree, passes the views to the parent in slot order, tags the
 * root and requests a rebind. Because no variable is accepted and no field is observed, each
 * binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/item_voucher_ott: maps its views onto VoucherOttBinding.
 */
public class ItemCouponBindingImpl extends VoucherOttBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.amountText, 5);
        sViewsWithIds.put(R.id.dateText, 6);
    }

    /**
     * All bits are set at first; invalidateAll narrows this to 1 and executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids above. Adding an id needs a higher count, or its slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order: slot 2 is the plain divider View,
        // and slots 3 to 6 are the four text views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can map that view back to it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; since executeBindings only clears the
        // flag, this just returns hasPendingBindings to false once the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 1, not OR: every earlier dirty bit is replaced by the single all-dirty bit.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still owed, including the all-bits value left
            // before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the generic setVariable route always reports failure for
        // this row.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
