/*
 * Binds a layout whose root holds an included top bar (slot 1) and a RecyclerView (slot 2),
 * keeping the top bar's binding in step with its own. mDirtyFlags uses 0x4 for a full invalidation
 * and 0x1 when the included binding reports a whole change through onFieldChange. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on the included binding,
 * so both are refreshed, queried and tied to a lifecycle together. The view model reaches the
 * binding through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import app.network.menu.NetworkMenuViewModel;

public class CheckNetworkBinding extends RecyclerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots; setIncludes says the root (index 0) includes top_bar_layout_pinkbg, whose
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry: slot 0 is the root and slot 1 comes from the include
        // table.
        sViewsWithIds.put(R.id.checkNetworkItems, 2);
    }

    public final LinearLayoutCompat rootLayout;

    public long mDirtyFlags = -1L;

    public CheckNetworkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckNetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included top bar binding that onFieldChange
        // watches.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TopBarBinding) bindings[1]);
        // initialize components
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.listItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks everything dirty; a top bar change then ORs in 0x1, giving 0x5, which
            // stays nonzero until executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
        this.listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags clear, pending work in the top bar counts as pending
        // here.
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the view model
        if (23 == variableId) {
            setViewModel((NetworkMenuViewModel) variable);
        } else {
            // Any other id returns false, telling the caller the variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NetworkMenuViewModel ViewModel) {
        // Stores the model in the field inherited from the base binding.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id falls through to false.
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
        // Runs the included binding's pending work after clearing this one's flags, so one pass
        // refreshes both.
        ViewDataBinding.executeBindingsOn(listItem);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so LiveData observed in the top bar follows this binding's
        // lifecycle.
        listItem.setLifecycleOwner(lifecycleOwner);
    }
}
