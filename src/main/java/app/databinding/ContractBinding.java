/*
 * Binds a list screen with a title, a subtitle, a RecyclerView, a next button and a cancel text to
 * the fields of PlanListBinding. mapBindings fills six slots, the root at 0 and the sViewsWithIds
 * entries at 1 to 5, and the long constructor casts them and passes them up. The one accepted
 * variable, a ContractListener under id 21, is stored in the inherited mListener field, and
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import contractlistener.ContractListener;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ContractBinding extends PlanListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subTitleView, 2);
        sViewsWithIds.put(R.id.rvContractHolder, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    /**
     * Every bit is set until the constructor calls invalidateAll, which leaves only 0x2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContractBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContractBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots 5 down to 1 in that order, so each type must match the view the
        // layout declares at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (DuButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only id 21 and casts the value to ContractListener; any other id returns false so
     * the caller knows it was not handled.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setListener((ContractListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the inherited mListener field without setting a dirty bit or requesting a rebind.
     */
    public void setListener(ContractListener Listener) {
        this.mListener = Listener;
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
}
