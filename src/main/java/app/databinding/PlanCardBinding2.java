/*
 * Binds a layout whose root is a MaterialCardView holding four text views and a button. The root,
 * the text views and the button are passed to the parent class from a 6-slot array. No variables
 * are bound, so the flag cycle only marks and clears a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class PlanCardBinding2 extends CardButtonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The IDs take slots 1 to 5. Slot 0 is the card itself, since it is the root of the
        // layout.
        sViewsWithIds.put(R.id.tvBundleName, 1);
        sViewsWithIds.put(R.id.tvSubscribeInfo, 2);
        sViewsWithIds.put(R.id.tvPriceInfo, 3);
        sViewsWithIds.put(R.id.tv_valid_till, 4);
        sViewsWithIds.put(R.id.btnSelect, 5);
    }

    public PlanCardBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PlanCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in a different order from their slots: slot 1, then 3, then 2,
        // then 4, to match the parent's parameters.
        super(bindingComponent, root, 0
                , (DuButton) bindings[5]
                , (MaterialCardView) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the card's layout tag through the parent's card field, before the binding is
        // stored on the root view.
        this.card.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
