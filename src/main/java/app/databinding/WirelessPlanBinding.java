/*
 * Binds a plan list screen to ToolbarListBinding: a LinearLayoutCompat root holding an included
 * top bar, an included data-empty view and a RecyclerView. toolbar and emptyState are both
 * registered as contained bindings. Invalidation, pending checks, the lifecycle owner and
 * execution are passed to each, emptyState first and then toolbar. Local field 0 sets bit 1 and
 * field 1 sets bit 2. No variables are handled, so the binding only coordinates its two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class WirelessPlanBinding extends ToolbarListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayoutCompat rootLayout;
    /**
     * Bit 1 marks a top bar change, bit 2 an empty view change and bit 4 a full invalidation; -1
     * keeps all set until the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1L;

    public WirelessPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public WirelessPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange; slot 2 is the
        // data_empty_view HeaderBinding and slot 1 the top bar.
        super(bindingComponent, root, 2, (HeaderBinding) bindings[2], (RecyclerView) bindings[3], (TopBarBinding) bindings[1]);
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The checks short-circuit: toolbar is asked only when neither this binding nor emptyState
        // has pending work.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        } else return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTopBarChanged((TopBarBinding) object, fieldId);
            case 1:
                return this.onEmptyViewChanged((HeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTopBarChanged(TopBarBinding TopBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onEmptyViewChanged(HeaderBinding EmptyView, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root (slot 0): top_bar_layout_pinkbg in slot 1 and
        // data_empty_view in slot 2, matching the constructor casts, while slot 3 is the
        // RecyclerView.
        includedLayouts.setIncludes(0, new String[]{"top_bar_layout_pinkbg", "data_empty_view"}, new int[]{1, 2}, new int[]{R.layout.top_bar_layout_pinkbg, R.layout.data_empty_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvZenreRixPlan, 3);
    }
}
