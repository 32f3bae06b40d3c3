/*
 * Wires four buttons of a speed-test screen to a SpeedTestViewModel. The constructor maps ten
 * views, creates one ClickHandler per source id 1 to 4 and schedules a first pass. executeBindings
 * attaches those handlers to the buttons only when the invalidate-all bit is set, and onItemClick
 * turns each source id into a view-model call. The view model can be swapped at any time through
 * setVariable or setViewModel, because clicks read it at click time rather than capturing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import app.click.ClickHandler;
import app.speedcheck2.SpeedTestViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class ContractActionsBinding extends ButtonBarBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 9 come from ids. Slots 1–4 come from the buttons' binding tags, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.clContractStatus, 5);
        sViewsWithIds.put(R.id.tvContractStatusLabel, 6);
        sViewsWithIds.put(R.id.lowSpeedView, 7);
        sViewsWithIds.put(R.id.normalSpeedView, 8);
        sViewsWithIds.put(R.id.actionView, 9);
    }

    /**
     * Two bits are used: 1 marks a new view model and 2 marks a full invalidate. Only bit 2 drives
     * work in executeBindings.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Built once in the constructor and reused, so each rebind attaches the same listener objects
     * rather than new ones.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ContractActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, four buttons, and five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ContractActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DuButton) bindings[4]
                , (DuButton) bindings[1]
                , (DuButton) bindings[2]
                , (DuButton) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Each handler carries this binding and a source id. onItemClick switches on that same id,
        // so the ids here must match its cases.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback3 = new ClickHandler(this, 3);

        // Sets bit 2, so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Any other id returns false. A non-null value that is not a SpeedTestViewModel makes the
        // cast throw ClassCastException, while null passes the cast and clears the view model.
        if (23 == variableId) {
            setViewModel((SpeedTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 1, which executeBindings does not test, so the listeners are not reattached.
     * For example, flags 0 become 1, and the next pass sees 1 & 2 == 0 and only clears them.
     * Clicks still reach the new model because onItemClick reads this.viewModel each time.
     */
    @Override
    public void setViewModel(@Nullable SpeedTestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setViewModel that races with
            // this pass sets its bit afterward and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Buttons do not map to ids in order. First goes to 4 (refreshView), second to 1
            // (restartTest), third to 2 (showStartView), fourth to 3 (showProgress).
            this.firstButton.setOnClickListener(this.mCallback4);
            this.secondButton.setOnClickListener(this.mCallback1);
            this.thirdButton.setOnClickListener(this.mCallback2);
            this.fourthButton.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        SpeedTestViewModel viewModel;
        switch (sourceId) {
            case 1: {

                // Reading the field into a local once keeps the null check and the call on the
                // same object, even if setViewModel runs between them. With no model set, the
                // click is ignored.
                viewModel = this.viewModel;

                boolean viewModelNonNull0 = viewModel != null;
                if (viewModelNonNull0) {
                    viewModel.restartTest();
                }
                break;
            }
            case 2: {

                viewModel = this.viewModel;

                boolean viewModelNonNull0 = viewModel != null;
                if (viewModelNonNull0) {
                    viewModel.showStartView();
                }
                break;
            }
            case 3: {

                viewModel = this.viewModel;

                boolean viewModelNonNull0 = viewModel != null;
                if (viewModelNonNull0) {
                    viewModel.showProgress();
                }
                break;
            }
            case 4: {

                viewModel = this.viewModel;

                boolean viewModelNonNull0 = viewModel != null;
                if (viewModelNonNull0) {
                    viewModel.refreshView();
                }
                break;
            }
        }
    }
}
