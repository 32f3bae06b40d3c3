/*
 * Binds a TV package detail screen and writes views from its TvPackageDetailViewModel. On a model
 * change or a full rebind, executeBindings reads isSubscribed to show either the subscribe button
 * or the subscribed layout, and on a full rebind it attaches two click listeners. Clicks come back
 * through onItemClick, whose callback id picks onSeeAllChannels or onCancel on the current model.
 * Dirty bit 0x1 marks a new model and 0x2 marks a full invalidation, and all of these methods
 * share mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.click.ClickHandler;

import app.tv.packages.TvPackageDetailViewModel;

import org.xms.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class PackageDetailBinding2 extends databinding.FragmentTvPackageBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 4 have no ID entry. mapBindings finds those views by their binding tags, and
        // the constructor clears the tags afterwards. The scrollView ID comes from the imported
        // org.xms.R, while the rest come from the app's R.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scrollView, 5);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.ivPackageImage, 6);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.linearLayout, 7);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.tvPackageName, 8);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.tvPackageGenre, 9);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.tvPackagePrice, 10);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.vSeparator1, 11);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.vSeparator2, 12);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.tvChannelsLastUpdated, 13);
        VIEWS_WITH_IDS.put(lanmetec.duapp.splash.R.id.tvPackageDescription, 14);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor, so each full rebind reattaches the same listener instances.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public PackageDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    public PackageDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DuButton) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (ScrollView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[11]
                , (View) bindings[12]
        );
        this.subscribeButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribedLayout.setTag(null);
        this.seeAllChannelsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The second argument is the callback id that onItemClick switches on: 1 leads to
        // onSeeAllChannels and 2 to onCancel.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; executeBindings uses it both to recompute
            // visibility (mask 0x3) and to attach the click listeners.
            mDirtyFlags = 0x2L;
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

    public void setViewModel(TvPackageDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone limits the next pass to the visibility update; the listeners are not
            // reattached unless a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 23 changed before the rebind is
        // requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((TvPackageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while this pass runs
            // marks a fresh rebind instead of being wiped at its end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetIsSubscribedSubscribeButtonVisibleCancelButtonVisiblee = 0;
        int dirtyWithViewModelIsSubscribedSubscribeButtonVisibleCancelButtonVisible1ViewModelIsSubscribedSubscribeButtonGoneCancelButtonGone = 0;
        boolean viewModelIsSubscribed = false;
        TvPackageDetailViewModel viewModel = this.viewModel;

        // Mask 0x3 matches either a new model or a full invalidation; with a null model,
        // isSubscribed stays false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.isSubscribed
                viewModelIsSubscribed = viewModel.isSubscribed();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsSubscribed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.isSubscribed ? VISIBLE : GONE
            viewModelGetIsSubscribedSubscribeButtonVisibleCancelButtonVisiblee = ((viewModelIsSubscribed) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isSubscribed ? GONE : VISIBLE
            dirtyWithViewModelIsSubscribedSubscribeButtonVisibleCancelButtonVisible1ViewModelIsSubscribedSubscribeButtonGoneCancelButtonGone = ((viewModelIsSubscribed) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: isSubscribed true gives subscribeButton GONE and subscribedLayout VISIBLE;
        // false, including a null model, gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.subscribeButton.setVisibility(dirtyWithViewModelIsSubscribedSubscribeButtonVisibleCancelButtonVisible1ViewModelIsSubscribedSubscribeButtonGoneCancelButtonGone);
            this.subscribedLayout.setVisibility(viewModelGetIsSubscribedSubscribeButtonVisibleCancelButtonVisiblee);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once:
        // mCallback2 goes to cancelButton and mCallback1 to seeAllChannelsText.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback2);
            this.seeAllChannelsText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TvPackageDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no model is set is ignored; the model is read at
                // click time, so the click reaches whatever setViewModel stored last.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSeeAllChannels();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TvPackageDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancel();
                }
                break;
            }
        }
    }
}
