/*
 * Binds a speed-test screen to SpeedTestViewModel. Seven LiveData values feed six text views and
 * the visibility of detailsLayout, and four included layouts run as child bindings. Each LiveData
 * change reaches onFieldChange under a local id, and the matching handler sets one bit of
 * mDirtyFlags. setViewModel and invalidateAll set the bits 0x800 and 0x1000, which force every
 * value to be read again. executeBindings takes and clears the flags, re-registers and reads only
 * the LiveData whose bits are set, writes the matching views, then runs the included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickHandler;
import app.speedcheck2.SpeedTestViewModel;

/**
 * Binds the speed test screen to SpeedTestViewModel. A click on payButton goes through
 * ClickHandler to viewModel.restartTest().
 */
public class SpeedTestBinding extends PaymentDetailsBinding implements ClickHandler.ItemClickListener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 covers the whole bindings array. Each setIncludes call names the slot of the
        // host view and the slot that will hold the included binding: slot 0 hosts
        // top_bar_layout_pinkbg in slot 10, and slot 1 hosts layout_ht_speed_test_result in slot
        // 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {10},
            new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ht_speed_test_result"},
            new int[] {11},
            new int[] {lanmetec.duapp.splash.R.layout.layout_ht_speed_test_result});
        // detailsLayout in slot 8 includes the same layout twice. Slots 12 and 13 therefore hold
        // two separate bindings of one layout type, both cast to ItemInfoBinding.
        sIncludes.setIncludes(8, 
            new String[] {"speed_test_speed_item_info", "speed_test_speed_item_info"},
            new int[] {12, 13},
            new int[] {lanmetec.duapp.splash.R.layout.speed_test_speed_item_info,
                lanmetec.duapp.splash.R.layout.speed_test_speed_item_info});
        // These views only need typed access, so they take the slots after the includes, from 14
        // to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.speedometer, 14);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.speedometer_values, 15);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.textView9, 16);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.textView11, 17);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.textView12, 18);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.speedometer_inside, 19);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.stats_box, 20);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.speedTestLedger, 21);
    }
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    public final android.widget.LinearLayout resultsLayout;
    /**
     * Created once in the constructor and reused on every pass; its id 1 is the only source that
     * reaches onItemClick.
     */
    public final android.view.View.OnClickListener clickHandler;

    public SpeedTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Layout of the 22 slots: root in 0, views with expressions or includes in 1 to 9,
        // included bindings in 10 to 13, and views that only have ids in 14 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public SpeedTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 11 matches cases 0 to 10 in onFieldChange; each local id has its
        // own observer slot.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[5]
            , (ItemInfoBinding) bindings[12]
            , (ButtonBarBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (splash.duapp.duleaf.customviews.speedometer.ProgressView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (TopBarBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (ItemInfoBinding) bindings[13]
            );
        // Clears the tags that mapBindings used to find each view, before the views are used
        // below.
        this.titleText.setTag(null);
        // Makes the included binding a child of this one, so its rebinds run through this
        // binding's passes.
        setContainedBinding(this.includedAmount);
        setContainedBinding(this.includedHeader);
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.headerLayout.setTag(null);
        this.resultsLayout = (android.widget.LinearLayout) bindings[1];
        this.resultsLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.payButton.setTag(null);
        this.dueText.setTag(null);
        this.statusText.setTag(null);
        this.detailsLayout.setTag(null);
        setContainedBinding(this.includedActionBar);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(this.includedPrice);
        setRootTag(root);
        // listeners
        clickHandler = new ClickHandler(this, 1);
        // clickHandler must exist before this call, because the first pass attaches it to
        // payButton through the 0x1000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every read and write mask in executeBindings, so a full
                // invalidate reads every LiveData again and re-attaches the click listener.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding keeps its own flags, so each one is invalidated separately;
        // otherwise only this binding's views would refresh.
        includedActionBar.invalidateAll();
        includedHeader.invalidateAll();
        includedAmount.invalidateAll();
        includedPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or any included binding still has dirty flags, which
        // makes executePendingBindings worth calling.
        if (includedActionBar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedAmount.hasPendingBindings()) {
            return true;
        }
        if (includedPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the same id that setViewModel passes to notifyPropertyChanged.
        if (23 == variableId) {
            setViewModel((SpeedTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SpeedTestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x800 is in every read mask, so a new view model makes each LiveData be fetched,
            // re-registered and read again, and stops observing the old model's LiveData.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData bound inside the included layouts is observed with the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedActionBar.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedAmount.setLifecycleOwner(lifecycleOwner);
        includedPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n, for example id 7 gives 0x80 and id 10 gives 0x400.
        // executeBindings registers resultText as 1, summarySpeed as 2, uploadSpeedText as 4,
        // downloadSpeedText as 5, statusText as 7, finished as 8 and pingText as 10. A case
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadItemModel((ItemInfoBinding) object, fieldId);
            case 1 :
                return onChangeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSpeedLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSpeedItemModel((ItemInfoBinding) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSpeedUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResultModel((ButtonBarBinding) object, fieldId);
            case 7 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeTopBarModel((TopBarBinding) object, fieldId);
            case 10 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in no mask of executeBindings, so a change here leads to a pass that updates none
     * of this binding's own views.
     */
    public final boolean onChangeUploadItemModel(ItemInfoBinding UploadItemModel, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the bit; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValue(androidx.lifecycle.MutableLiveData<java.lang.String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpeedLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SpeedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpeedItemModel(ItemInfoBinding SpeedItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpeedUnit(androidx.lifecycle.MutableLiveData<java.lang.String> SpeedUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultModel(ButtonBarBinding ResultModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBarModel(TopBarBinding TopBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        int viewModelFinishedViewVISIBLEViewGONE = 0;
        boolean viewModelFinishedValueBoolean = false;
        java.lang.String viewModelPingTextGetValue = null;
        java.lang.String viewModelResultTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFinished = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUploadSpeedText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPingText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDownloadSpeedText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSummarySpeed = null;
        java.lang.String viewModelDownloadSpeedTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelUploadSpeedTextGetValue = null;
        java.lang.Boolean viewModelFinishedGetValue = null;
        java.lang.String viewModelSummarySpeedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusText = null;
        // A local copy, so a setViewModel call on another thread cannot change the model partway
        // through this pass.
        SpeedTestViewModel viewModel = mViewModel;

        // 0x1db6 is the union of all seven read masks: the resultText, summarySpeed,
        // uploadSpeedText, downloadSpeedText, statusText, finished and pingText bits plus 0x800
        // and 0x1000.
        if ((dirtyFlags & 0x1db6L) != 0) {
            // 0x1802 is the full-refresh bit 0x1000, the new-model bit 0x800 and the resultText
            // bit 0x2.
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultText
                    viewModelResultText = viewModel.resultText;
                }
                // This moves the observer for local id 1 to the current LiveData. With a null view
                // model it passes null, which drops the old observer, and the value read stays
                // null.
                updateLiveDataRegistration(1, viewModelResultText);


                if (viewModelResultText != null) {
                    // read viewModel.resultText.getValue()
                    viewModelResultTextGetValue = viewModelResultText.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summarySpeed
                    viewModelSummarySpeed = viewModel.summarySpeed;
                }
                // Same pattern for summarySpeed under local id 2, bit 0x4.
                updateLiveDataRegistration(2, viewModelSummarySpeed);


                if (viewModelSummarySpeed != null) {
                    // read viewModel.summarySpeed.getValue()
                    viewModelSummarySpeedGetValue = viewModelSummarySpeed.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadSpeedText
                    viewModelUploadSpeedText = viewModel.uploadSpeedText;
                }
                // Same pattern for uploadSpeedText under local id 4, bit 0x10.
                updateLiveDataRegistration(4, viewModelUploadSpeedText);


                if (viewModelUploadSpeedText != null) {
                    // read viewModel.uploadSpeedText.getValue()
                    viewModelUploadSpeedTextGetValue = viewModelUploadSpeedText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadSpeedText
                    viewModelDownloadSpeedText = viewModel.downloadSpeedText;
                }
                // Same pattern for downloadSpeedText under local id 5, bit 0x20.
                updateLiveDataRegistration(5, viewModelDownloadSpeedText);


                if (viewModelDownloadSpeedText != null) {
                    // read viewModel.downloadSpeedText.getValue()
                    viewModelDownloadSpeedTextGetValue = viewModelDownloadSpeedText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                // Same pattern for statusText under local id 7, bit 0x80.
                updateLiveDataRegistration(7, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.finished;
                }
                // Same pattern for finished under local id 8, bit 0x100.
                updateLiveDataRegistration(8, viewModelFinished);


                // If finished is null or holds null, safeUnbox below turns the missing value into
                // false.
                if (viewModelFinished != null) {
                    // read viewModel.finished.getValue()
                    viewModelFinishedGetValue = viewModelFinished.getValue();
                }


                // read safeUnbox(viewModel.finished.getValue())
                viewModelFinishedValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedGetValue);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelFinishedValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(viewModel.finished.getValue()) ? View.VISIBLE : View.GONE
                viewModelFinishedViewVISIBLEViewGONE = ((viewModelFinishedValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pingText
                    viewModelPingText = viewModel.pingText;
                }
                // Same pattern for pingText under local id 10, bit 0x400.
                updateLiveDataRegistration(10, viewModelPingText);


                if (viewModelPingText != null) {
                    // read viewModel.pingText.getValue()
                    viewModelPingTextGetValue = viewModelPingText.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its source may
        // have changed. For example, if only bit 0x20 is set, 0x1820 matches and titleText gets
        // the download text while every other view stays as it is.
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelDownloadSpeedTextGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelPingTextGetValue);
        }
        // The listener is attached only on a full refresh. clickHandler reads mViewModel at click
        // time, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.payButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.dueText, viewModelSummarySpeedGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGetValue);
        }
        // finished holding TRUE gives VISIBLE; FALSE, null or no view model gives GONE.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.detailsLayout.setVisibility(viewModelFinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelResultTextGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelUploadSpeedTextGetValue);
        }
        // The included bindings run after this binding's own views, each through its own dirty
        // flags.
        executeBindingsOn(includedActionBar);
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedAmount);
        executeBindingsOn(includedPrice);
    }

    /**
     * sourceId is not checked, because clickHandler is built with id 1 and is the only source.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SpeedTestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.restartTest();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
