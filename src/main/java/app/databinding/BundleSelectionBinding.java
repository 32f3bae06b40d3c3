/*
 * Binds the fragment_add_bundle layout. Static tables say which view ids and which included layout
 * go into which slot, mapBindings fills a seven-slot array from the inflated tree, and the
 * constructor hands those slots to PageIndicatorListBinding. The binding has no variables or
 * expressions of its own, so its dirty-flag bookkeeping only forwards invalidation, pending
 * checks, the lifecycle owner and execution to the emptyState child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import lanmetec.duapp.splash.R;
import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;

/** Binds fragment_add_bundle to PageIndicatorListBinding: its views by id, its includes as their bindings. */
public class BundleSelectionBinding extends PageIndicatorListBinding {
    /**
     * Seven slots: slot 0 is the root LinearLayout, slot 1 the included top bar, and slots 2 to 6
     * the views listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets every bit, so the binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // Root slot 0 declares one include, top_bar_layout_pinkbg, whose binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds.put(R.id.pageIndicator, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.itemsList, 6);
    }

    public BundleSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BundleSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException; the slot numbers come from the static tables.
        super(bindingComponent, root, 1, (DuPageIndicator) bindings[2], (LinearLayout) bindings[3], (TopBarBinding) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (RecyclerView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root for mapBindings. setRootTag then stores
        // this binding as the root's tag.
        this.mboundView0.setTag(null);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.emptyState);
    }
}
