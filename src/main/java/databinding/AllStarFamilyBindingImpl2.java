/*
 * Binds change_plan_fragment into the fields of ListBinding3. mapBindings fills a three-slot
 * array: slot 0 is the root LinearLayout, slot 1 the binding of the top_bar_layout_pinkbg include,
 * and slot 2 the list. The binding has no variables of its own, so every binding step is passed on
 * to that include, which this code reaches as emptyState.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ListBinding3;
import app.databinding.TopBarBinding;
import lanmetec.duapp.splash.R;
import planchange.ChangePlanViewModel;

/** Binds change_plan_fragment to ListBinding3: its views by id, its includes as their bindings. */
public class AllStarFamilyBindingImpl2 extends ListBinding3 {
    /**
     * Holds three slots, for the root, the top bar include and the list. This count must match the
     * one passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // The root includes top_bar_layout_pinkbg at slot 1, so bindings[1] holds that include's
        // TopBarBinding rather than a view.
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds.put(R.id.listView, 2);
    }

    public AllStarFamilyBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AllStarFamilyBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field count, then the list from slot 2 and the include binding from
        // slot 1, in the parameter order ListBinding3 expects.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TopBarBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the page also invalidates the include, so the next execution refreshes the
        // top bar.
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
        // Pending bindings in the include count as pending here, even when this binding's own flag
        // is already clear.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this page's lifecycle owner for any LiveData it observes.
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
        // Only the include has bindings to execute; this layout binds nothing itself.
        executeBindingsOn(this.emptyState);
    }
}
