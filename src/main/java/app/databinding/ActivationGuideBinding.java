/*
 * Binds an activation guide screen whose root is a ScrollView. The static map gives each child
 * with an id a slot in the array that mapBindings fills. The three-argument constructor passes
 * those slots to ProfileBinding, keeps slot 0 as scrollRoot and calls invalidateAll to queue the
 * first pass. A pass writes no view and only clears dirtyFlags. setVariable sends one variable id
 * to setActivationViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

import app.roaming.activation.RoamingActivationViewModel;

public class ActivationGuideBinding extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ScrollView scrollRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * bit value 2.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 11 plus the root in slot 0 give the count of 12 passed to mapBindings, so a
        // new id needs a new slot and a larger count.
        viewIndexMap.put(R.id.glStatusBar, 1);
        viewIndexMap.put(R.id.topBar, 2);
        viewIndexMap.put(R.id.backButton, 3);
        viewIndexMap.put(org.xms.R.id.header_title, 4);
        viewIndexMap.put(org.xms.R.id.image, 5);
        viewIndexMap.put(org.xms.R.id.title, 6);
        viewIndexMap.put(R.id.line, 7);
        viewIndexMap.put(R.id.message1, 8);
        viewIndexMap.put(R.id.message2, 9);
        viewIndexMap.put(R.id.activate, 10);
        viewIndexMap.put(R.id.learn, 11);
    }

    public ActivationGuideBinding(DataBindingComponent bindingComp, View theView) {
        this(bindingComp, theView, mapBindings(bindingComp, theView, 12, includedLayouts, viewIndexMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
             // Clearing the flags is the whole pass, and it is what makes hasPendingBindings
             // return false afterwards.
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
          dirtyFlags = 2L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observedView, int fieldId) {
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object theValue) {
         boolean done = true;
         // Any other id leaves done false, which tells the caller that this binding does not hold
         // that variable.
         if (23 == variableId) {
              setActivationViewModel((RoamingActivationViewModel) theValue);
         } else {
              done = false;
         }

        return done;
    }


    public void setActivationViewModel(RoamingActivationViewModel value) {
       // Only stores the model in the inherited viewModel field; dirtyFlags is left as it is, so
       // no pass is queued.
       this.viewModel = value;
    }


    public ActivationGuideBinding(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 0 is the number of observed local fields, and onFieldChange has no case for any. The
        // casts follow viewIndexMap by slot: for example, slot 10 is the DuButton for
        // R.id.activate.
        super(bindingComp, theView, 0
                , (DuButton) bindings[10]
                , (AppCompatImageView) bindings[3]
                , (Guideline) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (View) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[2]
                );
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.scrollRoot.setTag(null);

        // Stores this binding as the root view's tag so the binding can be looked up from that
        // view.
        setRootTag(theView);

        invalidateAll();
    }

}
