/*
 * Binds an onboarding page made of a Lottie animation, a title and a description. mapBindings
 * fills four slots. The three-argument constructor passes slots 1 to 3 to LottieAnimationBinding3,
 * keeps slot 0 as rootLayout and queues a first pass. Nothing is bound to the views, so a pass
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lanmetec.duapp.splash.R;

public class OnboardingBinding2 extends LottieAnimationBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imageView, 1);
        viewIndexMap.put(org.xms.R.id.title, 2);
        viewIndexMap.put(R.id.description, 3);
    }

    public OnboardingBinding2(DataBindingComponent bindingComp, View theView) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComp, theView, mapBindings(bindingComp, theView, 4, includedLayouts, viewIndexMap));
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
          // Bit value 1 is the only flag here, and hasPendingBindings checks it until the next
          // pass.
          dirtyFlags = 1L;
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
         // Accepts any variable id, stores nothing and always returns true.
         boolean done = true;
        return done;
    }



    public OnboardingBinding2(DataBindingComponent bindingComp,
                               View theView, Object[] bindings) {
        // The 0 declares no observed fields. The arguments are not in slot order: the description
        // from slot 3 comes first, then the animation view from slot 1 and the title from slot 2.
        super(bindingComp, theView, 0
                , (AppCompatTextView) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on it.
        this.rootLayout.setTag(null);

        setRootTag(theView);

        invalidateAll();
    }

}
