/*
 * Binds a summary screen in a ScrollView: an inner ConstraintLayout, a top-bar include, a cost
 * summary card, several text rows and a bottom submit button. mapBindings fills fourteen slots.
 * The three-argument constructor passes twelve of them to SummaryCardBinding and keeps slots 0 and
 * 1 as scrollRoot and rootLayout. No view value is bound. A pass clears dirtyFlags and then runs
 * the included emptyState binding, and a change reported by the include sets bit value 1 to ask
 * for another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class VelroViaSummaryBinding2 extends SummaryCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout;
    public final ScrollView scrollRoot;
    /**
     * Every bit is set at creation until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The include is nested in slot 1, the inner ConstraintLayout, and bound into slot 2. With
        // the scroll root in slot 0 and eleven ids, that gives 14 slots.
        includedLayouts.setIncludes(1, new String[] {"top_bar_layout_pinkbg"}, new int[] {2}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(org.xms.R.id.image, 3);
        viewIndexMap.put(R.id.titleCost, 4);
        viewIndexMap.put(R.id.prepaid_bundle_summary_card, 5);
        viewIndexMap.put(R.id.cardTitle, 6);
        viewIndexMap.put(R.id.Index1, 7);
        viewIndexMap.put(R.id.Index2, 8);
        viewIndexMap.put(R.id.IndexThree, 9);
        viewIndexMap.put(R.id.KnowTitle, 10);
        viewIndexMap.put(R.id.KnowRule1, 11);
        viewIndexMap.put(R.id.bottom_container, 12);
        viewIndexMap.put(R.id.submitButton, 13);
    }

    public VelroViaSummaryBinding2(DataBindingComponent bindingComp, View theView) {
        this(bindingComp, theView, mapBindings(bindingComp, theView, 14, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
             dirtyFlags = 0;
        }

        // The include's pending bindings are the only view work in a pass.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
             if (dirtyFlags != 0) {
                  return true;
             }
        }

        // Checked after this binding's own flags, so a dirty include alone still makes the result
        // true.
        if (emptyState.hasPendingBindings()) {
             return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
          // Bit value 2 marks a full invalidation and bit value 1 an include change; the include
          // is invalidated too, so both rebind.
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
         // Only field id 0 from the include sets bit value 1; any other id returns false.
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
        // Hands the same owner to the include so its lifecycle-aware updates follow this screen.
        emptyState.setLifecycleOwner(owner);
    }


    @Override
    public boolean setVariable(int variableId, Object theValue) {
         boolean done = true;
        return done;
    }



    public VelroViaSummaryBinding2(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 1 declares the top-bar include as the one observed field. The casts go by slot, not
        // in slot order: for example slot 13 is the DuButton for submitButton and slot 2 the
        // include.
        super(bindingComp, theView, 1
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (DuButton) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (TopBarBinding) bindings[2]
                );
        // Slots 0 and 1 are kept here rather than passed to the superclass, and both have the tag
        // that mapBindings used cleared.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        // Makes this binding the include's container before invalidateAll queues the first pass.
        setContainedBinding(this.emptyState);

        setRootTag(theView);

        invalidateAll();
    }

}
