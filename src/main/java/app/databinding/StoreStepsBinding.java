/*
 * Binds a scrolling steps screen with a top bar include, two lists, two titles and a submit
 * button. mapBindings places the included top bar's binding at slot 1 and the views listed in
 * viewsWithIds at slots 2 to 7. The constructor passes them upward and stores the root, then
 * registers the top bar as a contained binding. From then on, invalidation, pending checks,
 * lifecycle owner and rebinds reach both bindings. Bit 0x2 of mDirtyFlags marks a full invalidate
 * and bit 0x1 a change reported by the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class StoreStepsBinding extends FragmentCashDetailsBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // The 8 matches the slot count used by mapBindings below.
        includes = new IncludedLayouts(8);
        // The include sits under the root (slot 0), and its binding is stored in slot 1.
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        // Despite the id's name, slot 2 is cast to NestedScrollView in the constructor.
        viewsWithIds.put(R.id.rootCl, 2);
        viewsWithIds.put(R.id.title2, 3);
        viewsWithIds.put(R.id.rec_steps, 4);
        viewsWithIds.put(R.id.title3, 5);
        viewsWithIds.put(R.id.rec_stores, 6);
        viewsWithIds.put(R.id.btnSubmit, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public StoreStepsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public StoreStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, for the top bar. Views follow the base parameter order:
        // btnSubmit from slot 7 first, and the topBar binding from slot 1 last.
        super(bindingComponent, root, 1
            , (DuButton) bindings[7]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (TopBarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Makes this binding the container of topBar, so the top bar's rebind requests come
        // through here.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing drops a pending 0x1, but the topBar.invalidateAll
                // call next marks the top bar itself dirty.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding is pending while the top bar still has work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the top bar's observations follow the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed.
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludedChanged(TopBarBinding includedInto, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed; this marks 0x1 and returns true so a rebind
            // is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the top bar runs, so changes raised during its execution leave new
            // bits set.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings, if any, as part of this rebind.
        ViewDataBinding.executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
