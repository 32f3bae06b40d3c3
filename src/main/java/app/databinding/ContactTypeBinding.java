/*
 * Binds a scrolling form with an included black top bar and a submit button whose enabled state
 * follows LoginViewModel.getCanContinue. setDetailsViewModel stores the model and marks bit 4.
 * executeBindings then reads the model's observable flag, registers it in observed slot 1, and
 * enables or disables the button from it. Later changes to that flag arrive through onFieldChange
 * as slot 1 and mark bit 2, so the button tracks the flag without another setDetailsViewModel
 * call. Bit 1 marks top bar changes and bit 8 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import login.LoginViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class ContactTypeBinding extends ScrollFormBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollRoot;
    public final ConstraintLayout rootLayout;

    public ContactTypeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    public ContactTypeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Two observed slots: slot 0 for the included top bar and slot 1 for the canContinue flag.
        super(bindingComponent, view, 2, (ScrollView) objects[7], (View) objects[6], (View) objects[9], (LinearLayout) objects[8], (DuButton) objects[2], (DuTextView) objects[5], (HeaderBinding) objects[3], (Guideline) objects[4]);
        scrollRoot = (NestedScrollView) objects[0];
        // The scroll root, root layout and submit button have no entries in viewsWithIds and are
        // found by binding tag; each tag is cleared once the view is mapped.
        scrollRoot.setTag(null);
        rootLayout = (ConstraintLayout) objects[1];
        rootLayout.setTag(null);
        submitButton.setTag(null);
        setContainedBinding(innerBinding);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The top bar layout is included in the view at index 1, and its binding goes to slot 3.
        includes.setIncludes(1, new String[] {"top_bar_layout_black"}, new int[] { 3}, new int[] {R.layout.top_bar_layout_black});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_outer_guideline, 4);
        viewsWithIds.put(R.id.titleView, 5);
        viewsWithIds.put(R.id.marginRadioGroup, 6);
        viewsWithIds.put(R.id.contactTypeScroll, 7);
        viewsWithIds.put(R.id.numbersLayout, 8);
        viewsWithIds.put(R.id.marginSendButton, 9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l = 0L;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        androidx.databinding.ObservableField<Boolean> canContinue = null;
        boolean unboxCanBeNull = false;

        LoginViewModel viewModel = includedViewModel;

        // The mask 14 covers bits 2, 4 and 8: the flag changed, the model was replaced, or
        // everything was invalidated; a top bar change alone skips to the inner rebind.
        if ((l & 14) != 0) {

            if (viewModel != null) {
                canContinue = viewModel.getCanContinue();
            }
            // Registering on each pass moves the listener to the current flag; passing null when
            // there is no model drops the old registration.
            updateRegistration(1, canContinue);

            // safeUnbox turns a null Boolean into false, so a missing model, a missing flag or a
            // null value each leave the button disabled.
            unboxCanBeNull = ViewDataBinding.safeUnbox(canContinue != null ? canContinue.get() : null);
        }

        if ((l & 14) != 0) {
            submitButton.setEnabled(unboxCanBeNull);
        }

        executeBindingsOn(innerBinding);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 alone, which already meets the mask 14 in executeBindings.
            dirtyFlags = 8L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            case 23 : {
                setDetailsViewModel((LoginViewModel) object);
                return true;
            }
        }
        return false;
    }

    public void setDetailsViewModel(LoginViewModel detailsViewModel) {
        // Stored in the base field that executeBindings reads; bit 4 makes the next pass re-read
        // and re-register the flag.
        this.includedViewModel = detailsViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeTopBarLayout(HeaderBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeEnabledState(androidx.databinding.ObservableField<Boolean> enabledState, int fieldId) {
        // Only field id 0 counts; it marks bit 2 so the button state is recomputed from the flag's
        // new value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the count of 2 given to the super constructor and the slot used in
        // updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTopBarLayout((HeaderBinding) object, fieldId);
            case 1:
                return onChangeEnabledState((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar receives the same owner.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
