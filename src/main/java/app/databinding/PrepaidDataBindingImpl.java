/*
 * Connects a screen with a message text, a prepaid data list and an included pink top bar to the
 * fields of TitledListBinding, and keeps a PrepaidDataViewModel given through setVariable. The top
 * bar is a TopBarBinding kept as a contained child, so invalidation, pending checks, the lifecycle
 * owner and execution all reach it too. One long of dirty flags tracks this binding. A change in
 * the top bar sets bit 0x1, invalidateAll writes 4, and executeBindings resets it to 0 before
 * running the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;
import prepaid.data.PrepaidDataViewModel;

public class PrepaidDataBindingImpl extends TitledListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // A four-slot array: slot 0 is the root, slot 1 holds the top bar include declared on the
        // root, and the message and list take slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.message, 2);
        sViewsWithIds.put(R.id.prepaid_data_list, 3);
    }

    public PrepaidDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PrepaidDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0 for the top bar binding, which is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TopBarBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the top bar as a child before invalidateAll runs, because invalidateAll calls
        // toolbar.invalidateAll; a layout without the include would leave toolbar null here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the value, so any bit set earlier by onChangeTopBarViewModel is replaced
            // rather than kept; all that matters to hasPendingBindings is that the value is
            // nonzero.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 23; any other id returns false and leaves viewModel unchanged.
        if (23 == variableId) {
            setViewModel((PrepaidDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores only. The flags are left as they are, so no rebind follows from this call.
     */
    public void setViewModel(PrepaidDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBarViewModel((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBarViewModel(TopBarBinding toolbar, int fieldId) {
        // fieldId 0 is the only value handled: it sets bit 0x1 and returns true so a rebind is
        // scheduled. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the top bar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbar);
    }
}
