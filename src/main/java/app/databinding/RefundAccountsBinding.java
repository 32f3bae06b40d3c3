/*
 * Binds an eligible-refund screen whose root includes a top-bar layout. The constructor maps the
 * root, the included binding and seven views by id, registers the included binding as contained,
 * and marks everything dirty. Invalidation, pending checks and rebinds are all forwarded to that
 * contained binding. That binding is the only part for which executeBindings does any work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lanmetec.duapp.splash.databinding.FragmentEligibleRefundBinding;
import splash.duapp.lanmetec.customviews.DuButton;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/fragment_eligible_refund: maps its views onto FragmentEligibleRefundBinding.
 */
public class RefundAccountsBinding extends FragmentEligibleRefundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots in total. Slot 0 is the root, slot 1 is the include declared on the
        // root below, and slots 2 to 8 are the ids listed after it.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 places these includes under the root view. The layout tag, slot 1 and the layout
        // id together make mapBindings put the include's binding object, not a plain view, in slot
        // 1, which is why that slot is cast to HeaderBinding.
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.rvAccountList, 5);
        sViewsWithIds.put(R.id.tvEmptyDesc, 6);
        sViewsWithIds.put(R.id.btnPositive, 7);
        sViewsWithIds.put(R.id.btnNegative, 8);
    }

    private long mDirtyFlags = -1L;

    public RefundAccountsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RefundAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HeaderBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (DuButton) bindings[7]
                , (DuButton) bindings[8]);
        // This must run before invalidateAll, because invalidateAll, hasPendingBindings and
        // executeBindings all dereference viewModel. Registering it as contained lets this binding
        // pass its lifecycle owner on to it.
        setContainedBinding(this.viewModel);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the child as well means one call here also refreshes the included top bar.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either this binding or the contained one still has work
        // to do.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's own part ends once the flag is cleared; only the contained binding has
        // anything left to run.
        executeBindingsOn(viewModel);
    }
}
