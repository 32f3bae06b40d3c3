/*
 * Binds a card showing a date, a source label and value, and an amount label and value, separated
 * by a barrier and a separator view. All seven views are found by ID and handed to the parent.
 * There are no variables or expressions, so after construction the class only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class SourceAmountBinding extends PaymentHistoryCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 follow the order of declaration; the barrier takes slot 4 and the plain
        // separator view slot 5.
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvSourcelbl, 2);
        sViewsWithIds.put(R.id.tvSourceVal, 3);
        sViewsWithIds.put(R.id.barrierSource, 4);
        sViewsWithIds.put(R.id.vSeparator0, 5);
        sViewsWithIds.put(R.id.tvAmntlbl, 6);
        sViewsWithIds.put(R.id.tvAmntVal, 7);
    }

    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView mboundView0;

    public SourceAmountBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the card root at 0 and the seven mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SourceAmountBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The barrier at slot 4 is passed first and the separator at slot 5 last. The parent's
        // parameter order, not slot order, decides where each cast goes.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        // initialize
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root here is a card view, not a constraint layout. Its marker tag is cleared before
        // setRootTag runs.
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-invalidation bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // Accepts any ID and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound values to write; resetting the flag ends the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
