/*
 * Binds a contract list screen with a top-bar include, a cost summary card, a RecyclerView and a
 * button. mapBindings fills nine slots. The three-argument constructor passes all of them, the
 * root in slot 0 included, to RecyclerCardBinding, which is where rootLayout comes from. Passes,
 * invalidation, pending checks and the lifecycle owner are each passed on to the contained
 * emptyState binding. A change reported by the top-bar include sets bit value 1 to ask for another
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ContractListBinding extends RecyclerCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    /**
     * Unlike similar bindings, this class declares no root field, because the root is passed to
     * the superclass with the other views.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root, slot 0, and is bound into slot 1. Nine slots in all:
        // the root, the include and the seven ids below.
        includedLayouts.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(org.xms.R.id.image, 2);
        viewIndexMap.put(R.id.tvTitleCost, 3);
        viewIndexMap.put(R.id.tvAmount, 4);
        viewIndexMap.put(R.id.llSummeryCard, 5);
        viewIndexMap.put(R.id.cardTitle, 6);
        viewIndexMap.put(R.id.rvContractList, 7);
        viewIndexMap.put(R.id.btnPositive, 8);
    }

    public ContractListBinding(DataBindingComponent bindingComp, View theView) {
        this(bindingComp, theView, mapBindings(bindingComp, theView, 9, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
             dirtyFlags = 0;
        }

        // The only view work in a pass is the include's own pending bindings.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
             if (dirtyFlags != 0) {
                  return true;
             }
        }

        // Checks the include after this binding's own flags, so pending work in either one keeps
        // the result true.
        if (emptyState.hasPendingBindings()) {
             return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
          // A full invalidation sets bit value 2 and leaves bit value 1 for include changes. It
          // also invalidates the include, so both are rebound.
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
         // Only field id 0 from the include marks this binding dirty; any other id returns false.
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
        // Hands the same owner to the include so its LiveData-driven updates follow this screen's
        // lifecycle.
        emptyState.setLifecycleOwner(owner);
    }


    @Override
    public boolean setVariable(int variableId, Object theValue) {
         boolean done = true;
        return done;
    }



    public ContractListBinding(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 1 declares one observed local field, the top-bar include. The casts go by slot, for
        // example slot 8 is the DuButton for btnPositive and slot 0 the root ConstraintLayout.
        super(bindingComp, theView, 1
                , (DuButton) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (TopBarBinding) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                );
        // rootLayout is read only after the super call, which is where it was assigned from slot
        // 0.
        this.rootLayout.setTag(null);

        // Makes this binding the container of the include before the first invalidateAll below
        // queues a pass.
        setContainedBinding(this.emptyState);

        setRootTag(theView);

        invalidateAll();
    }

}
