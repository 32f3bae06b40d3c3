/*
 * Binds a contact-choice screen to a VerificationViewModel. The model's isValidContact flag
 * enables the confirm button, and its isLoading flag swaps the visibility of radioFour and
 * titleTextView. setRadioModel and the field callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, updates only the views whose bits are set,
 * then runs the included header. The field is read and written inside synchronized(this) blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuContactRadio;
import splash.duapp.lanmetec.customviews.DuTextView;

import app.verification.VerificationViewModel;

public class ContactRadioBinding extends ContactRadioFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots, one for each view index from 0 to 13. The include at slot 5
        // sits inside the ConstraintLayout at slot 1 and is inflated from top_bar_layout_black.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[] {"top_bar_layout_black"}, new int[] {5}, new int[] {R.layout.top_bar_layout_black});
        // Each view id maps to its slot in the bindings array. Slots 0 to 4 have no entry here:
        // mapBindings finds them by their tags, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_outer_guideline, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.marginRadioGroup, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.contact_radio1, 10);
        sViewsWithIds.put(R.id.contact_radio2, 11);
        sViewsWithIds.put(R.id.contact_radio4, 12);
        sViewsWithIds.put(R.id.marginSendButton, 13);
    }
    
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;

    /**
     * Every bit starts set, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 0x10. Bits: 0x1 isValidContact changed, 0x2 isLoading changed, 0x4
     * header changed, 0x8 model replaced, 0x10 full refresh.
     */
    public long dirtyFlags = -1L;

    public ContactRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includedLayouts, sViewsWithIds));
    }
    public ContactRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
            // The 3 matches local field ids 0 to 2 in onFieldChange. The casts follow the
            // superclass parameter order, not the slot order.
            super(bindingComponent, view, 3
            , (DuContactRadio) bindings[10]
            , (DuContactRadio) bindings[11]
            , (DuContactRadio) bindings[12]
            , (DuContactRadio) bindings[3]
            , (View) bindings[8]
            , (View) bindings[13]
            , (DuTextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (DuButton) bindings[4]
            , (DuTextView) bindings[7]
            , (ToolbarBinding) bindings[5]
            , (Guideline) bindings[6]
            );
        this.radioFour.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.confirmButton.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 lies in both the 0x19 and the 0x1a mask, so
                // the next pass rereads both flags and rewrites all three views.
                dirtyFlags = 0x10L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast.
        if (23 == variableId) {
            setRadioModel((VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isValidContact and 1 for
        // isLoading, with slot 2 going to the header callback.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onSecondFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onGuidelineChanged((HeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFlagChanged(ObservableField<Boolean> FirstFlag, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFlagChanged(ObservableField<Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGuidelineChanged(HeaderBinding Guideline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model, marks bit 0x8, notifies observers that property 23 changed, then schedules
     * executeBindings. The views change only on that later pass.
     */
    public void setRadioModel(VerificationViewModel RadioModel) {
        this.contactRadioViewModel = RadioModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean isValidContact = false;
        int secondFlagViewVISIBLEViewGONE = 0;
        boolean differentialFlag = false;
        int firstFlagViewGONEViewVISIBLE = 0;
        // Snapshotting and clearing under the lock means a change arriving while views are being
        // written sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerificationViewModel ContactRadioViewModel = this.contactRadioViewModel;
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 covers full refresh, model replaced and isValidContact changed. A new model
                // sets 0x8, so both blocks run. An isLoading change alone sets 0x2, and 0x2 & 0x19
                // is 0, so the button is left untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read ContactRadioViewModel.isValidContact
                        ObservableField<Boolean> contactRadioViewModelIsValidContact = null;
                        if (ContactRadioViewModel != null) {
                            // read ContactRadioViewModel.isValidContact
                            contactRadioViewModelIsValidContact = ContactRadioViewModel.isValidContact;
                        }
                        // Registers a listener on slot 0 for the current field, or drops the old
                        // one when the model or field is null.
                        updateRegistration(0, contactRadioViewModelIsValidContact);


                        // safeUnbox turns null into false, so with no model or an unset value the
                        // confirm button ends up disabled.
                        if (contactRadioViewModelIsValidContact != null) {
                            // read ContactRadioViewModel.isValidContact.get()
                            isValidContact = ViewDataBinding.safeUnbox(contactRadioViewModelIsValidContact.get());
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read ContactRadioViewModel.isLoading
                        ObservableField<Boolean> contactRadioViewModelIsLoading = null;
                        if (ContactRadioViewModel != null) {
                            // read ContactRadioViewModel.isLoading
                            contactRadioViewModelIsLoading = ContactRadioViewModel.isLoading;
                        }
                        updateRegistration(1, contactRadioViewModelIsLoading);


                        // A null model or value leaves differentialFlag false, which shows
                        // titleTextView and hides radioFour; true gives the reverse.
                        if (contactRadioViewModelIsLoading != null) {
                            // read ContactRadioViewModel.isLoading.get()
                            differentialFlag = ViewDataBinding.safeUnbox(contactRadioViewModelIsLoading.get());
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(differentialFlag) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read differentialFlag ? View.VISIBLE : View.GONE
                        secondFlagViewVISIBLEViewGONE = differentialFlag ? View.VISIBLE : View.GONE;
                        // read differentialFlag ? View.GONE : View.VISIBLE
                        firstFlagViewGONEViewVISIBLE = differentialFlag ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.confirmButton.setEnabled(isValidContact);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.radioFour.setVisibility(secondFlagViewVISIBLEViewGONE);
            this.titleTextView.setVisibility(firstFlagViewGONEViewVISIBLE);
        }
        // Runs the header's pending work in the same pass, including after a 0x4 change that
        // touched no view here.
        executeBindingsOn(includedHeader);
    }
}
