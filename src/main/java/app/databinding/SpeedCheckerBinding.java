/*
 * Binds a layout whose root holds an included top bar (slot 1) and a RecyclerView (slot 2), and
 * keeps the included binding, held in footerView, in step with this one. mDirtyFlags uses 0x4 for
 * a full invalidation and 0x1 when the included binding reports a whole change through
 * onFieldChange. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * also act on footerView, so both bindings are refreshed, queried and tied to a lifecycle
 * together. A TelbeRenViewModel arrives through setVariable.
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

import app.telberen.TelbeRenViewModel;

public class SpeedCheckerBinding extends RecyclerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots; the root at index 0 includes top_bar_layout_pinkbg, whose binding is placed
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // The list is the only view needing an id entry; slots 0 and 1 are filled by the root and
        // the include.
        sViewsWithIds.put(R.id.speedCheckerItems, 2);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SpeedCheckerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SpeedCheckerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding observed in onFieldChange.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TopBarBinding) bindings[1]);
        // initialize components
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; a top bar change ORs in 0x1, giving 0x5 until
            // executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        // The included binding has separate flags and must be invalidated as well.
        this.footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the included one has work left.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the view model
        if (23 == variableId) {
            setViewModel((TelbeRenViewModel) variable);
        } else {
            // Other ids return false, so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TelbeRenViewModel ViewModel) {
        // Stores the model in the field inherited from the base binding.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeTopBar((TopBarBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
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
        // Runs the included binding's pending work in the same pass, after this one's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(footerView);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so its LiveData follows this lifecycle.
        footerView.setLifecycleOwner(lifecycleOwner);
    }
}
