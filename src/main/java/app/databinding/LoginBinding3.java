/*
 * Connects a login screen's views to a login.LoginViewModel. setViewModel stores the model and
 * sets bit 0x8. Three observables from the model (username text, the value from getSubmitEnabled
 * and password text) are registered as local fields 0, 1 and 2, and onFieldChange turns their
 * change notices into bits 0x1, 0x2 and 0x4. executeBindings takes and clears the pending bits
 * under the lock, then re-reads and re-registers only the groups whose bits are set and pushes the
 * values into the login button and the two error layouts. invalidateAll sets bit 0x10, which
 * selects every group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class LoginBinding3 extends LoginBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLogoGuideLine, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.logoMargin, 6);
        sViewsWithIds.put(R.id.headerText, 7);
        sViewsWithIds.put(R.id.headerMargin, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.usernameMargin, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.llTrial, 12);
        sViewsWithIds.put(R.id.trialCount, 13);
        sViewsWithIds.put(R.id.trialLabel, 14);
        sViewsWithIds.put(R.id.forgotMargin, 15);
        sViewsWithIds.put(R.id.forgot_login, 16);
        sViewsWithIds.put(R.id.view, 17);
    }

    public LoginBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots. Slots 1–3 (the two error layouts and the login button) are found
        // without sViewsWithIds, slot 0 is the root, and slots 4–17 come from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LoginBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[11]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[9]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            );
        this.loginButton.setTag(null);
        this.passwordError.setTag(null);
        this.root.setTag(null);
        this.usernameError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is tied to no field. Every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c) includes it, so this bit alone refreshes all three groups.
                mDirtyFlags = 0x10L;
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
        // 21 is the id this binding accepts for the view model. Any other id returns false, so the
        // caller can tell that the variable was not taken.
        if (21 == variableId) {
            setViewModel((login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new model makes every field be read again
            // from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast follows the registration order in executeBindings: slot 0 is always
                // given the username observable, slot 1 the submit flag and slot 2 the password
                // observable.
                return onChangeUsernameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTrialFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and that bit lies only under mask 0x19, so just the username
     * group is redone. Any other fieldId returns false and leaves the flags as they are.
     */
    public final boolean onChangeUsernameText(androidx.databinding.ObservableField<java.lang.String> UsernameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only under mask 0x1a, so this reruns the login-button group alone.
     */
    public final boolean onChangeTrialFlag(androidx.databinding.ObservableField<java.lang.Boolean> TrialFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only under mask 0x1c, which feeds the password error layout, although the
     * observable is named HeaderText.
     */
    public final boolean onChangeHeaderText(androidx.databinding.ObservableField<java.lang.String> HeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A change that arrives during the
            // pass sets fresh bits and leads to another pass, so it is not wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameTextGet = null;
        login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordTextGet = null;
        boolean trialFlagGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTrialFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsernameText = null;
        java.lang.Boolean viewModelTrialFlagGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;

        // 0x1f covers all five flags, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1: a full invalidate, a new model or a username change. Example:
            // if only the password changed, dirty is 0x4; 0x4 & 0x19 = 0 and 0x4 & 0x1c = 0x4, so
            // only the password group runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameText
                        viewModelUsernameText = viewModel.getUsernameObservable();
                    }
                    // Slot 0 is moved to the current observable, or cleared when the model is
                    // null, so later username changes arrive through onFieldChange case 0.
                    updateRegistration(0, viewModelUsernameText);


                    if (viewModelUsernameText != null) {
                        // read viewModel.usernameText.get()
                        viewModelUsernameTextGet = viewModelUsernameText.get();
                    }
            }
            // 0x1a = 0x10|0x8|0x2: a full invalidate, a new model or a change to the submit flag.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialFlag
                        viewModelTrialFlag = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(1, viewModelTrialFlag);


                    if (viewModelTrialFlag != null) {
                        // read viewModel.trialFlag.get()
                        viewModelTrialFlagGet = viewModelTrialFlag.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trialFlag.get())
                    trialFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrialFlagGet);
            }
            // 0x1c = 0x10|0x8|0x4: a full invalidate, a new model or a change to the password
            // text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.getPasswordObservable();
                    }
                    updateRegistration(2, viewModelPasswordText);


                    if (viewModelPasswordText != null) {
                        // read viewModel.passwordText.get()
                        viewModelPasswordTextGet = viewModelPasswordText.get();
                    }
            }
        }
        // The view updates use the same masks as the reads, so each view is written only when its
        // value was just computed. A null text from a missing model is passed to setErrorText as
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loginButton.setEnabled(trialFlagGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.charity.BindingAdapters.setErrorText(this.passwordError, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.charity.BindingAdapters.setErrorText(this.usernameError, viewModelUsernameTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usernameText
        flag 1 (0x2L): viewModel.trialFlag
        flag 2 (0x4L): viewModel.passwordText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
