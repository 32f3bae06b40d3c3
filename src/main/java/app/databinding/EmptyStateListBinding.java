/*
 * Resolves a list screen's views into typed fields and keeps its two included bindings in step
 * with the outer binding. mapBindings fills a four-slot array, and the second constructor casts
 * the slots into the superclass and registers both includes as contained. mDirtyFlags, guarded by
 * this object's monitor, records what needs a rebind. Invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to the includes, toolbar first, then the empty state.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

/**
 * Binds a list screen with two includes under the root: the top bar at slot 1 and the empty-state
 * view at slot 2, cast to HeaderBinding. The list is slot 3.
 */
public class EmptyStateListBinding extends ListBinding5 {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // Both includes hang off the root (parent index 0). The arrays pair by position, so the first
    // tag goes with slot 1 and the first layout, and the second tag with slot 2.
    sIncludes.setIncludes(
        0
        , new String[] {"top_bar_layout_pinkbg", "data_empty_view"}
        , new int[] {1, 2}
        , new int[] {R.layout.top_bar_layout_pinkbg,
            R.layout.data_empty_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rcvItems, 3);
  }
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmptyStateListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyStateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the toolbar and field 1 is the empty state,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TopBarBinding) bindings[1]
            );
        // Registering the include as contained routes its rebind requests through this binding.
        // Each include needs this call: the empty state here, and the toolbar after the root
        // setup.
        setContainedBinding(this.emptyState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 for a toolbar change, 0x2 for an empty-state change, 0x4 for full
                // invalidation. A toolbar change followed by an empty-state change leaves 0x3;
                // invalidateAll leaves only 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if its own flags or either include are dirty, stopping
        // at the first hit.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TopBarBinding) object, fieldId);
            case 1 :
                // This cast must agree with the HeaderBinding type passed for slot 2, or a
                // ClassCastException follows.
                return onChangeEmptyState((HeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(TopBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(HeaderBinding EmptyState, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the 0x2 bit and asks for a rebind; other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The outer flags are cleared first. Each include then runs its own pending pass, in
            // the same toolbar-then-empty-state order used elsewhere.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
