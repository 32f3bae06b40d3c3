/*
 * Shows one refund transfer option as a row with a check box, a title text and a second text, and
 * is the one binding among these rows that writes into its views. The constructor maps the tree
 * with mapBindings, passes the views to the parent, tags the root and schedules a pass. setOption
 * stores the option and marks the binding dirty, and executeBindings then copies the option's
 * title and description into the two texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import lanmetec.duapp.splash.data.local.models.RefundTransferOption;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/item_refund_transfer_option: maps its views onto RefundTransferOptionBinding.
 */
public class ItemRefundOptionBindingImpl extends RefundTransferOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the check box, title and amount texts; the root at slot 0 is also
        // handed to the parent.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.amountText, 3);
    }

    /**
     * All bits start set, so the binding is pending until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemRefundOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRefundOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: the root (slot 0) comes third,
        // between the title text and the amount text.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the texts; with no option set yet, both
        // are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the option can only be set through setOption and not
        // through the generic variable route.
        return false;
    }

    @Override
    public void setOption(RefundTransferOption New) {
        // The option is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mOption = New;
        synchronized (this) {
            // ORs in bit 1 rather than assigning, so other pending bits survive; for example,
            // flags of 0 become 1 and then return to 0 in executeBindings.
            mDirtyFlags |= 1L;
        }
        // Schedules executeBindings instead of writing the texts here, so several setOption calls
        // before one frame lead to a single pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists; only setOption triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the views are written, so a setOption call made during the
        // writes marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the row shows its option's title and description
        titleText.setText(mOption == null ? null : mOption.getTitle());
        // amountText receives the option's description, not an amount; a null option sets both
        // texts to null, which leaves them empty.
        amountText.setText(mOption == null ? null : mOption.getDescription());
    }
}
