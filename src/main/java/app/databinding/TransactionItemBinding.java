/*
 * Binds a transaction card layout to BaseTransactionItemBinding: date, time, source, wallet and
 * amount label and value text views plus two separator views, in slots 1 to 10 of the mapBindings
 * array. The CardView root in slot 0 becomes rootLayout. No variables or observed fields are
 * bound, so the bind cycle is one dirty bit set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class TransactionItemBinding extends BaseTransactionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 to 10; the constructor reads each slot once by the same index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvSourcelbl, 3);
        sViewsWithIds.put(R.id.tvSourceVal, 4);
        sViewsWithIds.put(R.id.vSeparator0, 5);
        sViewsWithIds.put(R.id.tvWalletlbl, 6);
        sViewsWithIds.put(R.id.tvWalletVal, 7);
        sViewsWithIds.put(R.id.vSeparator1, 8);
        sViewsWithIds.put(R.id.tvAmntlbl, 9);
        sViewsWithIds.put(R.id.tvAmntVal, 10);
    }

    // views
    public final androidx.cardview.widget.CardView rootLayout;

    // fields
    public long mDirtyFlags = -1L;

    public TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: amount value (10) and label (9), date (1), source
        // value (4) and label (3), time (2), wallet value (7) and label (6), then separators 5 and
        // 8.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (View) bindings[5]
                , (View) bindings[8]
        );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind pass, which only clears the flag.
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
            // True until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
