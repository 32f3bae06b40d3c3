/*
 * Binds the prepaid-terms screen: an included top bar, a text view that shows a label from the
 * presenter, and an action button that forwards clicks to the presenter. Setting the presenter
 * marks bit 0x2L and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock and updates only the views whose bits are set. Clicks reach onItemClick through the
 * handler held in mCallback, and the presenter is called only if one is set. The included top bar
 * is invalidated, checked, given the lifecycle owner and rebound together with this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import app.click.ClickHandler;

public class PrepaidTermsBinding extends SwitchRowBinding3 implements ClickHandler.ItemClickListener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // The top bar is included inside the root in slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(
            0,
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {3},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flSeparator1, 4);
        sViewsWithIds.put(R.id.termsConditions, 5);
        sViewsWithIds.put(R.id.agreeTerms, 6);
        sViewsWithIds.put(R.id.terms, 7);
        sViewsWithIds.put(R.id.tvPrepaidTitle, 8);
        sViewsWithIds.put(R.id.tvPrepaidDescription, 9);
    }
    @NonNull
    public final android.widget.TextView mboundView1;
    public final android.view.View.OnClickListener mCallback;

    public PrepaidTermsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, two views not listed by id in slots 1 and 2, the include in slot 3,
        // and the six listed ids in slots 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PrepaidTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: local field 0 is the included top bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (TopBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to locate the label view.
        this.mboundView1.setTag(null);
        // Sends the included binding's rebind requests through this binding.
        setContainedBinding(this.itemModel);
        setRootTag(root);
        // Source id 1 comes back to onItemClick, which ignores it because there is
        // only one callback.
        mCallback = new ClickHandler(this, 1);
        // mCallback is assigned before this call, so the first pass, which attaches the listener
        // under bit 0x4L, never sees it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit. It makes the next pass set both the click listener
                // and the label.
                mDirtyFlags = 0x4L;
        }
        // The included top bar is invalidated too, so a full refresh reaches it.
        itemModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending here as well.
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; other ids return false.
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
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
        this.itemModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            // Only variable id 23 is accepted; the cast fails if the object is not the presenter
            // type.
            setViewModel((offers.OfferSubscribePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable offers.OfferSubscribePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 23 changed.
        notifyPropertyChanged(23);
        // Requests one pass, so several sets made before the next frame are bound together.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set while the views are
            // updated is kept for the next pass and not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCamExternalLabel2 = null;
        offers.OfferSubscribePresenter viewModel = mViewModel;

        // Mask 0x6L combines the presenter bit 0x2L and the full-refresh bit 0x4L. Example: after
        // setViewModel alone the flags are 0x2L, so 0x2L & 0x6L is non-zero and the label is read
        // again, while 0x2L & 0x4L is zero and the click listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no presenter the label stays null, and the text view is then given null
                // text.
                if (viewModel != null) {
                    viewModelGetCamExternalLabel2 = viewModel.getCamExternalLabel2();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh because mCallback never changes.
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetCamExternalLabel2);
        }
        // The included top bar is bound after this layout's own views.
        executeBindingsOn(itemModel);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        offers.OfferSubscribePresenter viewModel = mViewModel;

        // mViewModel is read once into a local, so the null check and the call use the same
        // reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click made while no presenter is set does nothing.
            viewModel.onSubscribeClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
