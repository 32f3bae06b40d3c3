/*
 * Binds a ConstraintLayout root that holds a RecyclerView and one included no_request_view layout,
 * and keeps that child binding in step with this one. The short constructor maps the tree into
 * three slots, registers the include as a contained binding and calls invalidateAll. Dirty bits
 * then come from invalidateAll or from changes reported by the include. executeBindings clears
 * them and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import homeservice.HomeServiceRequestViewModel;

public class ClosedRequestBinding extends ListContainerBinding {

    //region declarations

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside view slot 0 (the root) and its binding takes slot 1; the
        // recycler view takes slot 2 below.
        sIncludes.setIncludes(0, new String[]{"no_request_view"}, new int[]{1}, new int[]{R.layout.no_request_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closed_request_recycler_view, 2);
    }

    /**
     * Bit 0x1 marks a change in the included view and 0x4 a full invalidation; the initial -1
     * keeps hasPendingBindings true until the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    //endregion
    //region Constructors

    public ClosedRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    //endregion
    //region Overrides
    public ClosedRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (IconTextBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the include to this binding, so the include's rebind requests are forwarded here
        // instead of being scheduled on their own.
        setContainedBinding(noRequestView);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeServiceRequestViewModel ViewModel) {
        // Only stores the reference in the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        noRequestView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noRequestView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; any other id returns false, so the caller knows
        // the variable was not consumed.
        if (15 == variableId) {
            setViewModel((HomeServiceRequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoRequestView((IconTextBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNoRequestView(IconTextBinding NoRequestView, int fieldId) {
        // Only field id 0, which data binding uses for a change to all properties, dirties this
        // binding; other field ids return false and cause no rebind.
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
        // Runs the include's pending bindings in the same pass, so its views update together with
        // this layout.
        ViewDataBinding.executeBindingsOn(noRequestView);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noRequestView.setLifecycleOwner(lifecycleOwner);
    }
    //endregion
}
