/*
 * Binds a pricing tile of several text views (a pay label, a popular badge, currency, amount and
 * an extra text) under a root ConstraintLayout. mapBindings fills six slots, and the constructor
 * passes all of them, the root included, to the parent, then tags the root and marks the binding
 * dirty. Nothing is bound, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PricingBindingImpl extends ContentBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Five id-mapped views in slots 1 to 5 plus the root in slot 0 give the count of 6 passed
        // to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvYouPay, 1);
        viewsWithIds.put(R.id.tvPopularLabel, 2);
        viewsWithIds.put(R.id.tvCurrency, 3);
        viewsWithIds.put(R.id.tvAmount, 4);
        viewsWithIds.put(R.id.tvOther, 5);
    }

    public PricingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public PricingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order, so the amount from slot 4 precedes the currency
        // from slot 3; the popular badge from slot 2 is cast to TextView while the others are
        // AppCompatTextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // rootLayout is inherited and comes from slot 0; its tag is cleared before setRootTag so
        // that, if it is the root view, the binding reference stored next is not lost.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll runs after this initializer and sets
     * it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
