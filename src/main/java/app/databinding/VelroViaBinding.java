/*
 * Fills a bundle summary screen from the bundle summary held by an AddOnBundlePresenter view model
 * and hosts an included top bar as a child binding. The static block registers that include at
 * slot 6 and the id-bearing views at slots 7 to 21, and the constructor casts the slots into the
 * base class. setViewModel stores the presenter, marks bit 0x2 and requests a rebind.
 * executeBindings then reads the summary and writes three benefit texts with their visibility, a
 * title and a formatted per-day price. Every invalidate, pending check, lifecycle owner and
 * binding pass is also forwarded to the included top bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import addon.AddOnBundlePresenter;
import lanmetec.duapp.datamodels.models.selfcare.SelfcareBundleSummaryDetails;
import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class VelroViaBinding extends SettingsBinding  {

    /**
     * Sized to the 22 binding slots; only slot 0, the root, is given an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // Declares that the root holds one included layout, top_bar_layout_pinkbg, which
        // mapBindings inflates as its own binding and places at slot 6.
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{6}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(org.xms.R.id.image, 8);
        sViewsWithIds.put(R.id.titleCostTitle, 9);
        sViewsWithIds.put(R.id.bundle_summary_card, 10);
        sViewsWithIds.put(R.id.wcp_container, 11);
        sViewsWithIds.put(R.id.spnCountries, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.view11, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.KnowTitle, 16);
        sViewsWithIds.put(R.id.rvTermsList, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.swtchTerms, 19);
        sViewsWithIds.put(R.id.terms, 20);
        sViewsWithIds.put(R.id.submitButton, 21);
    }

    public VelroViaBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 5 hold views found by mapBindings without an id entry, slot 6 the included
        // binding, and slots 7 to 21 the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public VelroViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the included top bar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (RecyclerView) bindings[17]
            , (NestedScrollView) bindings[7]
            , (AppCompatSpinner) bindings[12]
            , (DuButton) bindings[21]
            , (SwitchCompat) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (TopBarBinding) bindings[6]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[11]
            );

        // Clears the tags on the views that executeBindings writes to, along with the root's tag,
        // once mapping is done.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        // Makes the included top bar binding part of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; it lies inside the 0x6 mask tested in
                // executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are also rebuilt.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The pass is still pending if only the included top bar has work left.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            setViewModel((AddOnBundlePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddOnBundlePresenter ViewModel) {
        // Stores the presenter and marks bit 0x2, so the next pass reads its bundle summary again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 23, the view model, changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so its observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a change of all properties; other property ids are ignored and return
     * false.
     */
    public final boolean onFooterChanged(TopBarBinding Footer, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them under the lock, so any change arriving during this pass
        // marks the binding dirty again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddOnBundlePresenter viewModel = mViewModel;
        String cardBenefit1 = null;
        String cardBenefit2 = null;
        String cardBenefit3 = null;
        String cardTitle = null;
        String pricePerDayText = null;
        int cardBenefit1Visibility = 0;
        int cardBenefit2Visibility = 0;
        int cardBenefit3Visibility = 0;

        // Runs only when the view model was set (0x2) or everything was invalidated (0x4); a pass
        // caused only by a top bar change (0x1) skips straight to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {
            SelfcareBundleSummaryDetails bundleSummary = null;
            String price = null;
            // A null presenter or a null summary leaves every text null; the three benefit views
            // then become GONE.
            if (viewModel != null) {
                bundleSummary = viewModel.getBundleSummary();
            }
            if (bundleSummary != null) {
                cardBenefit2 = bundleSummary.getCardBenefit2();
                cardBenefit3 = bundleSummary.getCardBenefit3();
                cardBenefit1 = bundleSummary.getCardBenefit1();
                cardTitle = bundleSummary.getCardTitle();
                price = bundleSummary.getPrice();
            }
            boolean hasCardBenefit2 = cardBenefit2 != null;
            boolean hasCardBenefit3 = cardBenefit3 != null;
            boolean hasCardBenefit1 = cardBenefit1 != null;
            // When price is null, String.valueOf gives the text "null", and that text is formatted
            // into the price note.
            String priceValue = String.valueOf(price);
            if ((dirtyFlags & 0x6L) != 0) {
                // These bit pairs record which branch each null test took: 0x8/0x10 for benefit 2,
                // 0x80/0x100 for benefit 3, 0x20/0x40 for benefit 1.
                dirtyFlags |= hasCardBenefit2 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasCardBenefit3 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasCardBenefit1 ? 0x40L : 0x20L;
            }
            // Only a null benefit hides its view; an empty string still counts as present and
            // leaves the view VISIBLE.
            cardBenefit2Visibility = hasCardBenefit2 ? View.VISIBLE : View.GONE;
            cardBenefit3Visibility = hasCardBenefit3 ? View.VISIBLE : View.GONE;
            cardBenefit1Visibility = hasCardBenefit1 ? View.VISIBLE : View.GONE;
            // Formats the price into the prepaid_bundle_price_per_day string read from noteText's
            // resources; for example a price of "5" fills the string's placeholder with "5".
            pricePerDayText = String.format(this.noteText.getResources().getString(R.string.prepaid_bundle_price_per_day), priceValue);
        }
        // Views are written only under the same 0x6 condition, so values computed above are never
        // applied from a partial pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cardBenefit1);
            this.titleText.setVisibility(cardBenefit1Visibility);
            TextViewBindingAdapter.setText(this.subtitleText, cardBenefit2);
            this.subtitleText.setVisibility(cardBenefit2Visibility);
            TextViewBindingAdapter.setText(this.labelText, cardBenefit3);
            this.labelText.setVisibility(cardBenefit3Visibility);
            TextViewBindingAdapter.setText(this.headerText, cardTitle);
            TextViewBindingAdapter.setText(this.noteText, pricePerDayText);
        }
        // Always runs the included top bar's pending bindings, including on passes that skipped
        // the summary.
        executeBindingsOn(footerBinding);
    }
}
