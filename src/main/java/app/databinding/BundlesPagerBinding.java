/*
 * Binds a pager screen that includes a top-bar layout. The static setup puts the include in slot 1
 * and the pager RecyclerView and page indicator in slots 2 and 3. The constructor passes these to
 * PagerIndicatorBinding and makes this binding the container of the include. Each pass,
 * invalidation, pending check and lifecycle owner is passed on to the included emptyState binding.
 * A change reported by the include, local field 0, sets bit value 1 so that another pass runs.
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

import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;

public class BundlesPagerBinding extends PagerIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Registers one include directly under the root, slot 0: top_bar_layout_pinkbg is bound
        // into slot 1. That extra slot is why the array holds 4 entries and not 3.
        includedLayouts.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.vpBundles, 2);
        viewIndexMap.put(R.id.duPageIndicator, 3);
    }

    public BundlesPagerBinding(DataBindingComponent bindingComp, View theView) {
        this(bindingComp, theView, mapBindings(bindingComp, theView, 4, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
             dirtyFlags = 0;
        }

        // Runs the include's pending pass, since this binding writes no views of its own.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
             if (dirtyFlags != 0) {
                  return true;
             }
        }

        // Returns true when only the include is dirty, so a caller waiting on this binding also
        // waits for the include.
        if (emptyState.hasPendingBindings()) {
             return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
          // Bit value 1 is kept for include changes from onTopBarChange; a full invalidation uses
          // bit value 2.
          dirtyFlags = 2L;
        }

        emptyState.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observedView, int fieldId) {
        switch (localFieldId) {
                case 0 :
                     return onTopBarChange((TopBarBinding) observedView, fieldId);
        }

        return false;
    }

    public final boolean onTopBarChange(TopBarBinding changedView, int fieldId) {
         // Only field id 0 marks this binding dirty; any other id returns false and sets nothing.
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
        emptyState.setLifecycleOwner(owner);
    }


    @Override
    public boolean setVariable(int variableId, Object theValue) {
         boolean done = true;
        return done;
    }



    public BundlesPagerBinding(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 1 declares one observed local field: the top-bar include, handled as case 0 in
        // onFieldChange.
        super(bindingComp, theView, 1
                , (DuPageIndicator) bindings[3]
                , (TopBarBinding) bindings[1]
                , (RecyclerView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Makes this binding the container of the include, so the include's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.emptyState);

        setRootTag(theView);

        invalidateAll();
    }

}
