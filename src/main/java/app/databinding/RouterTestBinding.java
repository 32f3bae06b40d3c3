/*
 * Binds the router speed-test screen to a SpeedCheckViewModel. It captures views and four nested
 * bindings from the layout, observes the model's test-finished flag and six text values, writes
 * the texts into views and shows or hides the button bar from the flag. The per-field change
 * handlers, setViewModel and invalidateAll record changes as bits in mDirtyFlags. executeBindings
 * reads and clears those bits, updates only the views whose bits are set, then runs the nested
 * bindings. Button clicks go through four ClickHandler callbacks back into onItemClick, which
 * calls restartTest or reportFailure on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.splash.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickHandler;
import speedcheck3.SpeedCheckViewModel;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.speedometer.ProgressView;

public class RouterTestBinding extends DetailsScreenBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes the top bar at slot 13, slot 4 includes the result layout at
        // slot 14, and slot 11 includes two copies of the item-info layout at slots 15 and 16. The
        // 32 is the size of the slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{13}, new int[]{R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(4, new String[]{"layout_ht_router_test_result"}, new int[]{14}, new int[]{R.layout.layout_ht_router_test_result});
        sIncludes.setIncludes(11, new String[]{"speed_test_speed_item_info", "speed_test_speed_item_info"}, new int[]{15, 16}, new int[]{R.layout.speed_test_speed_item_info, R.layout.speed_test_speed_item_info});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id fill slots 17 to 31. Slots 1 to 12 are views found through
        // layout tags.
        sViewsWithIds.put(R.id.routerTestCompleted, 17);
        sViewsWithIds.put(R.id.iv_completed, 18);
        sViewsWithIds.put(R.id.tv_completed, 19);
        sViewsWithIds.put(R.id.tv_completed_sub_heading, 20);
        sViewsWithIds.put(R.id.routerTestProgress, 21);
        sViewsWithIds.put(R.id.iv_loading, 22);
        sViewsWithIds.put(R.id.tv_loading, 23);
        sViewsWithIds.put(R.id.speedometer, 24);
        sViewsWithIds.put(R.id.speedometer_values, 25);
        sViewsWithIds.put(R.id.textView9, 26);
        sViewsWithIds.put(R.id.textView11, 27);
        sViewsWithIds.put(R.id.textView12, 28);
        sViewsWithIds.put(R.id.speedometer_inside, 29);
        sViewsWithIds.put(R.id.stats_box, 30);
        sViewsWithIds.put(R.id.speedTestLedger, 31);
    }

    /**
     * The four callbacks are built once in the constructor, each pairing this binding with a click
     * id. They are attached to buttons only in executeBindings.
     */
    public final View.OnClickListener mCallback18;
    
    public final View.OnClickListener mCallback19;
    
    public final View.OnClickListener mCallback20;
    
    public final View.OnClickListener mCallback21;
    /**
     * One bit per change source: 1, 2, 4 and 1024 for the nested bindings, 8 to 512 for the
     * LiveData fields with local ids 3 to 9, 2048 when the view model is replaced and 4096 for a
     * full invalidation.
     */
    public long mDirtyFlags;
    public final LinearLayoutCompat rootLayout;
    public final LinearLayout routerTestContainer;

    public RouterTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public RouterTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots feed the superclass in its parameter order. The 11 matches the local field
        // ids 0 to 10 that onFieldChange dispatches on. Slot 15 is the first item-info include and
        // slot 16 the second.
        super(bindingComponent, root, 11, (Button) bindings[2], (DuButton) bindings[3], (DuButton) bindings[1], (TextView) bindings[8], (ItemInfoBinding) bindings[15], (ImageView) bindings[18], (ImageView) bindings[22], (FourButtonBinding) bindings[14], (TextView) bindings[10], (DuButton) bindings[12], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[21], (TextView) bindings[6], (TextView) bindings[5], (LinearLayoutCompat) bindings[11], (TextView) bindings[31], (ProgressView) bindings[24], (LinearLayout) bindings[29], (LinearLayout) bindings[25], (LinearLayout) bindings[30], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[26], (TopBarBinding) bindings[13], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[7], (TextView) bindings[9], (ItemInfoBinding) bindings[16]);
        this.mDirtyFlags = -1;
        this.cancelButton.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.resetButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Registering each nested binding as contained routes its rebind requests through this
        // binding, so they are executed together.
        setContainedBinding(this.headerRow);
        setContainedBinding(this.infoRow);
        // rootLayout and routerTestContainer are declared in this class, not the superclass, so
        // they are assigned here from slots 0 and 4.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.routerTestContainer = (LinearLayout) bindings[4];
        this.routerTestContainer.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.buttonBar.setTag((Object) null);
        setContainedBinding(this.summaryRow);
        this.noteOne.setTag((Object) null);
        this.noteTwo.setTag((Object) null);
        setContainedBinding(this.footerRow);
        setRootTag(root);
        // The ids given here are the positions onItemClick receives. executeBindings attaches id 1
        // to resetButton, 2 to cancelButton, 3 to saveButton and 4 to actionButton.
        this.mCallback20 = new ClickHandler(this, 2);
        this.mCallback18 = new ClickHandler(this, 1);
        this.mCallback21 = new ClickHandler(this, 4);
        this.mCallback19 = new ClickHandler(this, 3);
        // Called last, after every field and callback is assigned, so the first pass can attach
        // the listeners and sees all nested bindings marked dirty.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (23 == variableId) {
            setViewModel((SpeedCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each nested binding gets the same owner, so its own LiveData observers follow that
        // lifecycle too.
        super.setLifecycleOwner(owner);
        this.summaryRow.setLifecycleOwner(owner);
        this.infoRow.setLifecycleOwner(owner);
        this.headerRow.setLifecycleOwner(owner);
        this.footerRow.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending partial bits are replaced by 4096.
            // Every mask in executeBindings includes 4096, so every view is refreshed on the next
            // pass.
            this.mDirtyFlags = 4096;
        }
        this.summaryRow.invalidateAll();
        this.infoRow.invalidateAll();
        this.headerRow.invalidateAll();
        this.footerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock. The nested bindings are asked
        // outside it, and any one of them with pending work makes the result true.
        if (this.summaryRow.hasPendingBindings()) {
            return true;
        }
        if (this.infoRow.hasPendingBindings()) {
            return true;
        }
        if (this.headerRow.hasPendingBindings()) {
            return true;
        }
        if (this.footerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler below sets the bit for its source and returns true only when fieldId is 0.
        // Any other fieldId marks nothing and returns false, as does any local id outside 0 to 10.
        switch (localFieldId) {
            case 0:
                return onPrimaryItemInfoChanged((ItemInfoBinding) object, fieldId);
            case 1:
                return onItemInfoChanged((ItemInfoBinding) object, fieldId);
            case 2:
                return onRouterResultChanged((FourButtonBinding) object, fieldId);
            case 3:
                return onRouterStatusChanged((MutableLiveData) object, fieldId);
            case 4:
                return onLoadingTextChanged((MutableLiveData) object, fieldId);
            case 5:
                return onSecondaryTextChanged((MutableLiveData) object, fieldId);
            case 6:
                return onPrimaryTextChanged((MutableLiveData) object, fieldId);
            case 7:
                return onSpeedLabelChanged((MutableLiveData) object, fieldId);
            case 8:
                return onCompletedSubtitleChanged((MutableLiveData) object, fieldId);
            case 9:
                return onSpeedTextChanged((MutableLiveData) object, fieldId);
            case 10:
                return onTopBarChanged((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onPrimaryItemInfoChanged(ItemInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemInfoChanged(ItemInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onRouterResultChanged(FourButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is in mask 6152, so a test-finished change makes the next pass re-read the flag and
     * reset buttonBar visibility.
     */
    public final boolean onRouterStatusChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 16 to 512 each pair with one text view in executeBindings through masks 6160, 6176,
     * 6208, 6272, 6400 and 6656. Each mask is the bit plus 6144, which is 2048 | 4096.
     */
    public final boolean onLoadingTextChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondaryTextChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onPrimaryTextChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onSpeedLabelChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onCompletedSubtitleChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onSpeedTextChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 1, 2, 4 and 1024 from the nested bindings appear in no mask of executeBindings. Those
     * children are refreshed by the executeBindingsOn calls at its end.
     */
    public final boolean onTopBarChanged(TopBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is copied once so every step of this pass reads the same instance.
        SpeedCheckViewModel viewModel = this.viewModel;
        int visible = 0;
        String speedLabel = null;
        String pingValue;
        String secondaryText;
        String speedValue;
        String uploadValue;
        String completedSubtitle;
        // 7160 is bits 8 through 512 plus 2048 and 4096. If none is set, the else branch leaves
        // every value null, and none of those nulls is written because each setter mask below is
        // built from the same bits.
        if ((7160 & dirtyFlags) != 0) {
            long finishedFlags = dirtyFlags & 6152;
            if (finishedFlags != 0) {
                LiveData<Boolean> finishedData;
                if (viewModel != null) {
                    finishedData = viewModel.testFinished;
                } else {
                    finishedData = null;
                }
                // updateLiveDataRegistration moves the observer for local id 3 onto the current
                // model's LiveData, or drops it when that is null. Later changes then arrive
                // through onRouterStatusChanged.
                updateLiveDataRegistration(3, finishedData);
                // safeUnbox turns a null value into false, so a missing model or an unset flag
                // counts as not finished.
                boolean done = ViewDataBinding.safeUnbox(finishedData != null ? finishedData.getValue() : null);
                if (finishedFlags != 0) {
                    if (done) {
                        dirtyFlags = dirtyFlags | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 8192;
                    }
                }
                // Example: when testFinished holds false or null, done is false and buttonBar gets
                // GONE. When it holds true, visible stays 0, which is View.VISIBLE.
                if (!done) {
                    visible = View.GONE;
                }
            }
            // Example: when only bit 16 is set, 6160 & 16 is nonzero, so the ping value is
            // re-read. When only bit 32 is set, this branch is skipped and pingValue stays null,
            // which is never written because the subtitleText setter uses the same mask.
            if ((dirtyFlags & 6160) != 0) {
                LiveData<String> pingData = viewModel != null ? viewModel.pingValue : null;
                updateLiveDataRegistration(4, pingData);
                pingValue = pingData != null ? pingData.getValue() : null;
            } else {
                pingValue = null;
            }
            if ((dirtyFlags & 6176) != 0) {
                LiveData<String> secondaryTextData = viewModel != null ? viewModel.speedLabel : null;
                updateLiveDataRegistration(5, secondaryTextData);
                secondaryText = secondaryTextData != null ? secondaryTextData.getValue() : null;
            } else {
                secondaryText = null;
            }
            if ((dirtyFlags & 6208) != 0) {
                LiveData<String> speedValueData = viewModel != null ? viewModel.displayedSpeed : null;
                updateLiveDataRegistration(6, speedValueData);
                speedValue = speedValueData != null ? speedValueData.getValue() : null;
            } else {
                speedValue = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                LiveData<String> uploadData = viewModel != null ? viewModel.uploadSpeed : null;
                updateLiveDataRegistration(7, uploadData);
                uploadValue = uploadData != null ? uploadData.getValue() : null;
            } else {
                uploadValue = null;
            }
            if ((dirtyFlags & 6400) != 0) {
                LiveData<String> completedSubtitleData = viewModel != null ? viewModel.downloadSpeed : null;
                updateLiveDataRegistration(8, completedSubtitleData);
                completedSubtitle = completedSubtitleData != null ? completedSubtitleData.getValue() : null;
            } else {
                completedSubtitle = null;
            }
            // Unlike the branches above, speedLabel has no else case; it simply keeps its initial
            // null when the bit is clear or the LiveData is null.
            if ((dirtyFlags & 6656) != 0) {
                LiveData<String> speedLabelData = viewModel != null ? viewModel.statusText : null;
                updateLiveDataRegistration(9, speedLabelData);
                if (speedLabelData != null) {
                    speedLabel = speedLabelData.getValue();
                }
            }
        } else {
            visible = 0;
            pingValue = null;
            completedSubtitle = null;
            speedLabel = null;
            secondaryText = null;
            speedValue = null;
            uploadValue = null;
        }
        // The callbacks never change, so the listeners are set only on a full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 4096) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback20);
            this.saveButton.setOnClickListener(this.mCallback19);
            this.resetButton.setOnClickListener(this.mCallback18);
            this.actionButton.setOnClickListener(this.mCallback21);
        }
        // Each text view is written under the same mask that loaded its value: titleText from
        // downloadSpeed, subtitleText from pingValue, priceText from displayedSpeed, detailText
        // from statusText, noteOne from speedLabel and noteTwo from uploadSpeed.
        if ((dirtyFlags & 6400) != 0) {
            TextViewBindingAdapter.setText(this.titleText, completedSubtitle);
        }
        if ((dirtyFlags & 6160) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, pingValue);
        }
        if ((dirtyFlags & 6208) != 0) {
            TextViewBindingAdapter.setText(this.priceText, speedValue);
        }
        if ((dirtyFlags & 6656) != 0) {
            TextViewBindingAdapter.setText(this.detailText, speedLabel);
        }
        if ((dirtyFlags & 6152) != 0) {
            this.buttonBar.setVisibility(visible);
        }
        if ((dirtyFlags & 6176) != 0) {
            TextViewBindingAdapter.setText(this.noteOne, secondaryText);
        }
        if ((dirtyFlags & 6272) != 0) {
            TextViewBindingAdapter.setText(this.noteTwo, uploadValue);
        }
        // The nested bindings are executed after this binding's own views on every pass, whatever
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.summaryRow);
        ViewDataBinding.executeBindingsOn(this.infoRow);
        ViewDataBinding.executeBindingsOn(this.headerRow);
        ViewDataBinding.executeBindingsOn(this.footerRow);
    }

    public void setViewModel(SpeedCheckViewModel viewModel) {
        // The model is stored before bit 2048 is set, so the rebind requested below reads the new
        // model and re-registers every LiveData against it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // 1 (reset), 3 (save) and 4 (action) all call restartTest. 2 (cancel) calls
        // reportFailure. Any other position, or a null view model, does nothing.
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position == 4) {
                        SpeedCheckViewModel vm = this.viewModel;
                        if (vm != null) {
                            vm.restartTest();
                            return;
                        }
                        return;
                    }
                    return;
                }
                SpeedCheckViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.restartTest();
                    return;
                }
                return;
            }
            SpeedCheckViewModel vm3 = this.viewModel;
            if (vm3 != null) {
                vm3.reportFailure();
                return;
            }
            return;
        }
        SpeedCheckViewModel vm4 = this.viewModel;
        if (vm4 != null) {
            vm4.restartTest();
        }
    }
}
