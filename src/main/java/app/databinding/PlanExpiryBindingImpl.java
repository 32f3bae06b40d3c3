/*
 * Binds a plan expiry card: a caution text, plan details, a renew date, a recharge prompt, an
 * update button and a separator under a root ConstraintLayout. mapBindings fills seven slots, and
 * the constructor passes every one, the root included, to the parent, then tags the root and marks
 * the binding dirty. No variables or observed fields exist, so executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

public class PlanExpiryBindingImpl extends PlanExpiryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Six id-mapped views in slots 1 to 6 plus the root in slot 0 give the count of 7 passed
        // to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.plan_expired_caution, 1);
        viewsWithIds.put(R.id.planDetailsText, 2);
        viewsWithIds.put(R.id.planRenewsOn, 3);
        viewsWithIds.put(R.id.recharge_to_renew, 4);
        viewsWithIds.put(R.id.update_next_plan, 5);
        viewsWithIds.put(R.id.vSeparator, 6);
    }

    public PlanExpiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public PlanExpiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order: the root from slot 0 first, then the details from
        // slot 2 before the caution text from slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[5]
            , (View) bindings[6]
            );
        // rootLayout is inherited and holds slot 0; its tag is cleared before setRootTag so that,
        // if it is the root view, the binding reference stored next is kept.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
