/*
 * Connects a root ConstraintLayout and three tagged views (amount text, VAT text and submit
 * button) to the typed view fields inherited from ButtonsBaseBinding. The two-argument constructor
 * has mapBindings scan the root into a four-slot array. Slot 0 holds the root and slots 1 to 3
 * come from sViewsWithIds. The three-argument constructor then casts each slot to its view type.
 * Rebinding state lives in mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AmountBinding extends ButtonsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example, tvAmount
        // goes to slot 1, which the constructor passes on as the first text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvIncVat, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }

    public AmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 4 is one more than the highest index in sViewsWithIds, because slot 0 is
        // kept for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (the button)
        // comes first and the root in slot 0 second.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The views have already been located, so the tag on the root layout is cleared before
        // setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer, so the all-ones start value is narrowed
                // to one bit here. Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. Java assigns this after the super constructor returns and before the
     * constructor body runs, so invalidateAll then replaces it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
