/*
 * Binds a view model to its layout so that the button is enabled only while the view model's
 * bundle LiveData holds a bundle with a non-empty price. Either setViewModel or a change in that
 * LiveData sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * the flags, re-registers the LiveData as local field 0 and recomputes the button's enabled state.
 * The other thirteen views are only located by ID and handed to the base class.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.splash.R;

public class AppleTvPlanBinding extends AppleTvPlanBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 are absent because the
     * root and the button are found by their binding tags, not by ID.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_company_name, 2);
        sViewsWithIds.put(R.id.tv_purchase_item, 3);
        sViewsWithIds.put(R.id.tv_color, 4);
        sViewsWithIds.put(R.id.vp_apple_tv, 5);
        sViewsWithIds.put(R.id.tab_layout_apple_tv_plan, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.rv_apple_tv_variant, 8);
        sViewsWithIds.put(R.id.textView16, 9);
        sViewsWithIds.put(R.id.rv_choose_size, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.textView20, 14);
    }

    /**
     * Bit 0x1 means the bundle LiveData changed, 0x2 means the view model was replaced and 0x4
     * means a full invalidation. The starting value of -1 marks everything dirty until the
     * constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppleTvPlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Fifteen slots: the root at 0, the button at 1 and the thirteen ID-mapped views at 2 to
        // 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public AppleTvPlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves field 0 for the bundle LiveData. The casts follow the
        // parent's parameter order, not slot order, so the view type at each slot must match its
        // cast.
        super(bindingComponent, root, 1
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        // initialize others
        button.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // Forces a first full bind, so the button's state is set even if no view model is ever
        // assigned; in that case it ends up disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them in, because 0x4 alone is enough:
            // executeBindings reacts to any of the three bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this ID is accepted. Any other ID returns false, which tells the caller the
        // variable does not belong to this layout.
        if (23 == variableId) {
            setViewModel((appletv.AppleTvBuyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(appletv.AppleTvBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same ID that setVariable accepts, then schedules
        // executeBindings to read the new model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Field 0 is the only observed field. It is registered by
                // updateLiveDataRegistration in executeBindings.
                return onChangeBundleData((LiveData<BririTraBundle>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeBundleData(LiveData<BririTraBundle> BundleData, int fieldId) {
        switch (fieldId) {
            // Field ID 0 means the LiveData's value changed. Setting 0x1 and returning true makes
            // the base class schedule a rebind.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are taken and cleared in one synchronized step. A change that arrives
            // during binding therefore sets its bit again and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        appletv.AppleTvBuyViewModel viewModel = mViewModel;
        boolean javaLangBooleanBoolean0 = false;
        LiveData<BririTraBundle> bundleData = null;
        java.lang.String javaLangStringViewModelBundleDataPrice = null;
        BririTraBundle viewModelBundleData = null;

        // The mask 0x7 covers every bit, so any recorded change recomputes the button state.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bundleData
                    bundleData = viewModel.getBundleLiveData();
                }
                // Registers the LiveData as local field 0 so its changes reach onFieldChange;
                // LiveData changes are only observed once a lifecycle owner has been set on the
                // binding. Passing null unregisters whatever was observed before, as happens when
                // the view model is null.
                updateLiveDataRegistration(0, bundleData);


                if (bundleData != null) {
                    // read viewModel.bundleData.getValue()
                    viewModelBundleData = bundleData.getValue();
                }


                if (viewModelBundleData != null) {
                    // read viewModel.bundleData.getValue().getPrice()
                    javaLangStringViewModelBundleDataPrice = viewModelBundleData.getPrice();
                }


                // read isEmpty(viewModel.bundleData.getValue().getPrice()) ? false : true
                javaLangBooleanBoolean0 = !TextUtils.isEmpty(javaLangStringViewModelBundleDataPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button is written whenever any flag was set, even if the value did not change.
            this.button.setEnabled(javaLangBooleanBoolean0);
        }
    }
}
