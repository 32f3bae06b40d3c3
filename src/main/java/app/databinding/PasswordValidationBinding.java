/*
 * Binds a form screen driven by a view model set through variable id 1. Three observable fields of
 * the model drive the next button's enabled state, the input field's text and the input layout's
 * error text. Each field is registered under a local id, and a change to it sets one dirty bit.
 * executeBindings then re-reads and re-applies only the groups whose bits are set. Five bits are
 * in use: 0x1, 0x2 and 0x4 for the three fields, 0x8 for a new view model and 0x10 for full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PasswordValidationBinding extends
        SignupFormBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 14. Slots 1 to 3 and the root at 0 carry binding expressions, so
        // mapBindings finds them by their tags instead.
        sViewsWithIds.put(R.id.top_outer_guideline, 4);
        sViewsWithIds.put(R.id.headerTextGuideLine, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.titleMargin, 7);
        sViewsWithIds.put(R.id.descriptionLabelView, 8);
        sViewsWithIds.put(R.id.usernameView, 9);
        sViewsWithIds.put(R.id.validationLabel, 10);
        sViewsWithIds.put(R.id.errLabelList, 11);
        sViewsWithIds.put(R.id.min_and_max_char, 12);
        sViewsWithIds.put(R.id.one_cap_and_one_num, 13);
        sViewsWithIds.put(R.id.one_special, 14);
    }

    public PasswordValidationBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    public PasswordValidationBinding(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // A local field count of 3 matches the three observable fields watched through
        // updateRegistration.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[1]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                );
        // These four views are the ones with binding expressions, and their tags are cleared once
        // mapping has found them.
        this.nextButton.setTag(null);
        this.root.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 makes all three groups in executeBindings run, since each group's mask
                // includes it.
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
        if (1 == variableId) {
            setViewModel((app.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x8, which is also in every group's mask, so all three fields are
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings: the
            // button-enabled field, the otpCode field and the phoneNumber field.
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUsernameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the observable's value changed; other ids are ignored and
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUsernameChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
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
    public final boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean viewModelButtonEnabledGet = null;
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        boolean viewModelButtonEnabledGetValue = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        // 0x1f is the union of all five bits, so no field is read when no flag is set.
        if ((dirtyFlags & 0x1f) != 0) {


            // 0x19 means full invalidation, a new model, or a change to the enabled field. For
            // example, if only buttonEnabled changed, the flags are 0x1. Then 0x1 & 0x19 is
            // nonzero but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the button is updated.
            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.buttonEnabled;
                    }
                    // Registering the field seen now moves the listener off any previous model's
                    // field. A null model passes null, which leaves local id 0 unwatched.
                    updateRegistration(0, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or an empty
                    // field disables the button.
                    viewModelButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnabledGet);
            }
            // 0x1a covers invalidation, a new model, or a change to the otpCode field at local id
            // 1.
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpCode
                        viewModelUsername = viewModel.otpCode;
                    }
                    updateRegistration(1, viewModelUsername);
                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }


            }
            // 0x1c covers invalidation, a new model, or a change to the phoneNumber field at local
            // id 2.
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelTitle = viewModel.phoneNumber;
                    }
                    updateRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // View updates happen outside the synchronized block, using the values captured above. The
        // same masks decide which views are touched.
        if ((dirtyFlags & 0x19) != 0) {

            this.nextButton.setEnabled(viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            // The phoneNumber value becomes the input field's text, and
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // The otpCode value is passed to the input layout as its error text.
            app.charity.BindingAdapters.setErrorText(this.inputLayout, viewModelUsernameGet);
        }
    }
}
