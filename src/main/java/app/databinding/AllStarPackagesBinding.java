/*
 * Binds the all-star packages screen to an AllStarViewModel. mapBindings fills a 17-slot array,
 * and the superclass receives the list, tab containers, slider groups, scroll content, included
 * top bar and text views. This class keeps the root and statusText2. setViewModel stores the model
 * and sets bit 0x2. executeBindings later reads isModification once and uses it to choose
 * statusText2's visibility and the texts of priceText and dateText. Bit 0x1 marks a change on
 * local field 0 and bit 0x4 a full invalidation. The toolbar binding is executed at the end of
 * every pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class AllStarPackagesBinding extends app.databinding.RecyclerLayoutBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes top_bar_layout_pinkbg at index 4. The ids below fill slots 5 to 16.
        // Slots 1 to 3 are not listed here, and the constructor reads them as TextViews.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{4}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTabContainer, 5);
        sViewsWithIds.put(R.id.flYearlyFlexi, 6);
        sViewsWithIds.put(R.id.tvYearlyFlexi, 7);
        sViewsWithIds.put(R.id.flMonthlyFlexi, 8);
        sViewsWithIds.put(R.id.tvMonthlyFlexi, 9);
        sViewsWithIds.put(R.id.tv50Off, 10);
        sViewsWithIds.put(R.id.tvYearlyFlexiBenefit, 11);
        sViewsWithIds.put(R.id.tvYearlyFlexiGroup, 12);
        sViewsWithIds.put(R.id.groupSlider, 13);
        sViewsWithIds.put(R.id.scrollContent, 14);
        sViewsWithIds.put(R.id.tvBenefit3, 15);
        sViewsWithIds.put(R.id.allStarPackagesRecyclerView, 16);
    }


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusText2;

    /**
     * Bits: 0x1 is a change on local field 0, 0x2 is the view model, and 0x4 is a full
     * invalidation. The mask starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public AllStarPackagesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest slot, 16. It must grow with the layout,
        // together with sViewsWithIds and the indexes below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public AllStarPackagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (app.databinding.TopBarBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[12]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusText2 comes from slot 3 and is the one text view held only by this class. Its
        // visibility is set in executeBindings.
        this.statusText2 = (android.widget.TextView) bindings[3];
        this.statusText2.setTag(null);
        setContainedBinding(this.includedToolbar);
        // priceText and dateText are superclass fields whose text executeBindings writes. Their
        // tags are cleared here like the root's.
        this.priceText.setTag(null);
        this.dateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes the 0x6 test in executeBindings, so a full invalidation
            // recomputes all three bound values.
            mDirtyFlags = 4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted, and setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (23 == variableId) {
            setViewModel((app.allstar.AllStarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.allstar.AllStarViewModel viewModel) {
        // Replacing the model has no visible effect until the scheduled executeBindings runs. That
        // pass reads mListViewModel once.
        this.mListViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lets the 0x6 test pass on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopBarChange((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopBarChange(app.databinding.TopBarBinding TopBar, int fieldId) {
        // Field id 0 sets only bit 0x1, which lies outside the 0x6 mask. A change on this field
        // alone therefore re-executes the toolbar but leaves priceText, dateText and statusText2
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Bits set while the views are being
        // written are then kept for the next pass and not wiped afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvAllStarDateTextUpdate9Points2 = null;
        java.lang.String tvAllStarPriceTextUpdate25Points1 = null;
        boolean viewModelIsModification = false;
        // If the model is null, isModification stays false, which gives the subscribe strings and
        // a visible statusText2.
        app.allstar.AllStarViewModel viewModel = mListViewModel;
        int statusText2Visibility = 0;

        // Example: after setViewModel alone the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the
        // values are recomputed. After a change on field 0 alone the snapshot is 0x1, and 0x1 &
        // 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelIsModification = viewModel.isModification();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsModification) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // the status text is hidden while a package is being modified
            statusText2Visibility = ((viewModelIsModification) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // When isModification is true the update_point strings are chosen, and when it is
            // false the subscribe_point strings. Each string is read through the Resources of the
            // view that shows it.
            tvAllStarDateTextUpdate9Points2 = ((viewModelIsModification) ? (dateText.getResources().getString(R.string.all_star_update_point_2)) : (dateText.getResources().getString(R.string.all_star_subscribe_point_2)));
            tvAllStarPriceTextUpdate25Points1 = ((viewModelIsModification) ? (priceText.getResources().getString(R.string.all_star_update_point_1)) : (priceText.getResources().getString(R.string.all_star_subscribe_point_1)));
        }
        // The same 0x6 test guards the writes, so views change only when the values above were
        // computed. Without it they would receive null text and VISIBLE, since visibility starts
        // at 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusText2.setVisibility(statusText2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, tvAllStarPriceTextUpdate25Points1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tvAllStarDateTextUpdate9Points2);
        }
        // The included toolbar is executed after this binding's own views, on every pass,
        // including passes with no bits of its own.
        executeBindingsOn(includedToolbar);
    }

}
