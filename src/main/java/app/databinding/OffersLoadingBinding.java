/*
 * Binds the offers loading layout together with the included white progress-dialog binding and
 * keeps the two in step. mapBindings fills seven slots: slot 0 is the root container, slot 1 the
 * included binding, and slots 2 to 6 the views listed by id. The included binding is the only
 * observed field; its changes arrive through onFieldChange and set bit 0x1L. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to it, so a refresh of
 * this layout also refreshes the progress dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBinding;

public class OffersLoadingBinding extends BarrierListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // The first argument 0 places the include inside the view in slot 0, and its binding is
        // stored in slot 1 of the array.
        sIncludes.setIncludes(
            0,
            new String[] {"progress_dialog_white"},
            new int[] {1},
            new int[] {R.layout.progress_dialog_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingBarrier, 2);
        sViewsWithIds.put(R.id.rvOffers, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(org.xms.R.id.image, 5);
        sViewsWithIds.put(org.xms.R.id.message, 6);
    }

    public OffersLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the included binding and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OffersLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; local field id 0 is the included progress binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (ProgressDialogWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.buttonContainer.setTag(null);
        // Makes the included binding send its rebind requests through this binding, so both are
        // bound in one pass.
        setContainedBinding(this.progressDialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh reaches the progress dialog.
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false and marks
                // nothing dirty.
                return onChangeProgressBinding((ProgressDialogWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressBinding(ProgressDialogWhiteBinding ProgressBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the child on the same lifecycle as this binding.
        this.progressDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable offers.OffersViewModel ViewModel) {
        // Only stores the reference, without setting a bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, so the pass's only work is the child's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressDialog);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProgressBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
