/*
 * Binds three text views inside a LinearLayoutCompat to the uploadSpeedText, downloadSpeedText and
 * pingText LiveData strings of a SpeedTestViewModel. setViewModel or invalidateAll set dirty bits
 * and request a rebind. executeBindings then registers the needed LiveData in local slots 0 to 2
 * and copies their current values into the views. When one LiveData later emits, the change
 * reaches onFieldChange through its slot, only that field's bit is set, and the next pass rewrites
 * only that view. All these paths share mDirtyFlags and touch it only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ContractDetailsBindingImpl extends ItemMultiTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ContractDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayoutCompat and 1 to 3 are the three text views,
        // all found through binding tags because no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ContractDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields reserve observable slots 0, 1 and 2 for the uploadSpeedText,
        // downloadSpeedText and pingText LiveData that executeBindings registers.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the catch-all bit. The masks 0x19, 0x1a and 0x1c all include it, so
                // every view is read and rewritten.
                mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is handled; any other id returns false and changes nothing.
        if (23 == variableId) {
            setViewModel((app.speedcheck2.SpeedTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.speedcheck2.SpeedTestViewModel ViewModel) {
        // Bit 0x8 forces all three LiveData to be re-read and re-registered, since each belongs to
        // the new view model. notifyPropertyChanged(23) then tells this binding's listeners that
        // the same id changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is upload, 1 is
        // download and 2 is ping, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id reports no change, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 holds uploadSpeedText, so this bit later selects only the 0x19 block
                    // and valueView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the 0x1a block, which reads downloadSpeedText into
                    // titleView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x1c block, which reads pingText into subtitleView.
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
            // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUploadSpeedTextGet = null;
        app.speedcheck2.SpeedTestViewModel viewModel = this.viewModel;
        java.lang.String viewModelDownloadSpeedTextGet = null;
        LiveData viewModelDownloadSpeedText = null;
        java.lang.String viewModelPingTextGet = null;
        LiveData viewModelUploadSpeedText = null;
        LiveData viewModelPingText = null;

        // 0x1f covers bits 0 to 4; if no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new view model, or an upload change. For
            // example, after setViewModel only 0x8 is set, and all three blocks run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadSpeedText
                        viewModelUploadSpeedText = viewModel.uploadSpeedText;
                    }
                    // Points slot 0 at the current LiveData and drops any earlier one. With a null
                    // view model it passes null, and the slot then observes nothing.
                    updateLiveDataRegistration(0, viewModelUploadSpeedText);


                    if (viewModelUploadSpeedText != null) {
                        // read viewModel.uploadSpeedText.getValue()
                        viewModelUploadSpeedTextGet = (java.lang.String) viewModelUploadSpeedText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadSpeedText
                        viewModelDownloadSpeedText = viewModel.downloadSpeedText;
                    }
                    updateLiveDataRegistration(1, viewModelDownloadSpeedText);


                    if (viewModelDownloadSpeedText != null) {
                        // read viewModel.downloadSpeedText.getValue()
                        viewModelDownloadSpeedTextGet = (java.lang.String) viewModelDownloadSpeedText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pingText
                        viewModelPingText = viewModel.pingText;
                    }
                    updateLiveDataRegistration(2, viewModelPingText);


                    if (viewModelPingText != null) {
                        // read viewModel.pingText.getValue()
                        viewModelPingTextGet = (java.lang.String) viewModelPingText.getValue();
                    }
            }
        }
        // The setters use the same masks as the reads, so a view is written only when its local
        // value was filled. For example, with flags 0x1 only valueView changes, while titleView
        // and subtitleView keep their text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDownloadSpeedTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelPingTextGet);
        }
        // With a null view model or an empty LiveData the value stays null, and valueView receives
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelUploadSpeedTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadSpeedText
        flag 1 (0x2L): viewModel.downloadSpeedText
        flag 2 (0x4L): viewModel.pingText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
