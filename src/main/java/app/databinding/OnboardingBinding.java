/*
 * Binds a single-input screen to app.base.ObservableViewModel. An ObservableField<String> header
 * feeds the input layout's error text, a body field feeds the edit text, and an enabled field
 * drives the action button. Each field sets its own dirty bit through onFieldChange, setViewModel
 * sets another and invalidateAll sets the full-refresh bit; executeBindings re-reads only the
 * fields whose mask is hit. onItemClick, the callback this binding hands to its ClickHandler,
 * calls reset on the current model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.click.ClickHandler;

import lanmetec.duapp.splash.R;

public class OnboardingBinding extends PinEntryBinding implements ClickHandler.ItemClickListener {
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 14 are found by id. Slots 0 to 3 are found by tag, and the constructor clears
     * those tags.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_outer_guideline, 4);
        viewIds.put(R.id.headerTextGuideLine, 5);
        viewIds.put(R.id.logoView, 6);
        viewIds.put(R.id.titleView, 7);
        viewIds.put(R.id.titleMargin, 8);
        viewIds.put(R.id.descriptionView1, 9);
        viewIds.put(R.id.description1Margin, 10);
        viewIds.put(R.id.descriptionView2, 11);
        viewIds.put(R.id.descriptionMargin, 12);
        viewIds.put(R.id.infoTextView, 13);
        viewIds.put(R.id.nextTopMargin, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback9;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, for the header, body and enabled fields
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.inputLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new app.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit in the listener mask and is also in every value mask (0x19,
                // 0x1a, 0x1c), so a full refresh rewrites everything.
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
            // Only variable id 21 is handled here; any other id returns false.
            if (21 == variableId) {
                setViewModel((app.base.ObservableViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(app.base.ObservableViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three fields.
            // It does not reattach the click listener, whose mask is 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 header, 1 body, 2 enabled.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBodyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(androidx.databinding.ObservableField<java.lang.String> Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableField reports on set. Returning
            // true schedules a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBodyChanged(androidx.databinding.ObservableField<java.lang.String> Body, int fieldId) {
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
    public final boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.base.ObservableViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelEnabledGetViewModelEnabledGetBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeader = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBody = null;
        java.lang.String viewModelHeaderGetViewModelHeaderGet = null;
        java.lang.String viewModelBodyGetViewModelBodyGet = null;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh 0x10 plus model 0x8 plus header change 0x1. For example, after
            // the body field is set only 0x2 is pending: it hits 0x1a but neither 0x19 nor 0x1c,
            // so only the edit text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.header;
                    }
                    // Registering even a null field releases the listener held on a previous
                    // model's field.
                    updateRegistration(0, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.get()
                        viewModelHeaderGetViewModelHeaderGet = viewModelHeader.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.body;
                    }
                    updateRegistration(1, viewModelBody);


                    if (viewModelBody != null) {
                        // read viewModel.body.get()
                        viewModelBodyGetViewModelBodyGet = viewModelBody.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabledGet = viewModel.enabled;
                    }
                    updateRegistration(2, viewModelEnabledGet);


                    // get() may yield null, and without a model the default false stands;
                    // safeUnbox below maps null to false, so in both cases the button ends up
                    // disabled.
                    if (viewModelEnabledGet != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGetViewModelEnabledGetBooleanFalse = viewModelEnabledGet.get();
                    }
                // read safeUnbox(viewModel.enabled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetViewModelEnabledGetBooleanFalse);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The header value is routed to the input layout through
            // app.charity.BindingAdapters.setErrorText, not to a text view.
            app.charity.BindingAdapters.setErrorText(this.inputLayout, viewModelHeaderGetViewModelHeaderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelBodyGetViewModelBodyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        // Only a full refresh (0x10) sets the listener. The constructor's invalidateAll ensures
        // this happens on the first bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel
        app.base.ObservableViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local once, so the null check and the reset call act on the
        // same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reset();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
