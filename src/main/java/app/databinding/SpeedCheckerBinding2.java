/*
 * Binds a speed-check list screen, a LinearLayout root with an included top bar and a
 * RecyclerView, to ListBinding4, and holds a SpeedCheckViewModel. emptyState is registered as a
 * contained binding. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to it. Top bar changes set bit 1 locally, and the view model is stored but no view of
 * this layout reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import speedcheck.SpeedCheckViewModel;

public class SpeedCheckerBinding2 extends ListBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Bit 4 marks a full invalidation and bit 1 a top bar change; -1 keeps all bits set until
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public SpeedCheckerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public SpeedCheckerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TopBarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.emptyState);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are checked first; only when they are clear does emptyState
        // decide the answer.
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 routes to setViewModel; any other id returns false.
        if (23 == variableId) {
            this.setViewModel((SpeedCheckViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTopBarChanged((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTopBarChanged(TopBarBinding TopBar, int fieldId) {
        if (fieldId != 0) {
            // Only field id 0 marks the binding dirty; any other id returns false with the flags
            // untouched.
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public void setViewModel(SpeedCheckViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
        // does not read it.
        this.listViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    static {
        // Three slots in all: the root in 0, the top bar include in 1 and speedCheckerItems in 2,
        // matching the mapBindings count of 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.speedCheckerItems, 2);
    }
}
