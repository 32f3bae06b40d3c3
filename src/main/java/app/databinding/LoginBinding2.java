/*
 * Binds the login form to a view model: the submit button's enabled state follows
 * viewModel.submitEnabled, and the mobile input layout's error follows viewModel.errorText.
 * setViewModel sets the model bit and requests a rebind. executeBindings snapshots and clears
 * dirtyFlags, re-reads only the fields whose masks match, re-registers listeners on them, then
 * updates the views. Field listeners call onFieldChange, which sets the matching bit so the next
 * pass refreshes just that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import app.charity.BindingAdapters;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.BelmeTraButton;

/**
 * Login form binding over RenveRenViewModel. Dirty bits: 0x1 submitEnabled changed, 0x2 errorText
 * changed, 0x4 view model replaced, 0x8 full refresh.
 */
public class LoginBinding2 extends RenveRenFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 0 to 3 are the root and three views found by layout tags; ids map the remaining views
     * to slots 4 to 21.
     */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.view, 4);
        viewsWithIds.put(R.id.headerLogoGuideLine, 5);
        viewsWithIds.put(R.id.tvBack, 6);
        viewsWithIds.put(R.id.logo, 7);
        viewsWithIds.put(R.id.logoMargin, 8);
        viewsWithIds.put(R.id.headerText, 9);
        viewsWithIds.put(R.id.subHeaddingText, 10);
        viewsWithIds.put(R.id.headerMargin, 11);
        viewsWithIds.put(R.id.usernameLayout, 12);
        viewsWithIds.put(R.id.username, 13);
        viewsWithIds.put(R.id.usernameMargin, 14);
        viewsWithIds.put(R.id.password, 15);
        viewsWithIds.put(R.id.llTrial, 16);
        viewsWithIds.put(R.id.trialCount, 17);
        viewsWithIds.put(R.id.trialLabel, 18);
        viewsWithIds.put(R.id.forgot_login, 19);
        viewsWithIds.put(R.id.belmeTraLoginLayout, 20);
        viewsWithIds.put(R.id.belmeTraLogin, 21);
    }

    /**
     * The initial -1 keeps the binding pending until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    public long dirtyFlags = -1L;

    // views
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout18;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // 22 slots, so that 21, the highest id slot, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: submitEnabled as local id 0 and errorText as local id 1, both
        // registered in executeBindings.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[19], (Guideline) bindings[5], (View) bindings[11], (AppCompatTextView) bindings[9], (LinearLayout) bindings[16], (DuButton) bindings[3], (AppCompatImageView) bindings[7], (View) bindings[8], (DuInputBox) bindings[15], (MaterialTextInputLayout) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[6], (BelmeTraButton) bindings[21], (LinearLayoutCompat) bindings[20], (DuInputBox) bindings[13], (MaterialTextInputLayout) bindings[12], (View) bindings[14], (View) bindings[4]);
        // The tag-found views in slots 0 to 3 each have their mapping tag cleared.
        submitButton.setTag(null);
        rootLayout18 = (ConstraintLayout) bindings[1];
        rootLayout18.setTag(null);
        mobileInputLayout.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0xd and 0xe masks, so the first pass reads both fields and
            // registers their listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        String errorText = null;
        ObservableField<Boolean> submitEnabledField = null;
        boolean submitEnabled = false;
        ObservableField<String> errorTextField = null;
        synchronized (this) {
            // Copying and zeroing under the lock means a field change arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that every read in this pass uses the same model.
        RenveRenViewModel targetClass = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a submitEnabled change, a new model, or a full refresh. An
            // errorText-only change skips this branch, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (targetClass != null) {
                        // read viewModel.submitEnabled
                        submitEnabledField = targetClass.getSubmitEnabled();
                    }
                    // Runs even when the field is null: it moves the local id 0 listener to the
                    // current field, or drops it when there is no model or field.
                    updateRegistration(0, submitEnabledField);


                    if (submitEnabledField != null) {
                        // read viewModel.submitEnabled.get()
                        submitEnabled = ViewDataBinding.safeUnbox(submitEnabledField.get());
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8; for example, flags of 0x1 give 0x1 & 0xe = 0, so the error
            // text is not reapplied on a submitEnabled change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (targetClass != null) {
                        // read viewModel.errorText
                        errorTextField = targetClass.getErrorText();
                    }
                    // Moves the local id 1 listener to the current errorText field, or removes it
                    // when that is null.
                    updateRegistration(1, errorTextField);


                    if (errorTextField != null) {
                        // read viewModel.errorText.get()
                        errorText = errorTextField.get();
                    }
            }
        }
        // Uses the same mask as the read, so the button is set only when its value was recomputed;
        // with no model it receives false.
        if ((dirtyFlags & 0xdL) != 0) {
            submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // errorText is still null here when there is no model or field, and null is what the
            // adapter receives.
            BindingAdapters.setErrorText(mobileInputLayout, errorText);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean didSet = false;
        // Local id 0 is the submitEnabled field and 1 the errorText field, matching the ids given
        // to updateRegistration.
        switch (localFieldId) {
            case 0: {
                didSet = onChangeEnabledFlag(
                        (ObservableField<Boolean>) object, fieldId)
                ;
                break;
            }
            case 1: {
                didSet = onChangeUsername(
                        (ObservableField<String>) object, fieldId)
                ;
                break;
            }
        }
        return didSet;
    }

    /**
     * Handles local id 1, the errorText field; fieldId 0, the all-properties notification, sets
     * 0x2, and any other id returns false.
     */
    public final boolean onChangeUsername(ObservableField<String> observablefieldString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 0, the submitEnabled field; fieldId 0 sets 0x1, and any other id returns
     * false.
     */
    public final boolean onChangeEnabledFlag(ObservableField<Boolean> observablefieldBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only accepted id and is cast to RenveRenViewModel; anything else returns
        // false.
        if (21 == variableId) {
            setViewModel((RenveRenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RenveRenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new model causes both fields to be re-read and their
            // listeners moved.
            dirtyFlags |= 0x4L;
        }
        // Notifies this binding's observers of variable id 21, the same id that setVariable
        // accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

}
