/*
 * Binds the fragment_cancel_plan_option layout. The static tables place the root, the included top
 * bar and three option views into five slots, and the constructor passes slots 1 to 4 to
 * FragmentCancelPlanOptionBinding. mDirtyFlags is this binding's only state: invalidateAll, a
 * change report from the top bar and executeBindings set and clear it, while the other calls are
 * forwarded to the actionBar child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

/**
 * Binding of fragment_cancel_plan_option. It binds no expressions and takes no variables; the
 * fragment sets the top bar texts and the options' clicks.
 */
public class CancelPlanBinding extends FragmentCancelPlanOptionBinding {

    /**
     * Both tables are filled once in the static block before any constructor runs, and every
     * instance maps its tree with them.
     */
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included in the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1},
                new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keepPlanOption, 2);
        sViewsWithIds.put(R.id.switchPlanOption, 3);
        sViewsWithIds.put(R.id.cancelPlanOption, 4);
    }

    // 0x1 top bar, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public CancelPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a five-slot array indexed as the static tables set
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CancelPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top bar include.
        super(bindingComponent, root, 1
                , (TopBarBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                );
        ((View) bindings[0]).setTag(null);
        // Registers actionBar as a child, so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so an earlier 0x1 is folded into the
            // full rebind.
            mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0, the id the library sends when the whole observed
        // object changes, sets 0x1 and returns true, which makes the library request a rebind. Any
        // other pair is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}
