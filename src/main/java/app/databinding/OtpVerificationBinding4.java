/*
 * Binds an OTP verification screen to a VerifyOtpViewModel. The submit button's enabled state
 * follows the model's verifyEnabled LiveData, and a tap on the resend text calls resendOtp. Four
 * events set bits in dirtyFlags: the LiveData observer sets 0x1, the included toolbar 0x2,
 * setViewModel 0x4 and invalidateAll 0x8. executeBindings takes and clears the flags under the
 * lock, updates only the views whose masks match, and then runs the toolbar's bindings. The
 * binding itself is the click target, through a ClickHandler created once in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.click.ClickHandler;
import app.verifyotp.VerifyOtpViewModel;

import lanmetec.duapp.splash.R;

public class OtpVerificationBinding4 extends OtpScreenBinding implements ClickHandler.ItemClickListener {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // views
    public final ConstraintLayout rootContainer;
    // listeners
    public final View.OnClickListener clickListener;

    public OtpVerificationBinding4(DataBindingComponent bindingComponent, android.view.View root) {
        // Of the 20 slots, 0 is the root and 3 is the toolbar include. Slots 4 to 19 come from
        // viewIds, while slots 1 and 2 have no viewIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }
    public OtpVerificationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. Id 0 is the verifyEnabled LiveData registered in
        // executeBindings, and id 1 is the toolbar include.
        super(bindingComponent, root, 2
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (splash.duapp.duleaf.customviews.otpview.PinView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (ToolbarBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[18]
            );
        // submitButton and resendText have their tags cleared like the root; these are the two
        // views executeBindings writes to.
        this.submitButton.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.resendText.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Created before invalidateAll, so the first pass (flag 0x8) can attach it to resendText.
        // The 1 goes to the handler, and onItemClick does not read the id it receives.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The toolbar include belongs to the root in slot 0, sits at slot 3 and is inflated from
        // top_bar_layout_black.
        includes.setIncludes(0, new String[] {"top_bar_layout_black"}, new int[] {3}, new int[] {R.layout.top_bar_layout_black});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.top_outer_guideline, 4);
        viewIds.put(R.id.logo, 5);
        viewIds.put(R.id.titleView, 6);
        viewIds.put(R.id.descriptionView, 7);
        viewIds.put(R.id.inputLabelMargin, 8);
        viewIds.put(R.id.inputLabel, 9);
        viewIds.put(R.id.pinContainer, 10);
        viewIds.put(R.id.pinview, 11);
        viewIds.put(R.id.otpConstraintHolder, 12);
        viewIds.put(R.id.linkLabel, 13);
        viewIds.put(R.id.timeLabel, 14);
        viewIds.put(R.id.tlDocumentDetail, 15);
        viewIds.put(R.id.tvDocFirst, 16);
        viewIds.put(R.id.tvDocLast, 17);
        viewIds.put(R.id.vBottomLine, 18);
        viewIds.put(R.id.tvDocType, 19);
    }
    // dirty flag
    public  long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // The cast relies on local id 0 only ever holding the Boolean LiveData registered
                // in executeBindings.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTopBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Sets 0x1, which falls inside mask 0xd, so the next pass re-reads the LiveData value and
        // updates the button.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBar(ToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits. Those bits schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerifyOtpViewModel viewModel = this.viewModel;
        boolean enableNextBtnValue = false;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, the model was replaced, or everything was
        // invalidated. After setViewModel alone the flags are 0x4, and 0x4 & 0xd is nonzero, so
        // verifyEnabled is re-read. After only a toolbar change the flags are 0x2, 0x2 & 0xd is 0,
        // and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.enableNextBtn
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableNextBtn = viewModel != null ? viewModel.verifyEnabled : null;
            // Re-registering at local id 0 moves the observer to the current model's LiveData, or
            // drops it when the model is null. LiveData is only observed once a lifecycle owner
            // has been set.
            updateLiveDataRegistration(0, viewModelEnableNextBtn);
            // safeUnbox turns a null model, null LiveData or null value into false. The button
            // therefore stays disabled until the model reports true.
            enableNextBtnValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableNextBtn != null ? viewModelEnableNextBtn.getValue() : null);
        }
        // Uses the same mask as the read above, so the button is written exactly when the value
        // was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(enableNextBtnValue);
        }
        // Only a full invalidation (0x8) attaches the listener. It is the same instance every
        // time, so it does not depend on which model is set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.resendText.setOnClickListener(clickListener);
        }
        // The toolbar's bindings run last, after this screen's views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.topBar);
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize the view model for thread safety
        VerifyOtpViewModel viewModel = this.viewModel;
        // A click that arrives before a model is set does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resendOtp();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it in. 0x8 falls inside both masks in
                // executeBindings, so a full invalidation rebinds the button state and the click
                // listener.
                dirtyFlags = 0x8L;
        }
        this.topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((VerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(VerifyOtpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next pass re-reads verifyEnabled from the new
            // model and re-registers the observer.
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners that property 21 changed, then schedules a pass to apply the new
        // model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableNextBtn
        flag 1 (0x2L): TopBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    */
}
