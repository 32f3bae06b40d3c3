/*
 * Binds a service cancellation form to a HomeCancellationViewModel in both directions.
 * executeBindings copies the model's selected reason and contact number into two text fields, and
 * two InverseBindingListener instances write edits back through the model's setters. A click on
 * the submit button reaches onItemClick, which asks the model to continue to verification. Dirty
 * bits decide what each pass rebinds, and the included top bar is observed as local field 0 and
 * rebound along with this binding. A null model leaves both fields set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickHandler;
import app.zenrerix.cancel.HomeCancellationViewModel;

public class CancelServiceBinding extends DropDownFormBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public CancelServiceBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots span indices 0–10, the highest being cancellationReasonLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CancelServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (DropDownTextInput) bindings[2]
            , (MaterialTextInputLayout) bindings[10]
            , (DuInputBox) bindings[1]
            , (MaterialTextInputLayout) bindings[9]
            , (DuButton) bindings[3]
            , (DuInputBox) bindings[8]
            , (MaterialTextInputLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (TopBarBinding) bindings[4]
            );
        // Only the three views bound in executeBindings (indices 2, 1 and 3) and the root get
        // their mapping tags cleared.
        this.dropDownInput.setTag(null);
        this.inputOne.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.footerBar);
        setRootTag(root);
        // The listener is built here but attached to submitButton only in executeBindings, when
        // bit 0x4 is set.
        mCallback1 = new app.click.ClickHandler(this, 1);
        // Sets mDirtyFlags to 0x4, so the first pass installs the text watchers and click
        // listener. Text is bound as well, because the 0x6 mask includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        footerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          if (23 == variableId) {
            setViewModel((HomeCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeCancellationViewModel viewModel) {
        // Marks bit 0x2, notifies property 23 and requests a rebind, so the new model's values
        // reach the text fields on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFooterBar(TopBarBinding FooterBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A concurrent setViewModel
            // therefore either lands in this snapshot or sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedReason = null;
        java.lang.String viewModelContactNumber = null;
        // Read into a local once, so the null check and the getter calls below use the same model
        // even if the field changes.
        app.zenrerix.cancel.HomeCancellationViewModel viewModel = mViewModel;

        // Mask 0x6 matches a new model (0x2) or a full rebind (0x4). A top bar change alone (0x1)
        // skips the text update.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedReason = viewModel.getSelectedReason();
                    viewModelContactNumber = viewModel.getContactNumber();
                }
        }
        // Runs even when the model is null, in which case both fields receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dropDownInput, viewModelSelectedReason);
            TextViewBindingAdapter.setText(this.inputOne, viewModelContactNumber);
        }
        // Listeners are attached only on a full rebind, such as the one at construction, so
        // setting a new model does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way binding: edits flow back into the view model
            TextViewBindingAdapter.setTextWatcher(this.dropDownInput, null, null, null, mEmailAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.inputOne, null, null, null, mContactNumberListener);
            this.submitButton.setOnClickListener(mCallback1);
        }
        // The top bar rebinds in the same pass, after this binding's own views.
        executeBindingsOn(footerBar);
    }
    @Override
    public final void onItemClick(int position, android.view.View v) {
        boolean viewModelJavaLangObjectNull = false;
        app.zenrerix.cancel.HomeCancellationViewModel viewModel = mViewModel;



        // The click does nothing when no model has been set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.continueToVerify();
        }
    }
    /**
     * Fired after text changes in dropDownInput. It reads the current text and passes it to
     * setSelectedReason, skipping the write when no model is set.
     */
    public InverseBindingListener mEmailAddressListener = new InverseBindingListener() {

       @Override
        public void onChange() {
            java.lang.String dropDownInputDynamicAttrsGetTextToString = null;
            app.zenrerix.cancel.HomeCancellationViewModel viewModel = mViewModel;
            dropDownInputDynamicAttrsGetTextToString = TextViewBindingAdapter.getTextString(dropDownInput);



            if (viewModel != null) {
                viewModel.setSelectedReason(dropDownInputDynamicAttrsGetTextToString);
            }
        }
    };
    /**
     * Same pattern for inputOne, writing its text to setContactNumber.
     */
    public InverseBindingListener mContactNumberListener = new InverseBindingListener() {

       @Override
        public void onChange() {
            java.lang.String inputOneDynamicAttrsGetTextToString = null;
            app.zenrerix.cancel.HomeCancellationViewModel viewModel = mViewModel;
            inputOneDynamicAttrsGetTextToString = TextViewBindingAdapter.getTextString(inputOne);



            if (viewModel != null) {
                viewModel.setContactNumber(inputOneDynamicAttrsGetTextToString);
            }
        }
    };
    // dirty bits: 0x1 included bar changed, 0x2 view model set, 0x4 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Include 0 is the root. top_bar_layout_pinkbg goes to slot 4, which the constructor
        // passes as the TopBarBinding stored in footerBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_layout_pinkbg"}
            , new int[] {4}
            , new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.cancelYourServiceTitle, 6);
        sViewsWithIds.put(R.id.emailAddressLayout, 7);
        sViewsWithIds.put(R.id.emailAddressInput, 8);
        sViewsWithIds.put(R.id.contactNumberLayout, 9);
        sViewsWithIds.put(R.id.cancellationReasonLayout, 10);
    }
}
