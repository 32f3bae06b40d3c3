/*
 * Binds a layout with a label and a RecyclerView of extra benefits. mapBindings fills three slots.
 * The three-argument constructor passes slots 1 and 2 to RecyclerTextBinding2, keeps slot 0 as
 * rootLayout and queues a first pass. A pass writes no views and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class ExtraBenefitsBinding extends RecyclerTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout;
    /**
     * Every bit is set at creation; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvYouGet, 1);
        viewIndexMap.put(R.id.rvExtraBenefits, 2);
    }

    public ExtraBenefitsBinding(DataBindingComponent bindingComp, View theView) {
        // Three slots: the root plus tvYouGet and rvExtraBenefits.
        this(bindingComp, theView, mapBindings(bindingComp, theView, 3, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
             dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
             if (dirtyFlags != 0) {
                  return true;
             }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
          // There are no variables or observed fields, so bit value 1 alone marks the need for a
          // full pass.
          dirtyFlags = 1L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observedView, int fieldId) {
        // With no cases, every field change is reported as unhandled.
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object theValue) {
         // Accepts any variable id, stores nothing and always returns true.
         boolean done = true;
        return done;
    }



    public ExtraBenefitsBinding(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 0 declares no observed fields; the RecyclerView comes first, from slot 2, and then
        // the TextView from slot 1.
        super(bindingComp, theView, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);

        setRootTag(theView);

        invalidateAll();
    }

}
