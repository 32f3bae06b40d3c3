/*
 * Binds a voucher details layout to BaseVoucherDetailsBinding: a close icon, a label, a divider
 * view, a details text, a voucher RecyclerView and copy and cancel controls, in slots 1 to 7 of
 * the mapBindings array. The LinearLayoutCompat root in slot 0 becomes rootLayout. With no
 * variables or observed fields, each bind pass only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class VoucherDetailsBinding extends BaseVoucherDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes must match the casts in the constructor; a wrong index gives a
     * ClassCastException or the wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvVoucherDetailsLabel, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.tvVoucherDetails, 4);
        sViewsWithIds.put(R.id.rvVoucherList, 5);
        sViewsWithIds.put(R.id.btnCopy, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    // fields
    public long mDirtyFlags = -1L;

    public VoucherDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    public VoucherDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCancel (slot 7) is cast only to TextView while btnCopy (slot 6) must be a DuButton;
        // the rest follow the base parameter order down to the divider from slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (DuButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (DuTextView) bindings[4]
                , (DuTextView) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
