/*
 * Binds a list of open requests together with an included no_request_view layout. The static setup
 * puts that include in slot 1 and the RecyclerView in slot 2. The constructor passes both to
 * ListWithHeaderBinding and makes this binding the include's container. Passes, invalidation,
 * pending checks and the lifecycle owner are each passed on to headerInclude. A change reported by
 * the include sets bit value 1. setVariable accepts one variable id and stores a
 * HomeServiceRequestViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import homeservice.HomeServiceRequestViewModel;

public class OpenRequestBinding extends ListWithHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include is placed under the root, slot 0, and bound into slot 1, so the array holds
        // three entries: root, include and RecyclerView.
        includedLayouts.setIncludes(0, new String[] {"no_request_view"}, new int[] {1}, new int[] {R.layout.no_request_view});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.open_request_recycler_view, 2);
    }

    public OpenRequestBinding(DataBindingComponent bindingComp, View theView) {
        this(bindingComp, theView, mapBindings(bindingComp, theView, 3, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
             dirtyFlags = 0;
        }

        // This binding writes no views itself; a pass runs the include's pending bindings.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
             if (dirtyFlags != 0) {
                  return true;
             }
        }

        // True when the include alone is dirty, so pending work there is not missed.
        if (headerInclude.hasPendingBindings()) {
             return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
          // A full invalidation uses bit value 4, which is separate from bit value 1 set by
          // onNoRequestViewChange.
          dirtyFlags = 4L;
        }

        headerInclude.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observedView, int fieldId) {
        switch (localFieldId) {
                case 0 :
                     return onNoRequestViewChange((NoRequestViewBinding) observedView, fieldId);
        }

        return false;
    }

    public final boolean onNoRequestViewChange(NoRequestViewBinding changedView, int fieldId) {
         // Only field id 0 counts; any other id returns false and leaves dirtyFlags unchanged.
         if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
         }

         return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerInclude.setLifecycleOwner(owner);
    }


    @Override
    public boolean setVariable(int variableId, Object theValue) {
         boolean done = true;
         // Any id other than this one leaves done false and the value is ignored.
         if (15 == variableId) {
              setViewModel((HomeServiceRequestViewModel) theValue);
         } else {
              done = false;
         }

        return done;
    }


    @Override
    public void setViewModel(HomeServiceRequestViewModel value) {
       // Only stores the value in the inherited viewModel field; no flag is set and no pass is
       // queued.
       this.viewModel = value;
    }


    public OpenRequestBinding(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 1 declares the one observed local field, the include handled as case 0 in
        // onFieldChange.
        super(bindingComp, theView, 1
                , (NoRequestViewBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Makes this binding the include's container before invalidateAll queues the first pass
        // for both.
        setContainedBinding(this.headerInclude);

        setRootTag(theView);

        invalidateAll();
    }

}
