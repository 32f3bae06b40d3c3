/*
 * Binds all_star_friends_family_fragment into the fields of RecyclerLayoutBinding. mapBindings
 * fills a five-slot array: slot 0 is the root LinearLayout, slot 1 the binding of the included top
 * bar, and slots 2 to 4 the views found by id. The binding has no variables of its own.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * included top bar binding, pageTitleInclude, so the header updates together with the page.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.allstar.fnf.IxraLorViewModel;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.TopBarBinding;
import lanmetec.duapp.splash.R;

/** Binds all_star_friends_family_fragment to RecyclerLayoutBinding: its views by id, its includes as their bindings. */
public class AllStarFamilyBindingImpl extends RecyclerLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // The root at index 0 includes top_bar_layout_pinkbg into slot 1, so mapBindings puts that
        // include's binding, not a view, at bindings[1].
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        // These slot numbers must match the casts in the private constructor. Slots 2 to 4, plus
        // the root and the include, make up the five slots.
        sViewsWithIds.put(R.id.itemsRecyclerView, 2);
        sViewsWithIds.put(R.id.mrlConstraintContent, 3);
        sViewsWithIds.put(R.id.tvListEmpty, 4);
    }

    public AllStarFamilyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AllStarFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ConstraintLayout) bindings[3], (TopBarBinding) bindings[1], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.pageTitleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so a full rebind also refreshes the top bar.
        this.pageTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending for the whole page, even when this
        // binding's own flag is clear.
        if (this.pageTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows this
        // page's lifecycle.
        this.pageTitleInclude.setLifecycleOwner(lifecycleOwner);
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
        // After clearing the flag there is nothing of its own to bind; only the bindings of the
        // top bar include run.
        executeBindingsOn(this.pageTitleInclude);
    }
}
