/*
 * Binds a bill-settings layout to an IxviBexPresenter view model and keeps one text field in
 * two-way sync with its city name, while also hosting an included top bar. The constructor maps 19
 * view slots, passes most of them to the parent class, then calls invalidateAll so the first
 * executeBindings both sets the field's text and attaches a text watcher. setViewModel marks the
 * view model dirty and asks for a rebind. executeBindings reads and clears mDirtyFlags under the
 * object's lock and runs only the steps whose bits are set. Typing in countryDropdown runs the
 * inverse listener, which writes the text back through setCityName, and invalidation, pending
 * checks and the lifecycle owner are passed on to toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ixvibex.IxviBexPresenter;

import lanmetec.duapp.splash.R;

/**
 * The view fields, toolbarInclude and viewModel are inherited from the parent class; this class
 * adds the root layout field, the dirty-flag tracking and the view-model plumbing.
 */
public class BillSettingsBinding extends AddContactFormBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Views listed here have no binding expression and are found by their id, at slots 3 to 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Writes the text of the city field back into the view model
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of countryDropdown and pushes the current text into the view
            // model.
            String cityName = TextViewBindingAdapter.getTextString(BillSettingsBinding.this.countryDropdown);
            IxviBexPresenter viewModel = BillSettingsBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setCityName(cityName);
            }
        }
    };

    /**
     * Bit 0 (0x1) marks a change reported by toolbarInclude, bit 1 (0x2) a new view model, and bit
     * 2 (0x4) a full invalidation. The initial -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    static {
        // 19 slots in all. The include sits on the root view (index 0), and its binding is placed
        // in slot 2.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {2},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.scrollView, 3);
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.ebill, 5);
        sViewsWithIds.put(R.id.ebillAndPaper, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.mainLabel, 8);
        sViewsWithIds.put(R.id.emailLayout, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.paperBillViewContainer, 11);
        sViewsWithIds.put(R.id.addressLayout, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.linearHolder, 14);
        sViewsWithIds.put(R.id.cityLayout, 15);
        sViewsWithIds.put(R.id.poBoxLAyout, 16);
        sViewsWithIds.put(R.id.poBox, 17);
        sViewsWithIds.put(R.id.saveButton, 18);
    }


    public BillSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 19 slots filled from the tags,
        // the include table and the id table. The second constructor then reads each view out of
        // that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public BillSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the included top bar, which reaches
        // onFieldChange as local field 0 and is passed here from slot 2.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[13]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[12]
            , (splash.duapp.lanmetec.customviews.custominput.DropDownTextInput) bindings[1]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[15]
            , (splash.duapp.lanmetec.customviews.DuContactRadio) bindings[5]
            , (splash.duapp.lanmetec.customviews.DuContactRadio) bindings[6]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[10]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[17]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[16]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[18]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (TopBarBinding) bindings[2]
            );
        // countryDropdown carries a binding expression, so it was tagged for mapBindings. Its tag is
        // cleared here.
        this.countryDropdown.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included top bar as a child binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Must come after the super call, because it touches toolbarInclude, which only exists
        // once the parent constructor has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, and bit 2 alone is enough. Example: 0x4 & 0x6 =
                // 0x4, so the text is set, and 0x4 & 0x4 = 0x4, so the watcher is attached.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated on its own.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean form whose top bar still has work reports pending bindings too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 23 is accepted. A value for it that is not an IxviBexPresenter fails with
        // ClassCastException, and any other id returns false so the caller sees that this binding
        // has no such variable.
        boolean variableSet = true;
        // 23 is the variable id of the view model
        if (23 == variableId) {
            setViewModel((IxviBexPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IxviBexPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass reread getCityName and reset the text, but it does not
            // reattach the watcher, since 0x2 & 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about variable 23 before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same owner, because its observers are registered on its
        // own binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onTopBarPinkChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopBarPinkChanged(TopBarBinding TopBarPink, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which lets the base class schedule a
        // rebind. executeBindings tests only bits 1 and 2, so bit 0 shows only in
        // hasPendingBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // bindings run sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so both steps below use the same one even if
        // setViewModel runs in the meantime.
        IxviBexPresenter viewModel = this.viewModel;
        java.lang.String jViewModelGetCityNameAndroidStringViewModelGetCityNameIndicatorCity = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the value stays null, and the field is given null text.
                if (viewModel != null) {
                    // read viewModel.getCityName()
                    jViewModelGetCityNameAndroidStringViewModelGetCityNameIndicatorCity = viewModel.getCityName();
                }
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.countryDropdown, jViewModelGetCityNameAndroidStringViewModelGetCityNameIndicatorCity);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 2 is set. It hooks mboundView1androidTextAttrChanged as the
            // after-change callback, with no before-change or on-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.countryDropdown, null, null, null, mboundView1androidTextAttrChanged);
        }
        // The top bar is rebound on every pass, whatever bits were set, after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
