/*
 * Binds a form to app.profile.ProfileViewModel. Two input boxes show name LiveData values, and two
 * input layouts receive error-message LiveData values. setViewModel sets one dirty bit, each of
 * the four LiveData sources sets its own bit through onFieldChange when it emits, and
 * invalidateAll sets a bit that forces a full refresh. executeBindings snapshots and clears those
 * bits, re-reads and re-registers only the LiveData whose bit group is set, then writes only the
 * affected views. The LiveData registrations deliver updates only after a lifecycle owner has been
 * set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class NameVerificationBinding extends SettingsFormBinding  {
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 19 are found by id. Slots 1 to 4 and the root in slot 0 have no entry here; they
     * are found by tag, and the constructor clears those tags.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.glStatusBar, 5);
        viewIds.put(R.id.topBar, 6);
        viewIds.put(R.id.backButton, 7);
        // This id and two more below are resolved from org.xms.R rather than the app's R class.
        viewIds.put(org.xms.R.id.header_title, 8);
        viewIds.put(R.id.nameHolderBackgroundCoverV, 9);
        viewIds.put(R.id.nameHolder, 10);
        viewIds.put(org.xms.R.id.image, 11);
        viewIds.put(R.id.name, 12);
        viewIds.put(R.id.primaryNumberLabel, 13);
        viewIds.put(R.id.primaryNumber, 14);
        viewIds.put(org.xms.R.id.scrollView, 15);
        viewIds.put(R.id.verifyStatus, 16);
        viewIds.put(R.id.agreeSwitch, 17);
        viewIds.put(R.id.agreeText, 18);
        viewIds.put(R.id.save, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NameVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots cover indices 0 to 19, the highest being the view in slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }
    public NameVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[1]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[19]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioButton) bindings[16]
            );
        // These four views and the root were located by tag during mapping; clearing the tags
        // leaves them untagged once bound.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the highest bit and is part of every mask in executeBindings, so a full
                // invalidation re-reads all four LiveData values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 23 is handled here; any other id returns false.
            if (23 == variableId) {
                setViewModel((app.profile.ProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(app.profile.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every per-value mask (0x31, 0x32, 0x34, 0x38), so swapping the model
            // re-reads and re-registers all four LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 first name, 1 last name,
        // 2 contact error, 3 email error. The handler names count them in that same order.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FirstText, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on, which is the id a LiveData emission is reported with.
            // Returning true schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ThirdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FourthText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change reported while this
            // method runs sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every branch below uses the same instance, even
        // if setViewModel runs meanwhile.
        app.profile.ProfileViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
        java.lang.String viewModelFirstNameLiveDataJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailErrorLiveData = null;
        java.lang.String viewModelEmailErrorLiveDataJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactErrorLiveData = null;
        java.lang.String viewModelContactErrorLiveDataJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
        java.lang.String viewModelLastNameLiveDataJavaLangObject = null;

        // 0x3f is all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is full refresh 0x20 plus new model 0x10 plus first-name change 0x1; the other
            // masks swap the low bit for 0x2, 0x4 or 0x8. For example, a last-name emission sets
            // only 0x2, so only the 0x32 group runs and only one view is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameLiveData
                        viewModelFirstNameLiveData = viewModel.firstNameLiveData;
                    }
                    // Registration happens even when the LiveData is null, which releases a
                    // listener held on a previous model's LiveData. With a null model, every value
                    // below stays null.
                    updateLiveDataRegistration(0, viewModelFirstNameLiveData);


                    if (viewModelFirstNameLiveData != null) {
                        // read viewModel.firstNameLiveData.getValue()
                        viewModelFirstNameLiveDataJavaLangObject = viewModelFirstNameLiveData.getValue();
                    }
            }
            // This group is keyed to bit 0x8 and local id 3, while the contact-error group below
            // uses 0x4 and id 2; each bit must stay paired with the id its handler sets.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorLiveData
                        viewModelEmailErrorLiveData = viewModel.emailErrorLiveData;
                    }
                    updateLiveDataRegistration(3, viewModelEmailErrorLiveData);


                    if (viewModelEmailErrorLiveData != null) {
                        // read viewModel.emailErrorLiveData.getValue()
                        viewModelEmailErrorLiveDataJavaLangObject = viewModelEmailErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactErrorLiveData
                        viewModelContactErrorLiveData = viewModel.contactErrorLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelContactErrorLiveData);


                    if (viewModelContactErrorLiveData != null) {
                        // read viewModel.contactErrorLiveData.getValue()
                        viewModelContactErrorLiveDataJavaLangObject = viewModelContactErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameLiveData
                        viewModelLastNameLiveData = viewModel.lastNameLiveData;
                    }
                    updateLiveDataRegistration(1, viewModelLastNameLiveData);


                    if (viewModelLastNameLiveData != null) {
                        // read viewModel.lastNameLiveData.getValue()
                        viewModelLastNameLiveDataJavaLangObject = viewModelLastNameLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not reset text the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelLastNameLiveDataJavaLangObject);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelFirstNameLiveDataJavaLangObject);
        }
        // Each error layout is updated only when its own LiveData, the model or a full refresh
        // changed; a null value is passed through as is.
        if ((dirtyFlags & 0x34L) != 0) {

            app.charity.BindingAdapters.setErrorText(this.firstLayout, viewModelContactErrorLiveDataJavaLangObject);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.charity.BindingAdapters.setErrorText(this.secondLayout, viewModelEmailErrorLiveDataJavaLangObject);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
