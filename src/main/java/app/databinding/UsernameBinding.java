/*
 * Shows the view model's newUsername LiveData text in an input box, within a
 * ConstraintLayout-rooted form handed to InputFormBinding3. setViewModel stores the model, sets
 * bit 0x2, notifies property 23 and requests a rebind. executeBindings then reads newUsername,
 * registers it as observed local field 0 and writes its current value into the box. When that
 * LiveData changes, onUsernameChanged sets bit 0x1, which starts another pass; invalidateAll sets
 * 0x4. Any of the three bits makes the value be read again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lanmetec.duapp.splash.R;

import app.username.UpdateUsernameViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UsernameBinding extends InputFormBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is missing here. The input box has no id entry, reaches slot 1 through
        // mapBindings, and has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.glStatusBar, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(org.xms.R.id.header_title, 5);
        sViewsWithIds.put(org.xms.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.currentUsername, 8);
        sViewsWithIds.put(R.id.usernameLayout, 9);
        sViewsWithIds.put(R.id.change_username, 10);
    }

    // views
    public final ConstraintLayout mRoot;

    public UsernameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root, the bound input box and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public UsernameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0 for the newUsername LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.ScrollView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[1]
                , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[9]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The input box is written by an expression, so its plain tag is cleared after mapping, as
        // the root's is.
        this.inputBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 marks a full invalidate. 0x2 is a new view model and 0x1 is a LiveData
                // change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. Other ids return false and leave the view model unchanged.
        if (23 == variableId) {
            setViewModel((UpdateUsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UpdateUsernameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
                // Bit 0x2 makes the next pass register the new model's LiveData and drop the old
                // one.
                mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 23 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. It holds because local field 0 is only ever registered
                // with newUsername in executeBindings.
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUsernameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Username, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 is enough for executeBindings to read the LiveData value again.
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
        synchronized (this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateUsernameViewModel viewModel = this.viewModel;
        LiveData androidXLifecycleLiveDataT = null;
        java.lang.String androidXLifecycleLiveDataTGet = null;

        // 0x7 covers all three bits. For example, after setViewModel only 0x2 is set; 0x2 & 0x7 =
        // 2, which is nonzero, so newUsername is read and registered again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    androidXLifecycleLiveDataT = viewModel.newUsername;
                }
                // This runs even when the value is null, so a null model or field replaces any
                // earlier registration for field 0.
                updateLiveDataRegistration(0, androidXLifecycleLiveDataT);

                if (androidXLifecycleLiveDataT != null) {
                    // With no model or LiveData, the text stays null and the box is set to empty
                    // text.
                    androidXLifecycleLiveDataTGet = (java.lang.String) androidXLifecycleLiveDataT.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the box unchanged when the new text equals
            // what it already shows.
            TextViewBindingAdapter.setText(this.inputBox, androidXLifecycleLiveDataTGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
