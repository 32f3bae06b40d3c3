/*
 * Connects a SIM list screen to the fields of SimListBinding: a heading, a SIM recycler, a convert
 * button and an included pink top bar. The root is a NestedScrollView wrapping a ConstraintLayout,
 * and the top bar include sits inside that inner layout. A RenveRenViewModel set through
 * setVariable goes into the inherited simViewModel field. The top bar binding is a contained child
 * that is invalidated, queried, given the lifecycle owner and executed with this binding. A change
 * in the top bar sets bit 0x1, and invalidateAll writes 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class RenveRenBindingImpl extends SimListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final NestedScrollView mboundView0;
    public final ConstraintLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        // The include is declared on slot 1, the inner ConstraintLayout, not on the root, and its
        // binding goes to slot 2. The heading, list and button then take slots 3 to 5, giving six
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headding, 3);
        sViewsWithIds.put(R.id.rvSimsList, 4);
        sViewsWithIds.put(R.id.btnConvertSim, 5);
    }

    public RenveRenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RenveRenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is reserved for the top bar binding in slot 2. The
        // other arguments follow the parent's parameter order: button, heading, list.
        super(bindingComponent, root, 1
                , (DuButton) bindings[5]
                , (DuTextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TopBarBinding) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Both layout containers, slots 0 and 1, have their tags cleared once mapped, since each
        // was located by its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the top bar a child of this binding before invalidateAll, which calls
        // toolbar.invalidateAll, so the include must be present.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The included top bar's pending state counts too, so this returns true while either side
        // still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unlike the other screens, the accepted id here is 17. Any other id returns false.
        if (17 == variableId) {
            setViewModel((RenveRenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes to simViewModel without touching mDirtyFlags, so no rebind is scheduled by this call.
     */
    public void setViewModel(RenveRenViewModel viewModel) {
        this.simViewModel = viewModel;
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
        // A fieldId of 0 sets bit 0x1 and returns true, prompting a rebind; for example, flags 0
        // become 1. Any other id is ignored.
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
        // Passes the same owner to the top bar so its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The top bar's bindings run at the end of this pass, after the own flags reach 0.
        executeBindingsOn(toolbar);
    }
}
