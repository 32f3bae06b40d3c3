/*
 * Binds a list screen made of an included top bar, a RecyclerView, a list container and an
 * empty-state text. Rebinds, pending checks and the lifecycle owner are relayed to the top bar's
 * binding. mapBindings fills five slots: 0 is the root LinearLayout, 1 the top bar binding, and 2
 * to 4 the views. With no variables and no handled field changes, the one dirty bit is set only by
 * invalidateAll and cleared by executeBindings before the top bar rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.ixralor.IxraLorViewModel;
import lanmetec.duapp.splash.R;

/** Binds wow_friends_family_fragment to ListScreenBinding3: its views by id, its includes as their bindings. */
public class AllStarFamilyBinding3 extends ListScreenBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as dirty until the first executeBindings; invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // The include sits under the root, and top_bar_layout_pinkbg is bound into slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds.put(R.id.itemsList, 2);
        sViewsWithIds.put(R.id.listContainer, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
    }

    public AllStarFamilyBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AllStarFamilyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class: list, container, header binding, empty text.
        // That is slots 2, 3, 1 and 4, not ascending slot order.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ConstraintLayout) bindings[3], (TopBarBinding) bindings[1], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of header, so header's rebind requests go through this
        // binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.header);
    }
}
