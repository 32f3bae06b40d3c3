/*
 * Binds a list screen made of a RecyclerView and two included layouts, a top bar and an empty-data
 * view, directly under a ConstraintLayout root. The constructor maps four slots, registers both
 * included bindings as contained and invalidates. Observed local fields 0 (top bar) and 1 (empty
 * view) set bits 0x1 and 0x2 of mDirtyFlags on a whole-object change, and 0x4 stands for a full
 * invalidation. executeBindings clears the flags and then runs includedFooter and includedHeader,
 * and the pending check, invalidation and lifecycle owner pass through to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class ItemsListBinding extends RecyclerIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemsListBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 the top bar binding, 2 the empty-view binding, and 3 the
        // RecyclerView found by rcvItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ItemsListBinding.includes, ItemsListBinding.sViewsWithIds));
    }

    public ItemsListBinding(DataBindingComponent bindingComponent, View root, final Object[] array) {
        // The 2 observed local fields match onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2, (HeaderBinding) array[2], (RecyclerView) array[3], (TopBarBinding) array[1]);
        this.setContainedBinding(this.includedHeader);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        // Both included bindings are registered as contained, so their rebind requests route
        // through this binding.
        this.setContainedBinding(this.includedFooter);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final boolean onChangeEmptyView(final HeaderBinding headerBinding, final int n) {
        // Only field id 0 sets bit 0x2; other ids are reported as unhandled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    public final boolean onChangeTopBarLayout(final TopBarBinding topBarBinding, final int n) {
        // Only field id 0 sets bit 0x1; other ids are reported as unhandled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so a change raised by an included binding leaves this
        // one pending again.
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding makes this binding pending too.
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the lower bits; for example, a pending 0x1 becomes 0x4.
            this.mDirtyFlags = 4L;
        }
        this.includedFooter.invalidateAll();
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Local field index chooses the handler; indexes other than 0 and 1 are unhandled.
            case 0: {
                return this.onChangeTopBarLayout((TopBarBinding) o, n2);
            }
            case 1: {
                return this.onChangeEmptyView((HeaderBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for every id and ignores the value; executeBindings reads no variables.
        return true;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places both includes under the root, and their bindings fill slots 1 and 2 in
        // the listed order.
        ItemsListBinding.includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg", "data_empty_view"}, new int[]{1, 2}, new int[]{R.layout.top_bar_layout_pinkbg, R.layout.data_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvItems, 3);
    }
}
